/*
 * Assigns QuestionnaireFragment's three view fields from the views with matching ids under the
 * given root view, and sets them back to null on unbind. The constructor throws when any of those
 * ids is missing from the root view or its view has another type.
 */
package com.dj.yezhu.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuestionnaireFragment_ViewBinding implements Unbinder {
  private QuestionnaireFragment target;

  public QuestionnaireFragment_ViewBinding(QuestionnaireFragment target, View source) {
    this.target = target;

    target.rvQuestionnaire = Utils.findRequiredViewAsType(source, R.id.rv_questionnaire, "field 'rvQuestionnaire'", RecyclerView.class);
    target.refreshQuestionnaire = Utils.findRequiredViewAsType(source, R.id.refresh_questionnaire, "field 'refreshQuestionnaire'", SmartRefreshLayout.class);
    target.ivIncludeNoData = Utils.findRequiredViewAsType(source, R.id.iv_include_noData, "field 'ivIncludeNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    QuestionnaireFragment target = this.target;
    // Unbinding works once only. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nulls are what the fragment's network callbacks check for before touching the refresh
    // layout or the placeholder.
    target.rvQuestionnaire = null;
    target.refreshQuestionnaire = null;
    target.ivIncludeNoData = null;
  }
}
