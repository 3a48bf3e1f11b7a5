/*
 * Stores the application context in a static field during onCreate so any code can read it through
 * getAppContext without holding a Context. It also looks up the app's version code from the
 * package manager.
 */
package com.welmelor.animalbreed.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class MyApplication extends Application {
    private static Context appContext;

    @Override
    public void onCreate() {

        super.onCreate();
        getVersionCode();
        appContext = getApplicationContext();
    }

    /**
     * Returns null if called before onCreate has run.
     */
    public static Context getAppContext() {
        return appContext;
    }

    private int getVersionCode() {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo packInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_ACTIVITIES);
            return packInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // -1 is returned when the package manager cannot find this app's own package name.
            return -1;
        }
    }
}
