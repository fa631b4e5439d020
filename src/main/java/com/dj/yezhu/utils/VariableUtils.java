/*
 * Holds app-wide state in one lazily created singleton: floor, member, current house, house count,
 * owner flag and unread-message value. Callers share this state by reading and writing the same
 * instance through getInstance. getApiUrl instead reads the stored "property" value from
 * SharedPreferenceUtil, so that class must be initialised first. The instance lives in a static
 * field, which Java serialization does not write.
 */
package com.dj.yezhu.utils;

import android.text.TextUtils;

import com.dj.yezhu.bean.FloorBean;
import com.dj.yezhu.bean.HouseListBean;
import com.dj.yezhu.bean.InfoBean;

import java.io.Serializable;

public class VariableUtils implements Serializable {
    private static volatile VariableUtils mInstance;

    /**
     * Double-checked locking: the volatile field plus the second null check inside the lock ensure
     * only one instance is created when several threads call at once.
     */
    public static VariableUtils getInstance(){
        if (mInstance == null) {
            synchronized (VariableUtils.class) {
                if (mInstance == null) {
                    mInstance = new VariableUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * Fields start as empty beans, so getters return non-null objects until a setter passes null.
     */
    private FloorBean floor = new FloorBean();
    private InfoBean.MemberBean member = new InfoBean.MemberBean();
    private HouseListBean.DataBean house = new HouseListBean.DataBean();

    private int houseSize = 0;
    private boolean isOwner = false;
    private int isReadMessage = 0;

    public int getHouseSize() {
        return houseSize;
    }

    public void setHouseSize(int houseSize) {
        this.houseSize = houseSize;
    }

    public FloorBean getFloor() {
        return floor;
    }

    public void setFloor(FloorBean floor) {
        this.floor = floor;
    }

    public InfoBean.MemberBean getMember() {
        return member;
    }

    public void setMember(InfoBean.MemberBean member) {
        this.member = member;
    }

    public boolean isOwner() {
        return isOwner;
    }

    public void setOwner(boolean owner) {
        isOwner = owner;
    }

    public HouseListBean.DataBean getHouse() {
        return house;
    }

    public void setHouse(HouseListBean.DataBean house) {
        this.house = house;
    }

    public int getIsReadMessage() {
        return isReadMessage;
    }

    public void setIsReadMessage(int isReadMessage) {
        this.isReadMessage = isReadMessage;
    }


    // 未设置物业或为默认物业时返回 0，否则返回 1
    public int  getApiUrl(){
        String mproperty = SharedPreferenceUtil.getStringData("property");
        if(TextUtils.isEmpty(mproperty) || "示例物业".equals(mproperty)) {
            return 0;
        }
        return 1;
    }


}
