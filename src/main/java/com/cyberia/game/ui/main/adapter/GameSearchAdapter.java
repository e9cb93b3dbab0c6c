/*
 * Shows game search results as list rows, each with an icon, a name, a category line with the
 * player count, and either an intro text or a row of welfare tags. Rows come from modelList, which
 * addAllData replaces and addData appends to. getView recycles rows through a Holder kept in the
 * view tag. Because each binding step sets every view it touches, a reused row does not keep the
 * previous game's state, apart from the discount badge for unhandled status values.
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
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.GameInfo;

import java.util.ArrayList;
import java.util.List;

public class GameSearchAdapter extends BaseAdapter {

    /**
     * Backing list for getCount, getItem and getView. Each method that changes it calls
     * notifyDataSetChanged so the list view redraws.
     */
    private List<GameInfo.GameListBean> modelList = new ArrayList<>();


    public GameSearchAdapter(Context context) {
        super(context);

    }

    /**
     * Replaces the contents: clearData empties both this list and the base adapter's state, then
     * the new items are appended. Two change notifications are fired.
     */
    public void addAllData(List<GameInfo.GameListBean> data) {
        clearData();
        modelList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends to the current rows without clearing them, so the new items appear after the
     * existing ones.
     */
    public void addData(List<GameInfo.GameListBean> data) {
        modelList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void clearData() {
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
    public long getItemId(int i) {
        // The id is just the position, so ids shift when an item before it is removed.
        return i;
    }

    @Override
    public void removeItem(int positon) {
        super.removeItem(positon);
        // An int argument picks List.remove(int index), so this removes by position. A position
        // outside 0..size-1 throws IndexOutOfBoundsException.
        modelList.remove(positon);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder mHolder;
        // A new row is inflated only when the list view has no view to recycle. Otherwise the
        // cached Holder is read back from the tag set below.
        if (convertView == null) {
            mHolder = new Holder();
            convertView = layoutInflater.inflate(R.layout.item_game_search, null);
            mHolder.initViews(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (Holder) convertView.getTag();
        }
        final GameInfo.GameListBean item = modelList.get(position);
        int status = item.getGame_species_type();
        mHolder.game_name.setText(item.getGame_name());
        // substring(1, length) drops the first character of the classify type, so that value needs
        // at least one character. The count is followed by the literal suffix, giving text like
        // "<type> 丨 12人在玩".
        mHolder.tv_gameTag.setText(item.getGame_classify_type().substring(1, item.getGame_classify_type().length()) + " 丨 " + item.getHowManyPlay() + "人在玩");
        String intro = item.getIntroduction();
        // Only one of intro_text and welfare_parent is shown. A non-empty introduction wins, and
        // the welfare tags are built only when it is empty.
        if (!StringUtil.isEmpty(intro)) {
            mHolder.intro_text.setText(intro);
            mHolder.intro_text.setVisibility(View.VISIBLE);
            mHolder.welfare_parent.setVisibility(View.GONE);
        } else {
            mHolder.welfare_parent.setVisibility(View.VISIBLE);
            mHolder.intro_text.setVisibility(View.GONE);
            String game_desc = item.getGame_desc() == null ? "" : item.getGame_desc();

            // Splits on a literal '+'. String.split drops trailing empty parts: "A+B+C" gives
            // three tags, while "A+" gives ["A"] and falls through to the single-tag branch, which
            // shows "A+" as it is.
            String[] list = game_desc.split("\\+");

            if (list != null && list.length > 1) {
                // Recycled rows still hold the tags of the game they showed before. Clearing first
                // stops tags from building up.
                mHolder.welfare_parent.removeAllViews();
                for (int i = 0; i < list.length; i++) {
                    TextView textView = new TextView(mContext);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(0, 0, DisplayUtil.dip2px(6), 0);
                    textView.setLayoutParams(lp);
                    textView.setSingleLine(true);
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                    // The dip2px result is passed with COMPLEX_UNIT_PX, so the size is used as
                    // pixels and not scaled again.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                    textView.setText(list[i]);
                    // The tag colours cycle by index modulo 3. With four tags, indexes 0 and 3
                    // share the first colour, and 1 and 2 get the second and third.
                    if (i % 3 == 0) {
                        textView.setTextColor(Color.parseColor("#FF4200"));
                    } else if (i % 3 == 1) {
                        textView.setTextColor(Color.parseColor("#75D100"));
                    } else {
                        textView.setTextColor(Color.parseColor("#2893FF"));
                    }
                    mHolder.welfare_parent.addView(textView);
                }

            } else if (!StringUtil.isEmpty(game_desc)) {
                TextView textView = new TextView(mContext);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                textView.setPadding(DisplayUtil.dip2px(5), DisplayUtil.dip2px(3), DisplayUtil.dip2px(5), DisplayUtil.dip2px(3));
                textView.setLayoutParams(lp);
                textView.setSingleLine(true);
                textView.setBackgroundResource(R.drawable.text_yuan_lv);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                textView.setText(game_desc);
                textView.setBackgroundResource(R.drawable.text_yuan_lv);
                // Drawable alpha runs from 0 to 255, so 40 draws the background at about 16%
                // opacity.
                textView.getBackground().setAlpha(40);
                mHolder.welfare_parent.removeAllViews();
                mHolder.welfare_parent.addView(textView);
            } else {
                // An empty description leaves no tags, but the welfare row stays visible and
                // empty.
                mHolder.welfare_parent.removeAllViews();
            }
        }


        // game_image must be non-null because getThumb is called on it. R.mipmap.game_icon is
        // passed as the fallback image.
        ImageLoaderUtils.displayCorners(mContext, mHolder.game_icon, item.getGame_image().getThumb(), R.mipmap.game_icon);
        // Only the exact string "1" shows the animated badge. null or any other value hides it.
        if ("1".equals(item.getIs_ocp())) {
            mHolder.tv_red_time.setVisibility(View.VISIBLE);
            // 加载本地gif
            Glide.with(mContext).asGif().load(R.mipmap.ybsq_icon).into(mHolder.tv_red_time);
        } else {
            mHolder.tv_red_time.setVisibility(View.GONE);
        }
        // Status 1 hides the discount badge, while 2 and 3 share the same logic. For any other
        // value ll_zhekou keeps whatever visibility the recycled row last had.
        switch (status) {
            case 1:
                mHolder.ll_zhekou.setVisibility(View.GONE);
                break;
            case 2:
                if (item.getDiscount() != 1) {
                    float num = item.getDiscount();
                    // The discount is multiplied by ten before formatting. For example, 0.5f
                    // becomes 5.0f, and the string "5.0" goes to getSingleDouble2. A discount of
                    // exactly 1 hides the badge.
                    String d = num * 10 + "";
                    mHolder.dis_tag.setText(StringUtil.getSingleDouble2(d));
                    mHolder.ll_zhekou.setVisibility(View.VISIBLE);
                } else {
                    mHolder.ll_zhekou.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (item.getDiscount() != 1) {
                    float num = item.getDiscount();
                    String d = num * 10 + "";
                    mHolder.dis_tag.setText(StringUtil.getSingleDouble2(d));
                    mHolder.ll_zhekou.setVisibility(View.VISIBLE);
                } else {
                    mHolder.ll_zhekou.setVisibility(View.GONE);
                }
                break;
        }
        return convertView;
    }


    /**
     * Holds the row's child views, looked up once in initViews when the row is inflated, so
     * rebinding skips findViewById.
     */
    class Holder {
        private LinearLayout ll_zhekou;
        private ImageView tv_red_time;
        private TextView game_name;
        private TextView tv_gameTag;
        private LinearLayout welfare_parent;
        private ImageView game_icon;
        private TextView dis_tag;
        private TextView intro_text;


        void initViews(View convertView) {
            ll_zhekou = (LinearLayout) convertView.findViewById(R.id.ll_zhekou);
            game_name = (TextView) convertView.findViewById(R.id.game_name);
            welfare_parent = (LinearLayout) convertView.findViewById(R.id.welfare_parent);
            game_icon = (ImageView) convertView.findViewById(R.id.game_icon);
            tv_gameTag = (TextView) convertView.findViewById((R.id.tv_gameTag));
            dis_tag = (TextView) convertView.findViewById((R.id.dis_tag));
            tv_red_time = (ImageView) convertView.findViewById((R.id.tv_red_time));
            intro_text = (TextView) convertView.findViewById((R.id.intro_text));
        }
    }


}
