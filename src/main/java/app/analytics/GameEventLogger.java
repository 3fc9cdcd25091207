/*
 * Translates game events from the event bus into analytics calls. onEvent lower-cases the event
 * type's string form to get an event name. Types in the first fixed set go under the game_events
 * category and those in the second under ui_events. Other types are dispatched on to build richer
 * events from the event's fields, and types matched by neither set nor the switch are ignored. The
 * score source is consulted only to turn score progress into level changes.
 */
package app.analytics;

import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import text.Strings;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Locale;
import java.util.Set;

import result.GameResult;
import events.CoinBalanceChangedEvent;
import events.DynamicSharingLinkCreatedEvent;
import events.Event;
import events.EventListener;
import events.EventType;
import events.GameEvent;
import events.ItemPurchasedEvent;
import app.events.ErrorEvent;
import events.NewOnlineGameEvent;
import events.NewProgressScoreEvent;
import events.ScoreSubmittedEvent;
import events.ShowLeaderboardByIdEvent;
import events.ShowLeaderboardEvent;
import events.TwoPlayerGameEndedEvent;
import events.UnlockAchievementEvent;

public final class GameEventLogger implements EventListener {
    /**
     * Types logged as a bare event under game_events, named after the lower-cased type; this set
     * is checked before uiEventTypes and the switch, so a type listed here never reaches a special
     * case.
     */
    public static final Set<EventType> gameEventTypes = ImmutableSet.<EventType>builder()
            .add(EventType.NEW_GAME)
            .add(EventType.GAME_SAVED)
            .add(EventType.GAME_LOADED)
            .add(EventType.ONLINE_GAME_LOADED)
            .add(EventType.GAME_LOADED_FAILURE)
            .add(EventType.ONLINE_GAME_LOADED_FAILURE)
            .add(EventType.ONLINE_GAME_TURN_RECEIVED)
            .add(EventType.ONLINE_GAME_TURN_RECEIVED_FAILURE)
            .add(EventType.ONLINE_GAME_TURN_RECEIVED_INVALID)
            .add(EventType.GAME_SERVICES_SIGNED_IN)
            .add(EventType.SURRENDER_SUCCEEDED)
            .add(EventType.GAME_OPEN_FROM_APP_LINK)
            .add(EventType.CHALLENGE_OPEN_FROM_APP_LINK)
            .add(EventType.SURRENDER_FAILED)
            .add(EventType.AI_ERROR)
            .add(EventType.AI_FALLBACK_DUE_TO_ERROR)
            .add(EventType.LOAD_GAME_ERROR)
            .build();

    /**
     * Types logged through logUiEvent under ui_events with no extra data; GAME_SHARING is here,
     * while GAME_SHARING_YES has its own case below.
     */
    public static final Set<EventType> uiEventTypes = ImmutableSet.<EventType>builder()
            .add(EventType.RESTART_IN_LANDSCAPE)
            .add(EventType.RESTART_IN_PORTRAIT)
            .add(EventType.QUICK_MATCH_CLICK)
            .add(EventType.RATE_CLICK)
            .add(EventType.MORE_APPS_CLICK)
            .add(EventType.UNDO_CLICK)
            .add(EventType.REMATCH_CLICK)
            .add(EventType.PLAYER_INDICATOR_CLICKED)
            .add(EventType.HOUSE_ADS_CLICKED)
            .add(EventType.BANNER_AD_CLICKED)
            .add(EventType.FULLSCREEN_AD_CLICKED)
            .add(EventType.REWARDS_AD_OPENED)
            .add(EventType.REWARDS_AD_EARNED)
            .add(EventType.HINT_CLICKED)
            .add(EventType.MENU_SCREEN_SHOWN)
            .add(EventType.THEME_CHOOSER_SCREEN_SHOWN)
            .add(EventType.GAME_SHARING)
            .add(EventType.THEME_CHANGED)
            .add(EventType.UPGRADE_BUTTON_CLICKED)
            .add(EventType.UPGRADE_DIALOG_CLICKED)
            .add(EventType.UPGRADE_DIALOG_SHOWN)
            .add(EventType.REMOVE_ADS_PURCHASED)
            .add(EventType.REMOVE_ADS_RESTORED)
            .add(EventType.REMOVE_ADS_OPEN_FROM_APP_LINK)
            .add(EventType.APP_LINK_HANDLED)
            .add(EventType.IN_APP_PURCHASE_CANCELLED)
            .add(EventType.IN_APP_PURCHASE_PURCHASED)
            .add(EventType.APP_OPENED_FROM_NOTIF)
            .add(EventType.HOUSE_ADS_DIALOG_SHOWN)
            .add(EventType.IN_APP_REVIEW_DIALOG_SHOWN)
            .add(EventType.IN_APP_REVIEW_CLICKED)
            .add(EventType.TUTORIAL_BEGIN)
            .add(EventType.REWARD_ACTION_EARNED)
            .add(EventType.REWARD_ACTION_BUY_PREMIUM)
            .add(EventType.REWARD_ACTION_NO)
            .add(EventType.REWARD_ACTION_PROMPT)
            .add(EventType.REWARD_ACTION_SHARE)
            .add(EventType.REWARD_ACTION_UNDO)
            .add(EventType.REWARD_ACTION_WATCH_AD)
            .add(EventType.REWARD_ACTION_WATCH_AD_SEEN)
            .add(EventType.REWARD_ACTION_YES)
            .build();

