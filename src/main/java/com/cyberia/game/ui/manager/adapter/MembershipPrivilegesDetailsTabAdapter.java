/*
 * Draws a row of privilege tabs where one tab is marked as selected. Each tab's icon reflects both
 * whether it is selected and whether the privilege is active. The selected index lives in
 * selectedPosition: the constructor sets it, and updata changes it and redraws every row, so the
 * old and the new selection both repaint. In convert, the row position picks one of eight resource
 * suffixes. The selection test and the active flag then pick one of four icon variants, while the
 * title color depends only on selection.
 */
package com.cyberia.game.ui.manager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyberia.game.R;
import com.cyberia.game.bean.MoneySavingCardInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MembershipPrivilegesDetailsTabAdapter extends BaseQuickAdapter<MoneySavingCardInfo.VipBean.ItemsBean.PrivilegeBean, BaseViewHolder> {
    /**
     * Index of the highlighted tab, compared with each row's adapter position. A value that
     * matches no row leaves every tab drawn as unselected.
     */
    int selectedPosition = 0;

    /**
     * Every row is rebound, not just the two whose state changed, so callers only pass the new
     * index and never need the previous one.
     */
    public void updata(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * The caller gives the starting selection, so the first draw already highlights the right tab
     * without a separate updata call.
     */
    public MembershipPrivilegesDetailsTabAdapter(List<MoneySavingCardInfo.VipBean.ItemsBean.PrivilegeBean> data,
                                                 int selectedPosition) {
        super(R.layout.item_membership_privileges_details_tab, data);
        this.selectedPosition = selectedPosition;
    }

    /**
     * Drawing depends only on the row's adapter position and selectedPosition, so after the
     * selection changes, the rows refresh only through a notify call such as the one in updata.
     */
    @Override
    protected void convert(@NotNull BaseViewHolder h, @NotNull MoneySavingCardInfo.VipBean.ItemsBean.PrivilegeBean item) {

        // Positions 0 through 7 map to suffixes 01 through 08. Each case has four variants:
        // selected and active gives yes_a, selected and inactive gives yes_b, unselected and
        // active gives no_c, and unselected and inactive gives no_b. For example, with
        // selectedPosition 1, an active row 1 shows yes_a_02 and an inactive row 3 shows no_b_04.
        // Positions past 7 get no image and keep the view's current one.
        switch (h.getAdapterPosition()) {
            case 0: {
                // The adapter position is read again rather than using the case label, but inside
                // a matched case the two hold the same value.
                if (selectedPosition == h.getAdapterPosition()) {
                    if (item.isActive()) {
                        h.setImageResource(R.id.img_icon, R.mipmap.ic_membership_privileges_yes_a_01);
                    } else {
                        h.setImageResource(R.id.img_icon, R.mipmap.ic_membership_privileges_yes_b_01);
                    }
                } else {
                    if (item.isActive()) {
                        h.setImageResource(R.id.img_icon, R.mipmap.ic_membership_privileges_no_c_01);
                    } else {
                        h.setImageResource(R.id.img_icon, R.mipmap.ic_membership_privileges_no_b_01);
                    }

                }
                break;
            }
            case 1: {
                if (selectedPosition == h.getAdapterPosition()) {
                    if (item.isActive()) {
                        h.setImageResource(R.id.img_icon, R.mipmap.ic_membership_privileges_yes_a_02);
                    } else {
                        h.setImageResource(R.id.img_icon, R.mipmap.ic_membership_privileges_yes_b_02);
                    }
                } else {
                    if (item.isActive()) {
                        h.setImageResource(R.id.img_icon, R.mipmap.ic_membership_privileges_no_c_02);
                    } else {
                        h.setImageResource(R.id.img_icon, R.mipmap.ic_membership_privileges_no_b_02);
                    }

                }
                break;
            }
            case 2: {
                if (selectedPosition == h.getAdapterPosition()) {
                    if (item.isActive()) {
                        h.setImageResource(R.id.img_icon, R.mipmap.ic_membership_privileges_yes_a_03);
                    } else {
                        h.setImageResource(R.id.img_icon, R.mipmap.ic_membership_privileges_yes_b_03);
                    }
                } else {
                    if (item.isActive()) {
                        h.setImageResource(R.id.img_icon, R.mipmap.ic_membership_privileges_no_c_03);
                    } else {
                        h.setImageResource(R.id.img_icon, R.mipmap.ic_membership_privileges_no_b_03);
                    }

                }
                break;
            }
            case 3: {
                if (selectedPosition == h.getAdapterPosition()) {
                    if (item.isActive()) {
                        h.setImageResource(R.id.img_icon, R.mipmap.ic_membership_privileges_yes_a_04);
                    } else {
                        h.setImageResource(R.id.img_icon, R.mipmap.ic_membership_privileges_yes_b_04);
                    }
                } else {
                    if (item.isActive()) {
                        h.setImageResource(R.id.img_icon, R.mipmap.ic_membership_privileges_no_c_04);
                    } else {
                        h.setImageResource(R.id.img_icon, R.mipmap.ic_membership_privileges_no_b_04);
                    }

                }
                break;
            }
            case 4: {
                if (selectedPosition == h.getAdapterPosition()) {
                    if (item.isActive()) {
                        h.setImageResource(R.id.img_icon, R.mipmap.ic_membership_privileges_yes_a_05);
                    } else {
                        h.setImageResource(R.id.img_icon, R.mipmap.ic_membership_privileges_yes_b_05);
                    }
                } else {
                    if (item.isActive()) {
                        h.setImageResource(R.id.img_icon, R.mipmap.ic_membership_privileges_no_c_05);
                    } else {
                        h.setImageResource(R.id.img_icon, R.mipmap.ic_membership_privileges_no_b_05);
                    }

                }
                break;
            }
            case 5: {
                if (selectedPosition == h.getAdapterPosition()) {
                    if (item.isActive()) {
                        h.setImageResource(R.id.img_icon, R.mipmap.ic_membership_privileges_yes_a_06);
                    } else {
                        h.setImageResource(R.id.img_icon, R.mipmap.ic_membership_privileges_yes_b_06);
                    }
                } else {
                    if (item.isActive()) {
                        h.setImageResource(R.id.img_icon, R.mipmap.ic_membership_privileges_no_c_06);
                    } else {
                        h.setImageResource(R.id.img_icon, R.mipmap.ic_membership_privileges_no_b_06);
                    }

                }
                break;
            }
            case 6: {
                if (selectedPosition == h.getAdapterPosition()) {
                    if (item.isActive()) {
                        h.setImageResource(R.id.img_icon, R.mipmap.ic_membership_privileges_yes_a_07);
                    } else {
                        h.setImageResource(R.id.img_icon, R.mipmap.ic_membership_privileges_yes_b_07);
                    }
                } else {
                    if (item.isActive()) {
                        h.setImageResource(R.id.img_icon, R.mipmap.ic_membership_privileges_no_c_07);
                    } else {
                        h.setImageResource(R.id.img_icon, R.mipmap.ic_membership_privileges_no_b_07);
                    }

                }
                break;
            }
            case 7: {
                if (selectedPosition == h.getAdapterPosition()) {
                    if (item.isActive()) {
                        h.setImageResource(R.id.img_icon, R.mipmap.ic_membership_privileges_yes_a_08);
                    } else {
                        h.setImageResource(R.id.img_icon, R.mipmap.ic_membership_privileges_yes_b_08);
                    }
                } else {
                    if (item.isActive()) {
                        h.setImageResource(R.id.img_icon, R.mipmap.ic_membership_privileges_no_c_08);
                    } else {
                        h.setImageResource(R.id.img_icon, R.mipmap.ic_membership_privileges_no_b_08);
                    }

                }
                break;
            }
        }

        // The text color depends only on selection, not on the active flag: white for the selected
        // tab and color_99 for the others. It is reset on every bind, so a recycled row never
        // keeps a stale highlight.
        if (selectedPosition == h.getAdapterPosition()) {
            h.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.white));
        } else {
            h.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.color_99));
        }
        // The title is set after its color. The color stays on the view, so the order of these two
        // calls does not change the result.
        h.setText(R.id.tv_content, item.getTitle());
    }
}
