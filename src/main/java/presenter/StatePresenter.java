package presenter;

/** Presents a state. */
public class StatePresenter<S> {
}
