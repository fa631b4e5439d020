/*
 * Binds the twelve view fields of an InteractionAdapter row holder to the views with matching ids
 * in the row, and releases them on unbind. The fields are the avatar, name, time, message, nested
 * image grid, like and comment controls, delete view and row container. Any missing id aborts
 * construction, so the row layout must contain all twelve.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class InteractionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InteractionAdapter.ViewHolder target;

  /**
   * Each findRequiredViewAsType call looks up the id under source and checks the view against the
   * given class. It throws with the quoted field name in the message when either check fails. The
   * nested RecyclerView is bound like any other view here; its layout manager and adapter are set
   * later on every bind.
   */
  public InteractionAdapter$ViewHolder_ViewBinding(InteractionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemIvInteractionDz = Utils.findRequiredViewAsType(source, R.id.item_iv_interaction_dz, "field 'itemIvInteractionDz'", ImageView.class);
    target.itemTvInteractionDel = Utils.findRequiredViewAsType(source, R.id.item_tv_interaction_del, "field 'itemTvInteractionDel'", TextView.class);
    target.itemIvInteraction = Utils.findRequiredViewAsType(source, R.id.item_iv_interaction, "field 'itemIvInteraction'", ImageView.class);
    target.itemTvInteractionName = Utils.findRequiredViewAsType(source, R.id.item_tv_interaction_name, "field 'itemTvInteractionName'", TextView.class);
    target.itemTvInteractionTime = Utils.findRequiredViewAsType(source, R.id.item_tv_interaction_time, "field 'itemTvInteractionTime'", TextView.class);
    target.itemTvInteractionMessage = Utils.findRequiredViewAsType(source, R.id.item_tv_interaction_message, "field 'itemTvInteractionMessage'", TextView.class);
    target.itemRvInteraction = Utils.findRequiredViewAsType(source, R.id.item_rv_interaction, "field 'itemRvInteraction'", RecyclerView.class);
    target.itemTvInteractionPl = Utils.findRequiredViewAsType(source, R.id.item_tv_interaction_pl, "field 'itemTvInteractionPl'", TextView.class);
    target.itemLlayoutInteractionPl = Utils.findRequiredViewAsType(source, R.id.item_llayout_interaction_pl, "field 'itemLlayoutInteractionPl'", LinearLayout.class);
    target.itemTvInteractionDz = Utils.findRequiredViewAsType(source, R.id.item_tv_interaction_dz, "field 'itemTvInteractionDz'", TextView.class);
    target.itemLlayoutInteractionDz = Utils.findRequiredViewAsType(source, R.id.item_llayout_interaction_dz, "field 'itemLlayoutInteractionDz'", LinearLayout.class);
    target.itemLlayoutInteraction = Utils.findRequiredViewAsType(source, R.id.item_llayout_interaction, "field 'itemLlayoutInteraction'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InteractionAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, because the reference is cleared
    // before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the row's views be released even if the holder itself stays
    // referenced.
    target.itemIvInteractionDz = null;
    target.itemTvInteractionDel = null;
    target.itemIvInteraction = null;
    target.itemTvInteractionName = null;
    target.itemTvInteractionTime = null;
    target.itemTvInteractionMessage = null;
    target.itemRvInteraction = null;
    target.itemTvInteractionPl = null;
    target.itemLlayoutInteractionPl = null;
    target.itemTvInteractionDz = null;
    target.itemLlayoutInteractionDz = null;
    target.itemLlayoutInteraction = null;
  }
}
