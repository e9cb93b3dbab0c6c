/*
 * Shows upcoming games in a RecyclerView, each item with a cover image, a small icon, the name, a
 * launch time and a button that toggles the user's reservation. Binding reads the reservation flag
 * from the row's bean into the button's selected state. Tapping the button calls the reserve or
 * cancel request, and its callback writes the new flag back into the bean and repaints the button
 * only if the holder still shows that bean. Tapping ll_quan logs an analytics event and opens the
 * detail screen; both taps are refused in teen mode.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.HomeListBean;
import com.cyberia.game.interfaces.HomeYyCallBack;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.Constants;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TheyyAdapter extends RecyclerView.Adapter<TheyyAdapter.TypeHolder> {

    private List<HomeListBean.ListBeanX.ReserverGameslistBean> modelList = new ArrayList<>();
    private Context context;
    /**
     * Sent with the ll_quan tap event; set here only by addData.
     */
    String title;

    public TheyyAdapter(Context context) {
        this.context = context;
    }

    public void addAllData(List<HomeListBean.ListBeanX.ReserverGameslistBean> dataList) {
        modelList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Unlike in the list adapters above, nothing is cleared here: rows are appended and only the
     * title is replaced, so a fresh list needs clearData first.
     */
    public void addData(List<HomeListBean.ListBeanX.ReserverGameslistBean> dataList,String title) {
        modelList.addAll(dataList);
        this.title=title;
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


    @Override
    public void onBindViewHolder(final TypeHolder holder, final int position) {
        final HomeListBean.ListBeanX.ReserverGameslistBean bean = modelList.get(position);
        // An exception from either image load lands in this catch, so the name, time and button
        // still bind; if the first load throws, the second is skipped.
        try {
            ImageLoaderUtils.displayRadius(context, holder.game_icon, bean.getVideo_img_url(), R.mipmap.banner_photo, 13);
            ImageLoaderUtils.displayRadius(context, holder.game_icon_somle, bean.getGame_image().getThumb(), R.mipmap.game_photo, 13);
        } catch (Exception e) {
            e.getStackTrace();
        }
        holder.tv_gamename.setText(bean.getGame_name());
        // starting_time is a string of seconds; Long.decode parses it and the product gives
        // milliseconds, e.g. "60" becomes 60000. A non-numeric value throws here, outside the try
        // block.
        String time = TimeUtil.formatData(TimeUtil.dateFormatMDHM, Long.decode(bean.getStarting_time()) * 1000);
        holder.tv_time.setText(time + "首发");
        // Only 0 means not reserved; any other value shows the reserved state, and the selected
        // flag set here decides the click branch below.
        if (bean.isIs_reserve() == 0) {
            holder.receive_bar.setSelected(false);
            holder.receive_bar.setText("预约");
        } else {
            holder.receive_bar.setSelected(true);
            holder.receive_bar.setText("已预约");
        }
        holder.ll_quan.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Teen mode stops the tap before any event is logged or screen opened.
                if (DataUtil.getTeenMode(context)){
                    ToastUtil.showToast(context.getResources().getString(R.string.is_youth_model));
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("age1", String.valueOf(Constants.age));
                map.put("sex", Constants.sex);
                map.put("level", Constants.level);
                map.put("username", Constants.username);
                map.put("game_species_type1", "1");
                map.put("game_classify_names", bean.getGame_classify_type());
                map.put("gameName", bean.getGame_name());
                map.put("tetle", title);
                map.put("newtetle",title);
                map.put("NandY", "Y");
                MobclickAgent.onEventObject(context, "ClickTheGameInTheTopicNew", map);

                GameDetailActivity.startAction(context,
                        bean.getGame_id(), bean.getGame_name(), "1");
            }
        });
        holder.receive_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DataUtil.getTeenMode(context)){
                    ToastUtil.showToast(context.getResources().getString(R.string.is_youth_model));
                    return;
                }
                // Logged-out users are sent to the login screen and no request is made.
                if (DataUtil.isLogin(context)) {
                    // The button's current selected state, not the bean, picks the request:
                    // selected means cancel, otherwise reserve.
                    if (holder.receive_bar.isSelected()) {
                        DataRequestUtil.getInstance(context).getcancelReserveGame(bean.getMaiyou_gameid(), "", new HomeYyCallBack() {
                            @Override
                            public void getCallBack() {
                                // The bean is updated first so any later rebind shows the new
                                // state even if this holder now shows another game.
                                bean.setIs_reserve(0);
                                // The holder may have been recycled for another game while the
                                // request was in flight; repainting only when it still shows this
                                // bean keeps the result off the wrong item, while the toast
                                // appears either way.
                                if (isBoundTo(holder, bean)) {
                                    holder.receive_bar.setSelected(false);
                                    holder.receive_bar.setText("预约");
                                }
                                ToastUitl.showShort("已取消预约");
                            }
                        });
                    } else {
                        DataRequestUtil.getInstance(context).getreserveGame(bean.getMaiyou_gameid(), "", new HomeYyCallBack() {
                            @Override
                            public void getCallBack() {
                                bean.setIs_reserve(1);
                                if (isBoundTo(holder, bean)) {
                                    holder.receive_bar.setSelected(true);
                                    holder.receive_bar.setText("已预约");
                                }
                                ToastUitl.showShort("预约成功");
                            }
                        });

                    }
                } else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
            }
        });
    }

    @Override
    public TypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching lets the layout params come from the
        // RecyclerView, which attaches the view itself.
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_newgame_yy, parent, false);
        TypeHolder vh = new TypeHolder(view);
        return vh;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * True only when the holder has a valid adapter position inside the list and that row is the
     * very same object as bean, by identity rather than equals; if rows were removed so the
     * position is past the end, the size check stops get from throwing.
     */
    private boolean isBoundTo(TypeHolder holder, Object bean) {
        int pos = holder.getAdapterPosition();
        return pos != RecyclerView.NO_POSITION && pos < modelList.size() && modelList.get(pos) == bean;
    }

    /**
     * Finds the child views once when the item is created, so each bind only sets values and
     * listeners.
     */
    public class TypeHolder extends RecyclerView.ViewHolder {

        private TextView tv_gamename, tv_time;
        private ImageView game_icon_somle, game_icon;
        private LinearLayout ll_quan;
        TextView receive_bar;

        public TypeHolder(View view) {
            super(view);
            tv_gamename = itemView.findViewById(R.id.tv_gamename);
            tv_time = itemView.findViewById(R.id.tv_time);
            game_icon_somle = itemView.findViewById(R.id.game_icon_somle);
            game_icon = itemView.findViewById(R.id.game_icon);
            ll_quan=itemView.findViewById(R.id.ll_quan);
            receive_bar=itemView.findViewById(R.id.receive_bar);
        }
    }
}
