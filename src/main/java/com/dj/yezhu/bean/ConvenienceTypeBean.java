/*
 * List of categories, each with an id, typeName, chargeType and chargeAmount, plus a check flag
 * that defaults to false and has a setter. Only id, typeName and check can be changed after
 * loading.
 */
package com.dj.yezhu.bean;

import java.util.List;

/**
 * 便民服务/需求分类
 */
public class ConvenienceTypeBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String typeName;
        /**
         * chargeType and chargeAmount are read-only text, and this class does not tie one to the
         * other.
         */
        private String chargeType;
        private String chargeAmount;
        /**
         * check is filled from nothing else in the entry, so it starts false and changes only
         * through setCheck.
         */
        private boolean check;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getChargeType() {
            return chargeType;
        }

        public String getChargeAmount() {
            return chargeAmount;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
