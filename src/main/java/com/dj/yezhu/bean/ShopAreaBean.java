/*
 * Builds a three-level tree: the top list holds provinces, each with a children list of cities,
 * each with a children list of counties. Every level implements IPickerViewData and returns its
 * areaName from getPickerViewText, so each list can feed a picker column directly and the picker
 * shows exactly the stored name.
 */
package com.dj.yezhu.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Provinces, cities and counties for the address picker.
 */
public class ShopAreaBean {

    /**
     * Primitive int, so it reads 0 when absent; nothing here checks it before data is used.
     */
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * The province level has no getter or setter for areaName, so its name is reachable only
     * through getPickerViewText.
     */
    public static class DataBean implements IPickerViewData {

        private String areaName;
        private List<CityBean> children;

        /**
         * Null when no cities were supplied, so code building the next picker column from it must
         * guard against null.
         */
        public List<CityBean> getChildren() {
            return children;
        }

        @Override
        public String getPickerViewText() {
            return areaName;
        }

        public static class CityBean implements IPickerViewData {

            private String areaName;
            private String areaCode;
            private List<CountyBean> children;

            public String getAreaName() {
                return areaName;
            }

            /**
             * City and county names and codes have setters, so other code can rename or recode
             * entries after loading; the picker text follows because it reads the same field.
             */
            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public String getAreaCode() {
                return areaCode;
            }

            public void setAreaCode(String areaCode) {
                this.areaCode = areaCode;
            }

            public List<CountyBean> getChildren() {
                return children;
            }

            @Override
            public String getPickerViewText() {
                return areaName;
            }

            public static class CountyBean implements IPickerViewData {

                private String areaName;
                private String areaCode;

                public String getAreaName() {
                    return areaName;
                }

                public void setAreaName(String areaName) {
                    this.areaName = areaName;
                }

                public String getAreaCode() {
                    return areaCode;
                }

                public void setAreaCode(String areaCode) {
                    this.areaCode = areaCode;
                }

                @Override
                public String getPickerViewText() {
                    return areaName;
                }
            }
        }
    }
}
