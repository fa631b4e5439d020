/*
 * Shows one shop's page: a header with its picture, name, rating stars, status, delivery and
 * distance, a category list paired with a ViewPager2 of goods pages, a comments tab, and a running
 * price total leading to order confirmation. onCreate binds views, registers for EventBus, builds
 * empty lists and adapters in initView, then fetches the cart and the comments; the shop detail is
 * fetched only after the cart reply arrives. CommonEvent tags carry quantity changes into
 * listGoods and the total, and the confirm button turns the non-zero lines into JSON for
 * ShopSureActivity. The category list and the pager keep each other's selection in step.
 */
package com.dj.yezhu.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.adapter.ShopClassGoodsViewPagerAdapter;
import com.dj.yezhu.adapter.ShopCommentAdapter;
import com.dj.yezhu.adapter.ShopDetailClassAdapter;
import com.dj.yezhu.bean.CartBean;
import com.dj.yezhu.bean.GoodsSureBean;
import com.dj.yezhu.bean.ShopCommentBean;
import com.dj.yezhu.bean.ShopDetailBean;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.fragment.shop.ShopGoodsFragment;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.ScreenUtils;
import com.dj.yezhu.utils.SharedPreferenceUtil;
import com.dj.yezhu.utils.ToastUtils;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.utils.glide.GlideUtil;
import com.dj.yezhu.view.RoundImageView20;
import com.dj.yezhu.view.imagezoom.ImageZoom;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 店铺详情
 */
public class ShopDetailActivity extends BaseActivity {

    @BindView(R.id.iv_shopDetail_back)
    ImageView ivShopDetailBack;

    @BindView(R.id.iv_shopDetail_pic)
    RoundImageView20 ivShopDetailPic;
    @BindView(R.id.iv_shopDetail)
    ImageView ivShopDetail;
    @BindView(R.id.iv_shopDetail1)
    ImageView ivShopDetail1;
    @BindView(R.id.iv_shopDetail2)
    ImageView ivShopDetail2;
    @BindView(R.id.iv_shopDetail3)
    ImageView ivShopDetail3;
    @BindView(R.id.iv_shopDetail4)
    ImageView ivShopDetail4;
    @BindView(R.id.iv_shopDetail5)
    ImageView ivShopDetail5;
    @BindView(R.id.tv_shopDetail_name)
    TextView tvShopDetailName;
    @BindView(R.id.tv_shopDetail_class)
    TextView tvShopDetailClass;
    @BindView(R.id.tv_shopDetail_rj)
    TextView tvShopDetailRj;
    @BindView(R.id.tv_shopDetail_state)
    TextView tvShopDetailState;
    @BindView(R.id.tv_shopDetail_ps)
    TextView tvShopDetailPs;
    @BindView(R.id.tv_shopDetail_jl)
    TextView tvShopDetailJl;
    @BindView(R.id.tv_shopDetail_pf)
    TextView tvShopDetailPf;
    @BindView(R.id.tv_shopDetail_ads)
    TextView tvShopDetailAds;
    @BindView(R.id.iv_shopDetail_call)
    ImageView ivShopDetailCall;

    @BindView(R.id.rv_shopDetail_class)
    RecyclerView rvShopDetailClass;

    @BindView(R.id.et_shopDetail)
    EditText etShopDetail;

    @BindView(R.id.tv_shopDetail_goods)
    TextView tvShopDetailGoods;
    @BindView(R.id.tv_shopDetail_comment)
    TextView tvShopDetailComment;

    @BindView(R.id.rv_shopDetail_comment)
    RecyclerView rvShopDetailComment;

    @BindView(R.id.fl_shopDetail_goods)
    FrameLayout flShopDetailGoods;
    @BindView(R.id.viewPager)
    ViewPager2 viewPager;

    @BindView(R.id.llayout_shopDetail_bottom)
    LinearLayout llayoutShopDetailBottom;
    @BindView(R.id.tv_shopDetail_price)
    TextView tvShopDetailPrice;
    @BindView(R.id.tv_shopDetail_confirm)
    TextView tvShopDetailConfirm;

    @BindView(R.id.llayout_shopDetail_goods)
    LinearLayout llayoutShopDetailGoods;
    @BindView(R.id.rlayout_shopDetail_comment)
    RelativeLayout rlayoutShopDetailComment;
    @BindView(R.id.iv_include_noData)
    ImageView ivIncludeNoData;

