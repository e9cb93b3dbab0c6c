/*
 * Lists trial-play tasks, each with a game icon, validity, requirement, coin reward and a circular
 * progress of remaining slots. A single button per row is driven by the remaining count and three
 * flags, giving the states claim task, in progress, claim reward, completed and all taken.
 * Claiming a task or a reward calls DataRequestUtil, and the bean and button change only in its
 * callback. A successful task claim also logs an analytics event and opens the game's detail page.
 * Tapping the row container opens the same page.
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
import com.cyberia.game.R;
import com.cyberia.game.bean.TryPlayInfo;
import com.cyberia.game.interfaces.FileCallBack;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.util.Constants;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.ToastUtil;
import com.cyberia.game.widget.CircleProgress;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TryPalyAdapter extends RecyclerView.Adapter<TryPalyAdapter.TypeHolder> {

    private Context context;
    private List<TryPlayInfo.ListBean> modelList = new ArrayList<>();

    public TryPalyAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends without clearing, exactly like addData; call clearData first to replace the list.
     */
    public void addAllData(List<TryPlayInfo.ListBean> mDadta) {
        this .modelList.addAll(mDadta);
        this.notifyDataSetChanged();
    }

    public void addData(List<TryPlayInfo.ListBean> mDadta) {
        this .modelList.addAll(mDadta);
        this.notifyDataSetChanged();
    }

    public void clearData () {
        this .modelList.clear();
        this.notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return modelList.size();
    }

    @Override
    public void onBindViewHolder(TypeHolder holder, int position) {
        // Declared final so the click callbacks below can read and update the same bean this row
        // shows.
        final TryPlayInfo.ListBean item = modelList.get(position);
        holder.game_name.setText(item.getGame_name());
        holder.tv_time.setText("有效期：" + item.getValidity());
        holder.tv_task_name.setText(item.getRequire());
        holder.tv_jinbi.setText(item.getCoin() + "金币");
        holder.tv_success.setText(item.getCoin());
        // Holders are recycled and only two branches below set a listener. Clearing it first stops
        // a row in another state from keeping a listener left by a previously bound task.
        holder.tv_success.setOnClickListener(null);
        ImageLoaderUtils.displayCorners(context, holder.game_icon, item.getGame_logo(), R.mipmap.game_icon);
        // total arrives as a string and is parsed here, so a non-numeric value throws
        // NumberFormatException during binding.
        holder.circle_progress_bar2.setMaxValue(Float.parseFloat(item.getTotal()));
        holder.circle_progress_bar2.setValue(item.getSurplus());
        // If surplus is 0, the row shows all taken whatever the flags. Otherwise is_receive 0
        // offers the claim, is_complete 0 shows in progress, and is_receive_coin 0 offers the
        // reward; anything else is completed. Example: surplus 3, is_receive 1, is_complete 1 and
        // is_receive_coin 0 show the reward button.
        if (item.getSurplus() != 0) {
            if (item.getIs_receive() == 0) {
                holder.tv_success.setText("领任务");
                holder.tv_success.setBackground(context.getResources().getDrawable(R.drawable.botton_yuan_huang));
                holder.tv_success.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                                // The view changes only inside the callback, and the message it
                                // receives is shown as a toast.
                                DataRequestUtil.getInstance(context).getReceiveTask(item.getId(), new FileCallBack() {
                                    @Override
                                    public void getCallBack(String o) {
                                        // The event carries the user's age, sex, level and
                                        // username from Constants plus this game's name.
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("age1", String.valueOf(Constants.age));
                                        map.put("sex", Constants.sex);
                                        map.put("level", Constants.level);
                                        map.put("username", Constants.username);
                                        map.put("gameName", item.getGame_name());
                                        MobclickAgent.onEventObject(context, "ClickToGetTrialTask", map);
                                        ToastUtil.showToast(o);
                                        // Setting is_receive to 1 makes a later rebind skip the
                                        // claim branch. The progress view shows surplus minus one,
                                        // but the bean's surplus is not changed, so a rebind draws
                                        // the stored value.
                                        item.setIs_receive(1);
                                        holder.circle_progress_bar2.setValue(item.getSurplus() - 1);
                                        holder.tv_success.setText("进行中");
                                        holder.tv_success.setBackground(context.getResources().getDrawable(R.drawable.botton_yuan_huang));
                                        GameDetailActivity.startAction(context, item.getGameid(), item.getGameid(), item.getGame_name(),"11");
                                    }
                                });
                    }
                });
            } else {
                if (item.getIs_complete() == 0) {
                    holder.tv_success.setText("进行中");
                    holder.tv_success.setBackground(context.getResources().getDrawable(R.drawable.botton_yuan_huang));
                } else {
                    if (item.getIs_receive_coin() == 0) {
                        holder.tv_success.setText("领奖励");
                        holder.tv_success.setBackground(context.getResources().getDrawable(R.drawable.botton_yuan_ff8));
                        holder.tv_success.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                        DataRequestUtil.getInstance(context).getReceiveReward(item.getId(), new FileCallBack() {
                                            @Override
                                            public void getCallBack(String o) {
                                                ToastUtil.showToast(o);
                                                // With is_receive_coin set to 1, a rebind of this
                                                // bean falls into the completed branch.
                                                item.setIs_receive_coin(1);
                                                holder.tv_success.setText("已完成");
                                                holder.tv_success.setBackground(context.getResources().getDrawable(R.drawable.botton_yuan_de13));
                                            }
                                        });
                            }
                        });
                    } else {
                        holder.tv_success.setText("已完成");
                        holder.tv_success.setBackground(context.getResources().getDrawable(R.drawable.botton_yuan_de13));
                    }
                }
            }
        } else {
            holder.tv_success.setText("已领完");
            holder.tv_success.setBackground(context.getResources().getDrawable(R.drawable.botton_yuan_de13));
        }
        // Set on every bind so the row opens the game that is bound to it now, not one from an
        // earlier bind.
        holder.rl_yi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameDetailActivity.startAction(context, item.getGameid(), item.getGameid(), item.getGame_name(),"11");
            }
        });
    }

    @Override
    public TypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //获得View
        View view = LayoutInflater.from(context).inflate(R.layout.item_tryplay, parent, false);
        //创建ViewHolder对象
        TypeHolder holder = new TypeHolder(view);
        return holder;
    }

    @Override
    public long getItemId(int i) {
        // Ids are row positions, so they shift when items are inserted or removed.
        return i;
    }

    public class TypeHolder extends RecyclerView.ViewHolder {
        private TextView        game_name;
        private ImageView       game_icon;
        private TextView        tv_time;
        private TextView        tv_task_name;
        private TextView        tv_jinbi;
        private TextView        tv_success;
        private LinearLayout    rl_yi;
        private CircleProgress  circle_progress_bar2;

        public TypeHolder(View itemView) {
            super(itemView);
            game_name = itemView.findViewById(R.id.game_name);
            game_icon = itemView.findViewById(R.id.game_icon);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_task_name = itemView.findViewById(R.id.tv_task_name);
            tv_jinbi = itemView.findViewById(R.id.tv_jinbi);
            tv_success = itemView.findViewById(R.id.tv_success);
            rl_yi = itemView.findViewById(R.id.rl_yi);
            circle_progress_bar2 = itemView.findViewById(R.id.circle_progress_bar2);
        }
    }
}
