package app.share;

/** The share handler binding of the purchase context. */
public class ShareHandler {
}
