/*
 * Backs a list of recommended games: each row shows the first image in the game's image list,
 * cropped to fill, and the game's name. Tapping the row logs an analytics event tagged with the
 * section title and opens the game's detail screen. addData replaces both the rows and the title,
 * addAllData appends rows only, and getView reuses rows through a ViewHolder kept in the view's
 * tag.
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
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.HomeListBean.ListBeanX;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.util.Constants;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 你可能喜欢的界面的样式
 */
public class TheYouLikeAdapter extends BaseAdapter {

    private List<ListBeanX.YouLikeGameslistBean> modelList = new ArrayList<>();//要放的数据集合
    private Context context;//上下文
    /**
     * Section title set by addData and read only at tap time; addAllData leaves it unchanged, so
     * appended rows report the last title.
     */
    private String tetles;

    public TheYouLikeAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * 添加当页（分页）数据到集合
     *
     * @param modelList
     */
    public void addAllData(List<ListBeanX.YouLikeGameslistBean> modelList) {
        this.modelList.addAll(modelList);
        notifyDataSetChanged();
    }

    /***
     * 设置数据集合
     * @param modelList
     */
    public void addData(List<ListBeanX.YouLikeGameslistBean> modelList, String tetles) {
        // Clear first so this replaces the list instead of extending it; the title is replaced at
        // the same time.
        clearData();
        this.modelList.addAll(modelList);
        this.tetles = tetles;
        notifyDataSetChanged();
    }

    /***
     * 清空集合
     */
    @Override
    public void clearData() {
        this.modelList.clear();
        notifyDataSetChanged();
    }

    /**
     * 获取集合数据条数
     *
     * @return
     */
    @Override
    public int getCount() {
        return modelList.size();
    }

    @Override
    public Object getItem(int position) {
        return modelList.get(position);
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    /***
     * 根据集合的位置返回是第几个视图
     * @return
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A fresh row is inflated and its views looked up once, then cached in the tag for reuse
        // by recycled rows.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_youlike, null);
            viewHolder.initViews(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ListBeanX.YouLikeGameslistBean item = modelList.get(position);
        // An empty or null image list throws here and the catch shows the placeholder. The row
        // still binds its name and click.
        try {
            ImageLoaderUtils.displayFITXY(context, viewHolder.game_icon, item.getGame_ur_list().get(0), R.mipmap.game_photo);
        } catch (Exception e) {
            e.getStackTrace();
            viewHolder.game_icon.setImageResource(R.mipmap.game_photo);
        }
        // Set on both branches after the load call, so the network image and the placeholder both
        // get center-crop scaling.
        viewHolder.game_icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        viewHolder.tv_gamename.setText(item.getGame_name());
        // The whole row container takes the tap, and a new listener per bind keeps a recycled row
        // pointing at its current item.
        viewHolder.ll_quan.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("age1", String.valueOf(Constants.age));
                map.put("sex", Constants.sex);
                map.put("level", Constants.level);
                map.put("username", Constants.username);
                map.put("game_species_type1", "1");
                map.put("game_classify_names", item.getGame_classify_type());
                map.put("gameName", item.getGame_name());
                // Both title keys get the same stored title; the event name matches the one
                // ToDayAdapter uses.
                map.put("tetle", tetles);
                map.put("newtetle", tetles);
                map.put("NandY", "Y");
                MobclickAgent.onEventObject(mContext, "ClickTheGameInTheTopicNew", map);
                GameDetailActivity.startAction(context, item.getGame_id(), item.getGame_name());
            }
        });
        return convertView;
    }

    /**
     * Holds the three views a row binds, found once when the row is inflated.
     */
    class ViewHolder {
        private TextView tv_gamename;
        private ImageView game_icon;
        private LinearLayout ll_quan;

        void initViews(View view) {
            tv_gamename = view.findViewById(R.id.tv_gamename);
            game_icon = view.findViewById(R.id.game_icon);
            ll_quan = view.findViewById(R.id.ll_quan);
        }
    }
}
