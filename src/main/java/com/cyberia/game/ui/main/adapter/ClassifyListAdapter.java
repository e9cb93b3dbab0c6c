/*
 * Shows a column of game sub-categories where one entry is marked selected, with a guide overlay
 * that can appear once on the fourth row. Selection lives in isClicks, a list of integer codes
 * parallel to modelList in which only 1 means selected; addData and setleixing rebuild it and a
 * tap rewrites it. A tap also reports the entry's id and name to the registered listener. setydy
 * turns the guide on, and showTimes ensures it is scheduled only while no guide has yet been
 * shown.
 */
package com.cyberia.game.ui.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.ClassifyInfo;
import com.cyberia.game.ui.main.popup.GametypeComponent;

import java.util.ArrayList;
import java.util.List;

public class ClassifyListAdapter extends BaseAdapter {
    //数据
    private List<ClassifyInfo.GameClassifyListBean.SubClassifyListBean> modelList;
    //是否点击
    private List<Integer> isClicks = new ArrayList<>();
    /**
     * Until a listener is registered, getView attaches no click handler, so rows cannot be
     * selected by tapping.
     */
    private setOnItemClickListener mOnItemClickListener = null;

    public ClassifyListAdapter(Context context) {
        super(context);
        modelList = new ArrayList<>();

    }

    /**
     * Replaces modelList but leaves isClicks as it was; getView reads isClicks at every position,
     * so addData or setleixing must cover the new rows.
     */
    public void addAllData(List<ClassifyInfo.GameClassifyListBean.SubClassifyListBean> list) {
        clearData();
        modelList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends, then rebuilds isClicks over the whole list: with an id, entries whose id equals it
     * get 1; with no id, position 0 gets 1. Every other entry gets 2.
     */
    public void addData(List<ClassifyInfo.GameClassifyListBean.SubClassifyListBean> list, String id) {
        modelList.addAll(list);
        isClicks = new ArrayList<>();
        for (int i = 0; i < modelList.size(); i++) {

            if (!TextUtils.isEmpty(id)) {

                if (id.equals(modelList.get(i).getGame_classify_id())) {
                    isClicks.add(1);
                } else {
                    isClicks.add(2);
                }

            } else {
                if (i == 0) {
                    isClicks.add(1);
                } else {
                    isClicks.add(2);
                }
            }

        }
        notifyDataSetChanged();
    }

    @Override
    public void clearData() {
        super.clearData();
        modelList.clear();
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
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final Holder holder;
        if (view == null) {
            holder = new Holder();
            view = layoutInflater.inflate(R.layout.item_classify_list, null);
            holder.bindViews(view);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }

        final ClassifyInfo.GameClassifyListBean.SubClassifyListBean model = modelList.get(position);
        holder.classify_name.setText(model.getGame_classify_name());

        // 引导层只在第4项上显示一次
        if (guideEnabled && position == 3 && showTimes == 0) {
            final View itemView = view;
            // post runs showGuideView after the row is laid out, so the guide can measure it;
            // showTimes is raised there, which stops later binds of position 3.
            view.post(new Runnable() {
                @Override
                public void run() {
                    showGuideView(itemView);
                }
            });

        }

        // Only code 1 draws the selected look (strip shown, bold text, selected state); codes 2, 3
        // and 4 all draw as unselected.
        if (1 == isClicks.get(position)) {
            holder.tv_htbg.setVisibility(View.VISIBLE);
            holder.classify_name.setSelected(true);
            holder.classify_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.tv_htbg.setVisibility(View.GONE);
            holder.classify_name.setSelected(false);
            holder.classify_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        if (mOnItemClickListener != null) {

            holder.classify_name.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // With num at 0, entry 0 gets 4, entry 1 gets 4 unless it is the last, the
                    // last gets 3 and the rest get 2; then the tapped entry is set to 1. For five
                    // rows, tapping position 2 gives 4, 4, 1, 2, 3.
                    for (int i = 0; i < isClicks.size(); i++) {
                        if (i==0){
                            isClicks.set(i, 4);
                        }else if (isClicks.size()-1==i){
                            isClicks.set(i, 3);
                        }else if (num-1==i){
                            isClicks.set(i, 3);
                        }else if (num+1==i){
                            isClicks.set(i, 4);
                        }else {
                            isClicks.set(i, 2);
                            holder.classify_name.setSelected(false);
                        }
                    }
                    holder.classify_name.setSelected(true);
                    isClicks.set(position, 1);
                    // The refresh redraws every row from isClicks, then the listener receives the
                    // tapped entry's id and name.
                    notifyDataSetChanged();
                    mOnItemClickListener.onItemClick(model.getGame_classify_id(), model.getGame_classify_name());

                }
            });

        }
        return view;
    }

    @Override
    public void removeItem(int position) {
        super.removeItem(position);
        modelList.remove(position);
        // isClicks can be shorter than modelList, since addAllData does not fill it, hence the
        // bounds check.
        if (position < isClicks.size()) {
            isClicks.remove(position);
        }
        notifyDataSetChanged();
    }

    /**
     * itemClick监听类
     */
    public interface setOnItemClickListener {
        public void onItemClick(String id, String name);

    }

    /**
     * itemClick注册方法
     *
     * @param listener
     */
    public void setOnItemClickLitener(setOnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    class Holder {
        private TextView tv_htbg;
        private TextView classify_name;

        void bindViews(View rootView) {
            classify_name = (TextView) rootView.findViewById(R.id.classify_name);
            tv_htbg = (TextView) rootView.findViewById(R.id.tv_htbg);
        }

    }


    /**
     * id must be non-null. Every entry with a matching id gets 1, so duplicate ids would all show
     * as selected, and no match leaves nothing selected.
     */
    public void setleixing(String id) {
        if (isClicks.size() > 0) {
            isClicks.clear();
        }
        for (int i = 0; i < modelList.size(); i++) {
            if (id.equals(modelList.get(i).getGame_classify_id())) {
                isClicks.add(1);
            } else {
                isClicks.add(2);
            }
        }
        notifyDataSetChanged();

    }

    /**
     * Only switches the guide on or off; it appears on the next bind of position 3 if none has
     * been shown yet.
     */
    public void setydy(boolean ydy) {
        guideEnabled = ydy;
        notifyDataSetChanged();
    }

    public void showGuideView(View view) {
        showTimes = showTimes+1;
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(view)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(10)
                .setOverlayTarget(false)
                .setOutsideTouchable(false);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
            }
        });
        builder.addComponent(new GametypeComponent());
        Guide guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(true);
        // The adapter's context must be an Activity for this cast.
        guide.show((Activity) mContext);
    }
    /**
     * Private and never reassigned, so the tap loop always sees 0.
     */
    private int num = 0;
    boolean guideEnabled = false;
    /**
     * Counts guide shows; getView schedules one only while this is 0.
     */
    private int showTimes = 0;
}
