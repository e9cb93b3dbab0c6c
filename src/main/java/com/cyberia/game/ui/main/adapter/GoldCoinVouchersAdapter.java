/*
 * RecyclerView adapter that lists coin-purchasable vouchers. Each card shows the amount, expiry
 * days, coin price, remaining stock and a usage-rule line, all built by joining string resources
 * with bean fields. Pressing tv_qushiyong reports the card's coin, id and meet amount to the
 * listener registered through setOnItemClickLitener. Rows live in modelList, which only the add
 * and clear methods change, each followed by notifyDataSetChanged.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.GoldCoinVouchersBean;

import java.util.ArrayList;
import java.util.List;

public class GoldCoinVouchersAdapter extends RecyclerView.Adapter<GoldCoinVouchersAdapter.TypeHolder> {
    /**
     * Stays null until setOnItemClickLitener is called. Clicks before then are ignored by the null
     * check in the click handler.
     */
    private GoldCoinVouchersAdapter.setOnItemClickListener mOnItemClickListener = null;
    private List<GoldCoinVouchersBean.ListBean> modelList = new ArrayList<GoldCoinVouchersBean.ListBean>();
    private Context context;


    public GoldCoinVouchersAdapter(Context context) {
        this.context = context;

    }

    /**
     * Appends without clearing, just like addData, so replacing the list takes a clearData call
     * first.
     */
    public void addAllData(List<GoldCoinVouchersBean.ListBean> data) {
        modelList.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(List<GoldCoinVouchersBean.ListBean> data) {
        modelList.addAll(data);
        notifyDataSetChanged();
    }

    public void clearData() {
        modelList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    public void setOnItemClickLitener(GoldCoinVouchersAdapter.setOnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(GoldCoinVouchersAdapter.TypeHolder holder, int position) {
        final GoldCoinVouchersBean.ListBean item = modelList.get(position);
        holder.tv_jine.setText(item.getAmount());
        holder.tv_time.setText(context.getResources().getString(R.string.gm_apt_01)+item.getVoucher_expire_days()+context.getResources().getString(R.string.gm_apt_02));
        holder.tv_jiage.setText(context.getResources().getString(R.string.gm_apt_03)+item.getCoin()+context.getResources().getString(R.string.gm_gold));
        holder.tv_kucun.setText(context.getResources().getString(R.string.gm_apt_04)+item.getSurplus());
        // The usage line depends on use_type. For "direct" it shows the rounded amount, so
        // Math.round(9.6f) shows 10. Otherwise it shows the minimum-spend rule.
        if("direct".equals(item.getUse_type())){
            holder.tv_rmb.setText(context.getResources().getString(R.string.gm_apt_05)+ Math.round(Float.parseFloat(item.getAmount()))+context.getResources().getString(R.string.gm_apt_06));
        }else {
            // Only the strings "0", "0.0" and "0.00" count as no minimum. Any other text, such as
            // "0.000", goes to the threshold branch and is parsed as a float. A null meet amount
            // would throw here.
            if(item.getMeet_amount().equals("0")||item.getMeet_amount().equals("0.0")||item.getMeet_amount().equals("0.00")){
                holder.tv_rmb.setText(context.getResources().getString(R.string.gm_apt_07));
            }else {
                holder.tv_rmb.setText(context.getResources().getString(R.string.gm_apt_08)+Math.round(Float.parseFloat(item.getMeet_amount()))+context.getResources().getString(R.string.gm_apt_09));
            }
        }
        // The listener is set again on every bind, and item is final, so a recycled card reports
        // the voucher it shows now. The first argument is always "1" and the pay-type argument is
        // always empty.
        holder.tv_qushiyong.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if(mOnItemClickListener!=null){
                    mOnItemClickListener.onItemClick("1",item.getCoin(),"",item.getId(),item.getMeet_amount());
                }
            }
        });
        holder.content_parent.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {

            }
        });
    }

    @Override
    public GoldCoinVouchersAdapter.TypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false applies the parent's layout params
        // without adding the view. RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_gold_coin_vouchers,
                parent, false);
        return new GoldCoinVouchersAdapter.TypeHolder(view);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public class TypeHolder extends RecyclerView.ViewHolder {
        private TextView tv_jine, tv_rmb, tv_game_name, tv_time,tv_jiage,tv_kucun,tv_qushiyong;
        private LinearLayout content_parent;
        public TypeHolder(View itemView) {
            super(itemView);
            tv_jine = (TextView) itemView.findViewById(R.id.tv_jine);
            tv_rmb = (TextView) itemView.findViewById(R.id.tv_rmb);
            tv_game_name = (TextView) itemView.findViewById(R.id.tv_game_name);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_jiage = (TextView) itemView.findViewById(R.id.tv_jiage);
            tv_kucun = (TextView) itemView.findViewById(R.id.tv_kucun);
            tv_qushiyong = (TextView) itemView.findViewById(R.id.tv_qushiyong);
            content_parent = (LinearLayout) itemView.findViewById(R.id.content_parent);
        }
    }

    /**
     * Callback for the use-voucher button. The arguments come in the order used in
     * onBindViewHolder's click handler.
     */
    public interface setOnItemClickListener {
        void onItemClick(String id, String coin, String paytype, String vouchers_id, String meet_amount);
    }
}
