/*
 * Lists a game's vouchers in a list adapter and lets the user claim the unclaimed ones. Callers
 * fill modelList through addAllData or addData. getView then binds each voucher into a reused row
 * whose Holder remembers which voucher it shows. A claim tap checks login and a bound mobile
 * number before calling DataRequestUtil.receiveVoucher. Its callback marks matching entries in the
 * shared Constants.DJJ_id list as received, logs an analytics event, restyles the row if it still
 * shows that voucher, and posts a String event on the default EventBus.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.GameDetailInfo;
import com.cyberia.game.interfaces.ReceiveVoucherCallBack;
import com.cyberia.game.ui.manager.activity.BindPhoneActivity;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.Constants;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.util.DialogUtil;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps its own voucher list beside whatever BaseAdapter holds. clearData and removeItem call the
 * base version first and then change modelList.
 */
public class VouchergdListAdapter extends BaseAdapter {

    /**
     * Backing list for getCount, getItem and getView; its order is the display order.
     */
    private List<GameDetailInfo.VoucherslistBean> modelList = new ArrayList<>();

    public VouchergdListAdapter(Context mContext) {
        super(mContext);
    }

    /**
     * Replaces the contents. clearData empties both lists and notifies once, then the new items
     * are appended and the list notifies again. A null argument makes addAll throw
     * NullPointerException.
     */
    public void addAllData(List<GameDetailInfo.VoucherslistBean> modelList) {
        clearData();
        this.modelList.addAll(modelList);
        notifyDataSetChanged();
    }

    /**
     * Appends without clearing, as for a further page; a voucher that is already present becomes a
     * second row.
     */
    public void addData(List<GameDetailInfo.VoucherslistBean> modelList) {
        this.modelList.addAll(modelList);
        notifyDataSetChanged();
    }

