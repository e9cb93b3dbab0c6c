/*
 * Fills a ranked game list from modelList, which is kept alongside the base adapter's storage and
 * is replaced, extended or trimmed through the data methods, each ending in notifyDataSetChanged.
 * getView reuses rows through a tagged Holder and sets, per game, the name, a category line,
 * either the introduction or colored tags built from the description, a thumbnail, a rank badge
 * with medal images for the first three positions, and a discount badge chosen by species type.
 * Tapping a row's top area logs an analytics event with profile values from Constants and the
 * game's fields, then opens GameDetailActivity.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.util.Constants;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameSAdapter extends BaseAdapter {
    /**
     * Sole source for getCount, getItem and getView; it is never null, so data methods can append
     * directly.
     */
    private List<GameInfo.GameListBean> modelList = new ArrayList<>();

    public GameSAdapter(Context ctx, boolean newRecommend) {
        super(ctx);
    }

    public GameSAdapter(Context ctx) {
        super(ctx);
    }

    /**
     * clearData also clears the base adapter's storage and notifies once, before the new list is
     * appended and notified again.
     */
    public void addAllData(List<GameInfo.GameListBean> modelList) {
        clearData();
        this.modelList.addAll(modelList);
        notifyDataSetChanged();
    }

    public void setNewRecommend(boolean newRecommend) {
    }

    public void addData(List<GameInfo.GameListBean> modelList) {
        this.modelList.addAll(modelList);
        notifyDataSetChanged();
    }

    public void addData(List<GameInfo.GameListBean> gameListBeans, int index) {
        this.modelList.addAll(gameListBeans);
        notifyDataSetChanged();
    }

    /**
     * The base adapter removes first, then the same position goes from modelList; position must be
     * within both.
     */
    @Override
    public void removeItem(int position) {
        super.removeItem(position);
        modelList.remove(position);
        notifyDataSetChanged();
    }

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

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id shifts when an earlier row is removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        final GameInfo.GameListBean gameBean = modelList.get(position);
        int gameSpecies = gameBean.getGame_species_type();

        // A fresh row is inflated and its Holder tagged only when no convertView is offered;
        // recycled rows reuse the tagged Holder.
        if (convertView == null) {
            holder = new Holder();
            convertView = layoutInflater.inflate(R.layout.item_games, null);
            holder.findViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }


        holder.game_name.setText(gameBean.getGame_name());
        // A new listener is set on every bind so it captures this position's bean, not the bean
        // the recycled row showed before.
        holder.game_top_parent.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Event attributes: the user's age, sex and level from Constants plus the game's
                // species, categories and name.
                Map<String, Object> map = new HashMap<>();
                map.put("age1", String.valueOf(Constants.age));
                map.put("sex", Constants.sex);
                map.put("level", Constants.level);
                map.put("game_species_type1", String.valueOf(gameBean.getGame_species_type()));
                map.put("game_classify_names", gameBean.getGame_classify_type());
                map.put("gameName", gameBean.getGame_name());
                MobclickAgent.onEventObject(mContext, "ClickGameInTheList", map);
                GameDetailActivity.startAction(mContext, gameBean.getGame_id(), gameBean.getGame_name());
            }
        });

        String gameClassType = gameBean.getGame_classify_type();// 游戏分类
        // A null category becomes an empty string, so the line starts with the separator instead
        // of the text "null".
        gameClassType = gameClassType == null ? "" : gameClassType.trim();

        holder.game_intro.setText(gameClassType + " 丨 " + gameBean.getHowManyPlay() + "人在玩");

        String introduction = gameBean.getIntroduction();
        // The introduction wins when present; the tag row is built only when it is empty.
        if (!StringUtil.isEmpty(introduction)) {
            holder.intro_text.setText(introduction);
            holder.intro_text.setVisibility(View.VISIBLE);
            holder.ll_welfare.setVisibility(View.GONE);
        } else {
            holder.ll_welfare.setVisibility(View.VISIBLE);
            holder.intro_text.setVisibility(View.GONE);
            // Clears tags left by the row's previous game, since the same LinearLayout is reused.
            holder.ll_welfare.removeAllViews();
            String tag = gameBean.getGame_desc() == null ? "" : gameBean.getGame_desc();
            // The description is split on a literal "+": "a+b+c+d" gives four tags, while "abc"
            // gives one piece and goes to the single-tag branch.
            String[] split = tag.split("\\+");
            if (split != null && split.length > 1) {
                holder.ll_welfare.removeAllViews();
                for (int i = 0, length = split.length; i < length; i++) {
                    TextView textView = new TextView(mContext);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, 0, DisplayUtil.dip2px(6.0f), 0);
                    textView.setLayoutParams(layoutParams);
                    textView.setSingleLine(true);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12.0f));
                    textView.setText(split[i]);

                    // Tag colors cycle every three tags: indices 0 and 3 share the first color, 1
                    // the second, 2 the third.
                    int n = (i % 3);
                    if (n == 0) {
                        textView.setTextColor(Color.parseColor("#FF4200"));
                    } else if (n == 1) {
                        textView.setTextColor(Color.parseColor("#75D100"));
                    } else {
                        textView.setTextColor(Color.parseColor("#2893FF"));
                    }
                    holder.ll_welfare.addView(textView);
                }
            } else if (!StringUtil.isEmpty(tag)) {
                TextView textView = new TextView(mContext);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textView.setPadding(DisplayUtil.dip2px(5.0f), DisplayUtil.dip2px(3.0f), DisplayUtil.dip2px(5.0f), DisplayUtil.dip2px(3.0f));
                textView.setLayoutParams(layoutParams);
                textView.setSingleLine(true);
                textView.setBackgroundResource(R.drawable.text_yuan_lv);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12.0f));
                textView.setText(tag);

                textView.setBackgroundResource(R.drawable.text_yuan_lv);
                // Alpha 40 out of 255 makes the pill background faint behind the text.
                textView.getBackground().setAlpha(40);
                holder.ll_welfare.removeAllViews();
                holder.ll_welfare.addView(textView);
            }
        }

        ImageLoaderUtils.displayCorners(mContext, holder.game_icon, gameBean.getGame_image().getThumb(), R.mipmap.game_icon);

        // The first three positions show medal images and clear the text, so a recycled number
        // doesn't show through.
        if (position == 0) {
            holder.rank_tag_text.setBackground(mContext.getResources().getDrawable(R.mipmap.weektop_one_icon));
            holder.rank_tag_text.setText("");
        } else if (position == 1) {
            holder.rank_tag_text.setBackground(mContext.getResources().getDrawable(R.mipmap.weektop_two_icon));
            holder.rank_tag_text.setText("");
        } else if (position == 2) {
            holder.rank_tag_text.setBackground(mContext.getResources().getDrawable(R.mipmap.weektop_three_icon));
            holder.rank_tag_text.setText("");
        } else {
            // From position 3 on, the badge shows the 1-based rank, e.g. position 3 shows "4".
            holder.rank_tag_text.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            String text = String.valueOf(position + 1);
            if (!TextUtils.isEmpty(text)) {
                // Ranks above 99 (position 99 and later) shrink to 10 sp; smaller ranks go back to
                // the layout's original pixel size, undoing a shrink left on a recycled row.
                if (Integer.parseInt(text) > 99) {
                    holder.rank_tag_text.setTextSize(10);
                } else {
                    holder.rank_tag_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.rankTextSize);
                }
            }
            holder.rank_tag_text.setText(text);
        }


        // Species 1 never shows a discount; species 2 and 3 show it unless the discount equals 1.
        switch (gameSpecies) {
            case 1:
                holder.ll_zhekou.setVisibility(View.GONE);
                break;
            case 2:
                // A discount of 1 counts as no discount; otherwise the discount times ten is
                // passed as a string to StringUtil.getSingleDouble2 for the badge.
                if (gameBean.getDiscount() == 1) {
                    holder.ll_zhekou.setVisibility(View.GONE);
                } else {
                    holder.dis_tag.setText(StringUtil.getSingleDouble2(gameBean.getDiscount() * 10 + ""));
                    holder.ll_zhekou.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                if (gameBean.getDiscount() == 1) {
                    holder.ll_zhekou.setVisibility(View.GONE);
                } else {
                    holder.dis_tag.setText(StringUtil.getSingleDouble2(gameBean.getDiscount() * 10 + ""));
                    holder.ll_zhekou.setVisibility(View.VISIBLE);
                }
                break;
        }
        return convertView;
    }

    class Holder {
        private LinearLayout game_top_parent;
        private TextView game_name, rank_tag_text, game_intro;
        private TextView dis_tag;
        private ImageView game_icon;
        private LinearLayout ll_welfare;
        private LinearLayout ll_zhekou;

        private TextView intro_text;
        private float rankTextSize;

        void findViews(View view) {
            game_name = (TextView) view.findViewById(R.id.game_name);
            rank_tag_text = view.findViewById(R.id.rank_tag_text);
            // Captured once at inflation, before any rebind changes it, so it holds the layout's
            // default size in pixels for the restore above.
            rankTextSize = rank_tag_text.getTextSize();
            game_intro = view.findViewById(R.id.game_intro);
            game_icon = view.findViewById(R.id.game_icon);
            ll_welfare = view.findViewById(R.id.ll_welfare);
            dis_tag = view.findViewById(R.id.dis_tag);
            intro_text = view.findViewById(R.id.intro_text);
            game_top_parent = view.findViewById(R.id.game_top_parent);
            ll_zhekou = view.findViewById(R.id.ll_zhekou);
        }
    }
}
