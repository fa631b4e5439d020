/*
 * A two-level region tree in which each DataBean has a code, a name and a list of ChildrenBean
 * entries with no further level. Both levels carry their own select flag, changed through
 * setSelect.
 */
package com.dj.yezhu.bean;

import java.util.List;

/**
 * 省市两级地区；select 只在本地标记选中项。
 */
public class AreaBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String areaCode;
        private String areaName;
        /**
         * The flags are independent per object, so marking one region does not clear another.
         * Clearing an earlier choice means walking the list.
         */
        private boolean select;
        private List<ChildrenBean> children;

        public String getAreaCode() {
            return areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public static class ChildrenBean {

            private String areaCode;
            private String areaName;
            /**
             * A child's select flag is separate from its parent's, and setting one does not change
             * the other.
             */
            private boolean select;

            public String getAreaCode() {
                return areaCode;
            }

            public String getAreaName() {
                return areaName;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
