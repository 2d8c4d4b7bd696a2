/*
 * Connects HealthConsultActivity to its layout. The constructor looks up each required view in the
 * source view, casts it into the activity's matching field, and attaches a debouncing click
 * listener that forwards to onViewClicked. Clickable views are also held in this object's own
 * fields so that unbind can detach their listeners later. unbind clears every reference, both on
 * the activity and here, and may run only once.
 */
package com.brirovel.agent.view.activity.healthconsult;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.brirovel.agent.view.wighet.FiveTabView;
import com.brirovel.agent.view.wighet.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HealthConsultActivity_ViewBinding implements Unbinder {
    /**
     * A null target marks the bindings as already cleared.
     */
    private HealthConsultActivity target;

    /**
     * Clickable views are kept here only so unbind can remove their listeners; the two title views
     * are held nowhere else.
     */
    private View view7f09046b;
    private View view7f0902bb;
    private View view7f0904f2;
    private View view7f090781;
    private View view7f0904eb;
    private View view7f090684;
    private View view7f0906d6;
    private View view7f0906d5;

    @UiThread
    public HealthConsultActivity_ViewBinding(HealthConsultActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthConsultActivity_ViewBinding(final HealthConsultActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent, and the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.net_ask_layout, "field 'netAskLayout' and method 'onViewClicked'");
        // castView checks the view against the expected class and reports a mismatch using the
        // field name.
        target.netAskLayout = Utils.castView(view, R.id.net_ask_layout, "field 'netAskLayout'", LinearLayout.class);
        view7f09046b = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled, so a quick double tap does not open a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.first_title, "field 'firstTitle' and method 'onViewClicked'");
        target.firstTitle = Utils.castView(view, R.id.first_title, "field 'firstTitle'", TextView.class);
        view7f0902bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pic_ask_layout, "field 'picAskLayout' and method 'onViewClicked'");
        target.picAskLayout = Utils.castView(view, R.id.pic_ask_layout, "field 'picAskLayout'", RelativeLayout.class);
        view7f0904f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.video_ask_layout, "field 'videoAskLayout' and method 'onViewClicked'");
        target.videoAskLayout = Utils.castView(view, R.id.video_ask_layout, "field 'videoAskLayout'", LinearLayout.class);
        view7f090781 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.phone_ask_layout, "field 'phoneAskLayout' and method 'onViewClicked'");
        target.phoneAskLayout = Utils.castView(view, R.id.phone_ask_layout, "field 'phoneAskLayout'", RelativeLayout.class);
        view7f0904eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.suggest_subject, "field 'suggestSubject' and method 'onViewClicked'");
        target.suggestSubject = Utils.castView(view, R.id.suggest_subject, "field 'suggestSubject'", TextView.class);
        view7f090684 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views have no click handler, so a single call both finds and casts them.
        target.suggestDoctorRecycleview = Utils.findRequiredViewAsType(source, R.id.suggest_doctor_recycleview, "field 'suggestDoctorRecycleview'", RecyclerView.class);
        target.askRecordRecycleview = Utils.findRequiredViewAsType(source, R.id.ask_record_recycleview, "field 'askRecordRecycleview'", MyListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.askLayout = Utils.findRequiredViewAsType(source, R.id.ask_layout, "field 'askLayout'", LinearLayout.class);
        target.tabView = Utils.findRequiredViewAsType(source, R.id.tab_view, "field 'tabView'", FiveTabView.class);
        // The back views are bound only for clicks; the activity has no field for them.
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
        HealthConsultActivity target = this.target;
        // A second call throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its view references once unbound.
        target.netAskLayout = null;
        target.firstTitle = null;
        target.picAskLayout = null;
        target.videoAskLayout = null;
        target.phoneAskLayout = null;
        target.suggestSubject = null;
        target.suggestDoctorRecycleview = null;
        target.askRecordRecycleview = null;
        target.refreshLayout = null;
        target.askLayout = null;
        target.tabView = null;

        // Removing each listener breaks the link from the view back to the target before the view
        // reference is dropped.
        view7f09046b.setOnClickListener(null);
        view7f09046b = null;
        view7f0902bb.setOnClickListener(null);
        view7f0902bb = null;
        view7f0904f2.setOnClickListener(null);
        view7f0904f2 = null;
        view7f090781.setOnClickListener(null);
        view7f090781 = null;
        view7f0904eb.setOnClickListener(null);
        view7f0904eb = null;
        view7f090684.setOnClickListener(null);
        view7f090684 = null;
        view7f0906d6.setOnClickListener(null);
        view7f0906d6 = null;
        view7f0906d5.setOnClickListener(null);
        view7f0906d5 = null;
    }
}
