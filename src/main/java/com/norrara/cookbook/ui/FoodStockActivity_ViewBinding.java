/*
 * Binds FoodStockActivity's title text view and grid by id and clears them on unbind.
 */
package com.norrara.cookbook.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrara.cookbook.R;

public class FoodStockActivity_ViewBinding implements Unbinder {

    private FoodStockActivity target;

    public FoodStockActivity_ViewBinding(FoodStockActivity activity) {
        // Uses the activity's decor view as the root to search.
        this(activity, activity.getWindow().getDecorView());
    }

    public FoodStockActivity_ViewBinding(FoodStockActivity target, View view) {
        this.target = target;

        target.setTitle = Utils.findRequiredViewAsType(view, R.id.set_title, "field 'setTitle'", TextView.class);
        target.rlvFoodStock = Utils.findRequiredViewAsType(view, R.id.rlv_foodStock, "field 'rlvFoodStock'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FoodStockActivity target = this.target;
        // A second unbind throws; the first one drops the target and both view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.setTitle = null;
        target.rlvFoodStock = null;
    }
}
