/*
 * RecyclerView adapter for a list of games: each row shows an icon, the name, a classify and
 * player-count line, either an introduction or a row of welfare tags, and a discount tag for some
 * game types. Data comes through addAllData or addData, both of which replace the whole list and
 * redraw. Row taps go to one listener registered with setOnItemClickLitener, which receives the
 * position, game id and name; with no listener set, taps do nothing.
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
import com.cyberia.game.bean.HomeListBean;

import java.util.ArrayList;
import java.util.List;

public class AorBitemAdapter extends RecyclerView.Adapter<AorBitemAdapter.TypeHolder> {
    private Context mContext;
    private List<HomeListBean.ListBeanX.HotGameslistBean> modelList;
    /**
     * Null until setOnItemClickLitener is called; the click handler checks it on every tap, so a
     * listener set later still works for rows already bound.
     */
    private AorBitemAdapter.setOnItemClickListener mOnItemClickListener = null;

    public AorBitemAdapter(Context mContext) {
        this.mContext = mContext;
        this.modelList = new ArrayList<>();
    }

    public void addAllData(List<HomeListBean.ListBeanX.HotGameslistBean> model) {
        clearData();
        modelList.addAll(model);
        notifyDataSetChanged();
    }

    /**
     * Clears first, just as addAllData does, so repeated calls never accumulate items.
     */
    public void addData(List<HomeListBean.ListBeanX.HotGameslistBean> model) {
        clearData();
        modelList.addAll(model);
        notifyDataSetChanged();
    }

    public void clearData() {
        modelList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * RecyclerView only uses these ids when stable ids are enabled, which this adapter does not do
     * itself.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * notifyDataSetChanged rebinds every row, which keeps the positions captured by click handlers
     * in step with modelList after a removal.
     */
    public void removeItem(int position) {
        this.modelList.remove(position);
        notifyDataSetChanged();
    }

    public void setOnItemClickLitener(AorBitemAdapter.setOnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(AorBitemAdapter.TypeHolder holder, final int position) {
        final HomeListBean.ListBeanX.HotGameslistBean li = modelList.get(position);
        // The species type drives the discount tag below: 1 hides it, 2 and 3 show it unless the
        // discount is exactly 1.00, and any other value leaves the tag as the recycled holder had
        // it.
        int type = li.getGame_species_type();

        holder.game_name.setText(li.getGame_name());
        // The classify text is trimmed and joined to the player count, e.g. "RPG " and 1200 give
        // "RPG 丨 1200人在玩"; getGame_classify_type() must not return null.
        holder.game_intro.setText(li.getGame_classify_type().trim() + " 丨 " +
                li.getHowManyPlay() + "人在玩");

        String introduce = li.getIntroduction();
        // A non-empty introduction wins over the welfare tags; each branch sets both views'
        // visibility so a recycled row shows only one of them.
        if (!StringUtil.isEmpty(introduce)) {
            holder.intro_text.setText(introduce);
            holder.intro_text.setVisibility(View.VISIBLE);
            holder.ll_welfare.setVisibility(View.GONE);
        } else {
            holder.ll_welfare.setVisibility(View.VISIBLE);
            holder.intro_text.setVisibility(View.GONE);

            // A null description becomes empty so the split and checks below need no null
            // handling.
            String welfare = li.getGame_desc() == null ? "" : li.getGame_desc();
            // The plus is escaped because split takes a regex: "A+B+C" gives three parts, while
            // "A+" gives one part because trailing empty strings are dropped, so it takes the
            // single-badge branch and shows "A+".
            String[] split = welfare.split("\\+");
            if (split != null && split.length > 1) {
                // Tags from the recycled row are removed before the new ones are added.
                holder.ll_welfare.removeAllViews();
                for (int s = 0; s < split.length; s++) {
                    TextView tv = new TextView(mContext);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Tags sit in a row with 6dp of right spacing; the text size is given in
                    // pixels already converted from 12dp.
                    lp.setMargins(0, 0, DisplayUtil.dip2px(6), 0);
                    tv.setLayoutParams(lp);
                    tv.setSingleLine(true);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (DisplayUtil.dip2px(12)));
                    tv.setText(split[s]);
                    tv.setEllipsize(TextUtils.TruncateAt.END);
                    // 橙、绿、蓝依次循环
                    if (s % 3 == 0) {
                        // Colors cycle by index, so a fourth tag gets the first tag's color again.
                        tv.setTextColor(Color.parseColor("#FF4200"));
                    } else if (s % 3 == 1) {
                        tv.setTextColor(Color.parseColor("#75D100"));
                    } else {
                        tv.setTextColor(Color.parseColor("#2893FF"));
                    }
                    holder.ll_welfare.addView(tv);
                }
            } else {
                // A single non-empty description is drawn as one padded badge on a background
                // instead of plain colored text.
                if (!StringUtil.isEmpty(welfare)) {
                    TextView tv = new TextView(mContext);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    tv.setPadding(DisplayUtil.dip2px(5), DisplayUtil.dip2px(3), DisplayUtil.dip2px(5), DisplayUtil.dip2px(3));
                    tv.setLayoutParams(lp);
                    tv.setSingleLine(true);
                    tv.setBackgroundResource(R.drawable.text_yuan_lv);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (DisplayUtil.dip2px(12)));
                    tv.setText(welfare);
                    tv.setBackgroundResource(R.drawable.text_yuan_lv);
                    // Alpha 40 out of 255 makes the badge background faint behind the text.
                    tv.getBackground().setAlpha(40);
                    holder.ll_welfare.removeAllViews();
                    holder.ll_welfare.addView(tv);
                } else {
                    // An empty description leaves the welfare row empty instead of showing a
                    // previous row's tags.
                    holder.ll_welfare.removeAllViews();
                }
            }
        }
        // 游戏图标
        ImageLoaderUtils.displayCorners(mContext, holder.game_icon,
                li.getGame_image().getThumb(), R.mipmap.game_icon);
        switch (type) {
            case 1:
                holder.ll_zhekou.setVisibility(View.GONE);
                break;
            case 2:
                // Exact float comparison, so only a stored 1.00 hides the tag; the value is
                // multiplied by 10 and made a string before formatting, e.g. 0.5 becomes "5.0".
                if (li.getDiscount() != 1.00f) {
                    String discount = StringUtil.getSingleDouble2(li.getDiscount() * 10 + "");
                    holder.dis_tag.setText(discount);
                    holder.ll_zhekou.setVisibility(View.VISIBLE);
                } else {
                    holder.ll_zhekou.setVisibility(View.GONE);
                }
                break;
            case 3:
                // Same rule as type 2.
                if (li.getDiscount() != 1.00f) {
                    String discount = StringUtil.getSingleDouble2(li.getDiscount() * 10 + "");
                    holder.dis_tag.setText(discount);
                    holder.ll_zhekou.setVisibility(View.VISIBLE);
                } else {
                    holder.ll_zhekou.setVisibility(View.GONE);
                }
                break;
        }


        // 设置监听
        holder.game_top_parent.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // position and li are captured at bind time; each data change rebinds all rows, so
                // they stay current.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, li.getGame_id(), li.getGame_name());
                }
            }
        });
    }

    @Override
    public AorBitemAdapter.TypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the XML layout params apply and
        // RecyclerView adds the view itself.
        return new AorBitemAdapter.TypeHolder(LayoutInflater.from(mContext).inflate(R.layout.item_aorbitem_time,
                parent, false));
    }

    /**
     * Callback for a row tap; gameid and gameName come from the tapped item.
     */
    public interface setOnItemClickListener {
        void onItemClick(int position, String gameid, String gameName);
    }

    /**
     * Looks up the child views once, when RecyclerView creates the holder.
     */
    public class TypeHolder extends RecyclerView.ViewHolder {
        private ImageView game_icon;
        private LinearLayout ll_welfare;
        private LinearLayout ll_zhekou;
        private TextView dis_tag;
        private TextView game_name;
        private TextView game_intro;
        private TextView tv_time;
        private TextView intro_text;
        private LinearLayout game_top_parent;

        public TypeHolder(View itemView) {
            super(itemView);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            game_name = (TextView) itemView.findViewById(R.id.game_name);
            game_intro = (TextView) itemView.findViewById(R.id.game_intro);
            game_icon = (ImageView) itemView.findViewById(R.id.game_icon);
            ll_welfare = (LinearLayout) itemView.findViewById(R.id.ll_welfare);
            dis_tag = (TextView) itemView.findViewById(R.id.dis_tag);
            intro_text = (TextView) itemView.findViewById(R.id.intro_text);
            game_top_parent = (LinearLayout) itemView.findViewById(R.id.game_top_parent);
            ll_zhekou = (LinearLayout) itemView.findViewById(R.id.ll_zhekou);
        }
    }
}
