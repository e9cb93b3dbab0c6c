/*
 * Lists the answers to one question, each row showing the answerer's nickname, avatar, a time
 * relative to now and the answer text. Official answers get red text, a badge layout, no level
 * icons and no avatar link; other answers get dark text, level icons set by DataUtil and a tap on
 * the avatar that opens the answerer's profile. The time is a string of seconds, decoded and
 * multiplied by 1000 to milliseconds before TimeUtil compares it with now. Items enter through
 * addAllData or addData, and addData also stores the context getView reads colors from.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.GameAnswerInfo;
import com.cyberia.game.ui.manager.activity.SelfPageActivity;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class AnswerDetailsAdapter extends BaseAdapter {

    private List<GameAnswerInfo.listinfo> modelList = new ArrayList<>();
    /**
     * Set only by addData and used by getView to resolve text colors; the constructor's context
     * goes to the base class instead.
     */
    private Context contexts;

    public AnswerDetailsAdapter(Context context) {
        super(context);

    }

    /**
     * Clears then appends, so the list holds exactly the given items; unlike addData it stores no
     * context.
     */
    public void addAllData(List<GameAnswerInfo.listinfo> modelList) {
        clearData();
        this.modelList.addAll(modelList);
        notifyDataSetChanged();
    }

    /**
     * Appends to the current rows and records the context used for colors in getView.
     */
    public void addData(Context mContext, List<GameAnswerInfo.listinfo> modelList) {
        this.contexts = mContext;
        this.modelList.addAll(modelList);
        notifyDataSetChanged();
    }

    @Override
    public void clearData() {
        super.clearData();
        this.modelList.clear();
        notifyDataSetChanged();
    }

    public void setNewRecommend(boolean newRecommend) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        final GameAnswerInfo.listinfo li = modelList.get(position);
        if (convertView == null) {
            holder = new Holder();
            convertView = layoutInflater.inflate(R.layout.item_answerdetails,
                    null);
            holder.bindViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Both branches set both text colors, the three marker views' visibility and the avatar
        // listener, so a recycled row from the other branch is fully reset; the flag is compared
        // with the string "1", so a null flag counts as not official.
        if ("1".equals(li.getIs_official())) {
            holder.tv_userName.setTextColor(contexts.getResources().getColor(R.color.red));
            holder.tv_pinglun.setTextColor(contexts.getResources().getColor(R.color.red));
            holder.rl_biaoshi.setVisibility(View.VISIBLE);
            holder.vip_icon.setVisibility(View.GONE);
            holder.hg_icon.setVisibility(View.GONE);
            // Clearing the listener keeps a recycled row from opening a profile for an official
            // answer.
            holder.comment_item_logo.setOnClickListener(null);
        } else {
            holder.tv_userName.setTextColor(contexts.getResources().getColor(R.color.heizi));
            holder.tv_pinglun.setTextColor(contexts.getResources().getColor(R.color.heizi));
            holder.rl_biaoshi.setVisibility(View.GONE);
            holder.vip_icon.setVisibility(View.VISIBLE);
            holder.hg_icon.setVisibility(View.VISIBLE);
            holder.comment_item_logo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SelfPageActivity.startAction(mContext, li.getUser_id(), false, "1");
                }
            });
            // DataUtil receives the level string and both icon views and decides how they look.
            DataUtil.setVipImageView(li.getUser_level(), holder.vip_icon,holder.hg_icon);
        }

        // 用户名称
        if (!StringUtil.isEmpty(li.getUser_nickname())) {
            // An empty nickname is written as an empty string so the recycled row's old name does
            // not remain.
            holder.tv_userName.setText(li.getUser_nickname());
        } else {
            holder.tv_userName.setText("");
        }
        // This call also reaches official rows whenever a level is present, after the branch above
        // hid their icons.
        if (!StringUtil.isEmpty(li.getUser_level())) {
            DataUtil.setVipImageView(li.getUser_level(), holder.vip_icon,holder.hg_icon);
        }

        // 时间
        holder.tv_time.setText(TimeUtil.getDateCompareNow(Long.valueOf(Long.decode(li.getTime()) * 1000)));

        // 头像
        ImageLoaderUtils.displayRound(mContext, holder.comment_item_logo, li.getUser_icon(), R.mipmap.avatar_default);

        // 评论内容
        String strContent = li.getContent();
        // Empty content becomes an empty string so a recycled row never keeps the previous answer.
        if (!StringUtil.isEmpty(strContent)) {
            holder.tv_pinglun.setText(strContent);
        } else {
            holder.tv_pinglun.setText("");
        }
        return convertView;
    }

    @Override
    public void removeItem(int position) {
        // The same index is removed from the base class state and from modelList, then the list
        // redraws.
        super.removeItem(position);
        this.modelList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Caches the row's child views so getView looks each up only once per inflated row.
     */
    class Holder {
        private TextView tv_userName;
        private TextView tv_pinglun;
        private TextView tv_time;
        private ImageView vip_icon;
        private ImageView hg_icon;
        private CircleImageView comment_item_logo;
        private RelativeLayout rl_biaoshi;

        void bindViews(View v) {
            tv_userName = (TextView) v.findViewById(R.id.tv_userName);
            tv_pinglun = (TextView) v.findViewById(R.id.tv_pinglun);
            tv_time = (TextView) v.findViewById(R.id.tv_time);
            vip_icon = (ImageView) v.findViewById(R.id.vip_icon);
            hg_icon = (ImageView) v.findViewById(R.id.hg_icon);
            comment_item_logo = (CircleImageView) v.findViewById(R.id.comment_item_logo);
            rl_biaoshi = (RelativeLayout) v.findViewById(R.id.rl_biaoshi);
        }
    }
}
