package dispatch;

/** A value the value dispatcher hands on. */
public class Dispatchable {
}
