/*
 * A screen that exists only to play one reward video. onCreate asks the SDK for the ad, the load
 * callback keeps it and attaches a listener, and the cached callback shows it over this screen.
 * The screen finishes when loading fails or when the viewer closes the ad, so the user drops back
 * to whatever started it.
 */
package com.norrara.cookbook.ads;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * 激励视频：用 Http.rewardId 加载，缓存好后展示，广告关闭后关闭本界面（回到菜谱详情）。
 */
public class RewardVideoActivity extends Activity {
    private static final String TAG = "RewardVideoActivity";
    /**
     * Holds the ad between its load callback and its cached callback.
     */
    private TTRewardVideoAd mttRewardVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Http.rewardId)
                .build();
        TTAdManagerHolder.get().createAdNative(getApplicationContext()).loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "Callback --> onError: " + code + ", " + message);
                // Without finish, a failed load would leave the user on this empty screen.
                finish();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.v(TAG, "Callback --> onAdShow");
                    }

                    @Override
                    public void onAdClose() {
                        //广告关闭后回到菜谱详情
                        finish();
                    }
                });
            }

            //视频缓存成功回调，展示广告
            @Override
            public void onRewardVideoCached() {
                mttRewardVideoAd.showRewardVideoAd(RewardVideoActivity.this);
                // Cleared after showing, so this activity keeps no ad reference once the video is
                // on screen.
                mttRewardVideoAd = null;
            }
        });
    }
}
