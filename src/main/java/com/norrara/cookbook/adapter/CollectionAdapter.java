/*
 * Binds each collected-recipe item of CollectionListBean into a list row. BaseQuickAdapter calls
 * convert once per bound row; it has Glide load the item's picture URL into imgCollectionMenu and
 * writes the dish name into tvCollectionName. The layout comes from the id passed to the
 * constructor.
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

public class CollectionAdapter extends BaseQuickAdapter<CollectionListBean.MenuListColletBean.ListBean, BaseViewHolder> {

    public CollectionAdapter(int layoutResId, @Nullable List<CollectionListBean.MenuListColletBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionListBean.MenuListColletBean.ListBean item) {
        Glide.with(mContext).load(item.getFoodPictures()).into(((ImageView) helper.getView(R.id.imgCollectionMenu)));
        helper.setText(R.id.tvCollectionName,item.getDishName());
    }
}
