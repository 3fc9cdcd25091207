package timer;

/** The view of the clocks. */
public interface ClockPresenter {
}
