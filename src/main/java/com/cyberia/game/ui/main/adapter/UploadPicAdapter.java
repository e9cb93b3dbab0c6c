/*
 * Shows a grid of picked media for upload, followed by an add tile while fewer than selectMax
 * items are picked. The add tile and the delete icon report through OnCallBackListener with a
 * string of the form kind,position: "0,n" for add and "1,n" for delete. The constructor keeps the
 * caller's list reference, so deletion removes from that list directly and then sends item-level
 * notifications. A picture's preview uses the cropped, compressed or original path according to
 * the media flags, while audio gets a placeholder.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.game.R;
import com.cyberia.game.interfaces.OnCallBackListener;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

public class UploadPicAdapter extends RecyclerView.Adapter<UploadPicAdapter.ViewHolder> {

    private Context mContext;
    public List<LocalMedia> mList;
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    /**
     * Defaults to 5. With 3 pictures getItemCount returns 4, which includes the add tile; with 5
     * it returns 5 and there is no add tile.
     */
    private int selectMax = 5;
    private OnCallBackListener onCallBackListener;

    public UploadPicAdapter(Context mContext, List<LocalMedia> list, OnCallBackListener onCallBackListener) {
        this.mContext = mContext;
        this.mList = list;
        this.onCallBackListener = onCallBackListener;
    }

    public UploadPicAdapter(Context mContext, List<LocalMedia> list, int selectMax, OnCallBackListener onCallBackListener) {
        this.mContext = mContext;
        this.mList = list;
        this.selectMax = selectMax;
        this.onCallBackListener = onCallBackListener;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upload_pic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The add tile's message carries the position captured at bind time, which is always the
        // list size then.
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.image.setImageResource(R.mipmap.photo_add_icon);
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCallBackListener.callBack("0," + position);
                }
            });
        } else {
            holder.deleteImage.setVisibility(View.VISIBLE);
            holder.deleteImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 获取当前viewholder对应的布局位置
                    int currentPosition = holder.getAdapterPosition();
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        mList.remove(currentPosition);
                        // 使用更精细的通知方法
                        notifyItemRemoved(currentPosition);
                        if (mList.size() == selectMax - 1) {
                            // The list was full, so the add tile comes back at the end.
                            notifyItemInserted(mList.size());
                        }
                        // Rebinds the rows from the removed index onward so that their captured
                        // positions match their new indexes. The message below still sends the
                        // position from this row's own bind.
                        notifyItemRangeChanged(currentPosition, mList.size());
                        onCallBackListener.callBack("1," + position);
                    }
                }
            });
            LocalMedia media = mList.get(position);
            int chooseModel = media.getChooseModel();
            String path;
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
            if (media.isCompressed()) {
                // Integer division gives whole kilobytes: 150000 bytes logs "146k".
                long size = new File(media.getCompressPath()).length();
                Log.i("compress image result:", (size / 1024) + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }

            Log.i("原图地址::", media.getPath());
            if (media.isCut()) {
                Log.i("裁剪地址::", media.getCutPath());
            }
            long duration = media.getDuration();
            // Audio media is not decoded as an image; a fixed placeholder is drawn instead.
            if (chooseModel == PictureMimeType.ofAudio()) {
                holder.image.setImageResource(R.drawable.picture_audio_placeholder);
            } else {
                ImageLoaderUtils.displayCornersnos(mContext,holder.image,path);
            }
            holder.itemContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the add tile only while the list is below selectMax.
        return mList.size() < selectMax ? mList.size() + 1 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewGroup itemContainer;
        ImageView image;
        ImageView deleteImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemContainer = itemView.findViewById(R.id.itemView);
            image = itemView.findViewById(R.id.img);
            deleteImage = itemView.findViewById(R.id.img_del);
        }
    }

    /**
     * 判断是否显示添加图标
     */
    private boolean isShowAddItem(int position) {
        // The add tile is the index right after the last picture, so 2 pictures put it at index 2;
        // getItemCount offers that index only while below selectMax.
        int size = mList.size() == 0 ? 0 : mList.size();
        return position == size;
    }

    /**
     * Swaps the reference, so later deletions edit the new list rather than the one passed to the
     * constructor.
     */
    public void update(List<LocalMedia> mList) {
        this.mList = mList ;
        notifyDataSetChanged();
    }
}
