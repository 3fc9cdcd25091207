package assets;

/** Source of assets; bound in the game module. */
public class AssetSource {
}
