/*
 * Backs a scrolling list of game rows from an ordered list of game beans. addAllData replaces the
 * contents, addData appends, and clearData and removeItem shrink it; each of them calls
 * notifyDataSetChanged so the list redraws. getView inflates a row or reuses one, caches its child
 * views in a Holder stored as the view tag, and then fills in the name, a tag line, either an
 * introduction or a row of welfare tags, a rounded icon and a discount badge. A click listener set
 * through setOnItemClickLitener receives the game id and name when the row's top area is tapped,
 * with double taps filtered by OnNoDoubleClickListener.
 */
package com.cyberia.game.ui.main.adapter;

import android.annotation.SuppressLint;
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
import com.lzy.okserver.download.DownloadTask;

import java.util.ArrayList;
import java.util.List;

public class GameAdapter extends BaseAdapter {
    /**
     * Stays null until setOnItemClickLitener is called; getView attaches a click handler only to
     * rows bound while it is non-null.
     */
    private setOnItemClickListener mOnItemClickListener = null;
    /**
     * Backing list for every position-based method: getCount, getItem, getView and removeItem all
     * index into it.
     */
    private List<GameInfo.GameListBean> modelList;
    private List<DownloadTask> taskList;
    private int type;

    /**
     * The boolean argument is not read, so this builds the same empty adapter as the one-argument
     * constructor.
     */
    public GameAdapter(Context context, boolean z) {
        super(context);
        this.modelList = new ArrayList();
    }

    @Override
    public Object getItem(int i) {
        return this.modelList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is simply the position, so an item's id shifts after any removal before it.
        return i;
    }

    public void setOnItemClickLitener(setOnItemClickListener oniteminfoclicklistener) {
        this.mOnItemClickListener = oniteminfoclicklistener;
    }

    public void addAllData(List<GameInfo.GameListBean> list) {
        // Clearing first makes this a full replacement: afterwards the adapter holds exactly the
        // items of list, in order.
        clearData();
        this.modelList.addAll(list);
        super.notifyDataSetChanged();
    }

    public void addData(List<GameInfo.GameListBean> list) {
        this.modelList.addAll(list);
        super.notifyDataSetChanged();
    }

    public void addData(List<GameInfo.GameListBean> list, int type) {
        this.modelList.addAll(list);
        super.notifyDataSetChanged();
    }

    @Override
    public void clearData() {
        // Base-class state is cleared before this adapter's own list, so both stay in step.
        super.clearData();
        this.modelList.clear();
        super.notifyDataSetChanged();
    }

    @Override
    public void removeItem(int position) {
        // position must lie within modelList, or List.remove throws IndexOutOfBoundsException
        // after the base class has already run its removeItem.
        super.removeItem(position);
        this.modelList.remove(position);
        super.notifyDataSetChanged();
    }

    public void setNewRecommend(boolean newRecommend) {
    }

    @Override
    public int getCount() {
        return this.modelList.size();
    }

    /**
     * Caches the row's child views so that findViewById runs once per inflated row rather than on
     * every bind.
     */
    class Holder {
        private TextView down_text;
        private ImageView game_icon;
        private TextView game_name;
        private LinearLayout game_top_parent;
        private TextView intro_text;
        private LinearLayout ll_discount;
        private TextView rank_tag_text;
        private TextView tv_discount;
        private TextView tv_gameTag;
        private LinearLayout welfare_parent;

        Holder() {
        }

        void initViews(View view) {
            this.game_name = (TextView) view.findViewById(R.id.game_name);
            this.rank_tag_text = (TextView) view.findViewById(R.id.rank_tag_text);
            this.down_text = (TextView) view.findViewById(R.id.down_text);
            this.game_icon = (ImageView) view.findViewById(R.id.game_icon);
            this.welfare_parent = (LinearLayout) view.findViewById(R.id.welfare_parent);
            this.tv_discount = (TextView) view.findViewById(R.id.tv_discount);
            this.intro_text = (TextView) view.findViewById(R.id.intro_text);
            this.game_top_parent = (LinearLayout) view.findViewById(R.id.game_top_parent);
            this.tv_gameTag = (TextView) view.findViewById(R.id.tv_gameTag);
            this.ll_discount = (LinearLayout) view.findViewById(R.id.ll_discount);

        }
    }

    public GameAdapter(Context context) {
        super(context);

        this.modelList = new ArrayList();
    }

    @SuppressLint("LongLogTag")
    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        Holder holder;
        final GameInfo.GameListBean dataBean = this.modelList.get(i);
        // A recycled row already carries its Holder in the tag set below; a new row is inflated
        // without a parent and then tagged.
        if (view == null) {
            holder = new Holder();
            view = layoutInflater.inflate(R.layout.item_game, null);
            holder.initViews(view);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }

