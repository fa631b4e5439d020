/*
 * Holds a two-level list: categories, each with an id, wotName, a select flag and a list of items,
 * and items with a name, description, paid and appointment flags, a money string and their own
 * select flag. The two select flags are independent fields with setters, so marking an item does
 * not mark its category, and code that wants a single choice per level has to clear the others
 * itself.
 */
package com.dj.yezhu.bean;

import java.util.List;

public class ReportClassBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String wotName;
        private boolean select;
        private List<WorkOrderSetListBean> workOrderSetList;

        public String getId() {
            return id;
        }

        public String getWotName() {
            return wotName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public List<WorkOrderSetListBean> getWorkOrderSetList() {
            return workOrderSetList;
        }

        public static class WorkOrderSetListBean {

            private String id;
            private String wosName;
            private String wosDescribe;
            private String wosIsPaid;
            /**
             * A string; arithmetic needs parsing first, and empty text throws
             * NumberFormatException.
             */
            private String wosMoney;
            private String wosIsAppointment;
            private boolean select;

            public String getId() {
                return id;
            }

            public String getWosName() {
                return wosName;
            }

            public String getWosDescribe() {
                return wosDescribe;
            }

            public String getWosIsPaid() {
                return wosIsPaid;
            }

            public String getWosMoney() {
                return wosMoney;
            }

            public String getWosIsAppointment() {
                return wosIsAppointment;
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
