/*
 * Connects AddMoreCommentActivity to its layout: it assigns TopLayout and sends clicks on the two
 * title-bar views and the submit button to onViewClicked. It keeps the clicked views so unbind can
 * detach their listeners and clear the target.
 */
package com.brirovel.agent.view.activity.shop;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class AddMoreCommentActivity_ViewBinding implements Unbinder {
    private AddMoreCommentActivity target;

    /**
     * Kept only so unbind can remove the click listeners.
     */
    private View view7f0906d6;
    private View view7f0906d5;
    private View view7f090679;

    @UiThread
    public AddMoreCommentActivity_ViewBinding(AddMoreCommentActivity target) {
        // Uses the window's decor view as the root in which the views are looked up.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddMoreCommentActivity_ViewBinding(final AddMoreCommentActivity target, View source) {
        this.target = target;

        View view;
        // Fails with a message naming the field if the id is absent or has another type.
        target.TopLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'TopLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
        view7f0906d6 = view;
        // DebouncingOnClickListener ignores a repeat click that comes right after a handled one.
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
        view = Utils.findRequiredView(source, R.id.sub_btn, "method 'onViewClicked'");
        view7f090679 = view;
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
        AddMoreCommentActivity target = this.target;
        // A second call to unbind throws, because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.TopLayout = null;

        view7f0906d6.setOnClickListener(null);
        view7f0906d6 = null;
        view7f0906d5.setOnClickListener(null);
        view7f0906d5 = null;
        view7f090679.setOnClickListener(null);
        view7f090679 = null;
    }
}
