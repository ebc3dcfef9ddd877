/*
 * Wires the tab's two text entries to open their screens. The layout comes from getContentViewId,
 * and the views are found in the root view handed to init.
 */
package com.norrara.cookbook.fragment;

import android.view.View;

import com.norrara.cookbook.R;
import com.norrara.cookbook.base.BaseFragment;
import com.norrara.cookbook.ui.FeedbackActivity;
import com.norrara.cookbook.ui.FoodStockActivity;

/**
 * The 我的 tab: two entries, 食品原料 opening FoodStockActivity and 意见反馈 opening
 * FeedbackActivity.
 */
public class MyselfFragment extends BaseFragment {

    @Override
    public void init(View mRootView) {
        // findViewById would return null here and the call would throw, so both ids must stay in
        // fragment_myself.
        mRootView.findViewById(R.id.tv_foodMaterial).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // startActivity with a Class argument comes from BaseFragment, not from the
                // platform's Intent form.
                startActivity(FoodStockActivity.class);
            }
        });
        mRootView.findViewById(R.id.tv_feedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(FeedbackActivity.class);
            }
        });
    }

    /**
     * Nothing to load; the tab only holds the two entries.
     */
    @Override
    public void initData() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_myself;
    }
}
