/*
 * Receives WeChat pay results. onCreate and onNewIntent pass the incoming intent to the WeChat
 * API, which calls back onReq or onResp. onResp acts only on pay responses: on success it shows a
 * toast and posts three refresh events on EventBus, otherwise it shows a failure toast. The
 * activity finishes after every response.
 */
package com.dj.yezhu.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.dj.yezhu.event.CommonEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果：微信把支付结果交给本包的 wxapi.WXPayEntryActivity，成功时与支付宝一样发出刷新事件。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, null);
        // handleIntent returns false when the intent holds nothing for the API, so the empty
        // screen closes at once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest delivery when the activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of other command types skip both toasts and the events but still reach finish
        // below.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post(new CommonEvent("refreshInfo"));
                EventBus.getDefault().post(new CommonEvent("paySuccess"));
                EventBus.getDefault().post(new CommonEvent("PayCharge"));
            } else {
                Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
            }
        }
        // Finishes for every response type, so this entry screen never stays open after a result.
        finish();
    }
}
