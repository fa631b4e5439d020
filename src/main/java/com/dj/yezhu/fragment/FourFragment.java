/*
 * Shows a list of notices fetched from MyUrl.messagePageList in a RecyclerView with
 * pull-to-refresh, then marks them read on the server after each successful load. init binds the
 * views, registers with EventBus, builds the list and adapter in initView and fetches the first
 * page. messagePageList replaces or appends to the shared list depending on page, and sets each
 * item's show flag from the first ten characters of its creation time. It then toggles the
 * empty-state image and calls messageRead, which posts a "readMessage" event on success. The
 * "refreshMessageRead" event marks every loaded item read locally, while "login" and
 * "refreshMessage" reload from page one.
 */
package com.dj.yezhu.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.adapter.NoticeAdapter;
import com.dj.yezhu.bean.MessageBean;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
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

public class FourFragment extends BaseFragment {

    @BindView(R.id.rv_notice)
    RecyclerView rvNotice;
    @BindView(R.id.refresh_notice)
    SmartRefreshLayout refreshNotice;
    @BindView(R.id.iv_include_noData)
    ImageView ivIncludeNoData;
    /**
     * list is the same object the adapter received in initView, so it must be changed in place and
     * followed by notifyDataSetChanged, never reassigned.
     */
    List<MessageBean.DataBean.DatasBean> list;
    NoticeAdapter adapter;
    /**
     * page only decides whether a response replaces the list (value 1) or is appended to it (any
     * other value); every reload resets it to 1 first.
     */
    int page = 1;

    @Override
    public int setBaseView() {
        return R.layout.fragment_four;
    }

    @Override
    public void init(View view) {
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initView();
        // initView must run first, because the response handler writes into list and adapter,
        // which initView creates.
        messagePageList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(CommonEvent commonEvent) {
        if ("refreshMessageRead".equals(commonEvent.getTag())) {
            // Marks every loaded item read locally with the string "1" and makes no server call;
            // list exists here only because init has already run.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setIsRead("1");
            }
            adapter.notifyDataSetChanged();
        } else if ("login".equals(commonEvent.getTag()) || "refreshMessage".equals(commonEvent.getTag())) {
            page = 1;
            messagePageList();
        }
    }

    private void initView() {
        visibleBar(R.color.transparent);
        list = new ArrayList<>();
        adapter = new NoticeAdapter(mContext, list);
        rvNotice.setLayoutManager(new LinearLayoutManager(mContext));
        rvNotice.setAdapter(adapter);
        // Load-more is switched off, so the layout does not trigger the load-more listener below
        // while this setting stays.
        refreshNotice.setEnableLoadMore(false);
        refreshNotice.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                messagePageList();
            }
        });
        refreshNotice.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                messagePageList();
            }
        });
        adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
    }

    private void messagePageList() {
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        // The callbacks run after the request completes, so they check the view fields for null
        // before touching them; list and adapter are used without such a check.
        OkHttp.post(mContext, "通知列表", MyUrl.messagePageList, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onError() {
                if (refreshNotice != null) {
                    refreshNotice.finishRefresh();
                    refreshNotice.finishLoadMore();
                }
            }

            @Override
            public void onResponse(String s) {
                // Both finish calls run whatever gesture started the load, so any active refresh
                // or load-more indicator stops before parsing.
                if (refreshNotice != null) {
                    refreshNotice.finishRefresh();
                    refreshNotice.finishLoadMore();
                }
                // If the JSON has no data object, Gson leaves it null and the getDatas() call
                // below throws.
                MessageBean messageBean = new Gson().fromJson(s, MessageBean.class);
                // On page 1 the old items are dropped; for example, with two items loaded and a
                // refresh returning three, the list ends with three.
                if (page == 1) {
                    list.clear();
                }
                list.addAll(messageBean.getData().getDatas());
                // Show the date header only on the first message of each day
                for (int i = 1; i < list.size(); i++) {
                    // The loop starts at 1, so item 0 keeps its parsed show flag. For items A, B,
                    // C where A and B share their first ten characters and C differs, B gets false
                    // and C gets true. Each createTime must have at least ten characters, or
                    // substring throws.
                    if (list.get(i - 1).getCreateTime().substring(0, 10).equals(list.get(i).getCreateTime().substring(0, 10))) {
                        list.get(i).setShow(false);
                    } else {
                        list.get(i).setShow(true);
                    }
                }
                adapter.notifyDataSetChanged();
                // The empty-state image is visible exactly when the list holds no items after this
                // update.
                if (ivIncludeNoData != null) {
                    if (list.size() == 0) {
                        ivIncludeNoData.setVisibility(View.VISIBLE);
                    } else {
                        ivIncludeNoData.setVisibility(View.GONE);
                    }
                }
                // Runs after every successful load, so each refresh also sends a read request and,
                // on success, posts a "readMessage" event.
                messageRead();
            }
        });
    }

    private void messageRead() {
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        OkHttp.post(mContext, "标记已读", MyUrl.messageRead, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String s) {
                // Only success posts the event; onError does nothing, so a failed request posts no
                // event.
                EventBus.getDefault().post(new CommonEvent("readMessage"));
            }

            @Override
            public void onError() {}
        });
    }

}
