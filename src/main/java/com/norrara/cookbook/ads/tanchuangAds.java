/*
 * Loads one full-screen video ad for the popup code id and shows it on the calling activity once
 * the SDK reports the video cached. Loading is asynchronous: the load callback stores the ad and
 * attaches a listener that only logs. The cached callback then shows the ad and drops the
 * reference. A failed load is only logged, so nothing appears.
 */
package com.norrara.cookbook.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * 插屏广告：用 Http.chapingId 加载（插屏以全屏视频广告的形式加载），缓存好后在调用它的界面上展示。
 */
public class tanchuangAds {
    private static final String TAG = "tanchuangAds";
    /**
     * Shared by the load and cached callbacks of one request; null again once the ad has been
     * shown.
     */
    private TTFullScreenVideoAd mttFullVideoAd;

    /**
     * @param context the activity the popup shows on
     */
    public void tanchuang(final Context context) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Http.chapingId)
                .build();
        TTAdManagerHolder.get().createAdNative(context).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "Callback --> onError: " + code + ", " + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                mttFullVideoAd = ad;
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.v(TAG, "Callback --> onAdShow");
                    }

                    // Clicks, skips and completion need no handling here; only showing and closing
                    // are logged.
                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onSkippedVideo() {
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onAdClose() {
                        Log.v(TAG, "Callback --> onAdClose");
                    }
                });
            }

            //视频缓存成功回调，展示插屏
            @Override
            public void onFullScreenVideoCached() {
                // Because of this cast the caller's context must be an Activity; otherwise a
                // ClassCastException is thrown when the video is ready.
                mttFullVideoAd.showFullScreenVideoAd((Activity) context);
                mttFullVideoAd = null;
            }
        });
    }
}
