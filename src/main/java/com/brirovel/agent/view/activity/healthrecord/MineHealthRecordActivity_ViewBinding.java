/*
 * Binds MineHealthRecordActivity's four title fields and nine record text-view fields to views
 * found under a root view. Clicks on the four title views go to the activity's onViewClicked. The
 * one-argument constructor uses the activity window's decor view as that root. Lookups throw when
 * an id is missing or of the wrong class, so the layout must contain every id. unbind nulls all
 * thirteen fields, removes the four listeners, and may run only once.
 */
package com.brirovel.agent.view.activity.healthrecord;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class MineHealthRecordActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. A null here marks the bindings as already released.
     */
    private MineHealthRecordActivity target;

    /**
     * Each kept view below exists so unbind can remove its click listener. This one is
     * title_right_img.
     */
    private View view2131298011;

    /**
     * Holds title_right_but for listener removal.
     */
    private View view2131298010;

    /**
     * Holds title_left_but for listener removal.
     */
    private View view2131298005;

    /**
     * Holds title_left_img for listener removal.
     */
    private View view2131298006;

    @UiThread
    public MineHealthRecordActivity_ViewBinding(MineHealthRecordActivity target) {
        // The decor view as root covers every id in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineHealthRecordActivity_ViewBinding(final MineHealthRecordActivity target, View source) {
        this.target = target;

        View view;
        // Each title view is both a field and a click target. It is found once, cast for the
        // field, saved here and given a listener.
        view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
        target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
        view2131298006 = view;
        // The debouncing listener collapses rapid repeat taps into one onViewClicked call, so
        // finish or the edit request does not fire twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_left_but, "field 'titleLeftBut' and method 'onViewClicked'");
        target.titleLeftBut = Utils.castView(view, R.id.title_left_but, "field 'titleLeftBut'", Button.class);
        view2131298005 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_right_img, "field 'titleRightImg' and method 'onViewClicked'");
        target.titleRightImg = Utils.castView(view, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
        view2131298011 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_right_but, "field 'titleRightBut' and method 'onViewClicked'");
        target.titleRightBut = Utils.castView(view, R.id.title_right_but, "field 'titleRightBut'", TextView.class);
        view2131298010 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The nine record text views are display-only and get no listeners.
        target.jibingTv = Utils.findRequiredViewAsType(source, R.id.jibing_tv, "field 'jibingTv'", TextView.class);
        target.guominTv = Utils.findRequiredViewAsType(source, R.id.guomin_tv, "field 'guominTv'", TextView.class);
        target.shoushuTv = Utils.findRequiredViewAsType(source, R.id.shoushu_tv, "field 'shoushuTv'", TextView.class);
        target.jiazuTv = Utils.findRequiredViewAsType(source, R.id.jiazu_tv, "field 'jiazuTv'", TextView.class);
        target.baoluTv = Utils.findRequiredViewAsType(source, R.id.baolu_tv, "field 'baoluTv'", TextView.class);
        target.shuxieTv = Utils.findRequiredViewAsType(source, R.id.shuxie_tv, "field 'shuxieTv'", TextView.class);
        target.waishangTv = Utils.findRequiredViewAsType(source, R.id.waishang_tv, "field 'waishangTv'", TextView.class);
        target.yichuanTv = Utils.findRequiredViewAsType(source, R.id.yichuan_tv, "field 'yichuanTv'", TextView.class);
        target.canjiTv = Utils.findRequiredViewAsType(source, R.id.canji_tv, "field 'canjiTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineHealthRecordActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleLeftImg = null;
        target.titleLeftBut = null;
        target.titleRightImg = null;
        target.titleRightBut = null;
        target.jibingTv = null;
        target.guominTv = null;
        target.shoushuTv = null;
        target.jiazuTv = null;
        target.baoluTv = null;
        target.shuxieTv = null;
        target.waishangTv = null;
        target.yichuanTv = null;
        target.canjiTv = null;

        // Detaching the listeners releases the anonymous classes' captured reference to the
        // activity.
        view2131298006.setOnClickListener(null);
        view2131298006 = null;
        view2131298005.setOnClickListener(null);
        view2131298005 = null;
        view2131298011.setOnClickListener(null);
        view2131298011 = null;
        view2131298010.setOnClickListener(null);
        view2131298010 = null;
    }
}
