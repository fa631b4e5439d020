/*
 * Binds the order detail screen's views into OrderDetailActivity's fields by resource id. It also
 * sends taps on four of them (the shop row, cancel, confirm and the image) to the activity's
 * single OnClick method, which tells them apart by view id. The constructor does every lookup at
 * once, and unbind later undoes it by nulling each field it set and detaching the four listeners.
 * The four click views are kept in their own fields only so unbind can reach them.
 */
package com.dj.yezhu.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * Held only so unbind can detach their listeners; each listener captures the target activity.
   */
  private View shopClickView;
  private View cancalClickView;
  private View confirmClickView;
  private View ivClickView;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // activity window and the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // from source or the view has another type. A layout change that drops or retypes one of these
    // views therefore fails here at bind time rather than later with a null.
    target.tvOrderDetailState = Utils.findRequiredViewAsType(source, R.id.tv_orderDetail_state, "field 'tvOrderDetailState'", TextView.class);
    target.tvOrderDetailAdsName = Utils.findRequiredViewAsType(source, R.id.tv_orderDetail_adsName, "field 'tvOrderDetailAdsName'", TextView.class);
    target.tvOrderDetailAdsDetail = Utils.findRequiredViewAsType(source, R.id.tv_orderDetail_adsDetail, "field 'tvOrderDetailAdsDetail'", TextView.class);
    target.tvOrderDetail = Utils.findRequiredViewAsType(source, R.id.tv_orderDetail, "field 'tvOrderDetail'", TextView.class);
    // A view that has both a field and a click handler is found once as a plain View and then
    // cast, so the same object is both the field value and the listener holder.
    shopClickView = Utils.findRequiredView(source, R.id.llayout_orderDetail_shop, "field 'llayoutOrderDetailShop' and method 'OnClick'");
    target.llayoutOrderDetailShop = Utils.castView(shopClickView, R.id.llayout_orderDetail_shop, "field 'llayoutOrderDetailShop'", LinearLayout.class);
    // DebouncingOnClickListener drops a further click that arrives before it re-arms, so a double
    // tap reaches OnClick once; the activity receives the tapped view and switches on its id.
    shopClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.rvOrderDetail = Utils.findRequiredViewAsType(source, R.id.rv_orderDetail, "field 'rvOrderDetail'", RecyclerView.class);
    target.tvOrderDetailNum = Utils.findRequiredViewAsType(source, R.id.tv_orderDetail_num, "field 'tvOrderDetailNum'", TextView.class);
    target.tvOrderDetailPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_orderDetail_payPrice, "field 'tvOrderDetailPayPrice'", TextView.class);
    target.tvOrderDetailYf = Utils.findRequiredViewAsType(source, R.id.tv_orderDetail_yf, "field 'tvOrderDetailYf'", TextView.class);
    target.tvOrderDetailDdbh = Utils.findRequiredViewAsType(source, R.id.tv_orderDetail_ddbh, "field 'tvOrderDetailDdbh'", TextView.class);
    target.tvOrderDetailXdsj = Utils.findRequiredViewAsType(source, R.id.tv_orderDetail_xdsj, "field 'tvOrderDetailXdsj'", TextView.class);
    target.tvOrderDetailQssj = Utils.findRequiredViewAsType(source, R.id.tv_orderDetail_qssj, "field 'tvOrderDetailQssj'", TextView.class);
    cancalClickView = Utils.findRequiredView(source, R.id.tv_orderDetail_cancal, "field 'tvOrderDetailCancal' and method 'OnClick'");
    target.tvOrderDetailCancal = Utils.castView(cancalClickView, R.id.tv_orderDetail_cancal, "field 'tvOrderDetailCancal'", TextView.class);
    cancalClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    confirmClickView = Utils.findRequiredView(source, R.id.tv_orderDetail_confirm, "field 'tvOrderDetailConfirm' and method 'OnClick'");
    target.tvOrderDetailConfirm = Utils.castView(confirmClickView, R.id.tv_orderDetail_confirm, "field 'tvOrderDetailConfirm'", TextView.class);
    confirmClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.llayoutOrderDetailButton = Utils.findRequiredViewAsType(source, R.id.llayout_orderDetail_button, "field 'llayoutOrderDetailButton'", LinearLayout.class);
    target.tvOrderDetailPayPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_orderDetail_payPrice_title, "field 'tvOrderDetailPayPriceTitle'", TextView.class);
    target.tvOrderDetailZfsj = Utils.findRequiredViewAsType(source, R.id.tv_orderDetail_zfsj, "field 'tvOrderDetailZfsj'", TextView.class);
    target.tvOrderDetailSdsj = Utils.findRequiredViewAsType(source, R.id.tv_orderDetail_sdsj, "field 'tvOrderDetailSdsj'", TextView.class);
    ivClickView = Utils.findRequiredView(source, R.id.iv_orderDetail, "field 'ivOrderDetail' and method 'OnClick'");
    target.ivOrderDetail = Utils.castView(ivClickView, R.id.iv_orderDetail, "field 'ivOrderDetail'", ImageView.class);
    ivClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.llayoutOrderDetailAds = Utils.findRequiredViewAsType(source, R.id.llayout_orderDetail_ads, "field 'llayoutOrderDetailAds'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind throw instead
    // of touching an activity that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderDetailState = null;
    target.tvOrderDetailAdsName = null;
    target.tvOrderDetailAdsDetail = null;
    target.tvOrderDetail = null;
    target.llayoutOrderDetailShop = null;
    target.rvOrderDetail = null;
    target.tvOrderDetailNum = null;
    target.tvOrderDetailPayPrice = null;
    target.tvOrderDetailYf = null;
    target.tvOrderDetailDdbh = null;
    target.tvOrderDetailXdsj = null;
    target.tvOrderDetailQssj = null;
    target.tvOrderDetailCancal = null;
    target.tvOrderDetailConfirm = null;
    target.llayoutOrderDetailButton = null;
    target.tvOrderDetailPayPriceTitle = null;
    target.tvOrderDetailZfsj = null;
    target.tvOrderDetailSdsj = null;
    target.ivOrderDetail = null;
    target.llayoutOrderDetailAds = null;

    // Detaching the listeners releases the anonymous classes that hold the activity, so a view
    // that outlives the screen does not keep the activity reachable.
    shopClickView.setOnClickListener(null);
    shopClickView = null;
    cancalClickView.setOnClickListener(null);
    cancalClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
    ivClickView.setOnClickListener(null);
    ivClickView = null;
  }
}
