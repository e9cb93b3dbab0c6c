/*
 * Shows upcoming games as reservation rows. Each row has the name, a reserve button whose text
 * follows the game's is_reserved flag, classify tags, a horizontal strip of screenshots, the
 * reserved count, an introduction or welfare badges, and a species-dependent label. The adapter
 * owns the list, which is filled through addAllData, addData and the related methods; updata
 * changes one game's reservation flag and rebinds just that row. Tapping the reserve area hands
 * the game and its position to the listener set with setOnItemClickLitener. Tapping the row logs
 * an analytics event and opens the game's detail screen.
 */
package com.cyberia.game.ui.manager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.ui.main.activity.PTVideoActivity;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.util.Constants;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ForeshowAdapter extends RecyclerView.Adapter<ForeshowAdapter.TypeHolder> {
    /**
     * For species 1 and 2, and for species 3 without a discount, the game label is shown only when
     * this is true. It is set through the constructor or setNewRecommend.
     */
    boolean newRecommend = false;

    private Context mContext;
    /**
     * Games backing the rows. Each constructor creates it empty, and it changes only through the
     * methods below, each of which notifies the adapter.
     */
    private List<GameInfo.GameListBean> modelList;

    /**
     * Fixes at construction whether labels are shown for rows that the discount rule does not
     * force; the other constructor leaves it false.
     */
    public ForeshowAdapter(Context mContext, boolean newRecommend) {
        this.mContext = mContext;
        this.newRecommend = newRecommend;
        modelList = new ArrayList<>();
    }

    public ForeshowAdapter(Context mContext) {
        this.mContext = mContext;
        modelList = new ArrayList<>();
    }

    public void setNewRecommend(boolean recommend) {
        newRecommend = recommend;
    }

    /**
     * Replaces the whole list: it clears first, then appends all of list.
     */
    public void addAllData(List<GameInfo.GameListBean> list) {
        clearData();
        modelList.addAll(list);
        this.notifyDataSetChanged();
    }

    /**
     * Appends to the end and rebinds every row.
     */
    public void addData(List<GameInfo.GameListBean> list) {
        modelList.addAll(list);
        this.notifyDataSetChanged();
    }

    public void addData(List<GameInfo.GameListBean> list, int adPos) {
        modelList.addAll(list);
        this.notifyDataSetChanged();
    }

    public void addDatas(List<GameInfo.GameListBean> list, int pos, String word, int type) {
        modelList.addAll(list);
        this.notifyDataSetChanged();
    }

    public void clearData() {
        modelList.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Removes by index and rebinds all rows, so later rows shift up and the last-row divider moves
     * with them.
     */
    public void removeItem(int pos) {
        modelList.remove(pos);
        notifyDataSetChanged();
    }

    /**
     * Stores the new reservation flag for one row; "1" makes that row's button show the reserved
     * text when it is rebound.
     */
    public void updata(int position, String is_download) {
        modelList.get(position).setIs_reserved(is_download);
        notifyItemChanged(position);
    }

    public void setRank(boolean rank) {

    }


    @Override
    public TypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_foreshow, parent, false);
        return new TypeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TypeHolder holder, @SuppressLint("RecyclerView") final int position) {
        final GameInfo.GameListBean game = modelList.get(position);
        holder.game_name.setText(game.getGame_name());
        // Only the exact string "1" counts as reserved; any other value, null included, shows the
        // reserve text.
        if ("1".equals(game.getIs_reserved())) {
            holder.tv_down.setText(mContext.getString(R.string.yypreviewed));
        } else {
            holder.tv_down.setText(mContext.getString(R.string.yypreview));
        }
        // Tag views are added at bind time, so the container is emptied first. A recycled holder
        // would otherwise keep the previous game's tags.
        holder.ll_gameTag.removeAllViews();
        if (game.getGame_classify_type().length()>0)
        {
            holder.ll_gameTag.setVisibility(View.VISIBLE);
            // The first character is dropped and the rest split on single spaces, each piece
            // becoming one tag; for example, " RPG Card" gives "RPG" and "Card".
            String gameTypes = game.getGame_classify_type().substring(1, game.getGame_classify_type().length());
            String[] gameTypeList = gameTypes.split(" ");
            for (int i=0;i<gameTypeList.length;i++){
                TextView tv = new TextView(mContext);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Sizes are converted from dp to pixels and the text size is set in px, so tags
                // scale with screen density.
                tv.setPadding(DisplayUtil.dip2px(5), DisplayUtil.dip2px(2), DisplayUtil.dip2px(5), DisplayUtil.dip2px(2));
                layoutParams.setMargins(0, 0, DisplayUtil.dip2px(5), 0);
                tv.setLayoutParams(layoutParams);
                tv.setSingleLine(true);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(11));
                tv.setText(gameTypeList[i]);
                tv.setTextColor(mContext.getResources().getColor(R.color.color_99));
                tv.setBackgroundResource(R.drawable.botton_yuan_f1f5f8_1);
                holder.ll_gameTag.addView(tv);
            }
        } else {
            holder.ll_gameTag.setVisibility(View.GONE);
        }
        // The reserve click is wired only if a listener was set before this row was bound, and it
        // passes the position captured at bind time.
        if (mOnItemClickListener != null) {
            holder.rl_down.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    mOnItemClickListener.onItemClick(game,position);
                }
            });
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Analytics parameters combine the current user profile fields held in Constants
                // with this game's species, classify tags and name.
                Map<String, Object> params = new HashMap<>();
                params.put("age1", String.valueOf(Constants.age));//年龄
                params.put("sex", Constants.sex);//性别。
                params.put("level", Constants.level);//等级.
                params.put("username", Constants.username);//用户名
                params.put("game_species_type1", String.valueOf(game.getGame_species_type()));//游戏平台
                params.put("game_classify_names", game.getGame_classify_type());//游戏标签
                params.put("gameName", game.getGame_name());//游戏名字
                MobclickAgent.onEventObject(mContext, "ViewGameDetailsOnNewGameReservationsPage", params);
                // Opens the detail screen with the game's id, its name and the string "1".
                GameDetailActivity.startAction(mContext, game.getGame_id(),game.getGame_name(),"1");
            }
        });
        // A null or empty screenshot list hides the strip.
        List<String> list = game.getGame_ur_list();
        if (list != null && list.size() > 0) {
            holder.rv_pic.setVisibility(View.VISIBLE);
            // Each bind builds a new horizontal layout manager and a new ForeshowPicAdapter for
            // this game's list.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.rv_pic.setLayoutManager(linearLayoutManager);
            BaseQuickAdapter<String, BaseViewHolder> adapter = new ForeshowPicAdapter(list);
            holder.rv_pic.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                    // Item 0 plays the video when the game has a video URL. Otherwise it, like
                    // every other item, opens the image preview at the tapped index over the same
                    // list.
                    if (i == 0) {
                        if (TextUtils.isEmpty(game.getVideo_url())) {
                            ImagePreview
                                    .getInstance()
                                    .setContext(mContext)
                                    // 设置从第几张开始看（索引从0开始）
                                    .setIndex(i)
                                    // 需要预览图片的url
                                    .setImageList(list)
                                    // 是否启用拖拽关闭
                                    .setEnableDragClose(true)
                                    .setShowCloseButton(true)
                                    // 开启预览
                                    .start();
                        } else {
                            PTVideoActivity.startAction(mContext, game.getVideo_url());
                        }
                    } else {
                        ImagePreview
                                .getInstance()
                                .setContext(mContext)
                                // 设置从第几张开始看（索引从0开始）
                                .setIndex(i)
                                // 需要预览图片的url
                                .setImageList(list)
                                // 是否启用拖拽关闭
                                .setEnableDragClose(true)
                                .setShowCloseButton(true)
                                // 开启预览
                                .start();
                    }
                }
            });
        } else {
            holder.rv_pic.setVisibility(View.GONE);
        }
        // The reserved total is shown as given, next to a fixed suffix string.
        holder.dis_tag1.setText(game.getReserved_total());
        holder.dis_tag2.setText(mContext.getString(R.string.yyryy));

        String intro = game.getIntroduction();
        // A non-empty introduction replaces the welfare area; otherwise the welfare area is built
        // from game_desc.
        if (!StringUtil.isEmpty(intro)) {
            holder.intro_text.setText(intro);
            holder.intro_text.setVisibility(View.VISIBLE);
            holder.welfare_parent.setVisibility(View.GONE);
        } else {
            holder.welfare_parent.setVisibility(View.VISIBLE);
            holder.intro_text.setVisibility(View.GONE);

            // A null description is treated as empty.
            String game_desc = game.getGame_desc() == null ? "" : game.getGame_desc();
            // game_desc is split on literal plus signs, and two or more pieces become separate
            // single-line texts. For example, "A+B+C" gives three texts colored by index mod 3, so
            // A, B and C each get a different color and a fourth piece would reuse A's.
            String[] ges = game_desc.split("\\+");
            if (ges != null && ges.length > 1) {
                holder.welfare_parent.removeAllViews();
                for (int i = 0; i < ges.length; i++) {
                    TextView textView = new TextView(mContext);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, 0, DisplayUtil.dip2px(6), 0);
                    textView.setLayoutParams(layoutParams);
                    textView.setSingleLine(true);
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                    textView.setText(ges[i]);
                    int yushu = i % 3;
                    if (yushu == 0) {//橙色
                        textView.setTextColor(Color.parseColor("#FF4200"));
                    } else if (yushu == 1) {
                        textView.setTextColor(Color.parseColor("#75D100"));
                    } else {
                        textView.setTextColor(Color.parseColor("#2893FF"));
                    }
                    holder.welfare_parent.addView(textView);
                }
            } else {
                // With no plus sign, a non-empty description shows as one padded badge whose
                // background is set to alpha 40 of 255; an empty one leaves the area empty.
                if (!StringUtil.isEmpty(game_desc)) {
                    //单个的赠送
                    TextView textView = new TextView(mContext);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    textView.setPadding(DisplayUtil.dip2px(5), DisplayUtil.dip2px(3), DisplayUtil.dip2px(5), DisplayUtil.dip2px(3));
                    textView.setLayoutParams(layoutParams);
                    textView.setSingleLine(true);
                    textView.setBackgroundResource(R.drawable.text_yuan_lv);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(11));
                    textView.setText(game_desc);
                    textView.setBackgroundResource(R.drawable.text_yuan_lv);
                    textView.getBackground().setAlpha(40);
                    holder.welfare_parent.removeAllViews();
                    holder.welfare_parent.addView(textView);
                } else {
                    holder.welfare_parent.removeAllViews();
                }
            }
        }
        // The icon loads the game's thumb through ImageLoaderUtils, with the game_icon
        // placeholder.
        ImageLoaderUtils.displayCorners(mContext, holder.game_icon, game.getGame_image().getThumb(), R.mipmap.game_icon);

        // Species 1 and 2 show a non-empty label only when newRecommend is true. Species 3 shows
        // the label whenever the discount is not exactly 1.00f, even when the label is empty. At
        // exactly 1.00f it follows the same rule as species 1 and 2.
        int GameType = game.getGame_species_type();
        switch (GameType) {
            case 1:
                if (!StringUtil.isEmpty(game.getLabel()) && newRecommend) {
                    holder.label_text.setText(game.getLabel());
                    holder.label_text.setVisibility(View.VISIBLE);
                } else {
                    holder.label_text.setText("");
                    holder.label_text.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (!StringUtil.isEmpty(game.getLabel()) && newRecommend) {
                    holder.label_text.setText(game.getLabel());
                    holder.label_text.setVisibility(View.VISIBLE);
                } else {
                    holder.label_text.setText("");
                    holder.label_text.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (game.getDiscount() != 1.00f) {
                    holder.label_text.setText(game.getLabel());
                    holder.label_text.setVisibility(View.VISIBLE);
                } else {
                    if (!StringUtil.isEmpty(game.getLabel()) && newRecommend) {
                        holder.label_text.setText(game.getLabel());
                        holder.label_text.setVisibility(View.VISIBLE);
                    } else {
                        holder.label_text.setText("");
                        holder.label_text.setVisibility(View.GONE);
                    }

                }
                break;
        }
        // Only the last row shows the bottom divider; with 5 games, position 4 shows it.
        if (position == modelList.size() - 1) {
            holder.v_line.setVisibility(View.VISIBLE);
        } else {
            holder.v_line.setVisibility(View.GONE);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Receives reserve-area taps. While it is null, bound rows get no reserve click handler.
     */
    private setOnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickLitener(setOnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Callback for the reserve area, given the tapped game and its adapter position at bind time.
     */
    public interface setOnItemClickListener {
        void onItemClick(GameInfo.GameListBean game, int pos);
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * Holds the row views, looked up once for each inflated item_foreshow layout.
     */
    public class TypeHolder extends RecyclerView.ViewHolder {
        private ImageView game_icon;
        private TextView game_name;
        private TextView label_text;
        private TextView tv_down;
        private LinearLayout welfare_parent;
        private TextView dis_tag1;
        private TextView dis_tag2;
        private TextView intro_text;
        private RelativeLayout rl_down;
        private View v_line;
        private RecyclerView rv_pic;
        private LinearLayout ll_gameTag;

        public TypeHolder(View itemView) {
            super(itemView);
            game_name = itemView.findViewById(R.id.game_name);
            label_text = itemView.findViewById(R.id.label_text);
            game_icon = itemView.findViewById(R.id.game_icon);
            welfare_parent = itemView.findViewById(R.id.welfare_parent);
            ll_gameTag = itemView.findViewById(R.id.ll_gameTag);
            dis_tag1 = itemView.findViewById(R.id.dis_tag1);
            dis_tag2 = itemView.findViewById(R.id.dis_tag2);
            tv_down = itemView.findViewById(R.id.tv_down);
            intro_text = itemView.findViewById(R.id.intro_text);
            rl_down = itemView.findViewById(R.id.rl_down);
            v_line = itemView.findViewById(R.id.v_line);
            rv_pic = itemView.findViewById(R.id.rv_pic);
        }
    }
}
