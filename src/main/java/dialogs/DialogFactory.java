package dialogs;

/** A persisted set of string keys (owned items, flags). */
public interface DialogFactory {
  boolean contains(String key);

  void add(String key);
}
