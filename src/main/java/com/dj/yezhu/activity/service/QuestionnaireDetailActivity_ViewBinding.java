/*
 * Connects QuestionnaireDetailActivity to its layout: each annotated field is looked up by id
 * under a source view, the window's decor view by default, and the submit view's clicks go to the
 * activity's OnClick through a debouncing listener. unbind nulls those fields and detaches the
 * click listener; it may run only once.
 */
package com.dj.yezhu.activity.service;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class QuestionnaireDetailActivity_ViewBinding implements Unbinder {
  private QuestionnaireDetailActivity target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View includeConfirmView;

  public QuestionnaireDetailActivity_ViewBinding(QuestionnaireDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup requires the view to exist under source with the expected type; the description
   * string names the field in the failure message.
   */
  public QuestionnaireDetailActivity_ViewBinding(final QuestionnaireDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvQuestionnaireDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_questionnaireDetail_title, "field 'tvQuestionnaireDetailTitle'", TextView.class);
    target.tvQuestionnaireDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_questionnaireDetail_time, "field 'tvQuestionnaireDetailTime'", TextView.class);
    target.tvQuestionnaireDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_questionnaireDetail_content, "field 'tvQuestionnaireDetailContent'", TextView.class);
    target.rvQuestionnaireDetail = Utils.findRequiredViewAsType(source, R.id.rv_questionnaireDetail, "field 'rvQuestionnaireDetail'", RecyclerView.class);
    target.viewQuestionnaireDetailProgress = Utils.findRequiredView(source, R.id.view_questionnaireDetail_progress, "field 'viewQuestionnaireDetailProgress'");
    view = Utils.findRequiredView(source, R.id.include_confirm, "field 'includeConfirm' and method 'OnClick'");
    target.includeConfirm = Utils.castView(view, R.id.include_confirm, "field 'includeConfirm'", TextView.class);
    includeConfirmView = view;
    // Clicks go through a debouncing listener before reaching the activity's own fast-click check
    // in OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llayoutQuestionnaireDetail = Utils.findRequiredViewAsType(source, R.id.llayout_questionnaireDetail, "field 'llayoutQuestionnaireDetail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QuestionnaireDetailActivity target = this.target;
    // A second unbind call fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestionnaireDetailTitle = null;
    target.tvQuestionnaireDetailTime = null;
    target.tvQuestionnaireDetailContent = null;
    target.rvQuestionnaireDetail = null;
    target.viewQuestionnaireDetailProgress = null;
    target.includeConfirm = null;
    target.llayoutQuestionnaireDetail = null;

    includeConfirmView.setOnClickListener(null);
    includeConfirmView = null;
  }
}
