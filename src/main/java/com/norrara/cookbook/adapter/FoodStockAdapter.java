/*
 * Shows CollectionListBean items as stock rows, the same item type CollectionAdapter uses but
 * bound to other view ids. convert loads the picture URL with Glide into imgStockName and puts the
 * dish name in tvStockName. The caller picks the row layout through the constructor.
 */
package com.norrara.cookbook.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrara.cookbook.R;
import com.norrara.cookbook.bean.CollectionListBean;

import java.util.List;

public class FoodStockAdapter extends BaseQuickAdapter<CollectionListBean.MenuListColletBean.ListBean, BaseViewHolder> {

    public FoodStockAdapter(int layoutResId, @Nullable List<CollectionListBean.MenuListColletBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionListBean.MenuListColletBean.ListBean item) {
        Glide.with(mContext).load(item.getFoodPictures()).into(((ImageView) helper.getView(R.id.imgStockName)));
        helper.setText(R.id.tvStockName,item.getDishName());

    }
}
