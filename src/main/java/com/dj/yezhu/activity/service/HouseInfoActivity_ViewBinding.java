/*
 * Connects a HouseInfoActivity to the views of its layout and routes taps on four rows to the
 * activity's OnClick method. The constructor finds each view by resource id under a source view
 * and assigns it straight into the activity's fields, so those fields must be reachable from this
 * package. For the four tappable rows it also attaches a debouncing click listener and keeps the
 * row in a field of its own. unbind later clears every field it assigned and detaches those four
 * listeners; it works once, and a second call throws.
 */
package com.dj.yezhu.activity.service;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.dj.yezhu.view.AutoWebView;

/**
 * Implements Unbinder so the owner can release every binding with one unbind call, normally when
 * the activity is torn down.
 */
public class HouseInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, kept until unbind; a null value means the bindings were already cleared
   * and is what the guard in unbind checks.
   */
  private HouseInfoActivity target;

  /**
   * Only the four rows that get click listeners are kept here, because unbind needs them to detach
   * the listeners after the activity's own fields are nulled.
   */
  private View view7f090378;

  private View view7f090377;

  private View view7f090374;

  private View view7f090372;

  public HouseInfoActivity_ViewBinding(HouseInfoActivity target) {
    // Searches the window's decor view, which holds the content view only once the layout is set,
    // so this must run after setContentView or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Works with any root view that contains all listed ids; every lookup below is required, so one
   * missing id or wrong view type aborts the whole binding with an exception.
   */
  public HouseInfoActivity_ViewBinding(final HouseInfoActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text is used only in the error message, so a failed lookup names the field that
    // could not be filled.
    target.tvHouseInfoJbxx = Utils.findRequiredViewAsType(source, R.id.tv_houseInfo_jbxx, "field 'tvHouseInfoJbxx'", TextView.class);
    target.viewHouseInfoJbxx = Utils.findRequiredView(source, R.id.view_houseInfo_jbxx, "field 'viewHouseInfoJbxx'");
    // One lookup serves both the field and the listener; its message names both uses so an error
    // points at each.
    view = Utils.findRequiredView(source, R.id.llayout_houseInfo_jbxx, "field 'llayoutHouseInfoJbxx' and method 'OnClick'");
    target.llayoutHouseInfoJbxx = Utils.castView(view, R.id.llayout_houseInfo_jbxx, "field 'llayoutHouseInfoJbxx'", LinearLayout.class);
    // Stored before the listener is set, so unbind can always reach this row to detach the
    // listener it is about to get.
    view7f090372 = view;
    // The debouncing listener drops a click that arrives before its posted re-enable has run, so a
    // fast double tap reaches OnClick once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four rows forward to the same OnClick, which has to tell them apart by the view
        // passed in, for example by its id.
        target.OnClick(p0);
      }
    });
    target.tvHouseInfoXsxx = Utils.findRequiredViewAsType(source, R.id.tv_houseInfo_xsxx, "field 'tvHouseInfoXsxx'", TextView.class);
    target.viewHouseInfoXsxx = Utils.findRequiredView(source, R.id.view_houseInfo_xsxx, "field 'viewHouseInfoXsxx'");
    // Same pattern as the first row: look up, cast to LinearLayout, remember the view, attach a
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.llayout_houseInfo_xsxx, "field 'llayoutHouseInfoXsxx' and method 'OnClick'");
    target.llayoutHouseInfoXsxx = Utils.castView(view, R.id.llayout_houseInfo_xsxx, "field 'llayoutHouseInfoXsxx'", LinearLayout.class);
    view7f090378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvHouseInfoXqxx = Utils.findRequiredViewAsType(source, R.id.tv_houseInfo_xqxx, "field 'tvHouseInfoXqxx'", TextView.class);
    target.viewHouseInfoXqxx = Utils.findRequiredView(source, R.id.view_houseInfo_xqxx, "field 'viewHouseInfoXqxx'");
    // Third tappable row; it follows the same order, so the retained view field is set before the
    // listener is attached.
    view = Utils.findRequiredView(source, R.id.llayout_houseInfo_xqxx, "field 'llayoutHouseInfoXqxx' and method 'OnClick'");
    target.llayoutHouseInfoXqxx = Utils.castView(view, R.id.llayout_houseInfo_xqxx, "field 'llayoutHouseInfoXqxx'", LinearLayout.class);
    view7f090377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvHouseInfoLpjj = Utils.findRequiredViewAsType(source, R.id.tv_houseInfo_lpjj, "field 'tvHouseInfoLpjj'", TextView.class);
    target.viewHouseInfoLpjj = Utils.findRequiredView(source, R.id.view_houseInfo_lpjj, "field 'viewHouseInfoLpjj'");
    // Last of the four tappable rows; lookups after this one fill fields only and attach no
    // listeners.
    view = Utils.findRequiredView(source, R.id.llayout_houseInfo_lpjj, "field 'llayoutHouseInfoLpjj' and method 'OnClick'");
    target.llayoutHouseInfoLpjj = Utils.castView(view, R.id.llayout_houseInfo_lpjj, "field 'llayoutHouseInfoLpjj'", LinearLayout.class);
    view7f090374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // From here each entry is a plain field assignment, mostly a TextView paired with the
    // RelativeLayout that wraps it, so only the cast type can fail beyond a missing id.
    target.tvHouseInfoLptd = Utils.findRequiredViewAsType(source, R.id.tv_houseInfo_lptd, "field 'tvHouseInfoLptd'", TextView.class);
    target.rlayoutHouseInfoLptd = Utils.findRequiredViewAsType(source, R.id.rlayout_houseInfo_lptd, "field 'rlayoutHouseInfoLptd'", RelativeLayout.class);
    target.tvHouseInfoZxzk = Utils.findRequiredViewAsType(source, R.id.tv_houseInfo_zxzk, "field 'tvHouseInfoZxzk'", TextView.class);
    target.rlayoutHouseInfoZxzk = Utils.findRequiredViewAsType(source, R.id.rlayout_houseInfo_zxzk, "field 'rlayoutHouseInfoZxzk'", RelativeLayout.class);
    target.tvHouseInfoCqnx = Utils.findRequiredViewAsType(source, R.id.tv_houseInfo_cqnx, "field 'tvHouseInfoCqnx'", TextView.class);
    target.rlayoutHouseInfoCqnx = Utils.findRequiredViewAsType(source, R.id.rlayout_houseInfo_cqnx, "field 'rlayoutHouseInfoCqnx'", RelativeLayout.class);
    target.tvHouseInfoSzdq = Utils.findRequiredViewAsType(source, R.id.tv_houseInfo_szdq, "field 'tvHouseInfoSzdq'", TextView.class);
    target.rlayoutHouseInfoSzdq = Utils.findRequiredViewAsType(source, R.id.rlayout_houseInfo_szdq, "field 'rlayoutHouseInfoSzdq'", RelativeLayout.class);
    target.tvHouseInfoLpdz = Utils.findRequiredViewAsType(source, R.id.tv_houseInfo_lpdz, "field 'tvHouseInfoLpdz'", TextView.class);
    target.rlayoutHouseInfoLpdz = Utils.findRequiredViewAsType(source, R.id.rlayout_houseInfo_lpdz, "field 'rlayoutHouseInfoLpdz'", RelativeLayout.class);
    // A LinearLayout group rather than a text and container pair; its class must match or the cast
    // check throws.
    target.llayoutHouseInfoJb = Utils.findRequiredViewAsType(source, R.id.llayout_houseInfo_jb, "field 'llayoutHouseInfoJb'", LinearLayout.class);
    target.tvHouseInfoXszt = Utils.findRequiredViewAsType(source, R.id.tv_houseInfo_xszt, "field 'tvHouseInfoXszt'", TextView.class);
    target.rlayoutHouseInfoXszt = Utils.findRequiredViewAsType(source, R.id.rlayout_houseInfo_xszt, "field 'rlayoutHouseInfoXszt'", RelativeLayout.class);
    target.tvHouseInfoXsdz = Utils.findRequiredViewAsType(source, R.id.tv_houseInfo_xsdz, "field 'tvHouseInfoXsdz'", TextView.class);
    target.rlayoutHouseInfoXsdz = Utils.findRequiredViewAsType(source, R.id.rlayout_houseInfo_xsdz, "field 'rlayoutHouseInfoXsdz'", RelativeLayout.class);
    target.tvHouseInfoLphx = Utils.findRequiredViewAsType(source, R.id.tv_houseInfo_lphx, "field 'tvHouseInfoLphx'", TextView.class);
    target.rlayoutHouseInfoLphx = Utils.findRequiredViewAsType(source, R.id.rlayout_houseInfo_lphx, "field 'rlayoutHouseInfoLphx'", RelativeLayout.class);
    target.tvHouseInfoKpsj = Utils.findRequiredViewAsType(source, R.id.tv_houseInfo_kpsj, "field 'tvHouseInfoKpsj'", TextView.class);
    target.rlayoutHouseInfoKpsj = Utils.findRequiredViewAsType(source, R.id.rlayout_houseInfo_kpsj, "field 'rlayoutHouseInfoKpsj'", RelativeLayout.class);
    target.tvHouseInfoJfsj = Utils.findRequiredViewAsType(source, R.id.tv_houseInfo_jfsj, "field 'tvHouseInfoJfsj'", TextView.class);
    target.rlayoutHouseInfoJfsj = Utils.findRequiredViewAsType(source, R.id.rlayout_houseInfo_jfsj, "field 'rlayoutHouseInfoJfsj'", RelativeLayout.class);
    // Another LinearLayout group; the entries that follow go back to text and container pairs.
    target.llayoutHouseInfoSx = Utils.findRequiredViewAsType(source, R.id.llayout_houseInfo_sx, "field 'llayoutHouseInfoSx'", LinearLayout.class);
    target.tvHouseInfoGhmj = Utils.findRequiredViewAsType(source, R.id.tv_houseInfo_ghmj, "field 'tvHouseInfoGhmj'", TextView.class);
    target.rlayoutHouseInfoGhmj = Utils.findRequiredViewAsType(source, R.id.rlayout_houseInfo_ghmj, "field 'rlayoutHouseInfoGhmj'", RelativeLayout.class);
    target.tvHouseInfoJzmj = Utils.findRequiredViewAsType(source, R.id.tv_houseInfo_jzmj, "field 'tvHouseInfoJzmj'", TextView.class);
    target.rlayoutHouseInfoJzmj = Utils.findRequiredViewAsType(source, R.id.rlayout_houseInfo_jzmj, "field 'rlayoutHouseInfoJzmj'", RelativeLayout.class);
    target.tvHouseInfoRjl = Utils.findRequiredViewAsType(source, R.id.tv_houseInfo_rjl, "field 'tvHouseInfoRjl'", TextView.class);
    target.rlayoutHouseInfoRjl = Utils.findRequiredViewAsType(source, R.id.rlayout_houseInfo_rjl, "field 'rlayoutHouseInfoRjl'", RelativeLayout.class);
    target.tvHouseInfoLhl = Utils.findRequiredViewAsType(source, R.id.tv_houseInfo_lhl, "field 'tvHouseInfoLhl'", TextView.class);
    target.rlayoutHouseInfoLhl = Utils.findRequiredViewAsType(source, R.id.rlayout_houseInfo_lhl, "field 'rlayoutHouseInfoLhl'", RelativeLayout.class);
    target.tvHouseInfoCws = Utils.findRequiredViewAsType(source, R.id.tv_houseInfo_cws, "field 'tvHouseInfoCws'", TextView.class);
    target.rlayoutHouseInfoCws = Utils.findRequiredViewAsType(source, R.id.rlayout_houseInfo_cws, "field 'rlayoutHouseInfoCws'", RelativeLayout.class);
    target.tvHouseInfoGhhs = Utils.findRequiredViewAsType(source, R.id.tv_houseInfo_ghhs, "field 'tvHouseInfoGhhs'", TextView.class);
    target.rlayoutHouseInfoGhhs = Utils.findRequiredViewAsType(source, R.id.rlayout_houseInfo_ghhs, "field 'rlayoutHouseInfoGhhs'", RelativeLayout.class);
    target.tvHouseInfoWygs = Utils.findRequiredViewAsType(source, R.id.tv_houseInfo_wygs, "field 'tvHouseInfoWygs'", TextView.class);
    target.rlayoutHouseInfoWygs = Utils.findRequiredViewAsType(source, R.id.rlayout_houseInfo_wygs, "field 'rlayoutHouseInfoWygs'", RelativeLayout.class);
    target.tvHouseInfoSfs = Utils.findRequiredViewAsType(source, R.id.tv_houseInfo_sfs, "field 'tvHouseInfoSfs'", TextView.class);
    target.rlayoutHouseInfoKfs = Utils.findRequiredViewAsType(source, R.id.rlayout_houseInfo_kfs, "field 'rlayoutHouseInfoKfs'", RelativeLayout.class);
    // Group bindings near the end; the declared class in the layout must be LinearLayout or a
    // subclass of it.
    target.llayoutHouseInfoXq = Utils.findRequiredViewAsType(source, R.id.llayout_houseInfo_xq, "field 'llayoutHouseInfoXq'", LinearLayout.class);
    target.tvHouseInfoLp = Utils.findRequiredViewAsType(source, R.id.tv_houseInfo_lp, "field 'tvHouseInfoLp'", TextView.class);
    target.llayoutHouseInfoLp = Utils.findRequiredViewAsType(source, R.id.llayout_houseInfo_lp, "field 'llayoutHouseInfoLp'", LinearLayout.class);
    // The layout must declare this view as AutoWebView or a subclass; a plain WebView there would
    // fail the type check.
    target.wvHouseInfo = Utils.findRequiredViewAsType(source, R.id.wv_houseInfo, "field 'wvHouseInfo'", AutoWebView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the shared field can be cleared first while the copy is still used to
    // null the activity's fields.
    HouseInfoActivity target = this.target;
    // A second unbind reaches this with a null target and fails loudly instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling so the guard above trips on any later call, even if nulling
    // were to stop partway.
    this.target = null;

    // Nulling drops the activity's references to the views, letting the view tree be collected
    // even if the activity object lives on.
    target.tvHouseInfoJbxx = null;
    target.viewHouseInfoJbxx = null;
    target.llayoutHouseInfoJbxx = null;
    target.tvHouseInfoXsxx = null;
    target.viewHouseInfoXsxx = null;
    target.llayoutHouseInfoXsxx = null;
    target.tvHouseInfoXqxx = null;
    target.viewHouseInfoXqxx = null;
    target.llayoutHouseInfoXqxx = null;
    target.tvHouseInfoLpjj = null;
    target.viewHouseInfoLpjj = null;
    target.llayoutHouseInfoLpjj = null;
    target.tvHouseInfoLptd = null;
    target.rlayoutHouseInfoLptd = null;
    target.tvHouseInfoZxzk = null;
    target.rlayoutHouseInfoZxzk = null;
    target.tvHouseInfoCqnx = null;
    target.rlayoutHouseInfoCqnx = null;
    target.tvHouseInfoSzdq = null;
    target.rlayoutHouseInfoSzdq = null;
    target.tvHouseInfoLpdz = null;
    target.rlayoutHouseInfoLpdz = null;
    target.llayoutHouseInfoJb = null;
    target.tvHouseInfoXszt = null;
    target.rlayoutHouseInfoXszt = null;
    target.tvHouseInfoXsdz = null;
    target.rlayoutHouseInfoXsdz = null;
    target.tvHouseInfoLphx = null;
    target.rlayoutHouseInfoLphx = null;
    target.tvHouseInfoKpsj = null;
    target.rlayoutHouseInfoKpsj = null;
    target.tvHouseInfoJfsj = null;
    target.rlayoutHouseInfoJfsj = null;
    target.llayoutHouseInfoSx = null;
    target.tvHouseInfoGhmj = null;
    target.rlayoutHouseInfoGhmj = null;
    target.tvHouseInfoJzmj = null;
    target.rlayoutHouseInfoJzmj = null;
    target.tvHouseInfoRjl = null;
    target.rlayoutHouseInfoRjl = null;
    target.tvHouseInfoLhl = null;
    target.rlayoutHouseInfoLhl = null;
    target.tvHouseInfoCws = null;
    target.rlayoutHouseInfoCws = null;
    target.tvHouseInfoGhhs = null;
    target.rlayoutHouseInfoGhhs = null;
    target.tvHouseInfoWygs = null;
    target.rlayoutHouseInfoWygs = null;
    target.tvHouseInfoSfs = null;
    target.rlayoutHouseInfoKfs = null;
    target.llayoutHouseInfoXq = null;
    target.tvHouseInfoLp = null;
    target.llayoutHouseInfoLp = null;
    target.wvHouseInfo = null;

    // Each listener captures the activity, so it is removed from the view before the reference is
    // dropped; the four fields are never null here because the constructor set them all or threw.
    view7f090372.setOnClickListener(null);
    view7f090372 = null;
    view7f090378.setOnClickListener(null);
    view7f090378 = null;
    view7f090377.setOnClickListener(null);
    view7f090377 = null;
    view7f090374.setOnClickListener(null);
    // With this last release no view still holds a listener that points back at the activity.
    view7f090374 = null;
  }
}
