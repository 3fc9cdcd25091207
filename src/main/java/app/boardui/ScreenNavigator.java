/*
 * Stage that keeps a stack of full-screen Screen actors inside one group and moves controller
 * focus between actors. Screens must first be registered with addScreen, which adds them hidden
 * and untouchable. showScreen pushes a screen and dims and disables the previous top; popScreen
 * and popTo remove screens and re-enable the one below. After each change, focusNext picks a new
 * focused actor, using findNearestActor to search in a direction from the current focus.
 * Subclasses build their screens in initScreen, which the constructor calls last.
 */
package app.boardui;

import app.analytics.AnalyticsLogger;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.common.base.Preconditions;
import focus.Focusable;
import focus.Neighbors;
import app.geometry.Margin;
import logging.Logger;
import logging.LoggerFactory;
import de.golfgl.gdx.controllers.ControllerMenuStage;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class ScreenNavigator extends ControllerMenuStage {

    public final Logger log;
    public final AnalyticsLogger analyticsLogger;

    public final Group screenGroup;
    public final Viewport viewport;
    /**
     * Screens that addScreen has placed in screenGroup; showScreen refuses any screen that is not
     * in this set.
     */
    public final Set<Screen> registeredScreens = new HashSet<>();
    /**
     * Navigation stack; its last element is the top screen that currentScreen returns.
     */
    public final Deque<Screen> screenStack = new ArrayDeque<>();

    /**
     * Must be true before popScreen, popTo or a non-null showScreen call; each of them throws
     * IllegalStateException otherwise.
     */
    public boolean initialized;
    public Margin margin;

    public ScreenNavigator(LoggerFactory loggerFactory, AnalyticsLogger analyticsLogger, Viewport viewport, Margin margin) {
        super(viewport);
        this.log = loggerFactory.create(getClass());
        this.analyticsLogger = analyticsLogger;
        this.screenGroup = new Group();
        addActor(screenGroup);
        this.viewport = viewport;
        this.margin = margin;
        // Runs after screenGroup is on the stage and the fields are set, so subclass setup can
        // register screens. Subclass field initializers have not run yet at this point.
        initScreen();
    }

    /**
     * Returns the actor best placed to take focus when moving in the given direction from the
     * focused actor, or null if there is none. Declared neighbors of a Focusable are tried first.
     * Only when none of them is an Actor does the search fall back to all focusable actors,
     * keeping those that lie in the direction. A focused actor must exist, because its position is
     * read unconditionally.
     */
    public final Actor findNearestActor(MoveFocusDirection direction) {
        // Sets the direction emphasis that calcNeighbourDistance uses below, on every call.
        setDirectionEmphFactor(1.5f);
        List<Actor> candidateActors = new ArrayList<>();

        // Check if there are neighbors specified for the current focused actor
        if (getFocusedActor() instanceof Focusable) {
            Neighbors neighbors = ((Focusable) getFocusedActor()).neighbors();
            if (neighbors != null) {
                List<Focusable> neighborCandidates = null;
                switch (direction) {
                    case north:
                        neighborCandidates = neighbors.north;
                        break;
                    case south:
                        neighborCandidates = neighbors.south;
                        break;
                    case east:
                        neighborCandidates = neighbors.east;
                        break;
                    case west:
                        neighborCandidates = neighbors.west;
                        break;
                }
                if (neighborCandidates != null) {
                    for (Focusable candidate : neighborCandidates) {
                        if (candidate instanceof Actor) {
                            candidateActors.add((Actor) candidate);
                        }
                    }
                }
            }
        }

        // Reference point on the focused actor's edge that faces the move, in stage coordinates.
        // For an actor 100 wide and 40 high, east gives the local point (100, 20) and north gives
        // (50, 40).
        Vector2 currentPosition = getFocusedActor().localToStageCoordinates(
                new Vector2(
                        direction == MoveFocusDirection.east ? getFocusedActor().getWidth() : direction == MoveFocusDirection.west ? 0 : getFocusedActor().getWidth() / 2,
                        direction == MoveFocusDirection.north ? getFocusedActor().getHeight() : direction == MoveFocusDirection.south ? 0 : getFocusedActor().getHeight() / 2
                )
        );

        Actor nearestActor = null;
        float nearestDistanceScore = Float.MAX_VALUE;
        // Stays true only while the candidates come from declared neighbors; those candidates skip
        // the direction filter.
        boolean fromNeighbors = true;

        // If no candidates in the defined neighbors, add all focusable actors as candidates
        if (candidateActors.isEmpty()) {
            fromNeighbors = false;
            for (Actor actor : getFocusableActors()) {
                candidateActors.add(actor);
            }
        }

        for (Actor actor : candidateActors) {
            // Skips the focused actor itself, actors the stage cannot focus, actors outside the
            // viewport, and actors on a screen that is hidden or untouchable.
            if (actor != getFocusedActor() && isActorFocusable(actor) && isActorInViewportArea(actor) && isInteractable(actor)) {
                // The candidate's point mirrors the source point on the edge facing it: moving
                // east measures to the candidate's left edge at local x 0.
                Vector2 actorPosition = actor.localToStageCoordinates(
                        new Vector2(
                                direction == MoveFocusDirection.west ? actor.getWidth() : direction == MoveFocusDirection.east ? 0 : actor.getWidth() / 2,
                                direction == MoveFocusDirection.south ? actor.getHeight() : direction == MoveFocusDirection.north ? 0 : actor.getHeight() / 2
                        )
                );

                // Explicit neighbors are always viable; other actors must lie in the given direction
                boolean isViableCandidate = fromNeighbors ||
                        (direction == MoveFocusDirection.south && actorPosition.y <= currentPosition.y + 0.1f) ||
                        (direction == MoveFocusDirection.north && actorPosition.y >= currentPosition.y - 0.1f) ||
                        (direction == MoveFocusDirection.west && actorPosition.x <= currentPosition.x + 0.1f) ||
                        (direction == MoveFocusDirection.east && actorPosition.x >= currentPosition.x - 0.1f);

                // The 0.1 tolerance admits edges that touch or slightly overlap. Moving east from
                // a right edge at x 100, a candidate whose left edge is at 99.95 still qualifies.
                if (isViableCandidate) {
                    float distanceScore = calcNeighbourDistance(direction, currentPosition, actorPosition);
                    // Strict less-than keeps the earlier candidate in iteration order when two
                    // scores tie.
                    if (distanceScore < nearestDistanceScore) {
                        nearestActor = actor;
                        nearestDistanceScore = distanceScore;
                    }
                }
            }
        }

        // Null when no candidate passes the filters.
        return nearestActor;
    }

    /**
     * Called once from the constructor; implementations create and register the screens here.
     */
    public abstract void initScreen();

    public final Screen currentScreen() {
        // Null when the stack is empty.
        return screenStack.peekLast();
    }

    /**
     * Interactable only if no Screen among the actor and its ancestors is untouchable or
     * hidden. This rejects controls on covered screens, which pushScreen makes untouchable.
     */
    public final boolean isInteractable(Actor element) {
        // Walks up to the root, so an actor with no Screen ancestor counts as interactable.
        while (element != null) {
            if (element instanceof Screen) {
                if (!element.isTouchable() || !element.isVisible()) {
                    return false;
                }
            }
            element = element.getParent();
        }
        return true;
    }

    public final void popScreen() {
        Preconditions.checkState(initialized);
        Screen topScreen = currentScreen();
        // An empty stack leaves nothing to pop.
        if (topScreen == null) {
            return;
        }
        // popScreen never removes the last remaining screen.
        if (screenStack.size() <= 1) {
            return;
        }
        // Hiding and onHide happen only if the top screen is still visible.
        if (topScreen.isVisible()) {
            topScreen.setVisible(false);
            topScreen.onHide();
        }
        if (topScreen != currentScreen()) { // onHide may already have changed the stack
            return;
        }
        screenStack.removeLast();
        Screen nextScreen = currentScreen();
        if (nextScreen != null) {
            // showScreen dimmed and disabled this screen when it was covered; this restores alpha
            // 1 over 0.2 seconds and turns touch back on.
            nextScreen.addAction(Actions.fadeIn(0.2f)); //fade next screen
            nextScreen.setTouchable(Touchable.enabled);
            analyticsLogger.logScreenView(nextScreen.getScreenName());
            focusNext();
        }
    }

    /**
     * Pops screens until the given screen is on top, hiding each removed screen without calling
     * onHide, then restores the screen and logs the view as "Main" whichever screen it is. The
     * screen must be on the stack; otherwise the loop empties the stack and then fails with a
     * NullPointerException. If the screen is already on top, only the restore step runs.
     */
    public final void popTo(Screen screen) {
        Preconditions.checkState(initialized);
        while (currentScreen() != screen) {
            currentScreen().setVisible(false);
            screenStack.removeLast();
        }
        screen.addAction(Actions.fadeIn(0.2f)); //fade next screen
        screen.setTouchable(Touchable.enabled);
        analyticsLogger.logScreenView("Main");
        focusNext();
    }

    public final void showScreen(Screen screen) {
        // Null is ignored before the initialized check runs.
        if (screen == null) {
            return;
        }
        Preconditions.checkState(initialized);
        Preconditions.checkState(
                registeredScreens.contains(screen), "Screen is not yet registered.");
        Screen topScreen = currentScreen();
        if (topScreen != null) {

            // Sets how far the covered screen dims. It goes to alpha 0.5 under a DialogWindow, so
            // it stays half visible, to 0.04 when it has a back button, and otherwise to fully
            // transparent, each over 0.2 seconds.
            float fadeAmount = 0f;
            if (screen instanceof DialogWindow){
                fadeAmount = 0.5f;
            } else if (topScreen.hasBackButton()){
                fadeAmount = 0.04f;
            } else {
                fadeAmount = 0f;
            }
            topScreen.addAction(Actions.alpha(fadeAmount, 0.2f)); //fade last screen
            // Disabling touch also makes isInteractable reject the covered screen's actors when
            // focus is chosen.
            topScreen.setTouchable(Touchable.disabled);
        }
        screenStack.addLast(screen);
        screen.setVisible(true);
        // Sets alpha to 1 at once. This clears any dimming a screen kept from an earlier time on
        // the stack, for example after popTo hid it while it was dimmed.
        screen.addAction(Actions.fadeIn(0f));
        screen.setTouchable(Touchable.enabled);
        analyticsLogger.logScreenView(screen.getScreenName());

        focusNext();
    }

    /**
     * Registers a screen once, filling screenGroup, hidden and untouchable until showScreen pushes
     * it; a second registration of the same screen throws IllegalStateException. There is no
     * initialized check here, so initScreen can register screens during construction.
     */
    public final void addScreen(Screen screen) {
        Preconditions.checkState(
                !registeredScreens.contains(screen), "Screen is already registered.");
        screen.setFillParent(true);
        screenGroup.addActor(screen);
        screen.setVisible(false);
        screen.setTouchable(Touchable.disabled);
        registeredScreens.add(screen);
    }

    /**
     * Picks a new focus after a stack change. It first tries the first focusable, interactable
     * actor whose neighbors are marked preferred, and otherwise the nearest actor in the first
     * direction that yields one. If neither search finds an actor, focus is left unchanged.
     */
    public void focusNext() {
        try {
            Actor nextFocus = null;

            // Priority 1: Focus on an actor in focusables with preferred neighbors
            for (Actor actor : getFocusableActors()) {
                if (actor instanceof Focusable && ((Focusable) actor).neighbors() != null && ((Focusable) actor).neighbors().preferred) {
                    if (isActorFocusable(actor) && isInteractable(actor)) {
                        nextFocus = actor;
                        break;
                    }
                }
            }

            if (nextFocus != null) {
                setFocusedActor(nextFocus);
                return;
            }

            // Priority 2: Navigate from the focused actor in each direction
            if (getFocusedActor() != null) {
                // Directions are tried in enum declaration order, and the first non-null result
                // wins, not the closest over all directions.
                for (MoveFocusDirection direction : MoveFocusDirection.values()) {
                    Actor neighbor = findNearestActor(direction);
                    if (neighbor != null) {
                        nextFocus = neighbor;
                        break;
                    }
                }

                if (nextFocus != null) {
                    setFocusedActor(nextFocus);
                    return;
                }
            }
        } catch (RuntimeException e) {
            // A RuntimeException from the search ends the method without a further focus change
            // and is not rethrown.
            e.getMessage();
        }
    }
}
