/*
 * Lists FAQ categories, each row showing an icon chosen by the category title, the title itself,
 * and the category's questions joined into one text block. Tapping the block opens the question
 * list screen for that category; tapping the row header shows or hides the block. Rows come in
 * through addAllData, which replaces, or addData, which appends, and row views are recycled
 * through a tagged Holder.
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
import com.cyberia.game.bean.KefuInfo;
import com.cyberia.game.ui.main.activity.IssueslistActivity;

import java.util.ArrayList;
import java.util.List;

public class CjwtAdapter extends BaseAdapter {
    //数据
    private List<KefuInfo.FaqBean> modelList;

    public CjwtAdapter(Context context) {
        super(context);
        modelList = new ArrayList<>();
    }

    /**
     * Calls clearData first, so the adapter ends up holding exactly the given list.
     */
    public void addAllData(List<KefuInfo.FaqBean> list) {
        clearData();
        modelList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends without clearing, e.g. for a further page of entries.
     */
    public void addData(List<KefuInfo.FaqBean> list) {
        modelList.addAll(list);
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
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final Holder holder;
        if (view == null) {
            holder = new Holder();
            view = layoutInflater.inflate(R.layout.item_cjwt, null);
            holder.bindViews(view);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }

        // getView and getItem index modelList directly, so the position must be below getCount.
        final KefuInfo.FaqBean faqBean = modelList.get(i);

        // Switching on a String requires getText to be non-null. Texts not listed here clear
        // the background.
        switch (faqBean.getText()) {

            case "平台问题":
                holder.index_text.setBackground(mContext.getResources().getDrawable(R.mipmap.ptwt_icon));
                break;

            case "游戏问题":
                holder.index_text.setBackground(mContext.getResources().getDrawable(R.mipmap.gamewt_icon));
                break;

            case "交易问题":
                holder.index_text.setBackground(mContext.getResources().getDrawable(R.mipmap.jywt_icon));
                break;

            case "货币问题":
                holder.index_text.setBackground(mContext.getResources().getDrawable(R.mipmap.hbwt_icon));
                break;
            case "会员问题":
                holder.index_text.setBackground(mContext.getResources().getDrawable(R.mipmap.hywt_icon));
                break;
            default:
                holder.index_text.setBackground(null);
                break;
        }

        holder.guide_name.setText(faqBean.getText());

        // Each question is followed by a blank line: questions "A" and "B" give A, blank line, B,
        // blank line. A null or empty item list leaves the block empty.
        StringBuffer sb = new StringBuffer();
        if (faqBean.getItems() != null && faqBean.getItems().size() > 0) {

            for (int a = 0, s = faqBean.getItems().size(); a < s; a++) {
                sb.append(faqBean.getItems().get(a).getQ() + "\n\n");

            }

        }
        holder.guide_content.setText(sb.toString());

        // The whole category bean is passed on, not a single question.
        holder.guide_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IssueslistActivity.startAction(mContext, faqBean);
            }
        });
            // Visibility is held on the row view only; getView never sets it, so the shown or
            // hidden state is not stored with the data.
            holder.content_parent.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (holder.guide_content.getVisibility() == View.GONE) {
                        holder.guide_content.setVisibility(View.VISIBLE);
                    } else {
                        holder.guide_content.setVisibility(View.GONE);
                    }

                    notifyDataSetChanged();
                }
            });

        return view;
    }

    @Override
    public void removeItem(int position) {
        // Keeps the base class and modelList in step so positions still match.
        super.removeItem(position);
        modelList.remove(position);
        notifyDataSetChanged();
    }

    class Holder {
        private LinearLayout content_parent;
        private TextView index_text;
        private TextView guide_name;
        private ImageView arrow_icon;
        private TextView guide_content;

        void bindViews(View rootView) {
            content_parent = (LinearLayout) rootView.findViewById(R.id.content_parent);
            index_text = (TextView) rootView.findViewById(R.id.index_text);
            guide_name = (TextView) rootView.findViewById(R.id.guide_name);
            arrow_icon = (ImageView) rootView.findViewById(R.id.arrow_icon);
            guide_content = (TextView) rootView.findViewById(R.id.guide_content);
        }

    }
}
