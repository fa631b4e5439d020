/*
 * Binds a VisitorRecordAdapter.ViewHolder to its row view. The constructor looks up the name, time
 * and state TextViews plus the row LinearLayout by id, each required to exist with that type.
 * unbind nulls all four fields so the holder stops referencing the views. The holder's constructor
 * calls ButterKnife.bind to run this binding.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class VisitorRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VisitorRecordAdapter.ViewHolder target;

  public VisitorRecordAdapter$ViewHolder_ViewBinding(VisitorRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup names its field in the quoted text, so a missing or mistyped view in
    // item_visitor_record produces an error that identifies which field failed.
    target.itemTvVisitorRecordName = Utils.findRequiredViewAsType(source, R.id.item_tv_visitorRecord_name, "field 'itemTvVisitorRecordName'", TextView.class);
    target.itemTvVisitorRecordTime = Utils.findRequiredViewAsType(source, R.id.item_tv_visitorRecord_time, "field 'itemTvVisitorRecordTime'", TextView.class);
    target.itemTvVisitorRecordState = Utils.findRequiredViewAsType(source, R.id.item_tv_visitorRecord_state, "field 'itemTvVisitorRecordState'", TextView.class);
    target.itemLlayoutVisitorRecord = Utils.findRequiredViewAsType(source, R.id.item_llayout_visitorRecord, "field 'itemLlayoutVisitorRecord'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VisitorRecordAdapter.ViewHolder target = this.target;
    // Clearing target first makes unbind one-shot: a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvVisitorRecordName = null;
    target.itemTvVisitorRecordTime = null;
    target.itemTvVisitorRecordState = null;
    target.itemLlayoutVisitorRecord = null;
  }
}
