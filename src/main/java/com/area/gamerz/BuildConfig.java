package com.area.gamerz;

/**
 * Build settings. BASE_API is the address of the backend stand-in (stubs/) on this machine.
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "com.area.gamerz";
    public static final String BASE_API = "http://127.0.0.1:8090/";
}
