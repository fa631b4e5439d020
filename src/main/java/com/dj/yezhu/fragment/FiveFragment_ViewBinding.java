/*
 * Connects a FiveFragment instance to the views in its inflated layout and routes their clicks to
 * FiveFragment.OnClick. The constructor looks up five plain header views. It also finds twelve
 * clickable LinearLayouts that are both stored in the fragment's fields and given a listener, plus
 * three more layouts that only get a listener. It keeps its own reference to each of the fifteen
 * clickable views so unbind can detach their listeners, and unbind also nulls every field it set
 * on the fragment. Construction must finish before the fragment uses its views, and unbind may run
 * only once afterwards.
 */
package com.dj.yezhu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class FiveFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private FiveFragment target;

  /**
   * One reference per clickable view, kept only so unbind can clear its listener; the last three
   * have no matching field on the fragment.
   */
  private View infoViewRef;
  private View wdfwViewRef;
  private View wdclViewRef;
  private View llhdViewRef;
  private View wdjfViewRef;
  private View shopViewRef;
  private View wdbxViewRef;
  private View wdgjViewRef;
  private View cydhViewRef;
  private View yjfkViewRef;
  private View gywmViewRef;
  private View szViewRef;
  private View yqyhViewRef;
  private View yqsjViewRef;
  private View sjrzViewRef;

  /**
   * source must be a root view containing every id listed below; any lookup that fails throws, and
   * the fragment is left with only some of its fields set.
   */
  public FiveFragment_ViewBinding(final FiveFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not an ImageView; the
    // quoted string names the field in that error message.
    target.ivMineHead = Utils.findRequiredViewAsType(source, R.id.iv_mine_head, "field 'ivMineHead'", ImageView.class);
    target.tvMineXm = Utils.findRequiredViewAsType(source, R.id.tv_mine_xm, "field 'tvMineXm'", TextView.class);
    target.tvMineSjh = Utils.findRequiredViewAsType(source, R.id.tv_mine_sjh, "field 'tvMineSjh'", TextView.class);
    // Clickable views take two steps: findRequiredView locates the view, then castView checks that
    // it is a LinearLayout before it is stored in the fragment field.
    view = Utils.findRequiredView(source, R.id.llayout_mine_info, "field 'llayoutMineInfo' and method 'OnClick'");
    target.llayoutMineInfo = Utils.castView(view, R.id.llayout_mine_info, "field 'llayoutMineInfo'", LinearLayout.class);
    // The same View is kept here so unbind can remove its listener even after the fragment's field
    // has been nulled.
    infoViewRef = view;
    // DebouncingOnClickListener filters rapid repeat clicks, then calls doClick, which passes the
    // clicked view to OnClick, where its id selects the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_mine_wdfw, "field 'llayoutMineWdfw' and method 'OnClick'");
    target.llayoutMineWdfw = Utils.castView(view, R.id.llayout_mine_wdfw, "field 'llayoutMineWdfw'", LinearLayout.class);
    wdfwViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_mine_wdcl, "field 'llayoutMineWdcl' and method 'OnClick'");
    target.llayoutMineWdcl = Utils.castView(view, R.id.llayout_mine_wdcl, "field 'llayoutMineWdcl'", LinearLayout.class);
    wdclViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_mine_llhd, "field 'llayoutMineLlhd' and method 'OnClick'");
    target.llayoutMineLlhd = Utils.castView(view, R.id.llayout_mine_llhd, "field 'llayoutMineLlhd'", LinearLayout.class);
    llhdViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_mine_wdjf, "field 'llayoutMineWdjf' and method 'OnClick'");
    target.llayoutMineWdjf = Utils.castView(view, R.id.llayout_mine_wdjf, "field 'llayoutMineWdjf'", LinearLayout.class);
    wdjfViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These two TextViews come between clickable entries in lookup order but get no listener.
    target.tvMineJf = Utils.findRequiredViewAsType(source, R.id.tv_mine_jf, "field 'tvMineJf'", TextView.class);
    target.tvMineLjys = Utils.findRequiredViewAsType(source, R.id.tv_mine_ljys, "field 'tvMineLjys'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayout_mine_shop, "field 'llayoutMineShop' and method 'OnClick'");
    target.llayoutMineShop = Utils.castView(view, R.id.llayout_mine_shop, "field 'llayoutMineShop'", LinearLayout.class);
    shopViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_mine_wdbx, "field 'llayoutMineWdbx' and method 'OnClick'");
    target.llayoutMineWdbx = Utils.castView(view, R.id.llayout_mine_wdbx, "field 'llayoutMineWdbx'", LinearLayout.class);
    wdbxViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_mine_wdgj, "field 'llayoutMineWdgj' and method 'OnClick'");
    target.llayoutMineWdgj = Utils.castView(view, R.id.llayout_mine_wdgj, "field 'llayoutMineWdgj'", LinearLayout.class);
    wdgjViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_mine_cydh, "field 'llayoutMineCydh' and method 'OnClick'");
    target.llayoutMineCydh = Utils.castView(view, R.id.llayout_mine_cydh, "field 'llayoutMineCydh'", LinearLayout.class);
    cydhViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_mine_yjfk, "field 'llayoutMineYjfk' and method 'OnClick'");
    target.llayoutMineYjfk = Utils.castView(view, R.id.llayout_mine_yjfk, "field 'llayoutMineYjfk'", LinearLayout.class);
    yjfkViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_mine_gywm, "field 'llayoutMineGywm' and method 'OnClick'");
    target.llayoutMineGywm = Utils.castView(view, R.id.llayout_mine_gywm, "field 'llayoutMineGywm'", LinearLayout.class);
    gywmViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_mine_sz, "field 'llayoutMineSz' and method 'OnClick'");
    target.llayoutMineSz = Utils.castView(view, R.id.llayout_mine_sz, "field 'llayoutMineSz'", LinearLayout.class);
    szViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // yqyh, yqsj and sjrz have no fragment field, so only findRequiredView runs, and the view is
    // kept solely so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.llayout_mine_yqyh, "method 'OnClick'");
    yqyhViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_mine_yqsj, "method 'OnClick'");
    yqsjViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_mine_sjrz, "method 'OnClick'");
    sjrzViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the fragment's fields can
    // still be nulled below.
    FiveFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the view hierarchy be collected even if the fragment
    // outlives it; any later use of these fields in FiveFragment then throws NullPointerException.
    target.ivMineHead = null;
    target.tvMineXm = null;
    target.tvMineSjh = null;
    target.llayoutMineInfo = null;
    target.llayoutMineWdfw = null;
    target.llayoutMineWdcl = null;
    target.llayoutMineLlhd = null;
    target.llayoutMineWdjf = null;
    target.tvMineJf = null;
    target.tvMineLjys = null;
    target.llayoutMineShop = null;
    target.llayoutMineWdbx = null;
    target.llayoutMineWdgj = null;
    target.llayoutMineCydh = null;
    target.llayoutMineYjfk = null;
    target.llayoutMineGywm = null;
    target.llayoutMineSz = null;

    // Each stored view drops its listener, which holds the fragment, before its reference is
    // cleared; all fifteen references are non-null here because a constructor that returned
    // normally set every one.
    infoViewRef.setOnClickListener(null);
    infoViewRef = null;
    wdfwViewRef.setOnClickListener(null);
    wdfwViewRef = null;
    wdclViewRef.setOnClickListener(null);
    wdclViewRef = null;
    llhdViewRef.setOnClickListener(null);
    llhdViewRef = null;
    wdjfViewRef.setOnClickListener(null);
    wdjfViewRef = null;
    shopViewRef.setOnClickListener(null);
    shopViewRef = null;
    wdbxViewRef.setOnClickListener(null);
    wdbxViewRef = null;
    wdgjViewRef.setOnClickListener(null);
    wdgjViewRef = null;
    cydhViewRef.setOnClickListener(null);
    cydhViewRef = null;
    yjfkViewRef.setOnClickListener(null);
    yjfkViewRef = null;
    gywmViewRef.setOnClickListener(null);
    gywmViewRef = null;
    szViewRef.setOnClickListener(null);
    szViewRef = null;
    yqyhViewRef.setOnClickListener(null);
    yqyhViewRef = null;
    yqsjViewRef.setOnClickListener(null);
    yqsjViewRef = null;
    sjrzViewRef.setOnClickListener(null);
    sjrzViewRef = null;
  }
}
