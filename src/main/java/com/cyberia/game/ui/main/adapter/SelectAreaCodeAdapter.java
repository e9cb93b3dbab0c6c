/*
 * Lists the countries of one area-code group, showing each country name and its phone code
 * prefixed with "+". The divider under the last entry is hidden.
 */
package com.cyberia.game.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyberia.game.R;
import com.cyberia.game.bean.AreaCodeBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SelectAreaCodeAdapter
        extends BaseQuickAdapter<AreaCodeBean.DataBean, BaseViewHolder> {

    public SelectAreaCodeAdapter(List<AreaCodeBean.DataBean> dataBeans) {
        super(R.layout.item_select_area_code, dataBeans);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull AreaCodeBean.DataBean item) {
        helper.setText(R.id.tv_country, item.getCountryName())
                .setText(R.id.tv_code, "+" + item.getPhoneCode());
        // Only the row whose adapter position equals the last data index loses v_line; setting
        // visibility in both branches restores the line on recycled rows.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setVisible(R.id.v_line, false);
        } else {
            helper.setVisible(R.id.v_line, true);
        }
    }
}
