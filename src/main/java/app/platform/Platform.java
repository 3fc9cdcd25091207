/*
 * Lists the platforms, each carrying a display label. isMobile covers the two Google entries,
 * Amazon and iOS; isDesktop covers OSX and Windows; HTML falls under neither.
 */
package app.platform;

public enum Platform {
	GOOGLE("Google", "android"),

	GOOGLE_INSTANT("GInstant", "android"),

	AMAZON("Amazon", "android"),

	IOS("IOS", "ios"),

	OSX("OSX", "desktop"),

	WINDOWS("Windows", "desktop"),

	HTML("Html", "html");

	public final String label;

	Platform(String label, String family) {
		this.label = label;
	}

	public boolean isMobile() {
		return (this == AMAZON || this == GOOGLE || this == IOS || this == GOOGLE_INSTANT);
	}

	public boolean isDesktop() {
		return (this == OSX || this == WINDOWS);
	}
}
