/*
 * Read-only data in three levels: the response holds a page wrapper, whose datas list holds one
 * entry per business with a user id and nickname, and each entry has its own goodList. Any level
 * can be null, so readers should check each one before going down to the next.
 */
package com.dj.yezhu.bean;

import java.util.List;

/**
 * 分类下的商家及其商品
 */
public class ClassShopGoodsBean {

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

            private String userId;
            private String nickName;
            private List<GoodListBean> goodList;

            public String getUserId() {
                return userId;
            }

            public String getNickName() {
                return nickName;
            }

            public List<GoodListBean> getGoodList() {
                return goodList;
            }

            /**
             * Carries only the id, name and image of each good; no price is held at this level.
             */
            public static class GoodListBean {

                private String goodId;
                private String goodName;
                private String goodImg;

                public String getGoodId() {
                    return goodId;
                }

                public String getGoodName() {
                    return goodName;
                }

                public String getGoodImg() {
                    return goodImg;
                }
            }
        }
    }
}
