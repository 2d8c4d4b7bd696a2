/*
 * Links RxMedicineActivity's fields to views in its layout, sends clicks on seven views to its
 * onViewClicked, and undoes all of this in unbind. The one-argument constructor searches from the
 * activity window's decor view. The two-argument constructor looks up each id under the given
 * root, stores it in the matching activity field, and wraps the click forwarding in a
 * DebouncingOnClickListener. Each clickable view is also kept in a field here so that unbind can
 * detach its listener. unbind may run only once, and afterwards the activity's view fields are
 * null.
 */
package com.brirovel.agent.view.activity.shop.medicineshop;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.brirovel.agent.view.wighet.IndicatorView;
import com.brirovel.agent.view.wighet.MyListView;
import com.brirovel.agent.view.wighet.MyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.pagemenulibrary.PageMenuLayout;

public class RxMedicineActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value marks the bindings as already released.
     */
    private RxMedicineActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners, including views that have no
     * field in the activity.
     */
    private View homeFragmentSearchClick;
    private View toTopClick;
    private View msgBtnClick;
    private View cartBtnClick;
    private View backImgClick;
    private View moreHotCateClick;
    private View familyLoveClick;

    @UiThread
    public RxMedicineActivity_ViewBinding(RxMedicineActivity target) {
        // The decor view only holds the layout after setContentView, so this must be called after
        // it, as RxMedicineActivity.onCreate does through ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RxMedicineActivity_ViewBinding(final RxMedicineActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing. The description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.home_fragment_search, "field 'homeFragmentSearch' and method 'onViewClicked'");
        // castView checks that the found view is a TextView before assigning it.
        target.homeFragmentSearch = Utils.castView(view, R.id.home_fragment_search, "field 'homeFragmentSearch'", TextView.class);
        homeFragmentSearchClick = view;
        // The debouncing listener drops a click that follows another one immediately, so a quick
        // double tap does not, for example, open CartActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mPageMenuLayout = Utils.findRequiredViewAsType(source, R.id.pagemenu, "field 'mPageMenuLayout'", PageMenuLayout.class);
        target.entranceIndicatorView = Utils.findRequiredViewAsType(source, R.id.main_home_entrance_indicator, "field 'entranceIndicatorView'", IndicatorView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.health_recycleview, "field 'listView'", MyListView.class);
        target.homeScrollview = Utils.findRequiredViewAsType(source, R.id.home_scrollview, "field 'homeScrollview'", MyScrollView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.to_top, "field 'toTop' and method 'onViewClicked'");
        target.toTop = Utils.castView(view, R.id.to_top, "field 'toTop'", ImageView.class);
        toTopClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.msg_btn, "field 'msgBtn' and method 'onViewClicked'");
        target.msgBtn = Utils.castView(view, R.id.msg_btn, "field 'msgBtn'", ImageView.class);
        msgBtnClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cart_btn, "field 'cartBtn' and method 'onViewClicked'");
        target.cartBtn = Utils.castView(view, R.id.cart_btn, "field 'cartBtn'", RelativeLayout.class);
        cartBtnClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.hotCateListview = Utils.findRequiredViewAsType(source, R.id.hot_cate_listview, "field 'hotCateListview'", RecyclerView.class);
        target.cartNumTxt = Utils.findRequiredViewAsType(source, R.id.cart_num_text, "field 'cartNumTxt'", TextView.class);
        target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
        target.banner_img = Utils.findRequiredViewAsType(source, R.id.banner_img, "field 'banner_img'", ImageView.class);
        // back_img, more_hot_cate_layout and family_love_layout have no activity field. They are
        // looked up only to receive the click listener.
        view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
        backImgClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.more_hot_cate_layout, "method 'onViewClicked'");
        moreHotCateClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.family_love_layout, "method 'onViewClicked'");
        familyLoveClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RxMedicineActivity target = this.target;
        // A second unbind throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.homeFragmentSearch = null;
        target.mPageMenuLayout = null;
        target.entranceIndicatorView = null;
        target.listView = null;
        target.homeScrollview = null;
        target.refreshLayout = null;
        target.toTop = null;
        target.msgBtn = null;
        target.cartBtn = null;
        target.hotCateListview = null;
        target.cartNumTxt = null;
        target.top = null;
        target.banner_img = null;

        // Removing the listeners stops these views from holding inner objects that point to the
        // activity.
        homeFragmentSearchClick.setOnClickListener(null);
        homeFragmentSearchClick = null;
        toTopClick.setOnClickListener(null);
        toTopClick = null;
        msgBtnClick.setOnClickListener(null);
        msgBtnClick = null;
        cartBtnClick.setOnClickListener(null);
        cartBtnClick = null;
        backImgClick.setOnClickListener(null);
        backImgClick = null;
        moreHotCateClick.setOnClickListener(null);
        moreHotCateClick = null;
        familyLoveClick.setOnClickListener(null);
        familyLoveClick = null;
    }
}
