/*
 * Adapts CountDownTimer to a listener. The platform timer calls onTick every countDownInterval ms
 * and onFinish once millisInFuture has passed, and both are forwarded unchanged. The listener is
 * required: with null, the first callback throws.
 */
package com.dj.yezhu.utils;

import android.os.CountDownTimer;

/**
 * 倒计时(获取验证码按钮等)，每次跳动和结束都交给监听
 */
public class TimeCount extends CountDownTimer {

    private OnCountDownTimerListener listener;

    public TimeCount(long millisInFuture, long countDownInterval, OnCountDownTimerListener listener) {
        super(millisInFuture, countDownInterval);
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        listener.onTick(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        listener.onFinish();
    }

    public interface OnCountDownTimerListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }
}