    @Override
    public void clearData() {
        super.clearData();
        this.modelList.clear();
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
        // Ids are plain positions, so they shift when an earlier item is removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            // Inflated with a null parent, so the row root gets no layout params from the list.
            // The Holder caches the child views once per row view and is stored as the view's tag
            // for reuse.
            convertView = layoutInflater.inflate(R.layout.item_vouchergd_list, null);
            holder.initViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        final GameDetailInfo.VoucherslistBean voucher = modelList.get(position);
        // Records which voucher this row now shows. A recycled row may show another voucher by the
        // time a claim request returns, and the callback compares against this field to tell.
        holder.boundVoucher = voucher;

        // An is_received of "0" means unclaimed and gets the active colours, background and claim
        // text. Any other value gets the grey claimed look. getIs_received must not return null
        // here.
        if (voucher.getIs_received().equals("0")) {
            //未领取
            holder.tv_game_name.setTextColor(mContext.getResources().getColor(R.color.color_18));
            holder.tv_time.setTextColor(mContext.getResources().getColor(R.color.gray5));
            holder.tv_gametype.setTextColor(mContext.getResources().getColor(R.color.gray5));
            holder.tv_text.setTextColor(mContext.getResources().getColor(R.color.color_ea));
            holder.content_parent.setBackground(mContext.getResources().getDrawable(R.mipmap.djj_wlq_bg));
            holder.tv_qushiyong.setText("立即领取");
            holder.tv_qushiyong.setTextColor(mContext.getResources().getColor(R.color.red));
        } else {
            holder.tv_game_name.setTextColor(mContext.getResources().getColor(R.color.gray6));
            holder.tv_time.setTextColor(mContext.getResources().getColor(R.color.gray6));
            holder.tv_text.setTextColor(mContext.getResources().getColor(R.color.gray6));
            holder.tv_gametype.setTextColor(mContext.getResources().getColor(R.color.gray6));
            holder.content_parent.setBackground(mContext.getResources().getDrawable(R.mipmap.djj_kb_icon));
            holder.tv_qushiyong.setText("已领取");
            holder.tv_qushiyong.setTextColor(mContext.getResources().getColor(R.color.color_99));
        }
        // The amount is shown rounded to a whole number. "9.50" parses to 9.5f and Math.round
        // gives 10, so "10" is shown. A non-numeric amount throws NumberFormatException.
        holder.tv_jine.setText("" + (Math.round(Float.parseFloat(voucher.getAmount()))));
        holder.tv_game_name.setText(voucher.getName());
        // Start and end are epoch seconds held as strings, with "0" meaning unset. For non-null
        // values the four checks below are mutually exclusive, so exactly one sets tv_time. Each
        // multiplies by 1000 to get milliseconds before formatting, so 1600000000 becomes
        // 1600000000000.
        String usetimeStart = voucher.getStart_time();
        String usetimEnd = voucher.getEnd_time();
        if (!"0".equals(usetimeStart) && "0".equals(usetimEnd)) {
            //有开始时间,无结束时间,那么显示开始时间后可用
            holder.tv_time.setText(mContext.getString(R.string.yysyqssj) +
                    TimeUtil.formatData(TimeUtil.dateFormatYMD, Long.decode(usetimeStart) * 1000));
        }
        if ("0".equals(usetimeStart) && !"0".equals(usetimEnd)) {
            //有结束时间,无开始时间
            holder.tv_time.setText(mContext.getString(R.string.yysyjzsj) +
                    TimeUtil.formatData(TimeUtil.dateFormatYMD, Long.decode(usetimEnd) * 1000));
        }
        if (!"0".equals(usetimeStart) && !"0".equals(usetimEnd)) {
            //有效时间期限
            holder.tv_time.setText(
                    TimeUtil.formatData(TimeUtil.dateFormatYMD, Long.decode(usetimeStart) * 1000) +
                            mContext.getString(R.string.yyzhi) +
                            TimeUtil.formatData(TimeUtil.dateFormatYMD, Long.decode(usetimEnd) * 1000));
        }
        if ("0".equals(usetimeStart) && "0".equals(usetimEnd)) {
            //无开始时间,无结束时间
            holder.tv_time.setText(mContext.getString(R.string.yybxzsysj));
        }

        // "direct" vouchers are shown as limited to the tier equal to their own rounded amount.
        // Other use types show a spend threshold instead.
        if ("direct".equals(voucher.getUse_type())) {
            holder.tv_manjj.setText("仅限" + (Math.round(Float.parseFloat(voucher.getAmount()))) + "元档可用");
        } else {
            // A zero threshold is matched only as the exact strings "0", "0.0" and "0.00", which
            // show the any-amount text. Other values show the threshold rounded, so "99.5" shows
            // 100.
            if (!voucher.getMeet_amount().equals("0") && !voucher.getMeet_amount().equals("0.0") && !voucher.getMeet_amount().equals("0.00")) {
                holder.tv_manjj.setText("满" + (Math.round(Float.parseFloat(voucher.getMeet_amount()))) + "元可用");
            } else {
                holder.tv_manjj.setText("任意金额");
            }
        }
        // A non-empty game_id ties the voucher to one game, so the name is wrapped in the
        // restriction strings. Otherwise the name is shown alone.
        if (!TextUtils.isEmpty(voucher.getGame_id())) {
            holder.tv_gametype.setText(mContext.getString(R.string.yyjinxian) + voucher.getGame_name() + mContext.getString(R.string.yyczsy));
        } else {
            holder.tv_gametype.setText(voucher.getGame_name());
        }
        // OnNoDoubleClickListener filters repeated taps before the voucher detail dialog opens for
        // this row's voucher.
        holder.tv_text.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                DialogUtil.showGdDjjAppView(mContext, voucher);
            }
        });
        // Captured for the asynchronous callback below, which restyles this row only while
        // boundVoucher still matches.
        final Holder clickHolder = holder;
        holder.ll_lingqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order. A user who is not logged in is sent to login. A logged-in
                // user without a mobile number is sent to phone binding. Only then is an unclaimed
                // voucher requested, and taps on a claimed voucher do nothing.
                if (DataUtil.isLogin(mContext)) {
                    if (!StringUtil.isEmpty(DataUtil.getMemberInfo(mContext).getMobile())) {
                        //领取代金券
                        if (voucher.getIs_received().equals("0")) {
                            DataRequestUtil.getInstance(mContext).receiveVoucher(mContext, voucher.getId(), voucher.getGame_id(),
                                    new ReceiveVoucherCallBack() {
                                        @Override
                                        public void getCallBack() {
                                            // Every entry in the shared Constants.DJJ_id list
                                            // whose id equals this voucher's id is marked "1", so
                                            // duplicates there are all updated.
                                            for (int j = 0; j < Constants.DJJ_id.size(); j++) {
                                                if (voucher.getId().equals(Constants.DJJ_id.get(j).getId())) {
                                                    Constants.DJJ_id.get(j).setIs_received("1");
                                                }
                                            }
                                            // The analytics payload combines the user profile held
                                            // in Constants with this voucher's game name.
                                            Map<String, Object> map = new HashMap<>();
                                            map.put("age1", String.valueOf(Constants.age));
                                            map.put("sex", Constants.sex);
                                            map.put("level", Constants.level);//等级
                                            map.put("username", Constants.username);
                                            map.put("gameName", voucher.getGame_name());
                                            MobclickAgent.onEventObject(mContext, "ClickToViewGameCoupon", map);
                                            ToastUitl.showShort("领取成功");
                                            // Restyles the row in place, if it still shows this
                                            // voucher, to the same look as the claimed branch of getView.
                                            if (clickHolder.boundVoucher == voucher) {
                                            clickHolder.tv_game_name.setTextColor(mContext.getResources().getColor(R.color.gray6));
                                            clickHolder.tv_time.setTextColor(mContext.getResources().getColor(R.color.gray6));
                                            clickHolder.tv_text.setTextColor(mContext.getResources().getColor(R.color.gray6));
                                            clickHolder.tv_gametype.setTextColor(mContext.getResources().getColor(R.color.gray6));
                                            clickHolder.content_parent.setBackground(mContext.getResources().getDrawable(R.mipmap.djj_kb_icon));
                                            clickHolder.tv_qushiyong.setText("已领取");
                                            clickHolder.tv_qushiyong.setTextColor(mContext.getResources().getColor(R.color.color_99));
                                            }
                                            // Posted after the toast and any restyle. Every
                                            // subscriber on the default bus that receives String
                                            // events gets this exact text.
                                            EventBus.getDefault().post("刷新代金券列表");
                                        }
                                    });
                        }
                    } else {
                        BindPhoneActivity.startAction(mContext, false, "", 0);
                    }
                } else {
                    LoginActivity.startAction(mContext);
                }
            }
        });
        return convertView;
    }

    @Override
    public void removeItem(int position) {
        super.removeItem(position);
        modelList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Per-row cache of child views, attached to the row as its tag.
     */
    class Holder {
        private TextView tv_game_name, tv_jine, tv_manjj, tv_time, tv_text, tv_gametype, tv_qushiyong;
        private LinearLayout content_parent, ll_lingqu;
        /**
         * Voucher bound by the latest getView call for this row; it is overwritten on every bind.
         */
        private GameDetailInfo.VoucherslistBean boundVoucher;

        void initViews(View convertView) {
            tv_jine = (TextView) convertView.findViewById(R.id.tv_jine);
            tv_game_name = (TextView) convertView.findViewById(R.id.tv_game_name);
            tv_manjj = (TextView) convertView.findViewById(R.id.tv_manjj);
            tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            tv_text = (TextView) convertView.findViewById(R.id.tv_text);
            tv_gametype = (TextView) convertView.findViewById(R.id.tv_gametype);
            tv_qushiyong = (TextView) convertView.findViewById(R.id.tv_qushiyong);
            content_parent = (LinearLayout) convertView.findViewById(R.id.content_parent);
            ll_lingqu = (LinearLayout) convertView.findViewById(R.id.ll_lingqu);
        }
    }
}
