/*
 * Shows one product, whose id comes from the intent extra "id", and lets a logged-in user add it
 * to the cart or buy it at once. onCreate binds the views, sets up the web view, then starts two
 * independent requests: the detail request fills the prices, points, sold count, title, HTML
 * description and image carousel, and the cart-count request sets the badge. The detail response
 * also stores the purchase limit xiangou, which both quantity dialogs receive, so a dialog opened
 * before that response gets 0. Adding to the cart posts the chosen quantity, broadcasts a refresh
 * event and reads the count again. Buying packs a one-item order as JSON for ShopSureActivity.
 */
package com.dj.yezhu.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.bean.BannerBean;
import com.dj.yezhu.bean.CartCountBean;
import com.dj.yezhu.bean.GoodsDetailBean;
import com.dj.yezhu.bean.GoodsSureBean;
import com.dj.yezhu.dialog.DialogAddCart;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.utils.BannerHolder;
import com.dj.yezhu.utils.ImageJavascriptInterface;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.ScreenUtils;
import com.dj.yezhu.utils.ToastUtils;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.view.AutoWebView;
import com.dj.yezhu.view.imagezoom.ImageZoom;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class GoodsActivity extends BaseActivity {
    @BindView(R.id.banner)
    ConvenientBanner banner;
    @BindView(R.id.iv_goodsDetail_back)
    ImageView ivGoodsDetailBack;
    @BindView(R.id.tv_goodsDetail_price)
    TextView tvGoodsDetailPrice;
    @BindView(R.id.tv_goodsDetail_jf)
    TextView tvGoodsDetailJf;
    @BindView(R.id.tv_goodsDetail_ys)
    TextView tvGoodsDetailYs;
    @BindView(R.id.tv_goodsDetail_title)
    TextView tvGoodsDetailTitle;
    @BindView(R.id.webView)
    AutoWebView webView;
    @BindView(R.id.tv_goodsDetail_cartNum)
    TextView tvGoodsDetailCartNum;
    @BindView(R.id.rlayout_goodsDetail_cart)
    RelativeLayout rlayoutGoodsDetailCart;
    @BindView(R.id.tv_goodsDetail_addCart)
    TextView tvGoodsDetailAddCart;
    @BindView(R.id.tv_goodsDetail_buy)
    TextView tvGoodsDetailBuy;
    @BindView(R.id.tv_goodsDetail_priceSc)
    TextView tvGoodsDetailPriceSc;
    /**
     * Rebuilt from the detail response's goodImg list. The banner click handler reads it again, so
     * its order must match the page positions.
     */
    private List<BannerBean> banners = new ArrayList<>();
    /**
     * Name under which the image JavaScript interface is registered, and the same name handed to
     * setWebImageClick after the page loads; the two must stay equal for image taps to reach the
     * interface.
     */
    String method = "htmlImageClick";
    /**
     * Purchase limit parsed from the detail response; stays 0 until that response arrives and is
     * passed to each DialogAddCart.
     */
    double xiangou = 0;

    @Override
    public int setBaseView() {
        return R.layout.activity_goods;
    }

    @Override
    public String setTitleText() {
        // No title text is returned; initView calls goneBar and the layout's own back arrow
        // handles leaving.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which touches bound views straight away.
        ButterKnife.bind(this);

        initView();
        // The two requests touch different views, so the order in which their responses arrive
        // does not matter.
        getGoodDeail();
        cartCount();
    }

    @OnClick({R.id.iv_goodsDetail_back, R.id.rlayout_goodsDetail_cart, R.id.tv_goodsDetail_addCart, R.id.tv_goodsDetail_buy})
    public void OnClick(View v) {
        // isFastClick returns early for a rapid repeat tap, so a double tap does not open two
        // dialogs or fire two actions.
        if (UtilBox.isFastClick()) return;
        switch (v.getId()) {
            case R.id.iv_goodsDetail_back://返回
                finish();
                break;
            case R.id.rlayout_goodsDetail_cart://跳转购物车
                // Instead of starting a cart screen, this posts a "goToCart" event and closes this
                // one; nothing happens unless isLogin returns true.
                if (UtilBox.isLogin(mContext)) {
                    EventBus.getDefault().post(new CommonEvent("goToCart"));
                    finish();
                }
                break;
            case R.id.tv_goodsDetail_addCart://加入购物车
                if (UtilBox.isLogin(mContext)) {
                    // The dialog gets the displayed title and the limit; its callback's first
                    // string is the chosen quantity, which goes straight to shoppingcart.
                    new DialogAddCart(mContext, tvGoodsDetailTitle.getText().toString(), xiangou, new ListenerUtils.OnStringListener() {
                        @Override
                        public void onCallback(String... str) {
                            shoppingcart(str[0]);
                        }
                    });
                }
                break;
            case R.id.tv_goodsDetail_buy://立即购买
                if (UtilBox.isLogin(mContext)) {
                    new DialogAddCart(mContext, tvGoodsDetailTitle.getText().toString(), xiangou, new ListenerUtils.OnStringListener() {
                        @Override
                        public void onCallback(String... str) {
                            // The order has fixed delivery and payment values of "1", an empty
                            // address id and message, and one sku built from the intent id and the
                            // chosen quantity. It is serialized with Gson and passed as "data"
                            // with type 1.
                            GoodsSureBean bean = new GoodsSureBean();
                            bean.setDeliveryWay("1");
                            bean.setPaymentWay("1");
                            bean.setUserAddressId("");
                            bean.setUserMessage("");
                            List<GoodsSureBean.GoodsBean> list = new ArrayList<>();
                            GoodsSureBean.GoodsBean bean1 = new GoodsSureBean.GoodsBean();
                            bean1.setSpuId(getIntent().getStringExtra("id"));
                            bean1.setQuantity(str[0]);
                            list.add(bean1);
                            bean.setSkus(list);

                            startActivity(new Intent(mContext, ShopSureActivity.class).putExtra("type", 1).putExtra("data", new Gson().toJson(bean)));
                        }
                    });
                }
                break;
        }
    }

    /**
     * 初始化组件
     */
    private void initView() {
        goneBar();
        // post waits until the back icon has been laid out, so the margin is applied to a measured
        // view; the top margin equals the real status bar height (left 10), which keeps the icon
        // below the status bar.
        ivGoodsDetailBack.post(new Runnable() {
            @Override
            public void run() {
                UtilBox.setMargin(ivGoodsDetailBack, 10, ScreenUtils.getRealStatusBarHeight(mContext), 0, 0);
            }
        });
        // The web view cannot take focus, and JavaScript is switched on so the image-click script
        // added after page load can run.
        webView.setFocusable(false);
        webView.getSettings().setJavaScriptEnabled(true);
    }

    /**
     * 获取商品详情
     */
    private void getGoodDeail() {
        Map<String, String> parmeter = new HashMap<>();
        // The server expects the id under "goodId", while the cart request sends the same id as
        // "spuId".
        parmeter.put("goodId", getIntent().getStringExtra("id"));
        OkHttp.post(mContext, "商品详情", MyUrl.getGoodDeail, parmeter, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                GoodsDetailBean bean = new Gson().fromJson(response, GoodsDetailBean.class);
                // When data is null, nothing is updated and xiangou stays 0.
                if (bean.getData() != null) {
                    xiangou = UtilBox.getDouble(bean.getData().getXiangou());
                    String gdyj = bean.getData().getSalePrice();
                    tvGoodsDetailPrice.setText(UtilBox.ddf(2, gdyj));
                    tvGoodsDetailJf.setText("赠送" + bean.getData().getGoodPoints() + "积分");
                    tvGoodsDetailYs.setText("已售" + bean.getData().getSaleNum() + "件");
                    tvGoodsDetailTitle.setText(bean.getData().getGoodName());
                    String scj = bean.getData().getMarketPrice();
                    // The struck-through market price is shown only when it is non-empty and
                    // strictly above the sale price. For example, sale 59 and market 99 show "¥
                    // 99" crossed out, while equal prices or an empty market price hide the view.
                    if (!TextUtils.isEmpty(scj)) {
                        if (UtilBox.getDouble(gdyj) < UtilBox.getDouble(scj)) {
                            tvGoodsDetailPriceSc.setVisibility(View.VISIBLE);
                            tvGoodsDetailPriceSc.setText("¥ " + UtilBox.ddf(2, scj));
                            UtilBox.setStrikeThru(tvGoodsDetailPriceSc);
                        } else {
                            tvGoodsDetailPriceSc.setVisibility(View.GONE);
                        }
                    } else {
                        tvGoodsDetailPriceSc.setVisibility(View.GONE);
                    }
                    // The same HTML feeds both the web view and the list of image URLs, so the
                    // indexes known to ImageJavascriptInterface line up with the images on the
                    // page.
                    String webHtml = bean.getData().getGoodInfo();
                    UtilBox.showInfo(webView, webHtml, "");
                    String[] imageUrls = UtilBox.returnImageUrlsFromHtml(webHtml);
                    webView.addJavascriptInterface(new ImageJavascriptInterface(mContext, imageUrls), method);
                    // The client is needed only for onPageFinished, where the tap script is
                    // attached once the page exists.
                    webView.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            UtilBox.setWebImageClick(view, method);
                        }
                    });

                    // Clearing first keeps a repeated load from duplicating slides. Each
                    // BannerBean carries only an image address.
                    banners.clear();
                    for (int i = 0; i < bean.getData().getGoodImg().size(); i++) {
                        BannerBean bannerBean = new BannerBean(0, "", bean.getData().getGoodImg().get(i), "");
                        banners.add(bannerBean);
                    }
                    // Called after banners is filled, because setPages reads the list as it
                    // stands.
                    initBanner();
                }
            }

            @Override
            public void onError() {

            }
        });
    }


    /**
     * 初始化轮播
     */
    private void initBanner() {
        // Each page uses BannerHolder on the banner_house_detail layout, turns every 5000 ms and
        // shows centered gray/white dots.
        banner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new BannerHolder(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.banner_house_detail;
            }
        }, banners).setPointViewVisible(true)
                .setPageIndicator(new int[]{R.drawable.banner_gray, R.drawable.banner_white})
                .startTurning(5000)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The zoom list is built at tap time from banners, so a tapped position
                        // maps to the same image in the viewer.
                        List<String> imageUrls = new ArrayList<>();
                        for (int i = 0; i < banners.size(); i++) {
                            imageUrls.add(banners.get(i).getImgAddr());
                        }
                        ImageZoom.show(mContext, position, imageUrls);
                    }
                });
        // 只有一张图时不循环
        if (banners.size() == 1) {
            banner.setCanLoop(false);
        } else {
            banner.setCanLoop(true);
        }
    }

    /**
     * 购物车数量
     */
    private void cartCount() {
        Map<String, String> parmeter = new HashMap<>();
        OkHttp.get(mContext, "购物车数量", MyUrl.cartCount, parmeter, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                CartCountBean bean = new Gson().fromJson(response, CartCountBean.class);
                // A count that reads as 0 hides the badge; otherwise the raw string is shown, so
                // "3" displays as 3.
                if (UtilBox.getDouble(bean.getData()) == 0) {
                    tvGoodsDetailCartNum.setVisibility(View.GONE);
                } else {
                    tvGoodsDetailCartNum.setVisibility(View.VISIBLE);
                    tvGoodsDetailCartNum.setText(bean.getData());
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * 添加购物车
     */
    private void shoppingcart(String num) {
        Map<String, String> parmeter = new HashMap<>();
        // The quantity string comes unchanged from the dialog callback.
        parmeter.put("spuId", getIntent().getStringExtra("id"));
        parmeter.put("quantity", num);
        OkHttp.post(mContext, "加入购物车", MyUrl.shoppingcart, parmeter, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                // After success, a "refreshCart" event is posted and cartCount runs again so the
                // badge shows the new total.
                ToastUtils.showToast(mContext, "加入购物车成功");
                EventBus.getDefault().post(new CommonEvent("refreshCart"));
                cartCount();
            }

            @Override
            public void onError() {

            }
        });
    }
}
