/*
 * Backs a list of game sub-categories in which one row, at index num, is drawn as selected and its
 * neighbours get edge drawables. Data comes in through addAllData or addData, and either
 * setleixing or a row click moves the selection; each change calls notifyDataSetChanged so getView
 * restyles every visible row. A click also hands the row's id and name to the registered listener.
 * When guideEnabled is set, binding row 3 posts a one-time overlay guide anchored on that row's
 * view.
 */
package com.cyberia.game.ui.main.adapter;

import android.app.Activity;
import android.content.Context;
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

public class ClassifyListssAdapter extends BaseAdapter {

    private List<ClassifyInfo.GameClassifyListBean.SubClassifyListBean> modelList = new ArrayList<>();
    private setOnItemClickListener mOnItemClickListener = null;

    /**
     * Counts guide showings; getView posts the guide only while this is 0.
     */
    private int showTimes = 0;

    /**
     * Index of the selected row, 0 by default; it is not shifted by removals or additions.
     */
    private int num = 0;



    public ClassifyListssAdapter(Context context) {
        super(context);
        modelList = new ArrayList<ClassifyInfo.GameClassifyListBean.SubClassifyListBean>();
    }


    public void addAllData(List<ClassifyInfo.GameClassifyListBean.SubClassifyListBean> list) {
        clearData();
        modelList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends, then selects the first row in the whole list whose id equals type. An empty or null
     * type, or no match, leaves num unchanged.
     */
    public void addData(List<ClassifyInfo.GameClassifyListBean.SubClassifyListBean> list, String type) {
        modelList.addAll(list);
        for (int i = 0; i < modelList.size(); i++) {
            if (!TextUtils.isEmpty(type)) {
                if (type.equals(modelList.get(i).getGame_classify_id())) {
                    num = i;
                    break;
                }
            } else {
                break;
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
    public Object getItem(int i) {
        return modelList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        Holder holder;
        // Rows are recycled, so every styling step below must set both states, or a reused view
        // keeps the previous row's look.
        if (convertView == null) {
            holder = new Holder();
            convertView = layoutInflater.inflate(R.layout.item_classify_list, null);
            holder.bindViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        final ClassifyInfo.GameClassifyListBean.SubClassifyListBean model = modelList.get(i);

        holder.classify_name.setText(model.getGame_classify_name());


        // The guide is attached to row 3, and only while showTimes is still 0. showTimes is
        // incremented here when the task is posted, so later calls do not post it again.
        if (guideEnabled && i == 3 && showTimes == 0) {
            showTimes++;
            //控件布局完成以后再执行引导图程序
            final View finalConvertView = convertView;
            convertView.post(new Runnable() {

                @Override
                public void run() {
                    showGuideView(finalConvertView);
                }
            });
        }

        if (i == num) {
            holder.classify_name.setBackgroundColor(mContext.getResources().getColor(R.color.color_f5f));
            holder.classify_name.setTextColor(mContext.getResources().getColor(R.color.orange));
            holder.tv_htbg.setVisibility(View.VISIBLE);
        } else {
            // Setting a colour background here also clears any edge drawable left on a recycled
            // view.
            holder.tv_htbg.setVisibility(View.GONE);
            holder.classify_name.setTextColor(mContext.getResources().getColor(R.color.color_99));
            holder.classify_name.setBackgroundColor(mContext.getResources().getColor(R.color.white));

        }

        // The row after the selection gets one drawable and the row before it gets the other.
        // Example: num 2 with 5 rows styles row 3 with xuanze_2 and row 1 with xuanze_1. When num
        // is the last row, only the row before it is styled.
        if (num + 1 == i) {
            holder.classify_name.setBackgroundResource(R.drawable.game_page_xuanze_2);
        } else if (num == getCount() - 1) {
            if (num - 1 == i) {
                holder.classify_name.setBackgroundResource(R.drawable.game_page_xuanze_1);
            }
        } else if (num + 1 == i && num > 0) {
            holder.classify_name.setBackgroundResource(R.drawable.game_page_xuanze_2);
        } else if (num - 1 == i && num > 0) {
            holder.classify_name.setBackgroundResource(R.drawable.game_page_xuanze_1);
        }


        // The click handler is only attached while a listener is registered, so one set later
        // reaches only rows bound after that.
        if (mOnItemClickListener != null) {
            holder.classify_name.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    // Selection is updated and redrawn before the listener runs.
                    num = i;
                    notifyDataSetChanged();
                    mOnItemClickListener.onItemClick(model.getGame_classify_id(), model.getGame_classify_name());
                }
            });
        }


        return convertView;
    }


    @Override
    public void removeItem(int position) {
        // num is kept as is, so the highlight stays on the same index after a removal.
        super.removeItem(position);
        modelList.remove(position);
        notifyDataSetChanged();
    }


    /**
     * Caches the row's two text views so getView skips repeated lookups on reused rows.
     */
    class Holder {

        private TextView classify_name;
        private TextView tv_htbg;

        void bindViews(View view) {
            classify_name = view.findViewById(R.id.classify_name);
            tv_htbg = view.findViewById(R.id.tv_htbg);
        }
    }


    /**
     * Receives the clicked row's classify id and name.
     */
    public interface setOnItemClickListener {
        void onItemClick(String id, String name);
    }

    /**
     * Does not refresh the list; see the note on attaching click handlers.
     */
    public void setOnItemClickLitener(setOnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * The last row whose id matches classifyId becomes selected. If nothing matches, num is
     * unchanged. classifyId must not be null.
     */
    public void setleixing(String classifyId) {
        for (int i = 0; i < modelList.size(); i++) {
            if (classifyId.equals(modelList.get(i).getGame_classify_id())) {
                num = i;
            }
        }
        notifyDataSetChanged();
    }

    boolean guideEnabled = false;


    /**
     * Refreshing rebinds the rows so that row 3 can post the guide once the flag is on.
     */
    public void setydy(boolean ydy) {
        guideEnabled=ydy;
        notifyDataSetChanged();
    }

    /**
     * Builds a dimmed overlay with rounded highlight around view, adds the guide component, and
     * shows it on mContext. That cast needs the adapter to have been created with an Activity
     * context. Touches outside the overlay are not passed through.
     */
    public void showGuideView(View view) {
        showTimes++;

        //初始化 GuideBuilder
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(view)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(10)
                .setOverlayTarget(false)
                .setOutsideTouchable(false);

        //设置监听回调
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override public void onShown() {
            }

            @Override public void onDismiss() {
            }
        });


        builder.addComponent(new GametypeComponent());
        //创建并显示引导图
        Guide guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(true);
        guide.show((Activity) mContext);


    }


}
