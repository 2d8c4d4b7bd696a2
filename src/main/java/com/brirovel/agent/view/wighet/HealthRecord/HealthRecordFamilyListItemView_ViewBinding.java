/*
 * ButterKnife binder for HealthRecordFamilyListItemView, run by ButterKnife.bind in that view's
 * initView. It looks up the six annotated views in the source view and assigns them to the
 * target's fields. It also routes clicks on the yes, no and add_rel views to the target's
 * onViewClicked. unbind reverses both steps and may run only once.
 */
package com.brirovel.agent.view.wighet.HealthRecord;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.brirovel.agent.view.wighet.MyListView;

public class HealthRecordFamilyListItemView_ViewBinding implements Unbinder {
    private HealthRecordFamilyListItemView target;

    private View view2131298302;
    private View view2131297397;
    private View view2131296384;

    @UiThread
    public HealthRecordFamilyListItemView_ViewBinding(HealthRecordFamilyListItemView target) {
        // The target view is also the root searched for child views.
        this(target, target);
    }

    @UiThread
    public HealthRecordFamilyListItemView_ViewBinding(final HealthRecordFamilyListItemView target, View source) {
        this.target = target;

        View view;
        target.titleTV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTV'", TextView.class);
        // findRequiredView fails with an exception that names the description string when the
        // layout lacks the id, so a renamed layout id shows up at bind time.
        view = Utils.findRequiredView(source, R.id.yes, "field 'yesTV' and method 'onViewClicked'");
        target.yesTV = Utils.castView(view, R.id.yes, "field 'yesTV'", TextView.class);
        view2131298302 = view;
        // Each click goes through ButterKnife's debouncing listener before it reaches
        // onViewClicked, so a rapid repeat tap is filtered out.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.no, "field 'noTV' and method 'onViewClicked'");
        target.noTV = Utils.castView(view, R.id.no, "field 'noTV'", TextView.class);
        view2131297397 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_rel, "field 'addRel' and method 'onViewClicked'");
        target.addRel = Utils.castView(view, R.id.add_rel, "field 'addRel'", RelativeLayout.class);
        view2131296384 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two views take no clicks, so only the cast lookup is needed.
        target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MyListView.class);
        target.haveLayout = Utils.findRequiredViewAsType(source, R.id.have_layout, "field 'haveLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthRecordFamilyListItemView target = this.target;
        // A second unbind fails here, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTV = null;
        target.yesTV = null;
        target.noTV = null;
        target.addRel = null;
        target.listView = null;
        target.haveLayout = null;

        // Removing the listeners lets the clicked views stop holding the anonymous listeners,
        // which each refer to the target.
        view2131298302.setOnClickListener(null);
        view2131298302 = null;
        view2131297397.setOnClickListener(null);
        view2131297397 = null;
        view2131296384.setOnClickListener(null);
        view2131296384 = null;
    }
}
