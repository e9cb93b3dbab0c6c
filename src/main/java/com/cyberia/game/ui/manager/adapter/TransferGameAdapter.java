/*
 * Binds each game of a transfer-out choice list into item_transfer_game through the quick-adapter
 * base, which calls convert for each row it shows. convert fills the name, a type-and-players line
 * and the logo, then rebuilds the welfare strip from game_desc: several '+'-separated parts become
 * colored tags, one part becomes a single framed tag, and an empty description falls back to the
 * introduction text.
 */
package com.cyberia.game.ui.manager.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.TransgerGameInfo;

/*  选择转出游戏的列表 */
public class TransferGameAdapter extends BaseMultiItemQuickAdapter<TransgerGameInfo.ListBean, BaseViewHolder> implements OnItemClickListener {

    /**
     * Registers item type 0 with item_transfer_game, the only layout this adapter knows.
     */
    public TransferGameAdapter() {
        super();
        addItemType(0, R.layout.item_transfer_game);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TransgerGameInfo.ListBean item) {
        helper.setText(R.id.tv_name, item.getGame_name());
        // A classify type of RPG and a play count of 120 give "RPG 丨 120人在玩".
        helper.setText(R.id.tv_gameType, item.getGame_classify_type() + " 丨 " + item.getHowManyPlay() + "人在玩");
        ImageView imageView = helper.getView(R.id.img_logo);
        ImageLoaderUtils.displayCorners(getContext(), imageView, item.getGame_image().getThumb(), R.mipmap.game_icon);


        LinearLayout welFare = helper.getView(R.id.ll_welfare);
        // Each bind first makes the strip visible and clears tv_content, because a recycled row
        // may have hidden the strip or shown an introduction.
        welFare.setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_content, "");
        String welfare = item.getGame_desc() == null ? "" : item.getGame_desc();
        // The '+' is escaped because split takes a regex. "A+B+C" gives three tags. Text without
        // '+' and empty text both give one element and fall to the single-tag branch. A null
        // game_desc is read as empty text.
        String[] welfareArr = welfare.split("\\+");
        if (welfareArr != null && welfareArr.length > 1) {
            // Old tags from a recycled row are removed before the new ones are added.
            welFare.removeAllViews();
            for (int i = 0, length = welfareArr.length; i < length; i++) {
                TextView textView = new TextView(getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, DisplayUtil.dip2px(6), 0);
                textView.setLayoutParams(layoutParams);
                textView.setSingleLine(true);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                // The size is dip2px(12) given in pixels, so the text is 12dp; each tag also has a
                // 6dp right gap and ends in an ellipsis when too long.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(6 * 2));
                textView.setText(welfareArr[i]);
                // Colors repeat every three tags: parts 0 and 3 share the first color, 1 and 4 the
                // second, 2 and 5 the third.
                switch (i % 3) {
                    case 0:
                        textView.setTextColor(Color.parseColor("#FF4200"));
                        break;
                    case 1:
                        textView.setTextColor(Color.parseColor("#75D100"));
                        break;
                    default:
                        textView.setTextColor(Color.parseColor("#2893FF"));
                        break;
                }
                welFare.addView(textView);
            }
        } else {
            // A single non-empty part is shown whole in one padded tag with the text_yuan_lv
            // background.
            if (!StringUtil.isEmpty(welfare)) {
                TextView textView = new TextView(getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                textView.setPadding(DisplayUtil.dip2px(5), DisplayUtil.dip2px(3), DisplayUtil.dip2px(5), DisplayUtil.dip2px(3));
                textView.setLayoutParams(layoutParams);
                textView.setSingleLine(true);
                textView.setBackgroundResource(R.drawable.text_yuan_lv);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(6 * 2));
                textView.setText(welfare);
                textView.setBackgroundResource(R.drawable.text_yuan_lv);
                welFare.removeAllViews();
                welFare.addView(textView);
            } else {
                // With no description the strip is emptied, and it is hidden in favor of
                // tv_content only when an introduction exists.
                welFare.removeAllViews();
                //如果游戏详情有介绍，就显示介绍
                if (!StringUtil.isEmpty(item.getIntroduction())) {
                    helper.setText(R.id.tv_content, item.getIntroduction());
                    helper.findView(R.id.tv_content).setVisibility(View.VISIBLE);
                    welFare.setVisibility(View.GONE);
                }
            }
        }
    }
}
