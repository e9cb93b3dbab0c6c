/*
 * Renders a topic's game list in a RecyclerView, using the list positions themselves for layout:
 * index 0 shows as a header built from the topic info, the last index as a footer, and every index
 * in between as a clickable game row. getItemViewType picks the kind, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills it. The adapter keeps the caller's list object
 * and changes it in place through addData and update, then redraws every row. Tapping a game row
 * logs an analytics event and then opens the game's detail screen.
 */
package com.cyberia.game.ui.manager.adapter;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.HomeListBean;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpecialDetailsAdapter04 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<HomeListBean.ListBeanX.ProjectGameslistBean> mList;
    /**
     * View type codes returned by getItemViewType. Header and footer come from position alone, so
     * the entries at the first and last index are never drawn as game rows.
     */
    private static final int CONTENT_ITEM = 0;
    private static final int FOOTER_ITEM = 1;
    private static final int HEADER_ITEM = 2;

    private int num = 0;
    private String gameinfo_bg_type = "";
    private int mFooterCount = 1;
    /**
     * Supplies the header's style, description text and top image; every header bind reads it.
     */
    HomeListBean.ListBeanX topicInfo;

    private int mHeaderCount = 1;

    /**
     * Stores the given list reference rather than a copy, so addData and update change the
     * caller's list too.
     */
    public SpecialDetailsAdapter04(Context context, HomeListBean.ListBeanX listBeanX, String gameinfo_bg_type,List<HomeListBean.ListBeanX.ProjectGameslistBean> mList) {
        mContext = context;
        this.topicInfo = listBeanX;
        this.gameinfo_bg_type = gameinfo_bg_type;
        this.mList = mList;

    }

    /**
     * Appends and redraws everything. The entry that was last (the footer) becomes a game row, and
     * the new last entry becomes the footer.
     */
    public void addData(List<HomeListBean.ListBeanX.ProjectGameslistBean> list){
        mList.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // The count is the raw list size, because header and footer occupy list slots and add no
        // extra rows.
        return mList.size();
    }

    // The first position is shown as the header, the last one as the footer
    @Override
    public int getItemViewType(int position) {
        // Position 0 is checked first, so a one-entry list shows only a header. A two-entry list
        // shows a header and a footer and no game rows.
        if (position == 0) {
            return HEADER_ITEM;
        } else if (mList.size() - 1 == position) {
            return FOOTER_ITEM;
        } else {
            return CONTENT_ITEM;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof HeaderViewHolder) {

            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // Only style "2" uses welfareDesc; any other style uses welfareDescAlt. The unused
            // view is always hidden, and the chosen one is also hidden when the description is
            // empty.
            if ("2".equals(topicInfo.getStyle())){
                headerViewHolder.welfareDesc.setVisibility(View.VISIBLE);
                headerViewHolder.welfareDescAlt.setVisibility(View.GONE);
                if (!StringUtil.isEmpty(topicInfo.getDesc())){
                    headerViewHolder.welfareDesc.setVisibility(View.VISIBLE);
                    headerViewHolder.welfareDesc.setText(topicInfo.getDesc());
                }else {
                    headerViewHolder.welfareDesc.setVisibility(View.GONE);

                }

            }else {
                headerViewHolder.welfareDesc.setVisibility(View.GONE);
                headerViewHolder.welfareDescAlt.setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(topicInfo.getDesc())){
                    headerViewHolder.welfareDescAlt.setVisibility(View.VISIBLE);
                    headerViewHolder.welfareDescAlt.setText(topicInfo.getDesc());
                }else {
                    headerViewHolder.welfareDescAlt.setVisibility(View.GONE);

                }

            }

            // With no top image URL the image view collapses instead of showing stale content from
            // a recycled header.
            if (StringUtil.isEmpty(topicInfo.getTop_image())){
                headerViewHolder.topImage.setVisibility(View.GONE);
            }else {
                headerViewHolder.topImage.setVisibility(View.VISIBLE);

                ImageLoaderUtils.displayCornersno(mContext, headerViewHolder.topImage, topicInfo.getTop_image());
            }

        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footViewHolder = (FooterViewHolder) holder;
            // The footer has no data, so binding only forces its bottom layout visible.
            footViewHolder.bottomLayout.setVisibility(View.VISIBLE);

        } else if (holder instanceof SpecialDetailsAdapter04.ViewHolder) {
            SpecialDetailsAdapter04.ViewHolder viewHolder = (SpecialDetailsAdapter04.ViewHolder) holder;
            // The entry at this position is the game itself; header and footer positions never
            // reach this branch.
            final HomeListBean.ListBeanX.ProjectGameslistBean dataBean = mList.get(position);
            int game_species_type = dataBean.getGame_species_type();
            // Sets an initial discount badge for type 2. The switch further down recomputes the
            // badge for types 1–3, so it overrides this result.
            if (game_species_type==2){
                viewHolder.ll_discount.setVisibility(View.VISIBLE);
                // The discount is scaled by ten before formatting; for example, 0.8 becomes the
                // string "8.0" passed to getSingleDouble2.
                viewHolder.tv_discount.setText( StringUtil.getSingleDouble2(dataBean.getDiscount()*10+""));
            }else {
                viewHolder.ll_discount.setVisibility(View.GONE);
            }
            viewHolder.game_name.setText(dataBean.getGame_name());
            viewHolder.game_top_parent.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    Map<String, Object> map = new HashMap<>();
                    // Event parameters come from the static user fields in Constants plus this
                    // game's classify type and name. game_species_type1 and NandY are fixed
                    // values, not read from the game.
                    map.put("age1", String.valueOf(com.cyberia.game.util.Constants.age));
                    map.put("sex", com.cyberia.game.util.Constants.sex);
                    map.put("level", com.cyberia.game.util.Constants.level);
                    map.put("username", com.cyberia.game.util.Constants.username);
                    map.put("game_species_type1", "1");
                    map.put("game_classify_names", dataBean.getGame_classify_type());
                    map.put("gameName", dataBean.getGame_name());
                    map.put("NandY", "N");
                    // The analytics event is sent before navigating to the game's detail screen.
                    MobclickAgent.onEventObject(mContext, "ClickTheGameInTheTopicNew", map);
                    GameDetailActivity.startAction(mContext, dataBean.getGame_id(), dataBean.getGame_name());
                }
            });
            String game_classify_type = dataBean.getGame_classify_type();
            // Drops the first character of the classify type and appends the play count. For
            // example, "xAction" with 300 players gives "Action 丨 300人在玩".
            viewHolder.tv_gameTag.setText(game_classify_type.substring(1, game_classify_type.length())+" 丨 "+dataBean.getHowManyPlay()+"人在玩");
            String introduction = dataBean.getIntroduction();
            // An introduction takes priority: it is shown and the tag row is hidden. Only without
            // an introduction are tags built from game_desc.
            if (!StringUtil.isEmpty(introduction)){
                viewHolder.intro_text.setText(introduction);
                viewHolder.intro_text.setVisibility(View.VISIBLE);
                viewHolder.welfare_parent.setVisibility(View.GONE);
            }else {
                viewHolder.welfare_parent.setVisibility(View.VISIBLE);
                viewHolder.intro_text.setVisibility(View.GONE);
                String game_desc = dataBean.getGame_desc() == null ? "" : dataBean.getGame_desc();
                // The backslash splits on a literal '+', which would otherwise be a regex
                // quantifier; a null game_desc is read as "".
                String[] split = game_desc.split("\\+");
                // Two or more parts become separate tags. "A+B+C" gives three tags. "A+" splits to
                // just ["A"] because Java drops trailing empty strings, so it falls to the
                // single-tag branch and shows "A+" whole.
                if (null != split && split.length > 1) {
                    // Holders are recycled, so tags from a previous game must be cleared before
                    // adding new ones.
                    viewHolder.welfare_parent.removeAllViews();
                    for (int m = 0, length = split.length; m < length; m++) {
                        TextView tv_tag = new TextView(mContext);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, 0, DisplayUtil.dip2px(6), 0);
                        tv_tag.setLayoutParams(layoutParams);
                        tv_tag.setSingleLine(true);
                        tv_tag.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                        tv_tag.setText(split[m]);
                        tv_tag.setEllipsize(TextUtils.TruncateAt.END);
                        // Tag colors rotate by index in threes: tags 0 and 3 get the first color,
                        // 1 and 4 the second, 2 and 5 the third.
                        if (m % 3 == 0) {
                            tv_tag.setTextColor(Color.parseColor("#FF4200"));
                        } else if (m % 3 == 1) {
                            tv_tag.setTextColor(Color.parseColor("#75D100"));
                        } else {
                            tv_tag.setTextColor(Color.parseColor("#2893FF"));
                        }
                        viewHolder.welfare_parent.addView(tv_tag);
                    }
                }else {
                    // A single description becomes one padded tag on a drawable background. An
                    // empty description leaves the row with no tags.
                    if (!StringUtil.isEmpty(game_desc)){
                        TextView tv_tag = new TextView(mContext);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        tv_tag.setPadding(DisplayUtil.dip2px(5),DisplayUtil.dip2px(3),DisplayUtil.dip2px(5),DisplayUtil.dip2px(3));
                        tv_tag.setLayoutParams(layoutParams);
                        tv_tag.setSingleLine(true);
                        tv_tag.setBackgroundResource(R.drawable.text_yuan_lv);
                        tv_tag.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                        tv_tag.setText(game_desc);


                        tv_tag.setBackgroundResource(R.drawable.text_yuan_lv);
                        // Alpha 40 out of 255 makes the tag's background mostly transparent behind
                        // the text.
                        tv_tag.getBackground().setAlpha(40);

                        viewHolder.welfare_parent.removeAllViews();
                        viewHolder.welfare_parent.addView(tv_tag);
                    } else {
                        viewHolder.welfare_parent.removeAllViews();
                    }
                }

            }


            // The bundled game_icon resource is passed along with the thumbnail URL to the image
            // loader.
            ImageLoaderUtils.displayCorners(mContext, viewHolder.game_icon, dataBean.getGame_image().getThumb(), R.mipmap.game_icon);
            // Types 2 and 3 show the badge only when the discount differs from 1 and clear it
            // otherwise. Type 1 always hides it. Any other type keeps the state set earlier, which
            // is hidden.
            switch (game_species_type) {
                case 3: {
                    if (dataBean.getDiscount() != 1) {
                        viewHolder.tv_discount.setText(StringUtil.getSingleDouble2(dataBean.getDiscount() * 10 + ""));
                        viewHolder.ll_discount.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.tv_discount.setText("");
                        viewHolder.ll_discount.setVisibility(View.GONE);
                    }
                }
                break;

                case 2:
                    if (dataBean.getDiscount() != 1) {
                        viewHolder.tv_discount.setText(StringUtil.getSingleDouble2(dataBean.getDiscount() * 10 + ""));
                        viewHolder.ll_discount.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.tv_discount.setText("");
                        viewHolder.ll_discount.setVisibility(View.GONE);
                    }
                    break;

                case 1:
                    viewHolder.tv_discount.setText("");
                    viewHolder.ll_discount.setVisibility(View.GONE);
                    break;
            }
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type maps to its own layout, and the holder class created here decides which
        // bind branch runs.
        if (viewType == HEADER_ITEM) {
            View headerView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_topic_details_top, parent, false);
            return new HeaderViewHolder(headerView);

        } else if (viewType == FOOTER_ITEM) {
            View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_bottom, parent, false);
            return new FooterViewHolder(headerView);

        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game, parent, false);

            return new SpecialDetailsAdapter04.ViewHolder(view);
        }

    }

    /**
     * Holds the header's top image and two description views, one for style "2" and one for the
     * other styles.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        ImageView topImage;
        TextView welfareDesc;
        TextView welfareDescAlt;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            topImage = itemView.findViewById(R.id.img_top);
            welfareDesc = itemView.findViewById(R.id.tv_welfareDesc);
            welfareDescAlt = itemView.findViewById(R.id.tv_welfareDesc01);
        }


    }

    class FooterViewHolder extends RecyclerView.ViewHolder {
        LinearLayout bottomLayout;

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);

            bottomLayout = itemView.findViewById(R.id.ll_bottom);
        }


    }


    /**
     * Game row views. game_top_parent is the click target, and welfare_parent receives the tags
     * built at bind time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView game_name;
        private TextView tv_gameTag;
        private TextView tv_discount;
        private ImageView game_icon;
        private LinearLayout ll_discount;
        private LinearLayout welfare_parent;
        private TextView intro_text;
        private LinearLayout game_top_parent;
        public ViewHolder(View view) {
            super(view);
            game_name = view.findViewById(R.id.game_name);
            game_icon = view.findViewById(R.id.game_icon);
            welfare_parent = view.findViewById(R.id.welfare_parent);
            intro_text = view.findViewById(R.id.intro_text);
            game_top_parent = view.findViewById(R.id.game_top_parent);
            tv_gameTag = view.findViewById(R.id.tv_gameTag);
            ll_discount = view.findViewById(R.id.ll_discount);
            tv_discount = view.findViewById(R.id.tv_discount);
        }
    }


    public  void update(List<HomeListBean.ListBeanX.ProjectGameslistBean> mList) {

        // Clears and refills the existing list object instead of replacing it, so the same
        // reference stays shared with the caller.
        this.mList.clear();
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    public void update(int num) {
        // Stores the number and redraws all rows; the binding code here does not read it.
        this.num = num;
        notifyDataSetChanged();
    }
}
