/*
 * Connects ShopJoinActivity's fields to the views found under a root view and routes four
 * clickable views to target.OnClick. The views are the two pickers, the logo image and the confirm
 * button. Each click goes through a DebouncingOnClickListener before it reaches the activity's
 * switch on view id. Those four views are also kept here so that unbind can first null the
 * activity's fields and then detach the click listeners. unbind works once only.
 */
package com.dj.yezhu.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

//商家入驻
public class ShopJoinActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private ShopJoinActivity target;

  /**
   * view7f0908fe, view7f0908fd, view7f090317 and view7f090164 keep the four clickable views, so
   * unbind can still detach their listeners after the target's fields are nulled.
   */
  private View view7f0908fe;

  private View view7f0908fd;

  private View view7f090317;

  private View view7f090164;

  public ShopJoinActivity_ViewBinding(ShopJoinActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public ShopJoinActivity_ViewBinding(final ShopJoinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not an EditText. A layout
    // missing a field therefore fails at bind time rather than later.
    target.etShopJoinDpmc = Utils.findRequiredViewAsType(source, R.id.et_shopJoin_dpmc, "field 'etShopJoinDpmc'", EditText.class);
    target.etShopJoinLxdh = Utils.findRequiredViewAsType(source, R.id.et_shopJoin_lxdh, "field 'etShopJoinLxdh'", EditText.class);
    target.etShopJoinYx = Utils.findRequiredViewAsType(source, R.id.et_shopJoin_yx, "field 'etShopJoinYx'", EditText.class);
    target.etShopJoinDlzh = Utils.findRequiredViewAsType(source, R.id.et_shopJoin_dlzh, "field 'etShopJoinDlzh'", EditText.class);
    target.etShopJoinMm = Utils.findRequiredViewAsType(source, R.id.et_shopJoin_mm, "field 'etShopJoinMm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_shopJoin_shsq, "field 'tvShopJoinShsq' and method 'OnClick'");
    target.tvShopJoinShsq = Utils.castView(view, R.id.tv_shopJoin_shsq, "field 'tvShopJoinShsq'", TextView.class);
    view7f0908fe = view;
    // DebouncingOnClickListener drops clicks that follow another too closely, then forwards the
    // view to OnClick, which picks its branch by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shopJoin_shhy, "field 'tvShopJoinShhy' and method 'OnClick'");
    target.tvShopJoinShhy = Utils.castView(view, R.id.tv_shopJoin_shhy, "field 'tvShopJoinShhy'", TextView.class);
    view7f0908fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.etShopJoinZsxm = Utils.findRequiredViewAsType(source, R.id.et_shopJoin_zsxm, "field 'etShopJoinZsxm'", EditText.class);
    target.etShopJoinZfb = Utils.findRequiredViewAsType(source, R.id.et_shopJoin_zfb, "field 'etShopJoinZfb'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_shopJoin, "field 'ivShopJoin' and method 'OnClick'");
    target.ivShopJoin = Utils.castView(view, R.id.iv_shopJoin, "field 'ivShopJoin'", ImageView.class);
    view7f090317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_confirm, "field 'includeConfirm' and method 'OnClick'");
    target.includeConfirm = Utils.castView(view, R.id.include_confirm, "field 'includeConfirm'", TextView.class);
    view7f090164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopJoinActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etShopJoinDpmc = null;
    target.etShopJoinLxdh = null;
    target.etShopJoinYx = null;
    target.etShopJoinDlzh = null;
    target.etShopJoinMm = null;
    target.tvShopJoinShsq = null;
    target.tvShopJoinShhy = null;
    target.etShopJoinZsxm = null;
    target.etShopJoinZfb = null;
    target.ivShopJoin = null;
    target.includeConfirm = null;

    // Listeners are removed so the views no longer reach the activity through their click
    // callbacks.
    view7f0908fe.setOnClickListener(null);
    view7f0908fe = null;
    view7f0908fd.setOnClickListener(null);
    view7f0908fd = null;
    view7f090317.setOnClickListener(null);
    view7f090317 = null;
    view7f090164.setOnClickListener(null);
    view7f090164 = null;
  }
}
