/*
 * Shows one row per SureInfoBean: business name, sales total, freight, a nested list of that
 * bean's order items, and a note field whose text is written back into the bean. Each bind fills
 * the row from the bean at its position. It also builds a fresh ShopSureGoodsAdapter for the
 * nested list and forwards that adapter's clicks to itemClickListener2 with both the row and item
 * positions. Row clicks go to itemClickListener. Both listeners must be set before the first
 * click, because the click handlers call them directly. Notes typed by the user are stored in the
 * same bean objects the caller passed in.
 */
package com.dj.yezhu.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.bean.SureInfoBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.UtilBox;

import java.util.List;

public class ShopSureAdapter extends RecyclerView.Adapter<ShopSureAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Kept by reference. getItemCount reads its size on every call, so a caller that changes the
     * list must notify the adapter.
     */
    private List<SureInfoBean> list;

    ListenerUtils.OnItemClickListener itemClickListener;

    public ShopSureAdapter(Context mContext, List<SureInfoBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shop_sure, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.itemTvShopSureTitle.setText(list.get(position).getBusinessName());
        holder.itemTvShopSureSpzj.setText("¥ " + UtilBox.ddf(2, list.get(position).getSalesPrice()));

        // Only delivery way "1" shows the bean's freight price and the threshold hint built from
        // getManjianyunfei. Any other value, including null, shows "¥ 0.00", and "1".equals avoids
        // a null dereference.
        if ("1".equals(list.get(position).getDeliveryWay())) {
            holder.itemTvShopSureYfje.setText("¥ " + UtilBox.ddf(2, list.get(position).getFreightPrice()));

            holder.itemTvShopSureHint.setText("满" + list.get(position).getManjianyunfei() + "元包邮");
            holder.itemTvShopSureHint.setVisibility(View.VISIBLE);
        } else {
            holder.itemTvShopSureYfje.setText("¥ 0.00");
            // The hint is hidden explicitly because a recycled holder may still show it from an
            // earlier row with delivery way "1".
            holder.itemTvShopSureHint.setVisibility(View.GONE);
        }
        // Runs on every bind, not only when the holder is created, so a recycled note field always
        // shows and edits the bean now at this position.
        bindInput(holder.iitemEtShopSure, list.get(position));
        // position is fixed when the row is bound. If items move without a rebind, the click
        // reports the old index.
        holder.itemLlayoutShopSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });

        // A new nested adapter is created on each bind, backed by this bean's own order item list.
        ShopSureGoodsAdapter shopSureGoodsAdapter = new ShopSureGoodsAdapter(mContext, list.get(position).getListOrderItem());
        // Keeps the nested list from taking focus away from the row's other views, such as the
        // note field.
        holder.itemRvShopSureGoods.setFocusable(false);
        holder.itemRvShopSureGoods.setLayoutManager(new LinearLayoutManager(mContext));
        holder.itemRvShopSureGoods.setAdapter(shopSureGoodsAdapter);
        shopSureGoodsAdapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position2) {
                // Passes the outer row index and the nested item index together. For example,
                // tapping the second goods item in the first row calls the listener with (view, 0,
                // 1).
                itemClickListener2.onItemClick(view, position, position2);
            }
        });
    }

    // Replaces the previous watcher kept in the tag so a recycled EditText writes only to its current bean
    private void bindInput(EditText iitemEtShopSure, SureInfoBean sureInfoBean) {
        // The old watcher must be removed before setText below. Otherwise setText would fire it
        // and copy this bean's note into the bean the EditText showed before.
        if (iitemEtShopSure.getTag() instanceof TextWatcher) {
            iitemEtShopSure.removeTextChangedListener((TextWatcher) iitemEtShopSure.getTag());
        }
        // Both null and "" clear the field, so a recycled EditText never keeps another row's note.
        if (TextUtils.isEmpty(sureInfoBean.getUserMessage())) {
            iitemEtShopSure.setText("");
        } else {
            iitemEtShopSure.setText(sureInfoBean.getUserMessage());
        }

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field stores "" rather than null, so after any edit getUserMessage is
                // non-null for this bean.
                if (TextUtils.isEmpty(s)) {
                    sureInfoBean.setUserMessage("");
                } else {
                    sureInfoBean.setUserMessage(String.valueOf(s));
                }
            }
        };
        // The watcher is added only after the text is set, so filling the field does not trigger a
        // write-back to the bean.
        iitemEtShopSure.addTextChangedListener(textWatcher);
        // The tag slot of this EditText is reserved for its current watcher. The next bindInput
        // call reads it back to remove the watcher.
        iitemEtShopSure.setTag(textWatcher);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_shopSure_title)
        TextView itemTvShopSureTitle;
        @BindView(R.id.item_llayout_shopSure)
        LinearLayout itemLlayoutShopSure;
        @BindView(R.id.item_rv_shopSure_goods)
        RecyclerView itemRvShopSureGoods;
        @BindView(R.id.item_tv_shopSure_spzj)
        TextView itemTvShopSureSpzj;
        @BindView(R.id.item_tv_shopSure_yfje)
        TextView itemTvShopSureYfje;
        @BindView(R.id.item_tv_shopSure_hint)
        TextView itemTvShopSureHint;
        @BindView(R.id.iitem_et_shopSure)
        EditText iitemEtShopSure;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields through the matching ViewHolder_ViewBinding. The returned
            // Unbinder is not kept.
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(ListenerUtils.OnItemClickListener onItemClickListener) {
        // Required before any row click, since onClick calls it without a check.
        this.itemClickListener = onItemClickListener;
    }

    /**
     * Receives nested goods clicks with the row position and the item position. It must be set
     * before any goods item is clicked.
     */
    ListenerUtils.OnItemClickListener2 itemClickListener2;

    public void setOnItemClickListener2(ListenerUtils.OnItemClickListener2 onItemClickListener2) {
        this.itemClickListener2 = onItemClickListener2;
    }
}
