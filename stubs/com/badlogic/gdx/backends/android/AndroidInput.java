// Stand-in for libGDX's Android backend (gdx-backend-android, served only as an AAR): the input that
// the backend's add-ons hook into (gdx-controllers' Android backend). A key listener sees the view's
// key events before the input processor; an event it takes does not reach the processor.
package com.badlogic.gdx.backends.android;

import android.view.View;

import com.badlogic.gdx.Input;

public interface AndroidInput extends Input {
    void addKeyListener(View.OnKeyListener listener);
}
