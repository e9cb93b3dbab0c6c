/*
 * Holds the context and an inflater built once from it for ListView adapters; data and row views
 * are left to subclasses, which override the empty hooks.
 */
package com.cyberia.common.base;

import android.content.Context;
import android.view.LayoutInflater;

/**
 * ListView 适配器基类：子类持有自己的数据，clearData/removeItem 由子类扩展
 */
public abstract class BaseAdapter extends android.widget.BaseAdapter {
    public Context mContext;
    public LayoutInflater layoutInflater;

    public BaseAdapter(Context context) {
        this.mContext = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public void clearData() {
    }

    public void removeItem(int position) {
    }
}
