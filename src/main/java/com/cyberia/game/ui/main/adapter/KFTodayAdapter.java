/*
 * Groups a flat list of server openings by start time and shows one row per time, each with a
 * GridView of the games opening then. sortByTime collects the entries into timeGroupMap keyed by
 * the formatted time. It walks the keys in sorted order to build one KFTodayInfo per key, appends
 * each key to timeList, and stores in currentPosition the index of the group picked as current.
 * addData replaces the rows with that result. timeGroupMap, timeList and the current-time pick
 * carry over between calls and are reset only by clearData. Tapping a game posts an event, logs an
 * analytics event and opens the game detail screen.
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

public class KFTodayAdapter extends RecyclerView.Adapter<KFTodayAdapter.TypeHolder> {

    /**
     * Index into the sorted group keys of the group chosen as current; 0 until a match is found
     * and after clearData.
     */
    private int currentPosition;

    public int getCurrentPosition() {
        return currentPosition;
    }

    public class TypeHolder extends RecyclerView.ViewHolder {
        private TextView time_text;
        private GridView game_grid;
        private LinearLayout parent_view;

        public TypeHolder(View view) {
            super(view);
            time_text = (TextView) view.findViewById(R.id.time_text);
            game_grid = (GridView) view.findViewById(R.id.game_grid);
            parent_view = (LinearLayout) view.findViewById(R.id.parent_view);
        }
    }


    Context context;

    /**
     * Filled by sortByTime with every group key. It is only emptied in clearData, so a second load
     * without clearing appends the keys again.
     */
    private List<String> timeList;
    private List<KFInfo.KaifuListBean> startList;

    public List<String> getTimeList() {
        return timeList;
    }

    private List<KFTodayInfo> modelList;

    public KFTodayAdapter(Context context) {
        this.context = context;
        modelList = new ArrayList<>();
        startList = new ArrayList<>();
        timeList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Raw TreeMap from formatted time string to the list of entries at that time. Keys iterate in
     * String natural order, and the map keeps entries from earlier loads until clearData.
     */
    TreeMap timeGroupMap = new TreeMap();
    /**
     * Only clearData sets it back to true, so currentTime is only picked on the first load since
     * the last clear that holds a future opening.
     */
    private boolean isFirstCurrentTime = true;


    public void onBindViewHolder(final TypeHolder holder, final int position) {
        final KFTodayInfo todayInfo = modelList.get(position);
        try {
            holder.time_text.setText(todayInfo.getTime());
        } catch (Exception e) {

        }
        // A new grid adapter is built on every bind, so the GridView always shows the games of the
        // group bound at this position.
        TodayItemKFAdapter todayItemKFAdapter = new TodayItemKFAdapter(context);
        todayItemKFAdapter.addAllData(todayInfo.getKaifu_list());
        holder.game_grid.setAdapter(todayItemKFAdapter);
        // The position inside this callback is the grid cell index, not the row position; it picks
        // the game within this time group.
        holder.game_grid.setOnItemClickListener(new OnNoDoubleItemClickListener() {
            @Override
            protected void onNoDoubleClick(AdapterView<?> parent, View view, int position, long id) {
                KFInfo.KaifuListBean kaifuListBean = todayInfo.getKaifu_list().get(position);
                // Posts the Integer 2000 on the default EventBus before logging and navigating.
                EventBus.getDefault().post(2000);

                // The event payload combines profile values from Constants with fields of the
                // tapped game, sent as "ClickGameInTheList".
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("age1", String.valueOf(Constants.age));
                map.put("sex", Constants.sex);
                map.put("level", Constants.level);
                map.put("username", Constants.username);
                map.put("game_species_type1", String.valueOf(kaifuListBean.getGame_species_type()));
                map.put("game_classify_names", kaifuListBean.getGame_classify_type());
                map.put("gameName", kaifuListBean.getGame_name());
                MobclickAgent.onEventObject(context, "ClickGameInTheList", map);
                // Opens the detail screen with the tapped game's id and name.
                GameDetailActivity.startAction(context, kaifuListBean.getGame_id(), kaifuListBean.getGame_name());
            }
        });
    }


    @Override
    public KFTodayAdapter.TypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_today_kf, parent, false);
        KFTodayAdapter.TypeHolder holder = new KFTodayAdapter.TypeHolder(view);
        return holder;
    }


    public void addData(List<KFInfo.KaifuListBean> data) {
        // sortByTime runs before the size check, so even an empty list is grouped. A null or empty
        // list leaves the current rows untouched.
        List<KFTodayInfo> kftodayinfos = sortByTime(data);
        if (data != null && data.size() > 0) {
            // Rows are replaced, but groups come from timeGroupMap, which still holds entries from
            // earlier calls unless clearData ran in between.
            modelList.clear();
            modelList.addAll(kftodayinfos);
            notifyDataSetChanged();
        }

    }


    public void clearData() {
        // Resets every piece of grouping state together, so the next load rebuilds groups, times
        // and the current pick from scratch.
        timeGroupMap.clear();
        isFirstCurrentTime = true;
        currentPosition = 0;
        timeList.clear();
        startList.clear();
        modelList.clear();
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        modelList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * The list is raw and each element is cast to KaifuListBean, so any other element type throws
     * ClassCastException.
     */
    public List<KFTodayInfo> sortByTime(List list) {

        List<KFTodayInfo> todayInfoList = new ArrayList();
        // Milliseconds now, compared against each start date converted from seconds to
        // milliseconds.
        Long current = System.currentTimeMillis();
        //当前开服
        String currentTime = "";

        if (list != null && list.size() > 0) {
            for (int i = 0, len = list.size(); i < len; i++) {

                KFInfo.KaifuListBean kaifuListBean = (KFInfo.KaifuListBean) list.get(i);

                //首先按照时间进行分组
                String time = TimeUtil.formatData(TimeUtil.dateFormatHM,
                        Long.decode(kaifuListBean.getKaifu_start_date()) * 1000);
                // The pick goes to the first future entry in input order, not the earliest future
                // time. If the first future entry opens at 14:00 and a later one at 12:00, the
                // 14:00 group is current.
                if (current < Long.decode(kaifuListBean.getKaifu_start_date()) * 1000 && isFirstCurrentTime) {
                    isFirstCurrentTime = false;
                    currentTime = time;
                }
                // Entries with the same formatted time share one list, in input order.
                if (timeGroupMap.containsKey(time)) {
                    //map中存在此时间，将数据存放到此时间的List中
                    List<KFInfo.KaifuListBean> mapList = (List<KFInfo.KaifuListBean>) timeGroupMap.get(time);
                    mapList.add(kaifuListBean);
                } else {
                    //map中不存在此时间,新建key(时间)和value(list)
                    List<KFInfo.KaifuListBean> listGroup = new ArrayList<>();
                    listGroup.add(kaifuListBean);
                    timeGroupMap.put(time, listGroup);
                }
            }
            // keySet of a TreeMap iterates in ascending key order, so rows, timeList and
            // currentPosition all follow that order.
            Set sets = timeGroupMap.keySet();
            List keyList = new ArrayList(sets);

            for (int i = 0, len = keyList.size(); i < len; i++) {
                KFTodayInfo kfTodayInfo = new KFTodayInfo();
                String time = (String) keyList.get(i);

                // currentPosition is an index into the sorted keys. If no key matches, it keeps
                // its previous value, which is 0 at start and after clearData.
                if (currentTime.equals(time)) {
                    currentPosition = i;
                }
                List<KFInfo.KaifuListBean> listjiejinshi = (List<KFInfo.KaifuListBean>) timeGroupMap.get(time);
                // Appended, not replaced, so timeList keeps growing until clearData.
                timeList.add(time);
                kfTodayInfo.setTime(time);
                kfTodayInfo.setKaifu_list(listjiejinshi);
                todayInfoList.add(kfTodayInfo);
            }
        }
        return todayInfoList;
    }

}
