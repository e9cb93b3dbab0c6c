/*
 * Renders the top navigation titles, each as either an image or text, with one position selected.
 * setTextColor stores the text color and the selected position. convert parses that color for
 * every row, so setTextColor must be called before the first bind. The selected item shows the big
 * title image or 19 sp bold text, and the rest show the small title image or 14 sp plain text.
 */
package com.cyberia.game.ui.main.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.ConfigInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeTopTetleAdapter extends BaseQuickAdapter<ConfigInfo.NavListBean, BaseViewHolder> {

    private int currentPos = 0;
    /**
     * A color string that Color.parseColor reads on every bind.
     */
    public String ColorDate;

    public HomeTopTetleAdapter(List<ConfigInfo.NavListBean> data) {
        super(R.layout.item_home_top_tetle, data);
    }

    /**
     * @param ColorDate 标题颜色
     * @param pos       选中的位置，小于0时不改变选中位置
     */
    public void setTextColor(String ColorDate, int pos) {
        this.ColorDate = ColorDate;
        // Example: with position 2 selected, setTextColor(c, 2) stores c but skips the redraw,
        // while setTextColor(c, -1) keeps position 2 and redraws every row with c.
        boolean isRefrush = true;
        if (pos >= 0) {
            if (pos == currentPos) {
                isRefrush = false;
            }
            currentPos = pos;
        }
        if (isRefrush) {
            notifyDataSetChanged();
        }
    }


    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull ConfigInfo.NavListBean item) {

        ImageView img_big = helper.getView(R.id.img_big);
        TextView tv_text = helper.getView(R.id.tv_text);
        tv_text.setTextColor(Color.parseColor(ColorDate));
        if (currentPos == helper.getAdapterPosition()) {
            if (!StringUtil.isEmpty(item.getBig_title_img())) {
                tv_text.setVisibility(View.GONE);
                img_big.setVisibility(View.VISIBLE);
                tv_text.setText("");
                // Items of type "oneGame" show the image with no padding, and all others get 3 dp
                // above and below.
                if ("oneGame".equals(item.getType())) {
                    img_big.setPadding(0,0,0,0);
                }else {
                    img_big.setPadding(0,DisplayUtil.dip2px(3), 0,DisplayUtil.dip2px(3));
                }
                ImageLoaderUtils.displayRounds(getContext(), img_big, item.getBig_title_img());
            } else {
                tv_text.setTextSize(19);  //大标题字号
                //加这一句后，字体就是粗体的了
                tv_text.getPaint().setFakeBoldText(true);
                tv_text.setText(item.getTitle());
                tv_text.setVisibility(View.VISIBLE);
                img_big.setVisibility(View.GONE);
                img_big.setPadding(0,0,0,0);
            }
        } else {
            if (!StringUtil.isEmpty(item.getBig_title_img())) {
                tv_text.setVisibility(View.GONE);
                img_big.setVisibility(View.VISIBLE);
                tv_text.getPaint().setFakeBoldText(false);
                tv_text.setText("");
                if ("oneGame".equals(item.getType())) {
                    img_big.setPadding(0,0,0,0);
                }else {
                    img_big.setPadding(0,DisplayUtil.dip2px(3), 0,DisplayUtil.dip2px(3));
                }
                // Unselected rows display the small title image, though big_title_img decides
                // whether this image branch is taken.
                ImageLoaderUtils.displayRounds(getContext(), img_big, item.getSmall_title_img());
            } else {
                // Only the exact string "#FF000000" is swapped for "#666666" on unselected text.
                // Any other color, including "#000000", is used as given.
                if ("#FF000000".equals(ColorDate)) {
                    tv_text.setTextColor(Color.parseColor("#666666"));
                } else {
                    tv_text.setTextColor(Color.parseColor(ColorDate));
                }
                tv_text.setTextSize(14);  //小标题字号
                tv_text.getPaint().setFakeBoldText(false);
                helper.setText(R.id.tv_text, item.getTitle());
                tv_text.setVisibility(View.VISIBLE);
                img_big.setVisibility(View.GONE);
                img_big.setPadding(0,0,0,0);
            }
        }

    }

}
