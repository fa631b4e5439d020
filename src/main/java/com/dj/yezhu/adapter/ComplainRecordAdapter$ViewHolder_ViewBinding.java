/*
 * Attaches the seven views of one feedback-record row to the fields of a
 * ComplainRecordAdapter.ViewHolder, and later detaches them. The constructor looks each one up by
 * id in the source view. The views are four text fields, a nested RecyclerView, two more text
 * fields and a LinearLayout. unbind nulls every field and the holder reference, so a binding can
 * be cleared only once.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class ComplainRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ComplainRecordAdapter.ViewHolder target;

  @UiThread
  public ComplainRecordAdapter$ViewHolder_ViewBinding(ComplainRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or the view has another type; the quoted
    // field name is used in that error.
    target.itemTvComplaintRecordTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_complaintRecord_title, "field 'itemTvComplaintRecordTitle'", TextView.class);
    target.itemTvComplaintRecordTime = Utils.findRequiredViewAsType(source, R.id.item_tv_complaintRecord_time, "field 'itemTvComplaintRecordTime'", TextView.class);
    target.itemTvComplaintRecordMessage = Utils.findRequiredViewAsType(source, R.id.item_tv_complaintRecord_message, "field 'itemTvComplaintRecordMessage'", TextView.class);
    // The nested image grid is looked up with the RecyclerView type, so the layout must declare a
    // RecyclerView there.
    target.itemRvComplaintRecord = Utils.findRequiredViewAsType(source, R.id.item_rv_complaintRecord, "field 'itemRvComplaintRecord'", RecyclerView.class);
    target.itemTvComplaintRecordAnswer = Utils.findRequiredViewAsType(source, R.id.item_tv_complaintRecord_answer, "field 'itemTvComplaintRecordAnswer'", TextView.class);
    target.itemTvComplaintRecordAnswerTime = Utils.findRequiredViewAsType(source, R.id.item_tv_complaintRecord_answerTime, "field 'itemTvComplaintRecordAnswerTime'", TextView.class);
    target.itemLlayoutComplaintRecord = Utils.findRequiredViewAsType(source, R.id.item_llayout_complaintRecord, "field 'itemLlayoutComplaintRecord'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local before clearing the field lets the lines below still reach the
    // holder's fields.
    ComplainRecordAdapter.ViewHolder target = this.target;
    // Calling unbind again after a successful call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvComplaintRecordTitle = null;
    target.itemTvComplaintRecordTime = null;
    target.itemTvComplaintRecordMessage = null;
    target.itemRvComplaintRecord = null;
    target.itemTvComplaintRecordAnswer = null;
    target.itemTvComplaintRecordAnswerTime = null;
    target.itemLlayoutComplaintRecord = null;
  }
}
