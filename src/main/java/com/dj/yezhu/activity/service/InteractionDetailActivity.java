/*
 * Shows one community post's detail screen: its like state and count, its comment count, and a
 * paged list of comments with nested replies, all driven by requests sent through OkHttp.post.
 * onCreate binds the views, then initView reads the post bean from the intent and wires the list
 * and refresh callbacks, then commentList loads page 1. Each write (like, comment, reply, delete)
 * updates an on-screen counter in its success callback and broadcasts the new count over EventBus,
 * and a new comment also reloads the list from page 1. The post bean, the row list, the adapter
 * and the page counter are shared by all callbacks, and item positions index straight into that
 * list.
 */
package com.dj.yezhu.activity.service;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.adapter.CommentAdapter;
import com.dj.yezhu.bean.CommentChildBean;
import com.dj.yezhu.bean.CommentListBean;
import com.dj.yezhu.bean.InteractionBean;
import com.dj.yezhu.dialog.Dialog;
import com.dj.yezhu.dialog.DialogComment;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.ToastUtils;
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

public class InteractionDetailActivity extends BaseActivity {

    @BindView(R.id.refresh_interactionDetail)
    SmartRefreshLayout refreshInteractionDetail;
    @BindView(R.id.rv_interactionDetail)
    RecyclerView rvInteractionDetail;
    @BindView(R.id.tv_interactionDetail_comment)
    TextView tvInteractionDetailComment;
    @BindView(R.id.tv_interactionDetail_pl)
    TextView tvInteractionDetailPl;
    @BindView(R.id.llayout_interactionDetail_pl)
    LinearLayout llayoutInteractionDetailPl;
    @BindView(R.id.tv_interactionDetail_dz)
    TextView tvInteractionDetailDz;
    @BindView(R.id.llayout_interactionDetail_dz)
    LinearLayout llayoutInteractionDetailDz;
    @BindView(R.id.iv_interactionDetail_dz)
    ImageView ivInteractionDetailDz;

    /**
     * Post being shown; set once in initView from the intent, then read for its id and mutated by
     * the like, comment and delete callbacks so later counts start from the latest value.
     */
    InteractionBean.DataBean.DatasBean data;
    /**
     * Rows handed to the adapter; after page 1 loads, index 0 holds a blank entry with houseId
     * "-1", so real comments start at index 1.
     */
    List<CommentListBean.DataBean.DatasBean> list;
    CommentAdapter adapter;
    /**
     * 1-based page of the comment list last requested; refresh resets it to 1, load more advances
     * it, and a failed later page steps it back.
     */
    int page = 1;

    @Override
    public String setTitleText() {
        return "互动详情";
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_interaction_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views must be bound before initView touches them, and initView must set data before
        // commentList reads its id, so this order matters.
        ButterKnife.bind(this);

        initView();
        commentList();
    }

    @OnClick({R.id.tv_interactionDetail_comment, R.id.llayout_interactionDetail_pl, R.id.llayout_interactionDetail_dz})
    public void OnClick(View view) {
        // Rapid repeat taps are dropped before any dialog or request starts.
        if (UtilBox.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.tv_interactionDetail_comment:
            case R.id.llayout_interactionDetail_pl:
                // Both the comment text and the comment counter open the same input dialog; the
                // entered text becomes a top-level comment (type "0", parent "0") addressed to the
                // post's author.
                new DialogComment(mContext, new ListenerUtils.OnStringListener() {
                    @Override
                    public void onCallback(String... strings) {
                        addComment(strings[0], "0", data.getMemberId(),"0");
                    }
                });
                break;
            case R.id.llayout_interactionDetail_dz:
                postsLike();
                break;
        }
    }

