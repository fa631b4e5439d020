/*
 * Wraps a list of listing records under data.datas; each has an id, title, type name, image
 * string, amount, and a member avatar and name, all strings with getters only.
 */
package com.dj.yezhu.bean;

import java.util.List;

public class MyConvenienceBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<DatasBean> datas;

        public List<DatasBean> getDatas() {
            return datas;
        }

        public static class DatasBean {

            private String id;
            private String title;
            private String typeName;
            /**
             * Splitting on commas gives the addresses, e.g. "a,b" yields two entries; an empty
             * string yields one empty entry and null throws on split, so callers must guard both
             * cases.
             */
            private String img;//逗号分隔的图片地址
            /**
             * A string, so any sum or formatting needs parsing first.
             */
            private String amountPrice;
            private String avatar;
            private String memberName;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getTypeName() {
                return typeName;
            }

            public String getImg() {
                return img;
            }

            public String getAmountPrice() {
                return amountPrice;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getMemberName() {
                return memberName;
            }
        }
    }
}
