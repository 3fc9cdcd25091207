// Stand-in for libGDX's Android backend (gdx-backend-android, served only as an AAR and needing a
// real GL surface). The listener runs on libGDX's headless backend, with a GL20 stand-in whose
// objects all exist and whose shaders compile; frames are driven from the main looper. The view's
// touch and key events go to the input processor (key listeners, such as gdx-controllers' manager,
// see the keys first), and URIs open with an ACTION_VIEW intent.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.HeadlessNet;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntSet;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

public class AndroidApplication extends Activity {
    private static final long FRAME_MILLIS = 16;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frame = this::frame;
    private Backend app;
    private View view;
    private boolean created;
    private long lastFrame;

    public View initializeForView(ApplicationListener listener, AndroidApplicationConfiguration config) {
        view = new View(this);
        view.setOnTouchListener((v, event) -> touch(event));
        view.setOnKeyListener((v, keyCode, event) -> key(event));
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        app = new Backend(listener);
        // GL goes to a proxy that draws nothing, unlike the real backend's GL surface.
        Gdx.gl = Gdx.gl20 = gl();
        Gdx.gl30 = null;
        Gdx.graphics = app.viewGraphics;
        Gdx.input = app.viewInput;
        Gdx.net = app.viewNet;
        // Frames run on the main looper, one per 16 ms tick, unlike the real backend's separate
        // render thread.
        handler.post(frame);
        return view;
    }

    public Preferences getPreferences(String name) {
        return new AndroidPreferences(getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    /** Creates the listener once the view has a size, then renders one frame per tick. */
    private void frame() {
        final int width = view.getWidth();
        final int height = view.getHeight();
        // Before layout the view is 0 by 0, so create and the first resize wait for a real size;
        // the first sized frame both creates and resizes, since the stored size starts at 0.
        if (width > 0 && height > 0) {
            final boolean resized = width != app.viewGraphics.width || height != app.viewGraphics.height;
            app.viewGraphics.width = width;
            app.viewGraphics.height = height;
            if (!created) {
                created = true;
                app.getApplicationListener().create();
            }
            if (resized) {
                app.getApplicationListener().resize(width, height);
            }
            final long now = SystemClock.uptimeMillis();
            app.viewGraphics.delta = lastFrame == 0 ? 0 : (now - lastFrame) / 1000f;
            lastFrame = now;
            app.executeRunnables();
            app.viewGraphics.incrementFrameId();
            app.getApplicationListener().render();
        }
        handler.postDelayed(frame, FRAME_MILLIS);
    }

    /**
     * Touches reach the processor at once on the UI thread, whereas the real backend queues them
     * and hands them on in its render thread just before render.
     */
    private boolean touch(MotionEvent event) {
        final InputProcessor processor = app.viewInput.processor;
        if (processor == null || !created) {
            return false;
        }
        final int index = event.getActionIndex();
        final int x = (int) event.getX(index);
        final int y = (int) event.getY(index);
        final int pointer = event.getPointerId(index);
        // Event time is milliseconds of uptime, scaled to the nanoseconds that getCurrentEventTime
        // reports.
        app.viewInput.eventTime = event.getEventTime() * 1000000L;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                processor.touchDown(x, y, pointer, Input.Buttons.LEFT);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                processor.touchUp(x, y, pointer, Input.Buttons.LEFT);
                break;
            case MotionEvent.ACTION_CANCEL:
                processor.touchCancelled(x, y, pointer, Input.Buttons.LEFT);
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getPointerCount(); i++) {
                    processor.touchDragged((int) event.getX(i), (int) event.getY(i), event.getPointerId(i));
                }
                break;
            default:
                break;
        }
        return true;
    }

    /** Key down (with the character it types, if any) and key up; a held key's repeats are not handed on. */
    private boolean key(KeyEvent event) {
        final InputProcessor processor = app.viewInput.processor;
        if (processor == null || !created) {
            return false;
        }
        final int code = event.getKeyCode();
        for (View.OnKeyListener listener : app.viewInput.keyListeners) {
            if (listener.onKey(view, code, event)) {
                return true;
            }
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            app.viewInput.pressed.add(code);
            processor.keyDown(code);
            if (event.getUnicodeChar() != 0) {
                processor.keyTyped((char) event.getUnicodeChar());
            }
        } else if (event.getAction() == KeyEvent.ACTION_UP) {
            app.viewInput.pressed.remove(code);
            processor.keyUp(code);
        }
        return true;
    }

