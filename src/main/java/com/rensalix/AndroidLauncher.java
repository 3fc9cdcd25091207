/*
 * Starts the game on Android. onCreate builds a LauncherState, which sets a fullscreen window and
 * builds the dependency component. It then reads the platform, analytics, Play Games and ad
 * handles from that component, copies bundled assets, counts launches, embeds the libGDX view and
 * schedules startup tasks. Each later lifecycle callback reaches that state through the public
 * setup field and forwards to the Play Games task runner, the ad view, the purchase manager or the
 * notification scheduler. Dynamic links arrive through handleIntent, and showPromotion chooses
 * between a cross-promotion dialog and the rating dialog that ratingDialog builds.
 */
package com.rensalix;

import ads.AdsController;
import ads.AdsHandle;
import app.io.IoFactory;

import app.analytics.AnalyticsLogger;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import assets.AssetList;

import billing.ProductTier;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling;
import com.rensalix.checkersit.R;

import common.RatingCallback;
import common.Rules;

import app.component.AppComponent;
import app.di.AppModule;
import component.DaggerAppComponent;
import app.component.ProviderModule;
import app.component.PurchaseContext;
import component.ServiceBindings;

import config.ConfigModule;

import core.CoreModule;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.dispatch.MultiCallback;

import events.EventBus;
import events.GameFlowEvent;
import events.MiscEvent;
import events.SecondPlayerEvent;

import game.BoardModule;
import app.component.CheckersBase;
import app.component.GameModule;
import game.RulesModule;

import app.games.ActivityResultHandler;
import app.games.PlayGamesManager;
import games.ResumeTask;
import games.StartTask;

import instant.InstantAppChecker;

import app.events.ActionHandler;

import app.action.LaunchTask;
import app.action.UiSetupTask;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import app.platform.Platform;

import app.arcade.GameOffer;

import promotion.PromotionDialog;

import random.Chance;

import rating.RatingDialog;

import services.ServicesModule;

import storage.StorageModule;

import support.SupportModule;

import tasks.EntryTask;
import tasks.ThemeTask;

import ui.UiModule;

import app.util.ValueHolder;
import util.UtilModule;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Objects;

/**
 * Launcher activity. All wiring is built in LauncherState during onCreate, and each lifecycle
 * callback forwards to it. Callbacks that can run before setup exists return early instead.
 */
public class AndroidLauncher extends AndroidApplication {

