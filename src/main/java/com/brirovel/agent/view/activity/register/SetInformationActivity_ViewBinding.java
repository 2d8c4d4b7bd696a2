/*
 * Wires the views of the personal-information registration screen into a SetInformationActivity
 * through ButterKnife, and detaches them again. The two-argument constructor looks up each view id
 * under a root view, stores the view in a field of the activity, and gives ten of the clickable
 * views a listener that forwards to the activity's single onViewClicked method. The binding keeps
 * the activity in target and the clickable views in its own fields, so unbind can later clear
 * both; unbind must be called at most once.
 */
package com.brirovel.agent.view.activity.register;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.brirovel.agent.view.wighet.MySpinner;

/**
 * Holds the activity and its clickable views from construction until unbind, which is the only
 * step that releases them.
 */
public class SetInformationActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, and that null is how a second unbind call is detected and rejected.
     */
    private SetInformationActivity target;

    /**
     * Each of these views got a click listener in the constructor and also has a matching field on
     * the activity; they are kept here so unbind can remove the listeners.
     */
    private View view7f0900c7;
    private View view7f0904ee;
    private View view7f090467;
    private View view7f09060c;
    private View view7f090414;
    private View view7f0900e4;
    private View view7f090524;
    private View view7f090680;

    /**
     * These two rows are bound only for clicks and have no activity field, so this reference is
     * the only handle unbind has for detaching them.
     */
    private View view7f0901a3;
    private View view7f090246;

    /**
     * Binds against the activity's whole window, so the layout with all these ids must already be
     * set as the content view before this runs.
     */
    @UiThread
    public SetInformationActivity_ViewBinding(SetInformationActivity target) {
        // The decor view is the top of the window's view hierarchy, so every id lookup below
        // searches the full layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetInformationActivity_ViewBinding(final SetInformationActivity target, View source) {
        this.target = target;

        // A reused local that carries each looked-up view from the required-view lookup to its
        // cast, field store and listener setup.
        View view;
        // A required lookup fails with an exception carrying this description when the id is
        // missing from the layout, so a layout change surfaces at bind time rather than as a later
        // null.
        view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
        target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
        view7f0900c7 = view;
        // Every listener forwards to the same activity method and passes the clicked view, so
        // onViewClicked must tell the rows apart from that view; the debouncing base class filters
        // rapid repeat taps before they reach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.photo_img, "field 'photoImg' and method 'onViewClicked'");
        target.photoImg = Utils.castView(view, R.id.photo_img, "field 'photoImg'", ImageView.class);
        view7f0904ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without listeners are found and type-checked in one call; a view of a different
        // class than the one named here causes an exception while binding.
        target.nameEd = Utils.findRequiredViewAsType(source, R.id.name_ed, "field 'nameEd'", EditText.class);
        target.phoneEd = Utils.findRequiredViewAsType(source, R.id.phone_ed, "field 'phoneEd'", EditText.class);
        target.nationTv = Utils.findRequiredViewAsType(source, R.id.nation_tv, "field 'nationTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.nation_rel, "field 'nationRel' and method 'onViewClicked'");
        target.nationRel = Utils.castView(view, R.id.nation_rel, "field 'nationRel'", RelativeLayout.class);
        view7f090467 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sexTv = Utils.findRequiredViewAsType(source, R.id.sex_tv, "field 'sexTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sex_rel, "field 'sexRel' and method 'onViewClicked'");
        target.sexRel = Utils.castView(view, R.id.sex_rel, "field 'sexRel'", RelativeLayout.class);
        view7f09060c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.marryTv = Utils.findRequiredViewAsType(source, R.id.marry_tv, "field 'marryTv'", TextView.class);
        target.officeRightImg = Utils.findRequiredViewAsType(source, R.id.office_right_img, "field 'officeRightImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.marry_rel, "field 'marryRel' and method 'onViewClicked'");
        target.marryRel = Utils.castView(view, R.id.marry_rel, "field 'marryRel'", RelativeLayout.class);
        view7f090414 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.birthTv = Utils.findRequiredViewAsType(source, R.id.birth_tv, "field 'birthTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.birth_rel, "field 'birthRel' and method 'onViewClicked'");
        target.birthRel = Utils.castView(view, R.id.birth_rel, "field 'birthRel'", RelativeLayout.class);
        view7f0900e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
        target.cityTv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'cityTv'", TextView.class);
        target.distinctTv = Utils.findRequiredViewAsType(source, R.id.distinct_tv, "field 'distinctTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.province_rel, "field 'provinceRel' and method 'onViewClicked'");
        target.provinceRel = Utils.castView(view, R.id.province_rel, "field 'provinceRel'", RelativeLayout.class);
        view7f090524 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The address field is the only plain text input bound after the selectable rows, and like
        // the other inputs it gets no listener.
        target.addrEd = Utils.findRequiredViewAsType(source, R.id.addr_ed, "field 'addrEd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
        // The submit control is cast to TextView, so the layout element behind this id must be a
        // TextView or one of its subclasses.
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
        view7f090680 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The six spinners are stored only as fields; any selection handling on them is left to
        // the activity, because this binding gives them no listeners.
        target.nationSpinner = Utils.findRequiredViewAsType(source, R.id.nation_spinner, "field 'nationSpinner'", MySpinner.class);
        target.sexSpinner = Utils.findRequiredViewAsType(source, R.id.sex_spinner, "field 'sexSpinner'", MySpinner.class);
        target.marrySpinner = Utils.findRequiredViewAsType(source, R.id.marry_spinner, "field 'marrySpinner'", MySpinner.class);
        target.provinceSpinner = Utils.findRequiredViewAsType(source, R.id.province_spinner, "field 'provinceSpinner'", MySpinner.class);
        target.citySpinner = Utils.findRequiredViewAsType(source, R.id.city_spinner, "field 'citySpinner'", MySpinner.class);
        target.distnictSpinner = Utils.findRequiredViewAsType(source, R.id.distnict_spinner, "field 'distnictSpinner'", MySpinner.class);
        // Bound for the click handler only, so the description names just the method and the
        // activity has no field for this row.
        view = Utils.findRequiredView(source, R.id.city_rel, "method 'onViewClicked'");
        view7f0901a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.distinct_rel, "method 'onViewClicked'");
        view7f090246 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * The activity calls this on teardown to drop all view references; the anonymous listeners
     * capture target, so a listener that stayed attached would keep the activity reachable.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copies target into a local before clearing it, because the activity fields still need to
        // be nulled through that reference.
        SetInformationActivity target = this.target;
        // A second call finds target already null and throws instead of failing partway with a
        // null pointer.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means that if anything below throws, a later call is still
        // rejected and does not repeat the work.
        this.target = null;

        // All 25 fields assigned in the constructor are cleared here, so a new field bound above
        // also needs a matching null here.
        target.backImg = null;
        target.photoImg = null;
        target.nameEd = null;
        target.phoneEd = null;
        target.nationTv = null;
        target.nationRel = null;
        target.sexTv = null;
        target.sexRel = null;
        target.marryTv = null;
        target.officeRightImg = null;
        target.marryRel = null;
        target.birthTv = null;
        target.birthRel = null;
        target.provinceTv = null;
        target.cityTv = null;
        target.distinctTv = null;
        target.provinceRel = null;
        target.addrEd = null;
        target.submitBtn = null;
        target.nationSpinner = null;
        target.sexSpinner = null;
        target.marrySpinner = null;
        target.provinceSpinner = null;
        target.citySpinner = null;
        target.distnictSpinner = null;

        // Removing each of the ten listeners breaks the link from the view back to the activity,
        // and the view fields are then nulled so the binding holds no views either.
        view7f0900c7.setOnClickListener(null);
        view7f0900c7 = null;
        view7f0904ee.setOnClickListener(null);
        view7f0904ee = null;
        view7f090467.setOnClickListener(null);
        view7f090467 = null;
        view7f09060c.setOnClickListener(null);
        view7f09060c = null;
        view7f090414.setOnClickListener(null);
        view7f090414 = null;
        view7f0900e4.setOnClickListener(null);
        view7f0900e4 = null;
        view7f090524.setOnClickListener(null);
        view7f090524 = null;
        view7f090680.setOnClickListener(null);
        view7f090680 = null;
        view7f0901a3.setOnClickListener(null);
        view7f0901a3 = null;
        view7f090246.setOnClickListener(null);
        view7f090246 = null;
    }
}
