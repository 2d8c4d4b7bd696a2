/*
 * Attaches HealthConsultNewActivity's widget fields to views found under a root view, sends clicks
 * on eight of them to the activity's single onViewClicked method, and undoes all of it in unbind.
 * The constructor looks up each view by resource id through ButterKnife's Utils. Utils throws when
 * an id is missing or the view has the wrong type, so a layout mismatch fails at bind time.
 * Clickable views are also kept in this object's own fields so unbind can detach their listeners
 * after the activity's fields are cleared. unbind may run only once per binding.
 */
package com.brirovel.agent.view.activity.healthconsultnew;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.brirovel.agent.view.wighet.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HealthConsultNewActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private HealthConsultNewActivity target;

    /**
     * These keep the eight clickable views so unbind can remove their listeners; the non-clickable
     * fields need no such reference.
     */
    private View view7f0900c7;
    private View view7f0900a5;
    private View view7f0901a6;
    private View view7f0901a5;
    private View view7f0904a9;
    private View view7f0904a8;
    private View view7f09044c;
    private View view7f09044b;

    @UiThread
    public HealthConsultNewActivity_ViewBinding(HealthConsultNewActivity target) {
        // Searches the whole window through its decor view, so the activity's content view must
        // already be set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthConsultNewActivity_ViewBinding(final HealthConsultNewActivity target, View source) {
        this.target = target;

        View view;
        // The description text appears only in the exception message when the id is absent, naming
        // the field and method that needed it.
        view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
        target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
        view7f0900c7 = view;
        // ButterKnife's debouncing listener ignores a click that arrives before the previous
        // debounced click has been handled, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound without a listener, so no extra reference is kept for unbind.
        target.searchEd = Utils.findRequiredViewAsType(source, R.id.search_ed, "field 'searchEd'", EditText.class);
        target.allOfficeRecyclerview = Utils.findRequiredViewAsType(source, R.id.all_office_recyclerview, "field 'allOfficeRecyclerview'", RecyclerView.class);
        // Every clickable view calls the same handler, so the activity must tell them apart by the
        // clicked view's id.
        view = Utils.findRequiredView(source, R.id.all_office_layout, "field 'allOfficeLayout' and method 'onViewClicked'");
        target.allOfficeLayout = Utils.castView(view, R.id.all_office_layout, "field 'allOfficeLayout'", LinearLayout.class);
        view7f0900a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.city_sort_tv, "field 'citySortTv' and method 'onViewClicked'");
        target.citySortTv = Utils.castView(view, R.id.city_sort_tv, "field 'citySortTv'", TextView.class);
        view7f0901a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.city_sort_layout, "field 'citySortLayout' and method 'onViewClicked'");
        target.citySortLayout = Utils.castView(view, R.id.city_sort_layout, "field 'citySortLayout'", LinearLayout.class);
        view7f0901a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.office_sort_tv, "field 'officeSortTv' and method 'onViewClicked'");
        target.officeSortTv = Utils.castView(view, R.id.office_sort_tv, "field 'officeSortTv'", TextView.class);
        view7f0904a9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.office_sort_layout, "field 'officeSortLayout' and method 'onViewClicked'");
        target.officeSortLayout = Utils.castView(view, R.id.office_sort_layout, "field 'officeSortLayout'", LinearLayout.class);
        view7f0904a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.more_sort_txt, "field 'moreSortTxt' and method 'onViewClicked'");
        target.moreSortTxt = Utils.castView(view, R.id.more_sort_txt, "field 'moreSortTxt'", TextView.class);
        view7f09044c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.more_sort_layout, "field 'moreSortLayout' and method 'onViewClicked'");
        target.moreSortLayout = Utils.castView(view, R.id.more_sort_layout, "field 'moreSortLayout'", LinearLayout.class);
        view7f09044b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The lookup goes by the ask_record_recycleview id even though the field is docListview,
        // and the view found there must be a MyListView or castView throws.
        target.docListview = Utils.findRequiredViewAsType(source, R.id.ask_record_recycleview, "field 'docListview'", MyListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthConsultNewActivity target = this.target;
        // A second call finds target already null and fails here instead of touching cleared
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields means it no longer holds these views after unbind.
        target.backImg = null;
        target.searchEd = null;
        target.allOfficeRecyclerview = null;
        target.allOfficeLayout = null;
        target.citySortTv = null;
        target.citySortLayout = null;
        target.officeSortTv = null;
        target.officeSortLayout = null;
        target.moreSortTxt = null;
        target.moreSortLayout = null;
        target.docListview = null;
        target.refreshLayout = null;

        // Removing each listener takes the anonymous listeners, which capture the activity, off
        // the views before the references are dropped.
        view7f0900c7.setOnClickListener(null);
        view7f0900c7 = null;
        view7f0900a5.setOnClickListener(null);
        view7f0900a5 = null;
        view7f0901a6.setOnClickListener(null);
        view7f0901a6 = null;
        view7f0901a5.setOnClickListener(null);
        view7f0901a5 = null;
        view7f0904a9.setOnClickListener(null);
        view7f0904a9 = null;
        view7f0904a8.setOnClickListener(null);
        view7f0904a8 = null;
        view7f09044c.setOnClickListener(null);
        view7f09044c = null;
        view7f09044b.setOnClickListener(null);
        view7f09044b = null;
    }
}
