/*
 * Renders area codes grouped under key letters. Each AreaCodeBean row shows its key and hosts a
 * nested vertical RecyclerView fed by a new SelectAreaCodeAdapter over that group's data. A click
 * on a nested country goes to the OnCallBackListener as one "group-position" string built from
 * both indices.
 */
package com.cyberia.game.ui.main.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyberia.game.R;
import com.cyberia.game.bean.AreaCodeBean;
import com.cyberia.game.interfaces.OnCallBackListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SelectAreaCodeKeyAdapter
        extends BaseQuickAdapter<AreaCodeBean, BaseViewHolder> {

    OnCallBackListener callBackListener;

    public SelectAreaCodeKeyAdapter(List<AreaCodeBean> areaCodeBeans, OnCallBackListener callBackListener) {
        super(R.layout.item_select_area_code_key, areaCodeBeans);
        this.callBackListener = callBackListener;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull AreaCodeBean item) {
        helper.setText(R.id.tv_key, item.getKey());
        // A new layout manager and inner adapter are created on every bind, so a recycled row's
        // nested list is replaced rather than updated.
        RecyclerView recyclerView = helper.getView(R.id.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        SelectAreaCodeAdapter selectAreaCodeAdapter = new SelectAreaCodeAdapter(item.getData());
        recyclerView.setAdapter(selectAreaCodeAdapter);
        selectAreaCodeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int positions) {
                // For example, the third country under the second key sends "1-2".
                // getLayoutPosition is read at click time, so it gives the row's current position.
                callBackListener.callBack(helper.getLayoutPosition() + "-" + positions);
            }
        });
    }
}
