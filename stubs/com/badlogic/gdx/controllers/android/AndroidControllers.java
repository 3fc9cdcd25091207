// Stand-in for gdx-controllers' Android backend (gdx-controllers-android, served only as an AAR),
// which Controllers loads by name on Android. A gamepad or joystick is a controller: it is connected
// when its first key event reaches the game's view, and its keys are its buttons, handed to the
// controller listeners instead of the input processor.
package com.badlogic.gdx.controllers.android;

import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidInput;
import com.badlogic.gdx.controllers.AbstractControllerManager;
import com.badlogic.gdx.controllers.Controller;
import com.badlogic.gdx.controllers.ControllerListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

import java.lang.reflect.Proxy;

public class AndroidControllers extends AbstractControllerManager implements View.OnKeyListener {
    private final Array<ControllerListener> listeners = new Array<>();
    private final IntMap<Controller> devices = new IntMap<>();

    public AndroidControllers() {
        listeners.add(new ManageCurrentControllerListener());
        ((AndroidInput) Gdx.input).addKeyListener(this);
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        final int source = event.getSource();
        if ((source & InputDevice.SOURCE_GAMEPAD) != InputDevice.SOURCE_GAMEPAD
                && (source & InputDevice.SOURCE_JOYSTICK) != InputDevice.SOURCE_JOYSTICK) {
            return false;
        }
        Controller controller = devices.get(event.getDeviceId());
        if (controller == null) {
            controller = controller("Controller " + event.getDeviceId());
            devices.put(event.getDeviceId(), controller);
            controllers.add(controller);
            for (ControllerListener listener : listeners) {
                listener.connected(controller);
            }
        }
        // A held button's repeats are not handed on; the first listener that takes a button ends its round.
        for (int i = 0; i < listeners.size && event.getRepeatCount() == 0; i++) {
            final boolean taken = event.getAction() == KeyEvent.ACTION_DOWN ? listeners.get(i).buttonDown(controller, keyCode)
                    : event.getAction() == KeyEvent.ACTION_UP && listeners.get(i).buttonUp(controller, keyCode);
            if (taken) {
                break;
            }
        }
        return true;
    }

    /** A connected controller under the name; the listeners here ask it nothing, so it answers no more. */
    private static Controller controller(String name) {
        return (Controller) Proxy.newProxyInstance(Controller.class.getClassLoader(), new Class<?>[] {Controller.class},
                (proxy, method, args) -> {
                    final Class<?> type = method.getReturnType();
                    switch (method.getName()) {
                        case "equals":
                            return proxy == args[0];
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "isConnected":
                            return true;
                        case "getName":
                        case "toString":
                            return name;
                        default:
                            return type == boolean.class ? false : type == int.class ? 0 : type == float.class ? 0f : null;
                    }
                });
    }

    @Override
    public void addListener(ControllerListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(ControllerListener listener) {
        listeners.removeValue(listener, true);
    }

    @Override
    public Array<ControllerListener> getListeners() {
        return listeners;
    }

    @Override
    public void clearListeners() {
        listeners.clear();
    }
}
