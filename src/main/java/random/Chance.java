package random;

import app.di.ThreadLocalHolder;
import app.util.ValueHolder;

import java.util.List;
import java.util.Random;
import java.util.UUID;

/** The shared randomness helper: one Random per thread. */
public final class Chance {

  /** The randomness policy, set before the component is built. */
  public static ValueHolder<?> source;

  public static ThreadLocalHolder<Random> random = new ThreadLocalHolder<>(Random::new);

  private Chance() {
  }

  /** Starts every thread on a fresh Random. */
  public static void reset() {
    random = new ThreadLocalHolder<>(Random::new);
  }

  /** True odds times in a hundred (a percentage: 0 never, 100 always). */
  public static boolean roll(int odds) {
    return random.current().nextInt(100) < odds;
  }

  public static String randomId() {
    return UUID.randomUUID().toString();
  }

  public static Object pick(List<?> items) {
    return items.get(random.current().nextInt(items.size()));
  }
}
