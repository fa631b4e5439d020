/*
 * Connects the views of EvaluateActivity's layout to its fields and routes clicks to its OnClick.
 * The constructor looks up each id under the source view and assigns the cast view to the
 * activity. Each clickable view gets a DebouncingOnClickListener and is also kept in a field, so
 * unbind can detach the listener later. unbind clears the activity fields, then the listeners, and
 * may run only once per binding.
 */
package com.dj.yezhu.activity.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

/**
 * Holds the target only between construction and unbind; the seven ...ClickView fields exist just
 * so unbind can remove listeners.
 */
public class EvaluateActivity_ViewBinding implements Unbinder {
  private EvaluateActivity target;

  private View ivEvaluateClickView;
  private View ivEvaluate1ClickView;
  private View ivEvaluate2ClickView;
  private View ivEvaluate3ClickView;
  private View ivEvaluate4ClickView;
  private View ivEvaluate5ClickView;
  private View tvEvaluateClickView;

  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from the layout, so a
    // layout change without a matching edit here fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_evaluate, "field 'ivEvaluate' and method 'OnClick'");
    target.ivEvaluate = Utils.castView(view, R.id.iv_evaluate, "field 'ivEvaluate'", ImageView.class);
    ivEvaluateClickView = view;
    // ButterKnife's debouncing listener drops a repeat click that comes before the previous one's
    // re-enable has run on the main thread; OnClick adds its own fast-click check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The remark field and picture grid get no click listener, so they are looked up and cast in
    // one step.
    target.etEvaluate = Utils.findRequiredViewAsType(source, R.id.et_evaluate, "field 'etEvaluate'", EditText.class);
    target.rvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'rvEvaluate'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_evaluate1, "field 'ivEvaluate1' and method 'OnClick'");
    target.ivEvaluate1 = Utils.castView(view, R.id.iv_evaluate1, "field 'ivEvaluate1'", ImageView.class);
    ivEvaluate1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_evaluate2, "field 'ivEvaluate2' and method 'OnClick'");
    target.ivEvaluate2 = Utils.castView(view, R.id.iv_evaluate2, "field 'ivEvaluate2'", ImageView.class);
    ivEvaluate2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_evaluate3, "field 'ivEvaluate3' and method 'OnClick'");
    target.ivEvaluate3 = Utils.castView(view, R.id.iv_evaluate3, "field 'ivEvaluate3'", ImageView.class);
    ivEvaluate3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_evaluate4, "field 'ivEvaluate4' and method 'OnClick'");
    target.ivEvaluate4 = Utils.castView(view, R.id.iv_evaluate4, "field 'ivEvaluate4'", ImageView.class);
    ivEvaluate4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_evaluate5, "field 'ivEvaluate5' and method 'OnClick'");
    target.ivEvaluate5 = Utils.castView(view, R.id.iv_evaluate5, "field 'ivEvaluate5'", ImageView.class);
    ivEvaluate5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate' and method 'OnClick'");
    target.tvEvaluate = Utils.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    tvEvaluateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    EvaluateActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEvaluate = null;
    target.etEvaluate = null;
    target.rvEvaluate = null;
    target.ivEvaluate1 = null;
    target.ivEvaluate2 = null;
    target.ivEvaluate3 = null;
    target.ivEvaluate4 = null;
    target.ivEvaluate5 = null;
    target.tvEvaluate = null;

    // Clearing the listeners drops the anonymous classes, which hold the activity, from views that
    // may outlive it.
    ivEvaluateClickView.setOnClickListener(null);
    ivEvaluateClickView = null;
    ivEvaluate1ClickView.setOnClickListener(null);
    ivEvaluate1ClickView = null;
    ivEvaluate2ClickView.setOnClickListener(null);
    ivEvaluate2ClickView = null;
    ivEvaluate3ClickView.setOnClickListener(null);
    ivEvaluate3ClickView = null;
    ivEvaluate4ClickView.setOnClickListener(null);
    ivEvaluate4ClickView = null;
    ivEvaluate5ClickView.setOnClickListener(null);
    ivEvaluate5ClickView = null;
    tvEvaluateClickView.setOnClickListener(null);
    tvEvaluateClickView = null;
  }
}
