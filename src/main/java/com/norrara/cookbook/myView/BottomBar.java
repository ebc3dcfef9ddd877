/*
 * Builds a row of equal-width tabs from items registered through the chained setters, then
 * switches fragments in one container as tabs are tapped. The host sets the container, colours and
 * items, then calls build once, which makes the views and selects tab 0. Each fragment is made by
 * reflection on its first selection and afterwards only hidden or shown, so its state survives
 * switching.
 */
package com.norrara.cookbook.myView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar. Each tab shows an icon over a title; choosing one hides the fragment shown in the
 * container and shows the tab's fragment, which is created and added the first time. The host must
 * be a FragmentActivity.
 */
public class BottomBar extends LinearLayout {

    private int containerId;
    private int titleBeforeColor;
    private int titleAfterColor;
    /**
     * Filled by addItem; build must come after the last addItem, because later items get no tab.
     */
    private List<Item> items = new ArrayList<>();
    /**
     * -1 means no tab is chosen yet, so the first selectTab has nothing to hide.
     */
    private int currentIndex = -1;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Must name a view in the host's layout before build, since build adds the first fragment into
     * it.
     */
    public BottomBar setContainer(int containerId) {
        this.containerId = containerId;
        return this;
    }

    /**
     * Title colours (e.g. "#CCCCCC") of the tabs not chosen and of the chosen one.
     */
    public BottomBar setTitleBeforeAndAfterColor(String beforeColor, String afterColor) {
        // parseColor throws IllegalArgumentException on an unknown colour string; if this is never
        // called, both colours stay 0, which is fully transparent.
        titleBeforeColor = Color.parseColor(beforeColor);
        titleAfterColor = Color.parseColor(afterColor);
        return this;
    }

    public BottomBar addItem(Class fragmentClass, String title, int iconBefore, int iconAfter) {
        Item item = new Item();
        item.fragmentClass = fragmentClass;
        item.title = title;
        item.iconBefore = iconBefore;
        item.iconAfter = iconAfter;
        items.add(item);
        return this;
    }

    /**
     * Makes one tab per added item and shows the first one.
     */
    public void build() {
        // Converts 24dp to pixels; at density 3.0 the icon is 72 by 72 px.
        int iconSize = (int) (24 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            Item item = items.get(i);
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            item.icon = new ImageView(getContext());
            tab.addView(item.icon, new LayoutParams(iconSize, iconSize));
            item.text = new TextView(getContext());
            item.text.setText(item.title);
            item.text.setTextSize(12);
            item.text.setGravity(Gravity.CENTER);
            tab.addView(item.text);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectTab(index);
                }
            });
            // Width 0 with weight 1 gives every tab an equal share of the bar.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // With no items, items.get(0) in selectTab throws IndexOutOfBoundsException.
        selectTab(0);
    }

    private void selectTab(int index) {
        // Tapping the tab already shown does nothing, so no empty transaction is committed.
        if (index == currentIndex) {
            return;
        }
        // The context must be a FragmentActivity, or this cast throws ClassCastException.
        FragmentTransaction transaction = ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction();
        if (currentIndex >= 0) {
            transaction.hide(items.get(currentIndex).fragment);
        }
        Item item = items.get(index);
        if (item.fragment == null) {
            try {
                // Needs an accessible no-argument constructor; any failure is rethrown unchecked
                // with the class name.
                item.fragment = (Fragment) item.fragmentClass.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new RuntimeException("Cannot create " + item.fragmentClass.getName(), e);
            }
            transaction.add(containerId, item.fragment);
        } else {
            transaction.show(item.fragment);
        }
        // commit, not commitNow: from the host's onCreate it runs once the activity starts.
        transaction.commit();
        // Updated right after commit, and the icons and colours below change at once, even though
        // the transaction itself runs later.
        currentIndex = index;
        for (int i = 0; i < items.size(); i++) {
            Item tab = items.get(i);
            tab.icon.setImageResource(i == index ? tab.iconAfter : tab.iconBefore);
            tab.text.setTextColor(i == index ? titleAfterColor : titleBeforeColor);
        }
    }

    private static class Item {
        Class<?> fragmentClass;
        String title;
        int iconBefore;
        int iconAfter;
        Fragment fragment;
        ImageView icon;
        TextView text;
    }
}
