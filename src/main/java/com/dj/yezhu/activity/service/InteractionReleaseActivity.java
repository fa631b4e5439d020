/*
 * Shows a paged list of interaction posts requested with type "1", and lets the user refresh, load
 * more, open a post, like it, comment on it or delete it. The shared `list` and `page` fields tie
 * these together. `interaction()` fills `list` page by page, the adapter renders it, and each row
 * action reads from and updates it by adapter position. Requests run through OkHttp.post
 * callbacks, and each success either replaces the data or patches one row. EventBus links this
 * screen to others: it is registered from onCreate to onDestroy, handles refresh and count-update
 * events, and posts like, comment and delete events of its own.
 */
package com.dj.yezhu.activity.service;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.adapter.InteractionAdapter;
import com.dj.yezhu.bean.InteractionBean;
import com.dj.yezhu.dialog.Dialog;
import com.dj.yezhu.dialog.DialogComment;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.UtilBox;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 邻里交互-我的发布
 */
public class InteractionReleaseActivity extends BaseActivity {
    /**
     * These fields are assigned by ButterKnife.bind in onCreate, so they are null until that call
     * returns.
     */
    @BindView(R.id.rv_interactionRelease)
    RecyclerView rvInteractionRelease;
    @BindView(R.id.refresh_interactionRelease)
    SmartRefreshLayout refreshInteractionRelease;
    @BindView(R.id.iv_include_noData)
    ImageView ivIncludeNoData;
    @BindView(R.id.iv_interactionRelease_wyft)
    ImageView ivInteractionReleaseWyft;

    /**
     * The same list object is handed to the adapter, so every change here must be followed by
     * notifyDataSetChanged, and click positions index straight into it.
     */
    List<InteractionBean.DataBean.DatasBean> list;
    InteractionAdapter adapter;

