/*
 * Fills one row per item of the same bean type used by CollectionAdapter, but binds it to the
 * imgStockName and tvStockName views, with no placeholder.
 */
package com.belvetra.cookbook.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvetra.cookbook.R;
import com.norrara.cookbook.bean.CollectionListBean;

import java.util.List;

public class FoodStockAdapter extends BaseQuickAdapter<CollectionListBean.MenuListColletBean.ListBean, BaseViewHolder> {
    /**
     * The row layout must contain both stock ids used in convert.
     */
    public FoodStockAdapter(int layoutResId, List<CollectionListBean.MenuListColletBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionListBean.MenuListColletBean.ListBean item) {
        Glide.with(mContext).load(item.getFoodPictures()).into((ImageView) helper.getView(R.id.imgStockName));
        helper.setText(R.id.tvStockName,item.getDishName());

    }
}
