// Stand-in for Google Drive (Drive.API and the app-folder scope that saved games use), named
// app.storage.StorageApi in the tree.
package app.storage;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

public final class StorageApi {
    public static final Api<?> api = new Api<Object>("Drive.API");
    public static final Scope scope = new Scope("https://www.googleapis.com/auth/drive.appdata");

    private StorageApi() {
    }
}
