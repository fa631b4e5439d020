/*
 * Callback from FlowTagLayout with the clicked tag view and its adapter position.
 */
package com.dj.yezhu.view.flowtag;

import android.view.View;

/**
 * 标签点击
 */
public interface OnTagClickListener {
    void onItemClick(FlowTagLayout parent, View view, int position);
}
