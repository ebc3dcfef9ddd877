/*
 * Fills search result rows just as CookListAdapter fills recipe rows: Glide loads the picture with
 * the loading placeholder, and text views show the dish name and burdening.
 */
package com.belvetra.cookbook.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvetra.cookbook.R;
import com.norrara.cookbook.bean.SearchListBean;

import java.util.List;

public class SearchListAdapter extends BaseQuickAdapter<SearchListBean.MenuListBean, BaseViewHolder> {

    /**
     * Shares the img_cai, tv_caiName and tv_caiMsg ids with CookListAdapter, so one row layout can
     * serve both.
     */
    public SearchListAdapter(int layoutResId, List<SearchListBean.MenuListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchListBean.MenuListBean item) {

        Glide.with(mContext)
                .load(item.getFoodPictures())
                .placeholder(R.mipmap.loading)
                .into((ImageView) helper.getView(R.id.img_cai));

        helper.setText(R.id.tv_caiName,item.getDishName());
        helper.setText(R.id.tv_caiMsg,item.getBurdening());

    }
}
