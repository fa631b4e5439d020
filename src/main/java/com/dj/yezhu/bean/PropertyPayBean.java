/*
 * Holds one page of bills under data, with pages as an int page count and datas as the bill
 * records. Each record carries an id, a name, a bill code, a start and end period, a receivable
 * date, receivable and real amounts, deduction and points values and a pay time, all as strings,
 * plus a select flag that is the only field with a setter.
 */
package com.dj.yezhu.bean;

import java.util.List;

public class PropertyPayBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Primitive, so it reads 0 when absent, not null.
         */
        private int pages;
        private List<DatasBean> datas;

        public int getPages() {
            return pages;
        }

        public List<DatasBean> getDatas() {
            return datas;
        }

        public static class DatasBean {

            private String id;
            private String bsName;
            private String ubBillCode;
            private String ubStartDate;
            private String ubEndDate;
            private String ubDateReceivable;
            /**
             * Amounts are strings; totalling selected bills needs each parsed, e.g. "10.50" plus
             * "4.50" gives 15.00, while an empty string makes Double.parseDouble or new BigDecimal
             * throw NumberFormatException.
             */
            private String ubAmountReceivable;
            private String deductionAmount;
            private String ubYingjieAmount;
            private String ubUsePoints;
            private String ubAmountReal;
            private String ubPayTime;
            /**
             * Defaults to false, so every bill starts unselected; it is the one field other code
             * can change after loading, and each record keeps its own flag.
             */
            private boolean select;

            public String getId() {
                return id;
            }

            public String getBsName() {
                return bsName;
            }

            public String getUbBillCode() {
                return ubBillCode;
            }

            public String getUbStartDate() {
                return ubStartDate;
            }

            public String getUbEndDate() {
                return ubEndDate;
            }

            public String getUbDateReceivable() {
                return ubDateReceivable;
            }

            public String getUbAmountReceivable() {
                return ubAmountReceivable;
            }

            public String getDeductionAmount() {
                return deductionAmount;
            }

            public String getUbYingjieAmount() {
                return ubYingjieAmount;
            }

            public String getUbUsePoints() {
                return ubUsePoints;
            }

            public String getUbAmountReal() {
                return ubAmountReal;
            }

            public String getUbPayTime() {
                return ubPayTime;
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
