/*
 * Connects a QuestionnaireDetailAdapter.MultipleHolder to its row's title text and nested
 * RecyclerView of options. SingleHolder binds the very same ids, since both holders use one
 * layout. The constructor stores both views and unbind clears them, once only.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class QuestionnaireDetailAdapter$MultipleHolder_ViewBinding implements Unbinder {
  private QuestionnaireDetailAdapter.MultipleHolder target;

  @UiThread
  public QuestionnaireDetailAdapter$MultipleHolder_ViewBinding(QuestionnaireDetailAdapter.MultipleHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name when the id is missing or the view has another
    // class.
    target.itemTvChoice = Utils.findRequiredViewAsType(source, R.id.item_tv_choice, "field 'itemTvChoice'", TextView.class);
    target.itemRvChoice = Utils.findRequiredViewAsType(source, R.id.item_rv_choice, "field 'itemRvChoice'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QuestionnaireDetailAdapter.MultipleHolder target = this.target;
    // Unbinding twice is an error: the first call nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvChoice = null;
    target.itemRvChoice = null;
  }
}
