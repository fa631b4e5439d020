/*
 * Shows one row per member-house entry from a caller-owned list, read by position on every bind. A
 * row with no member name shows only the add view. Otherwise it shows name, phone, label and
 * review state, plus the face view when the label is the family tag. Taps on the row container and
 * on the face view both go to the single listener set through setOnItemClickListener, which must
 * be set before any tap.
 */
package com.dj.yezhu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.bean.MemberHouseBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.UtilBox;

import java.util.List;

public class HouseAdapter extends RecyclerView.Adapter<HouseAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference, so the caller changes rows by mutating this list and then notifying the
     * adapter. getItemCount reads its size directly.
     */
    private List<MemberHouseBean.DataBean> list;

    public HouseAdapter(Context context, List<MemberHouseBean.DataBean> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_house, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // An empty or null member name marks an unfilled slot. For example, "" hides the info
        // block and shows the add view instead.
        if (TextUtils.isEmpty(list.get(position).getMemberName())){
            holder.itemLlayoutHouseInfo.setVisibility(View.GONE);
            holder.itemTvHouseAdd.setVisibility(View.VISIBLE);
        }else {
            holder.itemLlayoutHouseInfo.setVisibility(View.VISIBLE);
            holder.itemTvHouseAdd.setVisibility(View.GONE);
            UtilBox.setText(holder.itemTvHouseName,list.get(position).getMemberName());
            UtilBox.setText(holder.itemTvHousePhone,list.get(position).getMemberPhone());
            String memberLabel = list.get(position).getMemberLabel();
            UtilBox.setText(holder.itemTvHouseType,memberLabel);
            // Only the exact label "家人" (family member) shows the face view. Because the literal
            // is the receiver of equals, a null label simply hides it.
            if ("家人".equals(memberLabel)){
                holder.itemTvHouseFace.setVisibility(View.VISIBLE);
            }else {
                holder.itemTvHouseFace.setVisibility(View.GONE);
            }


            String checkSide = list.get(position).getCheckSide();
            String checkstatus = list.get(position).getCheckstatus();
            // checkstatus "0" shows the pending-review text, "1" hides the state view, and "2"
            // shows the rejected text.
            if ("0".equals(checkstatus)){
                holder.itemTvHouseState.setVisibility(View.VISIBLE);
                UtilBox.setText(holder.itemTvHouseState,"待审核");
            }else if ("1".equals(checkstatus)){
                holder.itemTvHouseState.setVisibility(View.GONE);
            }else if ("2".equals(checkstatus)){
                holder.itemTvHouseState.setVisibility(View.VISIBLE);
                UtilBox.setText(holder.itemTvHouseState,"驳回");
            }

        }

        // Both handlers pass the tapped view, so the listener can tell the row container from the
        // face view by that view, with position as the index into list.
        holder.itemLlayoutHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view,position);
            }
        });

        holder.itemTvHouseFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view,position);
            }
        });

    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * ButterKnife.bind fills the fields in the constructor, so they stay set for the holder's
     * life. Each bind only changes their contents and visibility.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_house_name)
        TextView itemTvHouseName;
        @BindView(R.id.item_tv_house_phone)
        TextView itemTvHousePhone;
        @BindView(R.id.item_tv_house_type)
        TextView itemTvHouseType;
        @BindView(R.id.item_llayout_house)
        LinearLayout itemLlayoutHouse;
        @BindView(R.id.item_tv_house_state)
        TextView itemTvHouseState;
        @BindView(R.id.item_llayout_house_info)
        LinearLayout itemLlayoutHouseInfo;
        @BindView(R.id.item_tv_house_add)
        TextView itemTvHouseAdd;
        @BindView(R.id.item_tv_house_face)
        TextView itemTvHouseFace;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * One listener serves every row and both clickable views of each row.
     */
    ListenerUtils.OnItemClickListener itemClickListener;

    public void setOnItemClickListener(ListenerUtils.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
