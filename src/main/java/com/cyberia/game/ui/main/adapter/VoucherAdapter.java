/*
 * Backs a voucher list in which every row shares one status: addData appends rows and overwrites
 * that status, clearData empties the list, and getView binds each row through a Holder cached in
 * the view's tag.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.VouchersInfo;
import com.cyberia.game.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的代金券：金额、条件、游戏、有效期；状态随所在分页（1 可使用，2 已使用，3 已过期），"使用说明"打开详情框
 */
public class VoucherAdapter extends BaseAdapter {

    private List<VouchersInfo.VouchersList> modelList = new ArrayList<>();
    /**
     * Status of the whole list, replaced on each addData, so rows loaded earlier also show the
     * newest value.
     */
    private int djjType;

    public VoucherAdapter(Context context) {
        super(context);
    }

    /**
     * A null list still updates the status and refreshes while keeping existing rows; a non-null
     * list is appended, not swapped in, so reloading from the first page needs clearData first to
     * avoid duplicates.
     */
    public void addData(List<VouchersInfo.VouchersList> list, int type) {
        this.djjType = type;
        if (list != null) {
            modelList.addAll(list);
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // Row views are looked up once on first inflation and stored in the tag; recycled rows
        // reuse them.
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            convertView = layoutInflater.inflate(R.layout.item_voucher, null);
            holder.tv_jine = convertView.findViewById(R.id.tv_jine);
            holder.tv_manjj = convertView.findViewById(R.id.tv_manjj);
            holder.tv_game_name = convertView.findViewById(R.id.tv_game_name);
            holder.tv_time = convertView.findViewById(R.id.tv_time);
            holder.tv_state = convertView.findViewById(R.id.tv_state);
            holder.tv_text = convertView.findViewById(R.id.tv_text);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        final VouchersInfo.VouchersList voucher = modelList.get(position);
        // The amount string is parsed as a float and rounded to the nearest integer, e.g. "9.50"
        // becomes 10 and shows as "¥10".
        holder.tv_jine.setText("¥" + Math.round(Float.parseFloat(voucher.getAmount())));
        // The "direct" use type takes priority over meet_amount; otherwise "0" means no threshold
        // and any other value is shown as given, e.g. "100" gives "满100元可用".
        if ("direct".equals(voucher.getUse_type())) {
            holder.tv_manjj.setText("仅限" + Math.round(Float.parseFloat(voucher.getAmount())) + "元档可用");
        } else if ("0".equals(voucher.getMeet_amount())) {
            holder.tv_manjj.setText("任意金额");
        } else {
            holder.tv_manjj.setText("满" + voucher.getMeet_amount() + "元可用");
        }
        holder.tv_game_name.setText(mContext.getString(R.string.yyjinxian) + voucher.getGame_name() + mContext.getString(R.string.yyczsy));
        // Start and end are Unix seconds, decoded with Long.decode and multiplied by 1000 to get
        // milliseconds for formatting.
        holder.tv_time.setText(TimeUtil.formatData(TimeUtil.dateFormatYMD, Long.decode(voucher.getStart_time()) * 1000)
                + mContext.getString(R.string.yyzhi) + TimeUtil.formatData(TimeUtil.dateFormatYMD, Long.decode(voucher.getEnd_time()) * 1000));
        // Any value other than 2 or 3 reads as usable, but only 1 keeps the label enabled, so a
        // value of 0 shows "可使用" in the disabled state.
        holder.tv_state.setText(djjType == 2 ? "已使用" : djjType == 3 ? "已过期" : "可使用");
        holder.tv_state.setEnabled(djjType == 1);
        // A new listener is set on every bind so a recycled row opens the dialog for the voucher
        // it now shows, not the one it was first bound to.
        holder.tv_text.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                DialogUtil.showUpdateAppView(mContext, voucher);
            }
        });
        return convertView;
    }

    class Holder {
        TextView tv_jine, tv_manjj, tv_game_name, tv_time, tv_state, tv_text;
    }
}
