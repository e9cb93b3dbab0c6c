/*
 * Lists a game's activities as single-text rows showing each title. updateCheckedPos stores a
 * position and redraws every row, and convert only sets each row's title from its item.
 */
package com.cyberia.game.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyberia.game.R;
import com.cyberia.game.bean.OneGameRecommendBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OneGameActivityAdapter extends BaseQuickAdapter<OneGameRecommendBean.GameInfoBean.GameActivityBean, BaseViewHolder> {

    /**
     * Starts at 0 and changes only through updateCheckedPos.
     */
    private int currentPos = 0;

    public OneGameActivityAdapter(List<OneGameRecommendBean.GameInfoBean.GameActivityBean> data) {
        super(R.layout.item_onegame_activity, data);
    }

    public void updateCheckedPos(int pos) {
        currentPos = pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull OneGameRecommendBean.GameInfoBean.GameActivityBean item) {
        helper.setText(R.id.tv, item.getTitle());
    }

}