    private void initView() {

        // Precondition: the launching intent carries a bundle under "bundle" holding the post as a
        // Serializable under "bean"; without it data stays unset and every later use of it fails.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        data = (InteractionBean.DataBean.DatasBean) bundle.getSerializable("bean");

        ivInteractionDetailDz.setSelected(data.isLike());
        String poLikeNum = data.getPoLikeNum();
        // Counts arrive as strings; a positive count is shown as the number, otherwise the fixed
        // label text is shown instead.
        if (UtilBox.getDouble(poLikeNum) > 0) {
            UtilBox.setText(tvInteractionDetailDz, poLikeNum);
        } else {
            UtilBox.setText(tvInteractionDetailDz, "点赞");
        }

        list = new ArrayList<>();
        // The adapter shares this list; the screen refreshes by mutating list and then calling
        // notifyDataSetChanged.
        adapter = new CommentAdapter(mContext, list, data);
        rvInteractionDetail.setFocusable(false);
        rvInteractionDetail.setLayoutManager(new LinearLayoutManager(mContext));
        rvInteractionDetail.setAdapter(adapter);

        //点击刷新时的回调
        refreshInteractionDetail.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh starts over from the first page, which also rebuilds the
                // placeholder row.
                page = 1;
                commentList();

            }
        });
        //点击加载时的回调
        refreshInteractionDetail.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page += 1;
                commentList();
            }
        });

        adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.item_tv_comment_hf://回复

                        new DialogComment(mContext, new ListenerUtils.OnStringListener() {
                            @Override
                            public void onCallback(String... strings) {
                                // A reply to a top-level comment uses type "1", that comment's id
                                // as parent and its author as the addressee.
                                addComment(strings[0], list.get(position).getId(), list.get(position).getMemberId(),"1");
                            }
                        });

                        break;
                    case R.id.item_tv_comment_more:
                        // Fetches the next page of nested replies under this comment.
                        commentChildList(position);
                        break;
                    case R.id.item_tv_comment_del:
                        // Deletion only goes ahead after the user confirms in this dialog.
                        new Dialog(mContext, "确定", "是否确定删除该评论?", new ListenerUtils.OnViewListener() {
                            @Override
                            public void onCallback(View view) {
                                deleteComment(position);

                            }
                        });
                        break;

                }
            }
        });

        adapter.setOnItemClickListener2(new ListenerUtils.OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int parentPosition, int childPosition) {
                new DialogComment(mContext, new ListenerUtils.OnStringListener() {
                    @Override
                    public void onCallback(String... strings) {
                        // Replying to a nested reply keeps the top-level comment as parent but
                        // uses type "2" and addresses the nested reply's author.
                        addComment(strings[0], list.get(parentPosition).getId(), list.get(parentPosition).getCommentChildList().getDatas().get(childPosition).getMemberId(),"2");
                    }
                });
            }
        });



    }

    private void postsLike() {
        Map<String, String> map = new HashMap<>();
        map.put("postsId", data.getId());
        // Sends the inverse of the current state: "1" when the post is already liked, "0" when it
        // is not.
        map.put("type", data.isLike() ? "1" : "0");


        OkHttp.post(mContext, "点赞/取消点赞", MyUrl.postsLike, map, "", true, new ListenerUtils.OnOkhttpListener() {


            @Override
            public void onError() {

            }

            @Override
            public void onResponse(String result) {

                // Local state flips only after the server succeeds, e.g. unliked with count "4"
                // becomes liked with "5", and liked with "1" becomes unliked with "0", which shows
                // the label instead of the number.
                data.setLike(!data.isLike());

                String poLikeNum = data.getPoLikeNum();

                poLikeNum = (data.isLike() ? (UtilBox.getInt(poLikeNum) + 1) : (UtilBox.getInt(poLikeNum) - 1)) + "";

                data.setPoLikeNum(poLikeNum);

                ivInteractionDetailDz.setSelected(data.isLike());
                UtilBox.setText(tvInteractionDetailDz, "0".equals(poLikeNum) ? "点赞" : poLikeNum);


                // Both events carry the post id, the new count and a "1"/"0" like flag so other
                // screens listing this post can match it by id and update.
                EventBus.getDefault().post(new CommonEvent("refreshInteractionDz", data.getId(), poLikeNum, data.isLike() ? "1" : "0"));

                EventBus.getDefault().post(new CommonEvent("refreshInteractionReleaseDz", data.getId(), poLikeNum, data.isLike() ? "1" : "0"));
            }
        });

    }

    /**
     * Posts a comment; parentId is "0" for a top-level comment or the top-level comment's id for
     * replies, memberIdCover is the author being answered, and type is "0", "1" or "2" as chosen
     * by the caller.
     */
    private void addComment(String content, String parentId, String memberIdCover, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("postsId", data.getId());
        map.put("pcContent", content);
        map.put("parentId", parentId);
        map.put("memberIdCover", memberIdCover);
        map.put("pcType", type);


        OkHttp.post(mContext, "新增帖子评论", MyUrl.addComment, map, "", true, new ListenerUtils.OnOkhttpListener() {


            @Override
            public void onResponse(String result) {

                // Adds one to the last known total, e.g. "7" becomes "8"; the page 1 reload below
                // then replaces data's total with the server's value.
                String poLikeNum = UtilBox.getInt(data.getPoCommentNum()) + 1 + "";

                UtilBox.setText(tvInteractionDetailPl, poLikeNum);

                EventBus.getDefault().post(new CommonEvent("refreshInteractionPl", data.getId(), poLikeNum));

                EventBus.getDefault().post(new CommonEvent("refreshInteractionReleasePl", data.getId(), poLikeNum));

                // Reloading from page 1 puts the new comment into the list in server order.
                page = 1;
                commentList();
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Requests page number page of the post's top-level comments and merges it into list.
     */
    private void commentList() {


        Map map = new HashMap<>();
        map.put("postsId", data.getId());
        map.put("pageNum", page + "");

        OkHttp.post(mContext, "帖子评论列表", MyUrl.commentList, map, "", true, new ListenerUtils.OnOkhttpListener() {

            @Override
            public void onError() {
                // The binding's unbind sets this field to null, so this check covers responses
                // that arrive after that.
                if (refreshInteractionDetail != null) {
                    refreshInteractionDetail.finishRefresh();
                    refreshInteractionDetail.finishLoadMore();
                }
                // A failed later page is requested again on the next load more.
                if (page > 1) {
                    page -= 1;
                }

            }

            @Override
            public void onResponse(String result) {

                if (refreshInteractionDetail != null) {
                    refreshInteractionDetail.finishRefresh();
                    refreshInteractionDetail.finishLoadMore();
                }

                Gson gson = new Gson();
                CommentListBean dataBean = gson.fromJson(result, CommentListBean.class);


                // A first page replaces the list and puts the blank placeholder row back at index
                // 0 before the comments.
                if (page == 1) {
                    list.clear();

                    CommentListBean.DataBean.DatasBean datasBean = new CommentListBean.DataBean.DatasBean();
                    datasBean.setHouseId("-1");
                    list.add(datasBean);
                }

                // The server's total, not a local count, becomes the post's comment count and the
                // counter text.
                String poLikeNum = dataBean.getData().getTotalCount();

                data.setPoCommentNum(poLikeNum);

                if (UtilBox.getDouble(poLikeNum) > 0) {
                    UtilBox.setText(tvInteractionDetailPl, poLikeNum);
                } else {
                    UtilBox.setText(tvInteractionDetailPl, "评论");
                }

                // Later pages append after the rows already shown, so scrolling keeps its place.
                list.addAll(dataBean.getData().getDatas());
                adapter.notifyDataSetChanged();

                // Load more turns off once the fetched page reaches the page count, e.g. page 3 of
                // 3.
                if (page >= dataBean.getData().getPages()) {
                    refreshInteractionDetail.setEnableLoadMore(false);
                } else {
                    refreshInteractionDetail.setEnableLoadMore(true);
                }


            }
        });
    }

    private void commentChildList(int position) {
        // Reply pages are tracked per comment in its own child list's pageNum, e.g. pageNum 1
        // requests page 2.
        int nextPage = list.get(position).getCommentChildList().getPageNum() + 1;

        Map map = new HashMap<>();
        map.put("pageNum", nextPage + "");
        map.put("postsId", data.getId());
        map.put("commentId", list.get(position).getId());


        OkHttp.post(mContext, "帖子回复", MyUrl.commentChildList, map, "", true, new ListenerUtils.OnOkhttpListener() {

            @Override
            public void onError() {

            }

            @Override
            public void onResponse(String result) {

                Gson gson = new Gson();
                CommentChildBean dataBean = gson.fromJson(result, CommentChildBean.class);


                // Each reply is copied field by field into the nested type that the parent
                // comment's child list holds, then appended under that parent.
                for (int i = 0; i < dataBean.getData().getDatas().size(); i++) {

                    CommentChildBean.DataBean.DatasBean datasBean = dataBean.getData().getDatas().get(i);


                    CommentListBean.DataBean.DatasBean.CommentChildListBean.DatasBeanX datasBeanX = new CommentListBean.DataBean.DatasBean.CommentChildListBean.DatasBeanX();
                    datasBeanX.setCommentChildList(datasBean.getCommentChildList());
                    datasBeanX.setCreateTime(datasBean.getCreateTime());
                    datasBeanX.setHouseAddress(datasBean.getHouseAddress());
                    datasBeanX.setHouseId(datasBean.getHouseId());
                    datasBeanX.setId(datasBean.getId());
                    datasBeanX.setImg(datasBean.getImg());
                    datasBeanX.setImgCover(datasBean.getImgCover());
                    datasBeanX.setMbName(datasBean.getMbName());
                    datasBeanX.setMbNameCover(datasBean.getMbNameCover());
                    datasBeanX.setMemberId(datasBean.getMemberId());
                    datasBeanX.setMemberIdCover(datasBean.getMemberIdCover());
                    datasBeanX.setMemberName(datasBean.getMemberName());
                    datasBeanX.setParentId(datasBean.getParentId());
                    datasBeanX.setPcContent(datasBean.getPcContent());
                    datasBeanX.setPostsId(datasBean.getPostsId());
                    datasBeanX.setType(datasBean.getType());

                    list.get(position).getCommentChildList().getDatas().add(datasBeanX);


                }

                // pageNum advances only after a successful response, so a failed request lets the
                // same page be asked for again.
                list.get(position).getCommentChildList().setPageNum(nextPage);

                adapter.notifyDataSetChanged();
            }
        });
    }

    private void deleteComment(int position) {
        Map<String, String> map = new HashMap<>();
        // Only the top-level comment at this position is deleted, identified by its id.
        map.put("postsCommentId", list.get(position).getId());

        OkHttp.post(mContext, "删除帖子评论", MyUrl.deleteComment, map, "", true, new ListenerUtils.OnOkhttpListener() {

            @Override
            public void onError() {

            }

            @Override
            public void onResponse(String result) {
                ToastUtils.showToast(mContext, "删除成功");

                // Local decrement of the comment total, e.g. "3" becomes 2 and the counter shows
                // "2"; reaching 0 shows the fixed label; this local page is the count, not the
                // paging field.
                int page = UtilBox.getInt(data.getPoCommentNum()) - 1;
                data.setPoCommentNum(page + "");

                tvInteractionDetailPl.setText(page == 0 ? "评论" : page + "");

                // The row is removed only after the server succeeds, using the position captured
                // when the dialog opened.
                list.remove(position);
                adapter.notifyDataSetChanged();


                EventBus.getDefault().post(new CommonEvent("refreshInteractionPl", data.getId(), page + ""));
            }
        });
    }

}
