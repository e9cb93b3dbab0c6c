/*
 * Feeds a RecyclerView with a topic page: position 0 is a header showing the topic's description
 * and top image, the last position is a footer, and every position in between is a game row. Each
 * entry of mList fills one position, so the entries at index 0 and at the last index are never
 * drawn as games. onCreateViewHolder inflates a layout for the type that getItemViewType returns,
 * and onBindViewHolder fills it in. Tapping a game row opens GameDetailActivity. addData and both
 * update methods change the list given to the constructor in place and then redraw every row.
 */
package com.cyberia.game.ui.manager.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.HomeListBean;
import com.cyberia.game.interfaces.OnItemChildClickListener;
import com.cyberia.game.interfaces.OnItemClickListener;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.PrepareView02;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;

import java.util.List;

public class SpecialDetailsAdapter extends  RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private int num = 0;
    /**
     * Topic whose style, desc and top_image drive the header row only.
     */
    HomeListBean.ListBeanX topicBean;
    /**
     * The caller's list, kept by reference, so addData and update(List) change the caller's list
     * as well; index 0 and the last index stand for header and footer.
     */
    private List<HomeListBean.ListBeanX.ProjectGameslistBean> mList;

    /**
     * The same value applies to every row: "image" shows a static picture, any other value shows
     * the video prepare view with a cover image.
     */
    private String gameinfo_bg_type = "";
    /**
     * Both listeners are read when a ViewHolder is built, so they only reach holders created after
     * they are set.
     */
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private int mFooterCount = 1;
    private int mHeaderCount = 1;

    // 判断当前Header 和 Item --样式
    private static final int CONTENT_ITEM = 0;
    private static final int FOOTER_ITEM = 1;
    private static final int HEADER_ITEM = 2;

    public SpecialDetailsAdapter(Context mContext,
                                 HomeListBean.ListBeanX topicBean,
                                 String gameinfo_bg_type,
                                 List<HomeListBean.ListBeanX.ProjectGameslistBean> mList) {
        this.mContext = mContext;
        this.topicBean = topicBean;
        this.gameinfo_bg_type = gameinfo_bg_type;
        this.mList = mList;
    }

    /**
     * Appends after the current last entry, so the entry that was drawn as the footer becomes a
     * game row and the new last entry becomes the footer; an empty list changes nothing but still
     * redraws every row.
     */
    public void addData(List<HomeListBean.ListBeanX.ProjectGameslistBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Header and footer are included, since each of them uses up a list entry.
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The header is tested first, so a one-entry list shows only the header, and a two-entry
        // list shows header and footer with no game row; with five entries, 0 is the header, 1 to
        // 3 are games and 4 is the footer.
        if (position == 0) {
            return HEADER_ITEM;
        } else if (mList.size() - 1 == position) {
            return FOOTER_ITEM;
        } else {
            return CONTENT_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;

            // Style "2" writes the description into welfareDesc, and any other style, null
            // included since equals is called on the literal, writes it into welfareDescSecond;
            // the other view is hidden either way, and an empty desc hides both.
            if ("2".equals(topicBean.getStyle())) {
                headerViewHolder.welfareDesc.setVisibility(View.VISIBLE);
                headerViewHolder.welfareDescSecond.setVisibility(View.GONE);
                if (!StringUtil.isEmpty(topicBean.getDesc())) {
                    headerViewHolder.welfareDesc.setVisibility(View.VISIBLE);
                    headerViewHolder.welfareDesc.setText(topicBean.getDesc());
                } else {
                    headerViewHolder.welfareDesc.setVisibility(View.GONE);
                }
            } else {
                headerViewHolder.welfareDesc.setVisibility(View.GONE);
                headerViewHolder.welfareDescSecond.setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(topicBean.getDesc())) {
                    headerViewHolder.welfareDescSecond.setVisibility(View.VISIBLE);
                    headerViewHolder.welfareDescSecond.setText(topicBean.getDesc());
                } else {
                    headerViewHolder.welfareDescSecond.setVisibility(View.GONE);
                }
            }
            // An empty top_image hides the image view, so no old picture stays visible.
            if (!StringUtil.isEmpty(topicBean.getTop_image())) {
                headerViewHolder.topImage.setVisibility(View.VISIBLE);
                ImageLoaderUtils.displayCornersno(mContext, headerViewHolder.topImage, topicBean.getTop_image());
            } else {
                headerViewHolder.topImage.setVisibility(View.GONE);
            }

        } else if (holder instanceof FooterViewHolder) {

            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // The footer is shown unconditionally; it takes no data from its list entry.
            footerViewHolder.bottomLayout.setVisibility(View.VISIBLE);

        } else if (holder instanceof ViewHolder) {
            ViewHolder contentViewHolder = (ViewHolder) holder;
            // position indexes mList directly, so for five entries the game rows bind entries 1 to
            // 3.
            final HomeListBean.ListBeanX.ProjectGameslistBean game = mList.get(position);
            // Stored for ViewHolder.onClick, which passes this adapter position to the listeners.
            contentViewHolder.mPosition = position;

            ImageLoaderUtils.displayCorners(mContext, contentViewHolder.gameIcon, game.getGame_image().getThumb(), R.mipmap.game_icon);

            contentViewHolder.gameName.setText(game.getGame_name());

            if (TextUtils.isEmpty(game.getFuli_desc())) {
                contentViewHolder.fuliDesc.setVisibility(View.GONE);
            } else {
                contentViewHolder.fuliDesc.setVisibility(View.VISIBLE);
                // Each double CRLF is collapsed to one, so "a\r\n\r\nb" shows as two lines with no
                // blank line between them.
                contentViewHolder.fuliDesc.setText(game.getFuli_desc().replace("\r\n\r\n", "\r\n"));
            }

            String str = game.getGame_classify_type();
            // The first character of game_classify_type is dropped, so "xShooter" with 120 players
            // prints as "Shooter 丨 120人在玩".
            contentViewHolder.gameType.setText(str.substring(1, str.length()) + " 丨 " + game.getHowManyPlay() + "人在玩");
            String introduction = game.getIntroduction();
            // A non-empty introduction replaces the tag row; only when it is empty are tags built
            // from game_desc.
            if (!StringUtil.isEmpty(introduction)) {
                contentViewHolder.gameDesc.setText(introduction);

                contentViewHolder.gameDesc.setVisibility(View.VISIBLE);
                contentViewHolder.welfareLayout.setVisibility(View.GONE);
            } else {
                contentViewHolder.welfareLayout.setVisibility(View.VISIBLE);
                contentViewHolder.gameDesc.setVisibility(View.GONE);
                String game_desc = game.getGame_desc() == null ? "" : game.getGame_desc();
                // The description is split on a literal '+', which is escaped because split takes
                // a regex. "a+b+c" gives three coloured tags. Text with no '+' falls through to
                // the single badge below. A null game_desc is read as "".
                String[] split = game_desc.split("\\+");
                // Rows are recycled, so old tags are removed first, or the tags of the game shown
                // earlier would stay in the layout. Trailing empty pieces are dropped by split, so
                // "a+" gives one piece and falls to the single badge with the text "a+".
                if (split != null && split.length > 1) {
                    contentViewHolder.welfareLayout.removeAllViews();

                    for (int i = 0, length = split.length; i < length; i++) {
                        TextView welfareTextView = new TextView(mContext);
                        LinearLayout.LayoutParams childLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);  //这里是子view希望的布局大小
                        childLayoutParams.setMargins(0, 0, DisplayUtil.dip2px(6), 0);
                        welfareTextView.setLayoutParams(childLayoutParams);
                        welfareTextView.setSingleLine(true);
                        welfareTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                        welfareTextView.setText(split[i]);
                        welfareTextView.setEllipsize(TextUtils.TruncateAt.END);
                        // Colours repeat every three tags: with four tags, the fourth takes the
                        // first tag's colour again.
                        int m = i % 3;
                        if (m == 0) {
                            welfareTextView.setTextColor(Color.parseColor("#FF4200"));
                        } else if (m == 1) {
                            welfareTextView.setTextColor(Color.parseColor("#75D100"));
                        } else {
                            welfareTextView.setTextColor(Color.parseColor("#2893FF"));
                        }
                        contentViewHolder.welfareLayout.addView(welfareTextView);
                    }
                } else {
                    // Reached when split gives at most one piece; the badge shows the whole
                    // game_desc unchanged.
                    if (!StringUtil.isEmpty(game_desc)) {
                        TextView welfareTextView = new TextView(mContext);
                        LinearLayout.LayoutParams childLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);  //这里是子view希望的布局大小
                        welfareTextView.setPadding(
                                DisplayUtil.dip2px(5),
                                DisplayUtil.dip2px(3),
                                DisplayUtil.dip2px(5),
                                DisplayUtil.dip2px(3));
                        welfareTextView.setLayoutParams(childLayoutParams);
                        welfareTextView.setSingleLine(true);
                        welfareTextView.setBackgroundResource(R.drawable.text_yuan_lv);
                        welfareTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                        welfareTextView.setText(game_desc);
                        welfareTextView.setBackgroundResource(R.drawable.text_yuan_lv);
                        // An alpha of 40 out of 255 leaves the badge background roughly 16%
                        // opaque, a faint tint behind the text.
                        welfareTextView.getBackground().setAlpha(40);//0~255透明度值
                        contentViewHolder.welfareLayout.removeAllViews();
                        contentViewHolder.welfareLayout.addView(welfareTextView);
                    } else {
                        // An empty game_desc still clears the layout, so a recycled row shows no
                        // tags from a previous game.
                        contentViewHolder.welfareLayout.removeAllViews();
                    }

                }
            }

            int game_species_type = game.getGame_species_type();
            // Type 1 always hides the discount. Types 2 and 3 show it unless the discount is
            // exactly 1. Any other type leaves discountLayout and discountText as this recycled
            // view last had them.
            switch (game_species_type) {
                case 1:
                    contentViewHolder.discountLayout.setVisibility(View.GONE);
                    break;
                case 2:
                    if (game.getDiscount() != 1) {
                        // The discount is multiplied by 10 before formatting, so a discount of 0.8
                        // reaches getSingleDouble2 as "8.0".
                        contentViewHolder.discountText.setText(StringUtil.getSingleDouble2((game.getDiscount() * 10) + ""));
                        contentViewHolder.discountLayout.setVisibility(View.VISIBLE);
                    } else {
                        contentViewHolder.discountText.setText("");
                        contentViewHolder.discountLayout.setVisibility(View.GONE);
                    }

                    break;
                case 3:
                    if (game.getDiscount() != 1) {
                        contentViewHolder.discountText.setText(StringUtil.getSingleDouble2((game.getDiscount() * 10) + ""));
                        contentViewHolder.discountLayout.setVisibility(View.VISIBLE);
                    } else {
                        contentViewHolder.discountText.setText("");
                        contentViewHolder.discountLayout.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }

            if ("image".equals(gameinfo_bg_type)) {
                ImageLoaderUtils.displayCornersx(mContext, contentViewHolder.gamePic, game.getImage(), R.mipmap.game_icon);
                contentViewHolder.mPrepareView.setVisibility(View.GONE);
                contentViewHolder.gamePic.setVisibility(View.VISIBLE);
            } else {
                contentViewHolder.mPrepareView.setVisibility(View.VISIBLE);
                contentViewHolder.gamePic.setVisibility(View.GONE);
                // The video thumbnail is used only when image is empty; zhan_banner is the
                // placeholder for either load.
                if (TextUtils.isEmpty(game.getImage())) {
                    ImageLoaderUtils.displayRound(mContext, contentViewHolder.coverImage, game.getGame_video_thumb(), R.mipmap.zhan_banner);
                } else {
                    ImageLoaderUtils.displayRound(mContext, contentViewHolder.coverImage, game.getImage(), R.mipmap.zhan_banner);
                }
            }

            // This runs on every bind and replaces any listener the ViewHolder constructor set on
            // itemView, so a row tap opens the game's detail screen with its id and name instead
            // of calling mOnItemClickListener.
            contentViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GameDetailActivity.startAction(mContext, game.getGame_id(), game.getGame_name());
                }
            });

            // The static picture opens the same detail screen, so a tap on it does the same thing
            // as a tap on the row.
            contentViewHolder.gamePic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GameDetailActivity.startAction(mContext, game.getGame_id(), game.getGame_name());
                }
            });
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType comes from getItemViewType; any value other than header or footer inflates the
        // game row layout.
        if (viewType == HEADER_ITEM) {
            View headerView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_topic_details_top, parent, false);
            return new HeaderViewHolder(headerView);
        } else if (viewType == FOOTER_ITEM) {
            View footerView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.activity_bottom, parent, false);
            return new FooterViewHolder(footerView);
        } else {
            View contentView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_special_details, parent, false);
            return new ViewHolder(contentView);
        }

    }

    // 内容布局
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Adapter position of the bound game, not an index into the game rows alone; it is written
         * in onBindViewHolder and passed on by onClick.
         */
        public int mPosition;
        ImageView gameIcon;
        ImageView gamePic;
        TextView gameName;
        TextView gameType;
        TextView gameDesc;
        TextView discountText;
        TextView fuliDesc;
        LinearLayout discountLayout;
        LinearLayout welfareLayout;
        /**
         * Video prepare view, shown when gameinfo_bg_type is not "image"; its child thumb holds
         * the cover picture.
         */
        public PrepareView02 mPrepareView;
        public FrameLayout mPlayerContainer;
        ImageView coverImage;

        public ViewHolder(View itemView) {
            super(itemView);
            gameIcon = (ImageView) itemView.findViewById(R.id.img_gameIcon);
            gamePic = (ImageView) itemView.findViewById(R.id.img_gamePic);
            gameName = (TextView) itemView.findViewById(R.id.tv_gameName);
            discountText = (TextView) itemView.findViewById(R.id.tv_discount);
            gameType = (TextView) itemView.findViewById(R.id.tv_gameType);
            TextView gameDownLoad = (TextView) itemView.findViewById(R.id.tv_download);
            gameDesc = (TextView) itemView.findViewById(R.id.tv_gameDesc);
            fuliDesc = (TextView) itemView.findViewById(R.id.tv_desc);
            discountLayout = (LinearLayout) itemView.findViewById(R.id.ll_discount);
            welfareLayout = (LinearLayout) itemView.findViewById(R.id.ll_welfare);
            RelativeLayout rl_rl_download = (RelativeLayout) itemView.findViewById(R.id.rl_download);
            ProgressBar pro = (ProgressBar) itemView.findViewById(R.id.pro);


            mPlayerContainer = (FrameLayout) itemView.findViewById(R.id.player_container);
            mPrepareView = (PrepareView02) itemView.findViewById(R.id.prepare_view);
            // The cover is looked up inside the prepare view, so hiding the prepare view hides the
            // cover too.
            coverImage = mPrepareView.findViewById(R.id.thumb);

            // The holder is kept as the row view's tag, so code that holds only the view can reach
            // the holder's fields.
            itemView.setTag(this);
            // Click handlers are attached only if the listeners are already set at this point, so
            // the setters must run before the first layout for the clicks to reach them.
            if (mOnItemChildClickListener != null) {
                mPlayerContainer.setOnClickListener(this);
            }

            if (mOnItemClickListener != null) {
                itemView.setOnClickListener(this);
            }

        }

        @Override
        public void onClick(View v) {
            // Taps on the player container go to the child listener and taps on any other view go
            // to the item listener; each call is skipped while its listener is null.
            if (v.getId() == R.id.player_container) {
                if (mOnItemChildClickListener != null) {
                    mOnItemChildClickListener.onItemChildClick(mPosition);
                }

            } else {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(mPosition);
                }
            }
        }
    }

    // 标题头布局
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        ImageView topImage;
        /**
         * Filled when the topic style is "2".
         */
        TextView welfareDesc;
        /**
         * Filled for every style other than "2".
         */
        TextView welfareDescSecond;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            topImage = (ImageView) itemView.findViewById(R.id.img_top);
            welfareDesc = (TextView) itemView.findViewById(R.id.tv_welfareDesc);
            welfareDescSecond = (TextView) itemView.findViewById(R.id.tv_welfareDesc01);
        }
    }

    // 尾部布局
    class FooterViewHolder extends RecyclerView.ViewHolder {
        LinearLayout bottomLayout;
        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            bottomLayout = (LinearLayout) itemView.findViewById(R.id.ll_bottom);
        }
    }

    /**
     * Only holders created after this call send player_container taps to the new listener.
     */
    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        mOnItemChildClickListener = onItemChildClickListener;
    }

    /**
     * 点击整个item事件
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    public void update(int num) {
        this.num = num;
        notifyDataSetChanged();
    }

    public void update(List<HomeListBean.ListBeanX.ProjectGameslistBean> list) {
        // Clears and refills the constructor's list in place, so the caller's list changes too;
        // the first and last of the new entries become header and footer.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

}
