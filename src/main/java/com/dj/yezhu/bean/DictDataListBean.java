/*
 * List of label/value pairs, both read-only, plus a select flag that defaults to false and is the
 * only field that can be set.
 */
package com.dj.yezhu.bean;

import java.util.List;

/**
 * 字典数据（如住户身份）
 */
public class DictDataListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String dictLabel;
        private String dictValue;
        /**
         * Nothing here keeps select unique across the list, so several entries can be selected at
         * the same time.
         */
        private boolean select;

        public String getDictLabel() {
            return dictLabel;
        }

        public String getDictValue() {
            return dictValue;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
