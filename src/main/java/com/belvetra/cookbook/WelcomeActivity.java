/*
 * Shows a full-screen welcome screen that gates ad start-up on a stored consent value. If
 * preferences already hold a non-empty "ads" string, message 1 is posted at once. Otherwise a
 * non-cancelable dialog asks first: accepting stores the value, waits 3.5 s on a worker thread,
 * then posts message 1, while declining closes the screen. Handling message 1 sets the ad IDs,
 * initializes the ad SDK and starts the splash ad in the sp view, with MainActivity registered as
 * the main screen.
 */
package com.belvetra.cookbook;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.hhw.sdk.SplashActivity;
import com.hhw.utils.CsjId;
import com.hhw.utils.TTAdManagerHolder;
import com.norrara.cookbook.utils.ShareRrefenceHelp;

public class WelcomeActivity extends Activity {
    /**
     * Created without a Looper argument while the activity is constructed, so it binds to the main
     * thread, and messages sent from the worker thread are handled there.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 1 does anything; any other value falls through with no effect.
            switch (msg.what) {
                case 1:
                    //使用此类，请务必将以下参数填写完整
                    CsjId.newCsjId().setAddTh("com.norrara.cookbook.vivo");//你的项目包名
                    CsjId.newCsjId().setAppId("YOUR_APP_ID");//穿山甲配置的媒体编号
                    CsjId.newCsjId().setAppName("家用菜谱大全_android");//穿山甲配置媒体名称
                    CsjId.newCsjId().setBannerId("YOUR_BANNER_ID");//穿山甲广告位id
                    CsjId.newCsjId().setNewIns("YOUR_NEW_INS_ID");
                    CsjId.newCsjId().setSplId("YOUR_SPLASH_ID");//穿山甲广告位id
                    CsjId.newCsjId().setRewardId("YOUR_REWARD_ID");//穿山甲激励视频id
                    CsjId.newCsjId().setMain(MainActivity.class);//当前程序主界面

                    //广告模式间隔，当前为0
                    CsjId.newCsjId().setRand(0);

                    //初始化穿山甲
                    TTAdManagerHolder.init(WelcomeActivity.this);

                    //开屏广告需要获取声明一个FrameLayout 并展示出来
                    //调用开屏广告
                    new SplashActivity(WelcomeActivity.this, findViewById(R.id.sp), WelcomeActivity.this);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_welcome);
        // Any non-empty stored value counts as consent given on an earlier launch.
        String consent = ShareRrefenceHelp.getString(this, "ads");
        View layout = LayoutInflater.from(this).inflate(R.layout.alert, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setView(layout);
        // The dialog cannot be cancelled, so the user has to press one of the two buttons to leave
        // it.
        builder.setCancelable(false);
        builder.setTitle("");
        final AlertDialog dialog = builder.create();
        // The dialog and its buttons are set up in both cases, but the dialog is shown only when
        // no consent is stored.
        if (consent.length() > 0) {
            mHandler.sendEmptyMessage(1);
        }else {
            dialog.show();
        }
        Button yes = layout.findViewById(R.id.true_ok);
        Button no = layout.findViewById(R.id.false_no);
        TextView textView = layout.findViewById(R.id.ys);
        textView.setMovementMethod(ScrollingMovementMethod.getInstance());
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Stored before the delay starts, so later launches skip the dialog even if this
                // screen closes during the wait.
                ShareRrefenceHelp.putString(WelcomeActivity.this, "ads", "123456");
                // The 3500 ms pause runs on its own thread, so the main thread stays free until
                // message 1 is sent.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(3500);
                        } catch (InterruptedException e) {
                            // An interrupt only logs the trace; the message below is still sent.
                            e.printStackTrace();
                        }
                        mHandler.sendEmptyMessage(1);
                    }
                }).start();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Consent is not stored on this path, so the dialog appears again on the next
                // launch, and the ads are never initialized.
                finish();
            }
        });
    }
}
