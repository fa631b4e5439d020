/*
 * Fills the five child views of one questionnaire row into a QuestionnaireAdapter.ViewHolder, and
 * clears them again. ButterKnife.bind in the holder's constructor finds this class by name. Each
 * id must exist in item_questionnaire with the stated class, or the lookup throws. unbind nulls
 * the fields and throws if called again.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class QuestionnaireAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * A null value marks bindings that have already been cleared.
   */
  private QuestionnaireAdapter.ViewHolder target;

  @UiThread
  public QuestionnaireAdapter$ViewHolder_ViewBinding(QuestionnaireAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted name appears only in the exception text when a lookup fails.
    target.itemTvQuestionnaireState = Utils.findRequiredViewAsType(source, R.id.item_tv_questionnaire_state, "field 'itemTvQuestionnaireState'", TextView.class);
    target.itemTvQuestionnaireType = Utils.findRequiredViewAsType(source, R.id.item_tv_questionnaire_type, "field 'itemTvQuestionnaireType'", TextView.class);
    target.itemTvQuestionnaireTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_questionnaire_title, "field 'itemTvQuestionnaireTitle'", TextView.class);
    target.itemTvQuestionnaireTime = Utils.findRequiredViewAsType(source, R.id.item_tv_questionnaire_time, "field 'itemTvQuestionnaireTime'", TextView.class);
    target.itemRlayoutQuestionnaire = Utils.findRequiredViewAsType(source, R.id.item_rlayout_questionnaire, "field 'itemRlayoutQuestionnaire'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionnaireAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any repeated unbind fails at the check.
    this.target = null;

    target.itemTvQuestionnaireState = null;
    target.itemTvQuestionnaireType = null;
    target.itemTvQuestionnaireTitle = null;
    target.itemTvQuestionnaireTime = null;
    target.itemRlayoutQuestionnaire = null;
  }
}
