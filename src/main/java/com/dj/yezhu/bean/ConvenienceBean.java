/*
 * Read-only page of entries, each with a title, a type name, price text, images, and the member's
 * name, phone and avatar. data, datas and every field have no setters, so each value stays as it
 * was filled, or null if it was absent.
 */
package com.dj.yezhu.bean;

import java.util.List;

/**
 * 便民服务/需求列表；img 为逗号分隔的图片地址。
 */
public class ConvenienceBean {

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

            private String title;
            private String typeName;
            /**
             * All images come in one string, so callers must split it and must handle an empty or
             * null value before splitting.
             */
            private String img;
            /**
             * amountPrice is text, so any sum or comparison needs a parse first.
             */
            private String amountPrice;
            private String avatar;
            private String memberName;
            private String memberPhone;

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

            public String getMemberPhone() {
                return memberPhone;
            }
        }
    }
}
