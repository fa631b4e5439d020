/*
 * Connects the views of an inflated add-house layout to the matching fields of an AddHouseActivity
 * and sends clicks on nine of them to its single OnClick(View) method. The constructor looks up
 * every view by resource id, stores it on the target, and keeps a private reference to each
 * clickable one. Calling unbind() once clears the target's view fields and detaches those nine
 * click listeners. A second unbind() call throws.
 */
package com.dj.yezhu.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.dj.yezhu.view.RoundImageView20;

/**
 * Works against any View tree that contains all the listed ids. Each lookup is "required", so a
 * missing id or a view of the wrong class stops construction with an exception naming the field.
 */
public class AddHouseActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(). A null here is how unbind() tells that the
   * bindings were already cleared.
   */
  private AddHouseActivity target;

  /**
   * These nine fields hold only the views that received a click listener, so unbind() can remove
   * exactly those listeners without searching the layout again.
   */
  private View zView;
  private View bView;
  private View jrView;
  private View zkView;
  private View fkView;
  private View qyView;
  private View jsView;
  private View confirmView;
  private View faceView;

  public AddHouseActivity_ViewBinding(AddHouseActivity target) {
    // Defaults the search root to the activity window's decor view, so the activity's content view
    // must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddHouseActivity_ViewBinding(final AddHouseActivity target, View source) {
    this.target = target;

    // The quoted string is used only in the error message when the id is absent or the view has
    // another type.
    target.tvAddHouseFloor = Utils.findRequiredViewAsType(source, R.id.tv_addHouse_floor, "field 'tvAddHouseFloor'", TextView.class);
    target.tvAddHousePhone = Utils.findRequiredViewAsType(source, R.id.tv_addHouse_phone, "field 'tvAddHousePhone'", TextView.class);
    target.etAddHouseName = Utils.findRequiredViewAsType(source, R.id.et_addHouse_name, "field 'etAddHouseName'", EditText.class);
    target.etAddHouseCard = Utils.findRequiredViewAsType(source, R.id.et_addHouse_card, "field 'etAddHouseCard'", EditText.class);
    View view;
    // Clickable views take two steps: find the raw View, then cast it for the field. The raw View
    // is also kept in zView for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_addHouse_z, "field 'ivAddHouseZ' and method 'OnClick'");
    target.ivAddHouseZ = Utils.castView(view, R.id.iv_addHouse_z, "field 'ivAddHouseZ'", RoundImageView20.class);
    zView = view;
    // Every listener here simply forwards to target.OnClick, which tells the sources apart by view
    // id. The debouncing base class ignores a click that arrives before the previous click's
    // re-enable has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_addHouse_b, "field 'ivAddHouseB' and method 'OnClick'");
    target.ivAddHouseB = Utils.castView(view, R.id.iv_addHouse_b, "field 'ivAddHouseB'", RoundImageView20.class);
    bView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Plain lookups like this one get no listener and no private reference. Unbind only nulls the
    // target field for them.
    target.llayoutAddHouseFd = Utils.findRequiredViewAsType(source, R.id.llayout_addHouse_fd, "field 'llayoutAddHouseFd'", LinearLayout.class);
    target.ivAddHouseJr = Utils.findRequiredViewAsType(source, R.id.iv_addHouse_jr, "field 'ivAddHouseJr'", ImageView.class);
    // The row layout is the click target, not the ImageView bound just above it. A tap anywhere on
    // the row therefore reaches OnClick.
    view = Utils.findRequiredView(source, R.id.llayout_addHouse_jr, "field 'llayoutAddHouseJr' and method 'OnClick'");
    target.llayoutAddHouseJr = Utils.castView(view, R.id.llayout_addHouse_jr, "field 'llayoutAddHouseJr'", LinearLayout.class);
    jrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivAddHouseZk = Utils.findRequiredViewAsType(source, R.id.iv_addHouse_zk, "field 'ivAddHouseZk'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llayout_addHouse_zk, "field 'llayoutAddHouseZk' and method 'OnClick'");
    target.llayoutAddHouseZk = Utils.castView(view, R.id.llayout_addHouse_zk, "field 'llayoutAddHouseZk'", LinearLayout.class);
    zkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivAddHouseFk = Utils.findRequiredViewAsType(source, R.id.iv_addHouse_fk, "field 'ivAddHouseFk'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llayout_addHouse_fk, "field 'llayoutAddHouseFk' and method 'OnClick'");
    target.llayoutAddHouseFk = Utils.castView(view, R.id.llayout_addHouse_fk, "field 'llayoutAddHouseFk'", LinearLayout.class);
    fkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivAddHouseQy = Utils.findRequiredViewAsType(source, R.id.iv_addHouse_qy, "field 'ivAddHouseQy'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llayout_addHouse_qy, "field 'llayoutAddHouseQy' and method 'OnClick'");
    target.llayoutAddHouseQy = Utils.castView(view, R.id.llayout_addHouse_qy, "field 'llayoutAddHouseQy'", LinearLayout.class);
    qyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivAddHouseJs = Utils.findRequiredViewAsType(source, R.id.iv_addHouse_js, "field 'ivAddHouseJs'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llayout_addHouse_js, "field 'llayoutAddHouseJs' and method 'OnClick'");
    target.llayoutAddHouseJs = Utils.castView(view, R.id.llayout_addHouse_js, "field 'llayoutAddHouseJs'", LinearLayout.class);
    jsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llayoutAddHouseQt = Utils.findRequiredViewAsType(source, R.id.llayout_addHouse_qt, "field 'llayoutAddHouseQt'", LinearLayout.class);
    // The confirm view is cast to TextView, so the layout element behind include_confirm must be a
    // TextView or a subclass of it.
    view = Utils.findRequiredView(source, R.id.include_confirm, "field 'includeConfirm' and method 'OnClick'");
    target.includeConfirm = Utils.castView(view, R.id.include_confirm, "field 'includeConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Only the RecyclerView reference is stored here; no adapter or layout manager is attached at
    // this point.
    target.rvAddHouseQt = Utils.findRequiredViewAsType(source, R.id.rv_addHouse_qt, "field 'rvAddHouseQt'", RecyclerView.class);
    target.llayoutAddHouseXm = Utils.findRequiredViewAsType(source, R.id.llayout_addHouse_xm, "field 'llayoutAddHouseXm'", LinearLayout.class);
    target.llayoutAddHouseSfzh = Utils.findRequiredViewAsType(source, R.id.llayout_addHouse_sfzh, "field 'llayoutAddHouseSfzh'", LinearLayout.class);
    target.llayoutAddHouseSczj = Utils.findRequiredViewAsType(source, R.id.llayout_addHouse_sczj, "field 'llayoutAddHouseSczj'", LinearLayout.class);
    target.llayoutAddHouseRlzp = Utils.findRequiredViewAsType(source, R.id.llayout_addHouse_rlzp, "field 'llayoutAddHouseRlzp'", LinearLayout.class);
    // The face image is clickable, but its enclosing llayout_addHouse_rlzp row is bound above
    // without a listener.
    view = Utils.findRequiredView(source, R.id.iv_addHouse_face, "field 'ivAddHouseFace' and method 'OnClick'");
    target.ivAddHouseFace = Utils.castView(view, R.id.iv_addHouse_face, "field 'ivAddHouseFace'", RoundImageView20.class);
    faceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddHouseActivity target = this.target;
    // Guards against a double unbind. The target is read into a local first so the field can be
    // nulled before any view work starts.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the activity drop its references to the view tree. Code that
    // touches these fields after unbind gets a NullPointerException.
    target.tvAddHouseFloor = null;
    target.tvAddHousePhone = null;
    target.etAddHouseName = null;
    target.etAddHouseCard = null;
    target.ivAddHouseZ = null;
    target.ivAddHouseB = null;
    target.llayoutAddHouseFd = null;
    target.ivAddHouseJr = null;
    target.llayoutAddHouseJr = null;
    target.ivAddHouseZk = null;
    target.llayoutAddHouseZk = null;
    target.ivAddHouseFk = null;
    target.llayoutAddHouseFk = null;
    target.ivAddHouseQy = null;
    target.llayoutAddHouseQy = null;
    target.ivAddHouseJs = null;
    target.llayoutAddHouseJs = null;
    target.llayoutAddHouseQt = null;
    target.includeConfirm = null;
    target.rvAddHouseQt = null;
    target.llayoutAddHouseXm = null;
    target.llayoutAddHouseSfzh = null;
    target.llayoutAddHouseSczj = null;
    target.llayoutAddHouseRlzp = null;
    target.ivAddHouseFace = null;

    // Each anonymous listener captures target. Removing the listeners stops the views from keeping
    // the activity reachable.
    zView.setOnClickListener(null);
    zView = null;
    bView.setOnClickListener(null);
    bView = null;
    jrView.setOnClickListener(null);
    jrView = null;
    zkView.setOnClickListener(null);
    zkView = null;
    fkView.setOnClickListener(null);
    fkView = null;
    qyView.setOnClickListener(null);
    qyView = null;
    jsView.setOnClickListener(null);
    jsView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    faceView.setOnClickListener(null);
    faceView = null;
  }
}