    public final AnalyticsLogger analytics;
    /**
     * Used only by NEW_PROGRESS_SCORE to derive the start and end progress, whose name is reported
     * on level-up.
     */
    public final scores.ScoreSource levelSource;

    public GameEventLogger(AnalyticsLogger analytics, scores.ScoreSource levelSource) {
        this.analytics = analytics;
        this.levelSource = levelSource;
    }

    @Override
    public void onEvent(Event event) {
        // The cast assumes every delivered event is a GameEvent; anything else throws
        // ClassCastException here.
        GameEvent ge = (GameEvent) event;
        // Locale.ENGLISH keeps lower-casing independent of the device locale; for example,
        // AI_ERROR becomes ai_error instead of taking a dotless i under a Turkish locale.
        String evName = ge.getType().toString().toLowerCase(Locale.ENGLISH);
        if (gameEventTypes.contains(ge.getType())) {
            analytics.logEvent("game_events", evName);
        } else if (uiEventTypes.contains(ge.getType())) {
            logUiEvent(evName);
        } else {
            // Event types that need their own logging
            switch (ge.getType()) {
                case NEW_PROGRESS_SCORE: {
                    NewProgressScoreEvent npse = (NewProgressScoreEvent) ge;
                    // Only positive deltas are reported; a zero or negative delta skips
                    // make_score_progress but still allows the level check below.
                    if (npse.getScoreDelta() > 0) {
                        analytics.logEventWithValue("game_events", "make_score_progress", npse.getScoreDelta());
                    }
                    // The start and end progress are compared with !=, that is by reference, and a
                    // level_up event carries the end progress's name as its level parameter.
                    if (npse.toEndProgress(levelSource) != npse.toStartProgress(levelSource)) {
                        analytics.logEventWithParams("game_events", "level_up", ImmutableMap.of("level", npse.toEndProgress(levelSource).name));
                    }
                    break;
                }
                case SCORE_SUBMITTED: {
                    ScoreSubmittedEvent sse = (ScoreSubmittedEvent) ge;
                    // The name joins the lower-cased type, an underscore and the leaderboard, and
                    // the submitted score is sent as the value.
                    analytics.logEventWithValue("game_events", Strings.builder(evName, "_").append(sse.leaderboard).toString(), sse.score);
                    break;
                }
                case SHOW_LEADERBOARD: {
                    ShowLeaderboardEvent sle = (ShowLeaderboardEvent) ge;
                    logUiEvent(Strings.builder(evName, "_").append(sle.leaderboard).toString());
                    break;
                }
                case SHOW_LEADERBOARD_BY_ID: {
                    ShowLeaderboardByIdEvent sle = (ShowLeaderboardByIdEvent) ge;
                    logUiEvent(Strings.builder(evName, "_").append(sle.leaderboardId).toString());
                    break;
                }
                case COIN_BALANCE_CHANGED: {
                    CoinBalanceChangedEvent cbce = (CoinBalanceChangedEvent) ge;
                    // The amount is coinChange minus coinBalance: with coinChange 150 and
                    // coinBalance 100 it reports earn_virtual_currency 50, with 80 and 100 it
                    // reports spend_virtual_currency 20, and equal fields log nothing.
                    int coinChange = cbce.coinChange - cbce.coinBalance;
                    if (coinChange > 0) {
                        analytics.logEventWithValue("game_events", "earn_virtual_currency", coinChange);
                    } else if (coinChange < 0) {
                        analytics.logEventWithValue("game_events", "spend_virtual_currency", -coinChange);
                    }
                    break;
                }
                case NEW_ONLINE_GAME: {
                    // The base event is always sent, followed by exactly one variant: a positive
                    // value is logged as the matching-attempt count, and zero or a negative value
                    // as without auto matching.
                    analytics.logEvent("game_events", evName);
                    int matchingAttempts = ((NewOnlineGameEvent) ge).value;
                    if (matchingAttempts > 0) {
                        analytics.logEventWithValue("game_events", "new_online_game_with_auto_matching", matchingAttempts);
                    } else {
                        analytics.logEvent("game_events", "new_online_game_without_auto_matching");
                    }
                    break;
                }
                case TWO_PLAYER_GAME_ENDED: {
                    TwoPlayerGameEndedEvent ev = (TwoPlayerGameEndedEvent) ge;
                    GameResult result = ev.gameResult;
                    // Undecided results log nothing; a decided result with a null winner is
                    // treated as a draw.
                    if (result.isDecided()) {
                        String aiGameEvent;
                        TwoPlayerBoardGameSettings settings = ev.settings;
                        GameSide winningSide = result.winner;
                        GameSettingsType type = settings.getType();
                        if (winningSide != null) {
                            GameSide losingSide = winningSide.opponent();
                            // A human beating the AI gives won_AI_ plus the difficulty, and the
                            // reverse gives lost_to_AI_. When both sides are the same kind, the
                            // name depends only on whether the type is TWO_PLAYER, and any other
                            // type, ONE_PLAYER included, yields finish_online_game.
                            if (settings.isHuman(winningSide) && settings.isAI(losingSide)) {
                                aiGameEvent = new StringBuilder("won_AI_").append(ev.settings.getDifficulty()).toString();
                            } else if (settings.isAI(winningSide) && settings.isHuman(losingSide)) {
                                aiGameEvent = new StringBuilder("lost_to_AI_").append(ev.settings.getDifficulty()).toString();
                            } else {
                                if (type == GameSettingsType.TWO_PLAYER) {
                                    aiGameEvent = "finish_two_player_game";
                                } else {
                                    aiGameEvent = "finish_online_game";
                                }
                            }
                        } else {
                            // Draws use the AI name only for ONE_PLAYER; otherwise they get the
                            // two-player or online name by the same rule as above.
                            if (type == GameSettingsType.ONE_PLAYER) {
                                aiGameEvent = new StringBuilder("draw_AI_").append(ev.settings.getDifficulty()).toString();
                            } else {
                                if (type == GameSettingsType.TWO_PLAYER) {
                                    aiGameEvent = "draw_two_player_game";
                                } else {
                                    aiGameEvent = "draw_online_game";
                                }
                            }
                        }
                        // Every decided game sends its specific event and then finish_a_game, so
                        // the latter counts wins, losses and draws of all kinds.
                        analytics.logEvent("game_events", aiGameEvent);
                        analytics.logEvent("game_events", "finish_a_game");
                    }
                    break;
                }
                case UNLOCK_ACHIEVEMENT: {
                    UnlockAchievementEvent uae = (UnlockAchievementEvent) ge;
                    // The event carries no id; the parameter is sent empty (an ImmutableMap rejects null).
                    analytics.logEventWithParams("game_events", evName, java.util.Collections.singletonMap("achievement_id", null));
                    break;
                }
                case ITEM_PURCHASED: {
                    ItemPurchasedEvent ipe = (ItemPurchasedEvent) ge;
                    logUiEvent(evName);
                    // Sends the generic purchase event and a detailed one; for example, quantity 3
                    // of item coins gives item_purchased_3_coins when the type lower-cases to
                    // item_purchased.
                    logUiEvent(evName + "_" + ipe.quantity + "_" + ipe.itemId);
                    break;
                }
                case DYNAMIC_SHARING_LINK_CREATED: {
                    DynamicSharingLinkCreatedEvent dlce = (DynamicSharingLinkCreatedEvent) ge;
                    // The link goes as a label, which FirebaseAnalyticsLogger stores under its
                    // content key.
                    analytics.logEventWithLabel("ui_events", evName, dlce.link);
                    break;
                }
                case GAME_SHARING_YES: {
                    logUiEvent(evName);
                    // Records the generic share event alongside the specific one.
                    analytics.logEvent("ui_events", "share");
                    break;
                }
                case GAME_EXCEPTION: {
                    ErrorEvent errorEvent = (ErrorEvent) ge;
                    // Exceptions go through logException, which in FirebaseAnalyticsLogger writes
                    // only a local log line.
                    analytics.logException(errorEvent.tag, errorEvent.exception);
                    break;
                }
            }
        }
    }

    /**
     * Every UI event in this class goes through here, under the ui_events category.
     */
    public final void logUiEvent(String name) {
        analytics.logEvent("ui_events", name);
    }
}
