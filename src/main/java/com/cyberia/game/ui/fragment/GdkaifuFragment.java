/*
 * Shows the kaifu entries of a game's detail info in a ListView and lets the user toggle a local
 * reminder for entries whose start time is still ahead. setDate pulls the list out of the detail
 * info, reverses it, wraps it in KaifuAdapter and resizes the list view. For each row the adapter
 * turns a start time in seconds into milliseconds, compares it with the current time and asks
 * JpushUtils whether a reminder exists for that entry's id. setDate needs gameKaifuListview to be
 * bound already.
 */
package com.cyberia.game.ui.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.base.BaseFragment;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.GameDetailInfo;
import com.cyberia.game.util.JpushUtils;

import java.util.Collections;
import java.util.List;

public class GdkaifuFragment extends BaseFragment {

    @BindView(R.id.game_kaifu_listview)
    ListView gameKaifuListview;
    /**
     * Replaced on each setDate call; null until the first one.
     */
    KaifuAdapter kaifuAdapter;

    @Override
    protected int getLayoutResource() {
        return R.layout.frag_gd_kaifu;
    }

    /**
     * Empty: the list is only set up in setDate, once data arrives.
     */
    @Override
    public void initView() {

    }

    /**
     * 详情数据
     */
    public void setDate(GameDetailInfo detailInfo) {
        // Any exception, such as a null game info or list, is printed and swallowed, leaving the
        // list view with whatever adapter it had before.
        try {
            List<GameDetailInfo.GameInfoBean.KaifuInfoBean> kaifuInfos = detailInfo.getGame_info()
                    .getKaifu_info();
            // Collections.reverse works in place on the list held by detailInfo, and the adapter
            // keeps that same list, so calling setDate twice with one detailInfo shows the
            // original order the second time.
            Collections.reverse(kaifuInfos);
            kaifuAdapter = new KaifuAdapter(mContext, kaifuInfos);
            gameKaifuListview.setAdapter(kaifuAdapter);
            // Called after setAdapter so it works on the new adapter's rows.
            StringUtil.setListViewHeightBasedOnChildren(gameKaifuListview);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 新游开服
     */
    public class KaifuAdapter extends BaseAdapter {

        private List<GameDetailInfo.GameInfoBean.KaifuInfoBean> modelList;

        /**
         * modelList is kept by reference, not copied, so the add, remove and clear methods below
         * change the caller's list too.
         */
        public KaifuAdapter(Context context,
                            List<GameDetailInfo.GameInfoBean.KaifuInfoBean> modelList) {
            super(context);
            this.modelList = modelList;
            notifyDataSetChanged();
        }

        @Override
        public void removeItem(int position) {
            super.removeItem(position);
            modelList.remove(position);
            notifyDataSetChanged();
        }

        @Override
        public void clearData() {
            super.clearData();
            modelList.clear();
            notifyDataSetChanged();
        }

        public void addData(List<GameDetailInfo.GameInfoBean.KaifuInfoBean> list) {
            modelList.addAll(list);
            notifyDataSetChanged();
        }

        /**
         * clearData empties modelList first, so afterwards the adapter holds only the items of
         * list.
         */
        public void addAllData(List<GameDetailInfo.GameInfoBean.KaifuInfoBean> list) {
            clearData();
            modelList.addAll(list);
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
            // Ids are positions, so an item's id changes when an earlier item is removed.
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup group) {
            final Holder holder;
            // Rows are recycled: a newly inflated view gets a Holder stored as its tag, and a
            // reused view returns that Holder, so findViewById runs once per inflated row.
            if (view == null) {
                holder = new Holder();
                view = layoutInflater.inflate(R.layout.item_game_new_kaifu, null);
                holder.findViews(view);
                view.setTag(holder);
            } else {
                holder = (Holder) view.getTag();
            }
            final GameDetailInfo.GameInfoBean.KaifuInfoBean kaifuInfo = modelList.get(position);
            holder.kf_name.setText(kaifuInfo.getKaifuname());
            // starttime is text holding seconds, decoded and scaled to milliseconds, so "90"
            // becomes 90000; text that does not decode throws NumberFormatException out of
            // getView.
            Long timestamp = Long.decode(kaifuInfo.getStarttime()) * 1000;
            // A start time of zero hides the button and clears the date.
            if (timestamp != 0) {
                holder.kf_hint_btn.setVisibility(View.VISIBLE);
                holder.kf_date.setText(TimeUtil.formatData(TimeUtil.dateFormatMDHMD, timestamp));
                // Times at or before now get a non-clickable button with the other background;
                // only later times reach the reminder branch.
                if (timestamp <= System.currentTimeMillis()) {
                    holder.kf_hint_btn.setText(getString(R.string.yyykf));
                    holder.kf_hint_btn.setClickable(false);
                    holder.kf_hint_btn.setBackgroundResource(R.drawable.botton_yuan_hui14);
                } else {
                    holder.kf_hint_btn.setClickable(true);
                    holder.kf_hint_btn.setBackgroundResource(R.drawable.botton_yuan_huang14);
                    // Reminder state lives in JpushUtils, not the holder, so the label is rebuilt
                    // from it on every bind.
                    if (JpushUtils.isSetPush(mContext,kaifuInfo.getKaifuid())) {
                        holder.kf_hint_btn.setText(getString(R.string.yyqxtx));
                    } else {
                        holder.kf_hint_btn.setText(getString(R.string.yytx));
                    }
                    // A new listener is set on every bind, so the captured kaifuInfo and timestamp
                    // always belong to the row currently shown.
                    holder.kf_hint_btn.setOnClickListener(new OnNoDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            // The stored state is checked again on click instead of trusting the
                            // label, so the toggle follows JpushUtils; adding passes the date text
                            // shown in kf_date and the millisecond timestamp.
                            if (JpushUtils.isSetPush(mContext, kaifuInfo.getKaifuid())) {
                                JpushUtils.removeLocalJush(mContext, kaifuInfo.getKaifuid());
                                holder.kf_hint_btn.setText(getString(R.string.yytx));
                            } else {
                                JpushUtils.addLocalJush(mContext, kaifuInfo.getKaifuid(), "", kaifuInfo.getKaifuname(), holder.kf_date.getText().toString(), timestamp, "");
                                holder.kf_hint_btn.setText(getString(R.string.yyqxtx));
                            }
                        }
                    });
                }
            } else {
                holder.kf_hint_btn.setVisibility(View.GONE);
                holder.kf_date.setText("");
            }
            return view;
        }

        /**
         * Caches one row's child views so getView does not look them up on every bind.
         */
        class Holder {
            private Button kf_hint_btn;
            private TextView kf_date, kf_name;

            void findViews(View view) {
                kf_date = (TextView) view.findViewById(R.id.kf_date);
                kf_name = (TextView) view.findViewById(R.id.kf_name);
                kf_hint_btn = (Button) view.findViewById(R.id.kf_hint_btn);
            }
        }
    }
}
