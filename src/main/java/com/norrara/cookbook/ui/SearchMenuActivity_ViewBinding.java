/*
 * Binds SearchMenuActivity's search label, result list and input field by id, and clears them on
 * unbind.
 */
package com.norrara.cookbook.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrara.cookbook.R;

public class SearchMenuActivity_ViewBinding implements Unbinder {

    private SearchMenuActivity target;

    public SearchMenuActivity_ViewBinding(SearchMenuActivity target) {
        // Searches the window's decor view, so the layout must be in place before binding.
        this(target, target.getWindow().getDecorView());
    }

    public SearchMenuActivity_ViewBinding(SearchMenuActivity target, View source) {
        this.target = target;

        // Each id must exist with the given type; otherwise the lookup throws an error that names
        // the field.
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
        target.rlvSearchMenuList = Utils.findRequiredViewAsType(source, R.id.rlv_searchMenuList, "field 'rlvSearchMenuList'", RecyclerView.class);
        target.etSearchMsg = Utils.findRequiredViewAsType(source, R.id.et_search_msg, "field 'etSearchMsg'", EditText.class);

    }

    @Override
    public void unbind() {
        SearchMenuActivity target = this.target;
        // Throws on a second call; otherwise drops the target and all three view fields so the
        // activity no longer holds them.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSearch = null;
        target.rlvSearchMenuList = null;
        target.etSearchMsg = null;
    }
}
