/*
 * Connects the seventeen views of a car row to CarAdapter.ViewHolder and releases them later. The
 * constructor finds each view by id in the inflated row and assigns it to the matching holder
 * field. unbind clears its holder reference before nulling every field, so a repeated unbind is
 * detected and rejected with an exception.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class CarAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarAdapter.ViewHolder target;

  @UiThread
  public CarAdapter$ViewHolder_ViewBinding(CarAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is missing from item_car or the view found is not of the
    // named class. The quoted field name in the message shows which binding failed, so renaming an
    // id in the layout breaks the row at inflation time.
    target.itemLlayoutCarSelect = Utils.findRequiredViewAsType(source, R.id.item_llayout_car_select, "field 'itemLlayoutCarSelect'", LinearLayout.class);
    target.itemLlayoutCarSh = Utils.findRequiredViewAsType(source, R.id.item_llayout_car_sh, "field 'itemLlayoutCarSh'", LinearLayout.class);
    target.itemLlayoutCar = Utils.findRequiredViewAsType(source, R.id.item_llayout_car, "field 'itemLlayoutCar'", LinearLayout.class);
    target.itemTvCarNum = Utils.findRequiredViewAsType(source, R.id.item_tv_car_num, "field 'itemTvCarNum'", TextView.class);
    target.itemTvCarState = Utils.findRequiredViewAsType(source, R.id.item_tv_car_state, "field 'itemTvCarState'", TextView.class);
    target.itemTvCarInfo = Utils.findRequiredViewAsType(source, R.id.item_tv_car_info, "field 'itemTvCarInfo'", TextView.class);
    target.itemTvCarFail = Utils.findRequiredViewAsType(source, R.id.item_tv_car_fail, "field 'itemTvCarFail'", TextView.class);
    target.itemTvCarMfcl = Utils.findRequiredViewAsType(source, R.id.item_tv_car_mfcl, "field 'itemTvCarMfcl'", TextView.class);
    target.itemIvCarNext = Utils.findRequiredViewAsType(source, R.id.item_iv_car_next, "field 'itemIvCarNext'", ImageView.class);
    // itemViewCar and itemViewCarBottom use the untyped lookup because the holder declares them as
    // plain View. Any widget class is accepted for these two ids, but the id must still exist.
    target.itemViewCar = Utils.findRequiredView(source, R.id.item_view_car, "field 'itemViewCar'");
    target.itemIvCarSelect = Utils.findRequiredViewAsType(source, R.id.item_iv_car_select, "field 'itemIvCarSelect'", ImageView.class);
    target.itemTvCarDel = Utils.findRequiredViewAsType(source, R.id.item_tv_car_del, "field 'itemTvCarDel'", TextView.class);
    target.itemTvCarTime = Utils.findRequiredViewAsType(source, R.id.item_tv_car_time, "field 'itemTvCarTime'", TextView.class);
    target.itemTvCarBh = Utils.findRequiredViewAsType(source, R.id.item_tv_car_bh, "field 'itemTvCarBh'", TextView.class);
    target.itemTvCarTg = Utils.findRequiredViewAsType(source, R.id.item_tv_car_tg, "field 'itemTvCarTg'", TextView.class);
    target.itemTvCarSelect = Utils.findRequiredViewAsType(source, R.id.item_tv_car_select, "field 'itemTvCarSelect'", TextView.class);
    target.itemViewCarBottom = Utils.findRequiredView(source, R.id.item_view_carBottom, "field 'itemViewCarBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CarAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first lets the check above catch repeated calls. After unbind, every
    // view field of the holder is null and must not be touched.
    this.target = null;

    target.itemLlayoutCarSelect = null;
    target.itemLlayoutCarSh = null;
    target.itemLlayoutCar = null;
    target.itemTvCarNum = null;
    target.itemTvCarState = null;
    target.itemTvCarInfo = null;
    target.itemTvCarFail = null;
    target.itemTvCarMfcl = null;
    target.itemIvCarNext = null;
    target.itemViewCar = null;
    target.itemIvCarSelect = null;
    target.itemTvCarDel = null;
    target.itemTvCarTime = null;
    target.itemTvCarBh = null;
    target.itemTvCarTg = null;
    target.itemTvCarSelect = null;
    target.itemViewCarBottom = null;
  }
}
