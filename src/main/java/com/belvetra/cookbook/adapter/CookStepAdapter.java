/*
 * Fills one row per cooking procedure entry, loading the step image with Glide and setting the
 * step text, in the order the list holds them.
 */
package com.belvetra.cookbook.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvetra.cookbook.R;
import com.norrara.cookbook.bean.CookListDetailsBean;

import java.util.List;

public class CookStepAdapter extends BaseQuickAdapter<CookListDetailsBean.MenuDetailsBean.ProcedureArrayBean, BaseViewHolder> {
    /**
     * The data list's order is the order the steps appear; the layout must contain imgStep and
     * tvStep.
     */
    public CookStepAdapter(int layoutResId, List<CookListDetailsBean.MenuDetailsBean.ProcedureArrayBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CookListDetailsBean.MenuDetailsBean.ProcedureArrayBean item) {

        Glide.with(mContext).load(item.getStepImage()).into((ImageView) helper.getView(R.id.imgStep));
        helper.setText(R.id.tvStep,item.getStep());
    }
}
