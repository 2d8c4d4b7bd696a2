/*
 * Connects a fragment's screen to its layout: it looks up views by resource ID, stores them in the
 * fragment's fields, and sends every click to the fragment. The constructor finds each required
 * view under the given root, casts it to the field's type, and attaches a debouncing click
 * listener to each of the 24 clickable views. All of those listeners call the same
 * target.onViewClicked(v), so the fragment has to tell the clicks apart by the view it receives.
 * unbind reverses this once: it clears the fragment's fields, detaches every listener and drops
 * its own references, so that nothing outlives the fragment's view.
 */
package com.brirovel.agent.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.brirovel.agent.view.wighet.MyGridView;

/**
 * Holds two kinds of references: the fragment it fills in, and a private handle to each clickable
 * view, so that unbind can remove the listeners later.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind uses null as its marker that the bindings
   * were already cleared.
   */
  private MineFragment target;

  /**
   * One field per clickable view, in binding order. Nine of these views (my_follow_layout down to
   * mine_comment_layout) have no matching fragment field, so these private handles are the only
   * way unbind can reach them to detach their listeners.
   */
  private View settingImgView;
  private View allOrderTxtView;
  private View payLayoutView;
  private View sendLayoutView;
  private View receiveLayoutView;
  private View commentLayoutView;
  private View backLayoutView;
  private View addressLayoutView;
  private View ticketLayoutView;
  private View mineBannerView;
  private View bannerLayout2View;
  private View collectHosLayoutView;
  private View collectLayoutView;
  private View recordLayoutView;
  private View aboutusLayoutView;
  private View myFollowLayoutView;
  private View collectDocLayoutView;
  private View todayAlarmLayoutView;
  private View familyTodayAlarmLayoutView;
  private View mineInfoRelView;
  private View msgImgView;
  private View mySignLayoutView;
  private View myAlarmDataLayoutView;
  private View mineCommentLayoutView;

  /**
   * Must run on the main thread, because it reads the view tree and installs listeners. Butter
   * Knife's findRequiredView and castView throw IllegalStateException if an ID is missing under
   * source or the view has the wrong type, and the quoted description is used in that message. A
   * failure partway leaves the earlier fields already set on the fragment.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it is looked up once, cast for the fragment
    // field, kept for unbind, and then given its listener.
    View view;
    // Display-only views are fetched and cast in one call and get no listener, so unbind only has
    // to null their fragment fields.
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'myScrollView'", ScrollView.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
    // The lookup is kept separate from the cast so that the same untyped View can be both stored
    // in settingImgView and wired to a listener.
    view = Utils.findRequiredView(source, R.id.setting_img, "field 'settingImg' and method 'onViewClicked'");
    // castView checks the view against ImageView.class, so a mismatch between the layout and the
    // field's declared type fails here rather than at first use.
    target.settingImg = Utils.castView(view, R.id.setting_img, "field 'settingImg'", ImageView.class);
    // Keeping the untyped view lets unbind detach the listener even after the fragment's
    // settingImg field has been set to null.
    settingImgView = view;
    // Butter Knife's DebouncingOnClickListener ignores a second click that arrives before the
    // first has finished being handled, so a rapid double tap doesn't fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures the final constructor parameter target, not this.target.
        // Because of that it keeps a reference to the fragment until unbind removes the listener
        // from the view.
        target.onViewClicked(v);
      }
    });
    // userNameTxt/userNameTxt1 and desTxt/desTxt1 are separate views with separate IDs; each is
    // looked up and nulled on its own.
    target.userNameTxt = Utils.findRequiredViewAsType(source, R.id.mine_name_txt, "field 'userNameTxt'", TextView.class);
    target.userNameTxt1 = Utils.findRequiredViewAsType(source, R.id.mine_name_txt1, "field 'userNameTxt1'", TextView.class);
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeadr, "field 'llHeader'", RelativeLayout.class);
    target.desTxt = Utils.findRequiredViewAsType(source, R.id.des_txt, "field 'desTxt'", TextView.class);
    target.desTxt1 = Utils.findRequiredViewAsType(source, R.id.des_txt1, "field 'desTxt1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all_order_txt, "field 'allOrderTxt' and method 'onViewClicked'");
    target.allOrderTxt = Utils.castView(view, R.id.all_order_txt, "field 'allOrderTxt'", TextView.class);
    allOrderTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_layout, "field 'payLayout' and method 'onViewClicked'");
    target.payLayout = Utils.castView(view, R.id.pay_layout, "field 'payLayout'", LinearLayout.class);
    payLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_layout, "field 'sendLayout' and method 'onViewClicked'");
    target.sendLayout = Utils.castView(view, R.id.send_layout, "field 'sendLayout'", LinearLayout.class);
    sendLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.receive_layout, "field 'receiveLayout' and method 'onViewClicked'");
    target.receiveLayout = Utils.castView(view, R.id.receive_layout, "field 'receiveLayout'", LinearLayout.class);
    receiveLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_layout, "field 'commentLayout' and method 'onViewClicked'");
    target.commentLayout = Utils.castView(view, R.id.comment_layout, "field 'commentLayout'", LinearLayout.class);
    commentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_layout, "field 'addressLayout' and method 'onViewClicked'");
    target.addressLayout = Utils.castView(view, R.id.address_layout, "field 'addressLayout'", RelativeLayout.class);
    addressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // myGv is bound as the project's MyGridView and gets no click listener here, so any item
    // handling for it has to be set up by the fragment.
    target.myGv = Utils.findRequiredViewAsType(source, R.id.my_gv, "field 'myGv'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.ticket_layout, "field 'ticketLayout' and method 'onViewClicked'");
    target.ticketLayout = Utils.castView(view, R.id.ticket_layout, "field 'ticketLayout'", RelativeLayout.class);
    ticketLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_banner, "field 'mineBanner' and method 'onViewClicked'");
    target.mineBanner = Utils.castView(view, R.id.mine_banner, "field 'mineBanner'", ImageView.class);
    mineBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.banner_layout2, "field 'bannerLayout2' and method 'onViewClicked'");
    target.bannerLayout2 = Utils.castView(view, R.id.banner_layout2, "field 'bannerLayout2'", RelativeLayout.class);
    bannerLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The count views next to the collect and alarm layouts are display-only; only their parent
    // layouts receive clicks.
    target.collectHosNumTv = Utils.findRequiredViewAsType(source, R.id.collect_hos_num_tv, "field 'collectHosNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collect_hos_layout, "field 'collectHosLayout' and method 'onViewClicked'");
    target.collectHosLayout = Utils.castView(view, R.id.collect_hos_layout, "field 'collectHosLayout'", LinearLayout.class);
    collectHosLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // collect_doc_num_tv, today_alarm_num_tv and family_today_alarm_num_tv are bound here, but
    // their clickable parent layouts are wired further down, in the block that has no fragment
    // fields.
    target.collectDocNumTv = Utils.findRequiredViewAsType(source, R.id.collect_doc_num_tv, "field 'collectDocNumTv'", TextView.class);
    target.todayAlarmNumTv = Utils.findRequiredViewAsType(source, R.id.today_alarm_num_tv, "field 'todayAlarmNumTv'", TextView.class);
    target.familyTodayAlarmNumTv = Utils.findRequiredViewAsType(source, R.id.family_today_alarm_num_tv, "field 'familyTodayAlarmNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collect_layout, "field 'collectLayout' and method 'onViewClicked'");
    target.collectLayout = Utils.castView(view, R.id.collect_layout, "field 'collectLayout'", RelativeLayout.class);
    collectLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_layout, "field 'recordLayout' and method 'onViewClicked'");
    target.recordLayout = Utils.castView(view, R.id.record_layout, "field 'recordLayout'", RelativeLayout.class);
    recordLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aboutus_layout, "field 'aboutusLayout' and method 'onViewClicked'");
    target.aboutusLayout = Utils.castView(view, R.id.aboutus_layout, "field 'aboutusLayout'", RelativeLayout.class);
    aboutusLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four order-count labels are plain TextViews without listeners, so clicks on the order
    // area reach onViewClicked only through pay_layout, send_layout, receive_layout and
    // comment_layout.
    target.nopayCount = Utils.findRequiredViewAsType(source, R.id.nopay_count, "field 'nopayCount'", TextView.class);
    target.nosendCount = Utils.findRequiredViewAsType(source, R.id.nosend_count, "field 'nosendCount'", TextView.class);
    target.noreceiveCount = Utils.findRequiredViewAsType(source, R.id.noreceive_count, "field 'noreceiveCount'", TextView.class);
    target.nocommentCount = Utils.findRequiredViewAsType(source, R.id.nocomment_count, "field 'nocommentCount'", TextView.class);
    // From here to the end, each view is required only for its click handler: the description
    // names just the method, nothing is assigned on the fragment, and the private field is the
    // only reference kept.
    view = Utils.findRequiredView(source, R.id.my_follow_layout, "method 'onViewClicked'");
    myFollowLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_doc_layout, "method 'onViewClicked'");
    collectDocLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.today_alarm_layout, "method 'onViewClicked'");
    todayAlarmLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.family_today_alarm_layout, "method 'onViewClicked'");
    familyTodayAlarmLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mine_info_rel and msg_img follow the same click-only pattern. The fragment can react to
    // their clicks but cannot read them through a field.
    view = Utils.findRequiredView(source, R.id.mine_info_rel, "method 'onViewClicked'");
    mineInfoRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_img, "method 'onViewClicked'");
    msgImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_sign_layout, "method 'onViewClicked'");
    mySignLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_alarm_data_layout, "method 'onViewClicked'");
    myAlarmDataLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last binding. Because the constructor ends here, adding a clickable view means
    // adding a field above, a block here, and a matching detach in unbind.
    view = Utils.findRequiredView(source, R.id.mine_comment_layout, "method 'onViewClicked'");
    mineCommentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the reference into a local, so the fragment's fields can still be cleared after
    // this.target is set to null below.
    MineFragment target = this.target;
    // A second call finds null and throws instead of clearing quietly. For example, calling unbind
    // twice on the same binding fails on the second call with "Bindings already cleared.".
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks the binding as cleared before any field is touched, so a call that comes back in
    // during the clearing also hits the check above.
    this.target = null;

    // Nulling each of the 32 fragment fields lets the destroyed view hierarchy be collected even
    // while the fragment instance itself lives on. After this, the fragment must not use these
    // fields until it is bound again.
    target.myScrollView = null;
    target.tvHeader = null;
    target.settingImg = null;
    target.userNameTxt = null;
    target.userNameTxt1 = null;
    target.userImg = null;
    target.llHeader = null;
    target.desTxt = null;
    target.desTxt1 = null;
    target.allOrderTxt = null;
    target.payLayout = null;
    target.sendLayout = null;
    target.receiveLayout = null;
    target.commentLayout = null;
    target.backLayout = null;
    target.addressLayout = null;
    target.myGv = null;
    target.ticketLayout = null;
    target.mineBanner = null;
    target.bannerLayout2 = null;
    target.collectHosNumTv = null;
    target.collectHosLayout = null;
    target.collectDocNumTv = null;
    target.todayAlarmNumTv = null;
    target.familyTodayAlarmNumTv = null;
    target.collectLayout = null;
    target.recordLayout = null;
    target.aboutusLayout = null;
    target.nopayCount = null;
    target.nosendCount = null;
    target.noreceiveCount = null;
    target.nocommentCount = null;

    // Removing each listener drops the view's hidden reference to the fragment that each listener
    // holds through the captured target. Each private handle is then nulled, so the binding keeps
    // no views either.
    settingImgView.setOnClickListener(null);
    settingImgView = null;
    allOrderTxtView.setOnClickListener(null);
    allOrderTxtView = null;
    payLayoutView.setOnClickListener(null);
    payLayoutView = null;
    sendLayoutView.setOnClickListener(null);
    sendLayoutView = null;
    receiveLayoutView.setOnClickListener(null);
    receiveLayoutView = null;
    commentLayoutView.setOnClickListener(null);
    commentLayoutView = null;
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    addressLayoutView.setOnClickListener(null);
    addressLayoutView = null;
    ticketLayoutView.setOnClickListener(null);
    ticketLayoutView = null;
    mineBannerView.setOnClickListener(null);
    mineBannerView = null;
    bannerLayout2View.setOnClickListener(null);
    bannerLayout2View = null;
    collectHosLayoutView.setOnClickListener(null);
    collectHosLayoutView = null;
    collectLayoutView.setOnClickListener(null);
    collectLayoutView = null;
    recordLayoutView.setOnClickListener(null);
    recordLayoutView = null;
    aboutusLayoutView.setOnClickListener(null);
    aboutusLayoutView = null;
    myFollowLayoutView.setOnClickListener(null);
    myFollowLayoutView = null;
    collectDocLayoutView.setOnClickListener(null);
    collectDocLayoutView = null;
    todayAlarmLayoutView.setOnClickListener(null);
    todayAlarmLayoutView = null;
    familyTodayAlarmLayoutView.setOnClickListener(null);
    familyTodayAlarmLayoutView = null;
    mineInfoRelView.setOnClickListener(null);
    mineInfoRelView = null;
    msgImgView.setOnClickListener(null);
    msgImgView = null;
    mySignLayoutView.setOnClickListener(null);
    mySignLayoutView = null;
    myAlarmDataLayoutView.setOnClickListener(null);
    myAlarmDataLayoutView = null;
    // This is the last of the 24 detach pairs, matching the 24 listeners installed in the
    // constructor. A clickable view that is bound but not detached here would keep its listener
    // and the fragment it references.
    mineCommentLayoutView.setOnClickListener(null);
    mineCommentLayoutView = null;
  }
}
