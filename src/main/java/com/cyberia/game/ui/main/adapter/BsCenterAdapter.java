/*
 * Shows one row per game offering vouchers: the game's icon, its rounded total amount, name,
 * category and player count, the voucher count, and either an introduction or a row of coloured
 * welfare tags. Rows enter through DateAll, which appends; clearData and removeItem keep the base
 * class and modelList in step. Each row view is recycled through a Holder stored in its tag, so
 * getView must set every field on every bind. Both tap targets in a row log the same analytics
 * event and open the game detail screen.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.NewVoucherList;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.util.Constants;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BsCenterAdapter extends BaseAdapter {
    //数据
    private List<NewVoucherList.ListBean> modelList;
    /**
     * Kept alongside the base class's mContext; only the analytics calls use it.
     */
    Context context;
    private int types;

    public BsCenterAdapter(Context context) {
        super(context);
        this.context = context;
        modelList = new ArrayList<>();
    }

    /**
     * Appends to the current rows instead of replacing them, so a further page adds to what is
     * shown; call clearData first to start over.
     */
    public void DateAll(List<NewVoucherList.ListBean> list) {
        modelList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void clearData() {
        // Clears the base class's state as well as modelList, then refreshes so getCount reads
        // zero.
        super.clearData();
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Holder holder;
        // Reuses a recycled row when the list hands one back; the Holder in its tag saves a
        // findViewById pass on each bind.
        if (convertView == null) {
            holder = new Holder();
            convertView = layoutInflater.inflate(R.layout.item_bsc, null);
            holder.bindViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // Because rows are recycled, each field below is set on every bind, or it would keep the
        // previous row's value.
        final NewVoucherList.ListBean model = modelList.get(position);

        // Only the icon load checks for missing game_info; the lines after it call getGame_info()
        // directly and need it non-null.
        if (model.getGame_info() != null && model.getGame_info().getGame_image() != null) {
            ImageLoaderUtils.displayCorners(mContext, holder.game_icon, model.getGame_info().getGame_image().getThumb(), R.mipmap.game_icon);
        }

        // total_amount arrives as text and is parsed, then rounded to a whole number: "9.5"
        // becomes 10 and "9.4" becomes 9. Text that is not a number makes parseFloat throw.
        holder.tv_jine.setText(""+Math.round(Float.parseFloat(model.getTotal_amount())));
        holder.tv_game_name.setText(model.getGame_info().getGame_name());
        // Joins the trimmed category with the player count, e.g. category "RPG " and 300 players
        // give "RPG 丨 300人在玩".
        holder.game_intro.setText(model.getGame_info().getGame_classify_type().trim()+" 丨 "+model.getGame_info().getHowManyPlay()+"人在玩");
        holder.tv_hamay.setText("共" + model.getCount_amount() + "张劵");

        String introduction = model.getGame_info().getIntroduction();

        // A non-empty introduction takes the slot and hides the welfare tags; otherwise the tags
        // are built from game_desc, with null treated as empty.
        if (!StringUtil.isEmpty(introduction)) {
            holder.intro_text.setText(introduction);
            holder.intro_text.setVisibility(View.VISIBLE);
            holder.welfare_parent.setVisibility(View.GONE);
        } else {
            holder.welfare_parent.setVisibility(View.VISIBLE);
            holder.intro_text.setVisibility(View.GONE);
            String game_welfare = model.getGame_info().getGame_desc() == null ? "" : model.getGame_info().getGame_desc();
            // Splits on a literal '+', escaped because split takes a regex; trailing empty pieces
            // are dropped, so "A+B+" gives two tags while "A+" gives one piece and falls to the
            // single-tag branch.
            String[] gameWelfare = game_welfare.split("\\+");
            if (gameWelfare != null && gameWelfare.length > 1) {
                // Tags from the row this view last showed are removed before the new ones are
                // added.
                holder.welfare_parent.removeAllViews();
                for (int i = 0, s = gameWelfare.length; i < s; i++) {

                    TextView genre = new TextView(mContext);

                    LinearLayout.LayoutParams flgLps = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    flgLps.setMargins(0, 0, DisplayUtil.dip2px(6), 0);
                    genre.setLayoutParams(flgLps);
                    genre.setSingleLine(true);
                    genre.setEllipsize(TextUtils.TruncateAt.END);
                    // The size is given in pixels from a dp conversion, so it follows screen
                    // density but not the user's font scale.
                    genre.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                    genre.setText(gameWelfare[i]);
                    // Colours cycle by index: tags 0, 3, 6 get the first, tags 1, 4, 7 the second,
                    // the rest the third.
                    if (i % 3 == 0) {
                        genre.setTextColor(Color.parseColor("#FF4200"));
                    } else if (i % 3 == 1) {
                        genre.setTextColor(Color.parseColor("#75D100"));
                    } else {
                        genre.setTextColor(Color.parseColor("#2893FF"));
                    }

                    holder.welfare_parent.addView(genre);
                }

            } else {
                // One piece: a single padded tag on a rounded background showing the whole desc
                // text, so "A+" still reads "A+". An empty desc leaves the row with no tags.
                if (!StringUtil.isEmpty(game_welfare)) {
                    TextView genre = new TextView(mContext);

                    LinearLayout.LayoutParams flgLps = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    genre.setPadding(DisplayUtil.dip2px(5), DisplayUtil.dip2px(3), DisplayUtil.dip2px(5), DisplayUtil.dip2px(3));
                    genre.setLayoutParams(flgLps);
                    genre.setSingleLine(true);
                    genre.setBackgroundResource(R.drawable.text_yuan_lv);
                    genre.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                    genre.setText(game_welfare);
                    genre.setBackgroundResource(R.drawable.text_yuan_lv);
                    // 0.16 * 255 = 40.8, which the cast truncates to an alpha of 40 out of 255.
                    genre.getBackground().setAlpha((int) (0.16 * 255));
                    holder.welfare_parent.removeAllViews();
                    holder.welfare_parent.addView(genre);
                } else {
                    holder.welfare_parent.removeAllViews();
                }
            }


        }

        // Both tap targets log the profile values held in Constants plus the game's type, category
        // and name, then open the detail screen. The listeners are set on every bind so they
        // capture this row's model rather than a recycled one's.
        holder.rl_tizhaun.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("age1", String.valueOf(Constants.age));
                map.put("sex", Constants.sex);
                map.put("level", Constants.level);
                map.put("username", Constants.username);
                map.put("game_species_type1", String.valueOf(model.getGame_info().getGame_species_type()));//游戏种类
                map.put("game_classify_names", model.getGame_info().getGame_classify_type());//游戏分类名称
                map.put("gameName", model.getGame_info().getGame_name());//游戏名称
                MobclickAgent.onEventObject(context, "ClickToGetTheVoucherOfCouponCenter", map);
                GameDetailActivity.startAction(mContext, model.getGame_id(), model.getGame_id(), model.getGame_name(), "12");
            }
        });
        holder.down_btn.setOnClickListener(new OnNoDoubleClickListener() {

            @Override
            public void onNoDoubleClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("age1", String.valueOf(Constants.age));
                map.put("sex", Constants.sex);
                map.put("level", Constants.level);
                map.put("username", Constants.username);
                map.put("game_species_type1", String.valueOf(model.getGame_info().getGame_species_type()));//游戏种类
                map.put("game_classify_names", model.getGame_info().getGame_classify_type());//游戏分类名称
                map.put("gameName", model.getGame_info().getGame_name());//游戏名称
                MobclickAgent.onEventObject(context, "ClickToGetTheVoucherOfCouponCenter", map);
                GameDetailActivity.startAction(mContext, model.getGame_id(), model.getGame_id(), model.getGame_name(), "12");
            }
        });

        return convertView;
    }

    @Override
    public void removeItem(int position) {
        // Positions after the removed one shift down by one; updating both the base class and
        // modelList keeps the indexes aligned.
        super.removeItem(position);
        modelList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Caches the row's child views once per inflated row.
     */
    class Holder {
        private ImageView game_icon;
        private TextView tv_jine;
        private TextView tv_game_name;
        private TextView game_intro;
        private TextView tv_hamay;
        private TextView intro_text;
        private RelativeLayout down_btn;
        private RelativeLayout rl_tizhaun;
        private LinearLayout welfare_parent;

        void bindViews(View rootView) {
            game_icon = (ImageView) rootView.findViewById(R.id.game_icon);
            tv_jine = (TextView) rootView.findViewById(R.id.tv_jine);
            tv_game_name = (TextView) rootView.findViewById(R.id.tv_game_name);
            game_intro = (TextView) rootView.findViewById(R.id.game_intro);
            tv_hamay = (TextView) rootView.findViewById(R.id.tv_hamay);
            intro_text = (TextView) rootView.findViewById(R.id.intro_text);
            down_btn = (RelativeLayout) rootView.findViewById(R.id.down_btn);
            rl_tizhaun = (RelativeLayout) rootView.findViewById(R.id.rl_tizhaun);
            welfare_parent = (LinearLayout) rootView.findViewById(R.id.welfare_parent);
        }

    }

}
