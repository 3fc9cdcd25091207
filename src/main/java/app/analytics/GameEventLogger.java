package app.analytics;

import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import app.text.Strings;

import g6.g0_2;
import g6.j1_2;

import java.util.Locale;
import java.util.Set;

import app.game.GameResult;
import events.CoinBalanceChangedEvent;
import events.DynamicSharingLinkCreatedEvent;
import events.Event;
import events.EventListener;
import events.EventType;
import events.GameEvent;
import events.ItemPurchasedEvent;
import app.events.MenuItem;
import events.NewOnlineGameEvent;
import events.NewProgressScoreEvent;
import events.ScoreSubmittedEvent;
import events.ShowLeaderboardByIdEvent;
import events.ShowLeaderboardEvent;
import events.TwoPlayerGameEndedEvent;
import events.UnlockAchievementEvent;

public final class GameEventLogger implements EventListener {
    /**
     * Game-state event types, logged by name only under the "game_events" category. A type listed
     * here is never handled by the switch in onEvent.
     */
    public static final Set<EventType> gameEventTypes = new g0_2.a_2<EventType>()
            .c(EventType.NEW_GAME)
            .c(EventType.GAME_SAVED)
            .c(EventType.GAME_LOADED)
            .c(EventType.ONLINE_GAME_LOADED)
            .c(EventType.GAME_LOADED_FAILURE)
            .c(EventType.ONLINE_GAME_LOADED_FAILURE)
            .c(EventType.ONLINE_GAME_TURN_RECEIVED)
            .c(EventType.ONLINE_GAME_TURN_RECEIVED_FAILURE)
            .c(EventType.ONLINE_GAME_TURN_RECEIVED_INVALID)
            .c(EventType.GAME_SERVICES_SIGNED_IN)
            .c(EventType.SURRENDER_SUCCEEDED)
            .c(EventType.GAME_OPEN_FROM_APP_LINK)
            .c(EventType.CHALLENGE_OPEN_FROM_APP_LINK)
            .c(EventType.SURRENDER_FAILED)
            .c(EventType.AI_ERROR)
            .c(EventType.AI_FALLBACK_DUE_TO_ERROR)
            .c(EventType.LOAD_GAME_ERROR)
            .d();

    /**
     * UI event types, logged by name only under the "ui_events" category. Keep each type in at
     * most one of the two sets, because gameEventTypes is checked first.
     */
    public static final Set<EventType> uiEventTypes = new g0_2.a_2<EventType>()
            .c(EventType.RESTART_IN_LANDSCAPE)
            .c(EventType.RESTART_IN_PORTRAIT)
            .c(EventType.QUICK_MATCH_CLICK)
            .c(EventType.RATE_CLICK)
            .c(EventType.MORE_APPS_CLICK)
            .c(EventType.UNDO_CLICK)
            .c(EventType.REMATCH_CLICK)
            .c(EventType.PLAYER_INDICATOR_CLICKED)
            .c(EventType.HOUSE_ADS_CLICKED)
            .c(EventType.BANNER_AD_CLICKED)
            .c(EventType.FULLSCREEN_AD_CLICKED)
            .c(EventType.REWARDS_AD_OPENED)
            .c(EventType.REWARDS_AD_EARNED)
            .c(EventType.HINT_CLICKED)
            .c(EventType.MENU_SCREEN_SHOWN)
            .c(EventType.THEME_CHOOSER_SCREEN_SHOWN)
            .c(EventType.GAME_SHARING)
            .c(EventType.THEME_CHANGED)
            .c(EventType.UPGRADE_BUTTON_CLICKED)
            .c(EventType.UPGRADE_DIALOG_CLICKED)
            .c(EventType.UPGRADE_DIALOG_SHOWN)
            .c(EventType.REMOVE_ADS_PURCHASED)
            .c(EventType.REMOVE_ADS_RESTORED)
            .c(EventType.REMOVE_ADS_OPEN_FROM_APP_LINK)
            .c(EventType.APP_LINK_HANDLED)
            .c(EventType.IN_APP_PURCHASE_CANCELLED)
            .c(EventType.IN_APP_PURCHASE_PURCHASED)
            .c(EventType.APP_OPENED_FROM_NOTIF)
            .c(EventType.HOUSE_ADS_DIALOG_SHOWN)
            .c(EventType.IN_APP_REVIEW_DIALOG_SHOWN)
            .c(EventType.IN_APP_REVIEW_CLICKED)
            .c(EventType.TUTORIAL_BEGIN)
            .c(EventType.REWARD_ACTION_EARNED)
            .c(EventType.REWARD_ACTION_BUY_PREMIUM)
            .c(EventType.REWARD_ACTION_NO)
            .c(EventType.REWARD_ACTION_PROMPT)
            .c(EventType.REWARD_ACTION_SHARE)
            .c(EventType.REWARD_ACTION_UNDO)
            .c(EventType.REWARD_ACTION_WATCH_AD)
            .c(EventType.REWARD_ACTION_WATCH_AD_SEEN)
            .c(EventType.REWARD_ACTION_YES)
            .d();

