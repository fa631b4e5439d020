/*
 * Binds the activity's two RecyclerView fields to their layout views and clears them again. The
 * single-argument constructor uses the window's decor view as the search root. Each field is found
 * by id and cast to RecyclerView. unbind empties target before clearing the fields, so a second
 * call throws IllegalStateException.
 */
package com.dj.yezhu.activity.service;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class EquipmentActivity_ViewBinding implements Unbinder {
    private EquipmentActivity target;

    public EquipmentActivity_ViewBinding(EquipmentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EquipmentActivity_ViewBinding(EquipmentActivity target, View source) {
        this.target = target;

        target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
        target.rvVideo2 = Utils.findRequiredViewAsType(source, R.id.rv_video2, "field 'rvVideo2'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        EquipmentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvVideo = null;
        target.rvVideo2 = null;
    }
}
