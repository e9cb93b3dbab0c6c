/*
 * Drives a RecyclerView list of GameInfo.GameListBean rows held in modelList. addAllData replaces
 * the rows, addData appends to them, and removeItem and clearData shrink them, each followed by
 * notifyDataSetChanged. getItemViewType reports TYPE_GAME for every position, so
 * onCreateViewHolder inflates item_flgames into a GameHolder. onBindViewHolder then fills in the
 * name, intro line, introduction or welfare tags, icon, rank label and discount tag. State set
 * from outside (rankEnabled, listMode and the click listener) is read at bind time, so a change
 * only affects rows bound after it.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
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

import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.widget.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class GameFlAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<GameInfo.GameListBean> modelList;
    private List<GameInfo.GameCateBean> gameCateBeans;
    /**
     * When true, rows at positions below 50 get a rank label in onBindViewHolder.
     */
    boolean rankEnabled = false;
    // 为 44 时显示下载区域
    int listMode = 0;

    public final static int TYPE_GAME = 0;
    public final static int TYPE_RECOMMEND = 1;

    /**
     * Every position is reported as TYPE_GAME.
     */
    @Override
    public int getItemViewType(int position) {
        return TYPE_GAME;
    }

    public GameFlAdapter(Context context) {
        this.mContext = context;
        this.modelList = new ArrayList<GameInfo.GameListBean>();

    }
    public GameFlAdapter(Context context,boolean recommendEnable) {
        this.mContext = context;
        this.modelList = new ArrayList<GameInfo.GameListBean>();

    }

    //刷新到加载
    public void addAllData(List<GameInfo.GameListBean> dataList) {
        // Clears first, so a refresh shows only the new page and not the earlier rows.
        clearData();
        this.modelList.addAll(dataList);
        notifyDataSetChanged();
    }
    //加载更多
    public void addData(List<GameInfo.GameListBean> dataList,String tt) {
        // Appends for paging, but the whole list is redrawn and not just the new range.
        this.modelList.addAll(dataList);
        notifyDataSetChanged();
    }
    public void addData(List<GameInfo.GameListBean> dataList,int listMode) {
        this.modelList.addAll(dataList);
        // The new listMode applies to every row bound afterwards, including rows that were already
        // in the list.
        this.listMode = listMode;
        notifyDataSetChanged();
    }

   public void removeItem(int position) {
        // List.remove throws IndexOutOfBoundsException for a position outside 0..size-1.
        modelList.remove(position);
      notifyDataSetChanged();
    }

    public void clearData() {
        this.modelList.clear();
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return this.modelList.size();
    }



    public void setRank(boolean enable) {
        rankEnabled = enable;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int itemViewType =getItemViewType(position);
        switch (itemViewType){

            case TYPE_RECOMMEND:{
                HandpickHolder gameHolder = (HandpickHolder) holder;
                // A new vertical layout manager and a new HandPickAdapter are created on every
                // bind of this type.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                gameHolder.recyclerview.setLayoutManager(linearLayoutManager);
                HandPickAdapter handPickAdapter = new HandPickAdapter(mContext);
                gameHolder.recyclerview.setAdapter(handPickAdapter);

            }
                break;

            case TYPE_GAME:{

                // 盒子游戏
                final GameInfo.GameListBean model = this.modelList.get(position);
                int game_species_type = model.getGame_species_type();
                GameHolder handpickHolder = (GameHolder) holder;
                handpickHolder.game_name.setText(model.getGame_name());
                // The colour is set on every bind because holders are reused across rows.
                handpickHolder.game_intro.setTextColor(mContext.getResources().getColor(R.color.color_8));
                //这个只是单纯的标签
                final String game_classify_type = model.getGame_classify_type();
                if (listMode == 44){
                    handpickHolder.rl_xiazai.setVisibility(View.VISIBLE);
                }
                // A listener is attached only if one exists when the row binds, so
                // setOnItemClickLitener must come before binding. The tap reports the id, name,
                // classify type and species type of the model captured here.
                if (mOnItemClickListener != null) {
                    handpickHolder.game_top_parent.setOnClickListener(new OnNoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            mOnItemClickListener.onItemClick(model.getGame_id(),model.getGame_name(),model.getGame_classify_type(),model.getGame_species_type());
                        }
                    });
                }
                // Species type 3 shows the classify text alone. Other types append the Android
                // size, so "RPG" with size "500M" becomes "RPG · 500M", and getGama_size() must
                // then be non-null.
                if (model.getGame_species_type() == 3){
                    handpickHolder.game_intro.setText(game_classify_type);
                }else {
                    handpickHolder.game_intro.setText(game_classify_type+" · "+model.getGama_size().getAndroid_size());
                }
                String introduction = model.getIntroduction();
                // A non-empty introduction takes the place of the welfare tags, and exactly one of
                // intro_text and welfare_parent ends up visible.
                if (!StringUtil.isEmpty(introduction)){
                    handpickHolder.intro_text.setText(introduction);
                    handpickHolder.intro_text.setVisibility(View.VISIBLE);
                    handpickHolder.welfare_parent.setVisibility(View.GONE);
                }else {
                    handpickHolder.welfare_parent.setVisibility(View.VISIBLE);
                    handpickHolder.intro_text.setVisibility(View.GONE);
                    //福利部分
                    /**
                     * 按 + 分段时逐段添加文本，前3段着色；否则直接设置整段文本
                     */
                    String game_desc = model.getGame_desc() == null ? "" : model.getGame_desc();
                    // This splits on a literal '+', escaped for the regex. "a+b+c+d" gives four
                    // tags: the first three are coloured ff5, ffa and 00a, and the fourth keeps
                    // the default colour. Text without '+' yields one element and falls through to
                    // the single-tag branch. A null game_desc is read as "".
                    handpickHolder.welfare_parent.removeAllViews();
                    String[] split = game_desc.split("\\+");
                    if (null != split && split.length >1) {
                        handpickHolder.welfare_parent.removeAllViews();
                        for (int i = 0,size = split.length; i < size; i++) {
                            // Each segment gets its own TextView with 3dp by 1dp padding, a 2dp
                            // gap on its right and 12dp text.
                            TextView textView = new TextView(mContext);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            textView.setPadding(DisplayUtil.dip2px(3), DisplayUtil.dip2px(1), DisplayUtil.dip2px(3), DisplayUtil.dip2px(1));
                            layoutParams.setMargins(0, 0, DisplayUtil.dip2px(2), 0);
                            textView.setLayoutParams(layoutParams);
                            textView.setSingleLine(true);
                            // COMPLEX_UNIT_PX is used because dip2px has already turned the dp
                            // value into pixels.
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                            textView.setText(split[i]);
                            if (i==0) {
                                textView.setTextColor(mContext.getResources().getColor(R.color.color_ff5));
                            } else if (i == 1) {
                                textView.setTextColor(mContext.getResources().getColor(R.color.color_ffa));
                            }else if (i==2){
                                textView.setTextColor(mContext.getResources().getColor(R.color.color_00a));
                            }
                            handpickHolder.welfare_parent.addView(textView);
                        }
                    }else if (!StringUtil.isEmpty(game_desc)) {
                        TextView textView = new TextView(mContext);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // A lone tag is larger than the split ones: 5dp by 3dp padding, 11dp text
                        // and the text_yuan_lv background.
                        textView.setPadding(DisplayUtil.dip2px(5), DisplayUtil.dip2px(3),DisplayUtil.dip2px(5), DisplayUtil.dip2px(3));
                        textView.setLayoutParams(layoutParams);
                        textView.setSingleLine(true);
                        textView.setBackgroundResource(R.drawable.text_yuan_lv);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(11));
                        textView.setText(game_desc);
                        textView.setBackgroundResource(R.drawable.text_yuan_lv);
                        //设置背景透明度
                        textView.getBackground().setAlpha(40);
                        handpickHolder.welfare_parent.removeAllViews();
                        handpickHolder.welfare_parent.addView(textView);
                    }
                }
                //游戏图标
                ImageLoaderUtils.displayCorners(mContext, handpickHolder.game_icon, model.getGame_image().getThumb(), R.mipmap.game_icon);
                //排名
                if (rankEnabled && position < 50) {
                    // Numbering starts at 4, so position 0 reads "NO.4" and position 49 reads
                    // "NO.53". The span from index 2 colours ".4" or ".53" #676767, and "NO" keeps
                    // the TextView's own colour.
                    String rank = "NO." + (position+4);
                    SpannableString string = new SpannableString(rank);
                    string.setSpan(new ForegroundColorSpan(Color.parseColor("#676767")),2, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    handpickHolder.rank_tag_text.setVisibility(View.VISIBLE);
                    handpickHolder.rank_tag_text.setText(string);
                } else {
                    handpickHolder.rank_tag_text.setVisibility(View.GONE);
                }

                // Type 1 always hides dis_tag, while types 2 and 3 show it only when the discount
                // is not exactly 1. Any other type leaves dis_tag as this reused holder last had
                // it.
                switch (game_species_type){
                    case 1:
                        //原盒模式
                        handpickHolder.dis_tag.setText("");
                        handpickHolder.dis_tag.setVisibility(View.GONE);
                        break;
                    case 2:
                        // 折扣模式
                        if (model.getDiscount()!=1){
                            // The discount is scaled by ten: 0.5 gives "5.0", which
                            // StringUtil.getSingleDouble2 reformats before the yyzhe string is
                            // appended.
                            String s = "" + (model.getDiscount() * 10);
                            s  = StringUtil.getSingleDouble2(s);
                            handpickHolder.dis_tag.setText(s + mContext.getString(R.string.yyzhe));
                            handpickHolder.dis_tag.setVisibility(View.VISIBLE);
                        }else {
                            handpickHolder.dis_tag.setText("");
                            handpickHolder.dis_tag.setVisibility(View.GONE);
                        }
                        break;
                    case 3:
                        //运营模式
                        if (model.getDiscount()!=1){
                            // Same text and visibility rules as the type 2 branch.
                            String s = "" + (model.getDiscount() * 10);
                            s  = StringUtil.getSingleDouble2(s);
                            handpickHolder.dis_tag.setText(s + mContext.getString(R.string.yyzhe));
                            handpickHolder.dis_tag.setVisibility(View.VISIBLE);
                        }else {
                            handpickHolder.dis_tag.setText("");
                            handpickHolder.dis_tag.setVisibility(View.GONE);
                        }
                        break;

                }

            }

                break;

                
        }
        
    }

    /**
     * Replaces the listener read in onBindViewHolder, and rows already bound keep the listener
     * they were given.
     */
    public void setOnItemClickLitener(setOnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickListener = mOnItemClickLitener;
    }

    private GameFlAdapter.setOnItemClickListener mOnItemClickListener = null;

    /**
     * Receives the tapped row's id, name, classify type and species type, taken from its model.
     */
    public interface setOnItemClickListener {
        void onItemClick(String gameid, String gamename, String gametag, int gamrType);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Only TYPE_GAME and TYPE_RECOMMEND are handled, and any other viewType returns null.
        switch (viewType){
            case TYPE_GAME:
                View game_view  =LayoutInflater.from(mContext).inflate(R.layout.item_flgames,null);
                holder = new GameHolder(game_view);
                break;
            case TYPE_RECOMMEND:
                View handpick_view =LayoutInflater.from(mContext).inflate(R.layout.item_jingxuan,null);
                holder = new HandpickHolder(handpick_view);
                break;

        }

        return holder;
    }



    @Override
    public long getItemId(int position) {
        // The id equals the position, so a row's id changes when rows before it are added or
        // removed.
        return position;
    }


    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    public void setNewRecommend(boolean newRecommend) {

    }

    /**
     * Holds item_jingxuan views for TYPE_RECOMMEND rows, and onBindViewHolder uses only its
     * recyclerview.
     */
    public class HandpickHolder extends  RecyclerView.ViewHolder {
        private RelativeLayout rl_rm;
        private TextView tv_rm_name;
        private RecyclerView recyclerview;


        public HandpickHolder(@NonNull View itemView) {
            super(itemView);
            rl_rm = itemView.findViewById(R.id.rl_rm);
            tv_rm_name = itemView.findViewById(R.id.tv_rm_name);
            recyclerview = itemView.findViewById(R.id.recyclerview);
        }
    }

    /**
     * Looks up each child view once per holder, so binding a reused row needs no further
     * findViewById calls.
     */
    public class GameHolder extends RecyclerView.ViewHolder {
        private TextView game_name;
        private TextView rank_tag_text;
        private TextView game_intro;
        private ImageView game_icon;
        private LinearLayout welfare_parent;
        private TextView dis_tag;
        private TextView intro_text;
        private LinearLayout game_top_parent;
        private MyGridView kfGridView;
        private RelativeLayout rl_xiazai;

        public GameHolder(View itemView) {
            super(itemView);
            game_name = itemView.findViewById(R.id.game_name);
            rank_tag_text = itemView.findViewById(R.id.rank_tag_text);
            game_intro = itemView.findViewById(R.id.game_intro);
            game_icon = itemView.findViewById(R.id.game_icon);
            welfare_parent = itemView.findViewById(R.id.welfare_parent);
            dis_tag = itemView.findViewById(R.id.dis_tag);
            intro_text = itemView.findViewById(R.id.intro_text);
            game_top_parent = itemView.findViewById(R.id.game_top_parent);
            kfGridView = itemView.findViewById(R.id.kaifu_grid);
            rl_xiazai = itemView.findViewById(R.id.rl_xiazai);
        }
    }

}
