/*
 * Binds one home banner page. The slide image is always loaded, stretched to fill its view. When
 * the slide's type is "game_info" and it carries game info, a game panel is shown with the icon,
 * the name, a line with category and player count, and a row of colored tags cut from the
 * description. Any other slide hides that panel. HomeBannerrAdapter creates these holders and
 * calls bindData for each page.
 */
package com.cyberia.game.ui.main.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.game.R;
import com.cyberia.game.bean.HomeListBean;
import com.zhpan.bannerview.BaseViewHolder;

public class HomeBannerHolder extends BaseViewHolder<HomeListBean.SwiperListBean> {
    public HomeBannerHolder(@NonNull View itemView, int mRoundCorner) {
        super(itemView);
    }

    @Override
    public void bindData(HomeListBean.SwiperListBean swiperListBean, int position, int pageSize) {
        ImageView img_gamePic = findView(R.id.img_gamePic);
        ImageView img_gameIcon = findView(R.id.img_gameIcon);
        TextView tv_gameName = findView(R.id.tv_gameName);
        TextView tv_gameType = findView(R.id.tv_gameType);
        LinearLayout ll_game = findView(R.id.ll_game);
        LinearLayout ll_welfare = findView(R.id.ll_welfare);


        // The image load comes first and does not depend on the slide type, so every page shows
        // its picture even when the game panel is hidden.
        ImageLoaderUtils.displayFITXY(itemView.getContext(), img_gamePic, swiperListBean.getImg(), R.mipmap.zhan_banner);

        // The constant is on the left of equals, so a null type takes the else branch and hides
        // the panel instead of throwing.
        if ("game_info".equals(swiperListBean.getType())) {
            if (swiperListBean.getGameinfo() != null){
                ll_game.setVisibility(View.VISIBLE);
                ImageLoaderUtils.displayCorners(itemView.getContext(), img_gameIcon, swiperListBean.getGameinfo().getGame_image().getThumb(), R.mipmap.game_icon);
                tv_gameName.setText(swiperListBean.getGameinfo().getGame_name());
                // substring(1, length) drops the first character of the classify type, so "abc"
                // becomes "bc". The type must therefore be non-null with at least one character.
                // The player count and the "人在玩" suffix follow a " 丨 " separator.
                tv_gameType.setText(
                        swiperListBean.getGameinfo().getGame_classify_type().substring(1, swiperListBean.getGameinfo().getGame_classify_type().length()) +
                                " 丨 " + swiperListBean.getGameinfo().getHowManyPlay() + "人在玩");
                // The "+" is escaped because split takes a regex. "a+b+c" gives three tags. A null
                // description becomes "", which splits into one empty string, so one empty tag is
                // added.
                String[] split = (swiperListBean.getGameinfo().getGame_desc() == null ? "" : swiperListBean.getGameinfo().getGame_desc()).split("\\+");
                // Holders are reused across pages, so the old tags must be removed before new ones
                // are added, or they would pile up.
                ll_welfare.removeAllViews();
                for (int i = 0, len = split.length; i < len; i++) {
                    TextView tv_describe = new TextView(itemView.getContext());
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // A 6dp right margin spaces each tag from the next.
                    layoutParams.setMargins(0, 0, DisplayUtil.dip2px(6), 0);
                    tv_describe.setLayoutParams(layoutParams);
                    tv_describe.setSingleLine(true);
                    // The size is given in pixels converted from 12dp, so the text follows density
                    // but not the user's font-scale setting.
                    tv_describe.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                    tv_describe.setText(split[i]);
                    tv_describe.setEllipsize(TextUtils.TruncateAt.END);
                    // Colors cycle in threes. Tags 0, 3, 6… get the first color, tags 1, 4… the
                    // second, and tags 2, 5… the third.
                    switch (i % 3) {
                        case 0:
                            tv_describe.setTextColor(Color.parseColor("#FF4200"));
                            break;
                        case 1:
                            tv_describe.setTextColor(Color.parseColor("#75D100"));
                            break;
                        default:
                            tv_describe.setTextColor(Color.parseColor("#2893FF"));
                            break;
                    }
                    ll_welfare.addView(tv_describe);
                }
            }else {
                // The panel is hidden explicitly because a reused view may still be visible from
                // an earlier game page.
                ll_game.setVisibility(View.GONE);
            }
        }else {
            ll_game.setVisibility(View.GONE);
        }



    }
}
