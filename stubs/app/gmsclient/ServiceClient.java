// Stand-in for Google Play services' com.google.android.gms.common.internal.BaseGmsClient, named
// app.gmsclient.ServiceClient in the tree: a connected client that hands out its service.
package app.gmsclient;

public abstract class ServiceClient {
    public abstract Object getService();
}