        holder.game_name.setText(dataBean.getGame_name());
        if (this.mOnItemClickListener != null) {
            // The listener is built on each bind and captures this position's dataBean, so a
            // recycled row reports its current game rather than the one it showed before.
            holder.game_top_parent.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    GameAdapter.this.mOnItemClickListener.onItemClick(dataBean.getGame_id(), dataBean.getGame_name());
                }
            });
        }
        // The tag line drops the first character of the classify type and appends the play count
        // and a fixed suffix, for example "#RPG" with 120 players gives "RPG 丨 120人在玩".
        holder.tv_gameTag.setText(dataBean.getGame_classify_type().substring(1, dataBean.getGame_classify_type().length()) + " 丨 " + dataBean.getHowManyPlay() + "人在玩");
        String introduction = dataBean.getIntroduction();
        // A non-empty introduction takes the place of the welfare tags; otherwise the tags are
        // built from game_desc and the introduction is hidden.
        if(!StringUtil.isEmpty(introduction)){
            holder.intro_text.setText(introduction);
            holder.intro_text.setVisibility(View.VISIBLE);
            holder.welfare_parent.setVisibility(View.GONE);

        }else{
            holder.welfare_parent.setVisibility(View.VISIBLE);
            holder.intro_text.setVisibility(View.GONE);
            // Clearing is needed because a recycled row still holds the tag views of the item it
            // showed before.
            holder.welfare_parent.removeAllViews();
            String game_desc = dataBean.getGame_desc() == null ? "" : dataBean.getGame_desc();
            // Welfare tags are separated by '+'
            String[] array = game_desc.split("\\+");
            // With two or more pieces, each one becomes a plain coloured tag. For example
            // "A+B+C+D" gives four tags whose colours follow k%3: the first three colours, then
            // the first colour again for D.
            if(array!=null&&array.length>1){
                holder.welfare_parent.removeAllViews();
                for(int k=0;k<array.length;k++){
                    TextView textView = new TextView(mContext);
                    LinearLayout.LayoutParams defultParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    defultParams.setMargins(0, 0, DisplayUtil.dip2px(6), 0);
                    textView.setLayoutParams(defultParams);
                    textView.setSingleLine(true);
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                    // dip2px converts 12 dp to pixels, and COMPLEX_UNIT_PX stops setTextSize from
                    // scaling the value a second time.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                    textView.setText(array[k]);
                    switch (k%3){
                        case 0:
                            textView.setTextColor(Color.parseColor("#FF4200"));
                            break;
                        case 1:
                            textView.setTextColor(Color.parseColor("#75D100"));
                            break;

                        default:
                            textView.setTextColor(Color.parseColor("#2893FF"));
                            break;
                    }
                    holder.welfare_parent.addView(textView);
                }
            }else{
                // Reached when the split yields one piece. "" splits to [""] and adds nothing,
                // while "A+" splits to ["A"] because trailing empty strings are dropped, so it
                // shows one tag reading "A+".
                if(!StringUtil.isEmpty(game_desc)){
                    TextView rightTagTextView = new TextView(mContext);
                    LinearLayout.LayoutParams defultParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    rightTagTextView.setPadding(DisplayUtil.dip2px(5), DisplayUtil.dip2px(3), DisplayUtil.dip2px(5), DisplayUtil.dip2px(3));
                    rightTagTextView.setLayoutParams(defultParams);
                    rightTagTextView.setSingleLine(true);
                    rightTagTextView.setBackgroundResource(R.drawable.text_yuan_lv);
                    rightTagTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                    rightTagTextView.setText(game_desc);
                    rightTagTextView.setBackgroundResource(R.drawable.text_yuan_lv);
                    // Drawable alpha runs from 0 to 255, so 40 makes the background faint while
                    // the text keeps full opacity.
                    rightTagTextView.getBackground().setAlpha(40);
                    holder.welfare_parent.removeAllViews();
                    holder.welfare_parent.addView(rightTagTextView);
                }
            }
        }

        // The thumbnail is shown with rounded corners, and R.mipmap.game_icon is passed as the
        // default image.
        ImageLoaderUtils.displayCorners(this.mContext, holder.game_icon, dataBean.getGame_image().getThumb(), R.mipmap.game_icon);
        // Type 1 hides the badge. Types 2 and 3 show discount*10 unless the discount is exactly 1,
        // for example 0.8 gives "8.0" before getSingleDouble2 formats it. Any other type leaves
        // the badge as the previous binding set it.
        switch(dataBean.getGame_species_type()){
            case 1:
                holder.ll_discount.setVisibility(View.GONE);
                break;
            case 2:
              if(dataBean.getDiscount()!=1){
                  holder.tv_discount.setText(StringUtil.getSingleDouble2(dataBean.getDiscount()*10+""));
                  holder.ll_discount.setVisibility(View.VISIBLE);
              }else{
                  holder.tv_discount.setText("");
                  holder.ll_discount.setVisibility(View.GONE);
              }
                break;
            case 3:
                if(dataBean.getDiscount()!=1){
                    holder.tv_discount.setText(StringUtil.getSingleDouble2(dataBean.getDiscount()*10+""));
                    holder.ll_discount.setVisibility(View.VISIBLE);
                }else{
                    holder.ll_discount.setVisibility(View.GONE);
                }
                break;
        }
        return view;
    }

    /**
     * Callback for a tap on a game row; it receives that row's game id and name.
     */
    public interface setOnItemClickListener {
        void onItemClick(String gameId, String gameName);
    }
}
