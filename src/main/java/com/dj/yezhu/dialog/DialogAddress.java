/*
 * Presents a full-screen popup listing delivery addresses, shown as soon as it is constructed.
 * Tapping a row marks that entry, reports its id, its name and phone, and its joined address to
 * the caller, then closes. Tapping a row's icon opens AddAddressActivity prefilled with that
 * entry. The confirm button opens the same activity with no data. The caller's list is handed
 * straight to the adapter and its check flags are changed in place, so the selection is visible to
 * the caller after the popup closes.
 */
package com.dj.yezhu.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.shop.AddAddressActivity;
import com.dj.yezhu.adapter.AddressAdapter;
import com.dj.yezhu.bean.AddressListBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.UtilBox;

import java.util.List;

public class DialogAddress extends PopupWindow {

    @BindView(R.id.iv_address_class)
    ImageView ivAddressClass;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.tv_address_confirm)
    TextView tvAddressConfirm;

    /**
     * listData is shared with the adapter, not copied here. The listener receives three strings:
     * the id, a name-and-phone line, and the full address.
     */
    public DialogAddress(Context mContext, List<AddressListBean.DataBean.DatasBean> listData, ListenerUtils.OnStringListener listener) {
        super(mContext);

        LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = li.inflate(R.layout.dialog_address, null);
        ButterKnife.bind(this, view);

        AddressAdapter adapter = new AddressAdapter(mContext, listData);
        rvAddress.setFocusable(false);
        rvAddress.setLayoutManager(new LinearLayoutManager(mContext));
        rvAddress.setAdapter(adapter);
        // One listener serves both tap targets in a row and tells them apart by the clicked view's
        // id. Taps on any other id match no case and do nothing.
        adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.item_llayout_address:
                        // Clears every flag before setting the chosen one, so at most one entry
                        // stays marked as selected.
                        for (int i = 0; i < listData.size(); i++) {
                            listData.get(i).setCheck(false);
                        }
                        listData.get(position).setCheck(true);
                        String id = listData.get(position).getId();
                        // Name and phone are joined by three spaces, so name A and phone B give "A
                        // B". The address parts are concatenated with no separator, from province
                        // down to the detail line.
                        String msg = listData.get(position).getUserName() + "   " + listData.get(position).getTelNum();
                        String add = listData.get(position).getProvinceName() + listData.get(position).getCityName() + listData.get(position).getCountyName() + listData.get(position).getDetailInfo();
                        listener.onCallback(id, msg, add);
                        dismiss();
                        break;
                    case R.id.item_iv_address:
                        // Sends every field as its own extra, including the id, so the opened
                        // screen receives this existing entry. The confirm button below starts the
                        // same activity with no extras.
                        mContext.startActivity(new Intent(mContext, AddAddressActivity.class)
                                .putExtra("UserName", listData.get(position).getUserName())
                                .putExtra("TelNum", listData.get(position).getTelNum())
                                .putExtra("IsDefault", listData.get(position).getIsDefault())
                                .putExtra("DetailInfo", listData.get(position).getDetailInfo())
                                .putExtra("CountyName", listData.get(position).getCountyName())
                                .putExtra("CityName", listData.get(position).getCityName())
                                .putExtra("ProvinceName", listData.get(position).getProvinceName())
                                .putExtra("id", listData.get(position).getId()));
                        dismiss();
                        break;
                }
            }
        });

        ivAddressClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvAddressConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, AddAddressActivity.class));
                dismiss();
            }
        });

        setContentView(view);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        UtilBox.fitPopupWindowOverStatusBar(this, true);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x50000000);
        setBackgroundDrawable(dw);
        //修改自定义动画效果
        setAnimationStyle(R.style.pupopWindowAnimation);
        try {
            showAtLocation(view, Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            UtilBox.Log("弹框报错:" + e.toString());
        }
        // Consumes every touch that reaches the root view and closes the popup without reporting a
        // selection.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }

}
