/*
 * Binds StoreInfoActivity's views into its fields, sends clicks on seven of them to its single
 * onViewClicked(View) handler, and undoes all of it in unbind. The constructor finds each view by
 * id under the given root and casts it to the field's type. A missing view or a wrong type makes
 * Utils throw, with the quoted field description in the message. Each clickable view is also kept
 * in one of this class's viewXXXX fields, so unbind can detach its listener after the activity's
 * fields are cleared. Binding and unbinding are marked for the UI thread, and unbind works only
 * once.
 */
package com.brirovel.agent.view.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.brirovel.agent.view.wighet.ClearEditText;
import com.brirovel.agent.view.wighet.MyBottomTabView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreInfoActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it stays set until unbind, and a null value means the bindings were
     * already cleared.
     */
    private StoreInfoActivity target;

    /**
     * The clickable views are kept here, not read back from the activity, because unbind nulls the
     * activity's fields before it removes the listeners. view1518 has no matching activity field
     * at all.
     */
    private View view152f;
    private View view152c;
    private View view152e;
    private View view1530;
    private View view152d;
    private View view158e;
    private View view1518;

    @UiThread
    public StoreInfoActivity_ViewBinding(StoreInfoActivity target) {
        // The window's decor view is used as the root, so lookups cover the whole window. This
        // must run after setContentView, or the required views are missing and binding throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreInfoActivity_ViewBinding(final StoreInfoActivity target, View source) {
        this.target = target;

        // This local is reused for each clickable view: the view is found once, cast into the
        // activity field, stored here and then given its listener.
        View view;
        target.searchET = Utils.findRequiredViewAsType(source, R.id.search_ed, "field 'searchET'", ClearEditText.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.msg_btn, "field 'msgBtn' and method 'onViewClicked'");
        target.msgBtn = Utils.castView(view, R.id.msg_btn, "field 'msgBtn'", ImageView.class);
        view152f = view;
        // Every listener forwards to the same onViewClicked, so the handler must tell views apart
        // by p0's id. The debouncing base class keeps rapid repeated taps from reaching doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.all_good_txt, "field 'allGoodTxt' and method 'onViewClicked'");
        target.allGoodTxt = Utils.castView(view, R.id.all_good_txt, "field 'allGoodTxt'", TextView.class);
        view152c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sale_count_good_txt, "field 'saleCountGoodTxt' and method 'onViewClicked'");
        target.saleCountGoodTxt = Utils.castView(view, R.id.sale_count_good_txt, "field 'saleCountGoodTxt'", TextView.class);
        view152e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three views are bound for display only. A tap on price sorting is handled by
        // price_sort_layout, which is bound at the end.
        target.priceSortTxt = Utils.findRequiredViewAsType(source, R.id.price_sort_txt, "field 'priceSortTxt'", TextView.class);
        target.upIcon = Utils.findRequiredViewAsType(source, R.id.up_icon, "field 'upIcon'", ImageView.class);
        target.downIcon = Utils.findRequiredViewAsType(source, R.id.down_icon, "field 'downIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.show_type_icon, "field 'showTypeIcon' and method 'onViewClicked'");
        target.showTypeIcon = Utils.castView(view, R.id.show_type_icon, "field 'showTypeIcon'", ImageView.class);
        view1530 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.noDataImg = Utils.findRequiredViewAsType(source, R.id.no_data_img, "field 'noDataImg'", ImageView.class);
        target.noDataTxt = Utils.findRequiredViewAsType(source, R.id.no_data_txt, "field 'noDataTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.collect_txt, "field 'collectTxt' and method 'onViewClicked'");
        target.collectTxt = Utils.castView(view, R.id.collect_txt, "field 'collectTxt'", TextView.class);
        view152d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
        target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
        view158e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
        target.shopTv = Utils.findRequiredViewAsType(source, R.id.shop_tv, "field 'shopTv'", TextView.class);
        target.rat = Utils.findRequiredViewAsType(source, R.id.rat, "field 'rat'", RatingBar.class);
        target.goodLayout = Utils.findRequiredViewAsType(source, R.id.good_layout, "field 'goodLayout'", LinearLayout.class);
        target.catorgyListview = Utils.findRequiredViewAsType(source, R.id.catorgy_listview, "field 'catorgyListview'", ListView.class);
        target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottomView'", MyBottomTabView.class);
        // Only the click handler is bound for this layout; no activity field receives it.
        view = Utils.findRequiredView(source, R.id.price_sort_layout, "method 'onViewClicked'");
        view1518 = view;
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
        StoreInfoActivity target = this.target;
        // A second unbind fails here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The local copy keeps the activity reachable for the rest of this method after the
        // binding drops its own reference.
        this.target = null;

        // After this, every one of these activity fields reads null, so activity code that runs
        // after unbind must not use them.
        target.searchET = null;
        target.listview = null;
        target.refreshLayout = null;
        target.msgBtn = null;
        target.allGoodTxt = null;
        target.saleCountGoodTxt = null;
        target.priceSortTxt = null;
        target.upIcon = null;
        target.downIcon = null;
        target.showTypeIcon = null;
        target.noDataImg = null;
        target.noDataTxt = null;
        target.collectTxt = null;
        target.titleLeftImg = null;
        target.userImg = null;
        target.shopTv = null;
        target.rat = null;
        target.goodLayout = null;
        target.catorgyListview = null;
        target.bottomView = null;

        // Each anonymous listener captures target. Removing the listener breaks that link from
        // view to activity, and nulling the field frees the view.
        view152f.setOnClickListener(null);
        view152f = null;
        view152c.setOnClickListener(null);
        view152c = null;
        view152e.setOnClickListener(null);
        view152e = null;
        view1530.setOnClickListener(null);
        view1530 = null;
        view152d.setOnClickListener(null);
        view152d = null;
        view158e.setOnClickListener(null);
        view158e = null;
        view1518.setOnClickListener(null);
        view1518 = null;
    }
}
