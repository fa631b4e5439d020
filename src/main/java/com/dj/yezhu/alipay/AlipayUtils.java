/*
 * Runs an Alipay payment for an order string on a new worker thread, then handles the result on
 * the thread that built this object. That handling shows a success or failure toast, and on
 * success posts three CommonEvent objects to the default EventBus. Build it with an Activity on a
 * Looper thread, then call pay.
 */
package com.dj.yezhu.alipay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.dj.yezhu.event.CommonEvent;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AlipayUtils {
    public AlipayUtils(Context context) {
        mContext = context;

    }

    Context mContext;

    /**
     * The no-argument Handler binds to the Looper of the constructing thread; building this object
     * on a thread without a Looper throws.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            payResult.getResult();

            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                // Three separate events go out on success. Any other status, including a null one,
                // takes the failure branch.
                EventBus.getDefault().post(new CommonEvent("refreshInfo"));
                EventBus.getDefault().post(new CommonEvent("paySuccess"));
                EventBus.getDefault().post(new CommonEvent("PayCharge"));
            } else {
                Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
            }
        }
    };

    public void pay(final String orderInfo) {

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // mContext must be an Activity, or this cast throws on the worker thread.
                PayTask alipay = new PayTask((Activity) mContext);
                // payV2 blocks until the payment ends, which is why pay runs it off the calling
                // thread.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
