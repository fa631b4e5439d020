/*
 * Shows a paged list of neighbourhood posts filtered by category and search text, with like,
 * comment and delete actions on each row. On creation it fetches the categories, selects the first
 * one and only then loads the first page of posts. Refresh, load-more, category taps and search
 * all share the `page`, `searchKey` and `postsClassId` fields and funnel into `interaction()`. Row
 * actions call the server and, only on success, patch the shared `list` in place. EventBus events
 * posted elsewhere update or remove posts by id so this list stays in step with other screens.
 */
package com.dj.yezhu.activity.service;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.adapter.InteractionAdapter;
import com.dj.yezhu.adapter.InteractionClassAdapter;
import com.dj.yezhu.bean.CommonBean;
import com.dj.yezhu.bean.InteractionBean;
import com.dj.yezhu.bean.PostsCalssBean;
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

public class InteractionActivity extends BaseActivity {
    @BindView(R.id.et_interaction_search)   EditText etInteractionSearch;
    @BindView(R.id.rv_interaction)          RecyclerView rvInteraction;
    @BindView(R.id.refresh_interaction)     SmartRefreshLayout refreshInteraction;
    @BindView(R.id.iv_include_noData)       ImageView ivIncludeNoData;
    @BindView(R.id.iv_interaction_wyft)     ImageView ivInteractionWyft;
    @BindView(R.id.rv_interaction_class)    RecyclerView rvInteractionClass;
    InteractionAdapter adapter;
    List<InteractionBean.DataBean.DatasBean> list;
    List<CommonBean> listClass;
    InteractionClassAdapter adapterClass;
    /**
     * One-based page number sent as pageNum; refresh, search and category changes reset it to 1,
     * load-more increments it, and a failed request rolls it back.
     */
    int page = 1;
    /**
     * Sent as searchValue on every list request; it stays empty until a search is submitted from
     * the keyboard.
     */
    String searchKey = "";
    /**
     * Filled with the first category's id once categories load, then replaced by the id of
     * whichever category is tapped.
     */
    String postsClassId = "";
    @Override
    public int setBaseView() {
        return R.layout.activity_interaction;
    }
    @Override
    public String setTitleText() {
        return "邻里互动";
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy so the bus only delivers events while the
        // activity exists.
        EventBus.getDefault().register(this);
        initView();
        postsClass();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * The event's A is compared with post ids, B carries the new count and C the like flag; each
     * loop stops at the first matching post, and an id not in the list changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(CommonEvent commonEvent) {
        if ("refreshInteraction".equals(commonEvent.getTag())){
            page = 1;
            interaction();
        }else if ("refreshInteractionPl".equals(commonEvent.getTag())){
            for (int i = 0; i < list.size(); i++){
                if (commonEvent.getA().equals(list.get(i).getId())){
                    list.get(i).setPoCommentNum(commonEvent.getB());
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        }else if ("refreshInteractionDz".equals(commonEvent.getTag())){
            for (int i = 0; i < list.size(); i++){
                if (commonEvent.getA().equals(list.get(i).getId())){
                    list.get(i).setPoLikeNum(commonEvent.getB());
                    // Only the exact string "1" marks the post liked; any other value, including
                    // null, clears the flag.
                    list.get(i).setLike("1".equals(commonEvent.getC()));
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        }else if ("refreshInteractionDel".equals(commonEvent.getTag())){
            for (int i = 0; i < list.size(); i++){
                if (commonEvent.getA().equals(list.get(i).getId())){
                    // Returning right after the removal means the loop never continues with
                    // indexes shifted by the deleted element.
                    list.remove(i);
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }
    @Override
    public void moretextListener() {
        super.moretextListener();
        UtilBox.intent(mContext, InteractionReleaseActivity.class);
    }
    @OnClick({ R.id.iv_interaction_wyft })
    public void OnClick(View view) {
        // The tap is dropped whenever UtilBox.isFastClick() returns true.
        if (UtilBox.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.iv_interaction_wyft:
                UtilBox.intent(mContext,ReleaseInteractionActivity.class);
                break;
        }
    }
    private void initView(){
        setMoreText("我的发布");
        listClass = new ArrayList<>();
        adapterClass = new InteractionClassAdapter(mContext,listClass);
        rvInteractionClass.setLayoutManager(new LinearLayoutManager(mContext));
        rvInteractionClass.setAdapter(adapterClass);
        // Category tap: clears every selection, marks the tapped row, takes its B value as the new
        // filter, and reloads from page 1 so posts from the previous category are replaced.
        adapterClass.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (int i = 0; i < listClass.size(); i++){
                    listClass.get(i).setSelect(false);
                }
                listClass.get(position).setSelect(true);
                adapterClass.notifyDataSetChanged();
                postsClassId = listClass.get(position).getB();
                page = 1;
                interaction();
            }
        });
        list = new ArrayList<>();
        adapter = new InteractionAdapter(mContext,list,0);
        rvInteraction.setLayoutManager(new LinearLayoutManager(mContext));
        rvInteraction.setAdapter(adapter);
        refreshInteraction.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                interaction();
            }
        });
        refreshInteraction.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; onError steps it back so a retry asks
                // for the same page again.
                page++;
                interaction();
            }
        });
        adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // The id of the tapped child view tells which part of the row was hit; position is
                // final because the dialogs and network callbacks use it later.
                switch (view.getId()){
                    case R.id.item_llayout_interaction:
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean",list.get(position));
                        UtilBox.intent(mContext, InteractionDetailActivity.class,bundle);
                        break;
                    case R.id.item_llayout_interaction_dz:
                        postsLike(position);
                        break;
                    case R.id.item_llayout_interaction_pl:
                        new DialogComment(mContext, new ListenerUtils.OnStringListener() {
                            @Override
                            public void onCallback(String... s) {
                                // Sends the first string returned by the dialog as the comment
                                // text, with "0" as the parent id.
                                addComment(position,s[0],"0");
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
        etInteractionSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to the default handling.
                if (i== EditorInfo.IME_ACTION_SEARCH){
                    UtilBox.hintKeyboard(InteractionActivity.this);
                    searchKey = etInteractionSearch.getText().toString();
                    page = 1;
                    interaction();
                    return true;
                }
                return false;
            }
        });
    }
    /**
     * Builds the list request from the shared state, so every caller must set page, searchKey and
     * postsClassId before calling.
     */
    private void interaction(){
        Map<String, String> map = new HashMap<>();
        map.put("type", "0");
        map.put("pageNum", page+"");
        map.put("searchValue",searchKey);
        map.put("postsClassId",postsClassId);
        OkHttp.post(mContext, "邻里互动", MyUrl.interaction, map, "",true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onError() {
                // Keeps page at 1 or above; for example a failed load-more from 3 to 4 puts page
                // back to 3, while a failed page-1 load leaves it at 1.
                if (page > 1)
                    page--;
                // The views are null-checked because the response can arrive after the bindings
                // are cleared.
                if (refreshInteraction!=null){
                    refreshInteraction.finishRefresh();
                    refreshInteraction.finishLoadMore();
                }
            }
            @Override
            public void onResponse(String response) {
                if (refreshInteraction!=null){
                    refreshInteraction.finishRefresh();
                    refreshInteraction.finishLoadMore();
                }
                InteractionBean bean = new Gson().fromJson(response, InteractionBean.class);
                // Page 1 replaces the current items, while later pages are appended after them.
                if (page == 1)
                    list.clear();
                list.addAll(bean.getData().getDatas());
                // Rebuilds the image list for every item, including those already loaded, keeping
                // the non-empty paths in slot order; for example if only slots 1 and 3 are set,
                // the list is [img1, img3].
                for (int i = 0; i < list.size(); i++){
                    List<String> listImgs = new ArrayList<>();
                    String poImg1 = list.get(i).getPoImg1();
                    String poImg2 = list.get(i).getPoImg2();
                    String poImg3 = list.get(i).getPoImg3();
                    String poImg4 = list.get(i).getPoImg4();
                    String poImg5 = list.get(i).getPoImg5();
                    String poImg6 = list.get(i).getPoImg6();
                    if (!TextUtils.isEmpty(poImg1)) listImgs.add(poImg1);
                    if (!TextUtils.isEmpty(poImg2)) listImgs.add(poImg2);
                    if (!TextUtils.isEmpty(poImg3)) listImgs.add(poImg3);
                    if (!TextUtils.isEmpty(poImg4)) listImgs.add(poImg4);
                    if (!TextUtils.isEmpty(poImg5)) listImgs.add(poImg5);
                    if (!TextUtils.isEmpty(poImg6)) listImgs.add(poImg6);
                    list.get(i).setList(listImgs);
                }
                adapter.notifyDataSetChanged();
                // The no-data image is shown only when the combined list ends up empty.
                if (ivIncludeNoData!=null){
                    if (list.size() == 0){
                        ivIncludeNoData.setVisibility(View.VISIBLE);
                    }else {
                        ivIncludeNoData.setVisibility(View.GONE);
                    }
                }
                // Load-more is turned off when the requested page reaches the page count in the
                // response, and on otherwise.
                if (page >= bean.getData().getPages()){
                    refreshInteraction.setEnableLoadMore(false);
                }else {
                    refreshInteraction.setEnableLoadMore(true);
                }
            }
        });
    }
    /**
     * The type sent is the state before toggling: "1" when the post is already liked, otherwise
     * "0". On success the flag is flipped and the count moves by one; for example a liked post
     * with "5" sends "1" and becomes unliked with "4".
     */
    private void postsLike(final int position){
        Map<String, String> map = new HashMap<>();
        map.put("postsId", list.get(position).getId());
        map.put("type", list.get(position).isLike()?"1":"0");
        OkHttp.post(mContext, "点赞/取消点赞", MyUrl.postsLike, map, "",true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                list.get(position).setLike(!list.get(position).isLike());
                String poLikeNum = list.get(position).getPoLikeNum();
                // The direction of the change is read from the flag after it was flipped, so a new
                // like adds 1 and an unlike subtracts 1.
                list.get(position).setPoLikeNum(list.get(position).isLike() ? (UtilBox.getInt(poLikeNum) + 1) + "" : (UtilBox.getInt(poLikeNum) - 1) + "");
                adapter.notifyDataSetChanged();
            }
            @Override
            public void onError() {
            }
        });
    }
    /**
     * Comments on the post at position, passing the post author's memberId as memberIdCover; on
     * success the local comment count goes up by one, for example "2" becomes "3".
     */
    private void addComment(final int position, String content, String id) {
        Map<String, String> map = new HashMap<>();
        map.put("postsId", list.get(position).getId());
        map.put("memberIdCover", list.get(position).getMemberId());
        map.put("pcContent", content);
        map.put("parentId", id);
        map.put("pcType", "0");
        OkHttp.post(mContext, "新增帖子评论", MyUrl.addComment, map, "",true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                int i = UtilBox.getInt(list.get(position).getPoCommentNum()) + 1;
                list.get(position).setPoCommentNum(i + "");
                adapter.notifyDataSetChanged();
            }
            @Override
            public void onError() {

            }
        });
    }
    /**
     * The row is removed locally only after the server confirms the deletion, using the position
     * captured when the delete button was tapped.
     */
    private void postsDelete(final int position){
        Map<String, String> map = new HashMap<>();
        map.put("postsId", list.get(position).getId());
        OkHttp.post(mContext, "删除帖子", MyUrl.postsDelete, map, "",true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                list.remove(position);
                adapter.notifyDataSetChanged();
            }
            @Override
            public void onError() {

            }
        });
    }
    /**
     * Fetches categories with an empty parameter map and rebuilds listClass. The first category is
     * selected and triggers the first post request, so an empty category list means no posts are
     * ever requested from here.
     */
    private void postsClass(){
        Map<String, String> map = new HashMap<>();
        OkHttp.post(mContext, "帖子分类", MyUrl.postsClass, map, "",true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                PostsCalssBean bean = new Gson().fromJson(response, PostsCalssBean.class);
                listClass.clear();
                for (int i = 0; i < bean.getData().size(); i++){
                    PostsCalssBean.DataBean dataBean = bean.getData().get(i);
                    if (i == 0){
                        postsClassId = dataBean.getId();
                        listClass.add(new CommonBean(dataBean.getPcName(),dataBean.getId(),true));
                        interaction();
                    }else {
                        listClass.add(new CommonBean(dataBean.getPcName(),dataBean.getId(),false));
                    }
                }
                adapterClass.notifyDataSetChanged();
            }
            @Override
            public void onError() {
            }
        });
    }
}
