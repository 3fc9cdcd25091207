package app.deeplink;

/**
 * A saved game decoded from a deep link query. Only the SaveStorage that made it can read it.
 */
public interface Save {
}
