/*
 * Lists the user's own answers through the shared BaseAdapter, keeping the rows in modelList.
 * addAllData replaces the rows and addData appends more, while clearData and removeItem update
 * both the base class and modelList so they stay in step. Each row shows the game name, the answer
 * text, a time and the game thumbnail; tapping the thumbnail opens SelfPageActivity and tapping
 * the row opens AnswerDetailsActivity.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.MyQuestionInfo;
import com.cyberia.game.ui.main.activity.AnswerDetailsActivity;
import com.cyberia.game.ui.manager.activity.SelfPageActivity;
import com.cyberia.game.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MyAnswerAdapter extends BaseAdapter {
    private List<MyQuestionInfo.listinfo> modelList = new ArrayList<>();



    public MyAnswerAdapter(Context context) {
        super(context);
    }

    /**
     * clearData runs first so the base state and modelList are both reset before the new data goes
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
        // A view is inflated and its Holder stored as the tag only when convertView is null;
        // otherwise the cached Holder is reused.
        if (convertView == null) {
            holder = new Holder();
            convertView = layoutInflater.inflate(R.layout.item_myanswer, null);
            holder.bindViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Every text is set on each bind, blanks included, so a recycled row never keeps the
        // previous item's text.
        if (!StringUtil.isEmpty(item.getGame_name())) {
            holder.tv_gameName.setText(item.getGame_name());
        } else {
            holder.tv_gameName.setText("");
        }
        // The time string holds epoch seconds, which Long.decode parses and the code multiplies by
        // 1000, so 1500 becomes 1500000 milliseconds.
        holder.tv_time.setText(TimeUtil.getDateCompareNow(Long.valueOf(Long.decode(item.getTime()) * 1000)));
        ImageLoaderUtils.displayRound(mContext, holder.comment_item_logo, item.getGame_image().getThumb(), R.mipmap.avatar_default);
        holder.comment_item_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The thumbnail shows the game image, but the tap opens the page of the answer's
                // user.
                SelfPageActivity.startAction(mContext, item.getUser_id(), false, "1");

            }
        });
        String content = item.getContent();
        if (!StringUtil.isEmpty(content)) {
            holder.tv_huida.setText(content);
        } else {
            holder.tv_huida.setText("");
        }

        holder.ll_zong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the question id of the answered question and passes an empty string where
                // MyQuestionAdapter passes the answer count.
                AnswerDetailsActivity.startAction(mContext, item.getUser_id(), item.getQuestion_id(), item.getQuestion(), item.getUser_icon(),
                        item.getUser_nickname(), "", item.getTime(),item.isPlayed(),item.getUser_level());

            }
        });

        return convertView;
    }

    class Holder {
        private TextView tv_gameName, tv_huida, tv_time;
        private CircleImageView comment_item_logo;
        private LinearLayout ll_zong;

        void bindViews(View v) {
            tv_gameName = (TextView) v.findViewById(R.id.tv_gameName);
            ll_zong = (LinearLayout) v.findViewById(R.id.ll_zong);
            tv_huida = (TextView) v.findViewById(R.id.tv_huida);
            tv_time = (TextView) v.findViewById(R.id.tv_time);
            comment_item_logo = (CircleImageView) v.findViewById(R.id.comment_item_logo);
        }
    }


    public void setNewRecommend(boolean nowRecommend) {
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
