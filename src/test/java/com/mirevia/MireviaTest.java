/*
 * Shared helpers for the mirevia screen tests, which run under Robolectric against the local test
 * backend. signIn writes the server address and a user token into the app's SessionManager
 * singleton, so tests call it before building any screen. settle waits until the app's OkHttp
 * dispatcher has no running calls and then runs the main looper, so answers that arrive late still
 * reach their callbacks. pickAndCrop drives the gallery-pick and crop chain by hand: each started
 * activity is read from the host's shadow, and its result is fed back in.
 */
package com.mirevia;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.area.gamerz.ScreenTest;
import com.mirevia.utils.SessionManager;
import com.yalantis.ucrop.UCropActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import backend.Backend;

import static org.junit.Assert.assertEquals;

/**
 * Base of the com.mirevia screen tests: the session holds the server address that the splash
 * screen stores from the remote settings.
 */
public abstract class MireviaTest extends ScreenTest {

    /**
     * Loopback address on port 8090, where the local test backend answers; signIn stores it as the
     * server URL.
     */
    protected static final String SERVER = "http://127.0.0.1:8090/mirevia/";

    protected static SessionManager session() {
        return SessionManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /** A session as the splash and login screens leave it. */
    protected static void signIn(String user) throws Exception {
        session().setServerUrl(SERVER);
        // A null user leaves an empty token, which gives a signed-out session that still has a
        // server address.
        session().setToken(user == null ? "" : Backend.token(user));
    }

    /** Runs the main looper until the requests sent so far are answered and their answers handled. */
    protected static void settle() {
        // Reads the dispatcher of the shared client that ApiClient hands out; the cast assumes its
        // call factory is an OkHttpClient.
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) com.mirevia.network.ApiClient
                .getClient(RuntimeEnvironment.getApplication()).callFactory()).dispatcher();
        // Only running calls are counted; once none are left, idle runs the callbacks they posted
        // to the main thread, so waiting on the network first is what lets those answers be
        // handled.
        waitFor(() -> calls.runningCallsCount() == 0);
        idle();
    }

    /**
     * Taps the picture view, grants the storage permission, picks a 40x20 picture from the
     * gallery and runs the cropper on it, handing each answer back to the host.
     */
    protected static void pickAndCrop(Activity host, View picture) throws Exception {
        // Granted before the tap, so the click is expected to go straight to the gallery intent
        // instead of a permission request.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        picture.performClick();
        idle();
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(host).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A real 40x20 PNG in the cache dir, so the cropper gets a file it can decode.
        File file = new File(host.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Hands the file URI back as a successful pick; the host must then start the crop, which
        // the next assertion checks.
        Shadows.shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ShadowActivity.IntentForResult crop = Shadows.shadowOf(host).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        // The cropper runs on the exact intent the host sent, and its own result code and data go
        // back through the host's result path.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        Shadows.shadowOf(host).receiveResult(crop.intent, Shadows.shadowOf(cropper).getResultCode(),
                Shadows.shadowOf(cropper).getResultIntent());
    }
}
