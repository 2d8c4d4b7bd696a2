/*
 * Binds OutpatientItemView's seven annotated fields to views in its inflated layout and clears
 * them again in unbind. Binding fails with IllegalStateException if an id is missing or has the
 * wrong type. No listeners are attached here, because the radio group and the import link get
 * theirs in OutpatientItemView.initView.
 */
package com.brirovel.agent.view.wighet;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class OutpatientItemView_ViewBinding implements Unbinder {
    private OutpatientItemView target;

    @UiThread
    public OutpatientItemView_ViewBinding(OutpatientItemView target) {
        this(target, target);
    }

    @UiThread
    public OutpatientItemView_ViewBinding(OutpatientItemView target, View source) {
        this.target = target;

        target.titleTV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTV'", TextView.class);
        target.desED = Utils.findRequiredViewAsType(source, R.id.des, "field 'desED'", EditText.class);
        target.noRb = Utils.findRequiredViewAsType(source, R.id.no_rb, "field 'noRb'", RadioButton.class);
        target.yseRb = Utils.findRequiredViewAsType(source, R.id.yse_rb, "field 'yseRb'", RadioButton.class);
        target.stateRg = Utils.findRequiredViewAsType(source, R.id.state_rg, "field 'stateRg'", RadioGroup.class);
        target.desLayout = Utils.findRequiredViewAsType(source, R.id.des_layout, "field 'desLayout'", LinearLayout.class);
        target.importDes = Utils.findRequiredViewAsType(source, R.id.import_des, "field 'importDes'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OutpatientItemView target = this.target;
        // The first call nulls the target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTV = null;
        target.desED = null;
        target.noRb = null;
        target.yseRb = null;
        target.stateRg = null;
        target.desLayout = null;
        target.importDes = null;
    }
}
