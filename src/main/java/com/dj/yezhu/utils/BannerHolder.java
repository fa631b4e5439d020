/*
 * Binds one BannerBean to a carousel page by loading its image address into the page's ImageView;
 * initView must find that view before updateUI can draw into it.
 */
package com.dj.yezhu.utils;

import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.dj.yezhu.R;
import com.dj.yezhu.bean.BannerBean;
import com.dj.yezhu.utils.glide.GlideUtil;

public class BannerHolder extends Holder<BannerBean> {
    private ImageView mImageView;

    public BannerHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        mImageView = itemView.findViewById(R.id.iv_banner_houseDetail);
    }

    @Override
    public void updateUI(BannerBean data) {
        GlideUtil.ShowImage(data.getImgAddr(), mImageView);
    }
}
