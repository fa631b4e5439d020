/*
 * Supplies BaseActivity with the activity_authentication layout id and a fixed title, and adds no
 * behaviour of its own in onCreate.
 */
package com.dj.yezhu.activity.mine;

import android.os.Bundle;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;

/**
 * 资料认证
 */
public class AuthenticationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int setBaseView() {
        return R.layout.activity_authentication;
    }

    @Override
    public String setTitleText() {
        return "资料认证";
    }
}
