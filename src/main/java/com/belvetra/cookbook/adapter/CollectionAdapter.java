/*
 * Fills one list row per saved recipe: Glide loads the recipe's picture into the row image, and
 * the dish name fills the text view.
 */
package com.belvetra.cookbook.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvetra.cookbook.R;
import com.norrara.cookbook.bean.CollectionListBean;

import java.util.List;

public class CollectionAdapter extends BaseQuickAdapter<CollectionListBean.MenuListColletBean.ListBean, BaseViewHolder> {


    /**
     * The row layout passed in must contain both ids used in convert.
     */
    public CollectionAdapter(int layoutResId, List<CollectionListBean.MenuListColletBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionListBean.MenuListColletBean.ListBean item) {

        // Unlike the recipe and search list adapters, no placeholder is set here, so the image
        // view shows nothing until the load finishes.
        Glide.with(mContext).load(item.getFoodPictures()).into((ImageView) helper.getView(R.id.imgCollectionMenu));
        helper.setText(R.id.tvCollectionName,item.getDishName());

    }

}
