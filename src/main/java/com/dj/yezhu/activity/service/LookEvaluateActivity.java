/*
 * Shows a read-only evaluation passed in through the intent: a detail text, two five-star rows and
 * up to three images. initData reads the "bundle" extra and fills the text. It then hands the two
 * numeric scores to setStar and collects the non-empty image strings into `list`. The adapter
 * shows that list in a four-column grid, and tapping an image opens a zoom view starting at that
 * image. onCreate must bind the views, then call initView, then initData, since initData writes
 * into the list and adapter that initView creates.
 */
package com.dj.yezhu.activity.service;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.adapter.ShowAdapter;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.view.imagezoom.ImageZoom;

import java.util.ArrayList;
import java.util.List;

/*
 * 查看评价
 */
public class LookEvaluateActivity extends BaseActivity {
    @BindView(R.id.rv_reportEvaluate)
    RecyclerView rvReportEvaluate;
    @BindView(R.id.tv_reportEvaluate)
    TextView tvReportEvaluate;
    @BindView(R.id.iv_reportEvaluate_sd1)
    ImageView ivReportEvaluateSd1;
    @BindView(R.id.iv_reportEvaluate_sd2)
    ImageView ivReportEvaluateSd2;
    @BindView(R.id.iv_reportEvaluate_sd3)
    ImageView ivReportEvaluateSd3;
    @BindView(R.id.iv_reportEvaluate_sd4)
    ImageView ivReportEvaluateSd4;
    @BindView(R.id.iv_reportEvaluate_sd5)
    ImageView ivReportEvaluateSd5;
    @BindView(R.id.iv_reportEvaluate_zl1)
    ImageView ivReportEvaluateZl1;
    @BindView(R.id.iv_reportEvaluate_zl2)
    ImageView ivReportEvaluateZl2;
    @BindView(R.id.iv_reportEvaluate_zl3)
    ImageView ivReportEvaluateZl3;
    @BindView(R.id.iv_reportEvaluate_zl4)
    ImageView ivReportEvaluateZl4;
    @BindView(R.id.iv_reportEvaluate_zl5)
    ImageView ivReportEvaluateZl5;

    ShowAdapter adapter;
    /**
     * This list is shared by reference with the adapter and holds only the non-empty image
     * strings, in order 1 to 3.
     */
    List<String> list;

    /**
     * The empty defaults are overwritten in initData. Bundle.getString returns null for a key that
     * is absent, so after that call these can be null.
     */
    private String woeDetail = "", woeSpeed = "", woeQuality = "", woeImg1 = "", woeImg2 = "", woeImg3 = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        initView();

