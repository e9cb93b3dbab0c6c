/*
 * Draws the ranking list's tab labels, with one position marked as selected. updateCheckedPos
 * stores the position and redraws every row, so the old selection goes back to the plain style at
 * the same time.
 */
package com.cyberia.game.ui.main.adapter;

import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyberia.game.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeRankingListTabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Starts at 0, so the first tab is selected before any call.
     */
    private int currentPos = 0;

    public HomeRankingListTabAdapter(List<String> data) {
        super(R.layout.item_home_ranking_list_tab, data);
    }

    public void updateCheckedPos(int pos) {
        currentPos = pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull String item) {
        TextView tv_tab = helper.getView(R.id.tv_tab);
        // The selected tab shows the check image and 17 sp text made bold through HTML markup.
        // Other tabs show 14 sp plain text with the check hidden.
        if (currentPos == helper.getAdapterPosition()) {
            helper.setVisible(R.id.img_checked, true);
            tv_tab.setTextSize(17);
            tv_tab.setTextColor(getContext().getResources().getColor(R.color.color_28));
            tv_tab.setText(Html.fromHtml("<font color='#282828'><b>" + item + "</b></font>"));
        } else {
            helper.setVisible(R.id.img_checked, false);
            tv_tab.setTextSize(14);
            tv_tab.setTextColor(getContext().getResources().getColor(R.color.color_66));
            tv_tab.setText(item);
        }
    }

}
