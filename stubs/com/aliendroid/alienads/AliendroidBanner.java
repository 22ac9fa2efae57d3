/*
 * Each public method ignores the backup network, ad ids and keywords it is given and passes only
 * its own name to show. show logs that name under AliendroidAds and adds a grey TextView naming it
 * to the layout, so each call adds one more child.
 */
package com.aliendroid.alienads;

import android.app.Activity;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Stand-in for the Aliendroid ad service's banners, which this build cannot have: no ad network is
 * reached; each call logs one line that names it and puts a plain placeholder, naming the call,
 * into the layout that it is given.
 */
public class AliendroidBanner {

    static void show(Activity activity, RelativeLayout layout, String call) {
        AliendroidIntertitial.log(call);
        TextView placeholder = new TextView(activity);
        placeholder.setText(call);
        placeholder.setPadding(16, 16, 16, 16);
        placeholder.setBackgroundColor(Color.LTGRAY);
        placeholder.setTextColor(Color.BLACK);
        layout.addView(placeholder);
    }

    public static void SmallBannerAdmob(Activity activity, RelativeLayout layout, String selectBackupAds,
            String idBanner, String idBackupBanner, String keyword1, String keyword2,
            String keyword3, String keyword4, String keyword5) {
        show(activity, layout, "SmallBannerAdmob");
    }

    public static void SmallBannerUnity(Activity activity, RelativeLayout layout, String selectBackupAds,
            String idBanner, String idBackupBanner) {
        show(activity, layout, "SmallBannerUnity");
    }

    public static void SmallBannerApplovinMax(Activity activity, RelativeLayout layout, String selectBackupAds,
            String idBanner, String idBackupBanner) {
        show(activity, layout, "SmallBannerApplovinMax");
    }

    public static void SmallBannerApplovinDis(Activity activity, RelativeLayout layout, String selectBackupAds,
            String idBanner, String idBackupBanner) {
        show(activity, layout, "SmallBannerApplovinDis");
    }

    public static void SmallBannerIron(Activity activity, RelativeLayout layout, String selectBackupAds,
            String idBanner, String idBackupBanner) {
        show(activity, layout, "SmallBannerIron");
    }

    public static void SmallBannerFAN(Activity activity, RelativeLayout layout, String selectBackupAds,
            String idBanner, String idBackupBanner) {
        show(activity, layout, "SmallBannerFAN");
    }

    public static void SmallBannerMopub(Activity activity, RelativeLayout layout, String selectBackupAds,
            String idBanner, String idBackupBanner) {
        show(activity, layout, "SmallBannerMopub");
    }

    public static void SmallBannerGoogleAds(Activity activity, RelativeLayout layout, String selectBackupAds,
            String idBanner, String idBackupBanner) {
        show(activity, layout, "SmallBannerGoogleAds");
    }

    public static void SmallBannerStartApp(Activity activity, RelativeLayout layout, String selectBackupAds,
            String idBanner, String idBackupBanner) {
        show(activity, layout, "SmallBannerStartApp");
    }

    public static void SmallBannerAlienMediation(Activity activity, RelativeLayout layout, String selectBackupAds,
            String idBanner, String idBackupBanner) {
        show(activity, layout, "SmallBannerAlienMediation");
    }

    public static void SmallBannerAlienView(Activity activity, RelativeLayout layout, String selectBackupAds,
            String idBanner, String idBackupBanner) {
        show(activity, layout, "SmallBannerAlienView");
    }
}
