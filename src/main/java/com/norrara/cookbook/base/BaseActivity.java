/*
 * Base screen for the app's activities. onCreate sets the window options and inflates the layout
 * id that a subclass returns from setLayout. It then binds annotated views and runs the subclass's
 * init and initData hooks in that order. Last, it registers the activity with
 * ActivityCollectorUtils, and onDestroy undoes that. Subclasses also get shortcuts for starting
 * activities by class, showing toasts, hiding the soft keyboard and filling a shared title bar
 * whose back button finishes the screen.
 */
package com.norrara.cookbook.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.norrara.cookbook.R;
import com.norrara.cookbook.utils.ActivityCollectorUtils;

public abstract class BaseActivity extends FragmentActivity {
    /**
     * Holds the runtime subclass's simple name, so each screen gets its own log tag.
     */
    public final String TAG = this.getClass().getSimpleName();

    public ImageButton ib_back;
    TextView set_title;
    Button title_right;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);//设置软键盘
        // Window features must be requested before any content is set, so this stays ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去标题
        super.onCreate(savedInstanceState);

        setContentView(setLayout());

        // Binding needs the inflated layout, so it must follow setContentView; init and initData
        // can then use the bound views.
        ButterKnife.bind(this);
        init();
        initData();
        /*把actiivty放到activity管理器里面集中管理*/
        ActivityCollectorUtils.addActivity(this);
    }



    /**
     * 初始化布局
     */
    protected abstract int setLayout();

    /**
     * 初始化界面
     */
    protected abstract void init();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    public void startActivity(Class<?> clazz) {
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
    }

    public void startActivity(Class<?> clazz, Bundle extras) {
        Intent intent = new Intent(this, clazz);
        // Copies the extras from the bundle into the intent before launching clazz.
        intent.putExtras(extras);
        startActivity(intent);
    }

    public void showLongToast(String str) {
        // The toast is made with empty text and filled afterwards, so str is shown exactly as
        // given.
        Toast toast = Toast.makeText(this, "", Toast.LENGTH_LONG);
        toast.setText(str);
        toast.show();
    }

    public void showShortToast(String str) {
        Toast toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
        toast.setText(str);
        toast.show();
    }


    @Override
    public void onDestroy() {
        // Unregisters from the collector so it no longer holds this finished activity.
        super.onDestroy();
        //退出时把Activity从管理器中移除
        ActivityCollectorUtils.removeActivity(this);
    }

    /**
     * 隐藏软键盘
     */
    public void hideWindow(View windowView) {
        InputMethodManager input = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the token of the window that holds windowView, so the view must be attached; a
        // detached view has no token and nothing is hidden.
        input.hideSoftInputFromWindow(windowView.getWindowToken(), 0);

    }


    /**
     * 设置标题
     */
    public void setTitle() { //设置标题栏内容
        // Looks up the included title bar. Screens whose layout lacks R.id.title_layout return
        // here and leave ib_back and set_title unassigned.
        View layout_title = findViewById(R.id.title_layout);
        if (layout_title == null) {
            return;
        }
        ib_back = layout_title.findViewById(R.id.ib_back);
        set_title = layout_title.findViewById(R.id.set_title);
        ib_back.setOnClickListener(new View.OnClickListener() { //点击事件
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    /**
     * 设置标题右边字段
     */
    public Button setRight(String titleRight) {
        title_right.setText(titleRight);
        return title_right;
    }

    /**
     * 设置标题栏(传字符串)
     *
     * @param title
     */
    public void setTitleName(String title) {
        /*调用设置标题*/
        setTitle();
        //将title设置到标题栏
        set_title.setText(title);
    }

    /**
     * 设置标题栏
     *
     * @param title(int)
     */
    public void setTitleName(int title) {
        /*调用设置标题*/
        setTitle();
        //将title设置到标题栏
        set_title.setText(title);
    }

}