    /**
     * Null until onCreate has built it, and stays null if the LauncherState constructor throws,
     * because the assignment only happens once construction returns; the callbacks that test it
     * then do nothing.
     */
    public LauncherState setup;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (setup == null) {
            return;
        }
        final PlayGamesManager controller = setup.controller;
        // The result is not handled here: it is wrapped in ActivityResultHandler and passed to
        // runSafely with the callback name as its label.
        controller.taskRunner.runSafely("onActivityResult", new ActivityResultHandler(controller, requestCode, resultCode, data));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All wiring, including setContentView and the launch intent's dynamic-link lookup, runs
        // synchronously inside this constructor on the main thread.
        setup = new LauncherState(this);
    }

    @Override
    public void onDestroy() {
        // The ad view is destroyed before super.onDestroy, and only when an ads handle exists,
        // which happens only on the Google platforms.
        if (setup != null && setup.ads != null) {
            ((AdsController) setup.ads).adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // Later intents go through the same dynamic-link lookup as the launch intent; a
            // RuntimeException thrown while starting that lookup is discarded.
            setup.handleIntent(intent);
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }

    @Override
    public void onPause() {
        // Ads pause before super.onPause, the mirror of onResume, which resumes them only after
        // super.onResume.
        if (setup != null && setup.ads != null) {
            ((AdsController) setup.ads).adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (setup == null) {
            return;
        }
        if (setup.ads != null) {
            ((AdsController) setup.ads).adView.resume();
        }
        final PlayGamesManager controller = setup.controller;
        // ResumeTask is queued only once the game helper has a client; before that, a resume
        // queues no Play Games work.
        if (controller != null && controller.gameHelper.client != null) {
            controller.taskRunner.runSafely("onResume", new ResumeTask(controller, 0));
        }
        // Pending purchases are restored on every resume; any Throwable from the provider or the
        // restore call is discarded, so this step cannot make onResume throw.
        try {
            ((DaggerAppComponent) setup.component).purchaseManagerProvider.get().purchaseRestore();
        } catch (Throwable e) {
            e.getMessage();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (setup == null) {
            return;
        }
        final PlayGamesManager controller = setup.controller;
        // StartTask goes through the same runner as the other Play Games callbacks, once per
        // start.
        controller.taskRunner.runSafely("onStart", new StartTask(controller, 0));
    }

    @Override
    public void onStop() {
        super.onStop();
        if (setup == null) {
            return;
        }
        final PlayGamesManager controller = setup.controller;
        // ThemeTask receives the game helper and the value 2 through the runner; the reminder
        // below takes its title and text from string resources.
        controller.taskRunner.runSafely("onStop", new ThemeTask(controller.gameHelper, 2));
        // Leaving the game sets the daily challenge's reminder a day ahead (AlarmTask replaces the
        // earlier alarm).
        ((app.ui.NotificationScheduler) ((DaggerAppComponent) setup.component).notificationHelperProvider.get())
                .showNotification(getString(R.string.app_name), getString(R.string.reminder_text), AlarmManager.INTERVAL_DAY);
    }

    /**
     * Holds every object the activity needs after creation; all fields are final and set once in
     * the constructor. ads is null unless the platform is GOOGLE or GOOGLE_INSTANT, and every use
     * of it checks for that.
     */
    public static final class LauncherState {
        public final AndroidLauncher activity;
        public final PurchaseManager purchaseManager;
        public final AppComponent component;
        public final Platform store;
        public final AnalyticsLogger analytics;
        public final PlayGamesManager controller;
        /**
         * Read once at creation from the purchase settings; it gates the promotion and rating
         * dialogs but not whether the ads handle is created.
         */
        public final boolean adFree;
        public final AdsHandle ads;
        public final RelativeLayout layout;

        public LauncherState(AndroidLauncher activity) {
            this.activity = activity;
            // The Google Play billing manager is built before the component, which receives it
            // through PurchaseContext.
            this.purchaseManager = new PurchaseManagerGoogleBilling(activity);

            // Window features must be requested before any content is set, so this precedes
            // setContentView at the end of the constructor; Android rejects requestWindowFeature
            // once content exists.
            activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                          WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Clearing FLAG_FORCE_NOT_FULLSCREEN keeps that flag from overriding the fullscreen
            // flag just set.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

            // The static holder is replaced on every construction, so a recreated activity starts
            // from Rules.DEFAULT again.
            Chance.source = new ValueHolder<>(Rules.DEFAULT);

            // Every dependency used later is read from this component's providers by casting to
            // DaggerAppComponent.
            component = new DaggerAppComponent(new PurchaseContext(activity, purchaseManager),
                                               new ConfigModule(null),
                                               new CoreModule(),
                                               new ProviderModule(),
                                               new AppModule(),
                                               new GameModule(new CheckersBase()),
                                               new RulesModule(),
                                               new BoardModule(),
                                               new ConfigModule(),
                                               new SupportModule(),
                                               new UiModule(),
                                               new ServiceBindings(),
                                               new StorageModule(),
                                               new UtilModule(),
                                               new ServicesModule(),
                                               null);
            store = ((DaggerAppComponent) component).platformProvider.get();
            analytics = ((DaggerAppComponent) component).analyticsProvider.get();
            // In-App Messaging starts with the app, as Firebase's registrar starts it, and hears the
            // analytics events from here on.
            com.google.firebase.inappmessaging.FirebaseInAppMessaging.start(
                    (app.dispatch.CampaignRepository) ((DaggerAppComponent) component).campaignRepositoryProvider.get());
            controller = ((DaggerAppComponent) component).playGamesControllerProvider.get();
            adFree = ((DaggerAppComponent) component).purchaseSettingsProvider.get().isAdFree();
            // Off the Google platforms ads stays null; the layout below then gives the whole
            // screen to the game view.
            ads = store == Platform.GOOGLE || store == Platform.GOOGLE_INSTANT
                    ? ((DaggerAppComponent) component).adsProvider.get()
                    : null;

            // Copy bundled assets to internal storage
            final AssetList assetList = ((DaggerAppComponent) component).assetListProvider.get();
            final AssetManager assetManager = activity.getAssets();
            try {
                for (final String asset : assetList.names) {
                    InputStream is = assetManager.open(asset);
                    Log.d("Asset", "Save asset " + asset + " to internal storage");
                    // openFileOutput in MODE_PRIVATE truncates an existing file, so each launch
                    // rewrites every listed asset from the APK.
                    FileOutputStream fos = activity.openFileOutput(asset, Context.MODE_PRIVATE);
                    byte[] buffer = new byte[1024];
                    // Copies in 1024-byte chunks until read returns -1 at end of stream; for
                    // example, a 2500-byte asset takes writes of 1024, 1024 and 452 bytes.
                    int read = is.read(buffer);
                    while (read != -1) {
                        fos.write(buffer, 0, read);
                        read = is.read(buffer);
                    }
                    fos.close();
                    is.close();
                }
            } catch (Exception e) {
                // Any exception ends the whole loop, so assets after a failing one are not copied
                // on this launch, while startup carries on.
                e.getMessage();
            }

            final Preferences prefs = activity.getPreferences("launchCount");
            // The counter lives in a preferences file named launchCount and rises on every
            // LauncherState construction, including a recreated activity; a first launch reads the
            // default 0, then stores and logs 1.
            final int launchCount = prefs.getInteger("launchCount", 0) + 1;
            prefs.putInteger("launchCount", launchCount);
            // flush writes the new count before it is logged, so a failure later in startup does
            // not lose it.
            prefs.flush();
            long value = launchCount;
            analytics.logEventWithValue("appCommon", "appLaunched", value);
            try {
                // Instant launches are logged a second time under their own event name with the
                // same count; a RuntimeException from the check is discarded.
                if (InstantAppChecker.isInstantApp(activity)) {
                    analytics.logEventWithValue("appCommon", "instantAppLaunched", value);
                }
            } catch (RuntimeException e) {
                e.getMessage();
            }

            final boolean enabledCrashReport = ((DaggerAppComponent) component).settings().isEnabled();
            // The instant build always turns crash reporting on, whatever the stored setting says.
            if (store == Platform.GOOGLE_INSTANT || enabledCrashReport) {
                // Collection is only switched on here, never off; when neither condition holds,
                // the existing Crashlytics setting is left as it is.
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
            }
            new app.config.RemoteConfigLoader(com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance(),
                    (logging.LoggerFactory) ((DaggerAppComponent) component).logConfigProvider.get()).fetch();

            layout = new RelativeLayout(activity);
            final EventBus<SecondPlayerEvent> secondPlayerEventBus =
                    ((DaggerAppComponent) component).secondPlayerEventBusProvider.get();
            final ApplicationAdapter game = ((DaggerAppComponent) component).gameProvider.get();

            layout.setLayoutParams(new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT)
            );

            // setup libGDX
            final View androidGame = activity.initializeForView(game, new AndroidApplicationConfiguration());
            // The game view spans the width and sits at the top; its height comes from the bottom
            // rule chosen below.
            final RelativeLayout.LayoutParams androidGameLayoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            androidGameLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            androidGameLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            if (ads == null) {
                // Without ads, the game view is pinned to both the top and the bottom, so it fills
                // the screen.
                androidGameLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                androidGameLayoutParams.setMargins(0, 0, 0, 0);
            } else {
                androidGameLayoutParams.addRule(RelativeLayout.ABOVE, ((AdsController) ads).adView.getId());
                // RelativeLayout keeps one anchor per rule verb, so this ABOVE rule replaces the
                // one on the previous line and the game view sits above the ad container, with a
                // 30-pixel gap below it.
                androidGameLayoutParams.addRule(RelativeLayout.ABOVE, ((AdsController) ads).adContainer.getId());
                androidGameLayoutParams.setMargins(0, 0, 0, 30);
            }
            androidGame.setLayoutParams(androidGameLayoutParams);

            layout.addView(androidGame);

            activity.setContentView(layout);

            // set background to black
            activity.getWindow().getDecorView().setBackgroundColor(Color.BLACK);

            ((DaggerAppComponent) component).executorProvider.get()
                    .execute(new LaunchTask(this, secondPlayerEventBus, activity));
            // LaunchTask above runs on the component's executor, while this UI setup is posted
            // 3000 ms later on a Handler for the thread running onCreate, and only outside the
            // instant build.
            if (store != Platform.GOOGLE_INSTANT) {
                final Handler handler = new Handler();
                final Runnable setupTask = new UiSetupTask(this, 0);
                handler.postDelayed(setupTask, 3000);
            }

            // The launch intent goes through the same dynamic-link lookup that onNewIntent uses
            // for later intents.
            handleIntent(activity.getIntent());
        }

        /**
         * Resolves any Firebase dynamic link in the intent asynchronously: MultiCallback handles
         * success, and ActionHandler, which also gets the intent, handles failure. The success
         * listener is scoped to the activity, so Firebase removes it when the activity stops; the
         * failure listener is not scoped.
         */
        public void handleIntent(Intent intent) {
            FirebaseDynamicLinks.getInstance()
                        .getDynamicLink(intent)
                        .addOnSuccessListener(activity, new MultiCallback(this, 3))
                        .addOnFailureListener(new ActionHandler(this, intent, 4));
        }

        /**
         * Shows at most one dialog per call: the cross-promotion when the offer is enabled, its
         * icon loads and the session counter is due; otherwise the rating dialog, if its own
         * conditions allow.
         */
        public final void showPromotion() {
            boolean actioned = false;
            // The offer is picked from the catalog for the GOOGLE platform, whatever the current
            // store is.
            final GameOffer offer = ((DaggerAppComponent) component).offerFinderProvider.get()
                    .pick(((DaggerAppComponent) component).offerCatalogProvider.get(), Platform.GOOGLE);
            final ProductTier tier = ((DaggerAppComponent) component).productTierProvider.get();
            final IoFactory io = ((DaggerAppComponent) component).ioFactoryProvider.get();
            // The PAID tier, or a stored "ads removed" purchase, suppresses both the promotion and
            // the rating dialog.
            final boolean forTest = tier == ProductTier.PAID || io.isPurchased();
            // A disabled offer skips straight to the rating-dialog branch.
            if (offer.enabled) {
                final String path = offer.entry.iconUrl;
                InputStream stream = null;
                Drawable drawable;
                try {
                    final Resources resources = activity.getResources();
                    // The icon path is opened from the APK assets through AssetManager; any
                    // failure while opening or decoding leaves drawable null, and a null icon
                    // means no promotion.
                    stream = resources.getAssets().open(path);
                    drawable = Drawable.createFromResourceStream(resources, new TypedValue(), stream, null);
                } catch (Exception e) {
                    drawable = null;
                } finally {
                    // The stream is closed whether or not decoding succeeded; an exception from
                    // close is ignored.
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                            e.getMessage();
                        }
                    }
                }
                if (drawable != null) {
                    final PromotionDialog.Source source = ((DaggerAppComponent) component).promotionSourceProvider.get();
                    final String installText;
                    // The button label follows the offer's locale; Spanish and Portuguese share
                    // one label, and any language not listed falls back to English.
                    switch (offer.locale.getLanguage()) {
                        case "cs":
                            installText = "Stažení";
                            break;
                        case "de":
                            installText = "Installieren";
                            break;
                        case "es":
                        case "pt":
                            installText = "Instalar";
                            break;
                        case "fr":
                            installText = "Installer";
                            break;
                        case "hu":
                            installText = "Letöltés";
                            break;
                        // Indonesian is matched as "in" because Locale.getLanguage on Android
                        // reports that legacy code for it.
                        case "in":
                            installText = "Instal";
                            break;
                        case "it":
                            installText = "Installa";
                            break;
                        case "ja":
                            installText = "インストール";
                            break;
                        case "ko":
                            installText = "설치";
                            break;
                        case "nl":
                            installText = "Installeren";
                            break;
                        case "ru":
                            installText = "Установить";
                            break;
                        case "sk":
                            installText = "Stiahnuť";
                            break;
                        case "th":
                            installText = "ติดตั้งแล้ว";
                            break;
                        case "tr":
                            installText = "Yükle";
                            break;
                        case "vi":
                            installText = "Tải miễn phí";
                            break;
                        case "zh":
                            installText = "安装";
                            break;
                        default:
                            installText = "Install";
                            break;
                    }
                    final PromotionDialog.Config config = new PromotionDialog.Config(source,
                                                                                     activity,
                                                                                     offer.entry.packageName,
                                                                                     installText,
                                                                                     GameOffer.maybeLaterText(offer.locale),
                                                                                     EntryTask.storeLink(offer.entry));
                    config.interval = 7;
                    config.icon = drawable;
                    final PromotionDialog dialog = new PromotionDialog(activity, config);
                    // Ad-free users, a finishing activity and the forTest case never see the
                    // promotion, and the session counter is not touched for them.
                    if (!adFree && !activity.isFinishing() && !forTest) {
                        final int interval = dialog.sessionInterval;
                        boolean shouldShow = false;
                        // An interval of 1 shows the dialog on every call without reading or
                        // writing the counter; otherwise the counter advances only while the
                        // target app is not installed.
                        if (interval != 1) {
                            dialog.preferences = dialog.context.getSharedPreferences("AppPromotionDialog", Context.MODE_PRIVATE);
                            final PromotionDialog.Config dialogConfig = dialog.config;
                            if (!dialogConfig.source.installChecker.isInstalled(dialogConfig.targetId, null)) {
                                // Worked example with interval 3 and no stored count: the first
                                // call reads 1 and stores 2, the second reads 2 and stores 3, and
                                // the third reads 3, resets to 1 and shows, so the dialog appears
                                // on every third due call. A zero or negative interval never
                                // matches, so the dialog never shows.
                                int launchCount = dialog.preferences.getInt("session_count", 1);

                                // show once the session counter reaches the interval, then restart counting
                                if (launchCount == interval) {
                                    SharedPreferences.Editor editor = dialog.preferences.edit();
                                    editor.putInt("session_count", 1);
                                    // commit writes synchronously, so the reset is stored before
                                    // the dialog opens.
                                    editor.commit();
                                    shouldShow = true;
                                } else {
                                    if (launchCount < interval) {
                                        SharedPreferences.Editor editor = dialog.preferences.edit();
                                        editor.putInt("session_count", launchCount + 1);
                                        editor.commit();
                                    } else {
                                        // A stored count above the interval, as when the interval
                                        // is lower than before, restarts the cycle at 2 without
                                        // showing.
                                        SharedPreferences.Editor editor = dialog.preferences.edit();
                                        editor.putInt("session_count", 2);
                                        editor.commit();
                                    }
                                }
                            }
                        } else {
                            shouldShow = true;
                        }

                        // Only a shown promotion sets actioned, which keeps the rating dialog from
                        // also appearing on this call; the game event bus is told that the
                        // promotion opened.
                        if (shouldShow) {
                            dialog.show();
                            actioned = true;
                            ((DaggerAppComponent) component).gameEventBus().post(new GameFlowEvent(2));
                        }
                    }
                }
            }
            // Reached whenever no promotion was shown, whatever the reason: a disabled offer, an
            // icon that failed to load, a counter not yet due or a blocked user.
            if (!actioned) {
                final RatingDialog ratingDialog = ratingDialog();
                final boolean enabledCrashReport = ((DaggerAppComponent) component).settings().isEnabled();
                // On top of the promotion's conditions, the rating dialog also needs the settings
                // flag that enables crash collection at startup to be off; the dialog is still
                // built even when these conditions keep it hidden.
                if (!adFree && !activity.isFinishing() && !forTest && !enabledCrashReport) {
                    ratingDialog.show();
                    ((DaggerAppComponent) component).gameEventBus().post(new MiscEvent(4));
                }
            }
        }

        /**
         * The rating dialog that showPromotion offers, in the app's language: five stars open the
         * store page, fewer are logged. The /inappreview link asks it too (InAppReviewTask).
         */
        public final RatingDialog ratingDialog() {
            // Uses the component's locale, not the offer's locale that showPromotion uses for its
            // install label.
            final Locale locale = ((DaggerAppComponent) component).localeProvider.get();
            final Activity act = activity;
            RatingDialog.Builder ratingConfig = new RatingDialog.Builder(act);
            ratingConfig.threshold = 5.0f;
            ratingConfig.session = 3;
            ratingConfig.laterText = GameOffer.maybeLaterText(locale);
            // Each message carries the %@ marker; languages not listed fall back to English, and
            // "in" again stands for Indonesian.
            switch (locale.getLanguage()) {
                case "zh":
                    ratingConfig.message = "如果你喜欢使用%@，你介意花一点时间给它评分吗？不会超过一分钟。感谢您的支持！";
                    break;
                case "nl":
                    ratingConfig.message = "Als het gebruik van %@ je bevalt, zou je dan een momentje de tijd willen nemen om het te beoordelen? Het duurt nog geen minuut. Bedankt voor je steun!";
                    break;
                case "fr":
                    ratingConfig.message = "Si vous aimez %@, voulez-vous prendre un moment pour l'évaluer ? Cela ne vous prendra pas plus d'une minute. Merci de votre soutien !";
                    break;
                case "de":
                    ratingConfig.message = "Sie nutzen %@ gerne? Dann nehmen Sie sich bitte für eine Bewertung einen Moment Zeit! Es dauert nicht länger als eine Minute. Vielen Dank!";
                    break;
                case "it":
                    ratingConfig.message = "Se ti piace %@, perché non dedichi qualche istante a darne una valutazione sull'App Store? Non richiederà più di un minuto. Grazie per il supporto!";
                    break;
                case "ko":
                    ratingConfig.message = "%@ 사용이 맘에 드셨나요? 잠시만 시간을 내서 평가를 부탁드리겠습니다. 감사합니다!";
                    break;
                case "ru":
                    ratingConfig.message = "Если Вам нравится %@, пожалуйста, поставьте свою оценку. Это займет у Вас не больше одной минуты.\nСпасибо за поддержку!";
                    break;
                case "ja":
                    ratingConfig.message = "%@をお使いいただきありがとうございます。もしよろしければ、ほんの少しだけお時間をいただき評価をお願いできませんか？ご協力感謝いたします！";
                    break;
                case "vi":
                    ratingConfig.message = "Cảm ơn bạn đã sử dụng app %@ trong thời gian qua! Bạn có thể dành chút thời gian để đánh giá ứng dụng trên Play Store không?";
                    break;
                case "cs":
                    ratingConfig.message = "Pokud se Vám aplikace %@ líbí, mohli byste ji prosím ohodnotit v Play Store? Zabere to jen chvilku. Díky za Vaši podporu!";
                    break;
                case "hu":
                    ratingConfig.message = "Ha tetszik a %@, ne felejtsd el értékelni az Play Store-ban! Csak egy perc az egész. Köszönet a támogatásért!";
                    break;
                case "pt":
                    ratingConfig.message = "Se você gosta de usar o %@, que tal avaliá-lo? Não levará mais de um minuto. Agradecemos o seu apoio!";
                    break;
                case "th":
                    ratingConfig.message = "ถ้าคุณกำลังใช้ %@ โปรดสละเวลาสักครู่ในการให้อันดับแก่เรา คุณจะเสียเวลาไม่เกินหนึ่งนาที ขอบคุณสำหรับการสนับสนุน!";
                    break;
                case "tr":
                    ratingConfig.message = "Eğer %@ uygulamasını kullanmaktan keyif alıyorsanız, onu değerlendirmek için zaman ayırabilir misiniz? Desteğiniz için teşekkür ederiz!";
                    break;
                case "sk":
                    ratingConfig.message = "Pokiaľ sa Vám páči aplikácia %@, mohli by ste ju prosím ohodnotiť v Play Store? Zaberie to len chvíľu. Vďaka za Vašu podporu!";
                    break;
                case "in":
                    ratingConfig.message = "Jika anda menyukai %@, maukah anda memberikan rating kepada aplikasi ini? Rating hanya memakan waktu kurang dari 1 menit. Terimakasih untuk dukungan anda!";
                    break;
                case "es":
                    ratingConfig.message = "Si te ha gustado  %@, ¿te gustaría calificarnos? No te tomará más de un minuto. ¡Gracias por tu colaboración!";
                    break;
                default:
                    ratingConfig.message = "If you enjoy using %@, would you mind taking a moment to rate it? It won't take more than a minute. Thanks for your support!";
            }
            // Every %@ is replaced with the app_name string, so the default text becomes "If you
            // enjoy using " followed by the app name and the rest of the sentence; a message
            // without the marker would pass through unchanged.
            ratingConfig.message = ratingConfig.message.replace("%@", act.getString(R.string.app_name));
            // Star feedback from the dialog goes to RatingCallback, which receives the analytics
            // logger and the value 9.
            ratingConfig.feedbackListener = new RatingCallback(analytics, 9);
            return new RatingDialog(act, ratingConfig);
        }

    }

}
