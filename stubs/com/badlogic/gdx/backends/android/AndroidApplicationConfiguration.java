// Stand-in for libGDX's Android backend (gdx-backend-android, served only as an AAR): the
// configuration handed to AndroidApplication.initializeForView. No caller sets any option.
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
}
