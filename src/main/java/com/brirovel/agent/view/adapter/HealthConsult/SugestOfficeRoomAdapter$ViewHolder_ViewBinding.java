/*
 * Connects a SugestOfficeRoomAdapter.ViewHolder's image and name fields to the entrance_image and
 * entrance_name views of a room cell, and detaches them again on unbind.
 */
package com.brirovel.agent.view.adapter.HealthConsult;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class SugestOfficeRoomAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SugestOfficeRoomAdapter.ViewHolder target;

  @UiThread
  public SugestOfficeRoomAdapter$ViewHolder_ViewBinding(SugestOfficeRoomAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.entranceImage = Utils.findRequiredViewAsType(source, R.id.entrance_image, "field 'entranceImage'", ImageView.class);
    target.entranceName = Utils.findRequiredViewAsType(source, R.id.entrance_name, "field 'entranceName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SugestOfficeRoomAdapter.ViewHolder target = this.target;
    // Clearing target before the fields marks the binding as spent, so any later unbind throws
    // instead of acting on the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.entranceImage = null;
    target.entranceName = null;
  }
}
