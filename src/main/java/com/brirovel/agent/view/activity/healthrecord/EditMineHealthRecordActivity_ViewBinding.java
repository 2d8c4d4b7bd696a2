/*
 * Connects EditMineHealthRecordActivity's fields to views in its layout and routes clicks on the
 * submit, title_left_img and title_left_but views to the activity's onViewClicked. The
 * one-argument constructor searches the activity window's decor view. The two-argument one
 * searches under any given source view. Both constructors are meant for the UI thread. unbind
 * reverses the work: it nulls the activity's fields, removes the three click listeners and drops
 * its own references, and it can run only once.
 */
package com.brirovel.agent.view.activity.healthrecord;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.brirovel.agent.view.wighet.HealthRecord.HealthRecordFamilyListItemView;
import com.brirovel.agent.view.wighet.HealthRecord.HealthRecordItemOutView;
import com.brirovel.agent.view.wighet.HealthRecord.HealthRecordItemView;
import com.brirovel.agent.view.wighet.HealthRecord.HealthRecordListItemView;

public class EditMineHealthRecordActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private EditMineHealthRecordActivity target;

    /**
     * The views kept below let unbind detach the click listeners attached here. This one holds the
     * submit view.
     */
    private View view2131297918;

    /**
     * Holds the title_left_but view for listener removal.
     */
    private View view2131298005;

    /**
     * Holds the title_left_img view for listener removal.
     */
    private View view2131298006;

    @UiThread
    public EditMineHealthRecordActivity_ViewBinding(EditMineHealthRecordActivity target) {
        // Using the decor view as the root lets every id in the activity's whole window be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditMineHealthRecordActivity_ViewBinding(final EditMineHealthRecordActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent under source or the view is not of the
        // given class. The quoted string names the field in that error.
        target.guominView = Utils.findRequiredViewAsType(source, R.id.guomin_view, "field 'guominView'", HealthRecordItemView.class);
        target.canjiView = Utils.findRequiredViewAsType(source, R.id.canji_view, "field 'canjiView'", HealthRecordItemView.class);
        target.yichuanView = Utils.findRequiredViewAsType(source, R.id.yichuan_view, "field 'yichuanView'", HealthRecordItemView.class);
        target.jibineView = Utils.findRequiredViewAsType(source, R.id.jibing_view, "field 'jibineView'", HealthRecordListItemView.class);
        target.shoushuView = Utils.findRequiredViewAsType(source, R.id.shoushu_view, "field 'shoushuView'", HealthRecordListItemView.class);
        target.waishangView = Utils.findRequiredViewAsType(source, R.id.waishang_view, "field 'waishangView'", HealthRecordListItemView.class);
        target.shuxueView = Utils.findRequiredViewAsType(source, R.id.shuxue_view, "field 'shuxueView'", HealthRecordListItemView.class);
        target.jiatingView = Utils.findRequiredViewAsType(source, R.id.jiating_view, "field 'jiatingView'", HealthRecordFamilyListItemView.class);
        target.baoluView = Utils.findRequiredViewAsType(source, R.id.baolu_view, "field 'baoluView'", HealthRecordItemOutView.class);
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
        // submit is both a field and a click target. The view is fetched untyped first, then cast
        // for the field and kept for its listener.
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
        view2131297918 = view;
        // The debouncing listener drops repeat clicks that arrive before the first one is handled,
        // so a quick double tap yields one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two title-left views are click targets only and are not stored in activity fields.
        view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
        view2131298006 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
        view2131298005 = view;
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
        EditMineHealthRecordActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.guominView = null;
        target.canjiView = null;
        target.yichuanView = null;
        target.jibineView = null;
        target.shoushuView = null;
        target.waishangView = null;
        target.shuxueView = null;
        target.jiatingView = null;
        target.baoluView = null;
        target.scrollview = null;
        target.submit = null;

        // Removing the listeners lets go of the anonymous classes, which capture the activity
        // through target.
        view2131297918.setOnClickListener(null);
        view2131297918 = null;
        view2131298006.setOnClickListener(null);
        view2131298006 = null;
        view2131298005.setOnClickListener(null);
        view2131298005 = null;
    }
}
