/*
 * Binds DialogRecommend's five view fields to views found by id in the inflated layout, and clears
 * them again on unbind.
 */
package com.dj.yezhu.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.dj.yezhu.view.RoundImageView15;

public class DialogRecommend_ViewBinding implements Unbinder {
  private DialogRecommend target;

  public DialogRecommend_ViewBinding(DialogRecommend target, View source) {
    this.target = target;

    // ivRecommendPic is looked up as RoundImageView15, so the layout must declare that class at
    // this id; a plain ImageView would make the required lookup fail.
    target.ivRecommendPic = Utils.findRequiredViewAsType(source, R.id.iv_recommend_pic, "field 'ivRecommendPic'", RoundImageView15.class);
    target.ivIvRecommendClose = Utils.findRequiredViewAsType(source, R.id.iv_iv_recommend_close, "field 'ivIvRecommendClose'", ImageView.class);
    target.tvIvRecommendTime = Utils.findRequiredViewAsType(source, R.id.tv_iv_recommend_time, "field 'tvIvRecommendTime'", TextView.class);
    target.tvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'tvRecommendTitle'", TextView.class);
    target.rlayoutRecommend = Utils.findRequiredViewAsType(source, R.id.rlayout_recommend, "field 'rlayoutRecommend'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DialogRecommend target = this.target;
    // Only the first unbind succeeds. target is set to null right after this check, so later calls
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRecommendPic = null;
    target.ivIvRecommendClose = null;
    target.tvIvRecommendTime = null;
    target.tvRecommendTitle = null;
    target.rlayoutRecommend = null;
  }
}
