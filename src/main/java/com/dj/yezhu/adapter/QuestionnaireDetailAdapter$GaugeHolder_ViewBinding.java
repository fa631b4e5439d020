/*
 * Connects a QuestionnaireDetailAdapter.GaugeHolder to the views of its row. The constructor looks
 * up the scale title text and the FlowTagLayout of options by id and stores both in the holder.
 * unbind releases them again. The order is construct first, then unbind at most once.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.dj.yezhu.view.flowtag.FlowTagLayout;

public class QuestionnaireDetailAdapter$GaugeHolder_ViewBinding implements Unbinder {
  private QuestionnaireDetailAdapter.GaugeHolder target;

  @UiThread
  public QuestionnaireDetailAdapter$GaugeHolder_ViewBinding(QuestionnaireDetailAdapter.GaugeHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the row has no view with that id or the view is of another class,
    // and the quoted field name appears in the message.
    target.itemTvGauge = Utils.findRequiredViewAsType(source, R.id.item_tv_gauge, "field 'itemTvGauge'", TextView.class);
    target.itemFtlayoutGauge = Utils.findRequiredViewAsType(source, R.id.item_ftlayout_gauge, "field 'itemFtlayoutGauge'", FlowTagLayout.class);
  }

  @Override
  public void unbind() {
    QuestionnaireDetailAdapter.GaugeHolder target = this.target;
    // Unbinding twice is an error: the first call nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvGauge = null;
    target.itemFtlayoutGauge = null;
  }
}
