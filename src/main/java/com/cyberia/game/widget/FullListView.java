package com.cyberia.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cyberia.game.interfaces.CommonCallBack;
import com.gnet.uc.swipe.listview.SwipeMenuListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * A pull-to-refresh list filling the view, with a "no data" notice (a picture and a line of text)
 * laid over it when the list is empty. A tap on the notice calls the refresh callback. The list
 * inside is a SwipeMenuListView, so pages can give its rows swipe menus (and use it as a plain
 * ListView otherwise); the pull-up loading row that PullToRefresh adds to its own list is not in
 * it, the pull-up itself works.
 */
public class FullListView extends FrameLayout {
    private static final String DEFAULT_NO_DATA_TEXT = "暂无数据";
    private final PullToRefreshListView pullListView;
    private final LinearLayout noDataView;
    private final ImageView noDataImage;
    private final TextView noDataText;
    private CommonCallBack refreshCallBack;

    public FullListView(Context context) {
        this(context, null);
    }

    public FullListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pullListView = new PullToRefreshListView(context) {
            @Override
            protected ListView createListView(Context context, AttributeSet attrs) {
                return new SwipeMenuListView(context, attrs);
            }
        };
        addView(pullListView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        noDataView = new LinearLayout(context);
        noDataView.setOrientation(LinearLayout.VERTICAL);
        noDataView.setGravity(Gravity.CENTER);
        noDataImage = new ImageView(context);
        noDataView.addView(noDataImage);
        noDataText = new TextView(context);
        noDataText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        noDataText.setTextColor(0xFF999999);
        noDataText.setGravity(Gravity.CENTER);
        noDataView.addView(noDataText);
        noDataView.setVisibility(GONE);
        noDataView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (refreshCallBack != null) {
                    refreshCallBack.getCallBack();
                }
            }
        });
        addView(noDataView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public PullToRefreshListView getPullListView() {
        return pullListView;
    }

    public void setRefreshMode(PullToRefreshBase.Mode mode) {
        pullListView.setMode(mode);
    }

    public void setRefreshCallBack(CommonCallBack refreshCallBack) {
        this.refreshCallBack = refreshCallBack;
    }

    /** Shows or hides the notice; shown, it says "暂无数据" without a picture. */
    public void showNoDataView(boolean show) {
        showNoDataView(show, DEFAULT_NO_DATA_TEXT);
    }

    public void showNoDataView(boolean show, String text) {
        noDataImage.setVisibility(GONE);
        noDataText.setText(text);
        noDataView.setVisibility(show ? VISIBLE : GONE);
    }

    /** Shows the notice with this picture and text. */
    public void showNoDataView(int imageRes, String text) {
        showNoDataView(true, text);
        noDataImage.setImageResource(imageRes);
        noDataImage.setVisibility(VISIBLE);
    }
}
