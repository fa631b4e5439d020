/*
 * Wires the views of a shop detail screen into ShopDetailActivity with Butter Knife, including a
 * ViewPager2. Taps on eight views are routed to the activity's OnClick method. Construction
 * resolves each required id under a root view, checks its widget type and assigns the activity
 * field, and it keeps the clickable views here so their listeners can be removed. unbind is the
 * single teardown step: it clears the activity's view fields, then detaches and forgets every
 * listener, and it throws if it is called again.
 */
package com.dj.yezhu.activity.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.dj.yezhu.view.RoundImageView20;

public class ShopDetailActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; cleared by unbind, and a null value here means unbind has already run.
   */
  private ShopDetailActivity target;

  /**
   * Clickable views remembered only for removing listeners in unbind; ivShopDetailCarView has no
   * counterpart on the activity.
   */
  private View ivShopDetailView;
  private View ivShopDetailBackView;
  private View ivShopDetailPicView;
  private View ivShopDetailCallView;
  private View tvShopDetailConfirmView;
  private View tvShopDetailGoodsView;
  private View tvShopDetailCommentView;
  private View ivShopDetailCarView;

  /**
   * Searches from the window's decor view, so the activity must have set its content layout before
   * this runs, or the first required id is not found and binding throws.
   */
  public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws on a missing id or a type mismatch, so binding aborts partway, with only
   * the earlier fields assigned, instead of leaving null fields behind.
   */
  public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field and method and appears only in the exception message if this
    // id is absent.
    view = Utils.findRequiredView(source, R.id.iv_shopDetail, "field 'ivShopDetail' and method 'OnClick'");
    target.ivShopDetail = Utils.castView(view, R.id.iv_shopDetail, "field 'ivShopDetail'", ImageView.class);
    ivShopDetailView = view;
    // All eight click listeners forward to target.OnClick with the tapped view, and the debouncing
    // base class drops rapid repeat taps before they get there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shopDetail_back, "field 'ivShopDetailBack' and method 'OnClick'");
    target.ivShopDetailBack = Utils.castView(view, R.id.iv_shopDetail_back, "field 'ivShopDetailBack'", ImageView.class);
    ivShopDetailBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shopDetail_pic, "field 'ivShopDetailPic' and method 'OnClick'");
    // castView throws unless the view for this id is a RoundImageView20 or a subclass of it.
    target.ivShopDetailPic = Utils.castView(view, R.id.iv_shopDetail_pic, "field 'ivShopDetailPic'", RoundImageView20.class);
    ivShopDetailPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These views are assigned but get no listener, so no local reference is kept for them.
    target.tvShopDetailState = Utils.findRequiredViewAsType(source, R.id.tv_shopDetail_state, "field 'tvShopDetailState'", TextView.class);
    target.tvShopDetailName = Utils.findRequiredViewAsType(source, R.id.tv_shopDetail_name, "field 'tvShopDetailName'", TextView.class);
    target.ivShopDetail1 = Utils.findRequiredViewAsType(source, R.id.iv_shopDetail1, "field 'ivShopDetail1'", ImageView.class);
    target.ivShopDetail2 = Utils.findRequiredViewAsType(source, R.id.iv_shopDetail2, "field 'ivShopDetail2'", ImageView.class);
    target.ivShopDetail3 = Utils.findRequiredViewAsType(source, R.id.iv_shopDetail3, "field 'ivShopDetail3'", ImageView.class);
    target.ivShopDetail4 = Utils.findRequiredViewAsType(source, R.id.iv_shopDetail4, "field 'ivShopDetail4'", ImageView.class);
    target.ivShopDetail5 = Utils.findRequiredViewAsType(source, R.id.iv_shopDetail5, "field 'ivShopDetail5'", ImageView.class);
    target.tvShopDetailPf = Utils.findRequiredViewAsType(source, R.id.tv_shopDetail_pf, "field 'tvShopDetailPf'", TextView.class);
    target.tvShopDetailRj = Utils.findRequiredViewAsType(source, R.id.tv_shopDetail_rj, "field 'tvShopDetailRj'", TextView.class);
    target.tvShopDetailClass = Utils.findRequiredViewAsType(source, R.id.tv_shopDetail_class, "field 'tvShopDetailClass'", TextView.class);
    target.tvShopDetailAds = Utils.findRequiredViewAsType(source, R.id.tv_shopDetail_ads, "field 'tvShopDetailAds'", TextView.class);
    target.tvShopDetailJl = Utils.findRequiredViewAsType(source, R.id.tv_shopDetail_jl, "field 'tvShopDetailJl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_shopDetail_call, "field 'ivShopDetailCall' and method 'OnClick'");
    target.ivShopDetailCall = Utils.castView(view, R.id.iv_shopDetail_call, "field 'ivShopDetailCall'", ImageView.class);
    ivShopDetailCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rvShopDetailClass = Utils.findRequiredViewAsType(source, R.id.rv_shopDetail_class, "field 'rvShopDetailClass'", RecyclerView.class);
    target.tvShopDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_shopDetail_price, "field 'tvShopDetailPrice'", TextView.class);
    target.tvShopDetailPs = Utils.findRequiredViewAsType(source, R.id.tv_shopDetail_ps, "field 'tvShopDetailPs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shopDetail_confirm, "field 'tvShopDetailConfirm' and method 'OnClick'");
    target.tvShopDetailConfirm = Utils.castView(view, R.id.tv_shopDetail_confirm, "field 'tvShopDetailConfirm'", TextView.class);
    tvShopDetailConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.flShopDetailGoods = Utils.findRequiredViewAsType(source, R.id.fl_shopDetail_goods, "field 'flShopDetailGoods'", FrameLayout.class);
    target.etShopDetail = Utils.findRequiredViewAsType(source, R.id.et_shopDetail, "field 'etShopDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_shopDetail_goods, "field 'tvShopDetailGoods' and method 'OnClick'");
    target.tvShopDetailGoods = Utils.castView(view, R.id.tv_shopDetail_goods, "field 'tvShopDetailGoods'", TextView.class);
    tvShopDetailGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shopDetail_comment, "field 'tvShopDetailComment' and method 'OnClick'");
    target.tvShopDetailComment = Utils.castView(view, R.id.tv_shopDetail_comment, "field 'tvShopDetailComment'", TextView.class);
    tvShopDetailCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llayoutShopDetailGoods = Utils.findRequiredViewAsType(source, R.id.llayout_shopDetail_goods, "field 'llayoutShopDetailGoods'", LinearLayout.class);
    target.rvShopDetailComment = Utils.findRequiredViewAsType(source, R.id.rv_shopDetail_comment, "field 'rvShopDetailComment'", RecyclerView.class);
    target.rlayoutShopDetailComment = Utils.findRequiredViewAsType(source, R.id.rlayout_shopDetail_comment, "field 'rlayoutShopDetailComment'", RelativeLayout.class);
    target.llayoutShopDetailBottom = Utils.findRequiredViewAsType(source, R.id.llayout_shopDetail_bottom, "field 'llayoutShopDetailBottom'", LinearLayout.class);
    target.ivIncludeNoData = Utils.findRequiredViewAsType(source, R.id.iv_include_noData, "field 'ivIncludeNoData'", ImageView.class);
    // The layout must include R.id.viewPager as a ViewPager2; otherwise binding fails here, before
    // the car view's click listener below is attached.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    // Bound for its click only, with no activity field, so ivShopDetailCarView is the one place
    // that holds it.
    view = Utils.findRequiredView(source, R.id.iv_shopDetail_car, "method 'OnClick'");
    ivShopDetailCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Taking a local copy and nulling this.target before any other work makes a repeat call fail
    // at the null check with IllegalStateException.
    ShopDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields releases its references to the views, including viewPager;
    // reads after this point return null.
    target.ivShopDetail = null;
    target.ivShopDetailBack = null;
    target.ivShopDetailPic = null;
    target.tvShopDetailState = null;
    target.tvShopDetailName = null;
    target.ivShopDetail1 = null;
    target.ivShopDetail2 = null;
    target.ivShopDetail3 = null;
    target.ivShopDetail4 = null;
    target.ivShopDetail5 = null;
    target.tvShopDetailPf = null;
    target.tvShopDetailRj = null;
    target.tvShopDetailClass = null;
    target.tvShopDetailAds = null;
    target.tvShopDetailJl = null;
    target.ivShopDetailCall = null;
    target.rvShopDetailClass = null;
    target.tvShopDetailPrice = null;
    target.tvShopDetailPs = null;
    target.tvShopDetailConfirm = null;
    target.flShopDetailGoods = null;
    target.etShopDetail = null;
    target.tvShopDetailGoods = null;
    target.tvShopDetailComment = null;
    target.llayoutShopDetailGoods = null;
    target.rvShopDetailComment = null;
    target.rlayoutShopDetailComment = null;
    target.llayoutShopDetailBottom = null;
    target.ivIncludeNoData = null;
    target.viewPager = null;

    // Listeners are removed because each one holds target; without this, a view that outlives the
    // binding would keep the activity reachable.
    ivShopDetailView.setOnClickListener(null);
    ivShopDetailView = null;
    ivShopDetailBackView.setOnClickListener(null);
    ivShopDetailBackView = null;
    ivShopDetailPicView.setOnClickListener(null);
    ivShopDetailPicView = null;
    ivShopDetailCallView.setOnClickListener(null);
    ivShopDetailCallView = null;
    tvShopDetailConfirmView.setOnClickListener(null);
    tvShopDetailConfirmView = null;
    tvShopDetailGoodsView.setOnClickListener(null);
    tvShopDetailGoodsView = null;
    tvShopDetailCommentView.setOnClickListener(null);
    tvShopDetailCommentView = null;
    // The car view is only reachable through this field, so this is where its listener and
    // reference are dropped.
    ivShopDetailCarView.setOnClickListener(null);
    ivShopDetailCarView = null;
  }
}
