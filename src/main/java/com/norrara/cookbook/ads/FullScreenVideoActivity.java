/*
 * Routes the user to CookListActivity with the caixi extra, showing a full-screen video ad first
 * when caixi is 1, 2 or 3. onCreate reads the extra and starts chooseThread. For those values
 * chooseThread prepares the ad client and code id, then starts loadAdThread, whose loadAd request
 * reports back through listener callbacks. Once the video is cached, a message to handler shows
 * it. Closing the ad or a load error leads to the same CookListActivity launch and finish().
 * mIsLoaded and mttFullVideoAd are shared between those callbacks and handler.
 */
package com.norrara.cookbook.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.norrara.cookbook.R;
import com.norrara.cookbook.ui.CookListActivity;

/**
 * 对菜系 1、2、3 先展示全屏视频广告，关闭广告后进入菜谱列表；其它菜系直接进入菜谱列表。
 */

public class FullScreenVideoActivity extends Activity {
    private static final String TAG = "FullScreenVideoActivity";
    private boolean mIsExpress = false; //是否请求模版广告
    private TTAdNative mTTAdNative;
    private TTFullScreenVideoAd mttFullVideoAd;
    /**
     * Set true only once the video is cached locally; handler shows the ad only while this is
     * true.
     */
    private boolean mIsLoaded;
    private String mVerticalCodeId;//全屏
    public static int chuxian1 = 1;
    /**
     * Becomes true on the first onDownloadActive report and false again on onIdle.
     */
    private boolean mHasShowDownloadActive = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_video);
        // Read before chooseThread starts, so the worker thread sees this value. A missing extra
        // gives 0, which skips the ad.
        caixi = getIntent().getIntExtra("caixi", 0);
        chooseThread.start();
    }

    /**
     * The initializer runs at construction, before onCreate, so it never overwrites the value read
     * from the intent; this value goes to CookListActivity on every exit path.
     */
    int caixi = 0;
    /**
     * Both threads are created as fields and a thread can be started only once. onCreate starts
     * chooseThread once per activity instance.
     */
    Thread chooseThread = new Thread(new Runnable() {
        @Override
        public void run() {
            // Any other value, including the default 0, skips the ad and starts the list right
            // away from this worker thread.
            if (caixi == 1 || caixi == 2 || caixi == 3) {
                TTAdManagerHolder.get().requestPermissionIfNecessary(FullScreenVideoActivity.this);

                mTTAdNative = TTAdManagerHolder.get().createAdNative(getApplicationContext());
                getExtraInfo();

                // Started only after mTTAdNative and mVerticalCodeId are set above, since loadAd
                // reads both.
                loadAdThread.start();
            }else {
                Intent intent = new Intent(FullScreenVideoActivity.this,CookListActivity.class);
                intent.putExtra("caixi", caixi);
                startActivity(intent);
                finish();
            }


        }
    });
    /**
     * Built during field set-up on the main thread, so with the no-argument constructor its
     * messages are handled on the main looper.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            Log.v("name123321",mIsLoaded+"");

            if (msg.what == 1 && mttFullVideoAd != null && mIsLoaded) {
                //展示广告，并传入广告展示的场景
                mttFullVideoAd.showFullScreenVideoAd(FullScreenVideoActivity.this, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                // Cleared after showing so that a second what=1 message cannot show the same ad
                // again.
                mttFullVideoAd = null;
            }
        }
    };
    Thread loadAdThread = new Thread(new Runnable() {
        @Override
        public void run() {
            loadAd(mVerticalCodeId, TTAdConstant.VERTICAL);
        }
    });

    /**
     * mVerticalCodeId comes from Http.fullid, not from the intent; with a null intent it stays
     * null.
     */
    private void getExtraInfo() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        mVerticalCodeId = Http.fullid;
    }

    private void loadAd(String codeId, int orientation) {
        //创建广告请求参数AdSlot

        AdSlot adSlot = null;
        // mIsExpress starts false and nothing here changes it, so the plain AdSlot without an
        // accepted view size is built.
        if (mIsExpress) {
            //个性化模板广告需要传入期望广告view的宽、高
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setExpressViewAcceptedSize(500, 500)
                    .build();
        } else {
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .build();
        }
        //请求广告
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // No ad: go on to the recipe list, as after a closed ad.
                Intent intent = new Intent(FullScreenVideoActivity.this,CookListActivity.class);
                intent.putExtra("caixi", caixi);
                startActivity(intent);
                finish();
            }

            //视频缓存成功回调，说明视频已在本地
            @Override
            public void onFullScreenVideoCached() {
                Log.e(TAG, "Callback --> onFullScreenVideoCached");
                mIsLoaded = true;

                if (mIsLoaded) {
                    // Hands the show to handler with what=1, so showFullScreenVideoAd runs on the
                    // main thread whatever thread this callback arrives on.
                    Message message = handler.obtainMessage();
                    message.what = 1;
                    handler.sendMessage(message);
                }


            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                mttFullVideoAd = ad;
                // Reset here; the ad counts as ready only after onFullScreenVideoCached sets this
                // back to true.
                mIsLoaded = false;

                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {

                    }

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
                        //广告关闭后进入菜谱列表

                        Intent intent = new Intent(FullScreenVideoActivity.this,CookListActivity.class);
                        intent.putExtra("caixi", caixi);
                        startActivity(intent);
                        finish();

                    }


                });

                // Tracks download progress of any app the ad promotes; only mHasShowDownloadActive
                // is updated.
                ad.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;

                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                    }
                });
            }
        });
    }


}
