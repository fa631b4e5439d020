/*
 * Shows one questionnaire, fetched by the id passed in the launching intent, lets the user answer
 * its questions in a list, and submits the answers. Answer state lives in the input fields of the
 * question and option beans, which sit in one list shared with the adapter. Tap callbacks write
 * those fields, a saved answer set is written back into them on load, and the submit handler reads
 * them into the listAnswer maps. initProgress counts answered questions after each change and
 * sizes a progress bar that stays hidden while the soft keyboard is open.
 */
package com.dj.yezhu.activity.service;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.adapter.QuestionnaireDetailAdapter;
import com.dj.yezhu.bean.BaseBean;
import com.dj.yezhu.bean.QuestionAnswerBean;
import com.dj.yezhu.bean.QuestionDetailBean;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.utils.ImmersionBarUtils;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.ToastUtils;
import com.dj.yezhu.utils.UtilBox;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.OnKeyboardListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuestionnaireDetailActivity extends BaseActivity {

    /**
     * Questionnaire id read from the intent bundle in initView and sent as questionTitleId to the
     * detail request.
     */
    String id = "";
    @BindView(R.id.tv_questionnaireDetail_title)
    TextView tvQuestionnaireDetailTitle;
    @BindView(R.id.tv_questionnaireDetail_time)
    TextView tvQuestionnaireDetailTime;
    @BindView(R.id.tv_questionnaireDetail_content)
    TextView tvQuestionnaireDetailContent;
    @BindView(R.id.rv_questionnaireDetail)
    RecyclerView rvQuestionnaireDetail;
    @BindView(R.id.view_questionnaireDetail_progress)
    View viewQuestionnaireDetailProgress;
    @BindView(R.id.include_confirm)
    TextView includeConfirm;

    /**
     * The adapter is built over this same list instance, so the list is refilled in place with
     * clear and addAll and never reassigned; reassigning it would leave the adapter showing the
     * old list.
     */
    QuestionnaireDetailAdapter adapter;
    List<QuestionDetailBean.DataBean.QuestionInfoVOListBean> list;
    /**
     * One map per question with questionTitleId, questionInfoId, answers and type, rebuilt on
     * every submit tap and serialized as the "answers" parameter.
     */
    List<Map<String, String>> listAnswer;
    @BindView(R.id.llayout_questionnaireDetail)
    LinearLayout llayoutQuestionnaireDetail;

    /**
     * Written by the keyboard listener and read by initProgress, so a progress refresh while
     * typing does not show the bar over the keyboard.
     */
    boolean keyboard; //软键盘是否打开

    @Override
    public int setBaseView() {
        return R.layout.activity_questionnaire_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which touches the bound views, and initView must run
        // before the detail request, whose callback fills list and notifies adapter.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        initView();

        questionTitleDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register in onCreate, so a finished screen stops
        // receiving events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any "refreshQuestionProgress" event recounts answered questions; other tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(CommonEvent event) {
        if ("refreshQuestionProgress".equals(event.getTag())) {
            initProgress();
        }
    }

    @Override
    public String setTitleText() {
        return "问卷调查详情";
    }

    @OnClick({R.id.include_confirm})
    public void OnClick(View view) {
        // Rapid repeat taps are dropped so one press cannot send the submission twice.
        if (UtilBox.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.include_confirm: //提交
                // Cleared first because a previous tap may have stopped partway at a
                // required-question check and left partial maps behind.
                listAnswer.clear();
                for (int i = 0; i < list.size(); i++) {
                    Map<String, String> map = new HashMap<>();
                    String questionTitleId = "";
                    String questionInfoId = "";
                    String answers = "";
                    String type = list.get(i).getQiType();
                    String qiIsRequired = list.get(i).getQiIsRequired();
                    String qiQuestionDescription = list.get(i).getQiQuestionDescription();
                    List<QuestionDetailBean.DataBean.QuestionInfoVOListBean.QuestionOptionListBean> listOption = list.get(i).getQuestionOptionList();

                    // Type "3" keeps its answer in the question's own input rather than in its
                    // options.
                    if ("3".equals(type)) {
                        questionTitleId = list.get(i).getQuestionTitleId();
                        questionInfoId = list.get(i).getId();
                        answers = list.get(i).getInput();
                    } else {
                        // Every option is walked, and each pass overwrites the two ids, so the map
                        // ends up with the ids read from the last option.
                        for (int j = 0; j < listOption.size(); j++) {

                            String optionQuestionTitleId = listOption.get(j).getQuestionTitleId();
                            questionTitleId = optionQuestionTitleId;

                            String optionQuestionInfoId = listOption.get(j).getQuestionInfoId();
                            questionInfoId = optionQuestionInfoId;

                            String optionInput = listOption.get(j).getInput();

                            if ("1".equals(type) || "4".equals(type)) { //单选和  量表
                                if ("1".equals(optionInput)) {
                                    answers = listOption.get(j).getId();
                                }
                            } else if ("2".equals(type)) { //多选
                                // Multi-select ids are joined with a trailing comma, for example
                                // options a and c give "a,c,".
                                if ("1".equals(optionInput)) {
                                    answers += listOption.get(j).getId() + ",";
                                }
                            } else if ("5".equals(type)) {
                                if (!TextUtils.isEmpty(optionInput)) {
                                    // Sliding-scale options hold "flag,index"; after tapping the
                                    // third of five options every input ends in ",2", so index 2
                                    // is parsed and that option's id becomes the answer.
                                    answers = listOption.get(UtilBox.getInt(optionInput.split(",")[1])).getId();
                                }
                            }
                        }
                    }

                    // A question with qiIsRequired "0" and no answer stops the loop with a 1-based
                    // message such as "2.<description>未作答", and nothing is submitted.
                    if ("0".equals(qiIsRequired) && TextUtils.isEmpty(answers)) {
                        ToastUtils.showToast(mContext, (i + 1) + "." + qiQuestionDescription + "未作答");
                        return;
                    }

                    map.put("questionTitleId", questionTitleId);
                    map.put("questionInfoId", questionInfoId);
                    map.put("answers", answers);
                    map.put("type", type);
                    listAnswer.add(map);
                }

                /**
                 * 提交问卷
                 */
                summitQuestion();

                break;
        }
    }

    private void initView() {
        llayoutQuestionnaireDetail.setVisibility(View.GONE);//初始状态不显示界面

        //软键盘打开或者关闭监听
        ImmersionBarUtils.transparentBar(this, false, new OnKeyboardListener() {
            @Override
            public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                // Records keyboard state first, because initProgress below reads it to decide
                // visibility.
                keyboard = isPopup;
                if (isPopup) {
                    viewQuestionnaireDetailProgress.setVisibility(View.GONE);
                } else {
                    // On close the bar is shown only when at least one question is answered;
                    // initProgress also resizes it.
                    viewQuestionnaireDetailProgress.setVisibility(initProgress() > 0 ? View.VISIBLE : View.GONE);
                }
            }
        });

        // Expects the launching intent to carry a Bundle under "bundle" holding the "id" string.
        id = getIntent().getBundleExtra("bundle").getString("id");

        includeConfirm.setText("提交");
        list = new ArrayList<>();
        listAnswer = new ArrayList<>();
        adapter = new QuestionnaireDetailAdapter(mContext, list);
        // Keeps the list from taking focus, which sits alongside the keyboard handling above.
        rvQuestionnaireDetail.setFocusable(false);
        rvQuestionnaireDetail.setLayoutManager(new LinearLayoutManager(mContext));
        rvQuestionnaireDetail.setAdapter(adapter);
        adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

        adapter.setOnItemClickListener2(new ListenerUtils.OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position, int position2) {
                // position is the question row and position2 the option tapped inside it; the tap
                // mutates the bean inputs, then redraws only that row with the type as payload.
                QuestionDetailBean.DataBean.QuestionInfoVOListBean listitem = list.get(position);
                switch (listitem.getQiType()) {
                    case "1": //单选
                        // Single choice and scale clear every option to "0" before setting the
                        // tapped one to "1", so at most one option stays selected.
                        for (int i = 0; i < listitem.getQuestionOptionList().size(); i++) {
                            listitem.getQuestionOptionList().get(i).setInput("0");
                        }
                        listitem.getQuestionOptionList().get(position2).setInput("1");
                        adapter.notifyItemChanged(position, listitem.getQiType());
                        break;
                    case "4": //量表
                        for (int i = 0; i < listitem.getQuestionOptionList().size(); i++) {
                            listitem.getQuestionOptionList().get(i).setInput("0");
                        }
                        listitem.getQuestionOptionList().get(position2).setInput("1");
                        adapter.notifyItemChanged(position, listitem.getQiType());
                        break;
                    case "2": //多选
                        // Multi-select toggles only the tapped option between "1" and "0".
                        String input = listitem.getQuestionOptionList().get(position2).getInput();
                        listitem.getQuestionOptionList().get(position2).setInput("1".equals(input) ? "0" : "1");
                        adapter.notifyItemChanged(position, listitem.getQiType());
                        break;
                    case "5": //滑动量表
                        // Sliding scale marks every option up to the tapped index with "1," and
                        // the rest with "0,", each carrying the tapped index; tapping index 1 of
                        // four gives "1,1","1,1","0,1","0,1".
                        for (int i = 0; i < listitem.getQuestionOptionList().size(); i++) {
                            if (i <= position2) {
                                listitem.getQuestionOptionList().get(i).setInput("1," + position2);
                            } else {
                                listitem.getQuestionOptionList().get(i).setInput("0," + position2);
                            }
                        }
                        adapter.notifyItemChanged(position, listitem.getQiType());
                        break;
                }

                // Every answer change refreshes the progress bar.
                initProgress();
            }
        });
    }

    /**
     * 问卷详情接口
     */
    private void questionTitleDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("questionTitleId", id);
        // Fetches the questionnaire by id; the body stays hidden until this response arrives.
        OkHttp.post(mContext, "问卷详情", MyUrl.questionTitleDetail, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String jsonStr) {
                llayoutQuestionnaireDetail.setVisibility(View.VISIBLE);
                QuestionDetailBean bean = new Gson().fromJson(jsonStr, QuestionDetailBean.class);

                UtilBox.setText(tvQuestionnaireDetailTitle, bean.getData().getQtName());
                UtilBox.setText(tvQuestionnaireDetailContent, bean.getData().getQtDescribe());
                UtilBox.setText(tvQuestionnaireDetailTime, bean.getData().getCreateTime());

                // Replaces the list contents in place so the shared adapter sees the new
                // questions.
                list.clear();
                list.addAll(bean.getData().getQuestionInfoVOList());

                //判断如果已经被解答过问卷调查，加载上次保存的答案
                QuestionDetailBean.DataBean.HquestionTestBean hquestionTest = bean.getData().getHquestionTest();

                // A non-null test record means this user answered before; its answers are replayed
                // into the option inputs so the list opens prefilled.
                if (hquestionTest != null) {
                    //是否可以重做，不允许则隐藏提交框
                    if ("0".equals(bean.getData().getQtIsEnableUpdate())) {
                        includeConfirm.setVisibility(View.GONE);
                    }

                    // Backslashes are stripped from testSelectId before it is parsed as a JSON
                    // list of QuestionAnswerBean.
                    String answers =
                            hquestionTest.getTestSelectId().replaceAll("\\\\", "");
                    UtilBox.Log(answers);

                    List<QuestionAnswerBean> listAnswer = new Gson().fromJson(answers,
                            new TypeToken<List<QuestionAnswerBean>>() {
                            }.getType());
                    for (int i = 0; i < list.size(); i++) {
                        for (int j = 0; j < listAnswer.size(); j++) {
                            String type = list.get(i).getQiType(); //问题类型
                            // Saved answers are matched to questions by question id against
                            // questionInfoId, in the same shape the submit handler produced.
                            if (list.get(i).getId().equals(listAnswer.get(j).getQuestionInfoId())) {
                                UtilBox.Log("类型:" + type);
                                String id = listAnswer.get(j).getAnswers();
                                if ("1".equals(type) || "4".equals(type)) { //单选和 量表选中
                                    for (int k = 0; k < list.get(i).getQuestionOptionList().size(); k++) {
                                        if (list.get(i).getQuestionOptionList().get(k).getId().equals(id)) {
                                            list.get(i).getQuestionOptionList().get(k).setInput("1");
                                        }
                                    }
                                } else if ("2".equals(type)) { //多选
                                    for (int k = 0; k < list.get(i).getQuestionOptionList().size(); k++) {
                                        // Splitting drops the trailing empty piece left by the
                                        // submit format, so "a,c," marks options a and c.
                                        if (!TextUtils.isEmpty(id)) {
                                            String[] ids = id.split(",");
                                            for (int l = 0; l < ids.length; l++) {
                                                if (list.get(i).getQuestionOptionList().get(k).getId().equals(ids[l])) {
                                                    list.get(i).getQuestionOptionList().get(k).setInput("1");
                                                }
                                            }
                                        }
                                    }
                                } else if ("3".equals(type)) {
                                    list.get(i).setInput(id);
                                } else if ("5".equals(type)) {
                                    // Falls back to index 0 when no option id matches the saved
                                    // answer, then rebuilds the "flag,index" inputs the same way
                                    // the tap handler does.
                                    int position = 0;
                                    for (int k = 0; k < list.get(i).getQuestionOptionList().size(); k++) {
                                        if (list.get(i).getQuestionOptionList().get(k).getId().equals(id)) {
                                            position = k;
                                        }
                                    }

                                    for (int k = 0; k < list.get(i).getQuestionOptionList().size(); k++) {
                                        if (k <= position) {
                                            list.get(i).getQuestionOptionList().get(k).setInput("1," + position);
                                        } else {
                                            list.get(i).getQuestionOptionList().get(k).setInput("0," + position);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // A full redraw follows because the question set and any restored inputs may all
                // have changed.
                adapter.notifyDataSetChanged();

                initProgress();
            }

            @Override
            public void onError() {

            }
        });
    }

    private void summitQuestion() {
        Map<String, String> map = new HashMap<>();
        // The whole listAnswer list is sent as one JSON string under the "answers" parameter.
        String json = new Gson().toJson(listAnswer);
        map.put("answers", json);
        OkHttp.post(mContext, "提交问卷", MyUrl.summitQuestion, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String jsonStr) {
                BaseBean base = new Gson().fromJson(jsonStr, BaseBean.class);
                //刷新列表
                EventBus.getDefault().post(new CommonEvent("refreshQuestionnaire"));
                // After success the list screen is told to reload, and this screen closes.
                finish();
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Returns how many questions count as answered and sizes the progress bar to that share of the
     * list.
     */
    public double initProgress() {

        double sum = 0;
        boolean flag;
        for (int i = 0; i < list.size(); i++) {
            // An option question counts once any option input is non-empty and not "0";
            // sliding-scale inputs such as "0,2" therefore count too.
            if (!"3".equals(list.get(i).getQiType())) {
                List<QuestionDetailBean.DataBean.QuestionInfoVOListBean.QuestionOptionListBean> listOption = list.get(i).getQuestionOptionList();
                flag = false;
                for (int j = 0; j < listOption.size(); j++) {
                    String input = listOption.get(j).getInput();
                    if (!TextUtils.isEmpty(input) && !"0".equals(input)) {
                        flag = true;
                        break;
                    }
                }
                if (flag) {
                    sum++;
                }
            } else {
                if (!TextUtils.isEmpty(list.get(i).getInput())) {
                    sum++;
                }
            }

        }

        // With nothing answered the bar stays hidden and the width is not computed, which also
        // avoids dividing an empty count.
        if (sum == 0) {
            viewQuestionnaireDetailProgress.setVisibility(View.GONE);
        } else {
            // Hidden first, then reshown only with the keyboard closed, so a refresh while typing
            // leaves it hidden.
            viewQuestionnaireDetailProgress.setVisibility(View.GONE); //先隐藏，然后满足条件再打开
            if (!keyboard) { //软键盘关闭才显示
                viewQuestionnaireDetailProgress.setVisibility(View.VISIBLE);
            }
            UtilBox.Log("宽度:" + (int) ((sum / list.size()) * 750));
            // Width is answered/total times 750, passed through px2mm; 3 of 4 answered gives 562.
            viewQuestionnaireDetailProgress.getLayoutParams().width =
                    UtilBox.px2mm(mContext, (int) ((sum / list.size()) * 750));
        }
        return sum;
    }
}
