package timing;

/** The clock given to the presenter. */
public class Timer {
}
