/*
 * Shows a form for adding or editing a shipping address and posts it to the server as JSON.
 * onCreate first fills three parallel lists for a province, city and county picker from area JSON
 * cached in a static field of another shop activity. It then fills the form from intent extras
 * when an "id" extra is present. The confirm click checks the four required inputs, puts the
 * chosen region names and default flag into an AddEditeAddress, and sends it through useraddress.
 * A successful response posts two refresh events and closes the screen with the same fade used on
 * entry.
 */
package com.dj.yezhu.activity.shop;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dj.yezhu.R;
import com.dj.yezhu.bean.AddEditeAddress;
import com.dj.yezhu.bean.ShopAreaBean;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.utils.ImmersionBarUtils;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.ToastUtils;
import com.dj.yezhu.utils.UtilBox;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddAddressActivity extends FragmentActivity {

    Context mContext;

    @BindView(R.id.tv_addAddress_title)
    TextView tvAddAddressTitle;
    @BindView(R.id.iv_addAddress_class)
    ImageView ivAddAddressClass;
    @BindView(R.id.et_addAddress_name)
    EditText etAddAddressName;
    @BindView(R.id.et_addAddress_phone)
    EditText etAddAddressPhone;
    @BindView(R.id.tv_addAddress_city)
    TextView tvAddAddressCity;
    @BindView(R.id.et_addAddress_detail)
    EditText etAddAddressDetail;
    @BindView(R.id.iv_addAddress_default)
    ImageView ivAddAddressDefault;
    @BindView(R.id.tv_addAddress_confirm)
    TextView tvAddAddressConfirm;

    /**
     * Stays empty unless initEidt reads a non-empty "id" extra; it is sent unchanged as the id of
     * every save request.
     */
    String addressId="";  //地址id
    /**
     * These three region names are set either by initEidt from extras or by a picker selection;
     * they are joined for the label but sent as separate fields.
     */
    String ProvinceName="";
    String CityName="";
    String CountyName="";

    /**
     * The three lists are indexed in step: options2Items.get(i) holds the cities of province i,
     * and options3Items.get(i).get(j) holds the counties of city j in that province, so
     * onOptionsSelect can use the picker's three positions directly.
     */
    private List<ShopAreaBean.DataBean> options1Items = new ArrayList<>();
    private List<List<ShopAreaBean.DataBean.CityBean>> options2Items = new ArrayList<>();
    private List<ArrayList<ArrayList<ShopAreaBean.DataBean.CityBean.CountyBean>>> options3Items = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fade animation on entry; finish() applies the same pair on exit.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        ImmersionBarUtils.transparentBar(this,true,false);
        setContentView(R.layout.dialog_add_address_new);
        // Binding must happen after setContentView, because the binder looks views up from the
        // window's decor view, and before initEidt, which writes into the bound views.
        ButterKnife.bind(this);
        mContext=this;
        initArea();
        initEidt();
    }

    @OnClick({R.id.tv_addAddress_city,R.id.iv_addAddress_class,R.id.iv_addAddress_default, R.id.tv_addAddress_confirm})
    public void OnClick(View v) {
        // The keyboard is hidden before the fast-click check, so even a tap that is ignored still
        // dismisses it.
        UtilBox.hintKeyboard(this);
        if (UtilBox.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_addAddress_class:
                finish();
                break;
            case R.id.tv_addAddress_city:
                optionsPicker();
                break;
            case R.id.iv_addAddress_default:
                // Only flips the selected state; confirm reads it later and sends "1" when
                // selected and "0" when not.
                ivAddAddressDefault.setSelected(!(ivAddAddressDefault.isSelected()));
                break;
            case R.id.tv_addAddress_confirm:
                // Checks run in form order and stop at the first empty input with a toast, so only
                // one message shows per tap; the region is judged by the label text, which only
                // the picker or initEidt set.
                if (TextUtils.isEmpty(etAddAddressName.getText())){
                    ToastUtils.showToast(mContext, "请输入收货人姓名");
                    return;
                }
                if (TextUtils.isEmpty(etAddAddressPhone.getText())){
                    ToastUtils.showToast(mContext, "请输入手机号码");
                    return;
                }
                if (TextUtils.isEmpty(tvAddAddressCity.getText())){
                    ToastUtils.showToast(mContext, "请选择地区");
                    return;
                }
                if (TextUtils.isEmpty(etAddAddressDetail.getText())){
                    ToastUtils.showToast(mContext, "请输入详细地址");
                    return;
                }
                AddEditeAddress addEditeAddress = new AddEditeAddress();
                addEditeAddress.setId(addressId);
                addEditeAddress.setProvinceName(ProvinceName);
                addEditeAddress.setCityName(CityName);
                addEditeAddress.setCountyName(CountyName);
                addEditeAddress.setDetailInfo(etAddAddressDetail.getText().toString());
                // The postal code is always sent empty; the form has no input for it.
                addEditeAddress.setPostalCode("");
                addEditeAddress.setIsDefault(ivAddAddressDefault.isSelected()?"1":"0");
                addEditeAddress.setTelNum(etAddAddressPhone.getText().toString());
                addEditeAddress.setUserName(etAddAddressName.getText().toString());
                useraddress(new Gson().toJson(addEditeAddress));
                break;
        }
    }

    private void initEidt() {
        // Edit mode is entered only when the "id" extra is non-empty; otherwise the form stays
        // blank and keeps the layout's title.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))){
            tvAddAddressTitle.setText("编辑收货地址");
            addressId = getIntent().getStringExtra("id");
            etAddAddressName.setText(getIntent().getStringExtra("UserName"));
            etAddAddressPhone.setText(getIntent().getStringExtra("TelNum"));
            // Selected only when the extra is exactly "1", so a missing extra leaves the default
            // box unselected.
            ivAddAddressDefault.setSelected("1".equals(getIntent().getStringExtra("IsDefault")));
            etAddAddressDetail.setText(getIntent().getStringExtra("DetailInfo"));
            ProvinceName = getIntent().getStringExtra("ProvinceName");
            CityName = getIntent().getStringExtra("CityName");
            CountyName = getIntent().getStringExtra("CountyName");
            // The names are joined with no separator, e.g. "A" + "B" + "C" shows "ABC".
            tvAddAddressCity.setText(ProvinceName+CityName+CountyName);
        }
    }

    private void optionsPicker() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // option2 is a position within province options1's cities and options3 a position
                // within that city's counties, which is why the lookups nest through the same
                // indices.
                ProvinceName = options1Items.get(options1).getPickerViewText();
                CityName = options2Items.get(options1).get(option2).getPickerViewText();
                CountyName = options3Items.get(options1).get(option2).get(options3).getPickerViewText();
                tvAddAddressCity.setText(ProvinceName+CityName+CountyName);
            }
        })
                .setTitleText("选择地址")
                .setSubCalSize(15)
                .setContentTextSize(15)
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.themeColor))
                .setCancelColor(ContextCompat.getColor(mContext, R.color.themeColor))
                .build();
        // The picker reads the lists filled once by initArea; when no area data was found they are
        // empty.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    private void initArea() {
        //省市区三级联动
        String area = ShopSureActivity.shopArea;
        if (TextUtils.isEmpty(area)){
            area = ShopAddressActivity.shopArea;
        }
        if (!TextUtils.isEmpty(area)){
            Gson gson = new Gson();
            ShopAreaBean shopAreaBean = gson.fromJson(area, ShopAreaBean.class);
            // The lists are only rebuilt when the response code is 200; any other code leaves them
            // as they were.
            if (shopAreaBean.getCode()==200){
                options1Items.clear();
                options2Items.clear();
                options3Items.clear();
                List<ShopAreaBean.DataBean> data = shopAreaBean.getData();
                options1Items.addAll(data);
                for (int i=0;i<options1Items.size();i++) {
                    ArrayList<ShopAreaBean.DataBean.CityBean> list1 = new ArrayList<>();
                    ArrayList<ArrayList<ShopAreaBean.DataBean.CityBean.CountyBean>> list2 = new ArrayList<>();
                    for (int j=0;j<options1Items.get(i).getChildren().size();j++) {
                       // Each city is copied into a new CityBean holding only its name and code,
                       // while options1Items keeps the original province beans.
                       ShopAreaBean.DataBean.CityBean cityBean = new ShopAreaBean.DataBean.CityBean();
                        String areaName =options1Items.get(i).getChildren().get(j).getAreaName();
                        String areaCode =options1Items.get(i).getChildren().get(j).getAreaCode();
                        cityBean.setAreaCode(areaCode);
                        cityBean.setAreaName(areaName);
                        list1.add(cityBean);
                        ArrayList<ShopAreaBean.DataBean.CityBean.CountyBean> list3 = new ArrayList<>();
                        // A city with a null or empty county list gets one county with empty name
                        // and code, so the third column always has an entry at index 0; choosing
                        // it sets CountyName to an empty string.
                        if (options1Items.get(i).getChildren().get(j).getChildren() == null || options1Items.get(i).getChildren().get(j).getChildren().size() == 0) {
                            ShopAreaBean.DataBean.CityBean.CountyBean countyBean = new ShopAreaBean.DataBean.CityBean.CountyBean();
                            countyBean.setAreaCode("");
                            countyBean.setAreaName("");
                            list3.add(countyBean);
                        } else {
                            for (int k = 0; k < options1Items.get(i).getChildren().get(j).getChildren().size(); k++) {
                                String countyAreaName = options1Items.get(i).getChildren().get(j).getChildren().get(k).getAreaName();
                                String countyAreaCode = options1Items.get(i).getChildren().get(j).getChildren().get(k).getAreaCode();
                                ShopAreaBean.DataBean.CityBean.CountyBean countyBean = new ShopAreaBean.DataBean.CityBean.CountyBean();
                                countyBean.setAreaCode(countyAreaCode);
                                countyBean.setAreaName(countyAreaName);
                                list3.add(countyBean);
                            }
                        }
                        // One county list is added per city, so list2 always has the same length
                        // as list1 and the indices stay aligned.
                        list2.add(list3);
                    }
                    options2Items.add(list1);
                    options3Items.add(list2);
                }
            }
        }
    }

    private void useraddress(String formBody) {
        // The JSON body is passed through unchanged to MyUrl.useraddress; the same call serves
        // both add and edit, differing only by the id inside the body.
        OkHttp.post(mContext, "添加/编辑收货地址", MyUrl.useraddress, formBody, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String result) {
                // Two refresh events are posted before closing, for screens that show address
                // lists; the activity finishes only on success, and onError leaves the form open
                // with its inputs intact.
                EventBus.getDefault().post(new CommonEvent("refreshAddress"));
                EventBus.getDefault().post(new CommonEvent("refreshShopAddress"));
                finish();
            }

            @Override
            public void onError() {

            }
        });
    }


    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }
}
