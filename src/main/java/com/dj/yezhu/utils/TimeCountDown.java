/*
 * Wraps CountDownTimer to report remaining time to a callback as zero-padded "HH:MM:SS" text on
 * each tick and an empty string when it ends; the callback must be non-null.
 */
package com.dj.yezhu.utils;

import android.os.CountDownTimer;

public class TimeCountDown extends CountDownTimer {

    private CallBackCountDownTime countDownTime;

    public TimeCountDown(long millisInFuture, long countDownInterval,CallBackCountDownTime callBackCountDownTime) {
        super(millisInFuture, countDownInterval);
        this.countDownTime=callBackCountDownTime;
    }

    @Override
    public void onTick(long millisUntilFinished) {

        long sec = millisUntilFinished / 1000;

        long min = sec / 60;

        long hour =  min / 60;
        millisUntilFinished-=((hour/24)*24*3600*1000);
        // For 3,725,000 ms: hour is 1, this gives 1, leaving 125,000 ms, then 2 minutes and 5
        // seconds, so "01:02:05". hour keeps the total, so 26 hours shows as "26".
        min=millisUntilFinished/1000/60/60;
        millisUntilFinished-=min*3600*1000;
        min=millisUntilFinished/1000/60;
        millisUntilFinished-=(min*60*1000);
        sec=millisUntilFinished/1000;
        String h=""+hour;
        String f=""+min;
        String s=""+sec;
        if(hour<10){
            h="0"+hour;
        }
        if(min<10){
            f="0"+min;
        }
        if(sec<10){
            s="0"+sec;
        }
        countDownTime.countDownTime(h+":"+f+":"+s);



    }

    @Override
    public void onFinish() {
        countDownTime.countDownTime("");
    }



    /**
     * 回调倒计时时间
     */
    public interface CallBackCountDownTime{
        void countDownTime(String time);
    }
}
