package presenter;

import controller.Repository;
import render.Renderer;
import session.Session;
import timing.Timer;

/** Ties the game repository, the session, the clock and the renderer together. */
public class Presenter {
    public final Repository repository;
    public final Session session;
    public final Timer clock;
    public final Renderer renderer;

    public Presenter(Repository repository, Session session, Timer clock, Renderer renderer) {
        this.repository = repository;
        this.session = session;
        this.clock = clock;
        this.renderer = renderer;
    }
}
