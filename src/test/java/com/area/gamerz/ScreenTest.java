/*
 * Base class for Robolectric screen tests. Each test gets a new backend and a re-armed click flag.
 * Network answers post to the main looper from other threads, so checks go through waitFor, which
 * idles the looper until a condition holds. The other helpers find views by text, hint or id and
 * drain the activities a screen started.
 */
package com.area.gamerz;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.concurrent.Callable;

import backend.Backend;

import static org.junit.Assert.fail;

/**
 * Base of the screen tests: a fresh backend stand-in for each test, and waiting for the answers
 * that Retrofit delivers on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    @Before
    public void startBackend() throws Exception {
        Backend.restart();
        // ButterKnife's click debounce is one static flag, re-armed by a post that an earlier
        // test may have left unrun.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so setBoolean takes null as the instance; true lets the first click
        // of this test through.
        enabled.setBoolean(null, true);
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /** Runs the main looper until the condition holds, for at most 10 seconds. */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Idling runs every callback already posted, such as Retrofit deliveries; anything
            // that arrives later is picked up on the next pass.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                // A condition that throws, for example on a view or adapter that is not there yet,
                // counts as false and is retried.
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(20);
            } catch (Exception e) {
                // not there yet
            }
        }
        fail("timed out waiting");
    }

    /** Waits until no dialog (a progress dialog, say) is showing any more. */
    protected static void waitForDialogsClosed() {
        waitFor(() -> {
            // getShownDialogs also lists dialogs that were shown and later dismissed, so each one
            // is checked with isShowing.
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (d.isShowing()) {
                    return false;
                }
            }
            return true;
        });
    }

    /** Clicks the first view under the activity's window that shows this text. */
    protected static View button(Activity activity, String label) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // The match is on text containing the label, ignoring case, so a longer text can match
        // first. The view is returned, not clicked, and no match throws IndexOutOfBoundsException.
        activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /** A screen's own int field, for waiting until an answer has filled it. */
    protected static int intField(Object screen, String name) throws Exception {
        // getDeclaredField finds only fields of the screen's own class, not those of its
        // superclasses.
        java.lang.reflect.Field field = screen.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.getInt(screen);
    }

    protected static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list, once it holds count rows, laid out at full height so that every row has a view. */
    protected static android.support.v7.widget.RecyclerView list(View root, int id, int count) {
        android.support.v7.widget.RecyclerView list = root.findViewById(id);
        // The count must match exactly; a null adapter throws, and waitFor retries.
        waitFor(() -> list.getAdapter().getItemCount() == count);
        // An exact width with an unspecified height lets the list grow to fit every row, so each
        // row gets a view rather than only those that fit on screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list;
    }

    /** The view of a pager page, after selecting its tab. */
    protected static View page(android.support.v4.app.FragmentActivity activity, int tab) {
        ((android.support.design.widget.TabLayout) activity.findViewById(R.id.tabs)).getTabAt(tab).select();
        // Idling lets the pager switch and create the page's fragment before its view is read.
        idle();
        return pageFragment(activity, tab).getView();
    }

    /** The fragment of a pager page, by the tag the pager gives it. */
    protected static android.support.v4.app.Fragment pageFragment(android.support.v4.app.FragmentActivity activity, int tab) {
        // FragmentPagerAdapter tags its fragments android:switcher:<pager id>:<position>, so tab 1
        // gives "android:switcher:" + R.id.viewPager + ":1".
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + tab);
    }

    /** Destroys the fragment's view, as leaving it does; with again, makes it anew, as coming back does. */
    protected static void dropView(android.support.v4.app.Fragment fragment, boolean again) {
        // Detaching destroys the view but keeps the fragment. commitNow runs each step at once, so
        // the view is already gone or rebuilt when this returns.
        fragment.getFragmentManager().beginTransaction().detach(fragment).commitNow();
        if (again) {
            fragment.getFragmentManager().beginTransaction().attach(fragment).commitNow();
        }
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The one field on screen with this hint, as a user finds it; fails if none or several show. */
    protected static TextView field(Activity activity, String hint) {
        java.util.ArrayList<TextView> shown = new java.util.ArrayList<>();
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>();
        views.add(activity.getWindow().getDecorView());
        while (!views.isEmpty()) {
            View view = views.poll();
            // isShown requires the view and all its ancestors to be visible, so hidden fields with
            // the same hint are skipped.
            if (view instanceof TextView && view.isShown() && hint.equals(String.valueOf(((TextView) view).getHint()))) {
                shown.add((TextView) view);
            }
            for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                views.add(((android.view.ViewGroup) view).getChildAt(i));
            }
        }
        org.junit.Assert.assertEquals("fields hinted " + hint, 1, shown.size());
        return shown.get(0);
    }

    /**
     * Sets the text directly, without key events, so text change listeners run but key listeners
     * do not.
     */
    protected static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    /** Waits until the activity has started the named screen, and returns that Intent. */
    protected static android.content.Intent opened(Activity activity, Class<?> screen) {
        android.content.Intent[] found = new android.content.Intent[1];
        waitFor(() -> {
            android.content.Intent next;
            // Reading takes each intent off the queue, so screens passed over here are no longer
            // seen by nextStarted.
            while ((next = Shadows.shadowOf(activity).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    protected static Class<?> nextStarted(Activity activity) {
        android.content.Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        // Takes one intent off the queue; returns null when none is left or the intent names no
        // component.
        return next == null || next.getComponent() == null ? null : classOf(next.getComponent().getClassName());
    }

    private static Class<?> classOf(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
