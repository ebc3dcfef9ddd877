/*
 * Static ad settings read elsewhere: the app id and name passed to the SDK in DemoApplication, and
 * a code id per ad format, of which FullScreenVideoActivity uses fullid.
 */
package com.norrara.cookbook.ads;

public class Http {
   //id
    public static String appId = "YOUR_APP_ID";
    public static String appName = "家用菜谱大全";

    public static String splId = "YOUR_SPLASH_CODE_ID";//开屏id/
    public static String chapingId = "YOUR_INTERSTITIAL_CODE_ID";//插屏
    public static String bannerId = "YOUR_BANNER_CODE_ID";//banner
    public static String rewardId = "YOUR_REWARD_CODE_ID";//激励视频
    public static String fullid = "YOUR_FULLSCREEN_CODE_ID";//全屏

    public static String addTh = "http://203.0.113.10:7259/demo2/selectFromChannel?channel=com.norrara.cookbook.max";
}
