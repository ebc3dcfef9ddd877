/*
 * Application subclass that starts the ad SDK in onCreate, which Android runs before any activity
 * of the process is created, using the app id and name from Http. The config asks for TextureView
 * video, notification prompts, debug mode, single-process use and asynchronous init, so
 * TTAdSdk.init can return before its set-up completes.
 */
package com.norrara.cookbook.ads;

import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class DemoApplication extends Application {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // initialise the ad SDK once with the application context
        TTAdSdk.init(this,
                new TTAdConfig.Builder()
                        .appId(Http.appId)
                        .useTextureView(true) //use TextureView for video playback
                        .appName(Http.appName)
                        .titleBarTheme(1)
                        .allowShowNotify(true) //是否允许sdk显示通知栏提示
                        .debug(true) //open debug mode
                        .directDownloadNetworkType(4) //允许直接下载的网络状态集合
                        .supportMultiProcess(false)
                        .asyncInit(true)
                        .build());

    }
}
