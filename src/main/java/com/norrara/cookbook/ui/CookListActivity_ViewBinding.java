/*
 * ButterKnife-style binder. The constructors look up the activity's four views by id in a root
 * view (the window's decor view by default) and write them into its package-private fields. unbind
 * sets those fields back to null and can succeed only once.
 */
package com.norrara.cookbook.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrara.cookbook.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CookListActivity_ViewBinding implements Unbinder {
  private CookListActivity target;

  public CookListActivity_ViewBinding(CookListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CookListActivity_ViewBinding(CookListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and names
    // the field in the message.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.setTitle = Utils.findRequiredViewAsType(source, R.id.set_title, "field 'setTitle'", TextView.class);
    target.rlvCookList = Utils.findRequiredViewAsType(source, R.id.rlv_cookList, "field 'rlvCookList'", RecyclerView.class);
    target.srlCookList = Utils.findRequiredViewAsType(source, R.id.srl_cookList, "field 'srlCookList'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CookListActivity target = this.target;
    // The first unbind clears target, so a second call ends here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.setTitle = null;
    target.rlvCookList = null;
    target.srlCookList = null;
  }
}
