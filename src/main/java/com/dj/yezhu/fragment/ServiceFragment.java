/*
 * Supplies the service layout to the base fragment and performs no setup of its own.
 */
package com.dj.yezhu.fragment;

import android.view.View;

import com.dj.yezhu.R;

public class ServiceFragment extends BaseFragment {


    @Override
    public int setBaseView() {
        return R.layout.fragment_service;
    }

    @Override
    public void init(View mBaseView) {

    }




}
