/*
 * Stand-in for the other version's ad library banner (com.hhw.sdk): plain, shows nothing but the
 * ad SDK stand-in's placeholder banner, loaded with CsjId's banner id and put into the frame.
 */
package com.hhw.sdk;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.hhw.utils.CsjId;

public class NativeBanner {

    public NativeBanner(Context context, final FrameLayout frameLayout, Activity activity) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(CsjId.newCsjId().getBannerId())
                .build();
        TTAdSdk.getAdManager().createAdNative(context).loadBannerAd(adSlot, new TTAdNative.BannerAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onBannerAdLoad(TTBannerAd ad) {
                frameLayout.removeAllViews();
                frameLayout.addView(ad.getBannerView());
            }
        });
    }
}
