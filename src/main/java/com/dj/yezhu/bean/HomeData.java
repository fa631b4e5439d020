/*
 * Holds four lists: ShopBean items as recommendedBusiness, GoodBean items as recommendedShop,
 * BannerBean items as rotationChart and IndustryBean items as Industry. Each list is a plain
 * reference with a getter and setter, and stays null until set.
 */
package com.dj.yezhu.bean;

import java.util.List;

public class HomeData {


    private List<ShopBean> recommendedBusiness;
    private List<GoodBean> recommendedShop;
    private List<BannerBean> rotationChart;
    /**
     * Capitalised, unlike the other fields. The setter can assign it without this because the
     * parameter name differs in case.
     */
    private List<IndustryBean> Industry;

    public List<ShopBean> getRecommendedBusiness() {
        return recommendedBusiness;
    }

    public void setRecommendedBusiness(List<ShopBean> recommendedBusiness) {
        this.recommendedBusiness = recommendedBusiness;
    }

    public List<GoodBean> getRecommendedShop() {
        return recommendedShop;
    }

    public void setRecommendedShop(List<GoodBean> recommendedShop) {
        this.recommendedShop = recommendedShop;
    }

    public List<BannerBean> getRotationChart() {
        return rotationChart;
    }

    public void setRotationChart(List<BannerBean> rotationChart) {
        this.rotationChart = rotationChart;
    }

    public List<IndustryBean> getIndustry() {
        return Industry;
    }

    public void setIndustry(List<IndustryBean> industry) {
        Industry = industry;
    }
}
