/*
 * Shows a list of game pictures, passing each string item to ImageLoaderUtils.displayFITXY as the
 * image source, with game_photo as the fallback. updateCheckedPos stores a position and redraws
 * every row.
 */
package com.cyberia.game.ui.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.game.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OneGameGamePicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Starts at 0, and only updateCheckedPos changes it.
     */
    private int currentPos = 0;

    public OneGameGamePicAdapter(List<String> data) {
        super(R.layout.item_onegame_game_pic, data);
    }

    public void updateCheckedPos(int pos) {
        currentPos = pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull String item) {
        ImageLoaderUtils.displayFITXY(getContext(), (ImageView) helper.getView(R.id.img_pic), item, R.mipmap.game_photo);
    }

}
