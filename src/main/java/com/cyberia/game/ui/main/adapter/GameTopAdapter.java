package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.game.R;
import com.cyberia.game.bean.ClassifyInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of game classifications of which one is picked. The picked flags, one per item in item
 * order, go to the listener on each tap.
 */
public class GameTopAdapter extends BaseAdapter {
    private final List<ClassifyInfo.GameClassifyListBean.SubClassifyListBean> classifyList = new ArrayList<>();
    private final List<Boolean> picked = new ArrayList<>();
    private setOnItemClickListener mOnItemClickListener;

    public GameTopAdapter(Context context) {
        super(context);
    }

    /**
     * Adds the classifications; the one whose id is selectedId starts picked.
     */
    public void addData(List<ClassifyInfo.GameClassifyListBean.SubClassifyListBean> data, String selectedId) {
        for (ClassifyInfo.GameClassifyListBean.SubClassifyListBean item : data) {
            classifyList.add(item);
            picked.add(item.getGame_classify_id().equals(selectedId));
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return classifyList.size();
    }

    @Override
    public Object getItem(int position) {
        return classifyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_game_top, parent, false);
        }
        TextView name = (TextView) convertView;
        name.setText(classifyList.get(position).getGame_classify_name());
        name.setSelected(picked.get(position));
        name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < picked.size(); i++) {
                    picked.set(i, i == position);
                }
                notifyDataSetChanged();
                mOnItemClickListener.onItemClick(picked);
            }
        });
        return convertView;
    }

    public interface setOnItemClickListener {
        void onItemClick(List<Boolean> seltopList);
    }

    public void setOnItemClickLitener(setOnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
