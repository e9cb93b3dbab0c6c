/*
 * Shows a list of image strings as rounded-corner covers in a list or grid view, with a count
 * badge on the fourth cell. The adapter's list is the only source for the count, the items and the
 * cells. Each mutator changes that list and then calls notifyDataSetChanged so the view redraws.
 * removeItem and clearData also forward to the base adapter first.
 */
package com.cyberia.game.ui.manager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.game.R;

import java.util.List;

public class PicAdapter extends BaseAdapter {
    private List<String> modelList;

    public PicAdapter(Context context, List<String> modelList) {
        super(context);
        this.modelList = modelList;
        this.notifyDataSetChanged();
    }

    /**
     * Removes the entry at this index from both the base adapter and the list; List.remove throws
     * IndexOutOfBoundsException for an index outside 0 to size minus one.
     */
    public void removeItem(int position) {
        super.removeItem(position);
        this.modelList.remove(position);
        this.notifyDataSetChanged();
    }


    public void clearData() {
        super.clearData();
        this.modelList.clear();
        this.notifyDataSetChanged();
    }

    public void addData(List<String> list) {
        this.modelList.addAll(list);
        this.notifyDataSetChanged();
    }


    /**
     * Replaces the contents: clearData empties the base adapter and the list and notifies once,
     * then the new strings are appended and the view is notified again.
     */
    public void addAllData(List<String> list) {
        clearData();
        this.modelList.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return modelList.size();
    }

    @Override
    public Object getItem(int position) {
        return modelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so the ids of later items shift down by one after a
        // removal.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new holder and a new layout are made on every call, so the incoming convertView is
        // overwritten rather than reused.
        Holder holder = new Holder();
        convertView = layoutInflater.inflate(R.layout.item_comment_cover, null);
        holder.bindViews(convertView);
        String image = modelList.get(position);
        ImageLoaderUtils.displayCorners(mContext,holder.imageView,image,R.mipmap.game_photo);

        // The fourth cover shows how many images exist beyond the first four
        if (position == 3&&modelList.size()>3){
            // With seven images the fourth cell reads "+3"; with exactly four it reads "+0".
            holder.imageHint.setText("+"+(modelList.size()-4));
            holder.imageHint.setVisibility(View.VISIBLE);
        }else {holder.imageHint.setVisibility(View.GONE);}

        return convertView;
    }

    class Holder {
        private ImageView imageView;
        private TextView imageHint;

        void bindViews(View convertView) {
            imageView = (ImageView) convertView.findViewById(R.id.image_cover);
            imageHint = (TextView) convertView.findViewById(R.id.img_hint);
        }
    }
}
