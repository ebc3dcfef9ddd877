/*
 * Renders the cooking steps of one recipe. Each ProcedureArrayBean in the list becomes a row whose
 * convert call loads the step image through Glide into imgStep and puts the step text in tvStep.
 * Rows follow the order of the list handed to the constructor.
 */
package com.norrara.cookbook.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrara.cookbook.R;
import com.norrara.cookbook.bean.CookListDetailsBean;

import java.util.List;

public class CookStepAdapter extends BaseQuickAdapter<CookListDetailsBean.MenuDetailsBean.ProcedureArrayBean, BaseViewHolder> {

    public CookStepAdapter(int layoutResId, @Nullable List<CookListDetailsBean.MenuDetailsBean.ProcedureArrayBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CookListDetailsBean.MenuDetailsBean.ProcedureArrayBean item) {
        Glide.with(mContext).load(item.getStepImage()).into(((ImageView) helper.getView(R.id.imgStep)));
        helper.setText(R.id.tvStep,item.getStep());
    }
}