    /**
     * Adapter over list; its checked item marks the category whose goods page is showing.
     */
    ShopDetailClassAdapter adapter;
    List<ShopDetailBean.DataBean.ClasssBean> list;
    /**
     * One ShopGoodsFragment per category, in category order, so a pager position and a category
     * index name the same entry.
     */
    List<ShopGoodsFragment>fragmentList;
    /**
     * Static so it can be reached without this instance; initView creates it, getCart fills it,
     * and onDestroy clears and nulls it, so a cart reply arriving later finds it null and is
     * dropped.
     */
    public static List<CartBean.DataBean.DatasBean> listCart;
    /**
     * One entry per spuId with the latest quantity and the price from its first event;
     * zero-quantity entries stay in the list but are skipped when totalling and ordering.
     */
    List<GoodsSureBean.GoodsBean> listGoods;

    ShopCommentAdapter adapterComment;
    List<ShopCommentBean.DataBean> listComment;

    ShopClassGoodsViewPagerAdapter adapterGoods;

    /**
     * Empty until the shop detail loads; the call button shows a toast while it is still empty.
     */
    String phone = "";//电话号码
    /**
     * Empty until the shop detail loads, so the zoom preview opened before that gets an empty
     * address.
     */
    String shopPic = "";//店铺头像
    /**
     * Last page chosen in the pager; a category tap compares against it to avoid asking for the
     * page already shown.
     */
    int positionFragment = 0;

    @Override
    public int setBaseView() {
        return R.layout.activity_shop_detail;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy; registration comes before any request is sent.
        EventBus.getDefault().register(this);
        initView();

        // Cart and comments are requested side by side; the shop detail request is chained inside
        // the cart reply, and in this class it is requested nowhere else, so a failed cart call
        // leaves the header and goods pages unloaded.
        getCart();
        getMerchantComment();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Emptied and set to null so a cart response that arrives after the page is gone returns
        // early instead of filling it.
        listCart.clear();
        listCart = null;
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(CommonEvent event) {

        // For this tag the event's A, B and C carry the spuId, the new quantity and the unit
        // price, in that order.
        if ("ShopDetailAddGoods".equals(event.getTag())) {
            //增加了商品个数
            String spuId = event.getA();
            String quantity = event.getB();
            String price = event.getC();

            boolean isHave = false;
            //原来是否有
            for (int i = 0; i < listGoods.size(); i++) {
                // Every matching entry takes the new quantity; its stored price is left as it was.
                if (spuId.equals(listGoods.get(i).getSpuId())) {
                    isHave = true;
                    listGoods.get(i).setQuantity(quantity);
                }
            }

            // A spuId not yet seen is appended with its price, so later events for it only change
            // the quantity.
            if (!isHave) {
                //原来没有
                GoodsSureBean.GoodsBean goodsBean = new GoodsSureBean.GoodsBean();
                goodsBean.setSpuId(spuId);
                goodsBean.setQuantity(quantity);
                goodsBean.setPrice(price);
                listGoods.add(goodsBean);
            }


            //计算价格
            double priceAll = 0d;
            // Total is the sum of price times quantity over lines with a non-empty, non-zero
            // quantity; e.g. lines priced "12.5" x "2" and "3" x "0" give 25.0, written with two
            // decimals through UtilBox.ddf.
            for (int i = 0; i < listGoods.size(); i++) {
                String quantity1 = listGoods.get(i).getQuantity();
                if (TextUtils.isEmpty(quantity1)||UtilBox.getInt(quantity1)==0){
                    continue;
                }

                priceAll += UtilBox.getDouble(listGoods.get(i).getPrice())*UtilBox.getInt(quantity1);
            }
            tvShopDetailPrice.setText(UtilBox.ddf(2, priceAll));

        } else if ("goToCart".equals(event.getTag())) {
            //去了购物车
            finish();
        } else if ("refreshShopGoods".equals(event.getTag())) {
            //刷新数据
            listGoods.clear();
            // Drops every selection and resets the shown total to match the now empty list.
            tvShopDetailPrice.setText("0.00");
        }

    }

    @OnClick({
            R.id.iv_shopDetail_back,
            R.id.iv_shopDetail_pic,
            R.id.iv_shopDetail,
            R.id.tv_shopDetail_goods,
            R.id.tv_shopDetail_comment,
            R.id.iv_shopDetail_call,
            R.id.iv_shopDetail_car,
            R.id.tv_shopDetail_confirm,
    })
    public void OnClick(View view) {
        // Repeated quick taps are ignored before any branch runs.
        if (UtilBox.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_shopDetail_back:
                finish();
                break;
            case R.id.iv_shopDetail_pic:
            // Both the round picture and the large header image open a zoomed view of the same
            // shop picture.
            case R.id.iv_shopDetail:
                //大图预览
                ImageZoom.show(mContext, shopPic);
                break;
            case R.id.tv_shopDetail_goods:
                //商品
                tvShopDetailGoods.setTextColor(ContextCompat.getColor(mContext, R.color.color3));
                tvShopDetailComment.setTextColor(ContextCompat.getColor(mContext, R.color.color9));

                llayoutShopDetailGoods.setVisibility(View.VISIBLE);
                rlayoutShopDetailComment.setVisibility(View.GONE);

                break;
            case R.id.tv_shopDetail_comment:
                //评论
                tvShopDetailGoods.setTextColor(ContextCompat.getColor(mContext, R.color.color9));
                tvShopDetailComment.setTextColor(ContextCompat.getColor(mContext, R.color.color3));

                llayoutShopDetailGoods.setVisibility(View.GONE);
                rlayoutShopDetailComment.setVisibility(View.VISIBLE);

                break;

            case R.id.iv_shopDetail_call:
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(mContext, "暂无联系方式");
                    return;
                }
                UtilBox.callPhone(mContext, phone);
                break;
            case R.id.iv_shopDetail_car:
                //点击购物车.去购物车页面
                if (UtilBox.isLogin(mContext)) {
                    EventBus.getDefault().post(new CommonEvent("goToCart"));
                    finish();
                }
                break;
            case R.id.tv_shopDetail_confirm:
                //确认订单
                GoodsSureBean goodsSureBean = new GoodsSureBean();
                // Fixed order defaults: delivery and payment way "1", empty address id and
                // message; the next screen receives these as they are.
                goodsSureBean.setDeliveryWay("1");
                goodsSureBean.setPaymentWay("1");
                goodsSureBean.setUserAddressId("");
                goodsSureBean.setUserMessage("");

                List<GoodsSureBean.GoodsBean>list = new ArrayList<>();
                //循环添加
                for (int i = 0; i < listGoods.size(); i++) {
                    String quantity = listGoods.get(i).getQuantity();
                    if (TextUtils.isEmpty(quantity)||UtilBox.getInt(quantity)==0){
                        continue;
                    }
                    GoodsSureBean.GoodsBean bean = new GoodsSureBean.GoodsBean();
                    bean.setSpuId(listGoods.get(i).getSpuId());
                    bean.setQuantity(quantity);
                    list.add(bean);
                }
                // With no line above zero, a toast is shown and no screen is opened.
                if (list.size() == 0) {
                    ToastUtils.showToast(mContext, "未添加商品");
                    return;
                }
                goodsSureBean.setSkus(list);
                // Type 1 plus the order serialised by Gson under "data" are handed to the confirm
                // screen.
                startActivity(new Intent(mContext, ShopSureActivity.class)
                        .putExtra("type", 1)
                        .putExtra("data", new Gson().toJson(goodsSureBean))
                );
                break;
        }
    }

