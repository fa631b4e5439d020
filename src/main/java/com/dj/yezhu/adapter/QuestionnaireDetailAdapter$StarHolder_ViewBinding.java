/*
 * Connects a QuestionnaireDetailAdapter.StarHolder to its row's title text and the RecyclerView of
 * rating items. The constructor looks both up by id and stores them, and unbind clears them.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class QuestionnaireDetailAdapter$StarHolder_ViewBinding implements Unbinder {
  private QuestionnaireDetailAdapter.StarHolder target;

  @UiThread
  public QuestionnaireDetailAdapter$StarHolder_ViewBinding(QuestionnaireDetailAdapter.StarHolder target, View source) {
    this.target = target;

    // A lookup throws, naming the quoted field, if its id is absent or the view is of another
    // class.
    target.itemTvStar = Utils.findRequiredViewAsType(source, R.id.item_tv_star, "field 'itemTvStar'", TextView.class);
    target.itemRvStar = Utils.findRequiredViewAsType(source, R.id.item_rv_star, "field 'itemRvStar'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QuestionnaireDetailAdapter.StarHolder target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvStar = null;
    target.itemRvStar = null;
  }
}
