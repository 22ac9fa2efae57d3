package com.garrolix.alienguidejsonv6.cofigs;

/**
 * Ad settings read by the adapters. SELECT_MAIN_ADS names the ad network ("ADMOB", "UNITY",
 * "APPLOVIN-M", "APPLOVIN-D", "IRON", "FACEBOOK", "MOPUB", "GOOGLE-ADS", "STARTAPP", "ALIEN-V",
 * "ALIEN-M"; "APPLOVIN-M-NB" and "APPLOVIN-D-NB" show no ad in list slots). SWITCH_BANNER_NATIVES
 * "1" puts a banner in list slots, any other value a native ad.
 */
public class SettingsAlien {
    /**
     * AppTest changes this and resets it to "ADMOB" after each test, because its start-screen and
     * interstitial checks expect the Admob calls.
     */
    public static String SELECT_MAIN_ADS = "ADMOB";
    public static String SELECT_BACKUP_ADS = "APPLOVIN-M";
    public static String MAIN_ADS_INTERTITIAL = "main-interstitial";
    public static String BACKUP_ADS_INTERTITIAL = "backup-interstitial";
    public static String MAIN_ADS_BANNER = "main-banner";
    public static String BACKUP_ADS_BANNER = "backup-banner";
    public static String MAIN_ADS_NATIVES = "main-native";
    public static String BACKUP_ADS_NATIVES = "backup-native";
    /**
     * AppTest resets this to "1" after each test, because the start screen's ad slot is expected
     * to hold a banner.
     */
    public static String SWITCH_BANNER_NATIVES = "1";
    public static String HIGH_PAYING_KEYWORD1 = "guide";
    public static String HIGH_PAYING_KEYWORD2 = "game";
    public static String HIGH_PAYING_KEYWORD3 = "tips";
    public static String HIGH_PAYING_KEYWORD4 = "walkthrough";
    public static String HIGH_PAYING_KEYWORD5 = "cheats";
    public static int INTERVAL = 0;
}
