/*
 * Shows a layout whose no-data image is made visible as soon as the views are bound.
 */
package com.dj.yezhu.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;

public class TwoFragment extends BaseFragment {
    @BindView(R.id.iv_include_noData)
    ImageView ivIncludeNoData;


    @Override
    public void init(View view) {
        ButterKnife.bind(this, view);
        // Runs after bind because the field stays null until then.
        ivIncludeNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public int setBaseView() {
        return R.layout.fragment_two;
    }
}
