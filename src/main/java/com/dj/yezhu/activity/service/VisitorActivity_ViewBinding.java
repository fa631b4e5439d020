/*
 * Wires the visitor form's views into VisitorActivity's fields and sends clicks on ten of them to
 * the activity's single OnClick method. The constructor looks each view up by resource id under a
 * root view and fails at once if one is missing or has the wrong type. Each clickable view is also
 * kept in a private field so that unbind can detach its listener. unbind may run only once, and it
 * clears both the activity's fields and the listeners.
 */
package com.dj.yezhu.activity.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class VisitorActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields are filled in. unbind sets it to null, and that null is what
   * marks the bindings as already cleared.
   */
  private VisitorActivity target;

  /**
   * This field and the nine like it hold the clickable views, so unbind can remove their listeners
   * without looking them up again.
   */
  private View view7f090324;

  private View view7f090164;

  private View view7f0903c6;

  private View view7f0903c5;

  private View view7f0903c4;

  private View view7f0903c2;

  private View view7f0903c1;

  private View view7f0903c3;

  private View view7f090323;

  private View view7f0903c0;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set.
   * Otherwise the required lookups below throw.
   */
  public VisitorActivity_ViewBinding(VisitorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VisitorActivity_ViewBinding(final VisitorActivity target, View source) {
    this.target = target;

    // A scratch reference reused for each clickable view, because the same untyped view is needed
    // for the cast, the cached field and the listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field in the quoted text, if
    // the id is absent or the view is not a TextView. Plain display fields like this one get no
    // listener.
    target.tvVisitorAddress = Utils.findRequiredViewAsType(source, R.id.tv_visitor_address, "field 'tvVisitorAddress'", TextView.class);
    target.tvVisitorPhone = Utils.findRequiredViewAsType(source, R.id.tv_visitor_phone, "field 'tvVisitorPhone'", TextView.class);
    target.tvVisitorXm = Utils.findRequiredViewAsType(source, R.id.tv_visitor_xm, "field 'tvVisitorXm'", TextView.class);
    target.tvVisitorXb = Utils.findRequiredViewAsType(source, R.id.tv_visitor_xb, "field 'tvVisitorXb'", TextView.class);
    target.tvVisitorSjh = Utils.findRequiredViewAsType(source, R.id.tv_visitor_sjh, "field 'tvVisitorSjh'", TextView.class);
    target.tvVisitorFwkssj = Utils.findRequiredViewAsType(source, R.id.tv_visitor_fwkssj, "field 'tvVisitorFwkssj'", TextView.class);
    target.tvVisitorFwjssj = Utils.findRequiredViewAsType(source, R.id.tv_visitor_fwjssj, "field 'tvVisitorFwjssj'", TextView.class);
    // Clickable views are looked up in two steps: findRequiredView fails on a missing id, then
    // castView fails on a wrong type. Both error messages name the field and the OnClick method.
    view = Utils.findRequiredView(source, R.id.iv_wisitor_face, "field 'ivWisitorFace' and method 'OnClick'");
    target.ivWisitorFace = Utils.castView(view, R.id.iv_wisitor_face, "field 'ivWisitorFace'", ImageView.class);
    view7f090324 = view;
    // DebouncingOnClickListener drops further clicks that arrive before the previous click has
    // been handled. Every clickable view forwards to the same target.OnClick, so OnClick must tell
    // the views apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // Although it is declared as a TextView, this view is found under the include_confirm id and
    // is handled like the rest.
    view = Utils.findRequiredView(source, R.id.include_confirm, "field 'includeConfirm' and method 'OnClick'");
    target.includeConfirm = Utils.castView(view, R.id.include_confirm, "field 'includeConfirm'", TextView.class);
    view7f090164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_visitor_xm, "field 'llayoutVisitorXm' and method 'OnClick'");
    target.llayoutVisitorXm = Utils.castView(view, R.id.llayout_visitor_xm, "field 'llayoutVisitorXm'", LinearLayout.class);
    view7f0903c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_visitor_xb, "field 'llayoutVisitorXb' and method 'OnClick'");
    target.llayoutVisitorXb = Utils.castView(view, R.id.llayout_visitor_xb, "field 'llayoutVisitorXb'", LinearLayout.class);
    view7f0903c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_visitor_sjh, "field 'llayoutVisitorSjh' and method 'OnClick'");
    target.llayoutVisitorSjh = Utils.castView(view, R.id.llayout_visitor_sjh, "field 'llayoutVisitorSjh'", LinearLayout.class);
    view7f0903c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_visitor_fwkssj, "field 'llayoutVisitorFwkssj' and method 'OnClick'");
    target.llayoutVisitorFwkssj = Utils.castView(view, R.id.llayout_visitor_fwkssj, "field 'llayoutVisitorFwkssj'", LinearLayout.class);
    view7f0903c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_visitor_fwjssj, "field 'llayoutVisitorFwjssj' and method 'OnClick'");
    target.llayoutVisitorFwjssj = Utils.castView(view, R.id.llayout_visitor_fwjssj, "field 'llayoutVisitorFwjssj'", LinearLayout.class);
    view7f0903c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_visitor_house, "field 'llayoutVisitorHouse' and method 'OnClick'");
    target.llayoutVisitorHouse = Utils.castView(view, R.id.llayout_visitor_house, "field 'llayoutVisitorHouse'", LinearLayout.class);
    view7f0903c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wisitor_car, "field 'ivWisitorCar' and method 'OnClick'");
    target.ivWisitorCar = Utils.castView(view, R.id.iv_wisitor_car, "field 'ivWisitorCar'", ImageView.class);
    view7f090323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // tvVisitorCar only shows text, so it needs no listener and no cached view field, unlike the
    // ivWisitorCar and llayoutVisitorCar views around it.
    target.tvVisitorCar = Utils.findRequiredViewAsType(source, R.id.tv_visitor_car, "field 'tvVisitorCar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayout_visitor_car, "field 'llayoutVisitorCar' and method 'OnClick'");
    target.llayoutVisitorCar = Utils.castView(view, R.id.llayout_visitor_car, "field 'llayoutVisitorCar'", LinearLayout.class);
    view7f0903c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before anything else. A second call
    // then fails with the "Bindings already cleared." message instead of touching views that were
    // already released.
    VisitorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from holding its views after unbinding.
    target.tvVisitorAddress = null;
    target.tvVisitorPhone = null;
    target.tvVisitorXm = null;
    target.tvVisitorXb = null;
    target.tvVisitorSjh = null;
    target.tvVisitorFwkssj = null;
    target.tvVisitorFwjssj = null;
    target.ivWisitorFace = null;
    target.includeConfirm = null;
    target.llayoutVisitorXm = null;
    target.llayoutVisitorXb = null;
    target.llayoutVisitorSjh = null;
    target.llayoutVisitorFwkssj = null;
    target.llayoutVisitorFwjssj = null;
    target.llayoutVisitorHouse = null;
    target.ivWisitorCar = null;
    target.tvVisitorCar = null;
    target.llayoutVisitorCar = null;

    // Each anonymous listener captures target, so clearing the listener before dropping the cached
    // view means the views no longer refer back to the activity.
    view7f090324.setOnClickListener(null);
    view7f090324 = null;
    view7f090164.setOnClickListener(null);
    view7f090164 = null;
    view7f0903c6.setOnClickListener(null);
    view7f0903c6 = null;
    view7f0903c5.setOnClickListener(null);
    view7f0903c5 = null;
    view7f0903c4.setOnClickListener(null);
    view7f0903c4 = null;
    view7f0903c2.setOnClickListener(null);
    view7f0903c2 = null;
    view7f0903c1.setOnClickListener(null);
    view7f0903c1 = null;
    view7f0903c3.setOnClickListener(null);
    view7f0903c3 = null;
    view7f090323.setOnClickListener(null);
    view7f090323 = null;
    view7f0903c0.setOnClickListener(null);
    view7f0903c0 = null;
  }
}
