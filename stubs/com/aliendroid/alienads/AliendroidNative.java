package com.aliendroid.alienads;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * Stand-in for the Aliendroid ad service's native ads, which this build cannot have: no ad network
 * is reached; each call logs one line that names it and puts a plain placeholder, naming the call,
 * into the layout that it is given.
 */
public class AliendroidNative {

    public static void SmallNativeAdmob(Activity activity, RelativeLayout layout, String selectBackupAds,
            String idNative, String idBackupNative, String keyword1, String keyword2,
            String keyword3, String keyword4, String keyword5) {
        AliendroidBanner.show(activity, layout, "SmallNativeAdmob");
    }

    public static void SmallNativeMax(Activity activity, RelativeLayout layout, String selectBackupAds,
            String idNative, String idBackupNative) {
        AliendroidBanner.show(activity, layout, "SmallNativeMax");
    }

    public static void SmallNativeFan(Activity activity, RelativeLayout layout, String selectBackupAds,
            String idNative, String idBackupNative) {
        AliendroidBanner.show(activity, layout, "SmallNativeFan");
    }

    public static void SmallNativeStartApp(Activity activity, RelativeLayout layout, String selectBackupAds,
            String idNative, String idBackupNative) {
        AliendroidBanner.show(activity, layout, "SmallNativeStartApp");
    }

    public static void SmallNativeAlien(Activity activity, RelativeLayout layout, String selectBackupAds,
            String idNative, String idBackupNative) {
        AliendroidBanner.show(activity, layout, "SmallNativeAlien");
    }
}
