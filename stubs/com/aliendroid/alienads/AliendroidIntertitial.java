/*
 * Each public method ignores its activity, backup network, ids, interval and keywords and only
 * logs its own name at info level under AliendroidAds; the banner and native placeholders log
 * through the same method.
 */
package com.aliendroid.alienads;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the Aliendroid ad service's interstitials, which this build cannot have: no ad
 * network is reached and nothing is shown; each call logs one line that names it.
 */
public class AliendroidIntertitial {

    static void log(String call) {
        Log.i("AliendroidAds", call);
    }

    public static void ShowIntertitialAdmob(Activity activity, String selectBackupAds, String idIntertitial,
            String idBackupIntertitial, int interval, String keyword1, String keyword2,
            String keyword3, String keyword4, String keyword5) {
        log("ShowIntertitialAdmob");
    }

    public static void ShowIntertitialUnity(Activity activity, String selectBackupAds, String idIntertitial,
            String idBackupIntertitial, int interval) {
        log("ShowIntertitialUnity");
    }

    public static void ShowIntertitialApplovinMax(Activity activity, String selectBackupAds, String idIntertitial,
            String idBackupIntertitial, int interval) {
        log("ShowIntertitialApplovinMax");
    }

    public static void ShowIntertitialApplovinDis(Activity activity, String selectBackupAds, String idIntertitial,
            String idBackupIntertitial, int interval) {
        log("ShowIntertitialApplovinDis");
    }

    public static void ShowIntertitialIron(Activity activity, String selectBackupAds, String idIntertitial,
            String idBackupIntertitial, int interval) {
        log("ShowIntertitialIron");
    }

    public static void ShowIntertitialFAN(Activity activity, String selectBackupAds, String idIntertitial,
            String idBackupIntertitial, int interval) {
        log("ShowIntertitialFAN");
    }

    public static void ShowIntertitialMopub(Activity activity, String selectBackupAds, String idIntertitial,
            String idBackupIntertitial, int interval) {
        log("ShowIntertitialMopub");
    }

    public static void ShowIntertitialGoogleAds(Activity activity, String selectBackupAds, String idIntertitial,
            String idBackupIntertitial, int interval) {
        log("ShowIntertitialGoogleAds");
    }

    public static void ShowIntertitialSartApp(Activity activity, String selectBackupAds, String idIntertitial,
            String idBackupIntertitial, int interval) {
        log("ShowIntertitialSartApp");
    }

    public static void ShowIntertitialAlienView(Activity activity, String selectBackupAds, String idIntertitial,
            String idBackupIntertitial, int interval) {
        log("ShowIntertitialAlienView");
    }

    public static void ShowIntertitialAlienMediation(Activity activity, String selectBackupAds, String idIntertitial,
            String idBackupIntertitial, int interval) {
        log("ShowIntertitialAlienMediation");
    }
}
