package com.dj.yezhu.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.dj.yezhu.activity.HomeActivity;
import com.dj.yezhu.bean.JGNotifyBean;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.utils.SharedPreferenceUtil;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.utils.VariableUtils;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

/**
 * 极光推送接收：通知到达时保存消息(点击图标进入首页时处理)，点击通知时带参数打开首页，视频呼叫交给首页接听
 */
public class JPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String extras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
        UtilBox.Log("收到推送:" + intent.getAction() + " " + extras);
        JGNotifyBean bean = message(extras);
        if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            SharedPreferenceUtil.SaveData("notifyMessage", extras);
            VariableUtils.getInstance().setIsReadMessage(1);// 1为推送消息
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            VariableUtils.getInstance().setIsReadMessage(1);
            Intent home = new Intent(context, HomeActivity.class)
                    .putExtra("type", bean.getType())
                    .putExtra("id", bean.getId())
                    .putExtra("cmdType", bean.getCmdType());
            if ("1".equals(bean.getCmdType())) {// 可视对讲
                home.putExtra("authorization", bean.getAuthorization())
                        .putExtra("deviceSerial", bean.getDeviceSerial())
                        .putExtra("channelNo", bean.getChannelNo())
                        .putExtra("personId", bean.getPersonId())
                        .putExtra("deviceId", bean.getDeviceId())
                        .putExtra("devIndex", "");
                JGNotifyBean.HaiKangDataVOBean room = bean.getHaiKangDataVO();
                if (room != null) {
                    home.putExtra("roomNum", room.getRoomNumber())
                            .putExtra("periodNumber", room.getPeriodNumber())
                            .putExtra("buildingNumber", room.getBuildingNumber())
                            .putExtra("unitNumber", room.getUnitNumber())
                            .putExtra("floorNumber", room.getFloorNumber())
                            .putExtra("unitType", room.getUnitType());
                }
            }
            home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(home);
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            if (!TextUtils.isEmpty(bean.getCallNo())) {// 视频呼叫
                EventBus.getDefault().post(new CommonEvent("recivevidio", bean.getType(), bean.getCmdType(), bean.getCallNo()));
            }
        }
    }

    /**
     * 推送的附加字段里 messageId 为消息本身的 JSON
     */
    private JGNotifyBean message(String extras) {
        try {
            JGNotifyBean outer = new Gson().fromJson(extras, JGNotifyBean.class);
            if (outer != null && !TextUtils.isEmpty(outer.getMessageId())) {
                return new Gson().fromJson(outer.getMessageId().replaceAll("\\\\", ""), JGNotifyBean.class);
            }
        } catch (Throwable throwable) {
            UtilBox.Log("推送解析失败:" + throwable.getMessage());
        }
        return new JGNotifyBean();
    }
}
