package app.deeplink;

/**
 * Handles a deep link string
 */
public interface LinkHandler {

  /**
   * Receives the raw, unparsed link string. Malformed input is the implementation's concern.
   */
  void handle(String urlString);
}
