/*
 * Shows a full-screen welcome layout, then after a fixed delay opens MainActivity, stores the
 * isFirstUse preference as true and finishes itself. onCreate reads the stored flag and calls
 * initView, which schedules that delayed hand-off on a Handler. Only then does it start a
 * once-per-second Timer that counts timeCount down on the UI thread.
 */
package com.norrara.cookbook;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.norrara.cookbook.utils.ShareRrefenceHelp;

import java.util.Timer;
import java.util.TimerTask;

public class WelcomeActivity extends AppCompatActivity{

    private Handler handler;
    private Runnable runnable;
    private Intent intent;
    private int timeCount = 5;
    private Timer timer;
    private Boolean isFirstUse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_welcome);
        // Defaults to false when the key has never been written, so it reads false until the
        // hand-off below has stored true.
        isFirstUse = ShareRrefenceHelp.getBoolean(this, "isFirstUse", false);
        initView();
        timer = new Timer();
        timer.schedule(task, 1000, 1000);
    }
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    timeCount--;
                    // timeCount starts at 5, so the sixth tick takes it to -1 and cancels the
                    // timer.
                    if (timeCount < 0) {
                        timer.cancel();
                    }
                }
            });
        }
    };

    private void initView() {
        Log.e("是否第一次打开app", "initView: --------"+isFirstUse );
        if (!isFinishing()) {
            handler = new Handler();
            // The delay is read here, before the Timer starts, so it is 5 * 1000 = 5000 ms, and
            // later decrements do not change it.
            handler.postDelayed(runnable = new Runnable() {
                @Override
                public void run() {
                    intent = new Intent(WelcomeActivity.this, MainActivity.class);
                    startActivity(intent);
                    isFirstUse = true;
                    ShareRrefenceHelp.putBoolean(getApplicationContext(), "isFirstUse", isFirstUse);
                    finish();
                }
            }, timeCount*1000);
        }

    }
}
