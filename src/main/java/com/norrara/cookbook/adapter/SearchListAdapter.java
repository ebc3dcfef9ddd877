/*
 * Binds search results (SearchListBean.MenuListBean) to rows that use the same view ids as
 * CookListAdapter. convert has Glide load the picture with the loading mipmap as placeholder, then
 * sets the dish name and burdening text. BaseQuickAdapter calls convert for every row it binds.
 */
package com.norrara.cookbook.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrara.cookbook.R;
import com.norrara.cookbook.bean.SearchListBean;

import java.util.List;

public class SearchListAdapter extends BaseQuickAdapter<SearchListBean.MenuListBean, BaseViewHolder> {

    public SearchListAdapter(int layoutResId, @Nullable List<SearchListBean.MenuListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchListBean.MenuListBean item) {
        Glide.with(mContext).load(item.getFoodPictures()).placeholder(R.mipmap.loading).into(((ImageView) helper.getView(R.id.img_cai)));
        helper.setText(R.id.tv_caiName,item.getDishName());
        helper.setText(R.id.tv_caiMsg,item.getBurdening());
    }
}
