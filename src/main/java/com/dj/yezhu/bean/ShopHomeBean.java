/*
 * Bundles the lists of one home screen: a rotation chart, industries, recommended businesses and
 * recommended goods, each a nested class of read-only strings. Every list getter returns the
 * stored reference. Any list stays null when it was never filled, so check it before iterating.
 */
package com.dj.yezhu.bean;

import java.util.List;

/**
 * 商城首页. The JSON key of the industry list is "Industry", as in HomeData.
 */
public class ShopHomeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RotationChartBean> rotationChart;
        private List<IndustryBean> Industry;
        private List<RecommendedBusinessBean> recommendedBusiness;
        private List<RecommendedShopBean> recommendedShop;

        public List<RotationChartBean> getRotationChart() {
            return rotationChart;
        }

        public List<IndustryBean> getIndustry() {
            return Industry;
        }

        public List<RecommendedBusinessBean> getRecommendedBusiness() {
            return recommendedBusiness;
        }

        public List<RecommendedShopBean> getRecommendedShop() {
            return recommendedShop;
        }

        /**
         * Each rotation chart entry carries linkType, an image address and a jump address. How
         * linkType selects a target is decided by callers, not here.
         */
        public static class RotationChartBean {

            private String linkType;
            private String imgAddr;
            private String jumpUrl;

            public String getLinkType() {
                return linkType;
            }

            public String getImgAddr() {
                return imgAddr;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }
        }

        /**
         * An industry entry is an id, a name and an image, all strings.
         */
        public static class IndustryBean {

            private String id;
            private String name;
            private String img;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }
        }

        /**
         * A recommended business has the same fields as ShopListBean.DataBean plus className. Code
         * that shows both kinds of business must therefore read them through separate types.
         */
        public static class RecommendedBusinessBean {

            private String businessId;
            private String businessName;
            private String businessImg;
            private String className;
            private String address;
            private String consumption;
            private String distance;
            private String star;
            private String doBusinessStatus;

            public String getBusinessId() {
                return businessId;
            }

            public String getBusinessName() {
                return businessName;
            }

            public String getBusinessImg() {
                return businessImg;
            }

            public String getClassName() {
                return className;
            }

            public String getAddress() {
                return address;
            }

            public String getConsumption() {
                return consumption;
            }

            public String getDistance() {
                return distance;
            }

            public String getStar() {
                return star;
            }

            public String getDoBusinessStatus() {
                return doBusinessStatus;
            }
        }

        /**
         * A recommended good carries goodPrice where ShopGoodsBean.DataBean has salePrice, and num
         * where that class has no field of that name, so the two good types are not
         * interchangeable.
         */
        public static class RecommendedShopBean {

            private String goodId;
            private String goodName;
            private String goodImg;
            private String goodPrice;
            private String marketPrice;
            private String goodPoints;
            private String num;

            public String getGoodId() {
                return goodId;
            }

            public String getGoodName() {
                return goodName;
            }

            public String getGoodImg() {
                return goodImg;
            }

            public String getGoodPrice() {
                return goodPrice;
            }

            public String getMarketPrice() {
                return marketPrice;
            }

            public String getGoodPoints() {
                return goodPoints;
            }

            public String getNum() {
                return num;
            }
        }
    }
}
