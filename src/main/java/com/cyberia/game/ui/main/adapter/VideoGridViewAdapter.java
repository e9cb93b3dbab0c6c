/*
 * A ListView/GridView-style adapter for games, showing a video cover, name, classify type,
 * download count and start time. Each row also shows either an introduction text or a row of
 * welfare tags. Rows are recycled through a ViewHolder stored in the convertView tag. Welfare tags
 * come from game_desc split on "+". Several parts become text tags cycling through three colours,
 * one non-empty part becomes a single tinted pill, and otherwise the row is left empty. Data is
 * appended with addData and emptied with clearData.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.GameInfo;

import java.util.ArrayList;
import java.util.List;

public class VideoGridViewAdapter extends BaseAdapter {
    private Context context;
    private List<GameInfo.GameListBean> mDatas;

    public VideoGridViewAdapter(Context context) {
        this.context = context;
        mDatas = new ArrayList<>();
    }

    public void addData(List<GameInfo.GameListBean> mDadta) {

        this .mDatas.addAll(mDadta);
        this.notifyDataSetChanged();
    }

    public void clearData () {

        this .mDatas.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions, so they shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates only when there is no recycled view. The holder stored in the tag saves the
        // findViewById lookups when a view is reused.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_zj, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GameInfo.GameListBean game = mDatas.get(position);
        holder.name.setText(game.getGame_name());
        String str = game.getGame_classify_type();
        // Empty values are written as "" rather than skipped, so a recycled row never keeps the
        // previous game's text.
        holder.intro.setText(StringUtil.isEmpty(str) ? "" : str);
        str = game.getGame_download_num();
        holder.downloadCount.setText(
                StringUtil.isEmpty(str) ? "" : str + context.getString(R.string.gyrwg));
        String introduction = game.getIntroduction();
        // A non-empty introduction wins. Exactly one of the text and the welfare row is visible,
        // and the welfare row is not rebuilt in this case.
        if (!StringUtil.isEmpty(introduction)) {
            holder.introText.setText(introduction);
            holder.introText.setVisibility(View.VISIBLE);
            holder.welfareLayout.setVisibility(View.GONE);
        } else {
            holder.welfareLayout.setVisibility(View.VISIBLE);
            holder.introText.setVisibility(View.GONE);
            str = game.getGame_desc() == null ? "" : game.getGame_desc();
            // The escaped plus splits on a literal "+". "A+B+C" gives three tags. "A+" gives just
            // "A" because trailing empty parts are dropped, so it takes the single-pill branch. An
            // empty string gives [""], which falls through to clearing the row.
            String[] array = str.split("\\+");
            if (array != null && array.length > 1) {
                // The layout is reused across rows, so old tags are removed before new ones are
                // added.
                holder.welfareLayout.removeAllViews();
                int length = array.length;
                for (int i = 0; i < length; i++) {
                    TextView textView = new TextView(context);
                    LinearLayout.LayoutParams layoutParams;
                    layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, 0, DisplayUtil.dip2px(6), 0);
                    textView.setLayoutParams(layoutParams);
                    textView.setSingleLine(true);
                    // dip2px already converts 12 dp to pixels, so the size is given in pixel units
                    // to avoid scaling it twice.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                    String strText = array[i];
                    textView.setText(strText);
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                    // Colours cycle by index: 0 and 3 get the first, 1 and 4 the second, 2 and 5
                    // the third.
                    if (0 == (i % 3)) {
                        textView.setTextColor(Color.parseColor("#FF4200"));
                    } else if (1 == (i % 3)) {
                        textView.setTextColor(Color.parseColor("#75D100"));
                    } else {
                        textView.setTextColor(Color.parseColor("#2893FF"));
                    }
                    holder.welfareLayout.addView(textView);
                }
            } else {
                if (!StringUtil.isEmpty(str)) {
                    TextView textView = new TextView(context);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    textView.setPadding(DisplayUtil.dip2px(5), DisplayUtil.dip2px(3), DisplayUtil.dip2px(5), DisplayUtil.dip2px(3));
                    textView.setLayoutParams(layoutParams);
                    textView.setSingleLine(true);
                    textView.setBackgroundResource(R.drawable.text_yuan_lv);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                    textView.setText(str);
                    textView.setBackgroundResource(R.drawable.text_yuan_lv);
                    // An alpha of 40 out of 255 makes the pill background faint while the text
                    // stays fully opaque.
                    textView.getBackground().setAlpha(40);
                    holder.welfareLayout.removeAllViews();
                    holder.welfareLayout.addView(textView);
                } else {
                    holder.welfareLayout.removeAllViews();
                }
            }
        }
        // starting_time is a string holding seconds. Long.decode also accepts "0x" hex and
        // leading-zero octal, so "010" decodes to 8. A non-numeric value throws
        // NumberFormatException during getView.
        holder.timeText.setText(TimeUtil.formatData(TimeUtil.dateFormatMDHM, Long.decode(game.getStarting_time()) * 1000));
        ImageLoaderUtils.displayFITXY(context, holder.icon, game.getVideo_img_url(), R.drawable.game_icon_default);
        return convertView;
    }

    class ViewHolder {
        protected ImageView icon;
        protected TextView name;
        protected TextView intro;
        protected TextView introText;
        protected TextView downloadCount;
        protected TextView timeText;
        protected LinearLayout welfareLayout;


        public ViewHolder(View convertView) {
            this.icon = convertView.findViewById(R.id.game_icon);
            this.name = convertView.findViewById(R.id.game_name);
            this.intro = convertView.findViewById(R.id.game_intro);
            this.introText = convertView.findViewById(R.id.intro_text);
            this.downloadCount = convertView.findViewById(R.id.dis_tag);
            this.timeText = convertView.findViewById(R.id.tv_time);
            this.welfareLayout = convertView.findViewById(R.id.welfare_parent);
        }
    }

}
