/*
 * Before the real onCreate runs, grants INTERNET through the application's shadow, so any
 * permission check during the app's startup already sees it held.
 */
package com.lanbera.guamovie.application;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

/**
 * The application under Robolectric (found by its name): as on a device, the normal permission
 * the manifest asks for is held from install on.
 */
public class TestMovieApplication extends MovieApplication {
    @Override
    public void onCreate() {
        shadowOf(this).grantPermissions(Manifest.permission.INTERNET);
        super.onCreate();
    }
}
