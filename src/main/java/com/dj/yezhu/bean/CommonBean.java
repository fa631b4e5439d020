/*
 * Holds one general-purpose record: six strings A to F, an id, an image string, a selected flag,
 * ints x/y/z and doubles xx/yy/zz. Each constructor fills a leading run of A, B, C, D in that
 * order, and only the longer ones also set id, E or F. Any field a constructor skips keeps its
 * Java default: null, 0, 0.0 or false. The accessors are plain get/set pairs with no checks.
 */
package com.dj.yezhu.bean;

public class CommonBean {
    String A;
    String B;
    String C;
    String D;
    String E;
    String F;
    String img;
    String id;
    int x;
    int y;
    int z;
    /**
     * Stays false unless a constructor taking select, or setSelect, sets it.
     */
    boolean select;
    /**
     * xx and yy are filled by the (label, posX, posY) constructor. zz is set only through setZz.
     */
    double xx;
    double yy;
    double zz;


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

    public CommonBean(){

    }
    public CommonBean(String label, String subtitle) {
        this.A = label;
        this.B = subtitle;
    }

    /**
     * The position goes into the double fields xx and yy. The int fields x and y stay 0.
     */
    public CommonBean(String label, double posX, double posY) {
        this.A = label;
        this.xx = posX;
        this.yy = posY;
    }

    public CommonBean(String label, boolean select) {
        this.A = label;
        this.select = select;
    }

    public CommonBean(String label, String subtitle, boolean select) {
        this.A = label;
        this.B = subtitle;
        this.select = select;
    }

    public CommonBean(String label, String subtitle, String detail, boolean select) {
        this.A = label;
        this.B = subtitle;
        this.C = detail;
        this.select = select;
    }

    public CommonBean(String label, String subtitle, String detail, String extra, boolean select) {
        this.A = label;
        this.B = subtitle;
        this.C = detail;
        this.D = extra;
        this.select = select;
    }

    public CommonBean(String label, String subtitle, String detail, String extra) {
        this.A = label;
        this.B = subtitle;
        this.C = detail;
        this.D = extra;
    }


    /**
     * The fifth argument goes to id, not to E.
     */
    public CommonBean(String label, String subtitle, String detail, String extra, String id) {
        this.A = label;
        this.B = subtitle;
        this.C = detail;
        this.D = extra;
        this.id = id;
    }
    /**
     * Argument order is label, subtitle, detail, extra, id, note. So id comes before E here even
     * though E follows D by letter.
     */
    public CommonBean(String label, String subtitle, String detail, String extra, String id, String note) {
        this.A = label;
        this.B = subtitle;
        this.C = detail;
        this.D = extra;
        this.E = note;
        this.id = id;
    }
    /**
     * Fills every string slot. F comes last, as the seventh argument, after id and E.
     */
    public CommonBean(String label, String subtitle, String detail, String extra, String id, String note,String tag) {
        this.A = label;
        this.B = subtitle;
        this.C = detail;
        this.D = extra;
        this.E = note;
        this.F = tag;
        this.id = id;
    }
    public String getF() {
        return F;
    }

    public void setF(String tag) {
        this.F = tag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Sets only x. Every string stays null and select stays false.
     */
    public CommonBean(int x) {
        this.x = x;
    }

    public CommonBean(String label) {
        this.A = label;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getZ() {
        return z;
    }

    public void setZ(int z) {
        this.z = z;
    }

    public String getA() {
        return A;
    }

    public void setA(String label) {
        this.A = label;
    }

    public String getB() {
        return B;
    }

    public void setB(String subtitle) {
        this.B = subtitle;
    }

    public String getC() {
        return C;
    }

    public void setC(String detail) {
        this.C = detail;
    }

    public String getD() {
        return D;
    }

    public void setD(String extra) {
        this.D = extra;
    }

    public String getE() {
        return E;
    }

    public void setE(String note) {
        this.E = note;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
