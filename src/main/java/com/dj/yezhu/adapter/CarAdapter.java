/*
 * Displays car-plate rows for two screens chosen by the type string. Type "0" is a plate
 * management list, where the controls depend on whether the car belongs to the logged-in member
 * and on its review status. Any other type gives a review list of pending applications.
 * onBindViewHolder sets each row's layout from carStatus, the member id and carPlaceName, then
 * hooks five clickable views to one shared listener. That listener receives the clicked view with
 * the position, so the screen tells the actions apart by which view was passed.
 */
package com.dj.yezhu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.bean.CarListBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.utils.VariableUtils;

import java.util.List;

public class CarAdapter extends RecyclerView.Adapter<CarAdapter.ViewHolder> {

    private Context mContext;
    private List<CarListBean.DataBean.DatasBean> list;
    ListenerUtils.OnItemClickListener itemClickListener;
    /**
     * Fixed at construction. Only "0" selects the management layout; every other value, null
     * included, selects the review layout because "0".equals(type) is false.
     */
    private String type;



    public CarAdapter(Context mContext, List<CarListBean.DataBean.DatasBean> list, String type) {
        this.mContext = mContext;
        this.list = list;
        this.type = type;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_car, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Only the last row shows the spacer. With three cars, position 2 gives 2 + 1 == 3 and the
        // spacer is visible, while positions 0 and 1 hide it. Both branches set the visibility
        // because holders are reused across positions.
        if(list.size()==position+1){//最后一项显示底部占位
            holder.itemViewCarBottom.setVisibility(View.VISIBLE);
        }else {
            holder.itemViewCarBottom.setVisibility(View.GONE);
        }
        // Checked against "0", "1" and "2" below. A null or other value matches none of the inner
        // branches, so the views those branches control keep whatever a previous bind of this
        // holder set.
        String carStatus = list.get(position).getCarStatus();

        UtilBox.setText(holder.itemTvCarNum, list.get(position).getCarNumber());

        list.get(position).getCarParkName();
        String carPlaceName = list.get(position).getCarPlaceName();
        if ("0".equals(type)) {//车牌管理页面
            // Calls equals on the logged-in member's id, so getMember() and its id must be
            // non-null whenever type is "0".
            if (VariableUtils.getInstance().getMember().getId().equals(list.get(position).getMemberId())) {//登录用户的车
                // Own cars show the delete and select controls and hide the review group and
                // application time; the status branches below then adjust the rest.
                holder.itemTvCarDel.setVisibility(View.VISIBLE);
                holder.itemLlayoutCarSelect.setVisibility(View.VISIBLE);
                holder.itemLlayoutCarSh.setVisibility(View.GONE);
                holder.itemIvCarSelect.setVisibility(View.VISIBLE);
                holder.itemTvCarSelect.setVisibility(View.VISIBLE);
                holder.itemTvCarTime.setVisibility(View.GONE);
                if ("0".equals(carStatus)) {//未认证车牌
                    holder.itemTvCarState.setVisibility(View.GONE);
                    // Unverified: the select icon and its label stay visible but unselected, and
                    // no status label, itemTvCarMfcl, itemViewCar or parking-space line is shown.
                    holder.itemIvCarSelect.setSelected(false);
                    holder.itemTvCarMfcl.setVisibility(View.GONE);
                    holder.itemViewCar.setVisibility(View.GONE);
                    holder.itemIvCarSelect.setVisibility(View.VISIBLE);
                    holder.itemTvCarSelect.setVisibility(View.VISIBLE);
                    holder.itemTvCarInfo.setVisibility(View.GONE);
                } else if ("1".equals(carStatus)) {//待审核车牌
                    holder.itemTvCarState.setText("待审核");
                    holder.itemTvCarState.setVisibility(View.VISIBLE);
                    holder.itemIvCarSelect.setSelected(false);
                    holder.itemTvCarMfcl.setVisibility(View.GONE);
                    holder.itemViewCar.setVisibility(View.GONE);
                    // INVISIBLE hides the select icon and label while still reserving their space
                    // in the layout, unlike GONE.
                    holder.itemIvCarSelect.setVisibility(View.INVISIBLE);
                    holder.itemTvCarSelect.setVisibility(View.INVISIBLE);
                    holder.itemTvCarInfo.setVisibility(View.GONE);
                } else if ("2".equals(carStatus)) {//认证车牌
                    holder.itemTvCarState.setVisibility(View.GONE);
                    // A verified plate shows the select icon in its selected state, together with
                    // itemTvCarMfcl and itemViewCar.
                    holder.itemIvCarSelect.setSelected(true);
                    holder.itemTvCarMfcl.setVisibility(View.VISIBLE);
                    holder.itemViewCar.setVisibility(View.VISIBLE);
                    holder.itemIvCarSelect.setVisibility(View.VISIBLE);
                    holder.itemTvCarSelect.setVisibility(View.VISIBLE);
                    // The parking-space line appears only for a non-empty carPlaceName; for
                    // example, "A12" is shown as "车位 A12", while null or "" hides the line.
                    if(!TextUtils.isEmpty(carPlaceName)){
                        holder.itemTvCarInfo.setVisibility(View.VISIBLE);
                        UtilBox.setText(holder.itemTvCarInfo, "车位 " + carPlaceName);
                    }else {
                        holder.itemTvCarInfo.setVisibility(View.GONE);
                    }
                }
            } else {//亲友车
                // For another member's car, statuses "0" and "1" share one layout: no status label
                // and an unselected icon. A pending friend car is therefore not marked "待审核" the
                // way the member's own pending car is.
                if ("0".equals(carStatus) || "1".equals(carStatus)) {
                    holder.itemLlayoutCarSelect.setVisibility(View.VISIBLE);
                    holder.itemTvCarDel.setVisibility(View.VISIBLE);
                    holder.itemIvCarSelect.setVisibility(View.VISIBLE);
                    holder.itemTvCarSelect.setVisibility(View.VISIBLE);
                    holder.itemLlayoutCarSh.setVisibility(View.GONE);
                    holder.itemTvCarState.setVisibility(View.GONE);
                    holder.itemIvCarSelect.setSelected(false);
                    holder.itemTvCarMfcl.setVisibility(View.GONE);
                    holder.itemViewCar.setVisibility(View.GONE);
                    holder.itemTvCarInfo.setVisibility(View.GONE);
                } else if ("2".equals(carStatus)) {
                    // A verified friend car uses the same visibilities as the member's own
                    // verified car, including the conditional parking-space line.
                    holder.itemLlayoutCarSh.setVisibility(View.GONE);
                    holder.itemLlayoutCarSelect.setVisibility(View.VISIBLE);
                    holder.itemTvCarSelect.setVisibility(View.VISIBLE);
                    holder.itemIvCarSelect.setVisibility(View.VISIBLE);
                    holder.itemIvCarSelect.setSelected(true);
                    holder.itemTvCarDel.setVisibility(View.VISIBLE);
                    holder.itemTvCarState.setVisibility(View.GONE);
                    holder.itemTvCarMfcl.setVisibility(View.VISIBLE);
                    holder.itemViewCar.setVisibility(View.VISIBLE);
                    if(!TextUtils.isEmpty(carPlaceName)){
                        holder.itemTvCarInfo.setVisibility(View.VISIBLE);
                        UtilBox.setText(holder.itemTvCarInfo, "车位 " + carPlaceName);
                    }else {
                        holder.itemTvCarInfo.setVisibility(View.GONE);
                    }
                }

            }


        } else {//审核列表
            // Review rows show the pending label, the itemLlayoutCarSh group with itemTvCarBh and
            // itemTvCarTg, and the application time, whatever carStatus holds. The delete text is
            // made INVISIBLE so its space stays reserved.
            holder.itemTvCarState.setVisibility(View.VISIBLE);
            UtilBox.setText(holder.itemTvCarState,"待审核");
            holder.itemLlayoutCarSh.setVisibility(View.VISIBLE);
            holder.itemTvCarBh.setVisibility(View.VISIBLE);
            holder.itemTvCarTg.setVisibility(View.VISIBLE);
            holder.itemTvCarDel.setVisibility(View.INVISIBLE);
            holder.itemLlayoutCarSelect.setVisibility(View.GONE);
            holder.itemViewCar.setVisibility(View.GONE);
            holder.itemTvCarMfcl.setVisibility(View.GONE);
            holder.itemTvCarTime.setVisibility(View.VISIBLE);
            holder.itemTvCarInfo.setVisibility(View.GONE);
            // The create time is joined as it is, so a null value is shown as the text "null".
            UtilBox.setText(holder.itemTvCarTime, "申请时间: " + list.get(position).getCreateTime());
        }

        // Listeners are set again on every bind, replacing the previous row's on a reused holder,
        // and each captures the bind-time position. All five call itemClickListener with no null
        // check, so setOnItemClickListener must run before any of these views can be tapped.
        holder.itemTvCarDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });

        holder.itemTvCarBh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });

        holder.itemTvCarTg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });

        holder.itemLlayoutCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });

        holder.itemIvCarSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });


    }

    @Override
    public int getItemCount() {
        // Counts the held list directly; the last-row spacer test above compares against this same
        // size.
        return list.size();
    }

    /**
     * ButterKnife.bind in the constructor fills these fields from item_car, so every listed id
     * must exist in that layout with a matching view class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_llayout_car_select)
        LinearLayout itemLlayoutCarSelect;
        @BindView(R.id.item_llayout_car_sh)
        LinearLayout itemLlayoutCarSh;
        @BindView(R.id.item_llayout_car)
        LinearLayout itemLlayoutCar;
        @BindView(R.id.item_tv_car_num)
        TextView itemTvCarNum;
        @BindView(R.id.item_tv_car_state)
        TextView itemTvCarState;
        @BindView(R.id.item_tv_car_info)
        TextView itemTvCarInfo;
        @BindView(R.id.item_tv_car_fail)
        TextView itemTvCarFail;
        @BindView(R.id.item_tv_car_mfcl)
        TextView itemTvCarMfcl;
        @BindView(R.id.item_iv_car_next)
        ImageView itemIvCarNext;
        @BindView(R.id.item_view_car)
        View itemViewCar;
        @BindView(R.id.item_iv_car_select)
        ImageView itemIvCarSelect;
        @BindView(R.id.item_tv_car_del)
        TextView itemTvCarDel;
        @BindView(R.id.item_tv_car_time)
        TextView itemTvCarTime;
        @BindView(R.id.item_tv_car_bh)
        TextView itemTvCarBh;
        @BindView(R.id.item_tv_car_tg)
        TextView itemTvCarTg;
        @BindView(R.id.item_tv_car_select)
        TextView itemTvCarSelect;
        @BindView(R.id.item_view_carBottom)
        View itemViewCarBottom;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(ListenerUtils.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }


}
