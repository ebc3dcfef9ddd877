/*
 * Runs the app's main screen: after view binding, it builds a three-tab bottom bar that places
 * fragments in the frame container and attaches a native banner ad. It reads a stored uuid from
 * preferences into a static field. Only when that value is empty does it send the login request,
 * whose successful reply is written back to preferences. The back key must be pressed twice within
 * 1500 ms to close all activities and end the process.
 */
package com.belvetra.cookbook;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hhw.sdk.NativeBanner;
import com.norrara.cookbook.bean.LoginUUidBean;
import com.norrara.cookbook.fragment.CollectionFragment;
import com.norrara.cookbook.fragment.HomeFragment;
import com.norrara.cookbook.fragment.MyselfFragment;
import com.norrara.cookbook.http.HttpUtils;
import com.norrara.cookbook.http.RequestBack;
import com.norrara.cookbook.myView.BottomBar;
import com.norrara.cookbook.utils.ActivityCollectorUtils;
import com.norrara.cookbook.utils.ShareRrefenceHelp;

public class MainActivity extends AppCompatActivity {

    /**
     * Shared across the app, filled in initView from preferences with "" as the default when no
     * uuid is stored.
     */
    public static String uuid;
    @BindView(R.id.fl_action)
    FrameLayout flAction;
    @BindView(R.id.bottomBar)
    BottomBar bottomBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must follow setContentView so the views exist, and must precede initView, which
        // uses bottomBar.
        ButterKnife.bind(this);
        initView();

        new NativeBanner(this, findViewById(R.id.main_banner), this);
    }

    private void initView() {
        bottomBar.setContainer(R.id.fl_action).setTitleBeforeAndAfterColor("#CCCCCC", "#FF4E00")
                .addItem(HomeFragment.class, "首页", R.drawable.unshouye, R.drawable.shouye)
                .addItem(CollectionFragment.class, "收藏", R.drawable.unshoucang, R.drawable.shoucang)
                .addItem(MyselfFragment.class, "我的", R.drawable.unwode, R.drawable.wode)
                .build();

        uuid = ShareRrefenceHelp.getString(this, "uuid", "");
        if (uuid.equals("")){
            getUuid();
        }

    }

    private void getUuid() {
        // Reached only from the empty-uuid branch, so the uuid sent here is always "".
        HttpUtils.login(uuid, new RequestBack<LoginUUidBean>() {
            @Override
            public void success(LoginUUidBean result) {
                Log.e("sss", "success: ============>");
                // A null result stores nothing, so the next launch finds no uuid and sends the
                // request again.
                if (result != null) {
                    ShareRrefenceHelp.putString(MainActivity.this, "uuid", result.getUuid() + "");
                }
            }

            @Override
            public void error(String msg) {
                Toast.makeText(MainActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Starting at 0 means the first back press always shows the toast, because the current time
     * minus 0 is far above 1500.
     */
    private long mExitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at t followed by one at t+1000 gives 1000 ≤ 1500 and exits; a press
            // at t+2000 shows the toast again and resets the mark.
            if (System.currentTimeMillis() - mExitTime > 1500) {
                Toast.makeText(this, "再按一次返回，退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();

            } else {
                ActivityCollectorUtils.finishAll();
                System.exit(0);
            }
            // Returning true consumes the back press, so the default handler does not finish the
            // activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
