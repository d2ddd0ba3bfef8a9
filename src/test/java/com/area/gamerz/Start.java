/*
 * Starts a backend server on its default port, picks the activity to run, builds it with
 * Robolectric and prints the visible text of its window to standard output. The activity comes
 * from the activity system property when that is set, or else from the package's launch intent. If
 * the activity starts another activity at once, that second activity is built too and its screen
 * is printed instead. A missing class or a runtime exception during setup is printed and ends the
 * run without failing it.
 */
package com.area.gamerz;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start (README): starts the backend stand-in on the port BuildConfig.BASE_API names, launches
 * the manifest's launcher activity, or the Activity named by -Dactivity, under Robolectric and
 * prints what its screen shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // The server is started before any activity is created, and this method never stops it.
        new backend.BackendServer(backend.BackendServer.DEFAULT_PORT).start();
        // The empty default means the property is unset; any other value is used as a fully
        // qualified activity class name.
        String name = System.getProperty("activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            name = intent.getComponent().getClassName();
        } else {
            intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
        }
        System.out.println("Launching " + name);
        Class<? extends Activity> type;
        try {
            // The lookup also checks that the class is an Activity; a class missing from the build
            // prints a message and returns instead of throwing.
            type = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("Cannot launch yet: " + name + " is not in the build (README, files left out).");
            return;
        }
        Activity activity;
        try {
            // setup() takes the activity through its create, start and resume callbacks; idling
            // the main looper then runs work those callbacks posted.
            activity = Robolectric.buildActivity(type, intent).setup().get();
            ShadowLooper.idleMainLooper();
        } catch (RuntimeException e) {
            System.out.println("Could not start " + name + ": " + e);
            return;
        }
        Activity shown = activity;
        // getNextStartedActivity removes the first intent the activity started, so only one hop is
        // followed, such as a splash screen that opens a login screen. Intents without a component
        // are ignored.
        Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            System.out.println(name + " opened " + next.getComponent().getClassName());
            shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            ShadowLooper.idleMainLooper();
        }
        System.out.println("Screen of " + shown.getClass().getName() + ":");
        // Printing starts at the decor view so the whole window is walked, not just the content
        // layout.
        print(shown.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().toString();
            // An empty EditText prints its hint in brackets, so an empty field hinted Username
            // prints as "EditText: [Username]".
            if (shown.isEmpty() && view instanceof EditText && text.getHint() != null) {
                shown = "[" + text.getHint() + "]";
            }
            // A view with neither text nor hint prints nothing, but if it is a group its children
            // are still visited.
            if (!shown.isEmpty()) {
                System.out.println(indent + view.getClass().getSimpleName() + ": " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // The indent is passed on unchanged, so the output is a flat list in depth-first
                // order rather than an indented tree.
                print(group.getChildAt(i), indent);
            }
        }
    }
}
