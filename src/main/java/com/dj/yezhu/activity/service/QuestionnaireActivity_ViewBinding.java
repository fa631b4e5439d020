/*
 * Binds QuestionnaireActivity's TabLayout and ViewPager from the view tree by id, and clears both
 * fields on unbind.
 */
package com.dj.yezhu.activity.service;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.google.android.material.tabs.TabLayout;

public class QuestionnaireActivity_ViewBinding implements Unbinder {
  private QuestionnaireActivity target;

  @UiThread
  public QuestionnaireActivity_ViewBinding(QuestionnaireActivity target) {
    // The decor view is the search root, covering the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionnaireActivity_ViewBinding(QuestionnaireActivity target, View source) {
    this.target = target;

    // A missing or wrongly typed view fails here instead of leaving the field null.
    target.tlayoutQuestionnaire = Utils.findRequiredViewAsType(source, R.id.tlayout_questionnaire, "field 'tlayoutQuestionnaire'", TabLayout.class);
    target.vpQuestionnaire = Utils.findRequiredViewAsType(source, R.id.vp_questionnaire, "field 'vpQuestionnaire'", ViewPager.class);
  }

  @Override
  public void unbind() {
    QuestionnaireActivity target = this.target;
    // Clearing target before the fields makes any repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlayoutQuestionnaire = null;
    target.vpQuestionnaire = null;
  }
}
