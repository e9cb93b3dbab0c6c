/*
 * Binds posted-topic beans to RecyclerView rows whose layout depends on the type string passed to
 * the constructor. "topic" shows the post with counters and an expand/collapse control, "comments"
 * shows the content above a reply line, and any other value shows content prefixed with a
 * highlighted name. Every row also gets a "#theme#" reply line whose theme part opens
 * TopicPostActivity, while taps elsewhere open TopicDetailsActivity with the post id for "topic"
 * and the invite id otherwise. mList is the caller's own list object; addData and updata append to
 * it and notify only the appended range.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.GameCirclePostedTopicBean;
import com.cyberia.game.ui.main.activity.TopicDetailsActivity;
import com.cyberia.game.ui.main.activity.TopicPostActivity;
import com.cyberia.game.widget.CircleImageView;

import java.util.List;

public class GameCirclePostedTopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Chooses one of three bind branches and which id a tap sends to TopicDetailsActivity; any
     * value other than "topic" or "comments" takes the reply branch.
     */
    String type = "";
    Context context;
    /**
     * Holds the list reference passed in, not a copy, so appends made here are seen by the caller
     * and the reverse.
     */
    public List<GameCirclePostedTopicBean.ListBean> mList;

    public GameCirclePostedTopicAdapter(List<GameCirclePostedTopicBean.ListBean> list, Context context, String type, int itemWidth) {
        this.context = context;
        this.mList = list;
        this.type = type;
        this.itemWidth = itemWidth;
    }

    /**
     * The start index is read before appending: with 10 rows and 5 new ones, rows 10 to 14 are
     * announced as inserted.
     */
    public void addData(List<GameCirclePostedTopicBean.ListBean> moreList) {
        int indexStart = mList.size();
        mList.addAll(moreList);
        notifyItemRangeInserted(indexStart, moreList.size());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are numeric strings; a value that doesn't parse as a long throws
        // NumberFormatException here.
        return Long.parseLong(mList.get(position).getId());
    }

    /**
     * Width in pixels forced on the content TextView of every row at bind time.
     */
    int itemWidth;

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GameCirclePostedTopicBean.ListBean bean = mList.get(position);
        VideoHolder videoHolder = (VideoHolder) holder;
        // The content width is reset on each bind, since a recycled holder keeps whatever params
        // it had.
        videoHolder.tv_content.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
        ImageLoaderUtils.displayRound(context, videoHolder.img_user, bean.getAvatar(), R.mipmap.avatar_default);
        videoHolder.tv_userName.setText(bean.getNick_name());
        // create_time is in seconds, so it is scaled to milliseconds before comparing with now;
        // e.g. 1000 becomes 1000000.
        String str = TimeUtil.getDateCompareNow(Long.parseLong(bean.getCreate_time()) * 1000);
        videoHolder.tv_time.setText(str);
        videoHolder.tv_zanNum_01.setText(String.valueOf(bean.getAgree_count()));

        videoHolder.ll_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The expanded state lives only in the label text, not in the bean, so it is lost
                // when the holder is rebound.
                String moreStr = videoHolder.tv_more.getText().toString().trim();
                if ("更多".equals(moreStr)) {
                    videoHolder.tv_content.setMaxLines(500);
                    videoHolder.tv_more.setText("收起");
                    videoHolder.img_more.setImageResource(R.mipmap.sq_icon);
                } else {
                    videoHolder.tv_content.setMaxLines(3);
                    videoHolder.tv_more.setText("更多");
                    videoHolder.img_more.setImageResource(R.mipmap.zkgd_icon);
                }
            }
        });

        videoHolder.tv_topicName.setText("#" + bean.getTheme_name() + "#");
        videoHolder.tv_zanNum.setText(String.valueOf(bean.getAgree_count()));
        videoHolder.tv_stepOnNum.setText(String.valueOf(bean.getDisagree_count()));
        videoHolder.tv_commentNum.setText(String.valueOf(bean.getComment_count()));


        // Each branch sets every toggled view's visibility, because a recycled holder may still
        // show another branch's layout.
        if (type.equals("topic")) {
            videoHolder.ll_bottom.setVisibility(View.VISIBLE);
            videoHolder.tv_reply.setVisibility(View.GONE);
            videoHolder.tv_content.setText(bean.getContent());
            videoHolder.ll_zan.setVisibility(View.GONE);

            // Only text over 100 characters after trimming gets the toggle, and it starts
            // collapsed at three lines on every bind.
            if (videoHolder.tv_content.getText().toString().trim().length()>100){
                videoHolder.ll_more.setVisibility(View.VISIBLE);

                videoHolder.tv_content.setMaxLines(3);
                videoHolder.tv_more.setText("更多");
                videoHolder.img_more.setImageResource(R.mipmap.zkgd_icon);
            }else {
                videoHolder.ll_more.setVisibility(View.GONE);
                // 500 lines lifts the three-line cap a recycled holder may still carry from a
                // collapsed long post.
                videoHolder.tv_content.setMaxLines(500);
            }
        } else if (type.equals("comments")) {


            // Plain content with the reply line shown and the counter bar and toggle hidden.
            videoHolder.ll_bottom.setVisibility(View.GONE);
            videoHolder.tv_reply.setVisibility(View.VISIBLE);
            videoHolder.tv_content.setText(bean.getContent());
            videoHolder.ll_zan.setVisibility(View.GONE);
            videoHolder.ll_more.setVisibility(View.GONE);


        } else {
            // Reply layout: the content gets a prefix string, "@" and the sender's nick name
            // before the message.
            videoHolder.ll_bottom.setVisibility(View.GONE);
            videoHolder.tv_reply.setVisibility(View.VISIBLE);
            videoHolder.ll_zan.setVisibility(View.VISIBLE);
            videoHolder.ll_more.setVisibility(View.GONE);

            String replyStr = context.getString(R.string.my_message_reply) + "@" + bean.getFrom_nick_name() + bean.getContent();
            SpannableString spannableString = new SpannableString(replyStr);
            int start = 2;
            // The span covers indices 2 up to name length + 3; for the name "Ann" that is 2 to 6,
            // i.e. "@Ann", only when the prefix string is two characters long.
            int end = bean.getFrom_nick_name().length() + 3;
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);    //这里设置是否有下划线
                    ds.setColor(context.getResources().getColor(R.color.color_5));    //这里设置字体颜色
                }

                // The span only recolors the name; tapping it does nothing.
                @Override
                public void onClick(View widget) {
                }
            };
            spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            videoHolder.tv_content.setText(spannableString);
            videoHolder.tv_content.setMovementMethod(LinkMovementMethod.getInstance());    //需要设置该方法，否则点击事件的颜色无法改变，不生效
            videoHolder.tv_content.setHighlightColor(Color.TRANSPARENT);    //去掉点击事件的背景色
        }

        // For theme "RPG" the text is "#RPG#" plus from_content; the span from 0 to end covers
        // "#RPG#".
        String replyStr = "#" + bean.getTheme_name() + "#" + bean.getFrom_content();
        SpannableString spannableString = new SpannableString(replyStr);
        int first = 0;
        int start = 1;
        int end = 2;

        // end = 1 + 3 + 1 = 5 for "RPG"; with an empty theme end stays 2 and covers "##".
        if (!TextUtils.isEmpty(bean.getTheme_name())) {
            end = start + bean.getTheme_name().length() + 1;
        }
        ClickableSpan clickableSpan = new ClickableSpan() {

            //            指定textView的点击事件
            @Override
            public void onClick(View widget) {
                TopicPostActivity.startAction(context, bean.getThemeid(), bean.getTheme_name());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);    //这里设置是否有下划线
                ds.setColor(context.getResources().getColor(R.color.color_5));    //这里设置字体颜色
            }
        };
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from stretching over text inserted at its edges.
        spannableString.setSpan(clickableSpan, first, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        videoHolder.tv_reply.setText(spannableString);
        videoHolder.tv_reply.setMovementMethod(LinkMovementMethod.getInstance());    //需要设置该方法，否则点击事件的颜色无法改变，不生效
        videoHolder.tv_reply.setHighlightColor(Color.TRANSPARENT);

        // Taps outside the span open the topic details with the same id choice as the row click
        // below.
        videoHolder.tv_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the "#theme#" span has opened the theme already: LinkMovementMethod
                // selects the span it is pressed on, and clears the selection for other text.
                if (videoHolder.tv_reply.getSelectionStart() != -1) {
                    return;
                }
                if (type.equals("topic")) {
                    TopicDetailsActivity.startAction(context, bean.getId());
                } else {
                    TopicDetailsActivity.startAction(context, bean.getForuminviteid());
                }
            }
        });

        // Replaces the toggle listener set above on this same view; both read the current label to
        // decide the direction.
        videoHolder.ll_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String moreStr = videoHolder.tv_more.getText().toString().trim();
                if ("更多".equals(moreStr)) {
                    videoHolder.tv_content.setMaxLines(500);
                    videoHolder.tv_more.setText("收起");
                    videoHolder.img_more.setImageResource(R.mipmap.sq_icon);
                } else {
                    videoHolder.tv_content.setMaxLines(3);
                    videoHolder.tv_more.setText("更多");
                    videoHolder.img_more.setImageResource(R.mipmap.zkgd_icon);
                }
            }
        });


        // Whole-row tap: "topic" rows use the post's own id, all other types use the invite id the
        // entry points to.
        videoHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type.equals("topic")) {
                    TopicDetailsActivity.startAction(context, bean.getId());
                } else {
                    TopicDetailsActivity.startAction(context, bean.getForuminviteid());
                }
            }
        });


        // The topic name label opens the theme's post list with the same arguments as the span on
        // the reply line.
        videoHolder.tv_topicName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TopicPostActivity.startAction(context, bean.getThemeid(), bean.getTheme_name());
            }
        });
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root's layout attributes are not resolved against the
        // RecyclerView.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_game_circle_posted_topic, null);
        VideoHolder videoHolder = new VideoHolder(inflate);
        return videoHolder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    /**
     * Every adapter row uses this one holder type; onBindViewHolder casts to it without checking.
     */
    public class VideoHolder extends RecyclerView.ViewHolder {
        private CircleImageView img_user;
        private TextView tv_userName;
        private TextView tv_zanNum_01;
        private TextView tv_time;
        private TextView tv_content;
        private TextView tv_more;
        private ImageView img_more;
        private TextView tv_reply;
        private TextView tv_topicName;
        private TextView tv_zanNum;
        private TextView tv_stepOnNum;
        private TextView tv_commentNum;
        private LinearLayout ll_bottom;
        private LinearLayout ll_more;
        private LinearLayout ll_zan;
        private ImageView img_zan;
        private ImageView img_stepOn;

        VideoHolder(View v) {
            super(v);
            // Stores the holder on the row view so code holding only the view can reach it.
            v.setTag(this);

            img_user = v.findViewById(R.id.img_user);
            tv_userName = v.findViewById(R.id.tv_userName);
            tv_zanNum_01 = v.findViewById(R.id.tv_zanNum_01);
            tv_time = v.findViewById(R.id.tv_time);
            tv_content = v.findViewById(R.id.tv_content);
            ll_zan = v.findViewById(R.id.ll_zan);
            tv_more = v.findViewById(R.id.tv_more);
            img_more = v.findViewById(R.id.img_more);
            ll_more = v.findViewById(R.id.ll_more);
            tv_reply = v.findViewById(R.id.tv_reply);
            ll_bottom = v.findViewById(R.id.ll_bottom);
            tv_topicName = v.findViewById(R.id.tv_topicName);
            tv_zanNum = v.findViewById(R.id.tv_zanNum);
            tv_stepOnNum = v.findViewById(R.id.tv_stepOnNum);
            tv_commentNum = v.findViewById(R.id.tv_commentNum);
            img_zan = v.findViewById(R.id.img_zan);
            img_stepOn = v.findViewById(R.id.img_stepOn);
        }
    }


    /**
     * Same effect as addData: the start index is derived after appending, e.g. 15 rows minus 5 new
     * gives 10.
     */
    public void updata(List<GameCirclePostedTopicBean.ListBean> gameStrategyList) {
        mList.addAll(gameStrategyList);
        notifyItemRangeInserted(mList.size() - gameStrategyList.size(), gameStrategyList.size());
    }
}
