package com.mirevia;

import com.area.gamerz.ScreenTest;
import com.mirevia.utils.SessionManager;

import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/**
 * Base of the com.mirevia screen tests: the session holds the server address that the splash
 * screen stores from the remote settings.
 */
public abstract class MireviaTest extends ScreenTest {

    protected static final String SERVER = "http://127.0.0.1:8090/mirevia/";

    protected static SessionManager session() {
        return SessionManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /** A session as the splash and login screens leave it. */
    protected static void signIn(String user) throws Exception {
        session().setServerUrl(SERVER);
        session().setToken(user == null ? "" : Backend.token(user));
    }
}
