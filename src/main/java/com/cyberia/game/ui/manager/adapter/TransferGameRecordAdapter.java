/*
 * Shows one transfer request per row in item_transfer_game_record: the source game's logo and
 * name, the apply time, the target game, and a state line from check_status. The status string is
 * first mapped to an index, and the index chooses the state text, its color and whether tv_desc
 * shows a review message.
 */
package com.cyberia.game.ui.manager.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.game.R;
import com.cyberia.game.bean.TransgerGameRecordInfo;

/*  转游记录 */
public class TransferGameRecordAdapter extends BaseMultiItemQuickAdapter<TransgerGameRecordInfo.ListBean, BaseViewHolder> implements OnItemClickListener {

    /**
     * Registers only item type 0 with the record layout.
     */
    public TransferGameRecordAdapter() {
        super();
        addItemType(0, R.layout.item_transfer_game_record);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TransgerGameRecordInfo.ListBean item) {
        ImageView imageView = helper.getView(R.id.img_logo);
        // Logo and name both come from the source game's info; the target game's name comes from
        // into_game_info below.
        ImageLoaderUtils.displayCorners(getContext(), imageView, item.getFrom_game_info().getGame_image().getThumb(), R.mipmap.game_icon);

        helper.setText(R.id.tv_name, item.getFrom_game_info().getGame_name());
        //申请时间
        helper.setText(R.id.tv_applyTime, getContext().getResources().getString(R.string.zy_record_apply_time) + item.getCreate_time());
        //转入的游戏
        helper.setText(R.id.tv_gameIn, getContext().getResources().getString(R.string.zy_record_in_game) + item.getInto_game_info().getGame_name());

        //审核状态
        String check_status = item.getCheck_status();
        // Statuses "1" to "4" map to indexes 0 to 3; any other string keeps -1, which matches no
        // case in the next switch.
        int index = -1;
        switch (check_status) {
            case "1":
                index = 0;
                break;
            case "2":
                index = 1;
                break;
            case "3":
                index = 2;
                break;
            case "4":
                index = 3;
                break;
        }
        // Only index 2, status "3", shows tv_desc, filled with the zy_apply_key_12 string, a
        // full-width colon and check_msg; the other three hide it. Indexes 0 and 2 use color_ff5,
        // while 1 and 3 use color_66.
        switch (index) {
            case 0:
                helper.setText(R.id.tv_orderState, getContext().getResources().getString(R.string.zy_record_order_type_01));
                helper.setTextColorRes(R.id.tv_orderState, R.color.color_ff5);
                helper.getView(R.id.tv_desc).setVisibility(View.GONE);
                break;
            case 1:
                helper.setText(R.id.tv_orderState, getContext().getResources().getString(R.string.zy_record_order_type_02));
                helper.setTextColorRes(R.id.tv_orderState, R.color.color_66);
                helper.getView(R.id.tv_desc).setVisibility(View.GONE);
                break;
            case 2:
                helper.setText(R.id.tv_orderState, getContext().getResources().getString(R.string.zy_record_order_type_03));
                helper.setTextColorRes(R.id.tv_orderState, R.color.color_ff5);
                helper.getView(R.id.tv_desc).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_desc, getContext().getResources().getString(R.string.zy_apply_key_12) + "：" + item.getCheck_msg());
                break;
            case 3:
                helper.setText(R.id.tv_orderState, getContext().getResources().getString(R.string.zy_record_order_type_04));
                helper.setTextColorRes(R.id.tv_orderState, R.color.color_66);
                helper.getView(R.id.tv_desc).setVisibility(View.GONE);
                break;
        }
    }
}