    public final AnalyticsLogger analytics;
    public final app.score.ScoreSource levelSource;

    public GameEventLogger(AnalyticsLogger analytics, app.score.ScoreSource levelSource) {
        this.analytics = analytics;
        this.levelSource = levelSource;
    }

    @Override
    public void onEvent(Event event) {
        // Every event reaching this listener must be a GameEvent, or the cast throws
        // ClassCastException.
        GameEvent ge = (GameEvent) event;
        // Locale.ENGLISH keeps lower-casing independent of the device locale, so for example a
        // Turkish locale cannot turn "I" into a dotless "ı" in event names.
        String evName = ge.getType().toString().toLowerCase(Locale.ENGLISH);
        if (gameEventTypes.contains(ge.getType())) {
            analytics.logEvent("game_events", evName);
        } else if (uiEventTypes.contains(ge.getType())) {
            logUiEvent(evName);
        } else {
            // Event types that need their own logging, keyed by the ordinal of EventType
            switch (ge.getType().ordinal()) {
                case 16: {
                    NewProgressScoreEvent npse = (NewProgressScoreEvent) ge;
                    // Only gains are logged. A delta of zero or less adds no score event.
                    if (npse.getScoreDelta() > 0) {
                        analytics.logEventWithValue("game_events", "make_score_progress", npse.getScoreDelta());
                    }
                    // The two progress values are compared by reference. Whenever they differ, the
                    // end level's name is logged as "level_up".
                    if (npse.toEndProgress(levelSource) != npse.toStartProgress(levelSource)) {
                        analytics.logEventWithParams("game_events", "level_up", new j1_2<>("level", npse.toEndProgress(levelSource).name));
                    }
                    break;
                }
                case 27: {
                    ScoreSubmittedEvent sse = (ScoreSubmittedEvent) ge;
                    // The leaderboard is appended to the event name, so each leaderboard gets its
                    // own event name, with the score as the value.
                    analytics.logEventWithValue("game_events", Strings.builder(evName, "_").append(sse.leaderboard).toString(), sse.score);
                    break;
                }
                case 38: {
                    ShowLeaderboardEvent sle = (ShowLeaderboardEvent) ge;
                    // Same naming as score submission: the event name, an underscore, then the
                    // leaderboard.
                    logUiEvent(Strings.builder(evName, "_").append(sle.leaderboard).toString());
                    break;
                }
                case 39: {
                    ShowLeaderboardByIdEvent sle = (ShowLeaderboardByIdEvent) ge;
                    logUiEvent(Strings.builder(evName, "_").append(sle.leaderboardId).toString());
                    break;
                }
                case 18: {
                    CoinBalanceChangedEvent cbce = (CoinBalanceChangedEvent) ge;
                    // The sign picks the event and its magnitude is the logged value. For example,
                    // coinChange 150 and coinBalance 100 give 50, logged as earn_virtual_currency
                    // 50. A result of zero logs nothing.
                    int coinChange = cbce.coinChange - cbce.coinBalance;
                    if (coinChange > 0) {
                        analytics.logEventWithValue("game_events", "earn_virtual_currency", coinChange);
                    } else if (coinChange < 0) {
                        analytics.logEventWithValue("game_events", "spend_virtual_currency", -coinChange);
                    }
                    break;
                }
                case 20: {
                    // The generic event is always logged, then exactly one of the two matching
                    // variants.
                    analytics.logEvent("game_events", evName);
                    int matchingAttempts = ((NewOnlineGameEvent) ge).value;
                    // A positive value counts as auto-matching and is logged as the value. Zero or
                    // a negative value counts as no auto-matching.
                    if (matchingAttempts > 0) {
                        analytics.logEventWithValue("game_events", "new_online_game_with_auto_matching", matchingAttempts);
                    } else {
                        analytics.logEvent("game_events", "new_online_game_without_auto_matching");
                    }
                    break;
                }
                case 21: {
                    TwoPlayerGameEndedEvent ev = (TwoPlayerGameEndedEvent) ge;
                    GameResult result = ev.gameResult;
                    // Undecided results log nothing at all, including "finish_a_game".
                    if (result.isDecided()) {
                        String aiGameEvent;
                        TwoPlayerBoardGameSettings settings = ev.settings;
                        GameSide winningSide = result.winningSide;
                        GameSettingsType type = settings.getType();
                        // A null winning side is treated as a draw.
                        if (winningSide != null) {
                            GameSide losingSide = winningSide.opponent();
                            // Only human-versus-AI games get a difficulty-tagged event.
                            // Human-versus-human and AI-versus-AI games fall through to the
                            // game-type event.
                            if (settings.isHuman(winningSide) && settings.isAI(losingSide)) {
                                aiGameEvent = android.support.v4.media.a_2.b("won_AI_").append(ev.settings.getDifficulty()).toString();
                            } else if (settings.isAI(winningSide) && settings.isHuman(losingSide)) {
                                aiGameEvent = android.support.v4.media.a_2.b("lost_to_AI_").append(ev.settings.getDifficulty()).toString();
                            } else {
                                // Any type other than TWO_PLAYER is reported as an online game.
                                if (type == GameSettingsType.TWO_PLAYER) {
                                    aiGameEvent = "finish_two_player_game";
                                } else {
                                    aiGameEvent = "finish_online_game";
                                }
                            }
                        } else {
                            // A draw is tagged with difficulty only for ONE_PLAYER. TWO_PLAYER has
                            // its own name, and every other type counts as online.
                            if (type == GameSettingsType.ONE_PLAYER) {
                                aiGameEvent = android.support.v4.media.a_2.b("draw_AI_").append(ev.settings.getDifficulty()).toString();
                            } else {
                                if (type == GameSettingsType.TWO_PLAYER) {
                                    aiGameEvent = "draw_two_player_game";
                                } else {
                                    aiGameEvent = "draw_online_game";
                                }
                            }
                        }
                        analytics.logEvent("game_events", aiGameEvent);
                        // Every decided game also logs this common event, after the specific one.
                        analytics.logEvent("game_events", "finish_a_game");
                    }
                    break;
                }
                case 70: {
                    UnlockAchievementEvent uae = (UnlockAchievementEvent) ge;

                    analytics.logEventWithParams("game_events", evName, new j1_2<>("achievement_id", null));
                    break;
                }
                case 74: {
                    ItemPurchasedEvent ipe = (ItemPurchasedEvent) ge;
                    // Logs the generic purchase event, then a detailed one. For example, quantity
                    // 3 and item "gems" produce "<evName>_3_gems".
                    logUiEvent(evName);
                    logUiEvent(evName + "_" + ipe.quantity + "_" + ipe.itemId);
                    break;
                }
                case 47: {
                    DynamicSharingLinkCreatedEvent dlce = (DynamicSharingLinkCreatedEvent) ge;
                    // The link goes into the label, not into the event name.
                    analytics.logEventWithLabel("ui_events", evName, dlce.link);
                    break;
                }
                case 71: {
                    logUiEvent(evName);
                    // Logs the generic "share" event as well as the event's own name.
                    analytics.logEvent("ui_events", "share");
                    break;
                }
                case 28: {
                    MenuItem menuItemEvent = (MenuItem) ge;
                    // Forwarded as an exception record, not as an event.
                    analytics.logException(menuItemEvent.tag, menuItemEvent.exception);
                    break;
                }
            }
        }
    }

    /**
     * All UI events share the "ui_events" category.
     */
    public final void logUiEvent(String name) {
        analytics.logEvent("ui_events", name);
    }
}
