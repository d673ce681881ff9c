/*
 * An Application subclass that creates one AppOpenAdManager when the app's Application object is
 * built and keeps it for the whole process.
 */
package com.nortalia.android.openads;

import android.app.Application;

import appopen.AppOpenAdManager;

/** The app's Application: holds the one app open ad manager the splash screen uses. */
public class MyApplication extends Application {
    public final AppOpenAdManager appOpenAdManager = new AppOpenAdManager();
}
