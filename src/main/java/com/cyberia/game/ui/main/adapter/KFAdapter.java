/*
 * RecyclerView adapter for a list of server-opening entries. Each row shows the game name, a line
 * with classify type and Android size, the server name, and a start time formatted from epoch
 * seconds. It also shows the icon, either the introduction text or the welfare area, and a
 * discount tag for species types 2 and 3. Tapping a row sends the game id and name to the
 * listener. The list changes only through addAllData, addData, clearData and removeItem, each
 * followed by a full refresh.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.KFInfo;

import java.util.ArrayList;
import java.util.List;

public class KFAdapter extends RecyclerView.Adapter<KFAdapter.TypeHolder> {

    /**
     * Set only by the two-argument constructor; the one-argument constructor leaves it false.
     */
    private boolean isWillKF = false;

    public class TypeHolder extends RecyclerView.ViewHolder {
        private TextView tv_time, game_name, game_intro, game_qufu, dis_tag, intro_text;
        private ImageView game_icon;
        private LinearLayout welfare_parent, ll_game_item;

        public TypeHolder(View view) {
            super(view);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            game_name = (TextView) view.findViewById(R.id.game_name);
            game_intro = (TextView) view.findViewById(R.id.game_intro);
            game_qufu = (TextView) view.findViewById(R.id.game_qufu);
            game_icon = (ImageView) view.findViewById(R.id.game_icon);
            welfare_parent = (LinearLayout) view.findViewById(R.id.welfare_parent);
            ll_game_item = (LinearLayout) view.findViewById(R.id.ll_game_item);
            dis_tag = (TextView) view.findViewById(R.id.dis_tag);
            intro_text = (TextView) view.findViewById(R.id.intro_text);
        }
    }

    /**
     * Null until setOnItemClickLitener is called. The row click calls it without a check, so it
     * must be set before any row can be tapped.
     */
    private setOnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickLitener(setOnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    Context context;

    private List<KFInfo.KaifuListBean> modelList;

    public KFAdapter(Context context, boolean isWillKF) {
        this.isWillKF = isWillKF;
        this.context = context;
        modelList = new ArrayList<>();
    }

    public KFAdapter(Context context) {
        this.context = context;
        modelList = new ArrayList<>();
    }


    @Override
    public int getItemCount() {
        return modelList.size();
    }


    public interface setOnItemClickListener {
        void onItemClick(String id, String name);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    private int type;


    public void onBindViewHolder(final TypeHolder holder, final int position) {

        final KFInfo.KaifuListBean model = modelList.get(position);
        holder.game_name.setText(model.getGame_name());

        // The text fields share one try. If size info is missing or the start date fails to parse,
        // the fields after that point stay empty.
        holder.game_intro.setText("");
        holder.game_qufu.setText("");
        holder.tv_time.setText("");
        try {
            String classify_name = model.getGame_classify_type();
            // String concatenation turns a null classify type into "null" rather than throwing. A
            // null size object throws inside the try and skips the later fields.
            holder.game_intro.setText(classify_name +
                    " 丨 " + model.getGama_size().getAndroid_size());

            holder.game_qufu.setText(model.getKaifu_name());

            // Long.decode reads the start date as a number of seconds, and multiplying by 1000
            // gives milliseconds (1600000000 becomes 1600000000000). A null or non-numeric value
            // throws and is caught below.
            holder.tv_time.setText(TimeUtil.formatData(TimeUtil.dateFormatMDHM,
                    Long.decode(model.getKaifu_start_date()) * 1000));

        } catch (Exception e) {


        }
        // A fresh listener is set on each bind, capturing the model for this position, so a reused
        // row reports the game it currently shows.
        holder.ll_game_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(model.getGame_id(), model.getGame_name());
            }
        });
        // The introduction and the welfare area are shown one at a time. A non-empty introduction
        // hides the welfare area, and an empty one does the reverse.
        if (!StringUtil.isEmpty(model.getIntroduction())) {
            holder.intro_text.setText(model.getIntroduction());
            holder.intro_text.setVisibility(View.VISIBLE);
            holder.welfare_parent.setVisibility(View.GONE);
        } else {
            holder.welfare_parent.setVisibility(View.VISIBLE);
            holder.intro_text.setVisibility(View.GONE);
        }

        // Runs outside the try, so getGame_image() must not be null here.
        ImageLoaderUtils.displayCorners(context, holder.game_icon,
                model.getGame_image().getThumb(), R.mipmap.game_icon);

        int game_species_type = model.getGame_species_type();
        // Type 1 hides the tag, and types 2 and 3 are handled the same way. Any other value leaves
        // dis_tag as the last binding of this reused row left it.
        switch (game_species_type) {
            case 1:
                holder.dis_tag.setText("");
                holder.dis_tag.setVisibility(View.GONE);
                break;
            case 2:
                // Exact float comparison: only a discount of exactly 1.0 counts as no discount and
                // hides the tag.
                if (model.getDiscount() != 1.0f) {
                    // A discount of 0.5 gives 5.0, so the string "5.0" goes to getSingleDouble2,
                    // and the yyzhe resource text is appended after it.
                    holder.dis_tag.setText(StringUtil.getSingleDouble2(model.getDiscount() * 10 + "")
                            + context.getString(R.string.yyzhe));
                    holder.dis_tag.setVisibility(View.VISIBLE);
                } else {
                    holder.dis_tag.setText("");
                    holder.dis_tag.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (model.getDiscount() != 1.0f) {
                    holder.dis_tag.setText(StringUtil.getSingleDouble2(model.getDiscount() * 10 + "")
                            + context.getString(R.string.yyzhe));
                    holder.dis_tag.setVisibility(View.VISIBLE);
                } else {
                    holder.dis_tag.setText("");
                    holder.dis_tag.setVisibility(View.GONE);
                }
                break;
        }
    }


    @Override
    public KFAdapter.TypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_kf, parent, false);
        KFAdapter.TypeHolder holder = new KFAdapter.TypeHolder(view);
        return holder;
    }

    public void addAllData(List<KFInfo.KaifuListBean> data) {
        // Clearing first makes this a full replacement rather than an append.
        clearData();
        modelList.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(List<KFInfo.KaifuListBean> data) {
        // Appends to what is already shown; the same data passed twice appears twice.
        modelList.addAll(data);
        notifyDataSetChanged();
    }


    public void clearData() {
        modelList.clear();
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // position must be a valid index, or List.remove throws.
        modelList.remove(position);
        notifyDataSetChanged();
    }


}
