/*
 * Renders a questionnaire as a RecyclerView with one row per question, picking the row kind from
 * the question's qiType code. Single choice, multiple choice and star rows each nest their own
 * RecyclerView of options. Scale rows lay their options out in a FlowTagLayout, and text rows hold
 * an EditText. Option taps from every nested view are funnelled to itemClickListener2 as question
 * index plus option index. Typed answers are written straight back into the question beans, and an
 * event is posted after each edit.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.bean.QuestionDetailBean;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.view.flowtag.FlowTagLayout;
import com.dj.yezhu.view.flowtag.OnTagClickListener;
import com.dj.yezhu.view.flowtag.OptionAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QuestionnaireDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;

    ListenerUtils.OnItemClickListener itemClickListener;

    /**
     * Receives each option tap as (view, question position, option index). initData calls it
     * without a null check, so it must be set before the user taps an option.
     */
    ListenerUtils.OnItemClickListener2 itemClickListener2;

    /**
     * Held by reference, not copied. bindInput writes typed answers into these beans, so the
     * caller reads answers back from the same objects.
     */
    private List<QuestionDetailBean.DataBean.QuestionInfoVOListBean> list;
    /**
     * Compared against the parsed qiType. These codes serve both as view types and as the branch
     * selector in initData.
     */
    private static final int SINGLE   = 1;//单选
    private static final int MULTIPLE = 2;//多选
    private static final int INPUT    = 3;//问答题
    private static final int LBT      = 4;//量表
    private static final int NPS      = 5;//n评分

    public QuestionnaireDetailAdapter(Context context, List<QuestionDetailBean.DataBean.QuestionInfoVOListBean> list) {
        mContext = context;
        this.list = list;
    }

    /**
     * 1.单选
     * 2.多选
     * 3.填空
     * 4.量表
     * 5.NPS评分
     */
    @Override
    public int getItemViewType(int position) {
        // The parsed qiType doubles as the view type, so rows of one question kind recycle only
        // each other's holders.
        return UtilBox.getInt(list.get(position).getQiType());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // SINGLE and MULTIPLE share the item_choice layout but get distinct holder classes. Any
        // code other than 1 to 4, NPS included, falls through to the star layout.
        if (viewType == SINGLE) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choice, parent, false);
            return new SingleHolder(inflate);
        } else if (viewType == MULTIPLE) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choice, parent, false);
            return new MultipleHolder(inflate);
        } else if (viewType == INPUT) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_input, parent, false);
            return new InputHolder(inflate);
        } else if (viewType == LBT) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gauge, parent, false);
            return new GaugeHolder(inflate);
        } else {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_star, parent, false);
            return new StarHolder(inflate);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload this is a full bind. With a payload, only the first entry counts, and
        // its text is parsed as a type code that replaces qiType. Because initData casts the
        // holder by that code, the payload must carry the row's own type; for example, "3" is
        // valid only for an InputHolder.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            int i1 = UtilBox.getInt(payloads.get(0).toString());
            initData(holder, position, i1);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int i = UtilBox.getInt(list.get(position).getQiType());
        initData(holder, position, i);
    }

    /**
     * 该方法负责数据处理
     */
    private void initData(RecyclerView.ViewHolder holder, int position, int i) {
        // Each branch sets the numbered title and builds a fresh nested adapter on every bind
        // instead of reusing one. For example, position 0 with description "Age" shows "1.Age".
        if (i == SINGLE) {
            SingleHolder singleHolder = (SingleHolder) holder;
            singleHolder.itemTvChoice.setText(position + 1 + "." + list.get(position).getQiQuestionDescription() + "");
            // ChoiceAdapter receives the SINGLE code here; the multiple branch passes MULTIPLE to
            // the same class.
            ChoiceAdapter adapter = new ChoiceAdapter(mContext, list.get(position).getQuestionOptionList(), SINGLE);
            singleHolder.itemRvChoice.setFocusable(false);
            singleHolder.itemRvChoice.setLayoutManager(new LinearLayoutManager(mContext));
            singleHolder.itemRvChoice.setAdapter(adapter);
            adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position1) {
                    // position is the outer question index captured at bind time; position1 is the
                    // option index inside the nested list.
                    itemClickListener2.onItemClick(view, position, position1);
                }
            });
        } else if (i == MULTIPLE) {
            MultipleHolder multipleHolder = (MultipleHolder) holder;
            multipleHolder.itemTvChoice.setText(position + 1 + "." + list.get(position).getQiQuestionDescription() + "");
            ChoiceAdapter adapter = new ChoiceAdapter(mContext, list.get(position).getQuestionOptionList(), MULTIPLE);
            multipleHolder.itemRvChoice.setFocusable(false);
            multipleHolder.itemRvChoice.setLayoutManager(new LinearLayoutManager(mContext));
            multipleHolder.itemRvChoice.setAdapter(adapter);
            adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position1) {
                    itemClickListener2.onItemClick(view, position, position1);
                }
            });
        } else if (i == INPUT) {
            InputHolder inputHolder = (InputHolder) holder;
            inputHolder.itemTvInputTitle.setText(position + 1 + "." + list.get(position).getQiQuestionDescription() + "");
            bindInput(inputHolder.itemEtInput, inputHolder.itemTvInputNum, list.get(position));
        } else if (i == LBT) {
            GaugeHolder gaugeHolder = (GaugeHolder) holder;
            gaugeHolder.itemTvGauge.setText(position + 1 + "." + list.get(position).getQiQuestionDescription() + "");
            // Scale options go into a FlowTagLayout rather than a nested RecyclerView. They are
            // loaded with onlyAddAll after the adapter is attached.
            OptionAdapter adapter = new OptionAdapter(mContext);
            gaugeHolder.itemFtlayoutGauge.setFocusable(false);
            gaugeHolder.itemFtlayoutGauge.setAdapter(adapter);
            adapter.onlyAddAll(list.get(position).getQuestionOptionList());
            gaugeHolder.itemFtlayoutGauge.setOnTagClickListener(new OnTagClickListener() {
                @Override
                public void onItemClick(FlowTagLayout parent, View view, int position1) {
                    // Unlike the other branches, this one passes the FlowTagLayout itself as the
                    // view argument, not the tapped tag view.
                    itemClickListener2.onItemClick(parent, position, position1);
                }
            });
        } else {
            StarHolder starHolder = (StarHolder) holder;
            starHolder.itemTvStar.setText(position + 1 + "." + list.get(position).getQiQuestionDescription() + "");
            StarAdapter adapter = new StarAdapter(mContext, list.get(position).getQuestionOptionList());
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            // Stars run left to right, so the nested list uses a horizontal linear layout.
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            starHolder.itemRvStar.setFocusable(false);
            starHolder.itemRvStar.setLayoutManager(manager);
            starHolder.itemRvStar.setAdapter(adapter);
            adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position1) {
                    itemClickListener2.onItemClick(view, position, position1);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(ListenerUtils.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Must be called before any option is tapped, because initData's click callbacks use this
     * listener unchecked.
     */
    public void setOnItemClickListener2(ListenerUtils.OnItemClickListener2 itemClickListener) {
        this.itemClickListener2 = itemClickListener;
    }

    /**
     * Holds a single-choice row. ButterKnife.bind fills the fields through the matching
     * _ViewBinding class, which throws if a view is missing.
     */
    public class SingleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_choice)
        TextView     itemTvChoice;
        @BindView(R.id.item_rv_choice)
        RecyclerView itemRvChoice;

        public SingleHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Same views and layout as SingleHolder. It is a separate class only so the two question kinds
     * get different view types.
     */
    public class MultipleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_choice)
        TextView     itemTvChoice;
        @BindView(R.id.item_rv_choice)
        RecyclerView itemRvChoice;

        public MultipleHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds a text-answer row: the title, the EditText and the character counter that bindInput
     * keeps in step with each other.
     */
    public class InputHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_input_title)
        TextView   itemTvInputTitle;
        @BindView(R.id.item_et_input)
        EditText   itemEtInput;
        @BindView(R.id.item_tv_input_num)
        TextView   itemTvInputNum;

        public InputHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds a scale row, whose options sit in a FlowTagLayout.
     */
    public class GaugeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_gauge)
        TextView       itemTvGauge;
        @BindView(R.id.item_ftlayout_gauge)
        FlowTagLayout  itemFtlayoutGauge;

        public GaugeHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds a rating row, whose star items sit in a horizontal RecyclerView.
     */
    public class StarHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_star)
        TextView     itemTvStar;
        @BindView(R.id.item_rv_star)
        RecyclerView itemRvStar;

        public StarHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Shows a bean's saved answer in a possibly recycled EditText and keeps the bean updated as
     * the user types. The EditText's tag holds the watcher it currently carries, which lets the
     * next bind find and detach it.
     */
    private void bindInput(EditText editText, TextView mTv, QuestionDetailBean.DataBean.QuestionInfoVOListBean b) {
        // Detaching the old watcher first matters twice over. A recycled box would otherwise keep
        // writing into the previous question's bean, and the setText below would fire that stale
        // watcher.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        // The counter shows the answer length over 500; for example, "hello" gives "5/500". The
        // 500 is only displayed text, and this code applies no limit.
        if (TextUtils.isEmpty(b.getInput())) {
            editText.setText("");
            mTv.setText("0/500");
        } else {
            editText.setText(b.getInput());
            mTv.setText(b.getInput().length() + "/500");
        }

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text is stored as "" rather than the Editable, so the bean holds an empty
                // string whenever the counter reads 0/500.
                if (TextUtils.isEmpty(editable)) {
                    b.setInput("");
                    mTv.setText("0/500");
                } else {
                    b.setInput(String.valueOf(editable));
                    mTv.setText(editable.length() + "/500");
                }
                // Posted after every edit, keystroke by keystroke, so subscribers to
                // refreshQuestionProgress hear of each change.
                EventBus.getDefault().post(new CommonEvent("refreshQuestionProgress"));
            }
        };

        // The watcher is added only after the text is filled in above, so restoring a saved answer
        // posts no event.
        editText.addTextChangedListener(watcher);
        // Storing the watcher in the tag is what lets the next bindInput call remove it.
        editText.setTag(watcher);
    }
}
