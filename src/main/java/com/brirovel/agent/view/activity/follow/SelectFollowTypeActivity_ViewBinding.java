/*
 * Wires SelectFollowTypeActivity's views for ButterKnife: the constructor assigns the grid field
 * and sends both title back controls to onViewClicked through debounced listeners, searching the
 * decor view when only the activity is given. unbind clears the field and listeners, and throws if
 * it is called a second time.
 */
package com.brirovel.agent.view.activity.follow;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class SelectFollowTypeActivity_ViewBinding implements Unbinder {
    private SelectFollowTypeActivity target;

    private View view7f0906d6;
    private View view7f0906d5;

    @UiThread
    public SelectFollowTypeActivity_ViewBinding(SelectFollowTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectFollowTypeActivity_ViewBinding(final SelectFollowTypeActivity target, View source) {
        this.target = target;

        View view;
        // The grid gets no listener here; its item clicks are set up in initView.
        target.myGv = Utils.findRequiredViewAsType(source, R.id.my_gv, "field 'myGv'", GridView.class);
        view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
        view7f0906d6 = view;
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
        SelectFollowTypeActivity target = this.target;
        // A cleared target means unbind already ran, so a second call fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myGv = null;

        // Removing listeners drops their references to the activity.
        view7f0906d6.setOnClickListener(null);
        view7f0906d6 = null;
        view7f0906d5.setOnClickListener(null);
        view7f0906d5 = null;
    }
}
