/*
 * Binds a VideoAdapter.ViewHolder to its row view. The constructor finds the row container, the
 * cover image and the name text by id, requiring each to exist with the stated type. The quoted
 * field names appear in the error raised when a view is missing. unbind nulls all three fields.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.dj.yezhu.view.RoundImageView15;

public class VideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoAdapter.ViewHolder target;

  public VideoAdapter$ViewHolder_ViewBinding(VideoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemLlayoutVideo = Utils.findRequiredViewAsType(source, R.id.item_llayout_video, "field 'itemLlayoutVideo'", LinearLayout.class);
    target.itemIvVideo = Utils.findRequiredViewAsType(source, R.id.item_iv_video, "field 'itemIvVideo'", RoundImageView15.class);
    target.itemTvVideo = Utils.findRequiredViewAsType(source, R.id.item_tv_video, "field 'itemTvVideo'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoAdapter.ViewHolder target = this.target;
    // target is cleared on the first unbind, so a repeated call fails here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLlayoutVideo = null;
    target.itemIvVideo = null;
    target.itemTvVideo = null;
  }
}
