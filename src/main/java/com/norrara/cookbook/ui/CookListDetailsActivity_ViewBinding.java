/*
 * Looks up each view that CookListDetailsActivity marks with @BindView, stores it in the matching
 * field, and clears those fields again on unbind.
 */
package com.norrara.cookbook.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrara.cookbook.R;

public class CookListDetailsActivity_ViewBinding implements Unbinder {

    private CookListDetailsActivity target;

    public CookListDetailsActivity_ViewBinding(CookListDetailsActivity target) {
        // With no root given, the activity window's decor view is searched, so the layout must
        // already be in place.
        this(target, target.getWindow().getDecorView());
    }

    public CookListDetailsActivity_ViewBinding(CookListDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws an error naming the field when the id is missing or the view has
        // another type, instead of leaving the field null.
        target.tvCookIntroduce = Utils.findRequiredViewAsType(source,
                R.id.tv_cookIntroduce, "field 'tvCookIntroduce'", TextView.class);
        target.rlvFoodMethod = Utils.findRequiredViewAsType(source,
                R.id.rlv_foodMethod, "field 'rlvFoodMethod'", RecyclerView.class);
        target.ibCollection = Utils.findRequiredViewAsType(source,
                R.id.ib_collection, "field 'ibCollection'", ImageButton.class);
        target.tvCookStoke = Utils.findRequiredViewAsType(source,
                R.id.tv_cookStoke, "field 'tvCookStoke'", TextView.class);
        target.imgMenu = Utils.findRequiredViewAsType(source,
                R.id.imgMenu, "field 'imgMenu'", ImageView.class);
    }

    @Override
    public void unbind() {
        CookListDetailsActivity target = this.target;
        // target is cleared first, so a second unbind throws instead of running twice; nulling the
        // fields stops the activity from holding its views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCookIntroduce = null;
        target.rlvFoodMethod = null;
        target.ibCollection = null;
        target.tvCookStoke = null;
        target.imgMenu = null;
    }
}
