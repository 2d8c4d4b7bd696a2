/*
 * Binds SearchMedicineAdapter.ViewHolder's name and gridview fields to the row views with the
 * matching ids, failing at once if either is missing or of another type; unbind clears both
 * fields.
 */
package com.brirovel.agent.view.adapter.shop.medicineshop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.brirovel.agent.view.wighet.MyGridView;

public class SearchMedicineAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchMedicineAdapter.ViewHolder target;

  @UiThread
  public SearchMedicineAdapter$ViewHolder_ViewBinding(SearchMedicineAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMedicineAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind takes the throwing branch above.
    this.target = null;

    target.name = null;
    target.gridview = null;
  }
}
