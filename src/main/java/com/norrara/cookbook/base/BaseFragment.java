/*
 * Base fragment that inflates the subclass's layout and keeps it behind a weak reference, so a
 * recreated view hierarchy can reuse the same root while it is still in memory. Every onCreateView
 * then binds views, runs the init and initData hooks, and records the display size in width and
 * height. The activity-launch and toast helpers mirror those of the activity base.
 */
package com.norrara.cookbook.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.lang.ref.WeakReference;

public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;
    private View view;
    /**
     * Display width in pixels, filled by initWidthHeight; the public field and its accessors
     * expose the same value.
     */
    public int width;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int height;
    protected WeakReference<View> mRootView;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates anew when nothing was kept or the kept root was garbage-collected. Otherwise
        // the old root is reused, but it is first removed from its previous parent, since a view
        // that has a parent cannot be added to another.
        if (mRootView == null || mRootView.get() == null) {
             view = inflater.inflate(getContentViewId(), null);
             mRootView = new WeakReference<>(view);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Binding, init and initData run on every onCreateView, including reuse of the kept root,
        // so the hooks must cope with being run again.
        unbinder = ButterKnife.bind(this, mRootView.get());
        init(mRootView.get());
        initData();
        // Runs after the hooks, so inside init and initData, width and height still read 0 on
        // first creation or hold the previous values.
        initWidthHeight();
        return mRootView.get();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 得到屏幕的宽度和高度
     */
    private void initWidthHeight() {
        WindowManager wm = getActivity().getWindowManager();
        // Pixel size of the default display of the host activity's window manager.
        width = wm.getDefaultDisplay().getWidth();
        height = wm.getDefaultDisplay().getHeight();
    }


    /**
     * 初始化布局
     */
    public abstract int getContentViewId();

    /**
     * 初始化界面
     */
    public abstract void init(View mRootView);

    /**
     * 初始化数据
     */
    public abstract void initData();

    public void startActivity(Class<?> clazz) {
        Intent intent = new Intent(getActivity(), clazz);
        startActivity(intent);
    }

    public void startActivity(Class<?> clazz, Bundle extras) {
        Intent intent = new Intent(getActivity(), clazz);
        // Extras are copied into the intent, with the host activity as the context.
        intent.putExtras(extras);
        startActivity(intent);
    }

    public void showLongToast(String str) {
        Toast toast = Toast.makeText(getActivity(), "", Toast.LENGTH_LONG);
        toast.setText(str);
        toast.show();
    }

    public void showShortToast(String str) {
        Toast toast = Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT);
        toast.setText(str);
        toast.show();
    }


}
