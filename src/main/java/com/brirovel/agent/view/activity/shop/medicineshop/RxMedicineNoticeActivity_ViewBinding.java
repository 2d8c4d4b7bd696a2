/*
 * Looks up the prescription-notice screen's title image and button, a search box, a prescription
 * row and two text options inside a root view, and writes each into the matching activity field.
 * Five of them also get a click handler that forwards to the activity's single onViewClicked,
 * which therefore has to branch on the clicked view. The raw views are kept in this object so
 * unbind can remove those handlers and drop every reference; unbind may run only once.
 */
package com.brirovel.agent.view.activity.shop.medicineshop;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.brirovel.agent.R;

public class RxMedicineNoticeActivity_ViewBinding implements Unbinder {
  private RxMedicineNoticeActivity target;

  private View titleLeftImgView;
  private View titleLeftButView;
  private View havePrecriptionTxtView;
  private View noPrecriptionTxtView;
  private View prescriptionLayoutView;

  @UiThread
  public RxMedicineNoticeActivity_ViewBinding(RxMedicineNoticeActivity target) {
    // The decor view serves as the root, so the layout must be in place before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RxMedicineNoticeActivity_ViewBinding(final RxMedicineNoticeActivity target, View source) {
    this.target = target;

    View view;
    // The view is first fetched untyped and then cast, so the same instance serves both the typed
    // field and the listener; a missing id or a wrong type throws.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    titleLeftImgView = view;
    // Debouncing drops repeat taps fired in rapid succession, so onViewClicked does not run twice
    // for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "field 'titleLeftBut' and method 'onViewClicked'");
    target.titleLeftBut = Utils.castView(view, R.id.title_left_but, "field 'titleLeftBut'", Button.class);
    titleLeftButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search box takes no click handler, so it has no holder field and unbind only clears the
    // activity's field.
    target.searchHistoryTitleSearchEd = Utils.findRequiredViewAsType(source, R.id.search_history_title_search_ed, "field 'searchHistoryTitleSearchEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.prescription_layout, "field 'prescriptionLayout' and method 'onViewClicked'");
    target.prescriptionLayout = Utils.castView(view, R.id.prescription_layout, "field 'prescriptionLayout'", RelativeLayout.class);
    prescriptionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.have_precription_txt, "field 'havePrecriptionTxt' and method 'onViewClicked'");
    target.havePrecriptionTxt = Utils.castView(view, R.id.have_precription_txt, "field 'havePrecriptionTxt'", TextView.class);
    havePrecriptionTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_precription_txt, "field 'noPrecriptionTxt' and method 'onViewClicked'");
    target.noPrecriptionTxt = Utils.castView(view, R.id.no_precription_txt, "field 'noPrecriptionTxt'", TextView.class);
    noPrecriptionTxtView = view;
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
    RxMedicineNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before anything else makes a second call hit the check above and throw.
    this.target = null;

    target.titleLeftImg = null;
    target.titleLeftBut = null;
    target.searchHistoryTitleSearchEd = null;
    target.prescriptionLayout = null;
    target.havePrecriptionTxt = null;
    target.noPrecriptionTxt = null;

    // Listeners are removed through the kept views, since the activity's fields were already
    // nulled.
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
    havePrecriptionTxtView.setOnClickListener(null);
    havePrecriptionTxtView = null;
    noPrecriptionTxtView.setOnClickListener(null);
    noPrecriptionTxtView = null;
    prescriptionLayoutView.setOnClickListener(null);
    prescriptionLayoutView = null;
  }
}