    /**
     * The page number sent as pageNum. A value of 1 makes the next response replace the list, and
     * higher values append to it. Load-more raises it before requesting, and a failed request
     * lowers it back.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initView, which uses the bound views.
        ButterKnife.bind(this);
        // Registering here pairs with the unregister in onDestroy, so events are only delivered
        // while the activity exists.
        EventBus.getDefault().register(this);

        // initView creates `list` and the adapter, which the response handler of interaction()
        // writes into, so it must run first.
        initView();

        interaction();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles three tags. The first reloads from page 1. The second sets the comment count of the
     * row whose id equals A to B. The third sets that row's like count to B and its liked flag to
     * whether C is "1". Only the first matching row is changed, and other tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(CommonEvent event) {
        if ("refreshInteractionRelease".equals(event.getTag())) {
            page = 1;
            interaction();
        } else if ("refreshInteractionReleasePl".equals(event.getTag())) {
            for (int i = 0; i < list.size(); i++) {
                if (event.getA().equals(list.get(i).getId())) {
                    list.get(i).setPoCommentNum(event.getB());
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        } else if ("refreshInteractionReleaseDz".equals(event.getTag())) {
            for (int i = 0; i < list.size(); i++) {
                if (event.getA().equals(list.get(i).getId())) {
                    list.get(i).setPoLikeNum(event.getB());
                    list.get(i).setLike("1".equals(event.getC()));
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_interaction_release;
    }

    @OnClick(R.id.iv_interactionRelease_wyft)
    public void OnClick(View view) {
        // Drops clicks that come too quickly after the previous one, so a double tap does not open
        // the release screen twice.
        if (UtilBox.isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_interactionRelease_wyft:
                UtilBox.intent(mContext, ReleaseInteractionActivity.class);
                break;
        }
    }

    private void initView() {
        list = new ArrayList<>();
        adapter = new InteractionAdapter(mContext, list, 1);
        rvInteractionRelease.setLayoutManager(new LinearLayoutManager(mContext));
        rvInteractionRelease.setAdapter(adapter);

        refreshInteractionRelease.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                interaction();
            }
        });
        refreshInteractionRelease.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. If the request fails, onError steps it
                // back.
                page++;
                interaction();
            }
        });

        adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Dispatches on the id of the view tapped inside the row. A whole-row tap opens
                // the detail screen with the serialized bean. The like view toggles the like. The
                // comment view opens a comment dialog. The delete view first asks for confirmation
                // in a dialog, and only its callback calls postsDelete.
                switch (view.getId()) {
                    case R.id.item_llayout_interaction:
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", list.get(position));
                        UtilBox.intent(mContext, InteractionDetailActivity.class, bundle);
                        break;
                    case R.id.item_llayout_interaction_dz:
                        postsLike(position);
                        break;
                    case R.id.item_llayout_interaction_pl:
                        new DialogComment(mContext, new ListenerUtils.OnStringListener() {
                            @Override
                            public void onCallback(String... s) {
                                addComment(position, s[0]);
                            }
                        });
                        break;
                    case R.id.item_tv_interaction_del:
                        new Dialog(mContext, "确定", "是否确定删除该内容", new ListenerUtils.OnViewListener() {
                            @Override
                            public void onCallback(View view) {
                                postsDelete(position);
                            }
                        });
                        break;
                }
            }
        });
    }


    /*
     * 获取邻里交互数据
     */
    private void interaction() {
        // Always asks for type "1" with an empty searchValue, and only pageNum changes between
        // calls.
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        map.put("pageNum", page + "");
        map.put("searchValue", "");
        OkHttp.post(mContext, "我的发布", MyUrl.interaction, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String json) {
                // The views are null-checked because the response can arrive after they have been
                // cleared.
                if (null != refreshInteractionRelease) {
                    refreshInteractionRelease.finishRefresh();
                    refreshInteractionRelease.finishLoadMore();
                }
                InteractionBean bean = new Gson().fromJson(json, InteractionBean.class);
                // A first-page response replaces the list, so a refresh does not duplicate rows.
                // Any later page appends.
                if (page == 1)
                    list.clear();
                list.addAll(bean.getData().getDatas());
                // Rebuilds the image list for every row, including rows from earlier pages. It
                // collects the non-empty poImg1 to poImg6 in order. For example, if only poImg1
                // and poImg3 are set, the row gets [poImg1, poImg3].
                for (int i = 0; i < list.size(); i++) {
                    List<String> list1 = new ArrayList<>();
                    String poImg1 = list.get(i).getPoImg1();
                    String poImg2 = list.get(i).getPoImg2();
                    String poImg3 = list.get(i).getPoImg3();
                    String poImg4 = list.get(i).getPoImg4();
                    String poImg5 = list.get(i).getPoImg5();
                    String poImg6 = list.get(i).getPoImg6();
                    if (!TextUtils.isEmpty(poImg1))
                        list1.add(poImg1);
                    if (!TextUtils.isEmpty(poImg2))
                        list1.add(poImg2);
                    if (!TextUtils.isEmpty(poImg3))
                        list1.add(poImg3);
                    if (!TextUtils.isEmpty(poImg4))
                        list1.add(poImg4);
                    if (!TextUtils.isEmpty(poImg5))
                        list1.add(poImg5);
                    if (!TextUtils.isEmpty(poImg6))
                        list1.add(poImg6);
                    list.get(i).setList(list1);
                }
                adapter.notifyDataSetChanged();
                // The no-data image is shown only when the list ends up empty.
                if (null != ivIncludeNoData) {
                    if (list.size() == 0)
                        ivIncludeNoData.setVisibility(View.VISIBLE);
                    else
                        ivIncludeNoData.setVisibility(View.GONE);
                }

                // Load-more is switched off once the page just loaded reaches the server's page
                // count. For example, with pages = 3 the pull-up stops after page 3.
                if (page >= bean.getData().getPages())
                    refreshInteractionRelease.setEnableLoadMore(false);
                else
                    refreshInteractionRelease.setEnableLoadMore(true);
            }

            @Override
            public void onError() {
                if (null != refreshInteractionRelease) {
                    refreshInteractionRelease.finishRefresh();
                    refreshInteractionRelease.finishLoadMore();
                }
                // A failed load-more gives back its page so the next pull asks for it again.
                if (page > 1)
                    page--;
            }
        });
    }

    /*
     * 点赞/取消点赞
     */
    private void postsLike(int position) {
        // Sends type "1" when the post is currently liked and "0" when it is not. The local state
        // is changed only after the server replies with success.
        Map<String, String> map = new HashMap<>();
        map.put("postsId", list.get(position).getId());
        map.put("type", list.get(position).isLike() ? "1" : "0");
        OkHttp.post(mContext, "点赞/取消点赞", MyUrl.postsLike, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String json) {
                // Flips the flag first, then moves the count toward the new state. For example, a
                // count of "5" while not liked becomes liked with "6", and a count of "5" while
                // liked becomes "4".
                list.get(position).setLike(!list.get(position).isLike());
                String s = list.get(position).getPoLikeNum();
                s = list.get(position).isLike() ? (UtilBox.getInt(s) + 1) + "" : (UtilBox.getInt(s) - 1) + "";
                list.get(position).setPoLikeNum(s);
                adapter.notifyDataSetChanged();
                // This tag differs from the three handled in refreshEventBus, so this activity's
                // own handler takes no action on it. It carries the id, the new count and "1" or
                // "0" for the new state.
                EventBus.getDefault().post(new CommonEvent("refreshInteractionDz", list.get(position).getId(), s, list.get(position).isLike() ? "1" : "0"));
            }

            @Override
            public void onError() {

            }
        });
    }

    /*
     * 新增帖子评论
     */
    private void addComment(int position, String pcContent) {
        // On success the comment count goes up by one, for example from "3" to "4". The new count
        // is then broadcast with the post id.
        Map<String, String> map = new HashMap<>();
        map.put("postsId", list.get(position).getId());
        map.put("pcContent", pcContent);
        OkHttp.post(mContext, "新增帖子评论", MyUrl.addComment, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String json) {
                String s = list.get(position).getPoCommentNum();
                s = (UtilBox.getInt(s) + 1) + "";
                list.get(position).setPoCommentNum(s);
                adapter.notifyDataSetChanged();
                EventBus.getDefault().post(new CommonEvent("refreshInteractionPl", list.get(position).getId(), s));
            }

            @Override
            public void onError() {

            }
        });
    }

    /*
     * 删除帖子
     */
    private void postsDelete(int position) {
        // The id is captured before the request so that the removal below matches by id and not by
        // the position tapped.
        String id = list.get(position).getId();
        Map<String, String> map = new HashMap<>();
        map.put("postsId", id);
        OkHttp.post(mContext, "删除帖子", MyUrl.postsDelete, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String json) {
                // Removes the row whose id matches, wherever it now sits in the list.
                for (int i = 0; i < list.size(); i++) {
                    if (TextUtils.equals(id, list.get(i).getId())) {
                        list.remove(i);
                        break;
                    }
                }
                adapter.notifyDataSetChanged();
                if (null != ivIncludeNoData) {
                    if (list.size() == 0)
                        ivIncludeNoData.setVisibility(View.VISIBLE);
                    else
                        ivIncludeNoData.setVisibility(View.GONE);
                }
                // Tells other screens which post id was deleted.
                EventBus.getDefault().post(new CommonEvent("refreshInteractionDel", id));
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * The title shown by BaseActivity for this screen.
     */
    @Override
    public String setTitleText() {
        return "我的发布";
    }
}
