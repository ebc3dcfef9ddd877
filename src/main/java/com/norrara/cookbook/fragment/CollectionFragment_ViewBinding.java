/*
 * Binds CollectionFragment's three annotated views by looking up each id in the given root view
 * and casting it to the field's type, and clears them again on unbind. It assigns the fields
 * directly, which is why they are not private in the fragment.
 */
package com.norrara.cookbook.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrara.cookbook.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollectionFragment_ViewBinding implements Unbinder {
    private CollectionFragment target;

    public CollectionFragment_ViewBinding(CollectionFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field in its message, when the id is absent
        // from source or the view has another type.
        target.setTitle = Utils.findRequiredViewAsType(source, R.id.set_title, "field 'setTitle'", TextView.class);
        target.rlvCollection = Utils.findRequiredViewAsType(source, R.id.rlv_collection, "field 'rlvCollection'", RecyclerView.class);
        target.srlCollection = Utils.findRequiredViewAsType(source, R.id.srlCollection, "field 'srlCollection'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CollectionFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.setTitle = null;
        target.rlvCollection = null;
        target.srlCollection = null;
    }
}
