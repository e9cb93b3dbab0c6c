/*
 * Groups server-opening entries by their formatted start time and shows each group as one
 * RecyclerView row holding a GridView of games. addData sends the raw list through sortByTime,
 * which fills the shared TreeMap timeGroups, so rows follow ascending key order and entries with
 * the same formatted time share one row. While grouping, the first entry that starts in the future
 * marks its group, and getCurrentPosition returns that row's index. timeGroups and the flag
 * outlive each call, so clearData must run before a fresh list is loaded, or old groups stay.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.common.commonwidget.OnNoDoubleItemClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.KFInfo;
import com.cyberia.game.bean.KFTodayInfo;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.util.Constants;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class KFWillAdapter extends RecyclerView.Adapter<KFWillAdapter.TypeHolder> {
    Context context;
    private List<KFTodayInfo> modelList;
    private List<KFInfo.KaifuListBean> startList;
    /**
     * Keyed by the formatted start-time string, with an ArrayList of KaifuListBean as each value;
     * TreeMap's natural string order of the keys fixes the row order, and only clearData empties
     * it.
     */
    TreeMap timeGroups = new TreeMap();
    private int currentPosition;//首个未开服时间分组的位置
    /**
     * Turns false once a future entry is found and stays false across later sortByTime calls, so
     * currentPosition is recomputed only after clearData resets it.
     */
    private boolean isFirstCurrentTime = true;

    public KFWillAdapter(Context context) {
        this.context = context;
        this.modelList = new ArrayList<>();
        this.startList = new ArrayList<>();
    }

    /**
     * sortByTime returns an empty list for null or empty input, and a null or empty list leaves
     * the shown rows as they are instead of clearing them.
     */
    public void addData(List<KFInfo.KaifuListBean> kaifuList) {
        List<KFTodayInfo> kfTodayInfos = sortByTime(kaifuList);
        if (kaifuList != null) {
            if (kaifuList.size() > 0) {
                modelList.clear();
                modelList.addAll(kfTodayInfos);
                notifyDataSetChanged();
            }
        }
    }

    public void clearData() {
        isFirstCurrentTime = true;
        currentPosition = 0;
        timeGroups.clear();
        startList.clear();
        modelList.clear();
        notifyDataSetChanged();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * Removes only the shown row; the group stays in timeGroups, so the next addData shows it
     * again.
     */
    public void removeItem(int position) {
        modelList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Start dates are strings of epoch seconds, decoded and multiplied by 1000 to get
     * milliseconds. Example: entry a has already started and entries b and c start in the future
     * with the same formatted key K2, while a's key K1 sorts before K2; the rows become [K1: a]
     * and [K2: b, c], and currentPosition becomes 1.
     */
    public List<KFTodayInfo> sortByTime(List startList) {
        List<KFTodayInfo> fbList = new ArrayList<>();
        String currentTime = "";
        Long currentMills = System.currentTimeMillis();
        if (startList != null && startList.size() > 0) {
            for (int i = 0; i < startList.size(); i++) {
                KFInfo.KaifuListBean kaifuListBean = (KFInfo.KaifuListBean) startList.get(i);
                String groupTime = TimeUtil.formatData(TimeUtil.dateFormatHM,
                        Long.decode(kaifuListBean.getKaifu_start_date()) * 1000);
                // The first future entry met in input order is chosen, which is the earliest one
                // only if the input is ordered by start time.
                if (currentMills < Long.decode(kaifuListBean.getKaifu_start_date()) * 1000 && isFirstCurrentTime) {
                    isFirstCurrentTime = false;
                    currentTime = groupTime;
                }

                if (timeGroups.containsKey(groupTime)) {
                    ArrayList gameStartInfos = (ArrayList) timeGroups.get(groupTime);
                    gameStartInfos.add(kaifuListBean);
                } else {
                    ArrayList<KFInfo.KaifuListBean> startGameList = new ArrayList<>();
                    startGameList.add(kaifuListBean);
                    timeGroups.put(groupTime, startGameList);
                }
            }
            Set keySet = timeGroups.keySet();
            // Copying the sorted keys into a list gives each group an index equal to its row
            // position in modelList.
            List timeList = new ArrayList(keySet);
            for (int i = 0; i < timeList.size(); i++) {
                KFTodayInfo kfTodayInfo = new KFTodayInfo();
                String s = (String) timeList.get(i);
                if (currentTime.equals(s)) {
                    currentPosition = i;
                }
                List kaifuList = (List) timeGroups.get(s);
                kfTodayInfo.setTime(s);
                kfTodayInfo.setKaifu_list(kaifuList);
                fbList.add(kfTodayInfo);
            }
        }


        return fbList;
    }

    @Override
    public void onBindViewHolder(TypeHolder holder, int position) {
        KFTodayInfo info = modelList.get(position);

        try {
            holder.time_text.setText(info.getTime());
        } catch (Exception e) {
        }

        // A new grid adapter is built on every bind, so a recycled holder always shows this row's
        // games.
        TodayItemKFAdapter todayItemKFAdapter = new TodayItemKFAdapter(context);
        todayItemKFAdapter.addAllData(info.getKaifu_list());

        holder.game_grid.setAdapter(todayItemKFAdapter);
        holder.game_grid.setOnItemClickListener(new OnNoDoubleItemClickListener() {

            @Override
            protected void onNoDoubleClick(AdapterView<?> parent, View view,
                                           int position, long id) {
                // This position is the tapped cell inside the grid and shadows the row position,
                // so it indexes this group's list.
                KFInfo.KaifuListBean kaifuListBean = info.getKaifu_list().get(position);
                // The listeners are notified first, then the click is logged with the profile
                // fields from Constants and the game's type and name, and only then does the
                // detail screen open.
                EventBus.getDefault().post(2000);
                Map<String, Object> map = new HashMap<>();
                map.put("age1", String.valueOf(Constants.age));
                map.put("sex", Constants.sex);
                map.put("level", Constants.level);
                map.put("username", Constants.username);
                map.put("game_species_type1", String.valueOf(kaifuListBean.getGame_species_type()));
                map.put("game_classify_names", kaifuListBean.getGame_classify_type());
                map.put("gameName", kaifuListBean.getGame_name());
                MobclickAgent.onEventObject(context, "ClickGameInTheList", map);
                GameDetailActivity.startAction(context, kaifuListBean.getGame_id(), kaifuListBean.getGame_name());
            }
        });

    }

    @Override
    public TypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_today_kf, parent, false);
        return new TypeHolder(inflate);
    }

    public class TypeHolder extends RecyclerView.ViewHolder {
        private TextView time_text;
        private GridView game_grid;
        private LinearLayout parent_view;
        private LinearLayout content_parent;

        public TypeHolder(View inflate) {
            super(inflate);
            time_text = (TextView) inflate.findViewById(R.id.time_text);
            game_grid = (GridView) inflate.findViewById(R.id.game_grid);
            parent_view = (LinearLayout) inflate.findViewById(R.id.parent_view);
            content_parent = (LinearLayout) inflate.findViewById(R.id.content_parent);

        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
