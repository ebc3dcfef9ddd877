/*
 * Binds FeedbackActivity's text field and submit button by id and releases them on unbind.
 */
package com.norrara.cookbook.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrara.cookbook.R;

public class FeedbackActivity_ViewBinding implements Unbinder {

    private FeedbackActivity target;

    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        // When no root is passed, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public FeedbackActivity_ViewBinding(FeedbackActivity target, View view) {
        this.target = target;

        target.etFeedBack = Utils.findRequiredViewAsType(view, R.id.etFeedBack, "field 'etFeedBack'", EditText.class);
        target.btnCommitFeed = Utils.findRequiredViewAsType(view, R.id.btnCommitFeed, "field 'btnCommitFeed'", Button.class);
    }

    @Override
    public void unbind() {
        FeedbackActivity target = this.target;
        // Throws if the bindings were already cleared; otherwise drops the target and both view
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etFeedBack = null;
        target.btnCommitFeed = null;
    }
}
