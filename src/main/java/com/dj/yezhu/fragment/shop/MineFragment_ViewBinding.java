/*
 * Connects MineFragment's annotated fields and its OnClick handler to the inflated layout with
 * ButterKnife helpers. The constructor resolves fifteen views by id and assigns them to the
 * fragment. The seven row and entry containers also get debouncing listeners that all forward to
 * the same OnClick, which tells them apart by view id. unbind clears every field, removes each
 * listener and forgets the stored containers, and it throws if called again after clearing.
 */
package com.dj.yezhu.fragment.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * The seven container views are held so unbind can detach the listeners installed on them. They
   * are the same objects as the matching layout fields on the fragment.
   */
  private View dfkClickView;

  private View dfhClickView;

  private View dshClickView;

  private View ywcClickView;

  private View wdjfClickView;

  private View shdzClickView;

  private View ddClickView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes each required lookup throw with the quoted
    // field description, so the layout must provide every id below.
    target.ivShopMine = Utils.findRequiredViewAsType(source, R.id.iv_shopMine, "field 'ivShopMine'", ImageView.class);
    target.tvShopMineName = Utils.findRequiredViewAsType(source, R.id.tv_shopMine_name, "field 'tvShopMineName'", TextView.class);
    target.tvShopMineDfk = Utils.findRequiredViewAsType(source, R.id.tv_shopMine_dfk, "field 'tvShopMineDfk'", TextView.class);
    // findRequiredView followed by castView is used where one view serves both a field and the
    // click method. The plain View is kept for the listener, while the fragment gets the typed
    // reference.
    view = Utils.findRequiredView(source, R.id.rlayout_shopMine_dfk, "field 'rlayoutShopMineDfk' and method 'OnClick'");
    target.rlayoutShopMineDfk = Utils.castView(view, R.id.rlayout_shopMine_dfk, "field 'rlayoutShopMineDfk'", RelativeLayout.class);
    dfkClickView = view;
    // Each listener forwards the clicked view, so OnClick's switch on getId decides the screen.
    // Adding a clickable id needs both a listener here and a case in that switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvShopMineDfh = Utils.findRequiredViewAsType(source, R.id.tv_shopMine_dfh, "field 'tvShopMineDfh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlayout_shopMine_dfh, "field 'rlayoutShopMineDfh' and method 'OnClick'");
    target.rlayoutShopMineDfh = Utils.castView(view, R.id.rlayout_shopMine_dfh, "field 'rlayoutShopMineDfh'", RelativeLayout.class);
    dfhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvShopMineDsh = Utils.findRequiredViewAsType(source, R.id.tv_shopMine_dsh, "field 'tvShopMineDsh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlayout_shopMine_dsh, "field 'rlayoutShopMineDsh' and method 'OnClick'");
    target.rlayoutShopMineDsh = Utils.castView(view, R.id.rlayout_shopMine_dsh, "field 'rlayoutShopMineDsh'", RelativeLayout.class);
    dshClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvShopMineYwc = Utils.findRequiredViewAsType(source, R.id.tv_shopMine_ywc, "field 'tvShopMineYwc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlayout_shopMine_ywc, "field 'rlayoutShopMineYwc' and method 'OnClick'");
    target.rlayoutShopMineYwc = Utils.castView(view, R.id.rlayout_shopMine_ywc, "field 'rlayoutShopMineYwc'", RelativeLayout.class);
    ywcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_shopMine_wdjf, "field 'llayoutShopMineWdjf' and method 'OnClick'");
    target.llayoutShopMineWdjf = Utils.castView(view, R.id.llayout_shopMine_wdjf, "field 'llayoutShopMineWdjf'", LinearLayout.class);
    wdjfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_shopMine_shdz, "field 'llayoutShopMineShdz' and method 'OnClick'");
    target.llayoutShopMineShdz = Utils.castView(view, R.id.llayout_shopMine_shdz, "field 'llayoutShopMineShdz'", LinearLayout.class);
    shdzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_shopMine_dd, "field 'llayoutShopMineDd' and method 'OnClick'");
    target.llayoutShopMineDd = Utils.castView(view, R.id.llayout_shopMine_dd, "field 'llayoutShopMineDd'", LinearLayout.class);
    ddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvShopMineWdjf = Utils.findRequiredViewAsType(source, R.id.tv_shopMine_wdjf, "field 'tvShopMineWdjf'", TextView.class);
    target.tvShopMineLjys = Utils.findRequiredViewAsType(source, R.id.tv_shopMine_ljys, "field 'tvShopMineLjys'", TextView.class);
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // Guards against a second unbind: target is cleared right after this check, so a repeated call
    // always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its views without keeping the old hierarchy
    // reachable.
    target.ivShopMine = null;
    target.tvShopMineName = null;
    target.tvShopMineDfk = null;
    target.rlayoutShopMineDfk = null;
    target.tvShopMineDfh = null;
    target.rlayoutShopMineDfh = null;
    target.tvShopMineDsh = null;
    target.rlayoutShopMineDsh = null;
    target.tvShopMineYwc = null;
    target.rlayoutShopMineYwc = null;
    target.llayoutShopMineWdjf = null;
    target.llayoutShopMineShdz = null;
    target.llayoutShopMineDd = null;
    target.tvShopMineWdjf = null;
    target.tvShopMineLjys = null;

    // Each listener is an anonymous class holding target, so removing it breaks the views' link to
    // the fragment. The view fields are nulled afterwards, so this binding holds no views either.
    dfkClickView.setOnClickListener(null);
    dfkClickView = null;
    dfhClickView.setOnClickListener(null);
    dfhClickView = null;
    dshClickView.setOnClickListener(null);
    dshClickView = null;
    ywcClickView.setOnClickListener(null);
    ywcClickView = null;
    wdjfClickView.setOnClickListener(null);
    wdjfClickView = null;
    shdzClickView.setOnClickListener(null);
    shdzClickView = null;
    ddClickView.setOnClickListener(null);
    ddClickView = null;
  }
}
