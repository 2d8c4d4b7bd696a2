/*
 * Wires OrderTabView to its inflated layout. The constructor looks up each bound view by id and
 * stores it in the target's package-private fields. It also attaches a click listener to each of
 * the five tab layouts that forwards to onViewClicked. ButterKnife.bind in OrderTabView.initView
 * creates this object. unbind undoes it by clearing the fields and detaching the listeners, and it
 * can succeed only once.
 */
package com.brirovel.agent.view.wighet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class OrderTabView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also makes it the already-unbound flag.
     */
    private OrderTabView target;

    /**
     * These are kept apart from the target's layout fields so that unbind can still remove the
     * click listeners after those fields are nulled.
     */
    private View noPayClickView;
    private View noSendClickView;
    private View noReceiveClickView;
    private View finishClickView;
    private View allClickView;

    /**
     * For the case where the view itself is the root to search, as with a custom view that
     * inflates into itself.
     */
    @UiThread
    public OrderTabView_ViewBinding(OrderTabView target) {
        this(target, target);
    }

    @UiThread
    public OrderTabView_ViewBinding(final OrderTabView target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException quoting the description string if the id
        // is absent, and the AsType and castView variants also check the class. A layout that
        // lacks any of these ids therefore fails here, at bind time, rather than later inside a
        // restyling method.
        target.noPayTv = Utils.findRequiredViewAsType(source, R.id.no_pay_tv, "field 'noPayTv'", TextView.class);
        target.noPayLine = Utils.findRequiredView(source, R.id.no_pay_line, "field 'noPayLine'");
        View view;
        view = Utils.findRequiredView(source, R.id.no_pay_layout, "field 'noPayLayout' and method 'onViewClicked'");
        target.noPayLayout = Utils.castView(view, R.id.no_pay_layout, "field 'noPayLayout'", LinearLayout.class);
        noPayClickView = view;
        // DebouncingOnClickListener ignores further clicks until a reset it posts to the main
        // thread has run, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        // The other four tabs repeat the same steps: the text view, the line, then the layout with
        // its forwarding listener.
        target.noSendTv = Utils.findRequiredViewAsType(source, R.id.no_send_tv, "field 'noSendTv'", TextView.class);
        target.noSendLine = Utils.findRequiredView(source, R.id.no_send_line, "field 'noSendLine'");
        view = Utils.findRequiredView(source, R.id.no_send_layout, "field 'noSendLayout' and method 'onViewClicked'");
        target.noSendLayout = Utils.castView(view, R.id.no_send_layout, "field 'noSendLayout'", LinearLayout.class);
        noSendClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        target.noReceiveTv = Utils.findRequiredViewAsType(source, R.id.no_receive_tv, "field 'noReceiveTv'", TextView.class);
        target.noReceiveLine = Utils.findRequiredView(source, R.id.no_receive_line, "field 'noReceiveLine'");
        view = Utils.findRequiredView(source, R.id.no_receive_layout, "field 'noReceiveLayout' and method 'onViewClicked'");
        target.noReceiveLayout = Utils.castView(view, R.id.no_receive_layout, "field 'noReceiveLayout'", LinearLayout.class);
        noReceiveClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        target.finishTv = Utils.findRequiredViewAsType(source, R.id.finish_tv, "field 'finishTv'", TextView.class);
        target.finishLine = Utils.findRequiredView(source, R.id.finish_line, "field 'finishLine'");
        view = Utils.findRequiredView(source, R.id.finish_layout, "field 'finishLayout' and method 'onViewClicked'");
        target.finishLayout = Utils.castView(view, R.id.finish_layout, "field 'finishLayout'", LinearLayout.class);
        finishClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        target.allTv = Utils.findRequiredViewAsType(source, R.id.all_tv, "field 'allTv'", TextView.class);
        target.allLine = Utils.findRequiredView(source, R.id.all_line, "field 'allLine'");
        view = Utils.findRequiredView(source, R.id.all_layout, "field 'allLayout' and method 'onViewClicked'");
        target.allLayout = Utils.castView(view, R.id.all_layout, "field 'allLayout'", LinearLayout.class);
        allClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
    }

    /**
     * The target is read and cleared first, so a second call finds null and throws instead of
     * touching the already-cleared click views.
     */
    @Override
    @CallSuper
    public void unbind() {
        OrderTabView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noPayTv = null;
        target.noPayLine = null;
        target.noPayLayout = null;
        target.noSendTv = null;
        target.noSendLine = null;
        target.noSendLayout = null;
        target.noReceiveTv = null;
        target.noReceiveLine = null;
        target.noReceiveLayout = null;
        target.finishTv = null;
        target.finishLine = null;
        target.finishLayout = null;
        target.allTv = null;
        target.allLine = null;
        target.allLayout = null;

        // Removing the listeners drops the anonymous listeners' references to the target, so the
        // view is no longer held through layouts that outlive the binding.
        noPayClickView.setOnClickListener(null);
        noPayClickView = null;
        noSendClickView.setOnClickListener(null);
        noSendClickView = null;
        noReceiveClickView.setOnClickListener(null);
        noReceiveClickView = null;
        finishClickView.setOnClickListener(null);
        finishClickView = null;
        allClickView.setOnClickListener(null);
        allClickView = null;
    }
}
