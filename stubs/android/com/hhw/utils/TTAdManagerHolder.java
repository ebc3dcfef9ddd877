/*
 * Stand-in for the other version's ad library (com.hhw.utils): plain, shows nothing. init hands on
 * to the ad SDK stand-in with the app id and name set on CsjId.
 */
package com.hhw.utils;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class TTAdManagerHolder {

    public static void init(Context context) {
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(CsjId.newCsjId().getAppId())
                .appName(CsjId.newCsjId().getAppName())
                .build());
    }
}
