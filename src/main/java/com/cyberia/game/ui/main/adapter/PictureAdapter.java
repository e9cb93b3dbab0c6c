/*
 * Backs a grid of picture cells built from a list of image paths, optionally followed by one add
 * cell. When isShowAdd is on, getCount and getView both treat the position equal to the path count
 * as the add cell. maxPics caps the cell count, so the add cell disappears once the paths reach
 * that number. The setters for paths, the add cell and delete marks redraw the grid, and taps on a
 * delete mark go to the listener set through setComm.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.game.R;
import com.cyberia.game.interfaces.OnCallBackListener;

import java.util.ArrayList;

public class PictureAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Caps the cell count while the add cell is on; it stays 0 until setMaxPics is called, and
     * with no paths that gives a count of 0.
     */
    int maxPics;
    private LayoutInflater inflater;
    private int selectedPosition = -1;
    /**
     * setSelectPaths replaces this with the caller's own list, which the adapter then reads
     * directly.
     */
    private ArrayList<String> selectPaths = new ArrayList<>();
    private boolean isShowAdd = true;
    private boolean isDelete = true;
    OnCallBackListener listener;


    public PictureAdapter(Context mContext, boolean isShowAdd) {
        this.mContext = mContext;
        this.isShowAdd = isShowAdd;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        if (isShowAdd) {
            // With maxPics 9, three paths give four cells (three pictures plus the add cell), and
            // nine paths give nine cells with no add cell.
            return selectPaths.size() == maxPics ? maxPics : selectPaths.size() + 1;
        } else {
            return selectPaths.size();
        }
    }

    @Override
    public Object getItem(int i) {
        // No item objects or ids are exposed; callers work from positions.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A fresh cell is inflated on every call; the recycled view passed in is not reused.
        view = inflater.inflate(R.layout.item_published_grida, viewGroup, false);
        ViewHolder holder = new ViewHolder();
        holder.image = (ImageView) view.findViewById(R.id.item_grida_image);
        holder.delete_image = (ImageView) view.findViewById(R.id.delete_image);
        // A delete mark shows only when isDelete is on and the cell is not the add cell.
        holder.delete_image.setVisibility(isDelete && !(position == selectPaths.size() && isShowAdd) ? View.VISIBLE : View.GONE);
        if (position == selectPaths.size() && isShowAdd) {
            holder.image.setImageResource(R.mipmap.photo_add_icon);
        } else {
            ImageLoaderUtils.display(mContext, holder.image, selectPaths.get(position), R.drawable.game_icon_default);
        }
        // The delete icon is visible on path cells when delete marks are on, and a tap reports the cell's position. setComm
        // must be called before any tap.
        holder.delete_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.callBack(position);
            }

        });
        return view;
    }

    public void setComm(OnCallBackListener listener) {
        this.listener = listener;
    }

    /*
       设置删除点是否显示
    */
    public void setDeleteView(boolean isDelete) {
        this.isDelete = isDelete;
        notifyDataSetChanged();

    }

    /*
    设置最大张数
 */
    public void setMaxPics(int maxPics) {
        // Does not redraw the grid; the new cap takes effect at the next redraw.
        this.maxPics = maxPics;
    }

    /*
       设置相册的图片的集合
    */
    public void setSelectPaths(ArrayList<String> paths) {
        // Keeps a reference to the caller's list, so later changes to that list appear on the next
        // redraw.
        this.selectPaths = paths;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }


    public void setShowAdd(boolean showAdd) {
        this.isShowAdd = showAdd;
        notifyDataSetChanged();
    }

    public class ViewHolder {
        public ImageView image;
        public ImageView delete_image;
    }
}
