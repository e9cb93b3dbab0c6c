/*
 * Binds gift-pack rows for the welfare centre in a BaseQuickAdapter list, one GiftBean.ItemsBeanX
 * per row. A row shows the game icon, name and type line, then either the game's introduction or
 * welfare tags built from game_desc. After that come a discount badge chosen by species type, the
 * pack name, content and usage text, and a receive button. Tag views are created in code and
 * cleared before each fill, since rows are reused.
 */
package com.cyberia.game.ui.manager.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.WelfareCenterBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Describe:福利中心礼包适配器
 */
public class WelfareCenterGiftAdapter extends BaseQuickAdapter<WelfareCenterBean.GiftBean.ItemsBeanX, BaseViewHolder> {


    public WelfareCenterGiftAdapter(List<WelfareCenterBean.GiftBean.ItemsBeanX> data) {
        super(R.layout.item_welfare_center_gift, data);
    }


    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull WelfareCenterBean.GiftBean.ItemsBeanX item) {
        ImageView gameImg = helper.getView(R.id.img_gameIcon);
        ImageLoaderUtils.displayRound(getContext(), gameImg, item.getGame_image().getThumb(), R.mipmap.zhan_banner);

        helper.setText(R.id.tv_gameName, item.getGame_name());
        int type =  item.getGame_species_type();
        // The first character of game_classify_type is dropped, so "xRPG" shows "RPG"; the string
        // must be non-null and at least one character long. Species type 3 shows only that; other
        // types add " · " and the Android size from gama_size.
        if(type==3){
            helper.setText(R.id.tv_gameType, item.getGame_classify_type().substring(1, item.getGame_classify_type().length()));//去掉首字符
        }else{
            helper.setText(R.id.tv_gameType, item.getGame_classify_type().substring(1, item.getGame_classify_type().length())+" · "+item.getGama_size().getAndroid_size());//去掉首字符
        }


        TextView tv_desc = helper.getView(R.id.tv_gameDesc);
        LinearLayout ll_welfare = helper.getView(R.id.ll_welfare);
        LinearLayout ll_discount = helper.getView(R.id.ll_discount);
        TextView tv_discount = helper.getView(R.id.tv_discount);
        TextView tv_giftName = helper.getView(R.id.tv_giftName);
        TextView tv_giftContent = helper.getView(R.id.tv_giftContent);
        TextView tv_useDesc = helper.getView(R.id.tv_desc);
        TextView tv_receive = helper.getView(R.id.tv_receive);
        View v_lineBottom = helper.getView(R.id.v_lineBottom);

        String desc = item.getIntroduction();
        // A non-empty introduction replaces the welfare tags; otherwise the tags are built from
        // game_desc.
        if (!StringUtil.isEmpty(desc)) {
            tv_desc.setText(desc);
            tv_desc.setVisibility(View.VISIBLE);
            ll_welfare.setVisibility(View.GONE);
        } else {
            ll_welfare.setVisibility(View.VISIBLE);
            tv_desc.setVisibility(View.GONE);
            String welfare = item.getGame_desc() == null ? "" : item.getGame_desc();
            // Splits on a literal "+", e.g. "a+b+c" gives three tags. A null game_desc is
            // read as "".
            String[] welfares = welfare.split("\\+");

            // More than one part means a "+" split the text, so "a+b" gives two tags. Each part
            // becomes a single-line, end-ellipsized TextView with 12dp text and a 6dp right
            // margin. Colours cycle by index mod 3: parts 0 and 3 use the first, 1 and 4 the
            // second, 2 and 5 the third. Old tags are removed first because the row may be
            // recycled.
            if (welfares != null && welfares.length > 1) {
                ll_welfare.removeAllViews();
                for (int i = 0, len = welfares.length; i < len; i++) {
                    TextView welfareView = new TextView(getContext());
                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    linearParams.setMargins(0, 0, DisplayUtil.dip2px(6), 0);
                    welfareView.setLayoutParams(linearParams);
                    welfareView.setSingleLine(true);
                    welfareView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12f));
                    welfareView.setText(welfares[i]);
                    welfareView.setEllipsize(TextUtils.TruncateAt.END);
                    if (i % 3 == 0) {
                        welfareView.setTextColor(Color.parseColor("#FF4200"));
                    } else if (i % 3 == 1) {
                        welfareView.setTextColor(Color.parseColor("#75D100"));
                    } else {
                        welfareView.setTextColor(Color.parseColor("#2893FF"));
                    }
                    ll_welfare.addView(welfareView);
                }
            } else {
                // Reached when the split gives one element, as for "" or "a+", because split drops
                // trailing empty parts. The whole unsplit string, plus sign included, becomes one
                // padded tag whose background alpha is 40 of 255. An empty string only clears the
                // container.
                if (!StringUtil.isEmpty(welfare)) {
                    TextView welfareView = new TextView(getContext());
                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    welfareView.setPadding(DisplayUtil.dip2px(5), DisplayUtil.dip2px(3), DisplayUtil.dip2px(5), DisplayUtil.dip2px(3));
                    welfareView.setLayoutParams(linearParams);
                    welfareView.setSingleLine(true);
                    welfareView.setBackgroundResource(R.drawable.text_yuan_lv);
                    welfareView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12f));
                    welfareView.setText(welfare);
                    welfareView.setBackgroundResource(R.drawable.text_yuan_lv);
                    welfareView.getBackground().setAlpha(40);
                    ll_welfare.removeAllViews();
                    ll_welfare.addView(welfareView);
                } else {
                    ll_welfare.removeAllViews();
                }
            }
        }


        int type2 = item.getGame_species_type();
        // Type 1 hides the discount badge. Types 2 and 3 show it unless the discount is exactly 1,
        // writing the discount times ten as text through StringUtil.getSingleDouble2. Any other
        // type leaves the badge as this view last had it.
        switch (type2) {
            case 1:
                ll_discount.setVisibility(View.GONE);
                break;
            case 2:
                if (item.getDiscount() != 1) {
                    tv_discount.setText(StringUtil.getSingleDouble2(item.getDiscount() * 10 + ""));
                    ll_discount.setVisibility(View.VISIBLE);
                } else {
                    tv_discount.setText("");
                    ll_discount.setVisibility(View.GONE);
                }

                break;
            case 3:
                if (item.getDiscount() != 1) {
                    tv_discount.setText(StringUtil.getSingleDouble2(item.getDiscount() * 10 + ""));
                    ll_discount.setVisibility(View.VISIBLE);
                } else {
                    tv_discount.setText("");
                    ll_discount.setVisibility(View.GONE);
                }

                break;
        }


        tv_giftName.setText(item.getPackname());
        tv_giftContent.setText(item.getPackcontent());

        tv_useDesc.setText(item.getUse_desc());

        // A received gift shows 复制 on the blue drawable, otherwise 领取; text and background are
        // both set on every bind.
        if (item.isIsreceived()) {
            tv_receive.setText("复制");
            tv_receive.setBackgroundResource(R.drawable.botton_yuan_blue);
        } else {
            tv_receive.setBackgroundResource(R.drawable.botton_yuan_huang3);
            tv_receive.setText("领取");
        }

        // The bottom divider is hidden only on the row whose adapter position equals the last
        // index of getData().
        if (helper.getAdapterPosition()==getData().size()-1){
            v_lineBottom.setVisibility(View.GONE);
        }else{
            v_lineBottom.setVisibility(View.VISIBLE);
        }

    }
}