    private void initView() {
        // Status bar hidden so the header draws under it; the back button is then pushed down by
        // the bar height.
        goneBar();
        //沉浸式状态栏
        ivShopDetailBack.post(new Runnable() {
            @Override
            public void run() {
                //设置状态栏的高度
                UtilBox.setMargin(ivShopDetailBack, 10, ScreenUtils.getRealStatusBarHeight(mContext), 0, 0);
            }
        });

        fragmentList = new ArrayList<>();
        // Created here, before getCart runs, so the cart reply always has a list to fill while the
        // page is alive.
        listCart = new ArrayList<>();
        listGoods = new ArrayList<>();

        list = new ArrayList<>();
        adapter = new ShopDetailClassAdapter(mContext, list);
        rvShopDetailClass.setLayoutManager(new LinearLayoutManager(mContext));
        rvShopDetailClass.setAdapter(adapter);
        adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clears every check, marks the tapped category, and moves the pager only when the
                // tap is on a different page; the page callback then repeats the same marking.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setCheck(false);
                }
                list.get(position).setCheck(true);
                adapter.notifyDataSetChanged();
                if (position!=positionFragment){
                    viewPager.setCurrentItem(position);//滑动ViewPager2
                }
            }
        });

        listComment = new ArrayList<>();
        adapterComment = new ShopCommentAdapter(mContext, listComment);
        rvShopDetailComment.setLayoutManager(new LinearLayoutManager(mContext));
        rvShopDetailComment.setAdapter(adapterComment);

        etShopDetail.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled: the keyboard is hidden and the
                // typed text is posted under SearchShopDetail for any subscriber; other actions
                // return false so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击了键盘的搜索按钮
                    UtilBox.hintKeyboard(ShopDetailActivity.this);
                    EventBus.getDefault().post(new CommonEvent("SearchShopDetail", etShopDetail.getText().toString()));
                    return true;
                }
                return false;
            }
        });

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                UtilBox.Log("滑动" + position);

                // Stored so the category click handler can tell whether the pager already shows
                // the tapped category.
                positionFragment = position;

                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setCheck(false);
                }
                // Relies on the category list and the pages having the same length, which holds
                // because the pages are built one per category.
                list.get(position).setCheck(true);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);

            }
        });
    }

    /**
     * 获取购物车数据
     */
    private void getCart() {
        Map<String, String> map = new HashMap<>();
        // Asks for page 1 with 100 rows, so at most the first 100 cart rows are kept in listCart.
        map.put("current", "1");
        map.put("size", "100");
        OkHttp.get(mContext, "购物车", MyUrl.cart, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String result) {
                CartBean cartBean = new Gson().fromJson(result, CartBean.class);
                if (listCart == null) {
                    return;
                }
                listCart.clear();
                // Runs only after listCart is filled, so the goods pages built by the detail call
                // are created once the cart data is present.
                listCart.addAll(cartBean.getData().getDatas());

                getMerchantDeail();
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * 获取店铺详情
     */
    private void getMerchantDeail() {
        Map<String, String> map = new HashMap<>();
        // The shop id comes from the intent extra "id"; the stored longitude and latitude are sent
        // so the server can report the distance.
        map.put("businessId", getIntent().getStringExtra("id"));

        map.put("longitude", SharedPreferenceUtil.getStringData("locationLon"));
        map.put("latitude", SharedPreferenceUtil.getStringData("locationLat"));

        OkHttp.post(mContext, "店铺详情", MyUrl.getMerchantDeail, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String result) {
                ShopDetailBean shopDetailBean = new Gson().fromJson(result, ShopDetailBean.class);
                if (shopDetailBean.getData() != null) {

                    String manjianyunfei = shopDetailBean.getData().getManjianyunfei();
                    // An empty or zero threshold shows a fixed free-delivery text; otherwise the
                    // amount is shown, e.g. "30" becomes "30元包邮".
                    if (TextUtils.isEmpty(manjianyunfei) || UtilBox.getDouble(manjianyunfei)==0){
                        tvShopDetailPs.setText("没费配送");
                    }else {
                        tvShopDetailPs.setText(manjianyunfei+"元包邮");
                    }

                    shopPic = shopDetailBean.getData().getBusinessImg();
                    GlideUtil.ShowImage(shopPic, ivShopDetail);
                    GlideUtil.ShowImage(shopPic, ivShopDetailPic);
                    tvShopDetailName.setText(shopDetailBean.getData().getBusinessName());
                    tvShopDetailRj.setText("人均 ¥" + shopDetailBean.getData().getConsumption());
                    tvShopDetailAds.setText(shopDetailBean.getData().getAddress());
                    phone = shopDetailBean.getData().getBusinessPhone();

                    String distance = shopDetailBean.getData().getDistance();

                    // Only values above 1000 are converted: "2500" gives 2500 / 1000d = 2.5,
                    // written with two decimals and "km"; "800" and exactly "1000" are shown
                    // unchanged with "m".
                    if (UtilBox.getLong(distance) > 1000) {
                        tvShopDetailJl.setText("距您" + UtilBox.ddf(2, UtilBox.getLong(distance) / 1000d) + "km");
                    } else {
                        tvShopDetailJl.setText("距您" + distance + "m");
                    }

                    String star = shopDetailBean.getData().getStar();
                    // The score text keeps one decimal, while the star icons below use only the
                    // whole part.
                    tvShopDetailPf.setText(UtilBox.ddf(1, star));

                    // Status "0" shows the open label on the shop background; any other value,
                    // null included, shows the closed label on the gray background.
                    if ("0".equals(shopDetailBean.getData().getDoBusinessStatus())) {
                        tvShopDetailState.setText("营业中");
                        tvShopDetailState.setBackgroundResource(R.drawable.bg_shop_corner_bottom_15);
                    } else {
                        tvShopDetailState.setText("已打样");
                        tvShopDetailState.setBackgroundResource(R.drawable.bg_gray_corner_bottom_15);
                    }

                    // The whole stars, "0" to "5", set the icons, so "3.5" lights three, while the
                    // score text above still shows it to one decimal.
                    star = String.valueOf(UtilBox.getInt(star));
                    // Values outside 0 to 5 match no branch and leave the star icons as they were.
                    if ("0".equals(star)) {
                        ivShopDetail1.setImageResource(R.mipmap.xing_hui);
                        ivShopDetail2.setImageResource(R.mipmap.xing_hui);
                        ivShopDetail3.setImageResource(R.mipmap.xing_hui);
                        ivShopDetail4.setImageResource(R.mipmap.xing_hui);
                        ivShopDetail5.setImageResource(R.mipmap.xing_hui);
                    } else if ("1".equals(star)) {
                        ivShopDetail1.setImageResource(R.mipmap.xing_hs);
                        ivShopDetail2.setImageResource(R.mipmap.xing_hui);
                        ivShopDetail3.setImageResource(R.mipmap.xing_hui);
                        ivShopDetail4.setImageResource(R.mipmap.xing_hui);
                        ivShopDetail5.setImageResource(R.mipmap.xing_hui);
                    } else if ("2".equals(star)) {
                        ivShopDetail1.setImageResource(R.mipmap.xing_hs);
                        ivShopDetail2.setImageResource(R.mipmap.xing_hs);
                        ivShopDetail3.setImageResource(R.mipmap.xing_hui);
                        ivShopDetail4.setImageResource(R.mipmap.xing_hui);
                        ivShopDetail5.setImageResource(R.mipmap.xing_hui);
                    } else if ("3".equals(star)) {
                        ivShopDetail1.setImageResource(R.mipmap.xing_hs);
                        ivShopDetail2.setImageResource(R.mipmap.xing_hs);
                        ivShopDetail3.setImageResource(R.mipmap.xing_hs);
                        ivShopDetail4.setImageResource(R.mipmap.xing_hui);
                        ivShopDetail5.setImageResource(R.mipmap.xing_hui);
                    } else if ("4".equals(star)) {
                        ivShopDetail1.setImageResource(R.mipmap.xing_hs);
                        ivShopDetail2.setImageResource(R.mipmap.xing_hs);
                        ivShopDetail3.setImageResource(R.mipmap.xing_hs);
                        ivShopDetail4.setImageResource(R.mipmap.xing_hs);
                        ivShopDetail5.setImageResource(R.mipmap.xing_hui);
                    } else if ("5".equals(star)) {
                        ivShopDetail1.setImageResource(R.mipmap.xing_hs);
                        ivShopDetail2.setImageResource(R.mipmap.xing_hs);
                        ivShopDetail3.setImageResource(R.mipmap.xing_hs);
                        ivShopDetail4.setImageResource(R.mipmap.xing_hs);
                        ivShopDetail5.setImageResource(R.mipmap.xing_hs);
                    }

                    // The category list is replaced by the server's categories before any page is
                    // built, so indexes in both match.
                    list.clear();
                    list.addAll(shopDetailBean.getData().getClasss());
                    adapter.notifyDataSetChanged();

                    //顶部分类
                    if (list.size()==0){
                        return;
                    }
                    //创建数个Fragment
                    for (int i = 0; i < list.size(); i++) {
                        ShopGoodsFragment shopGoodsFragment = new ShopGoodsFragment();
                        Bundle bundle = new Bundle();
                        // Each page gets its category id under "id" and loads its own goods from
                        // it.
                        bundle.putString("id", list.get(i).getFenleiid());//种类ID
                        shopGoodsFragment.setArguments(bundle);
                        fragmentList.add(shopGoodsFragment);
                    }

                    adapterGoods = new ShopClassGoodsViewPagerAdapter(ShopDetailActivity.this, fragmentList);
                    // The offscreen limit equals the page count, so every category page is kept
                    // once created instead of being rebuilt as the user swipes.
                    viewPager.setOffscreenPageLimit(fragmentList.size());
                    viewPager.setAdapter(adapterGoods);
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * 获取商家评价
     */
    private void getMerchantComment() {
        Map<String, String> map = new HashMap<>();
        // Uses the same shop id as the detail request; it runs beside the cart request without
        // waiting for it.
        map.put("businessId", getIntent().getStringExtra("id"));

        OkHttp.post(mContext, "店铺评价", MyUrl.getMerchantComment, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String result) {
                ShopCommentBean shopCommentBean = new Gson().fromJson(result, ShopCommentBean.class);

                listComment.clear();
                listComment.addAll(shopCommentBean.getData());

                adapterComment.notifyDataSetChanged();

                // The no-data image is checked for null before use, then shown only when the reply
                // brings no comments.
                if (ivIncludeNoData != null) {
                    if (listComment.size() == 0) {
                        ivIncludeNoData.setVisibility(View.VISIBLE);
                    } else {
                        ivIncludeNoData.setVisibility(View.GONE);
                    }
                }
            }

            // Failures are ignored, so the comment list and no-data image keep their previous
            // state.
            @Override
            public void onError() {

            }
        });
    }
}
