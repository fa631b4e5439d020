/*
 * Connects a QuestionnaireDetailAdapter.InputHolder to the three views of an answer row: the
 * question title, the EditText where the answer is typed, and the character counter beside it. The
 * constructor finds and stores each view. unbind nulls them so the holder stops pointing at the
 * row, and it may be called only once.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class QuestionnaireDetailAdapter$InputHolder_ViewBinding implements Unbinder {
  private QuestionnaireDetailAdapter.InputHolder target;

  @UiThread
  public QuestionnaireDetailAdapter$InputHolder_ViewBinding(QuestionnaireDetailAdapter.InputHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is absent or the view is not of the
    // given class; the answer box must be an EditText.
    target.itemTvInputTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_input_title, "field 'itemTvInputTitle'", TextView.class);
    target.itemEtInput = Utils.findRequiredViewAsType(source, R.id.item_et_input, "field 'itemEtInput'", EditText.class);
    target.itemTvInputNum = Utils.findRequiredViewAsType(source, R.id.item_tv_input_num, "field 'itemTvInputNum'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionnaireDetailAdapter.InputHolder target = this.target;
    // A second unbind throws here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvInputTitle = null;
    target.itemEtInput = null;
    target.itemTvInputNum = null;
  }
}
