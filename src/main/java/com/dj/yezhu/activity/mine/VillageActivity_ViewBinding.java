/*
 * Finds the four views VillageActivity uses under the given root and assigns them to its fields;
 * unbind nulls them and throws if it runs twice. Only lookups happen here, since the activity
 * attaches its own listeners in initView.
 */
package com.dj.yezhu.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

//选择小区
public class VillageActivity_ViewBinding implements Unbinder {
  private VillageActivity target;

  public VillageActivity_ViewBinding(VillageActivity target) {
    // Same as the two-argument form, with the window's decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public VillageActivity_ViewBinding(VillageActivity target, View source) {
    this.target = target;

    target.etVillageSearch = Utils.findRequiredViewAsType(source, R.id.et_village_search, "field 'etVillageSearch'", EditText.class);
    target.rvVillage = Utils.findRequiredViewAsType(source, R.id.rv_village, "field 'rvVillage'", RecyclerView.class);
    target.refreshVillage = Utils.findRequiredViewAsType(source, R.id.refresh_village, "field 'refreshVillage'", SmartRefreshLayout.class);
    target.ivIncludeNoData = Utils.findRequiredViewAsType(source, R.id.iv_include_noData, "field 'ivIncludeNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    VillageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etVillageSearch = null;
    target.rvVillage = null;
    target.refreshVillage = null;
    target.ivIncludeNoData = null;
  }
}
