/*
 * Binds the category activity's views: it looks up the list view and the two back views under the
 * activity's decor view and routes clicks on both back views to onViewClicked. unbind undoes this
 * and may run only once.
 */
package com.brirovel.agent.view.activity.shop.community;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class CommunityStoreCateActivity_ViewBinding implements Unbinder {
    private CommunityStoreCateActivity target;

    private View view7f0906d6;
    private View view7f0906d5;

    @UiThread
    public CommunityStoreCateActivity_ViewBinding(CommunityStoreCateActivity target) {
        // Uses the window's decor view as the root so ids are found anywhere in the activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommunityStoreCateActivity_ViewBinding(final CommunityStoreCateActivity target, View source) {
        this.target = target;

        View view;
        // The required-view lookups throw if the id is missing from the layout, naming the field
        // or method in the message.
        target.catorgyListview = Utils.findRequiredViewAsType(source, R.id.catorgy_listview, "field 'catorgyListview'", ListView.class);
        view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
        view7f0906d6 = view;
        // The debouncing listener drops a click that comes too soon after another, so a double tap
        // calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
        view7f0906d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommunityStoreCateActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.catorgyListview = null;

        // Removing the listeners stops the views from keeping a reference to the activity.
        view7f0906d6.setOnClickListener(null);
        view7f0906d6 = null;
        view7f0906d5.setOnClickListener(null);
        view7f0906d5 = null;
    }
}