        initData();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_look_evaluate;
    }

    private void initView() {
        list = new ArrayList<>();
        adapter = new ShowAdapter(mContext, list, 4);
        rvReportEvaluate.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvReportEvaluate.setAdapter(adapter);

        adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the whole list and the tapped index, so the zoom view opens on the tapped
                // image and the user can move through the others.
                ImageZoom.show(mContext, position, list);
            }
        });
    }

    private void initData() {
        // The activity must be started with a Bundle extra under the key "bundle". It is used
        // without a null check.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        woeDetail = bundle.getString("woeDetail");
        woeSpeed = bundle.getString("woeSpeed");
        woeQuality = bundle.getString("woeQuality");
        woeImg1 = bundle.getString("woeImg1");
        woeImg2 = bundle.getString("woeImg2");
        woeImg3 = bundle.getString("woeImg3");

        UtilBox.setText(tvReportEvaluate, woeDetail);

        // The speed and quality strings are turned into ints by UtilBox.getInt before the stars
        // are set.
        setStar(UtilBox.getInt(woeSpeed), UtilBox.getInt(woeQuality));

        // Empty image strings are skipped, so positions close up. For example, if only woeImg2 is
        // set, it becomes position 0 in the grid.
        if (!TextUtils.isEmpty(woeImg1))
            list.add(woeImg1);
        if (!TextUtils.isEmpty(woeImg2))
            list.add(woeImg2);
        if (!TextUtils.isEmpty(woeImg3))
            list.add(woeImg3);
        adapter.notifyDataSetChanged();
    }

    /**
     * Fills each five-star row from the left. For a score n from 1 to 5, stars 1 to n are selected
     * and the rest are deselected. For example, sd = 3 selects Sd1 to Sd3 and deselects Sd4 and
     * Sd5. A score outside 1 to 5 matches no branch and leaves that row as the layout set it.
     */
    private void setStar(int sd, int zl) {
        if (sd == 1) {
            ivReportEvaluateSd1.setSelected(true);
            ivReportEvaluateSd2.setSelected(false);
            ivReportEvaluateSd3.setSelected(false);
            ivReportEvaluateSd4.setSelected(false);
            ivReportEvaluateSd5.setSelected(false);
        } else if (sd == 2) {
            ivReportEvaluateSd1.setSelected(true);
            ivReportEvaluateSd2.setSelected(true);
            ivReportEvaluateSd3.setSelected(false);
            ivReportEvaluateSd4.setSelected(false);
            ivReportEvaluateSd5.setSelected(false);
        } else if (sd == 3) {
            ivReportEvaluateSd1.setSelected(true);
            ivReportEvaluateSd2.setSelected(true);
            ivReportEvaluateSd3.setSelected(true);
            ivReportEvaluateSd4.setSelected(false);
            ivReportEvaluateSd5.setSelected(false);
        } else if (sd == 4) {
            ivReportEvaluateSd1.setSelected(true);
            ivReportEvaluateSd2.setSelected(true);
            ivReportEvaluateSd3.setSelected(true);
            ivReportEvaluateSd4.setSelected(true);
            ivReportEvaluateSd5.setSelected(false);
        } else if (sd == 5) {
            ivReportEvaluateSd1.setSelected(true);
            ivReportEvaluateSd2.setSelected(true);
            ivReportEvaluateSd3.setSelected(true);
            ivReportEvaluateSd4.setSelected(true);
            ivReportEvaluateSd5.setSelected(true);
        }

        // The quality row follows the same rule, independently of the speed row.
        if (zl == 1) {
            ivReportEvaluateZl1.setSelected(true);
            ivReportEvaluateZl2.setSelected(false);
            ivReportEvaluateZl3.setSelected(false);
            ivReportEvaluateZl4.setSelected(false);
            ivReportEvaluateZl5.setSelected(false);
        } else if (zl == 2) {
            ivReportEvaluateZl1.setSelected(true);
            ivReportEvaluateZl2.setSelected(true);
            ivReportEvaluateZl3.setSelected(false);
            ivReportEvaluateZl4.setSelected(false);
            ivReportEvaluateZl5.setSelected(false);
        } else if (zl == 3) {
            ivReportEvaluateZl1.setSelected(true);
            ivReportEvaluateZl2.setSelected(true);
            ivReportEvaluateZl3.setSelected(true);
            ivReportEvaluateZl4.setSelected(false);
            ivReportEvaluateZl5.setSelected(false);
        } else if (zl == 4) {
            ivReportEvaluateZl1.setSelected(true);
            ivReportEvaluateZl2.setSelected(true);
            ivReportEvaluateZl3.setSelected(true);
            ivReportEvaluateZl4.setSelected(true);
            ivReportEvaluateZl5.setSelected(false);
        } else if (zl == 5) {
            ivReportEvaluateZl1.setSelected(true);
            ivReportEvaluateZl2.setSelected(true);
            ivReportEvaluateZl3.setSelected(true);
            ivReportEvaluateZl4.setSelected(true);
            ivReportEvaluateZl5.setSelected(true);
        }
    }

    /**
     * The title shown by BaseActivity for this screen.
     */
    @Override
    public String setTitleText() {
        return "查看评价";
    }
}
