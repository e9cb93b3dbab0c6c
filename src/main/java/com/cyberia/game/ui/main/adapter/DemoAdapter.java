/*
 * Feeds an expandable list with FAQ categories as groups and each category's questions as
 * children. Groups come from groupList, while the children of group n are the items of childList
 * entry n. Both lists must therefore line up by position, and childList needs at least as many
 * entries as groupList. Group rows show the category text, and child rows show each item's
 * question.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.cyberia.game.R;
import com.cyberia.game.bean.KefuInfo;

import java.util.List;

/**
 * 常见问题：分类为组，组下是该分类的问题
 */
public class DemoAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    //分类
    private List<KefuInfo.FaqBean> groupList;
    //各分类的问题
    private List<KefuInfo.FaqBean> childList;

    /**
     * Keeps references to the caller's lists rather than copies, so changes the caller makes to
     * them appear once the list is refreshed.
     */
    public DemoAdapter(Context context, List<KefuInfo.FaqBean> groupList, List<KefuInfo.FaqBean> childList) {
        this.mContext = context;
        this.groupList = groupList;
        this.childList = childList;
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A category whose items are null counts as having no children, so it expands to nothing.
        List<KefuInfo.FaqBean.ItemsBean> items = childList.get(groupPosition).getItems();
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Reads the same childList entry as getChildrenCount, so the list only asks for positions
        // below that count.
        return childList.get(groupPosition).getItems().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group and child ids are plain positions, so hasStableIds reports false below.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        // Inflates against the parent without attaching, so the row takes its layout params from
        // the list.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_service_group, parent, false);
        }
        ((TextView) view.findViewById(R.id.tv_group)).setText(groupList.get(groupPosition).getText());
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        // Child rows are recycled the same way, and the question text is read through getChild.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_service_child, parent, false);
        }
        ((TextView) view.findViewById(R.id.tv_child)).setText(((KefuInfo.FaqBean.ItemsBean) getChild(groupPosition, childPosition)).getQ());
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every question row can be tapped, so the list's child click listener fires for all of
        // them.
        return true;
    }
}
