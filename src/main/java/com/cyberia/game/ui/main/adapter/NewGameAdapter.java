/*
 * Shows a list of game entries in a RecyclerView, one row per NewGameList item held in modelList.
 * Callers fill or replace that list through addAllData, addData, clearData and removeItem, and
 * each of these redraws every row. onCreateViewHolder inflates item_newgame_time and TypeHolder
 * caches its child views. onBindViewHolder then fills the date header, start time, summary line,
 * intro text or tag labels, icon and discount badge. A row tap logs an analytics event built from
 * Constants user fields and game fields, then opens GameDetailActivity; unRegister detaches the
 * listener of every OkDownload task by that task's progress tag.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.NewGameList;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.util.Constants;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewGameAdapter extends RecyclerView.Adapter<NewGameAdapter.TypeHolder> {
    public static final int TYPE_ALL = 0;
    public static final int TYPE_ING = 2;
    public static final int TYPE_FINISH = 1;

    /**
     * Rows in display order; the positions given to onBindViewHolder and removeItem index into
     * this list.
     */
    private List<NewGameList> modelList;
    private Context mContext;

    public NewGameAdapter(Context mContext) {
        this.mContext = mContext;
        modelList = new ArrayList<>();
    }
    /**
     * Returns the task's progress tag, which unRegister uses as the key of the listener to remove.
     */
    private String createTag(DownloadTask task) {
        return task.progress.tag;
    }


    /**
     * Replaces the contents: clearData runs first, then the new items are appended and the list
     * redrawn.
     */
    public void addAllData(List<NewGameList> homeInfoList) {
        clearData();
        modelList.addAll(homeInfoList);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing rows without clearing them.
     */
    public void addData(List<NewGameList> homeInfoList) {
        modelList.addAll(homeInfoList);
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
     * Removes one row by index and redraws every row; an index outside 0..size-1 makes ArrayList
     * throw IndexOutOfBoundsException.
     */
    public void removeItem(int position) {
        modelList.remove(position);
        notifyDataSetChanged();

    }

    //注销所有下载任务的监听
    public void unRegister() {
        for (DownloadTask task : OkDownload.getInstance().getTaskMap().values()) {
            task.unRegister(createTag(task));
        }
    }


    @Override
    public void onBindViewHolder(TypeHolder typeHolder, final int position) {
        final NewGameList newGame = modelList.get(position);

        // A non-null group gives the row a date header. The header shows the yyjrsf resource when
        // the group equals TimeUtil.getCurrentDay3(), yyzrsf when it equals
        // TimeUtil.getNextDays(-1), and otherwise the group string itself; a null group hides the
        // header.
        if(newGame.getGroup()!=null){
            typeHolder.tv_time.setVisibility(View.VISIBLE);
            if(TimeUtil.getCurrentDay3().equals(newGame.getGroup())){
                typeHolder.tv_time.setText(mContext.getString(R.string.yyjrsf));
            }else if(TimeUtil.getNextDays(-1).equals(newGame.getGroup())){
                typeHolder.tv_time.setText(mContext.getString(R.string.yyzrsf));
            }else{
                typeHolder.tv_time.setText(newGame.getGroup());
            }
        }else{
            typeHolder.tv_time.setVisibility(View.GONE);
        }

        // The start-time block is shown only when the item's time equals that same
        // getCurrentDay3() string.
        if(TimeUtil.getCurrentDay3().equals(newGame.getTime())){
            typeHolder.ll_startTime.setVisibility(View.VISIBLE);
        }else{
            typeHolder.ll_startTime.setVisibility(View.GONE);
        }
        String timeStr=newGame.getStart_time();
        // Splits on colons, so "10:30" puts "10" in the hour view and "30" in the minute view; a
        // value with no colon leaves both views as they were.
        String times[]=timeStr.split(":");
        if(times.length>1){
            typeHolder.tv_timeHour.setText(times[0]);
            typeHolder.tv_timeMinute.setText(times[1]);
        }

        int game_species_type = newGame.getGame_species_type();

        typeHolder.game_name.setText(newGame.getGame_name());

        // Summary line: the trimmed classify type, a separator, then the play count with a fixed
        // suffix.
        typeHolder.game_intro.setText(newGame.getGame_classify_type().trim()+" 丨 " +newGame.getHowManyPlay()+"人在玩");

        String introduction = newGame.getIntroduction();
        // A non-empty introduction is shown as plain text and hides the label row; otherwise the
        // label row is rebuilt from game_desc.
        if (!StringUtil.isEmpty(introduction)) {

            typeHolder.intro_text.setText(introduction);

            typeHolder.intro_text.setVisibility(View.VISIBLE);
            typeHolder.welfare_parent.setVisibility(View.GONE);

        } else {
            typeHolder.welfare_parent.setVisibility(View.VISIBLE);
            // Holders are recycled, so clearing first stops the previous row's labels from staying
            // in the label row.
            typeHolder.welfare_parent.removeAllViews();
            typeHolder.intro_text.setVisibility(View.GONE);

            String game_desc = newGame.getGame_desc() == null ? "" : newGame.getGame_desc();
            // Splits on literal plus signs: "a+b+c" gives three labels, while "a" or "a+" gives
            // one part (Java drops trailing empty parts) and goes to the single-label branch.
            String[] game_dess = game_desc.split("\\+");
            if (game_dess != null && game_dess.length > 1) {
                typeHolder.welfare_parent.removeAllViews();

                for (int i = 0, len = game_dess.length; i < len; i++) {
                    {
                        TextView labelText = new TextView(mContext);

                        ViewGroup.LayoutParams lp = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);

                        LinearLayout.LayoutParams linearLp = (LinearLayout.LayoutParams) lp;
                        linearLp.setMargins(0, 0, DisplayUtil.dip2px(6), 0);
                        labelText.setLayoutParams(linearLp);

                        labelText.setSingleLine(true);
                        labelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                        labelText.setText(game_dess[i]);

                        labelText.setEllipsize(TextUtils.TruncateAt.END);
                        labelText.setTextColor(Color.parseColor("#FAB72B"));
                        // Colour comes from i % 3, so labels 0 and 3 share the first colour, 1 and
                        // 4 the second, and 2 and 5 the third.
                        int index = i % 3;
                        if (index == 0) {
                            labelText.setTextColor(Color.parseColor("#FF4200"));
                        } else if (index == 1) {
                            labelText.setTextColor(Color.parseColor("#75D100"));
                        } else {
                            labelText.setTextColor(Color.parseColor("#2893FF"));
                        }
                        typeHolder.welfare_parent.addView(labelText);
                    }
                }

            } else {
                // A one-part description becomes one padded label on the text_yuan_lv background,
                // at alpha 40 out of 255. An empty description adds no label.
                if (!StringUtil.isEmpty(game_desc)) {
                    TextView labelText = new TextView(mContext);

                    ViewGroup.LayoutParams lp = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    labelText.setPadding(DisplayUtil.dip2px(5), DisplayUtil.dip2px(3), DisplayUtil.dip2px(5),
                            DisplayUtil.dip2px(3));
                    labelText.setLayoutParams(lp);

                    labelText.setSingleLine(true);

                    labelText.setBackgroundResource(R.drawable.text_yuan_lv);
                    labelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                    labelText.setText(game_desc);
                    labelText.setBackgroundResource(R.drawable.text_yuan_lv);
                    labelText.getBackground().setAlpha(40);
                    typeHolder.welfare_parent.removeAllViews();
                    typeHolder.welfare_parent.addView(labelText);
                }
            }
        }
        int defaultRes = R.mipmap.game_icon;
        // Loads the thumbnail with rounded corners, falling back to the game_icon mipmap.
        ImageLoaderUtils.displayCorners(mContext, typeHolder.game_icon, newGame.getThumb(), defaultRes);



        // Type 1 never shows a discount, and types 2 and 3 show it unless the discount equals 1.
        // The value shown is ten times the discount, so 0.8 becomes "8.0" before
        // StringUtil.getSingleDouble2 receives it. Any other type leaves the discount views as the
        // recycled holder had them.
        switch (game_species_type) {
            case 1:
                typeHolder.tv_discount.setText("");
                typeHolder.ll_discount.setVisibility(View.GONE);
                break;
            case 2:
                if (newGame.getDiscount() != 1) {
                    typeHolder.tv_discount.setText(StringUtil.getSingleDouble2(10 * newGame.getDiscount() + ""));
                    typeHolder.ll_discount.setVisibility(View.VISIBLE);
                } else {
                    typeHolder.tv_discount.setText("");
                    typeHolder.ll_discount.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (newGame.getDiscount() != 1) {
                    typeHolder.tv_discount.setText(StringUtil.getSingleDouble2(10 * newGame.getDiscount() + ""));
                    typeHolder.ll_discount.setVisibility(View.VISIBLE);
                } else {
                    typeHolder.tv_discount.setText("");
                    typeHolder.ll_discount.setVisibility(View.GONE);
                }
                break;
        }

        // A new listener is set on every bind, so it always captures the item now bound to this
        // holder.
        typeHolder.itemView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Event attributes combine the current user's age, sex, level and username from
                // Constants with this game's type, classify names and name; age and type are sent
                // as strings.
                Map<String, Object> map = new HashMap<>();
                map.put("age1", String.valueOf(Constants.age));
                map.put("sex", Constants.sex);
                map.put("level", Constants.level);
                map.put("username",Constants.username);
                map.put("game_species_type1", String.valueOf(newGame.getGame_species_type()));
                map.put("game_classify_names", newGame.getGame_classify_type());
                map.put("gameName", newGame.getGame_name());
                MobclickAgent.onEventObject(mContext, "ViewGameDetailsOnStartingTodayPag", map);

                // The detail screen opens only after the event has been logged.
                GameDetailActivity.startAction(mContext, newGame.getGame_id(), newGame.getGame_name());
            }
        });

    }

    @NonNull
    @Override
    public TypeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type uses the same layout; viewType is ignored.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_newgame_time, parent, false);
        TypeHolder typeHolder = new TypeHolder(inflate);
        return typeHolder;
    }
    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an item's id changes when rows before it are added or
        // removed.
        return position;
    }

    /**
     * Looks up each child view once per inflated row, so binding does not search the view tree
     * again.
     */
    public class TypeHolder extends RecyclerView.ViewHolder {
        private ImageView game_icon;
        private TextView game_name, intro_text, game_intro, tv_timeHour,tv_time,tv_timeMinute,tv_discount;
        private LinearLayout welfare_parent, game_top_parent, ll_gameTag, ll_startTime,ll_discount;

        public TypeHolder(View inflate) {
            super(inflate);
            tv_time=inflate.findViewById(R.id.tv_time);
            game_name = inflate.findViewById(R.id.game_name);
            game_icon = inflate.findViewById(R.id.game_icon);
            welfare_parent = inflate.findViewById(R.id.welfare_parent);
            game_intro = inflate.findViewById(R.id.game_intro);
            intro_text = inflate.findViewById(R.id.intro_text);
            ll_startTime = inflate.findViewById(R.id.ll_startTime);
            tv_timeHour = inflate.findViewById(R.id.tv_timeHour);
            tv_timeMinute = inflate.findViewById(R.id.tv_timeMinute);
            game_top_parent = inflate.findViewById(R.id.game_top_parent);
            ll_discount = inflate.findViewById(R.id.ll_discount);
            ll_gameTag = inflate.findViewById(R.id.ll_gameTag);
            tv_discount = inflate.findViewById(R.id.tv_discount);
        }
    }

}
