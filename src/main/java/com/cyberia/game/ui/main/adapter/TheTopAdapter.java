/*
 * Lists recommended games, each row showing a rounded icon, the name, a dot-joined type text and,
 * for game kinds 2 and 3, an optional discount tag. addData replaces the rows and stores the title
 * sent with click analytics, while addAllData appends. getView recycles rows through a ViewHolder
 * kept in the view tag, and a tap on a row's news_look layout logs an analytics event before
 * opening the game detail screen.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.HomeListBean;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.util.Constants;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TheTopAdapter extends BaseAdapter {

    /**
     * Private, so only the methods below change it, and each of them calls notifyDataSetChanged so
     * getCount and getView stay in step with it.
     */
    private List<HomeListBean.ListBeanX.RecommendGameslistBean> modelList = new ArrayList<>();
    private Context context;
    /**
     * Read when a tap happens, not when the row binds, so a later addData changes the title that
     * rows already on screen report.
     */
    private String tetles;

    public TheTopAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Appends to the rows already held and keeps the current title.
     */
    public void addAllData(List<HomeListBean.ListBeanX.RecommendGameslistBean> dataList) {
        modelList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Clearing first leaves exactly dataList; clearData sends its own refresh, so listeners are
     * notified twice per call.
     */
    public void addData(List<HomeListBean.ListBeanX.RecommendGameslistBean> dataList,String tetles) {
        clearData();
        modelList.addAll(dataList);
        this.tetles=tetles;
        notifyDataSetChanged();
    }

    @Override
    public void clearData() {
        modelList.clear();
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
        // The id is the row index, so it shifts whenever rows are replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v;
        ViewHolder viewHolder;

        // A recycled row already carries its holder in the tag, so view lookups run only for newly
        // inflated rows.
        if (convertView != null) {
            v = convertView;
            viewHolder = (ViewHolder) v.getTag();
        } else {
            v = View.inflate(context, R.layout.item_thetop, null);
            viewHolder = new ViewHolder();
            viewHolder.initViews(v);
            v.setTag(viewHolder);
        }

        final HomeListBean.ListBeanX.RecommendGameslistBean bean = modelList.get(position);
        ImageLoaderUtils.displayCorners(context, viewHolder.game_icon, bean.getGame_image().getThumb(), R.mipmap.game_icon);
        viewHolder.tv_gamename.setText(bean.getGame_name());
        // Outer spaces are trimmed and each inner space becomes a middle dot, e.g. " Action RPG "
        // shows as "Action·RPG".
        String type = bean.getGame_classify_type().trim().replaceAll(" ", "·");
        viewHolder.tv_gametype.setText(type);
        // Set again on every bind so the captured bean is the one this row now shows, not the one
        // from its previous use.
        viewHolder.news_look.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

                // Both title keys get the same value; the user fields come from the static
                // Constants.
                Map<String, Object> map = new HashMap<>();
                map.put("age1", String.valueOf(Constants.age));
                map.put("sex", Constants.sex);
                map.put("level", Constants.level);
                map.put("username", Constants.username);
                map.put("game_species_type1", "1");
                map.put("game_classify_names", bean.getGame_classify_type());
                map.put("gameName", bean.getGame_name());
                map.put("tetle", tetles);
                map.put("newtetle",tetles);
                map.put("NandY", "Y");
                MobclickAgent.onEventObject(mContext, "ClickTheGameInTheTopicNew", map);

                GameDetailActivity.startAction(context, bean.getGame_id(), bean.getGame_name());
            }
        });
        // Kind 1 never shows a tag; kinds 2 and 3 show one only when the discount is not exactly
        // 1, and differ only in suffix text.
        switch (bean.getGame_species_type()) {
            case 1:
                viewHolder.dis_tag.setText("");
                viewHolder.dis_tag.setVisibility(View.GONE);
                break;
            case 2:
                if (bean.getDiscount() != 1) {
                    // The discount is scaled by ten and turned into text before formatting, e.g.
                    // 0.5 becomes "5.0" for getSingleDouble2.
                    viewHolder.dis_tag.setText(StringUtil.getSingleDouble2(10 * bean.getDiscount() + "") + "折");
                    viewHolder.dis_tag.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.dis_tag.setText("");
                    viewHolder.dis_tag.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (bean.getDiscount() != 1) {
                    viewHolder.dis_tag.setText(StringUtil.getSingleDouble2(10 * bean.getDiscount() + "") + mContext.getString(R.string.yyzhe));
                    viewHolder.dis_tag.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.dis_tag.setText("");
                    viewHolder.dis_tag.setVisibility(View.GONE);
                }
                break;
        }
        return v;
    }

    class ViewHolder {
        private TextView tv_gamename,tv_gametype,dis_tag;
        private ImageView game_icon;
        private LinearLayout news_look;
        void initViews(View view) {
            tv_gamename=view.findViewById(R.id.tv_gamename);
            tv_gametype=view.findViewById(R.id.tv_gametype);
            game_icon=view.findViewById(R.id.game_icon);
            news_look=view.findViewById(R.id.news_look);
            dis_tag=view.findViewById(R.id.dis_tag);
        }
    }
}
