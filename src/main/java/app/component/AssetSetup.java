/*
 * Empty type with only a default constructor; factories take an instance as the module they
 * null-check.
 */
package app.component;

public class AssetSetup {
    public AssetSetup() {
    }


}
