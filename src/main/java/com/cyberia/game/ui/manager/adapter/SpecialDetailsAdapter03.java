/*
 * Lists the games of one topic as voucher rows between a header and a footer, all backed by a
 * single list mList. Index 0 is the header, the last index is the footer and everything between is
 * a game row. This means mList must hold placeholder entries for both slots, and getItemCount is
 * simply its size. The header binds from topicInfo. Each game row opens GameDetailActivity when
 * tapped, and its receive button reports the row position to callBackListener while the voucher is
 * not yet received. addData inserts before the footer slot, and update(List) swaps in a new list.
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
import com.cyberia.game.R;
import com.cyberia.game.bean.HomeListBean;
import com.cyberia.game.interfaces.OnCallBackListener;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;

import java.util.List;

public class SpecialDetailsAdapter03 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    /**
     * Called with the adapter position when an unclaimed voucher's receive button is tapped.
     */
    OnCallBackListener callBackListener;
    /**
     * Held by reference, so addData inserts into the caller's list, before its footer slot, and
     * update(List) swaps in a new one.
     */
    private List<HomeListBean.ListBeanX.ProjectGameslistBean> mList;
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int CONTENT_ITEM = 0;
    private static final int FOOTER_ITEM = 1;
    private static final int HEADER_ITEM = 2;
    private int num = 0;

    /**
     * Both counts stay at 1 and define how many mList entries are reserved at each end.
     */
    private int mFooterCount = 1;
    private int mHeaderCount = 1;
    /**
     * Source of the header's style, description and top image.
     */
    HomeListBean.ListBeanX topicInfo;


    public SpecialDetailsAdapter03(Context context, HomeListBean.ListBeanX topicInfo, List<HomeListBean.ListBeanX.ProjectGameslistBean> mList, OnCallBackListener CallBackListener) {
        this.mContext = context;
        this.topicInfo = topicInfo;
        this.mList = mList;
        this.callBackListener=CallBackListener;
    }

    public void addData(List<HomeListBean.ListBeanX.ProjectGameslistBean> list) {
        // New items go just before the footer. For example, a size of 5 (header, 3 games, footer)
        // gives at = 4. A list shorter than 2 entries gets them appended at the end. A null
        // argument makes addAll throw.
        int at = mList.size() >= mHeaderCount + mFooterCount ? mList.size() - mFooterCount : mList.size();
        mList.addAll(at, list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public int getItemViewType(int position) {
        // With a size of 5, realCount is 3, so position 0 is the header, 1 to 3 are content and 4
        // is the footer.
        int realCount = mList.size() - mHeaderCount - mFooterCount;
        if (mHeaderCount != 0 && position < mHeaderCount) {
            return HEADER_ITEM;
        } else if (mFooterCount != 0 && position >= (realCount + mHeaderCount)) {
            return FOOTER_ITEM;
        } else {
            return CONTENT_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;

            // Style "2" uses welfareDesc and any other style, null included, uses welfareDescAlt.
            // The constant-first equals tolerates a null style.
            if("2".equals(topicInfo.getStyle())) {
                headerViewHolder.welfareDesc.setVisibility(View.VISIBLE);
                headerViewHolder.welfareDescAlt.setVisibility(View.GONE);

                // An empty description hides the chosen view too, so neither text is shown.
                if (!StringUtil.isEmpty(topicInfo.getDesc())) {
                    headerViewHolder.welfareDesc.setVisibility(View.VISIBLE);
                    headerViewHolder.welfareDesc.setText(topicInfo.getDesc());
                } else {
                    headerViewHolder.welfareDesc.setVisibility(View.GONE);

                }
            }else{
                headerViewHolder.welfareDesc.setVisibility(View.GONE);
                headerViewHolder.welfareDescAlt.setVisibility(View.VISIBLE);

                if (!StringUtil.isEmpty(topicInfo.getDesc())) {
                    headerViewHolder.welfareDescAlt.setVisibility(View.VISIBLE);
                    headerViewHolder.welfareDescAlt.setText(topicInfo.getDesc());
                } else {
                    headerViewHolder.welfareDescAlt.setVisibility(View.GONE);

                }
            }




            if (!StringUtil.isEmpty(topicInfo.getTop_image())) {
                headerViewHolder.topImage.setVisibility(View.VISIBLE);
                ImageLoaderUtils.displayCornersno(mContext, headerViewHolder.topImage, topicInfo.getTop_image());
            } else
                headerViewHolder.topImage.setVisibility(View.GONE);

        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // The footer has no data and is always made visible.
            footerViewHolder.bottomLayout.setVisibility(View.VISIBLE);

        } else if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // The adapter position indexes mList directly because the header placeholder occupies
            // index 0 of the same list.
            final HomeListBean.ListBeanX.ProjectGameslistBean gameBean = mList.get(position);
            ImageLoaderUtils.displayCorners(mContext, viewHolder.gameIcon, gameBean.getGame_image().getThumb(), R.mipmap.game_icon);
            viewHolder.gameName.setText(gameBean.getGame_name());
            // The first character of game_classify_type is dropped, e.g. "ABC" shows as "BC". An
            // empty value makes substring throw.
            viewHolder.gameType.setText(gameBean.getGame_classify_type().substring(1, gameBean.getGame_classify_type().length()) + " 丨 " + gameBean.getHowManyPlay()+mContext.getString(R.string.gyrzw));

            String intro = gameBean.getIntroduction();
            if (!StringUtil.isEmpty(intro)) {
                viewHolder.gameDesc.setText(intro);
                viewHolder.gameDesc.setVisibility(View.VISIBLE);
                viewHolder.welfareLayout.setVisibility(View.GONE);

            } else {
                viewHolder.welfareLayout.setVisibility(View.VISIBLE);
                viewHolder.gameDesc.setVisibility(View.GONE);

                String tags = gameBean.getGame_desc() == null ? "" : gameBean.getGame_desc();
                // A null game_desc is read as "". '+' splits it into
                // coloured labels, and a value without '+' becomes a single badge.
                String[] arr = tags.split("\\+");
                // Holders are recycled and may still carry labels from an earlier game, so every
                // branch clears welfareLayout before adding, including the empty-tags case.
                if (arr != null && arr.length > 1) {
                    viewHolder.welfareLayout.removeAllViews();
                    for (int i = 0, size = arr.length; i < size; ++i) {
                        TextView textView = new TextView(mContext);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.setMargins(0, 0, DisplayUtil.dip2px(6), 0);
                        textView.setLayoutParams(params);
                        textView.setSingleLine(true);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                        textView.setText(arr[i]);
                        textView.setEllipsize(TextUtils.TruncateAt.END);
                        int zhi = i % 3;
                        if (zhi == 0) {
                            textView.setTextColor(Color.parseColor("#FF4200"));
                        } else if (zhi == 1) {
                            textView.setTextColor(Color.parseColor("#75D100"));
                        } else {
                            textView.setTextColor(Color.parseColor("#2893FF"));
                        }
                        viewHolder.welfareLayout.addView(textView);
                    }
                } else if (!StringUtil.isEmpty(tags)) {
                    TextView textView = new TextView(mContext);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    textView.setPadding(DisplayUtil.dip2px(5), DisplayUtil.dip2px(3), DisplayUtil.dip2px(5), DisplayUtil.dip2px(3));
                    textView.setLayoutParams(params);
                    textView.setSingleLine(true);
                    textView.setBackgroundResource(R.drawable.text_yuan_lv);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                    textView.setText(tags);

                    textView.setBackgroundResource(R.drawable.text_yuan_lv);
                    textView.getBackground().setAlpha(40);
                    viewHolder.welfareLayout.removeAllViews();
                    viewHolder.welfareLayout.addView(textView);
                } else {
                    viewHolder.welfareLayout.removeAllViews();
                }
            }
            viewHolder.price.setText(gameBean.getAmount());
            viewHolder.condition.setText(gameBean.getVoucherDesc());
            // The received flag selects the button label and background, and each branch sets both
            // so recycled rows never mix states.
            if (gameBean.isReceived()) {
                viewHolder.receive.setText("已领取");
                viewHolder.receive.setBackgroundResource(R.drawable.botton_yuan_dedede);
            } else {
                viewHolder.receive.setBackgroundResource(R.drawable.botton_yuan_huang);
                viewHolder.receive.setText("领取");
            }
            // Listeners are replaced on every bind, so a recycled row never opens the previous
            // game.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GameDetailActivity.startAction(mContext, gameBean.getGame_id(), gameBean.getGame_name());
                }
            });

            // isReceived is read at click time, so once the bean is marked received the button
            // does nothing even before the row is rebound.
            viewHolder.receive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!gameBean.isReceived())
                        callBackListener.callBack(position);
                }
            });

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type maps to its own layout and holder class. onBindViewHolder tells them
        // apart with instanceof.
        if (viewType == HEADER_ITEM) {
            View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_topic_details_top, parent, false);
            return new HeaderViewHolder(headerView);
        } else if (viewType == FOOTER_ITEM) {
            View footerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_bottom, parent, false);
            return new FooterViewHolder(footerView);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_special_details_03, parent, false);
            return new ViewHolder(view);
        }
    }

    public void update(int num) {
        this.num = num;
        notifyDataSetChanged();
    }

    /**
     * Only the reference is replaced, and the new list must also reserve the header and footer
     * slots.
     */
    public void update(List<HomeListBean.ListBeanX.ProjectGameslistBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's views once so binding only sets values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView gameIcon;
        TextView gameName, gameType, gameDesc, price, condition, receive;
        LinearLayout welfareLayout ;


        public ViewHolder(View itemView) {
            super(itemView);
            gameIcon = (ImageView) itemView.findViewById(R.id.img_gameIcon);
            gameName = (TextView) itemView.findViewById(R.id.tv_gameName);
            gameType = (TextView) itemView.findViewById(R.id.tv_gameType);
            gameDesc = (TextView) itemView.findViewById(R.id.tv_gameDesc);
            price = (TextView) itemView.findViewById(R.id.tv_price);
            condition = (TextView) itemView.findViewById(R.id.tv_condition);
            receive = (TextView) itemView.findViewById(R.id.tv_receive);
            welfareLayout = (LinearLayout) itemView.findViewById(R.id.ll_welfare);


        }
    }

    /**
     * welfareDesc and welfareDescAlt are alternatives, and the header style decides which one can
     * show.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        ImageView topImage;
        TextView welfareDesc, welfareDescAlt;

        public HeaderViewHolder(@NonNull View headerView) {
            super(headerView);
            topImage = (ImageView) headerView.findViewById(R.id.img_top);
            welfareDesc = (TextView) headerView.findViewById(R.id.tv_welfareDesc);
            welfareDescAlt = (TextView) headerView.findViewById(R.id.tv_welfareDesc01);

        }
    }


    /**
     * Wraps the footer layout whose bottomLayout is made visible on each bind.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder {
        LinearLayout bottomLayout;

        public FooterViewHolder(@NonNull View footerView) {
            super(footerView);
            bottomLayout = (LinearLayout) footerView.findViewById(R.id.ll_bottom);
        }


    }

}
