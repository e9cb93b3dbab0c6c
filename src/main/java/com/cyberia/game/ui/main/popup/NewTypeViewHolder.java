/*
 * Binds one banner item to its page view: a welfare row of colored tags built from the
 * '+'-separated game description, the banner image and game icon, the name, an intro line and an
 * optional discount tag. Each call rebuilds the welfare row first, since the same holder may be
 * bound again.
 */
package com.cyberia.game.ui.main.popup;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyberia.common.baseapp.BaseApplication;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.GameInfo;
import com.zhpan.bannerview.BaseViewHolder;

public class NewTypeViewHolder extends BaseViewHolder<GameInfo.BannerListBean> {


    public NewTypeViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(GameInfo.BannerListBean data, int position, int pageSize) {
        ImageView gameIcon = findView(R.id.game_icon);//大banner图片
        ImageView gamesIcon = findView(R.id.games_icon);//游戏图标
        TextView disTag = findView(R.id.dis_tag);//折扣
        TextView gameName = findView(R.id.game_name);//游戏名
        TextView gameIntro = findView(R.id.game_intro);//游戏介绍
        LinearLayout welfareParent = findView(R.id.welfare_parent);

        // Splits on a literal '+', which the regex must escape. A description without '+' gives
        // one part and leaves the welfare row empty.
        String[] temp = (data.getGame_desc() == null ? "" : data.getGame_desc()).split("\\+");
        // Clears tags from an earlier binding; without it a rebound holder would pile up old tags
        // beside the new ones.
        welfareParent.removeAllViews();
        if(temp != null && temp.length > 1) {
            for (int i = 0,length = temp.length; i < length; i++) {
                TextView textView = new TextView(BaseApplication.getAppContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0,0, DisplayUtil.dip2px(6f),0);
                textView.setLayoutParams(layoutParams);
                textView.setSingleLine(true);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                // The size is 12dp converted to pixels, so the unit must be COMPLEX_UNIT_PX rather
                // than the default.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,DisplayUtil.dip2px(12f));
                textView.setText(temp[i]);
                // Tag colors cycle by index with period three: for "A+B+C+D", A and D get #FF4200,
                // B gets #75D100 and C gets #2893FF.
                if(i % 3 == 1) {
                    textView.setTextColor(Color.parseColor("#75D100"));
                } else if(i % 3 == 0) {
                    textView.setTextColor(Color.parseColor("#FF4200"));
                } else {
                    textView.setTextColor(Color.parseColor("#2893FF"));
                }
                welfareParent.addView(textView);
            }
        }

        // Image failures, including a null game image whose getThumb() would throw, are caught so
        // the texts below are still set.
        try {
            ImageLoaderUtils.displayRadius(BaseApplication.getAppContext(),gameIcon,data.getImage(),R.mipmap.zhan_big_banner, 13);
            ImageLoaderUtils.displayCorners(BaseApplication.getAppContext(),gamesIcon,data.getGame_image().getThumb(), R.mipmap.game_icon);//游戏图标
        }catch (Exception e){
            e.getStackTrace();
        }
        String classify = data.getGame_classify_type().trim();
        gameName.setText(data.getGame_name().trim());//游戏名
        // Species type 3 shows only the classify text; any other type appends the play count, so
        // classify "RPG" with 120 players shows "RPG 丨 120人在玩".
        if (data.getGame_species_type()==3){
            gameIntro.setText(classify);
        }else {
            gameIntro.setText(classify+" 丨 "+ data.getHowManyPlay()+"人在玩");
        }
        // Type 1 always hides the discount tag; types 2 and 3 show it only when the discount
        // differs from 1.
        switch (data.getGame_species_type()){
            case 1:
                disTag.setText("");
                disTag.setVisibility(View.GONE);
                break;
            case 2:
                if (data.getDiscount()!=1){
                    // The discount is multiplied by ten and made a string before getSingleDouble2
                    // formats it; the tag is that result followed by 折.
                    disTag.setText(""+StringUtil.getSingleDouble2(data.getDiscount()*10+"")+"折");//折扣
                    disTag.setVisibility(View.VISIBLE);
                }else {
                    disTag.setText("");
                    disTag.setVisibility(View.GONE);
                }
                break;
            // Same display rule as type 2.
            case 3:
                if (data.getDiscount()!=1){
                    disTag.setText(""+StringUtil.getSingleDouble2(data.getDiscount()*10+"")+"折");//折扣
                    disTag.setVisibility(View.VISIBLE);
                }else {
                    disTag.setText("");
                    disTag.setVisibility(View.GONE);
                }
                break;
        }
    }
}
