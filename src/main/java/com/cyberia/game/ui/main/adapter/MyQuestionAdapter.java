/*
 * Lists the user's questions, each row showing the question, the game's name, classification and
 * thumbnail, a preview of the first answer and a count of all answers. addAllData replaces the
 * rows and addData appends to modelList, which getView reads by position. clearData and removeItem
 * also call the BaseAdapter versions so its state moves with modelList. Tapping a row opens
 * AnswerDetailsActivity for that question, with repeated fast taps filtered out.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.MyQuestionInfo;
import com.cyberia.game.ui.main.activity.AnswerDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class MyQuestionAdapter extends BaseAdapter {
    private List<MyQuestionInfo.listinfo> modelList = new ArrayList<>();


    public MyQuestionAdapter(Context context) {
        super(context);
    }

    /**
     * clearData runs first so both the base state and modelList are reset before the new data goes
     * in; data must not be null.
     */
    public void addAllData(List<MyQuestionInfo.listinfo> data) {
        clearData();
        modelList.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(List<MyQuestionInfo.listinfo> data) {
        modelList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void clearData() {
        super.clearData();
        modelList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return modelList.size();
    }

    @Override
    public Object getItem(int position) {
        return modelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        final MyQuestionInfo.listinfo item = modelList.get(position);
        // A view is inflated and its Holder stored as the tag only for a fresh row; a recycled row
        // reuses its cached Holder.
        if (convertView == null) {
            holder = new Holder();
            convertView = layoutInflater.inflate(R.layout.item_question, null);
            holder.bindViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // Null or empty strings become "" so a recycled row's old text is overwritten.
        holder.tv_wen.setText(StringUtil.isEmpty(item.getQuestion()) ? "" : item.getQuestion());
        holder.tv_game_name.setText(StringUtil.isEmpty(item.getGame_name()) ? "" : item.getGame_name());
        holder.tv_game_jieshao.setText(item.getGame_classify_name());
        ImageLoaderUtils.displayRound(mContext, holder.game_icon, item.getGame_image().getThumb(), R.mipmap.avatar_default);
        // With one or two answers only the first is previewed in tv_da1. A null answers object or
        // list throws inside the try, and the catch hides the preview block instead of failing the
        // bind.
        try {
            if (item.getAnswers().getList().size() == 0) {
                holder.ll_huida.setVisibility(View.GONE);
            } else if (item.getAnswers().getList().size() == 1) {
                holder.ll_huida.setVisibility(View.VISIBLE);
                holder.tv_da1.setText(!StringUtil.isEmpty(item.getAnswers().getList().get(0).getContent()) ? item.getAnswers().getList().get(0).getContent() : "");
            } else if (item.getAnswers().getList().size() == 2) {
                holder.ll_huida.setVisibility(View.VISIBLE);
                holder.tv_da1.setText(!StringUtil.isEmpty(item.getAnswers().getList().get(0).getContent()) ? item.getAnswers().getList().get(0).getContent() : "");
            }
        } catch (Exception e) {
            holder.ll_huida.setVisibility(View.GONE);
        }
        // OnNoDoubleClickListener drops repeated fast taps, so one tap opens one detail screen;
        // item.getId() serves as the question id here, and the answer count is passed along.
        holder.ll_zong.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                AnswerDetailsActivity.startAction(mContext, item.getUser_id(), item.getId(), item.getQuestion(), item.getUser_icon(),
                        item.getUser_nickname(), item.getAnswers().getCount(), item.getTime(),item.isPlayed(),item.getUser_level());

            }
        });
        // Example: count "3" gives "查看全部3个回答" (view all 3 answers) in orange, while a null, empty
        // or "0" count gives "暂无回答" (no answers yet) in color_99.
        try {
            String count = item.getAnswers().getCount();
            if (!StringUtil.isEmpty(count) && !"0".equals(count)) {
                holder.tv_num.setText("查看全部" + count + "个回答");
                holder.tv_num.setTextColor(mContext.getResources().getColor(R.color.orange));
            } else {
                holder.tv_num.setText("暂无回答");
                holder.tv_num.setTextColor(mContext.getResources().getColor(R.color.color_99));
            }
        }catch (Exception e){}


        return convertView;
    }

    class Holder {
        private LinearLayout ll_huida, ll_zong;
        private TextView tv_game_name, tv_wen, tv_da1, tv_num, tv_game_jieshao, tv_time;
        private ImageView game_icon;

        void bindViews(View v) {
            tv_game_name = (TextView) v.findViewById(R.id.tv_game_name);
            ll_huida = (LinearLayout) v.findViewById(R.id.ll_huida);
            ll_zong = (LinearLayout) v.findViewById(R.id.ll_zong);
            tv_wen = (TextView) v.findViewById(R.id.tv_wen);
            tv_da1 = (TextView) v.findViewById(R.id.tv_da1);
            tv_num = (TextView) v.findViewById(R.id.tv_num);
            tv_time = (TextView) v.findViewById(R.id.tv_time);
            tv_game_jieshao = (TextView) v.findViewById(R.id.tv_game_jieshao);
            game_icon = (ImageView) v.findViewById(R.id.game_icon);
        }
    }



    /**
     * The base removal runs before the local one so both drop the same index, which must be within
     * modelList.
     */
    @Override
    public void removeItem(int position) {
        super.removeItem(position);
        modelList.remove(position);
        notifyDataSetChanged();
    }
}
