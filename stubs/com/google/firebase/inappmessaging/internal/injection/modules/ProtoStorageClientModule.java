// Stand-in for Firebase In-App Messaging's ProtoStorageClientModule (firebase-inappmessaging, not
// served here): the module that makes the campaign cache file.
package com.google.firebase.inappmessaging.internal.injection.modules;

public class ProtoStorageClientModule {
}
