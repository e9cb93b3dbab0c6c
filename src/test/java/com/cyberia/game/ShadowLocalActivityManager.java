/*
 * A Robolectric shadow standing in for LocalActivityManager. One map, keyed by tab id, and the
 * current controller carry all state between calls. startActivity builds each screen the first
 * time its id is used and later only resumes it. The dispatch callbacks forward to the current
 * screen alone, and dispatchDestroy tears all of them down.
 */
package com.cyberia.game;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.view.Window;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Host support: Robolectric cannot launch an embedded activity through ActivityThread, so this
 * shadow starts MainActivity's tab screens with Robolectric's controllers instead, as a phone's
 * LocalActivityManager would (created, resumed, and not attached to a window of their own).
 */
@Implements(LocalActivityManager.class)
public class ShadowLocalActivityManager {

    /**
     * Insertion order is kept, so dispatchDestroy ends the screens in the order they were first
     * started.
     */
    private final Map<String, ActivityController<? extends Activity>> controllers = new LinkedHashMap<>();
    /**
     * Tracks the screen last passed to startActivity; it is null before the first start and after
     * dispatchDestroy.
     */
    private ActivityController<? extends Activity> current;

    @Implementation
    protected Window startActivity(String id, Intent intent) {
        ActivityController<? extends Activity> controller = controllers.get(id);
        // Starting the id that is already current neither pauses nor resumes it. Switching tabs
        // pauses the old screen before the new one is resumed.
        if (current != null && current != controller) {
            current.pause();
        }
        if (controller == null) {
            // Runs the full start sequence (create, start, postCreate, resume) only the first time
            // an id is seen. When the same id comes back, the stored controller is only resumed.
            controller = Robolectric.buildActivity(activityClass(intent), intent).create().start().postCreate(null).resume();
            controllers.put(id, controller);
        } else if (current != controller) {
            controller.resume();
        }
        current = controller;
        return controller.get().getWindow();
    }

    @Implementation
    protected Activity getCurrentActivity() {
        return current == null ? null : current.get();
    }

    @Implementation
    protected Activity getActivity(String id) {
        ActivityController<? extends Activity> controller = controllers.get(id);
        return controller == null ? null : controller.get();
    }

    @Implementation
    protected void dispatchResume() {
        if (current != null) {
            current.resume();
        }
    }

    @Implementation
    protected void dispatchPause(boolean finishing) {
        if (current != null) {
            current.pause();
        }
    }

    /**
     * Left empty: dispatchStop has no effect on any of the screens.
     */
    @Implementation
    protected void dispatchStop() {
    }

    @Implementation
    protected void dispatchDestroy(boolean finishing) {
        for (ActivityController<? extends Activity> controller : controllers.values()) {
            // Every screen started so far is paused, stopped and destroyed. Clearing the map means
            // a later start with any id builds a fresh screen.
            controller.pause().stop().destroy();
        }
        controllers.clear();
        current = null;
    }

    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The intent has to name an explicit component. With no component, getComponent() is
            // null and this throws; a class that is not an Activity fails in asSubclass.
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
