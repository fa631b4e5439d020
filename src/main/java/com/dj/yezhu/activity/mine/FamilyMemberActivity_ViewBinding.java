/*
 * Looks up the views of a family-member screen by resource id, stores them in the activity's
 * fields, and wires five of them to the activity's OnClick method through debouncing listeners.
 * The two-argument constructor does every lookup at once, and the one-argument form passes the
 * window's decor view as the root to search. Each click view is also kept in this object so that
 * unbind, which must run once after binding, can detach those listeners and null out every field
 * it set.
 */
package com.dj.yezhu.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class FamilyMemberActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled; unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private FamilyMemberActivity target;

  /**
   * Views that received a click listener, kept here so unbind can still remove the listeners after
   * it has already cleared the activity's fields.
   */
  private View rlfwClickView;
  private View dqsjClickView;
  private View yccyClickView;
  private View bhClickView;
  private View tgClickView;

  /**
   * Binds against the whole window, so the activity must already have its content view set, or the
   * required lookups fail.
   */
  public FamilyMemberActivity_ViewBinding(FamilyMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FamilyMemberActivity_ViewBinding(final FamilyMemberActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source or the view has another type,
    // so a layout change that drops one of these ids fails here at bind time rather than later
    // with a null field.
    View view;
    target.tvFamilyMemberXm = Utils.findRequiredViewAsType(source, R.id.tv_familyMember_xm, "field 'tvFamilyMemberXm'", TextView.class);
    target.tvFamilyMemberSjh = Utils.findRequiredViewAsType(source, R.id.tv_familyMember_sjh, "field 'tvFamilyMemberSjh'", TextView.class);
    target.tvFamilyMemberRzlx = Utils.findRequiredViewAsType(source, R.id.tv_familyMember_rzlx, "field 'tvFamilyMemberRzlx'", TextView.class);
    target.tvFamilyMemberSfzh = Utils.findRequiredViewAsType(source, R.id.tv_familyMember_sfzh, "field 'tvFamilyMemberSfzh'", TextView.class);
    target.ivFamilyMemberZ = Utils.findRequiredViewAsType(source, R.id.iv_familyMember_z, "field 'ivFamilyMemberZ'", ImageView.class);
    target.ivFamilyMemberF = Utils.findRequiredViewAsType(source, R.id.iv_familyMember_f, "field 'ivFamilyMemberF'", ImageView.class);
    target.tvFamilyMemberCylx = Utils.findRequiredViewAsType(source, R.id.tv_familyMember_cylx, "field 'tvFamilyMemberCylx'", TextView.class);
    // For a clickable view, the view is found once, cast into the field, remembered for unbind,
    // and then given a listener. The debouncing listener drops a click that follows another too
    // quickly, and each of these listeners passes the clicked view to the same OnClick method.
    view = Utils.findRequiredView(source, R.id.llayout_familyMember_rlfw, "field 'llayoutFamilyMemberRlfw' and method 'OnClick'");
    target.llayoutFamilyMemberRlfw = Utils.castView(view, R.id.llayout_familyMember_rlfw, "field 'llayoutFamilyMemberRlfw'", LinearLayout.class);
    rlfwClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvFamilyMemberDqsj = Utils.findRequiredViewAsType(source, R.id.tv_familyMember_dqsj, "field 'tvFamilyMemberDqsj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayout_familyMember_dqsj, "field 'llayoutFamilyMemberDqsj' and method 'OnClick'");
    target.llayoutFamilyMemberDqsj = Utils.castView(view, R.id.llayout_familyMember_dqsj, "field 'llayoutFamilyMemberDqsj'", LinearLayout.class);
    dqsjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_familyMember_yccy, "field 'tvFamilyMemberYccy' and method 'OnClick'");
    target.tvFamilyMemberYccy = Utils.castView(view, R.id.tv_familyMember_yccy, "field 'tvFamilyMemberYccy'", TextView.class);
    yccyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_familyMember_bh, "field 'tvFamilyMemberBh' and method 'OnClick'");
    target.tvFamilyMemberBh = Utils.castView(view, R.id.tv_familyMember_bh, "field 'tvFamilyMemberBh'", TextView.class);
    bhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_familyMember_tg, "field 'tvFamilyMemberTg' and method 'OnClick'");
    target.tvFamilyMemberTg = Utils.castView(view, R.id.tv_familyMember_tg, "field 'tvFamilyMemberTg'", TextView.class);
    tgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The remaining views are plain lookups with no listener, so unbind only nulls them.
    target.llayoutFamilyMemberSq = Utils.findRequiredViewAsType(source, R.id.llayout_familyMember_sq, "field 'llayoutFamilyMemberSq'", LinearLayout.class);
    target.tvFamilyMemberRlfw = Utils.findRequiredViewAsType(source, R.id.tv_familyMember_rlfw, "field 'tvFamilyMemberRlfw'", TextView.class);
    target.ivFamilyMemberDqsj = Utils.findRequiredViewAsType(source, R.id.iv_familyMember_dqsj, "field 'ivFamilyMemberDqsj'", ImageView.class);
  }

  @Override
  public void unbind() {
    FamilyMemberActivity target = this.target;
    // Clearing target before the fields means a repeated unbind throws instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFamilyMemberXm = null;
    target.tvFamilyMemberSjh = null;
    target.tvFamilyMemberRzlx = null;
    target.tvFamilyMemberSfzh = null;
    target.ivFamilyMemberZ = null;
    target.ivFamilyMemberF = null;
    target.tvFamilyMemberCylx = null;
    target.llayoutFamilyMemberRlfw = null;
    target.tvFamilyMemberDqsj = null;
    target.llayoutFamilyMemberDqsj = null;
    target.tvFamilyMemberYccy = null;
    target.tvFamilyMemberBh = null;
    target.tvFamilyMemberTg = null;
    target.llayoutFamilyMemberSq = null;
    target.tvFamilyMemberRlfw = null;
    target.ivFamilyMemberDqsj = null;

    // Listeners are removed because each anonymous listener holds the activity, and the view would
    // otherwise keep it reachable for as long as the view itself is.
    rlfwClickView.setOnClickListener(null);
    rlfwClickView = null;
    dqsjClickView.setOnClickListener(null);
    dqsjClickView = null;
    yccyClickView.setOnClickListener(null);
    yccyClickView = null;
    bhClickView.setOnClickListener(null);
    bhClickView = null;
    tgClickView.setOnClickListener(null);
    tgClickView = null;
  }
}
