/*
 * Implements several single-method callback interfaces in one class, and each body casts target
 * and its arguments to the types it needs. The kind chooses the body for the one-argument accept,
 * apply and the two-argument accept, while test, onSuccess and onComplete ignore it. These bodies
 * update a coin label, register a focusable actor, fail a Task from an Rx error, write campaign
 * state to the file store, filter campaigns by schedule, route a dynamic link or the launch intent
 * to the link handler, activate fetched remote config, select a board tile, or write a collection
 * as a JSON array.
 */
package app.dispatch;

import game.actions.GameBoardScreen;
import app.boardui.ItemListScreen;
import app.config.RemoteConfigLoader;
import events.CoinBalanceChangedEvent;
import app.json.ArrayFieldWriter;
import app.json.ElementSerializer;
import app.geometry.Point2f;
import de.golfgl.gdx.controllers.ControllerMenuStage;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Json;
import com.rensalix.AndroidLauncher;
import com.rensalix.serializable.tile.Coordinate;

import java.io.IOException;
import java.util.Collection;
import java.util.Objects;

/**
 * Shared callback for several single-method interfaces. The [kind] selects
 * which body the called method runs.
 */
public final class MultiCallback implements
        java.util.function.Consumer, io.reactivex.functions.Function, OnSuccessListener, OnCompleteListener, io.reactivex.functions.Predicate, app.gestures.CoordinateConsumer {

    /**
     * Each switch tests one value: 5 in accept, 0 in apply and 6 in the two-argument accept. Any
     * other value takes that method's default branch.
     */
    public final int kind;
    /**
     * Its runtime type must match the body that kind selects, or the cast throws
     * ClassCastException when the callback fires.
     */
    public final Object target;

    public MultiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public void accept(Object value) {
        switch (kind) {
            case 5: {
                ItemListScreen screen = (ItemListScreen) target;
                CoinBalanceChangedEvent event = (CoinBalanceChangedEvent) value;
                // Shows the event's coin change, formatted by the screen, not a running balance.
                screen.titleLabel.setText(screen.formatCount(event.coinChange));
                return;
            }
            default: {
                Actor actor = (Actor) target;
                Stage stage = (Stage) value;
                // Other stage types leave the actor unregistered and do nothing.
                if (stage instanceof ControllerMenuStage) {
                    ((ControllerMenuStage) stage).addFocusableActor(actor);
                }
                return;
            }
        }
    }

    @Override public Object apply(Object value) {
        switch (kind) {
            case 0: {
                com.google.android.gms.tasks.TaskCompletionSource source = (com.google.android.gms.tasks.TaskCompletionSource) target;
                Throwable error = (Throwable) value;
                // setException takes only an Exception, so other Throwables such as Errors are
                // wrapped in a RuntimeException first.
                if (error instanceof Exception) {
                    Exception e = (Exception) error;
                    source.setException(e);
                } else {
                    RuntimeException e = new RuntimeException(error);
                    source.setException(e);
                }
                // Returning an empty Maybe lets the Rx stream complete without a value once the
                // failure has been handed to the task.
                return io.reactivex.Maybe.empty();
            }
            default: {
                CampaignRepository repository = (CampaignRepository) target;
                PieceSetState state = (PieceSetState) value;

                // The write's completion stream is returned so the caller's chain waits on it. The
                // completion action receives both the repository and the state that was written.
                return repository.cache.write(state).doOnComplete(new app.events.ActionHandler(repository, state, 3));
            }
        }
    }

    @Override public boolean test(Object value) {
        DisplayFilter filter = (DisplayFilter) target;
        campaigns.Campaign campaign = (campaigns.Campaign) value;
        // When the policy ignores the schedule, every campaign passes, including one with neither
        // payload case.
        boolean ignoreSchedule = filter.displayPolicy.ignoreSchedule;
        if (!ignoreSchedule) {
            com.google.firebase.inappmessaging.internal.time.Clock clock = filter.clock;
            long start;
            long end;
            // Unless the schedule is ignored, a campaign passes only while now lies strictly inside its window.
            if (util.Ordinals.same(campaign.getPayloadCase(), 1)) {
                start = campaign.getPrimaryPayload().getStartTime();
                end = campaign.getPrimaryPayload().getEndTime();
            } else if (util.Ordinals.same(campaign.getPayloadCase(), 2)) {
                start = campaign.getSecondaryPayload().getStartTime();
                end = campaign.getSecondaryPayload().getEndTime();
            } else {
                // A payload case other than 1 or 2 has no window and is rejected.
                return false;
            }
            long now = clock.now();
            // With start 100 and end 200, a now of 150 passes, but a now of 100 or 200 fails
            // because both bounds are exclusive.
            if (!(now > start && now < end)) {
                return false;
            }
        }
        return true;
    }

    @Override public void onSuccess(Object value) {
        AndroidLauncher.LauncherState launcherState = (AndroidLauncher.LauncherState) target;
        PendingDynamicLinkData linkData = (PendingDynamicLinkData) value;

        Objects.requireNonNull(launcherState);
        Log.d("DeepLink handling", "Handling deep link");
        Uri dynamicLinkUri = null;
        // A null result, such as no pending dynamic link, leaves the Uri null and falls back to
        // the activity's intent.
        if (linkData != null) {
            dynamicLinkUri = linkData.getLink();
        }
        if (dynamicLinkUri != null) {
            launcherState.component.getLinkHandler().handle(dynamicLinkUri.toString());
        } else {
            Log.d("DeepLink handling", "Deeplink is null. Handle it the usual way");
            // RuntimeExceptions from reading the intent are caught; the message is read and
            // discarded, so the callback returns normally.
            try {
                Intent intent = launcherState.activity.getIntent();
                Uri data = intent.getData();
                if (data != null) {
                    launcherState.component.getLinkHandler().handle(data.toString());
                }
            } catch (RuntimeException e) {
                e.getMessage();
            }
        }

        return;
    }

    @Override public void onComplete(Task task) {
        RemoteConfigLoader loader = (RemoteConfigLoader) target;
        Objects.requireNonNull(loader);

        // A failed fetch does nothing: it neither activates the config nor logs.
        if (task.isSuccessful()) {
            loader.remoteConfig.activate();

            loader.logger.info("Firebase fetched successful");
        }
    }


    @Override public void accept(Object t1, Object t2) {
        switch (kind) {
            case 6: {
                GameBoardScreen screen = (GameBoardScreen) target;
                Coordinate coordinate = (Coordinate) t1;
                Point2f point = (Point2f) t2;

                // The selection uses the tile coordinate alone; the point argument does not affect
                // it.
                screen.context.selection.select(coordinate);
                return;
            }
            default: {
                ArrayFieldWriter field = (ArrayFieldWriter) target;
                Json json = (Json) t1;
                Collection collection = (Collection) t2;

                Objects.requireNonNull(field);
                try {

                    ElementSerializer serializer = field.serializer;
                    // A field serializer, when present, writes each element; otherwise
                    // Json.writeValue writes it with its default handling.
                    if (serializer != null) {
                        String name = field.name;
                        // An empty collection writes nothing, not even the name, so the field is
                        // left out instead of being written as an empty array.
                        if (!collection.isEmpty()) {
                            json.getWriter().name(name);
                            json.writeArrayStart();
                            for (Object obj : collection) {
                                serializer.write(json, obj);
                            }
                            json.writeArrayEnd();
                        }
                    } else {
                        String name = field.name;
                        // This branch follows the same empty rule as the serializer branch.
                        if (!collection.isEmpty()) {
                            json.getWriter().name(name);
                            json.writeArrayStart();
                            for (Object obj : collection) {
                                json.writeValue(obj);
                            }
                            json.writeArrayEnd();
                        }
                    }
                } catch (IOException e) {
                    e.getMessage();
                }
                return;
            }
        }
    }
}
