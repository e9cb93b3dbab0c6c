/*
 * Backs a list of question rows, each showing the question text, its age relative to now, up to
 * two answers and an answer count. Data enters through addAllData and addData and leaves through
 * clearData and removeItem, and each of these calls notifyDataSetChanged. getView reads only
 * modelList, caches a row's child views in a Holder kept as the view tag, and uses contexts to
 * resolve the colour resources for answers.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.GameAnswerInfo;

import java.util.ArrayList;
import java.util.List;

public class GameAnswerAdapter extends BaseAdapter {
    /**
     * Held so getView can resolve colour resources when it colours official and non-official
     * answers.
     */
    private Context contexts;
    /**
     * Backing list that getCount, getItem, getView and removeItem all index into.
     */
    private List<GameAnswerInfo.listinfo> modelList;

    class Holder {
        private LinearLayout ll_huida;
        private LinearLayout ll_zanwu;
        private LinearLayout ll_zong;
        private TextView tv_da1;
        private TextView tv_da2;
        private TextView tv_num;
        private TextView tv_time;
        private TextView tv_wen;

        Holder() {
        }

        void initViews(View view) {
            ll_zong = (LinearLayout) view.findViewById(R.id.ll_zong);
            ll_huida = (LinearLayout) view.findViewById(R.id.ll_huida);
            ll_zanwu = (LinearLayout) view.findViewById(R.id.ll_zanwu);
            tv_wen = (TextView) view.findViewById(R.id.tv_wen);
            tv_da1 = (TextView) view.findViewById(R.id.tv_da1);
            tv_da2 = (TextView) view.findViewById(R.id.tv_da2);
            tv_num = (TextView) view.findViewById(R.id.tv_num);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
        }
    }

    @Override
    public void removeItem(int i) {
        // i must lie within modelList, or List.remove throws IndexOutOfBoundsException after the
        // base class has already run its removeItem.
        super.removeItem(i);
        this.modelList.remove(i);
        super.notifyDataSetChanged();
    }

    public GameAnswerAdapter(Context context) {
        super(context);
        this.contexts = context;
        this.modelList = new ArrayList();
    }

    @Override
    public Object getItem(int i) {
        return this.modelList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids change whenever an earlier item is removed.
        return i;
    }

    public void setNewRecommend(boolean newRecommend) {
    }

    public void addAllData(List<GameAnswerInfo.listinfo> list) {
        // Clearing first makes this a full replacement, not an append.
        clearData();
        this.modelList.addAll(list);
        super.notifyDataSetChanged();
    }

    public void addData(List<GameAnswerInfo.listinfo> list) {
        this.modelList.addAll(list);
        super.notifyDataSetChanged();
    }

    @Override
    public void clearData() {
        // Base-class state and this adapter's list are cleared together, so the two stay in step.
        super.clearData();
        this.modelList.clear();
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.modelList.size();
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        Holder holder;
        final GameAnswerInfo.listinfo dataBean = this.modelList.get(i);
        // A new row is inflated and tagged with a fresh Holder; a recycled row already carries its
        // Holder in the tag.
        if (view == null) {
            holder = new Holder();
            view = layoutInflater.inflate(R.layout.item_answer, null);
            holder.initViews(view);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }
        // A null or empty question is shown as empty text.
        holder.tv_wen.setText(StringUtil.isEmpty(dataBean.getQuestion()) ? "" : dataBean.getQuestion());
        // Long.decode reads decimal, a 0x or # prefix as hex, and a leading 0 as octal, so "1500"
        // becomes 1500000 ms. A null or non-numeric time throws here, before either try block is
        // reached.
        String time = dataBean.getTime();

        // Time is given in seconds
        holder.tv_time.setText(TimeUtil.getDateCompareNow(Long.decode(time)*1000));
        // Any exception in this block, for example a null answers object, is caught and the row
        // then shows the empty state.
        try {
            // At most two answers are shown. With three or more, the first two are shown.
            if(dataBean.getAnswers().getList().size()==0){
                // No answers: the answer area and both answer lines are hidden and the empty
                // placeholder ll_zanwu is shown.
                holder.ll_huida.setVisibility(View.GONE);
                holder.tv_da1.setVisibility(View.GONE);
                holder.tv_da2.setVisibility(View.GONE);
                holder.ll_zanwu.setVisibility(View.VISIBLE);
            }else if(dataBean.getAnswers().getList().size()==1){
                // One answer: only the first line is shown, and the second stays hidden even if a
                // recycled row had it visible.
                holder.ll_huida.setVisibility(View.VISIBLE);
                holder.tv_da1.setVisibility(View.VISIBLE);
                holder.tv_da2.setVisibility(View.GONE);
                holder.ll_zanwu.setVisibility(View.GONE);
                // The official flag is compared as the string "1", so a null or any other value
                // falls through to the non-official colour.
                if(("1".equals(((GameAnswerInfo.listinfo.answersinfo.listdata) dataBean.getAnswers().getList().get(0)).getIs_official()))){
                    holder.tv_da1.setTextColor(contexts.getResources().getColor(R.color.red));
                }else{
                    holder.tv_da1.setTextColor(contexts.getResources().getColor(R.color.heizi));
                }
                holder.tv_da1.setText(StringUtil.isEmpty(((GameAnswerInfo.listinfo.answersinfo.listdata) dataBean.getAnswers().getList().get(0)).getContent())?"":((GameAnswerInfo.listinfo.answersinfo.listdata) dataBean.getAnswers().getList().get(0)).getContent());

            }else if(dataBean.getAnswers().getList().size()>=2){
                // Two or more answers: both lines are shown and filled from items 0 and 1, and any
                // further answers are not displayed.
                holder.ll_huida.setVisibility(View.VISIBLE);
                holder.tv_da1.setVisibility(View.VISIBLE);
                holder.tv_da2.setVisibility(View.VISIBLE);
                holder.ll_zanwu.setVisibility(View.GONE);
                if(("1".equals(((GameAnswerInfo.listinfo.answersinfo.listdata) dataBean.getAnswers().getList().get(0)).getIs_official()))){
                    holder.tv_da1.setTextColor(contexts.getResources().getColor(R.color.red));
                }else{
                    holder.tv_da1.setTextColor(contexts.getResources().getColor(R.color.heizi));
                }
                if(("1".equals(((GameAnswerInfo.listinfo.answersinfo.listdata) dataBean.getAnswers().getList().get(1)).getIs_official()))){
                    holder.tv_da2.setTextColor(contexts.getResources().getColor(R.color.red));
                }else{
                    holder.tv_da2.setTextColor(contexts.getResources().getColor(R.color.heizi));
                }
                holder.tv_da1.setText(StringUtil.isEmpty(((GameAnswerInfo.listinfo.answersinfo.listdata) dataBean.getAnswers().getList().get(0)).getContent())?"":((GameAnswerInfo.listinfo.answersinfo.listdata) dataBean.getAnswers().getList().get(0)).getContent());
                holder.tv_da2.setText(StringUtil.isEmpty(((GameAnswerInfo.listinfo.answersinfo.listdata) dataBean.getAnswers().getList().get(1)).getContent())?"":((GameAnswerInfo.listinfo.answersinfo.listdata) dataBean.getAnswers().getList().get(1)).getContent());
            }
        } catch (Exception e) {
            // Matches the no-answers state, so a failure anywhere above leaves the row showing the
            // empty placeholder.
            holder.ll_huida.setVisibility(View.GONE);
            holder.tv_da1.setVisibility(View.GONE);
            holder.tv_da2.setVisibility(View.GONE);
            holder.ll_zanwu.setVisibility(View.VISIBLE);
        }
        // The count has its own try, so it is blanked independently of what happened to the answer
        // lines.
        try {
            String count = dataBean.getAnswers().getCount();
            // A null, empty or "0" count shows nothing, rather than a zero.
            if(StringUtil.isEmpty(count)||"0".equals(count)){
                holder.tv_num.setText("");
            }else{
                holder.tv_num.setText(count);
            }

        } catch (Exception e) {
            // An exception here, for example from a null answers object, also leaves the count
            // blank.
            holder.tv_num.setText("");
        }

        return view;
    }
}
