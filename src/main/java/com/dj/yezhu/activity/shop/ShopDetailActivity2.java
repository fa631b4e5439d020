/*
 * Shows one merchant's storefront: a header with the merchant's details, a category list, one
 * goods pane per category, and a comments pane. It also builds an order from the goods the user
 * picks. onCreate binds the views, registers for EventBus and sets up the lists, then loads the
 * cart; only when the cart arrives is the merchant detail requested, and that response fills the
 * header and creates one goods fragment per category. Comments load in a separate request.
 * Category swipes, quantity changes, search keys and cart or refresh signals arrive as CommonEvent
 * tags, and listGoods keeps the running picks that the total price and the confirm button both
 * read.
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.adapter.ShopCommentAdapter;
import com.dj.yezhu.adapter.ShopDetailClassAdapter;
import com.dj.yezhu.bean.CartBean;
import com.dj.yezhu.bean.GoodsSureBean;
import com.dj.yezhu.bean.ShopCommentBean;
import com.dj.yezhu.bean.ShopDetailBean;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.fragment.shop.ShopGoodsFragment2;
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

public class ShopDetailActivity2 extends BaseActivity {

    @BindView(R.id.iv_shopDetail_back)
    ImageView ivShopDetailBack;
    @BindView(R.id.iv_shopDetail)
    ImageView ivShopDetail;
    @BindView(R.id.iv_shopDetail_pic)
    RoundImageView20 ivShopDetailPic;
    @BindView(R.id.tv_shopDetail_name)
    TextView tvShopDetailName;
    @BindView(R.id.tv_shopDetail_rj)
    TextView tvShopDetailRj;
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
    @BindView(R.id.tv_shopDetail_pf)
    TextView tvShopDetailPf;
    @BindView(R.id.tv_shopDetail_ps)
    TextView tvShopDetailPs;
    @BindView(R.id.tv_shopDetail_jl)
    TextView tvShopDetailJl;
    @BindView(R.id.tv_shopDetail_ads)
    TextView tvShopDetailAds;
    @BindView(R.id.iv_shopDetail_call)
    ImageView ivShopDetailCall;
    @BindView(R.id.tv_shopDetail_state)
    TextView tvShopDetailState;
    @BindView(R.id.et_shopDetail)
    EditText etShopDetail;
    @BindView(R.id.tv_shopDetail_goods)
    TextView tvShopDetailGoods;
    @BindView(R.id.tv_shopDetail_comment)
    TextView tvShopDetailComment;
    @BindView(R.id.llayout_shopDetail_goods)
    LinearLayout llayoutShopDetailGoods;
    @BindView(R.id.rlayout_shopDetail_comment)
    RelativeLayout rlayoutShopDetailComment;
    @BindView(R.id.tv_shopDetail_price)
    TextView tvShopDetailPrice;
    @BindView(R.id.llayout_shopDetail_bottom)
    LinearLayout llayoutShopDetailBottom;
    @BindView(R.id.rv_shopDetail_class)
    RecyclerView rvShopDetailClass;
    @BindView(R.id.fl_shopDetail_goods)
    FrameLayout flShopDetailGoods;
    @BindView(R.id.tv_shopDetail_class)
    TextView tvShopDetailClass;
    @BindView(R.id.rv_shopDetail_comment)
    RecyclerView rvShopDetailComment;
    @BindView(R.id.tv_shopDetail_confirm)
    TextView tvShopDetailConfirm;
    @BindView(R.id.iv_include_noData)
    ImageView ivIncludeNoData;

    /**
     * adapter and list hold the same list object, so refilling list and calling
     * notifyDataSetChanged redraws the categories; each item's check flag marks the shown one.
     */
    ShopDetailClassAdapter adapter;
    List<ShopDetailBean.DataBean.ClasssBean> list;
    List<ShopCommentBean.DataBean> listComment;
    ShopCommentAdapter adapterComment;

    /**
     * Both stay empty until the merchant detail arrives, so the call and zoom clicks before then
     * see empty strings.
     */
    String phone = "";
    String shopPic = "";

    /**
     * Index i here is the fragment for list.get(i); the detail response builds both in the same
     * order, and changeFragment relies on that match.
     */
    List<ShopGoodsFragment2> fragmentList;
    // 当前显示的Fragment位置，-1表示尚未显示
    int prePosition = -1;
    // 购物车
    public static List<CartBean.DataBean.DatasBean> listCart;
    // 已选商品列表
    List<GoodsSureBean.GoodsBean> listGoods;
    // 搜索关键字
    public static String searchKey = "";

    @Override
    public int setBaseView() {
        return R.layout.activity_shop_detail2;
    }

    @Override
    public String setTitleText() {
        // The title bar is hidden in initView through goneBar, and the back button is laid over
        // the header image instead.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // initView must run before getCart and getMerchantComment, because their callbacks fill
        // the lists and adapters it creates.
        initView();
        getCart();
        getMerchantComment();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the static cart lets getCart's callback see that the screen is gone and drop a
        // late response.
        listCart.clear();
        listCart = null;
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(CommonEvent event) {
        if ("ScrollClass".equals(event.getTag())) {
            // 滑动切换到相邻的分类
            if ("up".equals(event.getA())) {
                // "up" moves to the next category, anything else to the previous one, and both
                // stop at the ends. With three categories and prePosition 2, an "up" only logs.
                // With no categories loaded, prePosition is -1 and both checks fail.
                if (prePosition<fragmentList.size()-1){
                    changeFragment(prePosition+1);
                }else {
                    UtilBox.Log("\u6700\u540e\u4e00\u4e2a");
                }
            } else {
                if (prePosition>0){
                    changeFragment(prePosition-1);
                }else {
                    UtilBox.Log("\u7b2c\u4e00\u4e2a");
                }
            }
        } else if ("ShopDetailAddGoods".equals(event.getTag())) {
            // A carries the spuId, B the new quantity and C the unit price, all as strings.
            String spuId = event.getA();
            String quantity = event.getB();
            String price = event.getC();
            boolean exist = false;
            // An existing entry only has its quantity replaced, so its price stays as first sent.
            // The loop does not break, so every entry with that spuId is updated.
            for (int i = 0; i < listGoods.size(); i++) {
                if (spuId.equals(listGoods.get(i).getSpuId())) {
                    listGoods.get(i).setQuantity(quantity);
                    exist = true;
                }
            }
            if (!exist) {
                GoodsSureBean.GoodsBean bean = new GoodsSureBean.GoodsBean();
                bean.setSpuId(spuId);
                bean.setQuantity(quantity);
                bean.setPrice(price);
                listGoods.add(bean);
            }

            // The total is summed again over all picks on each event. For picks of 12.5 × "2" and
            // 3 × "1" with one at "0", the sum is 25 + 3 = 28, formatted by UtilBox.ddf with 2
            // digits.
            double priceAll = 0;
            for (int i = 0; i < listGoods.size(); i++) {
                String quantity1 = listGoods.get(i).getQuantity();
                if (!TextUtils.isEmpty(quantity1) && UtilBox.getInt(quantity1) != 0) {
                    priceAll = priceAll + UtilBox.getDouble(listGoods.get(i).getPrice()) * UtilBox.getInt(quantity1);
                }
            }
            tvShopDetailPrice.setText(UtilBox.ddf(2, priceAll));
        } else if ("goToCart".equals(event.getTag())) {
            // This screen posts goToCart itself before finishing, and it also finishes when
            // another part of the app posts the tag.
            finish();
        } else if ("refreshShopGoods".equals(event.getTag())) {
            // The order took the picked goods, so they and the total are cleared.
            listGoods.clear();
            tvShopDetailPrice.setText("0.00");
        }
    }

    @OnClick({R.id.iv_shopDetail_back,
            R.id.iv_shopDetail, R.id.iv_shopDetail_call, R.id.iv_shopDetail_car,
            R.id.iv_shopDetail_pic,
            R.id.tv_shopDetail_goods, R.id.tv_shopDetail_comment, R.id.tv_shopDetail_confirm
    })
    public void OnClick(View view) {
        // Taps that come too soon after the previous one are dropped, so a double tap cannot start
        // two order screens.
        if (UtilBox.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_shopDetail_back:
                finish();
                break;
            case R.id.iv_shopDetail:
            case R.id.iv_shopDetail_pic:
                // Both header images zoom the same shopPic.
                ImageZoom.show(mContext, shopPic);
                break;
            case R.id.iv_shopDetail_call:
                // phone is empty before the detail loads, or when the merchant sends none; a toast
                // is shown then instead of dialing.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(mContext, "\u6682\u65e0\u8054\u7cfb\u65b9\u5f0f");
                } else {
                    UtilBox.callPhone(mContext, phone);
                }
                break;
            case R.id.iv_shopDetail_car:
                // Without a login nothing is posted and the screen stays open.
                if (UtilBox.isLogin(mContext)) {
                    EventBus.getDefault().post(new CommonEvent("goToCart"));
                    finish();
                }
                break;
            case R.id.tv_shopDetail_goods:
                // The two tabs swap colors, color3 for the active tab and color9 for the other,
                // and show either the goods layout or the comment layout.
                tvShopDetailGoods.setTextColor(ContextCompat.getColor(mContext, R.color.color3));
                tvShopDetailComment.setTextColor(ContextCompat.getColor(mContext, R.color.color9));
                llayoutShopDetailGoods.setVisibility(View.VISIBLE);
                rlayoutShopDetailComment.setVisibility(View.GONE);
                break;
            case R.id.tv_shopDetail_comment:
                tvShopDetailGoods.setTextColor(ContextCompat.getColor(mContext, R.color.color9));
                tvShopDetailComment.setTextColor(ContextCompat.getColor(mContext, R.color.color3));
                llayoutShopDetailGoods.setVisibility(View.GONE);
                rlayoutShopDetailComment.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_shopDetail_confirm:
                // 确认订单
                GoodsSureBean bean=new GoodsSureBean();
                // Delivery and payment are fixed at "1", and address and message are left empty.
                // Each sku carries only spuId and quantity, not price.
                bean.setDeliveryWay("1");
                bean.setPaymentWay("1");
                bean.setUserAddressId("");
                bean.setUserMessage("");
                List<GoodsSureBean.GoodsBean> list=new ArrayList<>();
                // Uses the same filter as the total, so the order matches what the price label
                // counted.
                for (int i = 0; i < listGoods.size(); i++) {
                    String quantity1 = listGoods.get(i).getQuantity();
                    if (!TextUtils.isEmpty(quantity1) && UtilBox.getInt(quantity1) != 0) {
                        GoodsSureBean.GoodsBean b=new GoodsSureBean.GoodsBean();
                        b.setSpuId(listGoods.get(i).getSpuId());
                        b.setQuantity(quantity1);
                        list.add(b);
                    }
                }
                // If no pick has a non-zero quantity, a toast is shown and the order screen is not
                // opened.
                if (list.size() == 0) {
                    ToastUtils.showToast(mContext, "\u672a\u6dfb\u52a0\u5546\u54c1");
                    return;
                }
                bean.setSkus(list);
                // ShopSureActivity gets type 1 and the order as a Gson JSON string under "data".
                startActivity(new Intent(mContext, ShopSureActivity.class)
                        .putExtra("type",1)
                        .putExtra("data",new Gson().toJson(bean))
                );
                break;
        }
    }

    private void initView() {
        goneBar();
        // The margin is set in post(), so it runs after the view is attached. It pushes the back
        // button down by the status bar height, with 10 on the left.
        ivShopDetailBack.post(new Runnable() {
            @Override
            public void run() {
                UtilBox.setMargin(ivShopDetailBack,10, ScreenUtils.getRealStatusBarHeight(mContext),0,0);
            }
        });
        // Every list is created here, before any request whose callback fills it.
        fragmentList=new ArrayList<>();
        listCart = new ArrayList<>();
        listGoods = new ArrayList<>();

        list = new ArrayList();
        adapter = new ShopDetailClassAdapter(mContext, list);
        rvShopDetailClass.setLayoutManager(new LinearLayoutManager(mContext));
        rvShopDetailClass.setAdapter(adapter);
        // Tapping a category shows its goods fragment; changeFragment also moves the check mark.
        adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                changeFragment(position);
            }
        });
        listComment = new ArrayList();
        adapterComment = new ShopCommentAdapter(mContext, listComment);
        rvShopDetailComment.setLayoutManager(new LinearLayoutManager(mContext));
        rvShopDetailComment.setAdapter(adapterComment);

        etShopDetail.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled and consumed. Returning false for other
                // actions lets the EditText handle them as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    UtilBox.hintKeyboard(ShopDetailActivity2.this);
                    searchKey = etShopDetail.getText().toString();
                    EventBus.getDefault().post(new CommonEvent("SearchShopDetail", searchKey));
                    return true;
                }
                return false;
            }
        });
    }

    private void getCart() {
        Map<String, String> map = new HashMap<>();
        // Requests the first page of up to 100 cart items.
        map.put("current", "1");
        map.put("size", "100");
        OkHttp.get(mContext, "\u8d2d\u7269\u8f66", MyUrl.cart, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String json) {
                if (listCart == null) {
                    return;
                }
                CartBean cartBean = new Gson().fromJson(json, CartBean.class);
                listCart.clear();
                listCart.addAll(cartBean.getData().getDatas());
                // The merchant detail is requested only after the cart has loaded. If the cart
                // request fails, onError does nothing, and the header, categories and goods never
                // load.
                getMerchantDeail();
            }

            @Override
            public void onError() {

            }
        });
    }

    private void getMerchantDeail() {
        Map<String, String> map = new HashMap<>();
        // The merchant comes from the intent extra "id", and the location from values saved in
        // SharedPreferenceUtil.
        map.put("businessId", getIntent().getStringExtra("id"));
        map.put("longitude", SharedPreferenceUtil.getStringData("locationLon"));
        map.put("latitude", SharedPreferenceUtil.getStringData("locationLat"));
        OkHttp.post(mContext, "\u5e97\u94fa\u8be6\u60c5", MyUrl.getMerchantDeail, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String json) {
                ShopDetailBean shopDetailBean = new Gson().fromJson(json, ShopDetailBean.class);
                // If data is null, the header keeps its layout defaults and no categories or
                // fragments are made.
                if (shopDetailBean.getData() != null) {
                    String manjianyunfei = shopDetailBean.getData().getManjianyunfei();
                    // An empty or zero amount selects the fixed text; any other value is shown as
                    // the amount followed by a suffix.
                    if (TextUtils.isEmpty(manjianyunfei) || UtilBox.getDouble(manjianyunfei) == 0) {
                        tvShopDetailPs.setText("\u6ca1\u8d39\u914d\u9001");
                    } else {
                        tvShopDetailPs.setText(manjianyunfei + "\u5143\u5305\u90ae");
                    }
                    shopPic = shopDetailBean.getData().getBusinessImg();
                    GlideUtil.ShowImage(shopPic, ivShopDetail);
                    GlideUtil.ShowImage(shopPic, ivShopDetailPic);
                    tvShopDetailName.setText(shopDetailBean.getData().getBusinessName());
                    tvShopDetailRj.setText("\u4eba\u5747 \u00a5" + shopDetailBean.getData().getConsumption());
                    tvShopDetailAds.setText(shopDetailBean.getData().getAddress());
                    phone = shopDetailBean.getData().getBusinessPhone();

                    String distance = shopDetailBean.getData().getDistance();
                    // distance is in meters. "2500" becomes 2500 / 1000.0 = 2.5, passed to ddf
                    // with 2 digits plus "km", while "1000" or less is shown as sent, plus "m".
                    if (UtilBox.getLong(distance) > 1000) {
                        tvShopDetailJl.setText("\u8ddd\u60a8" + UtilBox.ddf(2, UtilBox.getLong(distance) / 1000.0) + "km");
                    } else {
                        tvShopDetailJl.setText("\u8ddd\u60a8" + distance + "m");
                    }

                    String star = shopDetailBean.getData().getStar();
                    // The score label uses the raw star string, while the icons below show its
                    // whole stars.
                    tvShopDetailPf.setText(UtilBox.ddf(1, star));

                    // Status "0" gets the first label on bg_shop_corner_bottom_15; any other
                    // value, null included, gets the second label on the gray background.
                    if ("0".equals(shopDetailBean.getData().getDoBusinessStatus())) {
                        tvShopDetailState.setText("\u8425\u4e1a\u4e2d");
                        tvShopDetailState.setBackgroundResource(R.drawable.bg_shop_corner_bottom_15);
                    } else {
                        tvShopDetailState.setText("\u5df2\u6253\u6837");
                        tvShopDetailState.setBackgroundResource(R.drawable.bg_gray_corner_bottom_15);
                    }

                    // The number of filled icons equals star's whole stars, "0" to "5", so "3.5"
                    // fills three and null none.
                    star = String.valueOf(UtilBox.getInt(star));
                    // A star value outside "0" to "5" matches no branch, and the icons keep
                    // whatever they showed before.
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
                    // The category list is replaced with the response's, and the adapter is told
                    // so the rows redraw.
                    list.clear();
                    list.addAll(shopDetailBean.getData().getClasss());
                    adapter.notifyDataSetChanged();
                    // With no categories, no fragment is made and prePosition stays -1, so swipe
                    // events do nothing.
                    if (list.size() == 0) {
                        return;
                    }
                    // 加载列表fragment
                    for (int i = 0; i < list.size(); i++) {
                        // Each fragment gets its category's fenleiid under the argument key "id".
                        ShopGoodsFragment2 fragment=new ShopGoodsFragment2();
                        Bundle bundle = new Bundle();
                        bundle.putString("id",list.get(i).getFenleiid());
                        fragment.setArguments(bundle);
                        fragmentList.add(fragment);
                    }
                    // The first category is shown at once. Since prePosition is -1 here, nothing
                    // is hidden.
                    changeFragment(0);
                }
            }

            @Override
            public void onError() {

            }
        });
    }


    /**
     * Shows the fragment at curPosition and hides the one shown before. A repeated position
     * returns at once, so a tap on the current category does no work. curPosition must be a valid
     * index into both fragmentList and list.
     */
    private void changeFragment(int curPosition) {
        UtilBox.Log("curPosition:"+curPosition);
        UtilBox.Log("prePosition:"+prePosition);
        if (curPosition==prePosition){
            return;
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        //隐藏上一个fragment
        if (prePosition != -1) {
            fragmentTransaction.hide(fragmentList.get(prePosition));
        }
        //显示当前fragment
        if (fragmentList.get(curPosition).isAdded()) {
            fragmentTransaction.show(fragmentList.get(curPosition));
        } else {
            fragmentTransaction.add(R.id.fl_shopDetail_goods, fragmentList.get(curPosition))
                    .show(fragmentList.get(curPosition));
        }
        // commitAllowingStateLoss does not throw when the state is already saved, for example when
        // the detail response arrives after the screen went to the background.
        fragmentTransaction.commitAllowingStateLoss();
        //记录上一个fragment
        prePosition = curPosition;

        // Clears every flag, then sets the one for curPosition, so exactly one category is marked.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setCheck(false);
        }
        list.get(curPosition).setCheck(true);
        adapter.notifyDataSetChanged();
    }

    /**
     * Loads the merchant's comments by the same intent "id". It does not wait for the cart, so it
     * can finish before or after the detail.
     */
    private void getMerchantComment() {
        Map<String,String> map=new HashMap<>();
        map.put("businessId",getIntent().getStringExtra("id"));
        OkHttp.post(mContext, "\u5e97\u94fa\u8bc4\u4ef7", MyUrl.getMerchantComment, map,"", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String json) {
                ShopCommentBean shopCommentBean=new Gson().fromJson(json, ShopCommentBean.class);
                listComment.clear();
                listComment.addAll(shopCommentBean.getData());
                adapterComment.notifyDataSetChanged();
                // An empty comment list shows the no-data image; otherwise the image is hidden.
                if (ivIncludeNoData != null) {
                    if (listComment.size() == 0) {
                        ivIncludeNoData.setVisibility(View.VISIBLE);
                    } else {
                        ivIncludeNoData.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError() {

            }
        });
    }
}
