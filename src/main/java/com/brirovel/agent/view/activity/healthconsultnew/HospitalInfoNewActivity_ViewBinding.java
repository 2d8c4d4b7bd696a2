/*
 * Looks up the activity's views in a layout tree and stores them in its fields, then attaches
 * debounced click listeners that all forward to the activity's one onViewClicked handler. unbind
 * undoes both steps. Every lookup is required, so a missing id or a view of the wrong class throws
 * during construction, and the description string names the field or method involved. The activity
 * must not read these fields before construction finishes or after unbind, because they are null
 * at those times.
 */
package com.brirovel.agent.view.activity.healthconsultnew;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.brirovel.agent.view.wighet.MyListView;
import com.brirovel.agent.view.wighet.MyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HospitalInfoNewActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until unbind, which nulls it. unbind treats null here
     * as proof that it has already run.
     */
    private HospitalInfoNewActivity target;

    /**
     * These are the views that were given click listeners. They are kept only so unbind can remove
     * those listeners, and no other code reads them.
     */
    private View view7f0902e4;
    private View view7f090359;
    private View view7f0904a8;
    private View view7f090605;
    private View view7f09044b;
    private View view7f0906d5;
    private View view7f0906d6;
    private View view7f0906db;

    @UiThread
    public HospitalInfoNewActivity_ViewBinding(HospitalInfoNewActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs. Otherwise the required lookups below find nothing and
        // throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HospitalInfoNewActivity_ViewBinding(final HospitalInfoNewActivity target, View source) {
        // Stored before any lookup so the instance is linked to its activity even if a later
        // lookup fails. unbind depends on this field.
        this.target = target;

        // A scratch reference for views that need both a field and a listener. It is reassigned
        // before each such pair of steps.
        View view;
        target.docName = Utils.findRequiredViewAsType(source, R.id.doc_name, "field 'docName'", TextView.class);
        target.docType = Utils.findRequiredViewAsType(source, R.id.doc_type, "field 'docType'", TextView.class);
        target.docGrade = Utils.findRequiredViewAsType(source, R.id.doc_grade, "field 'docGrade'", TextView.class);
        target.num1 = Utils.findRequiredViewAsType(source, R.id.num1, "field 'num1'", TextView.class);
        target.num2 = Utils.findRequiredViewAsType(source, R.id.num2, "field 'num2'", TextView.class);
        target.docImg = Utils.findRequiredViewAsType(source, R.id.doc_img, "field 'docImg'", ImageView.class);
        target.hosAskCount = Utils.findRequiredViewAsType(source, R.id.hos_ask_count, "field 'hosAskCount'", TextView.class);
        target.hosPaperCount = Utils.findRequiredViewAsType(source, R.id.hos_paper_count, "field 'hosPaperCount'", TextView.class);
        target.hosDes = Utils.findRequiredViewAsType(source, R.id.hos_des, "field 'hosDes'", TextView.class);
        target.hosOfficeTv = Utils.findRequiredViewAsType(source, R.id.hos_office_tv, "field 'hosOfficeTv'", TextView.class);
        target.hosName = Utils.findRequiredViewAsType(source, R.id.hos_name, "field 'hosName'", TextView.class);
        target.hosAddr = Utils.findRequiredViewAsType(source, R.id.hos_addr, "field 'hosAddr'", TextView.class);
        // The view is found once and then cast. That way the same object fills goMap and receives
        // the listener. If the view is not a TextView, the cast throws an error that quotes the
        // field name.
        view = Utils.findRequiredView(source, R.id.goMap, "field 'goMap' and method 'onViewClicked'");
        target.goMap = Utils.castView(view, R.id.goMap, "field 'goMap'", TextView.class);
        view7f0902e4 = view;
        // The debouncing listener ignores a repeat click that arrives before the previous one has
        // been handled. A quick double tap therefore reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener calls the same handler with the clicked view. onViewClicked must
                // therefore tell the sources apart by the view passed in, for example by its id.
                target.onViewClicked(p0);
            }
        });
        // The field name differs from the layout id. The lookup uses ask_record_recycleview but
        // expects a MyListView, and any other class throws here.
        target.docListview = Utils.findRequiredViewAsType(source, R.id.ask_record_recycleview, "field 'docListview'", MyListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.hos_more_info_layout, "field 'hosMoreInfoLayout' and method 'onViewClicked'");
        target.hosMoreInfoLayout = Utils.castView(view, R.id.hos_more_info_layout, "field 'hosMoreInfoLayout'", LinearLayout.class);
        view7f090359 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.officeSortTv = Utils.findRequiredViewAsType(source, R.id.office_sort_tv, "field 'officeSortTv'", TextView.class);
        // This uses the same find, cast and listen sequence as goMap. The view is both a field and
        // a click source.
        view = Utils.findRequiredView(source, R.id.office_sort_layout, "field 'officeSortLayout' and method 'onViewClicked'");
        target.officeSortLayout = Utils.castView(view, R.id.office_sort_layout, "field 'officeSortLayout'", LinearLayout.class);
        view7f0904a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.serviceSortTv = Utils.findRequiredViewAsType(source, R.id.service_sort_tv, "field 'serviceSortTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.service_sort_layout, "field 'serviceSortLayout' and method 'onViewClicked'");
        target.serviceSortLayout = Utils.castView(view, R.id.service_sort_layout, "field 'serviceSortLayout'", LinearLayout.class);
        view7f090605 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.moreSortTxt = Utils.findRequiredViewAsType(source, R.id.more_sort_txt, "field 'moreSortTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.more_sort_layout, "field 'moreSortLayout' and method 'onViewClicked'");
        target.moreSortLayout = Utils.castView(view, R.id.more_sort_layout, "field 'moreSortLayout'", LinearLayout.class);
        view7f09044b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.hosTitleLayout = Utils.findRequiredViewAsType(source, R.id.hos_title_layout, "field 'hosTitleLayout'", LinearLayout.class);
        target.titleParent = Utils.findRequiredViewAsType(source, R.id.title_parent, "field 'titleParent'", LinearLayout.class);
        target.titleParentInner = Utils.findRequiredViewAsType(source, R.id.title_parent_inner, "field 'titleParentInner'", LinearLayout.class);
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", MyScrollView.class);
        target.askDocTitle = Utils.findRequiredViewAsType(source, R.id.ask_doc_title, "field 'askDocTitle'", TextView.class);
        // These three title views get a listener but no activity field. The reference in
        // view7f0906d5 and its two siblings is the only way unbind can reach them again.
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
        view = Utils.findRequiredView(source, R.id.title_right_img, "method 'onViewClicked'");
        view7f0906db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Runs in three steps. It clears the target reference so a second call fails, then nulls every
     * activity field, then detaches each listener. Subclasses that override it must call this
     * version.
     */
    @Override
    @CallSuper
    public void unbind() {
        HospitalInfoNewActivity target = this.target;
        // A second call finds target already null and throws IllegalStateException instead of
        // repeating the clearing. This also means unbind works only once per instance.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the guard above trips even if a later step throws.
        this.target = null;

        // Only fields set in the constructor are nulled here. The three click-only title views
        // have no field to clear.
        target.docName = null;
        target.docType = null;
        target.docGrade = null;
        target.num1 = null;
        target.num2 = null;
        target.docImg = null;
        target.hosAskCount = null;
        target.hosPaperCount = null;
        target.hosDes = null;
        target.hosOfficeTv = null;
        target.hosName = null;
        target.hosAddr = null;
        target.goMap = null;
        target.docListview = null;
        target.refreshLayout = null;
        target.hosMoreInfoLayout = null;
        target.officeSortTv = null;
        target.officeSortLayout = null;
        target.serviceSortTv = null;
        target.serviceSortLayout = null;
        target.moreSortTxt = null;
        target.moreSortLayout = null;
        target.hosTitleLayout = null;
        target.titleParent = null;
        target.titleParentInner = null;
        target.scrollview = null;
        target.askDocTitle = null;

        // Each listener is an anonymous class that captures the activity through the final target
        // parameter. Setting the listener to null breaks that reference from the view back to the
        // activity.
        view7f0902e4.setOnClickListener(null);
        // Dropping the stored view afterwards means this instance no longer keeps the view alive
        // either.
        view7f0902e4 = null;
        view7f090359.setOnClickListener(null);
        view7f090359 = null;
        view7f0904a8.setOnClickListener(null);
        view7f0904a8 = null;
        view7f090605.setOnClickListener(null);
        view7f090605 = null;
        view7f09044b.setOnClickListener(null);
        view7f09044b = null;
        view7f0906d5.setOnClickListener(null);
        view7f0906d5 = null;
        view7f0906d6.setOnClickListener(null);
        view7f0906d6 = null;
        // This pair removes the listener from the last tracked view. Every view that got a
        // listener in the constructor has now been detached, and this instance holds no view or
        // activity references.
        view7f0906db.setOnClickListener(null);
        view7f0906db = null;
    }
}
