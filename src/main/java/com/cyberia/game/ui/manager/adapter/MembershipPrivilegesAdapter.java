/*
 * Shows a list of membership privileges, each with an icon and a title whose look depends on
 * whether the privilege is active. BaseQuickAdapter inflates the item layout and calls convert for
 * each bound row. In convert, the row's position picks one of eight icon pairs, and the item's
 * active flag picks the lit or unlit icon of that pair. The title color follows the same active
 * flag, so the icon and the text of a row match.
 */
package com.cyberia.game.ui.manager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyberia.game.R;
import com.cyberia.game.bean.MoneySavingCardInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Icons come from the row position, not from any field of the item, so reordering the list changes
 * which icon each privilege shows.
 */
public class MembershipPrivilegesAdapter extends BaseQuickAdapter<MoneySavingCardInfo.VipBean.ItemsBean.PrivilegeBean, BaseViewHolder> {
    public MembershipPrivilegesAdapter(List<MoneySavingCardInfo.VipBean.ItemsBean.PrivilegeBean> list) {
        // The list goes straight to the base adapter, which inflates item_membership_privileges
        // for every row.
        super(R.layout.item_membership_privileges, list);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder h, @NotNull MoneySavingCardInfo.VipBean.ItemsBean.PrivilegeBean item) {
        // Positions 0 through 7 map to resource suffixes 01 through 08. For example, at position 2
        // an active item shows yes_a_03 and an inactive one shows no_03. A position past 7 matches
        // no case, so no image is set and the view keeps whatever it already shows.
        switch (h.getAdapterPosition()) {

            case 0: {
                if (item.isActive()){
                    h.setImageResource(R.id.img_icon, R.mipmap.ic_membership_privileges_yes_a_01);
                }else {
                    h.setImageResource(R.id.img_icon, R.mipmap.ic_membership_privileges_no_01);
                }
                break;
            }
            case 1: {
                if (item.isActive()){
                    h.setImageResource(R.id.img_icon, R.mipmap.ic_membership_privileges_yes_a_02);
                }else {
                    h.setImageResource(R.id.img_icon, R.mipmap.ic_membership_privileges_no_02);
                }
                break;
            }
            case 2: {
                if (item.isActive()){
                    h.setImageResource(R.id.img_icon, R.mipmap.ic_membership_privileges_yes_a_03);
                }else {
                    h.setImageResource(R.id.img_icon, R.mipmap.ic_membership_privileges_no_03);
                }
                break;
            }
            case 3: {
                if (item.isActive()){
                    h.setImageResource(R.id.img_icon, R.mipmap.ic_membership_privileges_yes_a_04);
                }else {
                    h.setImageResource(R.id.img_icon, R.mipmap.ic_membership_privileges_no_04);
                }
                break;
            }
            case 4: {
                if (item.isActive()){
                    h.setImageResource(R.id.img_icon, R.mipmap.ic_membership_privileges_yes_a_05);
                }else {
                    h.setImageResource(R.id.img_icon, R.mipmap.ic_membership_privileges_no_05);
                }
                break;
            }
            case 5: {
                if (item.isActive()){
                    h.setImageResource(R.id.img_icon, R.mipmap.ic_membership_privileges_yes_a_06);
                }else {
                    h.setImageResource(R.id.img_icon, R.mipmap.ic_membership_privileges_no_06);
                }
                break;
            }
            case 6: {
                if (item.isActive()){
                    h.setImageResource(R.id.img_icon, R.mipmap.ic_membership_privileges_yes_a_07);
                }else {
                    h.setImageResource(R.id.img_icon, R.mipmap.ic_membership_privileges_no_07);
                }
                break;
            }
            case 7: {
                if (item.isActive()){
                    h.setImageResource(R.id.img_icon, R.mipmap.ic_membership_privileges_yes_a_08);
                }else {
                    h.setImageResource(R.id.img_icon, R.mipmap.ic_membership_privileges_no_08);
                }
                break;
            }
        }
        h.setText(R.id.tv_content,item.getTitle());

        // Active items get color_28 and inactive ones color_66. The color is set on every bind, so
        // a recycled row never keeps the other state's color.
        if (item.isActive()){
            h. setTextColor(R.id.tv_content,
                    getContext().getResources().getColor(R.color.color_28));
        }else {
            h. setTextColor(R.id.tv_content,
                    getContext().getResources().getColor(R.color.color_66));
        }
    }
}
