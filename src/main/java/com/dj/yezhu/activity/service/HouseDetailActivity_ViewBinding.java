/*
 * Looks up each view a house-detail activity uses by resource ID under one root view, casts it to
 * the declared type and stores it in the activity's fields. Fourteen of those views also get a
 * debounced click listener, and every listener forwards to the same OnClick method on the
 * activity. All binding happens in the constructor, and unbind reverses it exactly once. The
 * activity reference and the clickable views are kept as shared state so that unbind can reach
 * both after construction.
 */
package com.dj.yezhu.activity.service;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.dj.yezhu.R;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

/**
 * 楼盘详情
 */

public class HouseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It becomes null in unbind, and that null also marks the
   * binding as already cleared.
   */
  private HouseDetailActivity target;

  /**
   * Each of these fourteen fields keeps a clickable view apart from the activity's own field for
   * it. unbind nulls the activity fields first and still needs these references to detach the
   * listeners. They are set once in the constructor and nulled in unbind.
   */
  private View tvHouseDetailGjView;
  private View tvHouseDetailXxView;
  private View tvHouseDetailYyView;
  private View tvHouseDetailGwView;
  private View tvHouseDetailCyView;
  private View tvHouseDetailConfirmView;
  private View llayoutHouseDetailDhView;
  private View llayoutHouseDetailGdlpxxView;
  private View llayoutHouseDetailZygwMoreView;
  private View llayoutHouseDetailZbzyMoreView;
  private View tvHouseDetailSp1View;
  private View tvHouseDetailSp2View;
  private View tvHouseDetailTp1View;
  private View tvHouseDetailTp2View;

  /**
   * Uses the activity window's decor view as the search root. The layout holding all the IDs below
   * must already be in that window before this runs, or the first required lookup throws.
   */
  public HouseDetailActivity_ViewBinding(HouseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches under source rather than the activity, so any root view that contains these IDs can
   * be bound. Each required lookup throws if the ID is missing or the view is not the expected
   * class, and the quoted string names the field in that error. On such a failure the constructor
   * throws partway through, fields assigned before it stay set, and no binding object is returned.
   */
  public HouseDetailActivity_ViewBinding(final HouseDetailActivity target, View source) {
    this.target = target;

    target.tvHouseDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_houseDetail_title, "field 'tvHouseDetailTitle'", TextView.class);
    target.tvHouseDetailKpsjTitle = Utils.findRequiredViewAsType(source, R.id.tv_houseDetail_kpsj_title, "field 'tvHouseDetailKpsjTitle'", TextView.class);
    target.tvHouseDetailKpsj = Utils.findRequiredViewAsType(source, R.id.tv_houseDetail_kpsj, "field 'tvHouseDetailKpsj'", TextView.class);
    target.tvHouseDetailLpdzTitle = Utils.findRequiredViewAsType(source, R.id.tv_houseDetail_lpdz_title, "field 'tvHouseDetailLpdzTitle'", TextView.class);
    target.tvHouseDetailLpdz = Utils.findRequiredViewAsType(source, R.id.tv_houseDetail_lpdz, "field 'tvHouseDetailLpdz'", TextView.class);
    target.rvHouseDetailLphx = Utils.findRequiredViewAsType(source, R.id.rv_houseDetail_lphx, "field 'rvHouseDetailLphx'", RecyclerView.class);
    target.llayoutHouseDetailZygw = Utils.findRequiredViewAsType(source, R.id.llayout_houseDetail_zygw, "field 'llayoutHouseDetailZygw'", LinearLayout.class);
    target.rvHouseDetailZygw = Utils.findRequiredViewAsType(source, R.id.rv_houseDetail_zygw, "field 'rvHouseDetailZygw'", RecyclerView.class);
    target.llayoutHouseDetailZbzy = Utils.findRequiredViewAsType(source, R.id.llayout_houseDetail_zbzy, "field 'llayoutHouseDetailZbzy'", LinearLayout.class);
    target.mvHouseDetail = Utils.findRequiredViewAsType(source, R.id.mv_houseDetail, "field 'mvHouseDetail'", MapView.class);
    // Scratch reference reused for every clickable view. Each one is found untyped, then cast with
    // a type check, then remembered in its own field, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_houseDetail_gj, "field 'tvHouseDetailGj' and method 'OnClick'");
    target.tvHouseDetailGj = Utils.castView(view, R.id.tv_houseDetail_gj, "field 'tvHouseDetailGj'", TextView.class);
    tvHouseDetailGjView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous debounced
    // click has been re-enabled on the next frame. A fast double tap therefore reaches OnClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Uses the final constructor parameter captured by the anonymous class, not this.target.
        // All fourteen listeners call the same method, so OnClick has to tell the views apart from
        // clickedView, for example by its ID.
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_houseDetail_xx, "field 'tvHouseDetailXx' and method 'OnClick'");
    target.tvHouseDetailXx = Utils.castView(view, R.id.tv_houseDetail_xx, "field 'tvHouseDetailXx'", TextView.class);
    tvHouseDetailXxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_houseDetail_yy, "field 'tvHouseDetailYy' and method 'OnClick'");
    target.tvHouseDetailYy = Utils.castView(view, R.id.tv_houseDetail_yy, "field 'tvHouseDetailYy'", TextView.class);
    tvHouseDetailYyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_houseDetail_gw, "field 'tvHouseDetailGw' and method 'OnClick'");
    target.tvHouseDetailGw = Utils.castView(view, R.id.tv_houseDetail_gw, "field 'tvHouseDetailGw'", TextView.class);
    tvHouseDetailGwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_houseDetail_cy, "field 'tvHouseDetailCy' and method 'OnClick'");
    target.tvHouseDetailCy = Utils.castView(view, R.id.tv_houseDetail_cy, "field 'tvHouseDetailCy'", TextView.class);
    tvHouseDetailCyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // Bound without a listener, between clickable views. The order of lookups changes nothing
    // except which missing ID is reported first on failure.
    target.rvHouseDetailZbzy = Utils.findRequiredViewAsType(source, R.id.rv_houseDetail_zbzy, "field 'rvHouseDetailZbzy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_houseDetail_confirm, "field 'tvHouseDetailConfirm' and method 'OnClick'");
    target.tvHouseDetailConfirm = Utils.castView(view, R.id.tv_houseDetail_confirm, "field 'tvHouseDetailConfirm'", TextView.class);
    tvHouseDetailConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // Same pattern as the text views, but the clickable view is a LinearLayout. A tap anywhere
    // inside it reaches OnClick, unless a child consumes the tap first.
    view = Utils.findRequiredView(source, R.id.llayout_houseDetail_dh, "field 'llayoutHouseDetailDh' and method 'OnClick'");
    target.llayoutHouseDetailDh = Utils.castView(view, R.id.llayout_houseDetail_dh, "field 'llayoutHouseDetailDh'", LinearLayout.class);
    llayoutHouseDetailDhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.tvHouseDetailInfo = Utils.findRequiredViewAsType(source, R.id.tv_houseDetail_info, "field 'tvHouseDetailInfo'", TextView.class);
    target.itemTvHouseDetailMoney = Utils.findRequiredViewAsType(source, R.id.item_tv_houseDetail_money, "field 'itemTvHouseDetailMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayout_houseDetail_gdlpxx, "field 'llayoutHouseDetailGdlpxx' and method 'OnClick'");
    target.llayoutHouseDetailGdlpxx = Utils.castView(view, R.id.llayout_houseDetail_gdlpxx, "field 'llayoutHouseDetailGdlpxx'", LinearLayout.class);
    llayoutHouseDetailGdlpxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // These two are fetched as LinearLayout. The layout must declare them as LinearLayout or a
    // subclass, or the type check throws.
    target.rvHouseDetailSp = Utils.findRequiredViewAsType(source, R.id.rv_houseDetail_sp, "field 'rvHouseDetailSp'", LinearLayout.class);
    target.rvHouseDetailTp = Utils.findRequiredViewAsType(source, R.id.rv_houseDetail_tp, "field 'rvHouseDetailTp'", LinearLayout.class);
    target.tvHouseDetailLpjjTitle = Utils.findRequiredViewAsType(source, R.id.tv_houseDetail_lpjj_title, "field 'tvHouseDetailLpjjTitle'", TextView.class);
    target.tvHouseDetailLpjj = Utils.findRequiredViewAsType(source, R.id.tv_houseDetail_lpjj, "field 'tvHouseDetailLpjj'", TextView.class);
    target.llayoutHouseDetailLphx = Utils.findRequiredViewAsType(source, R.id.llayout_houseDetail_lphx, "field 'llayoutHouseDetailLphx'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llayout_houseDetail_zygw_more, "field 'llayoutHouseDetailZygwMore' and method 'OnClick'");
    target.llayoutHouseDetailZygwMore = Utils.castView(view, R.id.llayout_houseDetail_zygw_more, "field 'llayoutHouseDetailZygwMore'", LinearLayout.class);
    llayoutHouseDetailZygwMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_houseDetail_zbzy_more, "field 'llayoutHouseDetailZbzyMore' and method 'OnClick'");
    target.llayoutHouseDetailZbzyMore = Utils.castView(view, R.id.llayout_houseDetail_zbzy_more, "field 'llayoutHouseDetailZbzyMore'", LinearLayout.class);
    llayoutHouseDetailZbzyMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // The banner, player and scroll view are typed lookups, so the layout must use these exact
    // classes or their subclasses. The map view on the earlier line is the same.
    target.bannerHouseDetail = Utils.findRequiredViewAsType(source, R.id.banner_houseDetail, "field 'bannerHouseDetail'", ConvenientBanner.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", SuperPlayerView.class);
    target.svHouseDetail = Utils.findRequiredViewAsType(source, R.id.sv_houseDetail, "field 'svHouseDetail'", NestedScrollView.class);
    // The last four clickable views follow the same find, cast, store and listen pattern. Like the
    // others, they send their clicks to the shared OnClick method.
    view = Utils.findRequiredView(source, R.id.tv_houseDetail_sp1, "field 'tvHouseDetailSp1' and method 'OnClick'");
    target.tvHouseDetailSp1 = Utils.castView(view, R.id.tv_houseDetail_sp1, "field 'tvHouseDetailSp1'", TextView.class);
    tvHouseDetailSp1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_houseDetail_sp2, "field 'tvHouseDetailSp2' and method 'OnClick'");
    target.tvHouseDetailSp2 = Utils.castView(view, R.id.tv_houseDetail_sp2, "field 'tvHouseDetailSp2'", TextView.class);
    tvHouseDetailSp2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_houseDetail_tp1, "field 'tvHouseDetailTp1' and method 'OnClick'");
    target.tvHouseDetailTp1 = Utils.castView(view, R.id.tv_houseDetail_tp1, "field 'tvHouseDetailTp1'", TextView.class);
    tvHouseDetailTp1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_houseDetail_tp2, "field 'tvHouseDetailTp2' and method 'OnClick'");
    target.tvHouseDetailTp2 = Utils.castView(view, R.id.tv_houseDetail_tp2, "field 'tvHouseDetailTp2'", TextView.class);
    tvHouseDetailTp2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // Last plain lookup. After this line every activity field handled in unbind has been assigned.
    target.rlayoutHouseDetail = Utils.findRequiredViewAsType(source, R.id.rlayout_houseDetail, "field 'rlayoutHouseDetail'", RelativeLayout.class);
  }

  /**
   * Clears the binding. It may be called only once, and a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before doing any other work. For example, the
    // first call proceeds with the local copy, while a second call reads null and throws "Bindings
    // already cleared."
    HouseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's view references. Activity code that touches any of these fields after
    // unbind gets a NullPointerException.
    target.tvHouseDetailTitle = null;
    target.tvHouseDetailKpsjTitle = null;
    target.tvHouseDetailKpsj = null;
    target.tvHouseDetailLpdzTitle = null;
    target.tvHouseDetailLpdz = null;
    target.rvHouseDetailLphx = null;
    target.llayoutHouseDetailZygw = null;
    target.rvHouseDetailZygw = null;
    target.llayoutHouseDetailZbzy = null;
    target.mvHouseDetail = null;
    target.tvHouseDetailGj = null;
    target.tvHouseDetailXx = null;
    target.tvHouseDetailYy = null;
    target.tvHouseDetailGw = null;
    target.tvHouseDetailCy = null;
    target.rvHouseDetailZbzy = null;
    target.tvHouseDetailConfirm = null;
    target.llayoutHouseDetailDh = null;
    target.tvHouseDetailInfo = null;
    target.itemTvHouseDetailMoney = null;
    target.llayoutHouseDetailGdlpxx = null;
    target.rvHouseDetailSp = null;
    target.rvHouseDetailTp = null;
    target.tvHouseDetailLpjjTitle = null;
    target.tvHouseDetailLpjj = null;
    target.llayoutHouseDetailLphx = null;
    target.llayoutHouseDetailZygwMore = null;
    target.llayoutHouseDetailZbzyMore = null;
    target.bannerHouseDetail = null;
    target.videoPlayer = null;
    target.svHouseDetail = null;
    target.tvHouseDetailSp1 = null;
    target.tvHouseDetailSp2 = null;
    target.tvHouseDetailTp1 = null;
    target.tvHouseDetailTp2 = null;
    target.rlayoutHouseDetail = null;

    // Detaches each listener through the view retained here, because the activity fields are
    // already null at this point. Removing a listener drops the anonymous object that captured the
    // activity, so these views no longer refer to it.
    tvHouseDetailGjView.setOnClickListener(null);
    tvHouseDetailGjView = null;
    tvHouseDetailXxView.setOnClickListener(null);
    tvHouseDetailXxView = null;
    tvHouseDetailYyView.setOnClickListener(null);
    tvHouseDetailYyView = null;
    tvHouseDetailGwView.setOnClickListener(null);
    tvHouseDetailGwView = null;
    tvHouseDetailCyView.setOnClickListener(null);
    tvHouseDetailCyView = null;
    tvHouseDetailConfirmView.setOnClickListener(null);
    tvHouseDetailConfirmView = null;
    llayoutHouseDetailDhView.setOnClickListener(null);
    llayoutHouseDetailDhView = null;
    llayoutHouseDetailGdlpxxView.setOnClickListener(null);
    llayoutHouseDetailGdlpxxView = null;
    llayoutHouseDetailZygwMoreView.setOnClickListener(null);
    llayoutHouseDetailZygwMoreView = null;
    llayoutHouseDetailZbzyMoreView.setOnClickListener(null);
    llayoutHouseDetailZbzyMoreView = null;
    // The last four clickable views are cleared the same way. After this, no field of the binding
    // refers to the activity or to any view.
    tvHouseDetailSp1View.setOnClickListener(null);
    tvHouseDetailSp1View = null;
    tvHouseDetailSp2View.setOnClickListener(null);
    tvHouseDetailSp2View = null;
    tvHouseDetailTp1View.setOnClickListener(null);
    tvHouseDetailTp1View = null;
    tvHouseDetailTp2View.setOnClickListener(null);
    tvHouseDetailTp2View = null;
  }
}
