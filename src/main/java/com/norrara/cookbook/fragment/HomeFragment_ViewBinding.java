/*
 * Butter Knife binding for HomeFragment. The constructor looks up eleven views in the inflated
 * layout, writes them into the fragment's fields and wires one debouncing click listener to ten of
 * them; unbind reverses both steps. The binding can only be made once the fragment's view exists,
 * and unbind must be called exactly once before the view goes away. After that the fragment's view
 * fields are null.
 */
package com.norrara.cookbook.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrara.cookbook.R;

/**
 * Binds HomeFragment's eleven views and sends clicks on the ten entries to its onClick. The
 * clicked views are kept so unbind can remove their listeners.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and relies on that to detect a second call.
     */
    private HomeFragment target;

    /**
     * Kept only so unbind can detach the listeners; the fragment's own fields are cleared
     * separately.
     */
    private View viewLlySearch;
    private View viewLlyJiachangcai;
    private View viewLlyXiangcai;
    private View viewLlyChuancai;
    private View viewLlyYuecai;
    private View viewLlyHuicai;
    private View viewLlySucai;
    private View viewLlyZhecai;
    private View viewLlyLucai;
    private View viewLlyMincai;

    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // Each lookup fails at once with an exception whose message names the field when the id is
        // missing. A layout change therefore shows up at bind time, not as a later null.
        target.llySearch = Utils.findRequiredViewAsType(source, R.id.lly_search, "field 'llySearch'", LinearLayout.class);
        target.llyJiachangcai = Utils.findRequiredViewAsType(source, R.id.lly_jiachangcai, "field 'llyJiachangcai'", LinearLayout.class);
        target.llyXiangcai = Utils.findRequiredViewAsType(source, R.id.lly_xiangcai, "field 'llyXiangcai'", LinearLayout.class);
        target.llyChuancai = Utils.findRequiredViewAsType(source, R.id.lly_chuancai, "field 'llyChuancai'", LinearLayout.class);
        target.llyMincai = Utils.findRequiredViewAsType(source, R.id.lly_mincai, "field 'llyMincai'", LinearLayout.class);
        target.llyYuecai = Utils.findRequiredViewAsType(source, R.id.lly_yuecai, "field 'llyYuecai'", LinearLayout.class);
        target.llyHuicai = Utils.findRequiredViewAsType(source, R.id.lly_huicai, "field 'llyHuicai'", LinearLayout.class);
        target.llySucai = Utils.findRequiredViewAsType(source, R.id.lly_sucai, "field 'llySucai'", LinearLayout.class);
        target.llyZhecai = Utils.findRequiredViewAsType(source, R.id.lly_zhecai, "field 'llyZhecai'", LinearLayout.class);
        target.llyLucai = Utils.findRequiredViewAsType(source, R.id.lly_lucai, "field 'llyLucai'", LinearLayout.class);
        // The banner frame is bound only as a field; it gets no click listener, so unbind has
        // nothing to detach from it.
        target.banner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'banner'", FrameLayout.class);

        // One listener serves all ten entries; onClick tells them apart by view id.
        DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The debouncing base ignores further clicks until the main thread has handled the
                // current one, so a quick double tap reaches onClick once.
                target.onClick(p0);
            }
        };
        // The same ids are looked up again as plain Views for the listeners; the description names
        // the method, so a missing id is reported against onClick.
        viewLlySearch = Utils.findRequiredView(source, R.id.lly_search, "method 'onClick'");
        viewLlySearch.setOnClickListener(listener);
        viewLlyJiachangcai = Utils.findRequiredView(source, R.id.lly_jiachangcai, "method 'onClick'");
        viewLlyJiachangcai.setOnClickListener(listener);
        viewLlyXiangcai = Utils.findRequiredView(source, R.id.lly_xiangcai, "method 'onClick'");
        viewLlyXiangcai.setOnClickListener(listener);
        viewLlyChuancai = Utils.findRequiredView(source, R.id.lly_chuancai, "method 'onClick'");
        viewLlyChuancai.setOnClickListener(listener);
        viewLlyYuecai = Utils.findRequiredView(source, R.id.lly_yuecai, "method 'onClick'");
        viewLlyYuecai.setOnClickListener(listener);
        viewLlyHuicai = Utils.findRequiredView(source, R.id.lly_huicai, "method 'onClick'");
        viewLlyHuicai.setOnClickListener(listener);
        viewLlySucai = Utils.findRequiredView(source, R.id.lly_sucai, "method 'onClick'");
        viewLlySucai.setOnClickListener(listener);
        viewLlyZhecai = Utils.findRequiredView(source, R.id.lly_zhecai, "method 'onClick'");
        viewLlyZhecai.setOnClickListener(listener);
        viewLlyLucai = Utils.findRequiredView(source, R.id.lly_lucai, "method 'onClick'");
        viewLlyLucai.setOnClickListener(listener);
        viewLlyMincai = Utils.findRequiredView(source, R.id.lly_mincai, "method 'onClick'");
        viewLlyMincai.setOnClickListener(listener);
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared first while the fragment is still
        // reachable for nulling its views.
        HomeFragment target = this.target;
        // unbind may run only once; a second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest, so any later unbind hits the guard above.
        this.target = null;

        // Nulling the view fields lets the old view tree be collected even while the fragment
        // object itself outlives it.
        target.llySearch = null;
        target.llyJiachangcai = null;
        target.llyXiangcai = null;
        target.llyChuancai = null;
        target.llyMincai = null;
        target.llyYuecai = null;
        target.llyHuicai = null;
        target.llySucai = null;
        target.llyZhecai = null;
        target.llyLucai = null;
        target.banner = null;

        // Each listener is removed before its view reference is dropped. The anonymous listener
        // holds the fragment through target, so leaving it attached would keep the fragment
        // reachable from the view.
        viewLlySearch.setOnClickListener(null);
        viewLlySearch = null;
        viewLlyJiachangcai.setOnClickListener(null);
        viewLlyJiachangcai = null;
        viewLlyXiangcai.setOnClickListener(null);
        viewLlyXiangcai = null;
        viewLlyChuancai.setOnClickListener(null);
        viewLlyChuancai = null;
        viewLlyYuecai.setOnClickListener(null);
        viewLlyYuecai = null;
        viewLlyHuicai.setOnClickListener(null);
        viewLlyHuicai = null;
        viewLlySucai.setOnClickListener(null);
        viewLlySucai = null;
        viewLlyZhecai.setOnClickListener(null);
        viewLlyZhecai = null;
        viewLlyLucai.setOnClickListener(null);
        viewLlyLucai = null;
        viewLlyMincai.setOnClickListener(null);
        viewLlyMincai = null;
    }
}
