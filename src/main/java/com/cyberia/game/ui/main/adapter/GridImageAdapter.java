/*
 * Feeds a RecyclerView grid of picked media from the picture-selector library. While fewer than
 * selectMax items are held, one extra add tile follows the items. getItemCount and getItemViewType
 * decide where that tile sits, and onBindViewHolder either wires the tile to the add callback or
 * shows the item's preview, delete icon and duration badge. The list is held by reference from
 * setList and is edited in place by remove, delete and the delete icon, so the caller sees the
 * same changes. Click and long-click listeners must be set before rows are bound to be attached.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cyberia.game.R;
import com.cyberia.game.interfaces.OnItemLongClickListener;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.tools.DateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final String TAG = "PictureSelector";
    /**
     * View types returned by getItemViewType: TYPE_CAMERA marks the trailing add tile and
     * TYPE_PICTURE marks a media item.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private OnItemLongClickListener mItemLongClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Cap on items: once the list reaches it, getItemCount drops the add tile. It defaults to
     * nine.
     */
    private int selectMax = 9;

    /**
     * 点击添加图片跳转
     */
    private final onAddPicClickListener mOnAddPicClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    private final LayoutInflater mInflater;
    private OnItemClickListener mItemClickListener;


    /**
     * The inflater comes from the given context, and the add callback is fixed for the adapter's
     * life and is called directly when the add tile is clicked.
     */
    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    /**
     * Keeps the caller's list itself rather than a copy and does not notify the RecyclerView, so a
     * refresh must follow.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Returns the live list, or a new empty list when setList was given null; items added to that
     * empty list are not kept.
     */
    public List<LocalMedia> getData() {
        return list == null ? new ArrayList<LocalMedia>() : list;
    }


    /**
     * 删除
     */
    public void remove(int position) {
        // Removes without notifying the RecyclerView, so the caller must refresh; a position at or
        // past the end is ignored.
        if (list != null && position < list.size()) {
            list.remove(position);
        }
    }

    /**
     * 删除
     */
    public void delete(int position) {
        try {
            // NO_POSITION is screened out before the size check, and the range notification after
            // the removal rebinds the rows that moved up.
            if (position != RecyclerView.NO_POSITION && list.size() > position) {

                list.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // Example: with selectMax 9 and 3 items there are 4 rows, the last being the add tile;
        // with 9 items there are 9 rows and no tile.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }

    }

    private boolean isShowAddItem(int position) {
        // The add tile is the row just past the last item, so its position equals the list size;
        // when the list is full, that position is never bound.
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // 加载布局
        View view = mInflater.inflate(R.layout.item_upload_pic, viewGroup, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // 少于最大数量，显示继续添加的图标
        int viewtype = getItemViewType(position);
        // The add tile makes the delete icon invisible rather than gone, so the icon still takes
        // its space and the cell keeps its layout.
        if (viewtype == TYPE_CAMERA) {
            holder.picture.setImageResource(R.mipmap.photo_add_icon);
            holder.picture.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());

            holder.deleteIcon.setVisibility(View.INVISIBLE);

        } else {
            holder.deleteIcon.setVisibility(View.VISIBLE);
            holder.deleteIcon.setOnClickListener(view -> {
                // The position is read at click time rather than captured at bind, so it stays
                // correct after earlier rows have been removed.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && list.size() > index) {

                    list.remove(index);
                    notifyItemRemoved(index);
                    notifyItemRangeChanged(index, list.size());
                }


            });

            LocalMedia media = list.get(position);
            int chooseModel = media.getChooseModel();
            String path = "";
            // A cut-only item gives the cut path, and any compressed item, cut or not, gives the
            // compressed path; otherwise the original path is shown.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }

            // These logs are diagnostics only; the compressed size uses integer division by 1024,
            // so a 1536-byte file logs as 1k.
            Log.i(TAG, "原图地址::" + media.getPath());

            if (media.isCut()) {
                Log.i(TAG, "裁剪地址::" + media.getCutPath());
            }
            if (media.isCompressed()) {
                Log.i(TAG, "压缩地址::" + media.getCompressPath());
                Log.i(TAG, "压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k");
            }
            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                Log.i(TAG, "Android Q特有地址::" + media.getAndroidQToPath());
            }
            if (media.isOriginal()) {
                Log.i(TAG, "是否开启原图功能::" + true);
                Log.i(TAG, "开启原图功能后地址::" + media.getOriginalPath());
            }

            long duration = media.getDuration();
            // Video mime types show the duration badge. Audio forces the badge visible with the
            // audio icon, and every other case gets the video icon whether shown or hidden.
            holder.durationText.setVisibility(PictureMimeType.isHasVideo(media.getMimeType()) ? View.VISIBLE : View.GONE);
            if (chooseModel == PictureMimeType.ofAudio()) {
                holder.durationText.setVisibility(View.VISIBLE);
                holder.durationText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_audio, 0, 0, 0);
            } else {
                holder.durationText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_video, 0, 0, 0);
            }
            // The duration text is set for every item, even when its badge is hidden.
            holder.durationText.setText(DateUtils.formatDurationTime(duration));
            if (chooseModel == PictureMimeType.ofAudio()) {
                holder.picture.setImageResource(R.drawable.picture_audio_placeholder);
            } else {
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.color.color_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                // A content path is loaded as a Uri only when it is the original path; cut and
                // compressed paths are passed to Glide as plain strings.
                Glide.with(holder.itemView.getContext())
                        .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ? Uri.parse(path) : path)
                        .apply(options)
                        .into(holder.picture);
            }


            // Listeners are attached only if they were set before binding, and they report the
            // holder's position at click time.
            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    int adapterPosition = holder.getAdapterPosition();
                    mItemClickListener.onItemClick(v, adapterPosition);
                });
            }
            if (mItemLongClickListener != null) {
                //自带position
                holder.itemView.setOnLongClickListener(v -> {
                    // Returning true consumes the long press, so no click follows it.
                    int adapterPosition = holder.getAdapterPosition();
                    mItemLongClickListener.onItemLongClick(holder, adapterPosition, v);
                    return true;
                });

            }

        }

    }

    /**
     * Looks up the picture, delete icon and duration views once for each cell inflated from
     * item_upload_pic.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView picture, deleteIcon;
        TextView durationText;

        public ViewHolder(View itemView) {
            super(itemView);
            picture = itemView.findViewById(R.id.fiv);
            deleteIcon = itemView.findViewById(R.id.img_del);
            durationText = itemView.findViewById(R.id.tv_duration);
        }
    }


    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public void setItemLongClickListener(OnItemLongClickListener mItemLongClickListener) {
        this.mItemLongClickListener = mItemLongClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The row just past the last item is the add tile; every other row is a picture.
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

}
