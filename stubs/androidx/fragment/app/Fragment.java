// Stand-in for AndroidX's Fragment (androidx.fragment:fragment): only the type is used here
// (Helpers.joinWithFragment prints it), so it is an empty class.
package androidx.fragment.app;

public class Fragment {}
