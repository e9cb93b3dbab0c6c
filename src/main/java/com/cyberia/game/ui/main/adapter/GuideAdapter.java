/*
 * Lists guide entries numbered from one, each with a title and a content body that the user can
 * collapse or expand by tapping the header. Collapsed entries are remembered in an identity set
 * keyed by the bean objects. On every bind, getView reads that set to show or hide the body and
 * swap the arrow. Data arrives through addAllData, which clears first, or addData, which appends;
 * clearData also forgets every collapsed entry.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.GuideInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class GuideAdapter extends BaseAdapter {


    private List<GuideInfo.GuideListBean> modelList = new ArrayList<>();

    /**
     * Identity-based, so two beans with equal contents are tracked separately and a bean's equals
     * is never used; an entry that is absent from the set is expanded.
     */
    private Set<GuideInfo.GuideListBean> collapsedGuides =
            Collections.newSetFromMap(new IdentityHashMap<GuideInfo.GuideListBean, Boolean>());

    public GuideAdapter(Context context) {
        super(context);


    }

    /**
     * Clearing first also resets every entry to expanded.
     */
    public void addAllData(List<GuideInfo.GuideListBean> modelList) {
        clearData();
        this.modelList.addAll(modelList);
        notifyDataSetChanged();
    }

    public void addData(List<GuideInfo.GuideListBean> modelList) {
        // Appends without touching the collapsed set, so entries already shown keep their state.
        this.modelList.addAll(modelList);
        notifyDataSetChanged();
    }

    @Override
    public void clearData() {
        super.clearData();
        modelList.clear();
        collapsedGuides.clear();
        notifyDataSetChanged();
    }

    @Override
    public void removeItem(int position) {
        super.removeItem(position);
        modelList.remove(position);
        notifyDataSetChanged();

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
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            convertView = layoutInflater.inflate(R.layout.item_guide, null);
            holder.initViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        GuideInfo.GuideListBean guideModel = modelList.get(position);
        // The row number is the position plus one, so the first entry shows 1.
        holder.index_text.setText("" + (position + 1));
        holder.guide_name.setText(guideModel.getGuide_title());
        holder.guide_content.setText(guideModel.getGuide_content());
        // Example: tapping the third entry's header adds its bean to the set, so every later bind
        // of position 2 hides the body and shows the right arrow.
        boolean isExpanded = !collapsedGuides.contains(guideModel);
        holder.guide_content.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
        holder.arrow_icon.setImageResource(isExpanded ? R.mipmap.bottom_icon : R.mipmap.right_cion);

        holder.content_parent.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The collapsed state is kept per item in collapsedGuides and applied in getView,
                // so it follows the item rather than the reused view. A row starts expanded, as
                // item_guide inflates it.
                if (holder.guide_content.getVisibility() == View.GONE) {
                    collapsedGuides.remove(guideModel);
                    holder.guide_content.setVisibility(View.VISIBLE);
                    holder.arrow_icon.setImageResource(R.mipmap.bottom_icon);

                } else {
                    collapsedGuides.add(guideModel);
                    holder.guide_content.setVisibility(View.GONE);
                    holder.arrow_icon.setImageResource(R.mipmap.right_cion);
                }

                // Refreshing rebinds every row from the set, while the direct view changes above
                // show the result at once.
                notifyDataSetChanged();
            }
        });


        return convertView;
    }

    class Holder {
        private TextView guide_name;
        private TextView index_text;
        private TextView guide_content;
        private ImageView arrow_icon;
        private LinearLayout content_parent;


        /**
         * Runs once for each inflated item_guide row; getView then reuses these references through
         * the view tag.
         */
        void initViews(View view) {
            content_parent = (LinearLayout) view.findViewById(R.id.content_parent);
            index_text = (TextView) view.findViewById(R.id.index_text);
            guide_name = (TextView) view.findViewById(R.id.guide_name);
            arrow_icon = (ImageView) view.findViewById(R.id.arrow_icon);
            guide_content = (TextView) view.findViewById(R.id.guide_content);

        }

    }

}
