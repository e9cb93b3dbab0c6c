/*
 * Shows the key of each AreaCodeBean group as one entry in a letter-navigation list. It fills only
 * the tv_key text and keeps no state of its own.
 */
package com.cyberia.game.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyberia.game.R;
import com.cyberia.game.bean.AreaCodeBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SelectAreaCodeLetterNavigationAdapter
        extends BaseQuickAdapter<AreaCodeBean, BaseViewHolder> {

    public SelectAreaCodeLetterNavigationAdapter(List<AreaCodeBean> areaCodeBeans) {
        super(R.layout.item_select_area_code_letter_navigation, areaCodeBeans);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull AreaCodeBean item) {
        helper.setText(R.id.tv_key, item.getKey());
    }
}
