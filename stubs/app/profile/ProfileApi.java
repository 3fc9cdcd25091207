// Stand-in for Google+ (Plus.API and the plus-login scope), named app.profile.ProfileApi in the tree.
package app.profile;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

public final class ProfileApi {
    public static final Api<?> api = new Api<Object>("Plus.API");
    public static final Scope scope = new Scope("https://www.googleapis.com/auth/plus.login");

    private ProfileApi() {
    }
}
