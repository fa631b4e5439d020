/*
 * Wires the views of AddMemberActivity's layout into the activity's fields, routes ten of them to
 * its OnClick method, and undoes all of it on unbind. The constructor looks up each view by
 * resource id under a root view and assigns it to the matching field on the target. For each
 * clickable view it also keeps a private reference, so the listener can still be removed later.
 * unbind must come after construction and may run only once; it drops the target link, nulls every
 * bound field and detaches each listener.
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

public class AddMemberActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private AddMemberActivity target;

  /**
   * Each view... field holds the same View object as the matching target field, kept here because
   * unbind nulls the target's fields before it removes the click listeners.
   */
  private View viewIvAddHouseZ;

  private View viewIvAddHouseB;

  private View viewLlayoutAddHouseJr;

  private View viewLlayoutAddHouseZk;

  private View viewLlayoutAddHouseFk;

  private View viewLlayoutAddHouseQy;

  private View viewLlayoutAddHouseJs;

  private View viewIncludeConfirm;

  private View viewLlayoutAddHouseRlzp;

  private View viewIvAddHouseFace;

  /**
   * Uses the window's decor view as the search root, so this must run once the layout is in the
   * window, or the required lookups below throw.
   */
  public AddMemberActivity_ViewBinding(AddMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every findRequired call throws IllegalStateException naming the field (the quoted string) when
   * the id is missing. castView throws when the view is not the declared class. So a layout change
   * that drops or retypes one of these views fails here at bind time rather than later.
   */
  public AddMemberActivity_ViewBinding(final AddMemberActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the target field, remembered in the
    // matching private field, then given a listener.
    View view;
    target.tvAddHouseFloor = Utils.findRequiredViewAsType(source, R.id.tv_addHouse_floor, "field 'tvAddHouseFloor'", TextView.class);
    target.tvAddHousePhone = Utils.findRequiredViewAsType(source, R.id.tv_addHouse_phone, "field 'tvAddHousePhone'", TextView.class);
    target.etAddHouseName = Utils.findRequiredViewAsType(source, R.id.et_addHouse_name, "field 'etAddHouseName'", EditText.class);
    target.etAddHouseCard = Utils.findRequiredViewAsType(source, R.id.et_addHouse_card, "field 'etAddHouseCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_addHouse_z, "field 'ivAddHouseZ' and method 'OnClick'");
    target.ivAddHouseZ = Utils.castView(view, R.id.iv_addHouse_z, "field 'ivAddHouseZ'", RoundImageView20.class);
    viewIvAddHouseZ = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives before it re-enables
    // itself, then hands the view to target.OnClick. That one method receives every click bound in
    // this class, so it has to tell them apart by the view it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_addHouse_b, "field 'ivAddHouseB' and method 'OnClick'");
    target.ivAddHouseB = Utils.castView(view, R.id.iv_addHouse_b, "field 'ivAddHouseB'", RoundImageView20.class);
    viewIvAddHouseB = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Views bound without a listener, like this layout and the icon below it, are only assigned to
    // the target and get no private copy.
    target.llayoutAddHouseFd = Utils.findRequiredViewAsType(source, R.id.llayout_addHouse_fd, "field 'llayoutAddHouseFd'", LinearLayout.class);
    target.ivAddHouseJr = Utils.findRequiredViewAsType(source, R.id.iv_addHouse_jr, "field 'ivAddHouseJr'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llayout_addHouse_jr, "field 'llayoutAddHouseJr' and method 'OnClick'");
    target.llayoutAddHouseJr = Utils.castView(view, R.id.llayout_addHouse_jr, "field 'llayoutAddHouseJr'", LinearLayout.class);
    viewLlayoutAddHouseJr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.ivAddHouseZk = Utils.findRequiredViewAsType(source, R.id.iv_addHouse_zk, "field 'ivAddHouseZk'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llayout_addHouse_zk, "field 'llayoutAddHouseZk' and method 'OnClick'");
    target.llayoutAddHouseZk = Utils.castView(view, R.id.llayout_addHouse_zk, "field 'llayoutAddHouseZk'", LinearLayout.class);
    viewLlayoutAddHouseZk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.ivAddHouseFk = Utils.findRequiredViewAsType(source, R.id.iv_addHouse_fk, "field 'ivAddHouseFk'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llayout_addHouse_fk, "field 'llayoutAddHouseFk' and method 'OnClick'");
    target.llayoutAddHouseFk = Utils.castView(view, R.id.llayout_addHouse_fk, "field 'llayoutAddHouseFk'", LinearLayout.class);
    viewLlayoutAddHouseFk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.ivAddHouseQy = Utils.findRequiredViewAsType(source, R.id.iv_addHouse_qy, "field 'ivAddHouseQy'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llayout_addHouse_qy, "field 'llayoutAddHouseQy' and method 'OnClick'");
    target.llayoutAddHouseQy = Utils.castView(view, R.id.llayout_addHouse_qy, "field 'llayoutAddHouseQy'", LinearLayout.class);
    viewLlayoutAddHouseQy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.ivAddHouseJs = Utils.findRequiredViewAsType(source, R.id.iv_addHouse_js, "field 'ivAddHouseJs'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llayout_addHouse_js, "field 'llayoutAddHouseJs' and method 'OnClick'");
    target.llayoutAddHouseJs = Utils.castView(view, R.id.llayout_addHouse_js, "field 'llayoutAddHouseJs'", LinearLayout.class);
    viewLlayoutAddHouseJs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.llayoutAddHouseQt = Utils.findRequiredViewAsType(source, R.id.llayout_addHouse_qt, "field 'llayoutAddHouseQt'", LinearLayout.class);
    // The confirm button is bound the same way as the other clickable views and typed as a
    // TextView.
    view = Utils.findRequiredView(source, R.id.include_confirm, "field 'includeConfirm' and method 'OnClick'");
    target.includeConfirm = Utils.castView(view, R.id.include_confirm, "field 'includeConfirm'", TextView.class);
    viewIncludeConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The RecyclerView is only assigned here; any adapter or layout manager has to be set by the
    // activity itself.
    target.rvAddHouseQt = Utils.findRequiredViewAsType(source, R.id.rv_addHouse_qt, "field 'rvAddHouseQt'", RecyclerView.class);
    target.llayoutAddHouseXm = Utils.findRequiredViewAsType(source, R.id.llayout_addHouse_xm, "field 'llayoutAddHouseXm'", LinearLayout.class);
    target.llayoutAddHouseSfzh = Utils.findRequiredViewAsType(source, R.id.llayout_addHouse_sfzh, "field 'llayoutAddHouseSfzh'", LinearLayout.class);
    target.llayoutAddHouseSczj = Utils.findRequiredViewAsType(source, R.id.llayout_addHouse_sczj, "field 'llayoutAddHouseSczj'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llayout_addHouse_rlzp, "field 'llayoutAddHouseRlzp' and method 'OnClick'");
    target.llayoutAddHouseRlzp = Utils.castView(view, R.id.llayout_addHouse_rlzp, "field 'llayoutAddHouseRlzp'", LinearLayout.class);
    viewLlayoutAddHouseRlzp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Typed as RoundImageView20 like the first two image views and wired to the same OnClick.
    view = Utils.findRequiredView(source, R.id.iv_addHouse_face, "field 'ivAddHouseFace' and method 'OnClick'");
    target.ivAddHouseFace = Utils.castView(view, R.id.iv_addHouse_face, "field 'ivAddHouseFace'", RoundImageView20.class);
    viewIvAddHouseFace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  /**
   * Releases everything the constructor set. Reading target into a local and nulling the field
   * first makes a second call throw "Bindings already cleared." instead of clearing twice.
   */
  @Override
  public void unbind() {
    AddMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 25 bound fields so the activity no longer references its views; any activity code
    // that reads these fields after unbind sees null.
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

    // Detaching each listener cuts the link from the view to the anonymous listener, which
    // captures target, so the views stop holding the activity.
    viewIvAddHouseZ.setOnClickListener(null);
    viewIvAddHouseZ = null;
    viewIvAddHouseB.setOnClickListener(null);
    viewIvAddHouseB = null;
    viewLlayoutAddHouseJr.setOnClickListener(null);
    viewLlayoutAddHouseJr = null;
    viewLlayoutAddHouseZk.setOnClickListener(null);
    viewLlayoutAddHouseZk = null;
    viewLlayoutAddHouseFk.setOnClickListener(null);
    viewLlayoutAddHouseFk = null;
    viewLlayoutAddHouseQy.setOnClickListener(null);
    viewLlayoutAddHouseQy = null;
    viewLlayoutAddHouseJs.setOnClickListener(null);
    viewLlayoutAddHouseJs = null;
    viewIncludeConfirm.setOnClickListener(null);
    viewIncludeConfirm = null;
    viewLlayoutAddHouseRlzp.setOnClickListener(null);
    viewLlayoutAddHouseRlzp = null;
    viewIvAddHouseFace.setOnClickListener(null);
    viewIvAddHouseFace = null;
  }
}
