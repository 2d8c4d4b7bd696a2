/*
 * ButterKnife binder for HealthRecordItemOutView. It finds the title, the yes and no buttons, the
 * text area and the three EditTexts in the source view. It routes yes and no clicks to the
 * target's onViewClicked. unbind clears every assigned field and both listeners and fails if
 * called a second time.
 */
package com.brirovel.agent.view.wighet.HealthRecord;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class HealthRecordItemOutView_ViewBinding implements Unbinder {
    private HealthRecordItemOutView target;

    private View view2131298302;
    private View view2131297397;

    @UiThread
    public HealthRecordItemOutView_ViewBinding(HealthRecordItemOutView target) {
        // The view is its own root, so lookups search beneath it.
        this(target, target);
    }

    @UiThread
    public HealthRecordItemOutView_ViewBinding(final HealthRecordItemOutView target, View source) {
        this.target = target;

        View view;
        target.titleTV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTV'", TextView.class);
        // A required lookup that fails raises an exception quoting this description, which names
        // both the field and the click method.
        view = Utils.findRequiredView(source, R.id.yes, "field 'yesTV' and method 'onViewClicked'");
        target.yesTV = Utils.castView(view, R.id.yes, "field 'yesTV'", TextView.class);
        view2131298302 = view;
        // The debouncing wrapper filters out rapid repeat clicks before they reach onViewClicked.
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
        // The remaining views are bound as fields only, with no click handling.
        target.haveLayout = Utils.findRequiredViewAsType(source, R.id.have_layout, "field 'haveLayout'", LinearLayout.class);
        target.chemistryTV = Utils.findRequiredViewAsType(source, R.id.chemistry, "field 'chemistryTV'", EditText.class);
        target.xlineTV = Utils.findRequiredViewAsType(source, R.id.xline, "field 'xlineTV'", EditText.class);
        target.poisonTV = Utils.findRequiredViewAsType(source, R.id.poison, "field 'poisonTV'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthRecordItemOutView target = this.target;
        // target becomes null after the first unbind, so a repeated call stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTV = null;
        target.yesTV = null;
        target.noTV = null;
        target.haveLayout = null;
        target.chemistryTV = null;
        target.xlineTV = null;
        target.poisonTV = null;

        // Detaching the listeners drops their references to the target view.
        view2131298302.setOnClickListener(null);
        view2131298302 = null;
        view2131297397.setOnClickListener(null);
        view2131297397 = null;
    }
}
