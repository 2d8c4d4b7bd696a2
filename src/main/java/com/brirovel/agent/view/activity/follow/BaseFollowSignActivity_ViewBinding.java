/*
 * Wires BaseFollowSignActivity's views for ButterKnife. The constructor looks up each required
 * view in the given root (the window's decor view when only the activity is passed), stores the
 * typed ones in the activity's fields and sends clicks from five views to onViewClicked through
 * debounced listeners. unbind reverses this, clearing the fields and listeners, and may run only
 * once per binding.
 */
package com.brirovel.agent.view.activity.follow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.shehuan.niv.NiceImageView;

public class BaseFollowSignActivity_ViewBinding implements Unbinder {
    private BaseFollowSignActivity target;

    /**
     * Each clicked view is kept here only so unbind can remove its listener later.
     */
    private View view7f090696;
    private View view7f090697;
    private View view7f0906d5;
    private View view7f090680;
    private View view7f0906d6;

    @UiThread
    public BaseFollowSignActivity_ViewBinding(BaseFollowSignActivity target) {
        // The single-argument form searches the activity's whole decor view for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseFollowSignActivity_ViewBinding(final BaseFollowSignActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from the layout; the text names the field
        // and method for that error.
        view = Utils.findRequiredView(source, R.id.take_sign, "field 'takeSign' and method 'onViewClicked'");
        target.takeSign = Utils.castView(view, R.id.take_sign, "field 'takeSign'", NiceImageView.class);
        view7f090697 = view;
        // The debounced listener forwards the clicked view, so onViewClicked can tell which
        // control fired by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.take_photo, "field 'takePhoto' and method 'onViewClicked'");
        target.takePhoto = Utils.castView(view, R.id.take_photo, "field 'takePhoto'", NiceImageView.class);
        view7f090696 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
        view7f090680 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // photoLayout is only assigned to its field and gets no click listener.
        target.photoLayout = Utils.findRequiredViewAsType(source, R.id.photo_layout, "field 'photoLayout'", LinearLayout.class);
        // The title controls have no fields; the references are kept only for unbinding.
        view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
        view7f0906d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
        view7f0906d6 = view;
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
        BaseFollowSignActivity target = this.target;
        // A second unbind call throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what lets a repeated call be detected.
        this.target = null;

        target.takeSign = null;
        target.takePhoto = null;
        target.submitBtn = null;
        target.photoLayout = null;

        // Removing listeners drops the anonymous classes' references back to the activity.
        view7f090697.setOnClickListener(null);
        view7f090697 = null;
        view7f090696.setOnClickListener(null);
        view7f090696 = null;
        view7f090680.setOnClickListener(null);
        view7f090680 = null;
        view7f0906d5.setOnClickListener(null);
        view7f0906d5 = null;
        view7f0906d6.setOnClickListener(null);
        view7f0906d6 = null;
    }
}
