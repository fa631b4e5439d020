/*
 * Holds a message that other code posts and matches by its string tag, plus optional payload slots
 * for text, numbers and a list of CommonBean. Each constructor sets the tag and a leading run of
 * those slots, and the rest stay null or zero until a setter fills them. A receiver must therefore
 * know which constructor the sender used to know which getters carry data.
 */
package com.dj.yezhu.event;

import com.dj.yezhu.bean.CommonBean;

import java.util.List;

/**
 * 常用Event
 */

public class CommonEvent {

    /**
     * The coordinate form puts the title in A, so a receiver reads the name with getA and the two
     * numbers with getXx and getYy; AroundFragment passes latitude first and longitude second.
     */
    public CommonEvent(String tag, String title, double xx, double yy) {
        this.tag = tag;
        this.A = title;
        this.xx = xx;
        this.yy = yy;
    }
    /**
     * No constructor sets zz, X, Y or Z; they stay 0 unless their setters are called.
     */
    double xx,yy,zz;
    /**
     * The text slots are filled in order: constructors assign A, then B, C and D, so a
     * two-argument event leaves B, C, D and id null.
     */
    String tag,A,B,C,D,id;
    int X,Y,Z;
    List<CommonBean> list;

    public double getXx() {
        return xx;
    }

    public void setXx(double xx) {
        this.xx = xx;
    }

    public double getYy() {
        return yy;
    }

    public void setYy(double yy) {
        this.yy = yy;
    }

    public double getZz() {
        return zz;
    }

    public void setZz(double zz) {
        this.zz = zz;
    }

    /**
     * Stores the caller's list reference itself, so later changes the sender makes to that list
     * are visible through getList.
     */
    public CommonEvent(String tag, List<CommonBean> list) {
        this.tag = tag;
        this.list = list;
    }

    public List<CommonBean> getList() {
        return list;
    }

    public void setList(List<CommonBean> list) {
        this.list = list;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Leaves every field unset, tag included; a subscriber that tests "x".equals(getTag()) simply
     * does not match it.
     */
    public CommonEvent() {
    }

    public CommonEvent(String tag) {
        this.tag = tag;
    }

    public CommonEvent(String tag, String title) {
        this.tag = tag;
        this.A = title;
    }

    public CommonEvent(String tag, String title, String subtitle) {
        this.tag = tag;
        this.A = title;
        this.B = subtitle;
    }

    public CommonEvent(String tag, String title, String subtitle, String detail) {
        this.tag = tag;
        this.A = title;
        this.B = subtitle;
        this.C = detail;
    }

    public CommonEvent(String tag, String title, String subtitle, String detail, String remark) {
        this.tag = tag;
        this.A = title;
        this.B = subtitle;
        this.C = detail;
        this.D = remark;
    }

    public String getD() {
        return D;
    }

    public void setD(String d) {
        this.D = d;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getA() {
        return A;
    }

    public void setA(String a) {
        this.A = a;
    }

    public String getB() {
        return B;
    }

    public void setB(String b) {
        this.B = b;
    }

    public String getC() {
        return C;
    }

    public void setC(String c) {
        this.C = c;
    }

    public int getX() {
        return X;
    }

    public void setX(int x) {
        this.X = x;
    }

    public int getY() {
        return Y;
    }

    public void setY(int y) {
        this.Y = y;
    }

   public int getZ() {
        return Z;
    }

    public void setZ(int z) {
        this.Z = z;
    }
}
