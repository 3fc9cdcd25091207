package assets;

/** Names of the bundled assets that the launcher copies into the app's private files. */
public final class AssetList {
    public final Iterable<String> names;

    public AssetList(Iterable<String> names) {
        this.names = names;
    }
}
