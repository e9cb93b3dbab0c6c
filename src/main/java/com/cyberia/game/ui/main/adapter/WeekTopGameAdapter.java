/*
 * Shows a ranked list of games in a RecyclerView, one row per WeekTopBean.ListBean, with a rank
 * badge picked by position from ten icons. onBindViewHolder fills in the icon, the name and a tag
 * line, then either an introduction or coloured welfare tags split from game_desc, then a discount
 * badge chosen by game_species_type. Tapping a row logs an analytics event and opens
 * GameDetailActivity. A separate download region restores OkDownload tasks into taskList, selected
 * by a TYPE_ constant, and unRegister detaches their listeners. The data methods change modelList
 * and redraw the whole list.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.WeekTopBean;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.util.Constants;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeekTopGameAdapter extends RecyclerView.Adapter<WeekTopGameAdapter.TypeHolder> {
    /**
     * Selectors for updateData: all download records, finished ones, or ones still downloading.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_FINISH = 1;
    public static final int TYPE_ING = 2;
    /**
     * Last value passed to updateData; it is stored even when it matches no TYPE_ constant.
     */
    private int type;

    /**
     * Rank icons indexed by row position; the constructor fills it with exactly ten entries.
     */
    private List<Integer> mListRankIcon = new ArrayList<>();
    private Context mContext;
    private List<WeekTopBean.ListBean> modelList;

    public WeekTopGameAdapter(Context context) {
        mContext = context;
        modelList = new ArrayList<>();

        // Order matters here. Index 0 is the first-place badge, so position p shows ic_rank_(p+1).
        // With more than ten rows, get throws for position 10 and beyond.
        mListRankIcon.add(R.mipmap.ic_rank_01);
        mListRankIcon.add(R.mipmap.ic_rank_02);
        mListRankIcon.add(R.mipmap.ic_rank_03);
        mListRankIcon.add(R.mipmap.ic_rank_04);
        mListRankIcon.add(R.mipmap.ic_rank_05);
        mListRankIcon.add(R.mipmap.ic_rank_06);
        mListRankIcon.add(R.mipmap.ic_rank_07);
        mListRankIcon.add(R.mipmap.ic_rank_08);
        mListRankIcon.add(R.mipmap.ic_rank_09);
        mListRankIcon.add(R.mipmap.ic_rank_10);
    }

    /**
     * Replaces the rows. clearData empties the list and notifies, then the new items are appended
     * and notified again.
     */
    public void addAllData(List<WeekTopBean.ListBean> list) {
        clearData();
        modelList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends without clearing; since badges come from position, the appended rows continue the
     * ranking.
     */
    public void addData(List<WeekTopBean.ListBean> list) {
        modelList.addAll(list);
        notifyDataSetChanged();
    }

    public void clearData() {
        modelList.clear();
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they move when rows are removed.
        return position;
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    public void removeItem(int position) {
        // Removes one row and rebinds every row. This also moves the bottom view to the new last
        // row and renumbers the rank badges.
        modelList.remove(position);
        notifyDataSetChanged();
    }

    //region 下载
    private List<DownloadTask> taskList;

    private String createTag(DownloadTask task) {
        // A task's listener tag is the tag stored in its progress record.
        return task.progress.tag;
    }

    /**
     * For every task OkDownload currently holds, detaches the listener registered under that
     * task's own tag.
     */
    public void unRegister() {
        for (DownloadTask task : OkDownload.getInstance().getTaskMap().values()) {
            task.unRegister(createTag(task));
        }
    }

    public void updateData(int type) {
        this.type = type;
        // Each TYPE_ constant restores the matching DownloadManager query as DownloadTask objects.
        // An unknown type leaves taskList as it was but still stores type and redraws.
        if (type == TYPE_ALL) {
            taskList = OkDownload.restore(DownloadManager.getInstance().getAll());
        }
        if (type == TYPE_FINISH) {
            taskList = OkDownload.restore(DownloadManager.getInstance().getFinished());
        }
        if (type == TYPE_ING) {
            taskList = OkDownload.restore(DownloadManager.getInstance().getDownloading());
        }
        notifyDataSetChanged();
    }

    //endregion
    @Override
    public void onBindViewHolder(TypeHolder holder, int position) {
        // bean is final, so the click listener created during this bind acts on this row's item.
        final WeekTopBean.ListBean bean = modelList.get(position);
        final int gameType = bean.getGame_species_type();

        // Position picks the rank badge directly, so modelList must already be in rank order.
        holder.img_rank.setImageResource(mListRankIcon.get(position));
        // getGame_image() must not return null here, because getThumb is called on it.
        ImageLoaderUtils.displayCorners(mContext, holder.game_icon, bean.getGame_image().getThumb(), R.mipmap.game_icon);
        holder.game_name.setText(bean.getGame_name());
        //今日首发标签
        if (!StringUtil.isEmpty(bean.getLabel())) {
            holder.tv_jrsf.setText(bean.getLabel());
            holder.tv_jrsf.setVisibility(View.GONE);
        } else {
            holder.tv_jrsf.setVisibility(View.GONE);
        }
        if ("direct".equals(bean.getUse_type())) {
            holder.tv_ssc.setVisibility(View.GONE);
        } else {
            holder.tv_ssc.setVisibility(View.GONE);
        }
        if ("deduct".equals(bean.getUse_type())) {
            holder.tv_djj.setVisibility(View.GONE);
        } else {
            holder.tv_djj.setVisibility(View.GONE);
        }

        //类型
        holder.tv_gameTag.setText(bean.getGame_classify_type().substring(1, bean.getGame_classify_type().length()) + " 丨 " + bean.getHowManyPlay() + "人在玩");

        // The tag line above drops the first character of game_classify_type, so "xAction" shows
        // "Action", and an empty value would throw. Here a non-empty introduction wins over the
        // welfare tags, and exactly one of the two views is left visible.
        String introduction = bean.getIntroduction();
        //logo下方填充数据，简介
        if (!StringUtil.isEmpty(introduction)) {
            holder.intro_text.setText(introduction);
            holder.intro_text.setVisibility(View.VISIBLE);
            holder.welfare_parent.setVisibility(View.GONE);
        }//游戏福利标签
        else {
            holder.welfare_parent.setVisibility(View.VISIBLE);
            holder.intro_text.setVisibility(View.GONE);
            String sources = bean.getGame_desc() == null ? "" : bean.getGame_desc();
            // Cleared first because a recycled row may still hold tags from an earlier item. When
            // game_desc is empty or null, nothing is added, so the row shows no tags.
            holder.welfare_parent.removeAllViews();
            // split never returns null. "A+B+C" gives three tags. A string without '+' gives one
            // element and goes to the single-pill branch below.
            String[] sourceStrArray = sources.split("\\+");//游戏多标签
            if (sourceStrArray != null && sourceStrArray.length > 1) {

                holder.welfare_parent.removeAllViews();
                for (int i = 0, length = sourceStrArray.length; i < length; i++) {
                    TextView textView = new TextView(mContext);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Tags are spaced 6dp apart on the right. The text size is dip2px(12) passed
                    // as raw pixels, so it equals 12dp.
                    params.setMargins(0, 0, DisplayUtil.dip2px(6), 0);
                    textView.setLayoutParams(params);
                    textView.setSingleLine(true);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                    textView.setText(sourceStrArray[i]);
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                    // Colours cycle by index: tags 0, 1, 2 and 3 are orange, green, blue and
                    // orange again.
                    int color = i % 3;
                    switch (color) {
                        case 0:
                            textView.setTextColor(Color.parseColor("#FF4200"));
                            break;
                        case 1:
                            textView.setTextColor(Color.parseColor("#75D100"));
                            break;
                        case 2:
                            textView.setTextColor(Color.parseColor("#2893FF"));
                            break;
                    }
                    holder.welfare_parent.addView(textView);
                }
            } else {
                // A single tag is drawn as a padded pill on text_yuan_lv, with its background
                // alpha set to 40 out of 255.
                if (!StringUtil.isEmpty(sources)) {
                    TextView textView = new TextView(mContext);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    textView.setPadding(DisplayUtil.dip2px(5), DisplayUtil.dip2px(3), DisplayUtil.dip2px(5), DisplayUtil.dip2px(3));
                    textView.setLayoutParams(params);
                    textView.setSingleLine(true);
                    textView.setBackgroundResource(R.drawable.text_yuan_lv);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                    textView.setText(sources);
                    textView.setBackgroundResource(R.drawable.text_yuan_lv);
                    textView.getBackground().setAlpha(40);
                    holder.welfare_parent.removeAllViews();
                    holder.welfare_parent.addView(textView);
                }
            }
        }
        // game_species_type 1 always hides the discount badge. Types 2 and 3 show discount*10 when
        // the discount is not 1, so 0.8 becomes "8.0" before getSingleDouble2 formats it. Any
        // other type changes neither view, so a recycled row keeps the previous item's badge.
        switch (gameType) {
            case 1:
                holder.tv_discount.setText("");
                holder.ll_discount.setVisibility(View.GONE);
                break;
            case 2:
                if (bean.getDiscount() != 1) {
                    holder.tv_discount.setText(StringUtil.getSingleDouble2(bean.getDiscount() * 10 + ""));
                    holder.ll_discount.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_discount.setText("");
                    holder.ll_discount.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (bean.getDiscount() != 1) {
                    holder.tv_discount.setText(StringUtil.getSingleDouble2(bean.getDiscount() * 10 + ""));
                    holder.ll_discount.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_discount.setText("");
                    holder.ll_discount.setVisibility(View.GONE);
                }
                break;
        }
        // Only the last row shows the bottom view. Appends and removals redraw everything, so the
        // view stays at the end of the list.
        if (position == modelList.size() - 1) {
            holder.v_bottom.setVisibility(View.VISIBLE);
        } else {
            holder.v_bottom.setVisibility(View.GONE);
        }
        // Throttled by OnNoDoubleClickListener. It logs analytics with the user profile from
        // Constants plus this game's type, classify string and name. It then opens the game detail
        // screen by id and name.
        holder.itemView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("age1", String.valueOf(Constants.age));
                map.put("sex", Constants.sex);
                map.put("level", Constants.level);//等级
                map.put("username", Constants.username);
                map.put("game_species_type1", String.valueOf(bean.getGame_species_type()));
                map.put("game_classify_names", bean.getGame_classify_type());//游戏所有标签
                map.put("gameName", bean.getGame_name());
                MobclickAgent.onEventObject(mContext, "ViewGameDetailsOnStartingTodayPag", map);
                GameDetailActivity.startAction(mContext, bean.getGame_id(), bean.getGame_name());
            }
        });
    }


    @Override
    public TypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the parent's layout params apply and
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_week_top_game, parent, false);
        return new TypeHolder(view);
    }

    /**
     * Looks up every row view once, when the holder is created; onBindViewHolder only sets data on
     * them.
     */
    public class TypeHolder extends RecyclerView.ViewHolder {
        private ImageView img_rank;
        private ImageView game_icon;
        private TextView game_name;
        private TextView tv_gameTag;
        private TextView tv_jrsf, tv_ssc, tv_djj;
        private LinearLayout welfare_parent, ll_discount;
        private TextView intro_text, tv_discount;
        private View v_bottom;

        public TypeHolder(View itemView) {
            super(itemView);
            img_rank = (ImageView) itemView.findViewById(R.id.img_rank);
            game_icon = (ImageView) itemView.findViewById(R.id.game_icon);
            game_name = (TextView) itemView.findViewById(R.id.game_name);
            welfare_parent = (LinearLayout) itemView.findViewById(R.id.welfare_parent);
            tv_gameTag = (TextView) itemView.findViewById(R.id.tv_gameTag);
            ll_discount = (LinearLayout) itemView.findViewById(R.id.ll_discount);
            intro_text = (TextView) itemView.findViewById(R.id.intro_text);
            tv_discount = (TextView) itemView.findViewById(R.id.tv_discount);

            tv_jrsf = (TextView) itemView.findViewById(R.id.tv_jrsf);
            tv_ssc = (TextView) itemView.findViewById(R.id.tv_ssc);
            tv_djj = (TextView) itemView.findViewById(R.id.tv_djj);
            v_bottom = itemView.findViewById(R.id.v_bottom);
        }
    }
}
