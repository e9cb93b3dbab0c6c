/*
 * Lays out sub-category cells for the server-list filter and tracks which one is chosen by id.
 * addData appends cells and sets the chosen id, and getView colours the chosen cell orange and the
 * others color_66. Tapping a cell makes it the chosen one and redraws all cells. It then hands the
 * listener one Boolean per cell in list order, with true only for the tapped cell.
 */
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
 * 开服表筛选框的分类格子：已选的一格高亮；点一格时把各格是否选中交给监听
 */
public class GameTopAdapter extends BaseAdapter {
    private List<ClassifyInfo.GameClassifyListBean.SubClassifyListBean> classifyList = new ArrayList<>();
    /**
     * Id of the highlighted cell. It is compared with each cell's id, so an id that no cell has
     * highlights nothing.
     */
    private String selectedId = "";
    private setOnItemClickListener mOnItemClickListener;

    public GameTopAdapter(Context context) {
        super(context);
    }

    /**
     * Appends cells, so calling this twice shows both batches, while the selected id is replaced
     * each time.
     */
    public void addData(List<ClassifyInfo.GameClassifyListBean.SubClassifyListBean> list, String selectedId) {
        classifyList.addAll(list);
        this.selectedId = selectedId;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_classify_list, parent, false);
        }
        ClassifyInfo.GameClassifyListBean.SubClassifyListBean item = classifyList.get(position);
        TextView name = convertView.findViewById(R.id.classify_name);
        name.setText(item.getGame_classify_name());
        // The comparison is on the id string, so a selectedId of "3" highlights the cell whose id
        // is "3".
        name.setTextColor(mContext.getResources().getColor(item.getGame_classify_id().equals(selectedId) ? R.color.orange : R.color.color_66));
        name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the id before notifying, so the redraw that follows already highlights
                // the tapped cell.
                selectedId = item.getGame_classify_id();
                notifyDataSetChanged();
                List<Boolean> selected = new ArrayList<>();
                for (ClassifyInfo.GameClassifyListBean.SubClassifyListBean classify : classifyList) {
                    // Compares identity with the bound item rather than ids. Tapping the second of
                    // three cells gives [false, true, false], even if two cells share an id.
                    selected.add(classify == item);
                }
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(selected);
                }
            }
        });
        return convertView;
    }

    /**
     * Only one listener is kept, so a later call replaces it, and passing null stops the
     * callbacks.
     */
    public void setOnItemClickLitener(setOnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface setOnItemClickListener {
        void onItemClick(List<Boolean> selected);
    }
}
