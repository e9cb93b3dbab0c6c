/*
 * Backs a list of the user's questions, each row showing the question, the game it concerns and an
 * answer text, and opening the answer details screen when tapped. Rows come from modelList, which
 * addAllData replaces and addData extends, and every change calls notifyDataSetChanged so the list
 * view asks getCount and getView again. getView reuses recycled rows through the Holder stored in
 * each row view's tag.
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

public class AnswerAdapter extends BaseAdapter {

    /**
     * Single source for getCount, getItem and getView; positions index it directly, so any
     * position passed in must be below its size.
     */
    private List<MyQuestionInfo.listinfo> modelList = new ArrayList<>();

    public AnswerAdapter(Context context) {
        super(context);
    }

    /**
     * Replaces rather than appends, because clearData runs first: 20 shown rows plus a call with
     * 10 items leave 10 rows.
     */
    public void addAllData(List<MyQuestionInfo.listinfo> modelList) {
        clearData();
        this.modelList.addAll(modelList);
        notifyDataSetChanged();
    }

    public void addData(List<MyQuestionInfo.listinfo> modelList) {
        this.modelList.addAll(modelList);
        notifyDataSetChanged();
    }

    /**
     * Chains to the base class so its own state is cleared along with modelList.
     */
    @Override
    public void clearData() {
        super.clearData();
        this.modelList.clear();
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

    /**
     * The id is the position itself, so ids shift when a row above is removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Holder holder;
        final MyQuestionInfo.listinfo li = modelList.get(position);
        if (convertView == null) {
            holder = new Holder();
            // No parent is passed, so the root's layout_ attributes in the XML are not applied;
            // the holder is built once per inflated row and kept in its tag.
            convertView = layoutInflater.inflate(R.layout.item_ans,
                    null);
            holder.bindViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // Null or empty text becomes an empty string so a recycled row never keeps the previous
        // question; any other question is trimmed.
        holder.tv_wen.setText(StringUtil.isEmpty(li.getQuestion())?"":li.getQuestion().trim());
        holder.tv_game_name.setText(StringUtil.isEmpty(li.getGame_name())?"":li.getGame_name());
        holder.tv_game_jieshao.setText(li.getGame_classify_name());

        // Rounded thumbnail with the default avatar as placeholder; getGame_image() is
        // dereferenced directly, so each item needs an image object.
        ImageLoaderUtils.displayRound(mContext, holder.game_icon,li.getGame_image().getThumb(),R.mipmap.avatar_default);

        try {
            // Any exception while reading or setting the answer is swallowed, which leaves
            // whatever text the recycled row already had.
            holder.tv_da1.setText(StringUtil.isEmpty(li.getContent())?"":li.getContent().trim());
        } catch (Exception e) {
        }

        // A new listener per bind captures this row's item and replaces the one a recycled row
        // carried.
        holder.ll_zong.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                AnswerDetailsActivity.startAction(mContext,li.getUser_id(),li.getQuestion_id(),li.getQuestion(),li.getUser_icon(),li.getUser_nickname(),"1",li.getTime(),li.isPlayed(),li.getUser_level());

            }
        });

        return convertView;
    }

    @Override
    public void removeItem(int position) {
        // The same index is removed from the base class state and from modelList, so both must be
        // in the same order.
        super.removeItem(position);
        this.modelList.remove(position);
        notifyDataSetChanged();
    }

    class Holder {
        private TextView tv_game_name;
        private TextView tv_wen;
        private TextView tv_da1;
        private TextView tv_time;
        private TextView tv_game_jieshao;
        private ImageView game_icon;
        private LinearLayout ll_zong;

        void bindViews(View v) {
            tv_game_name = (TextView) v.findViewById(R.id.tv_game_name);
            ll_zong = (LinearLayout) v.findViewById(R.id.ll_zong);
            tv_wen = (TextView) v.findViewById(R.id.tv_wen);
            tv_da1 = (TextView) v.findViewById(R.id.tv_da1);
            tv_time = (TextView) v.findViewById(R.id.tv_time);
            tv_game_jieshao = (TextView) v.findViewById(R.id.tv_game_jieshao);
            game_icon = (ImageView) v.findViewById(R.id.game_icon);
        }
    }
}
