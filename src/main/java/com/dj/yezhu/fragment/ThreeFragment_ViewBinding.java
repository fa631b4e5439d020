/*
 * Wires the views of a ThreeFragment's layout into its fields and sends clicks from thirteen views
 * to the fragment's one OnClick(View) method. The constructor looks up each view by id in the
 * given root and casts it to its field's type. For each clickable view it also keeps a private
 * reference, so that unbind can detach the listener later. unbind works once after construction:
 * it clears eighteen fragment fields, removes every listener it set and drops its own references.
 * A second call throws. OnClick must tell the views apart by its View argument, because every
 * listener forwards to it.
 */
package com.dj.yezhu.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.dj.yezhu.view.RoundImageView20;

public class ThreeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how unbind detects that bindings
   * were already cleared.
   */
  private ThreeFragment target;

  /**
   * Clickable views are held here only so unbind can remove their listeners; nothing else in this
   * class reads them.
   */
  private View phoneClickView;
  private View wyjfClickView;
  private View bsbxClickView;
  private View wyggClickView;
  private View llhdClickView;
  private View cydhClickView;
  private View wjdcClickView;
  private View tsbyClickView;
  private View wdclClickView;
  private View fktxClickView;
  private View gqjkClickView;
  private View hjsjClickView;
  /**
   * Unlike the other click holders, this one has no matching field on the fragment, so this
   * reference is the only one kept to that view.
   */
  private View bxrClickView;

  /**
   * Every lookup runs eagerly, in layout order. If a required id is missing from source, or a
   * view's type differs from its field's, the lookup throws and construction stops partway, with
   * earlier fields already assigned.
   */
  public ThreeFragment_ViewBinding(final ThreeFragment target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is fetched untyped first, so the same reference
    // can be cast into a field and stored for listener removal.
    View view;
    // findRequiredViewAsType combines lookup and cast; the quoted text only names the field in the
    // error raised when the id is absent or the type does not match.
    target.ivCommunityService = Utils.findRequiredViewAsType(source, R.id.iv_communityService, "field 'ivCommunityService'", RoundImageView20.class);
    target.tvCommunityServiceName = Utils.findRequiredViewAsType(source, R.id.tv_communityService_name, "field 'tvCommunityServiceName'", TextView.class);
    // The description names both the field and the method, so an error for a missing view reports
    // both bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_communityService_phone, "field 'tvCommunityServicePhone' and method 'OnClick'");
    target.tvCommunityServicePhone = Utils.castView(view, R.id.tv_communityService_phone, "field 'tvCommunityServicePhone'", TextView.class);
    phoneClickView = view;
    // DebouncingOnClickListener suppresses a rapid repeat click before passing the event to
    // doClick; p0 is the clicked view, which OnClick uses to branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Display-only views are fetched and cast but given no listener, so unbind only nulls them.
    target.tvCommunityServiceFzlc = Utils.findRequiredViewAsType(source, R.id.tv_communityService_fzlc, "field 'tvCommunityServiceFzlc'", TextView.class);
    target.tvCommunityServiceFwgy = Utils.findRequiredViewAsType(source, R.id.tv_communityService_fwgy, "field 'tvCommunityServiceFwgy'", TextView.class);
    // The RecyclerView is only bound here; no layout manager or adapter is set on it in this
    // class.
    target.rvCommunityServiceZhgj = Utils.findRequiredViewAsType(source, R.id.rv_communityService_zhgj, "field 'rvCommunityServiceZhgj'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llayout_communityService_wyjf, "field 'llayoutCommunityServiceWyjf' and method 'OnClick'");
    target.llayoutCommunityServiceWyjf = Utils.castView(view, R.id.llayout_communityService_wyjf, "field 'llayoutCommunityServiceWyjf'", LinearLayout.class);
    wyjfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_communityService_bsbx, "field 'llayoutCommunityServiceBsbx' and method 'OnClick'");
    target.llayoutCommunityServiceBsbx = Utils.castView(view, R.id.llayout_communityService_bsbx, "field 'llayoutCommunityServiceBsbx'", LinearLayout.class);
    bsbxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_communityService_wygg, "field 'llayoutCommunityServiceWygg' and method 'OnClick'");
    target.llayoutCommunityServiceWygg = Utils.castView(view, R.id.llayout_communityService_wygg, "field 'llayoutCommunityServiceWygg'", LinearLayout.class);
    wyggClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_communityService_llhd, "field 'llayoutCommunityServiceLlhd' and method 'OnClick'");
    target.llayoutCommunityServiceLlhd = Utils.castView(view, R.id.llayout_communityService_llhd, "field 'llayoutCommunityServiceLlhd'", LinearLayout.class);
    llhdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_communityService_cydh, "field 'llayoutCommunityServiceCydh' and method 'OnClick'");
    target.llayoutCommunityServiceCydh = Utils.castView(view, R.id.llayout_communityService_cydh, "field 'llayoutCommunityServiceCydh'", LinearLayout.class);
    cydhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_communityService_wjdc, "field 'llayoutCommunityServiceWjdc' and method 'OnClick'");
    target.llayoutCommunityServiceWjdc = Utils.castView(view, R.id.llayout_communityService_wjdc, "field 'llayoutCommunityServiceWjdc'", LinearLayout.class);
    wjdcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_communityService_tsby, "field 'llayoutCommunityServiceTsby' and method 'OnClick'");
    target.llayoutCommunityServiceTsby = Utils.castView(view, R.id.llayout_communityService_tsby, "field 'llayoutCommunityServiceTsby'", LinearLayout.class);
    tsbyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Sits between click bindings to follow layout order; like the other RecyclerView, it gets no
    // listener.
    target.rvCommunityServiceZnfw = Utils.findRequiredViewAsType(source, R.id.rv_communityService_znfw, "field 'rvCommunityServiceZnfw'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llayout_communityService_wdcl, "field 'llayoutCommunityServiceWdcl' and method 'OnClick'");
    target.llayoutCommunityServiceWdcl = Utils.castView(view, R.id.llayout_communityService_wdcl, "field 'llayoutCommunityServiceWdcl'", LinearLayout.class);
    wdclClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_communityService_fktx, "field 'llayoutCommunityServiceFktx' and method 'OnClick'");
    target.llayoutCommunityServiceFktx = Utils.castView(view, R.id.llayout_communityService_fktx, "field 'llayoutCommunityServiceFktx'", LinearLayout.class);
    fktxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_communityService_gqjk, "field 'llayoutCommunityServiceGqjk' and method 'OnClick'");
    target.llayoutCommunityServiceGqjk = Utils.castView(view, R.id.llayout_communityService_gqjk, "field 'llayoutCommunityServiceGqjk'", LinearLayout.class);
    gqjkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_communityService_hjsj, "field 'llayoutCommunityServiceHjsj' and method 'OnClick'");
    target.llayoutCommunityServiceHjsj = Utils.castView(view, R.id.llayout_communityService_hjsj, "field 'llayoutCommunityServiceHjsj'", LinearLayout.class);
    hjsjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Only a listener is bound for this image: its description names just the method, and the view
    // is held only in bxrClickView.
    view = Utils.findRequiredView(source, R.id.iv_communityService_bxr, "method 'OnClick'");
    bxrClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * The order matters: target is copied into a local and the field is nulled before anything else,
   * so a repeated call fails fast instead of touching the views again.
   */
  @Override
  public void unbind() {
    ThreeFragment target = this.target;
    // A second or later call ends here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields lets the views be collected while the fragment object
    // itself stays alive.
    target.ivCommunityService = null;
    target.tvCommunityServiceName = null;
    target.tvCommunityServicePhone = null;
    target.tvCommunityServiceFzlc = null;
    target.tvCommunityServiceFwgy = null;
    target.rvCommunityServiceZhgj = null;
    target.llayoutCommunityServiceWyjf = null;
    target.llayoutCommunityServiceBsbx = null;
    target.llayoutCommunityServiceWygg = null;
    target.llayoutCommunityServiceLlhd = null;
    target.llayoutCommunityServiceCydh = null;
    target.llayoutCommunityServiceWjdc = null;
    target.llayoutCommunityServiceTsby = null;
    target.rvCommunityServiceZnfw = null;
    target.llayoutCommunityServiceWdcl = null;
    target.llayoutCommunityServiceFktx = null;
    target.llayoutCommunityServiceGqjk = null;
    target.llayoutCommunityServiceHjsj = null;

    // The anonymous listeners capture target, so removing each one cuts the view's reference to
    // the fragment; nulling the holder then releases the view from this object too.
    phoneClickView.setOnClickListener(null);
    phoneClickView = null;
    wyjfClickView.setOnClickListener(null);
    wyjfClickView = null;
    bsbxClickView.setOnClickListener(null);
    bsbxClickView = null;
    wyggClickView.setOnClickListener(null);
    wyggClickView = null;
    llhdClickView.setOnClickListener(null);
    llhdClickView = null;
    cydhClickView.setOnClickListener(null);
    cydhClickView = null;
    wjdcClickView.setOnClickListener(null);
    wjdcClickView = null;
    tsbyClickView.setOnClickListener(null);
    tsbyClickView = null;
    wdclClickView.setOnClickListener(null);
    wdclClickView = null;
    fktxClickView.setOnClickListener(null);
    fktxClickView = null;
    gqjkClickView.setOnClickListener(null);
    gqjkClickView = null;
    hjsjClickView.setOnClickListener(null);
    hjsjClickView = null;
    // bxr is cleared like the others, even though the fragment has no field for it.
    bxrClickView.setOnClickListener(null);
    bxrClickView = null;
  }
}
