/*
 * Shows the user's shipping addresses fetched from the server and lets them edit, delete or make
 * one the default, or open the screen for adding one. onCreate binds the views, registers for
 * EventBus events, attaches the adapter to the shared list and then loads the list. Deleting,
 * setting a default and a "refreshShopAddress" event each end by calling addressList again, so the
 * screen always shows the server's state. The static shopArea caches the region response from
 * getArea. Adding an address fetches it first when it is empty, and onDestroy clears it so a later
 * instance fetches it again.
 */
package com.dj.yezhu.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.adapter.ShopAddressAdapter;
import com.dj.yezhu.bean.AddEditeAddress;
import com.dj.yezhu.bean.AddressListBean;
import com.dj.yezhu.dialog.Dialog;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.utils.ImmersionBarUtils;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.UtilBox;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopAddressActivity extends BaseActivity {

    /**
     * Static, so it outlives this activity instance; onDestroy sets it to null, which
     * TextUtils.isEmpty treats the same as an empty string.
     */
    public static String shopArea = "";
    ShopAddressAdapter adapter;
    @BindView(R.id.rv_shopAddress)
    RecyclerView rvShopAddress;
    @BindView(R.id.tv_shopAddress)
    TextView tvShopAddress;
    @BindView(R.id.iv_shopAddress)
    ImageView ivShopAddress;
    @BindView(R.id.iv_include_noData)
    ImageView ivIncludeNoData;
    /**
     * The same list object is handed to the adapter in initView and is only changed in place with
     * clear/addAll, so notifyDataSetChanged is enough for the adapter to see new rows.
     */
    List<AddressListBean.DataBean.DatasBean> list;

    @Override
    public int setBaseView() {
        return R.layout.activity_shop_address;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registered before the first load and unregistered in onDestroy; the two calls must stay
        // paired or the bus keeps a reference to a finished activity.
        EventBus.getDefault().register(this);
        initView();
        addressList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        shopArea = null;
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(CommonEvent event) {
        if ("refreshShopAddress".equals(event.getTag())) {
            addressList();
        }
    }

    @OnClick({R.id.iv_shopAddress, R.id.tv_shopAddress})
    public void OnClick(View view) {
        // Skips the click when UtilBox.isFastClick reports a rapid repeat; this is on top of the
        // debouncing listener installed by the view binding.
        if (UtilBox.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_shopAddress:
                finish();
                break;
            case R.id.tv_shopAddress:
                // When the region data is not cached yet, getArea(0) fetches it and opens the add
                // screen once the response arrives; otherwise the add screen opens at once.
                if (TextUtils.isEmpty(shopArea)) {
                    getArea(0);
                } else {
                    startActivity(new Intent(mContext, AddAddressActivity.class));
                }
                break;
        }
    }

    private void initView() {
        goneBar();
        ImmersionBarUtils.darkFontBar(this, R.color.white, false);
        list = new ArrayList<>();
        adapter = new ShopAddressAdapter(mContext, list);
        rvShopAddress.setLayoutManager(new LinearLayoutManager(mContext));
        rvShopAddress.setAdapter(adapter);
        adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.item_llayout_shopAddress_edit:
                        // Opens the same add screen as the header button, but prefilled with this
                        // row's fields, and the "id" extra identifies the address being edited.
                        startActivity(new Intent(mContext, AddAddressActivity.class)
                                .putExtra("UserName", list.get(position).getUserName())
                                .putExtra("TelNum", list.get(position).getTelNum())
                                .putExtra("IsDefault", list.get(position).getIsDefault())
                                .putExtra("DetailInfo", list.get(position).getDetailInfo())
                                .putExtra("CountyName", list.get(position).getCountyName())
                                .putExtra("CityName", list.get(position).getCityName())
                                .putExtra("ProvinceName", list.get(position).getProvinceName())
                                .putExtra("id", list.get(position).getId()));
                        break;
                    case R.id.item_llayout_shopAddress_del:
                        // The delete request is sent only from the dialog's confirm callback, and
                        // the row is looked up by the position captured when the item was clicked.
                        new Dialog(mContext, "确认", "确认删除该地址?", new ListenerUtils.OnViewListener() {
                            @Override
                            public void onCallback(View view) {
                                delAddress(list.get(position).getId());
                            }
                        });
                        break;
                    case R.id.item_llayout_shopAddress_default:
                        // Rows already marked "1" are left alone. Otherwise the whole address is
                        // copied with IsDefault set to "1" and posted, with its id, to the same
                        // endpoint that add/edit uses.
                        if (!"1".equals(list.get(position).getIsDefault())) {
                            AddEditeAddress bean = new AddEditeAddress();
                            bean.setId(list.get(position).getId());
                            bean.setProvinceName(list.get(position).getProvinceName());
                            bean.setCityName(list.get(position).getCityName());
                            bean.setCountyName(list.get(position).getCountyName());
                            bean.setDetailInfo(list.get(position).getDetailInfo());
                            bean.setPostalCode(list.get(position).getPostalCode());
                            bean.setIsDefault("1");
                            bean.setTelNum(list.get(position).getTelNum());
                            bean.setUserName(list.get(position).getUserName());
                            useraddress(new Gson().toJson(bean));
                        }
                        break;
                }
            }
        });
    }

    private void addressList() {
        Map<String, String> map = new HashMap<>();
        map.put("current", "1");
        map.put("size", "50");
        // Requests page 1 with a size of 50, so at most 50 addresses are shown and no further
        // pages are fetched.
        OkHttp.get(mContext, "收货地址", MyUrl.addressList, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                AddressListBean bean = new Gson().fromJson(response, AddressListBean.class);
                // If the response has no data object, the current rows and the empty-state image
                // are left unchanged.
                if (bean.getData() != null) {
                    list.clear();
                    if (bean.getData().getDatas().size() != 0) {
                        list.addAll(bean.getData().getDatas());
                    }
                    adapter.notifyDataSetChanged();
                    // The binding's unbind sets this field to null, so it is checked before the
                    // empty-state image is shown or hidden.
                    if (ivIncludeNoData != null) {
                        if (list.size() == 0) {
                            ivIncludeNoData.setVisibility(View.VISIBLE);
                        } else {
                            ivIncludeNoData.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onError() {
            }
        });
    }

    private void delAddress(String id) {
        // Deletes by appending the id to the address resource path, then reloads the list. Errors
        // are ignored, so the row stays on screen.
        OkHttp.del(mContext, "删除收货地址", MyUrl.useraddress + "/" + id, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                addressList();
            }

            @Override
            public void onError() {

            }
        });
    }

    private void useraddress(String param) {
        // param is the JSON body built from AddEditeAddress. On success the list is reloaded so
        // the new default shows.
        OkHttp.post(mContext, "添加/编辑收货地址", MyUrl.useraddress, param, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                addressList();
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * type 0 also opens the add screen after the fetch; any other value only refreshes the cache.
     * The raw response string is stored unparsed.
     */
    private void getArea(int type) {
        OkHttp.post(mContext, "省市县", MyUrl.getShopArea, new HashMap(), "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                shopArea = response;
                if (type == 0) {
                    startActivity(new Intent(mContext, AddAddressActivity.class));
                }
            }

            @Override
            public void onError() {
            }
        });
    }
}