    @Override
    protected void onPause() {
        handler.removeCallbacks(frame);
        if (created) {
            app.getApplicationListener().pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (app != null) {
            if (created) {
                app.getApplicationListener().resume();
            }
            handler.removeCallbacks(frame);
            // The first frame after the pause has no delta: the pause does not count as time played.
            lastFrame = 0;
            handler.post(frame);
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(frame);
        if (created) {
            created = false;
            app.getApplicationListener().dispose();
            app.endLifecycle();
        }
        super.onDestroy();
    }

    /** GL20 whose creations return fresh ids, whose shaders compile and link, and which draws nothing. */
    private static GL20 gl() {
        final int[] ids = {0};
        return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class}, (proxy, method, args) -> {
            final String name = method.getName();
            final Class<?> type = method.getReturnType();
            // && binds before ||, so only a glGen call returning int takes the next id here; with
            // ids at 3, glGenBuffers(2, buf) falls through and writes 4 and 5 at buf's position
            // without moving it.
            if (name.equals("glCreateShader") || name.equals("glCreateProgram") || name.startsWith("glGen") && type == int.class) {
                return ++ids[0];
            }
            if (name.startsWith("glGen")) {
                final IntBuffer out = (IntBuffer) args[1];
                for (int i = 0; i < (int) args[0]; i++) {
                    out.put(out.position() + i, ++ids[0]);
                }
            }
            if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
                final int pname = (int) args[1];
                final IntBuffer out = (IntBuffer) args[2];
                out.put(out.position(), pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? GL20.GL_TRUE : 0);
            }
            if (name.equals("glCheckFramebufferStatus")) {
                return GL20.GL_FRAMEBUFFER_COMPLETE;
            }
            // Other calls return 0, false, 0f, an empty log string or null.
            return type == int.class ? 0 : type == boolean.class ? false : type == float.class ? 0f : type == String.class ? "" : null;
        });
    }

    /** Headless backend whose loop is this activity's frames; size and input come from the view. */
    private final class Backend extends HeadlessApplication {
        final ViewGraphics viewGraphics = new ViewGraphics();
        final ViewInput viewInput = new ViewInput();
        final HeadlessNet viewNet = new HeadlessNet(new HeadlessApplicationConfiguration()) {
            @Override
            public boolean openURI(String uri) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
                return true;
            }
        };

        Backend(ApplicationListener listener) {
            super(listener);
        }

        /**
         * Left empty so the headless loop never runs the listener; create, render and the rest
         * come only from this activity's frames and lifecycle.
         */
        @Override
        protected void mainLoop() {
            // frames run on the main looper instead
        }

        @Override
        public ApplicationType getType() {
            return ApplicationType.Android;
        }

        @Override
        public Graphics getGraphics() {
            return viewGraphics;
        }

        @Override
        public Input getInput() {
            return viewInput;
        }

        /** What hooked into the application's life ends with it (gdx-controllers' manager for it). */
        void endLifecycle() {
            for (LifecycleListener listener : lifecycleListeners) {
                listener.dispose();
            }
        }

        @Override
        public Net getNet() {
            return viewNet;
        }

        @Override
        public Preferences getPreferences(String name) {
            return AndroidApplication.this.getPreferences(name);
        }

        @Override
        public void exit() {
            handler.post(AndroidApplication.this::finish);
        }
    }

    private static final class ViewGraphics extends MockGraphics {
        int width;
        int height;
        float delta;

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public int getBackBufferWidth() {
            return width;
        }

        @Override
        public int getBackBufferHeight() {
            return height;
        }

        @Override
        public float getDeltaTime() {
            return delta;
        }

        @Override
        public GL20 getGL20() {
            return Gdx.gl20;
        }
    }

    private static final class ViewInput extends MockInput implements AndroidInput {
        InputProcessor processor;
        final Array<View.OnKeyListener> keyListeners = new Array<>();
        long eventTime;
        final IntSet pressed = new IntSet();

        @Override
        public long getCurrentEventTime() {
            return eventTime;
        }

        @Override
        public void addKeyListener(View.OnKeyListener listener) {
            keyListeners.add(listener);
        }

        @Override
        public boolean isKeyPressed(int key) {
            return key == Input.Keys.ANY_KEY ? pressed.size > 0 : pressed.contains(key);
        }

        @Override
        public void setInputProcessor(InputProcessor processor) {
            this.processor = processor;
        }

        @Override
        public InputProcessor getInputProcessor() {
            return processor;
        }
    }
}
