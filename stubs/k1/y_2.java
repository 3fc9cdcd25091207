// Stand-in for Firebase In-App Messaging's ProtoStorageClientModule (firebase-inappmessaging, not
// served here), under the name the tree gives it: the module that makes the campaign cache file.
package k1;

public class y_2 {
}
