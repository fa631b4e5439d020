/*
 * Fills the ten child views of one payment-record row into the fields of a
 * PropertyPayRecordAdapter.ViewHolder, and clears them again. ButterKnife.bind in the holder's
 * constructor locates this class by name and passes the holder and its inflated row. Every id must
 * be present in item_property_pay_record with the stated view class, or the lookup throws. unbind
 * reverses the binding and succeeds only on its first call.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class PropertyPayRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. A null value means unbind has already run.
   */
  private PropertyPayRecordAdapter.ViewHolder target;

  @UiThread
  public PropertyPayRecordAdapter$ViewHolder_ViewBinding(PropertyPayRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name only feeds the exception text when the id is absent or the view type
    // does not match.
    target.itemTvPayRecordJmje = Utils.findRequiredViewAsType(source, R.id.item_tv_payRecord_jmje, "field 'itemTvPayRecordJmje'", TextView.class);
    target.itemTvPayRecordJflx = Utils.findRequiredViewAsType(source, R.id.item_tv_payRecord_jflx, "field 'itemTvPayRecordJflx'", TextView.class);
    target.itemTvPayRecordZdbh = Utils.findRequiredViewAsType(source, R.id.item_tv_payRecord_zdbh, "field 'itemTvPayRecordZdbh'", TextView.class);
    target.itemTvPayRecordZd = Utils.findRequiredViewAsType(source, R.id.item_tv_payRecord_zd, "field 'itemTvPayRecordZd'", TextView.class);
    target.itemTvPayRecordYjf = Utils.findRequiredViewAsType(source, R.id.item_tv_payRecord_yjf, "field 'itemTvPayRecordYjf'", TextView.class);
    target.itemTvPayRecordJfdk = Utils.findRequiredViewAsType(source, R.id.item_tv_payRecord_jfdk, "field 'itemTvPayRecordJfdk'", TextView.class);
    target.itemTvPayRecordSfje = Utils.findRequiredViewAsType(source, R.id.item_tv_payRecord_sfje, "field 'itemTvPayRecordSfje'", TextView.class);
    target.itemTvPayRecordYsrq = Utils.findRequiredViewAsType(source, R.id.item_tv_payRecord_ysrq, "field 'itemTvPayRecordYsrq'", TextView.class);
    target.itemTvPayRecordJfrq = Utils.findRequiredViewAsType(source, R.id.item_tv_payRecord_jfrq, "field 'itemTvPayRecordJfrq'", TextView.class);
    target.itemLlayoutPropertyPayRecord = Utils.findRequiredViewAsType(source, R.id.item_llayout_propertyPayRecord, "field 'itemLlayoutPropertyPayRecord'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyPayRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a second unbind fails at the check instead of repeating the clearing.
    this.target = null;

    // Releasing the view references keeps a lingering holder from pinning the row's views in
    // memory.
    target.itemTvPayRecordJmje = null;
    target.itemTvPayRecordJflx = null;
    target.itemTvPayRecordZdbh = null;
    target.itemTvPayRecordZd = null;
    target.itemTvPayRecordYjf = null;
    target.itemTvPayRecordJfdk = null;
    target.itemTvPayRecordSfje = null;
    target.itemTvPayRecordYsrq = null;
    target.itemTvPayRecordJfrq = null;
    target.itemLlayoutPropertyPayRecord = null;
  }
}
