/*
 * Shows time-limited exchange items, each row drawn as either a gift-pack card or a voucher card,
 * with a button whose label and clickability follow the item's stock and claim state. addAllData
 * stores a time value and replaces the rows; clearData and removeItem keep this list and the base
 * class's in step. Tapping an enabled button opens a confirm dialog with that time and the item. A
 * successful exchange is posted as a String event on the default EventBus.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.TimeLimitInfo;
import com.cyberia.game.interfaces.CommonCallBack;
import com.cyberia.game.util.DialogUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class FlashSaleAdapter extends BaseAdapter {
    private List<TimeLimitInfo.ListBean.ItemsBean> modelList = new ArrayList<>();
    private String time;

    public FlashSaleAdapter(Context context) {
        super(context);
    }

    public void addAllData(List<TimeLimitInfo.ListBean.ItemsBean> modelList, String time) {
        // time is stored before the rows are replaced and is shared by every row's dialog, so all
        // items from one load use the same time value.
        this.time = time;
        clearData();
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
    public Object getItem(int i) {
        return modelList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            convertView = layoutInflater.inflate(R.layout.item_flash_sale, null);
            holder.initViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Type "2" draws a gift-pack card, showing the pack title and hiding the voucher block;
        // every other type draws a voucher card with a position-based background.
        TimeLimitInfo.ListBean.ItemsBean listBean = modelList.get(position);
        // 用一个数整除表示 背景的颜色
        if ("2".equals(listBean.getType())) {
            // pack_type "0" picks one gift background and any other value, null included, picks
            // the other.
            if ("0".equals(listBean.getPack_type())) {
                holder.rl_game.setBackground(mContext.getResources().getDrawable(R.mipmap.djj_libao_icon));
            } else {
                holder.rl_game.setBackground(mContext.getResources().getDrawable(R.mipmap.xsqg_czk_icon));
            }
            holder.ll_lbjz.setVisibility(View.VISIBLE);
            holder.rl_djj.setVisibility(View.GONE);
            holder.tv_libao_name.setVisibility(View.VISIBLE);
            holder.tv_libao_name.setText(listBean.getTitle());
            holder.tv_libao_name.setSelected(true);
        } else {
            // Voucher backgrounds cycle through four images by position: positions 0, 4 and 8 take
            // the default image, 1 and 5 case 1, 2 and 6 case 2, 3 and 7 case 3, so the color
            // follows the row's place, not the item.
            int i = position % 4;
            // Each branch sets all three visibilities, since a recycled row may last have drawn
            // the other card kind.
            holder.tv_libao_name.setVisibility(View.GONE);
            holder.rl_djj.setVisibility(View.VISIBLE);
            holder.ll_lbjz.setVisibility(View.GONE);
            switch (i) {
                case 3:
                    holder.rl_game.setBackground(mContext.getResources().getDrawable(R.mipmap.djj_zi_icon));
                    break;
                case 2:
                    holder.rl_game.setBackground(mContext.getResources().getDrawable(R.mipmap.djj_bule_icon));
                    break;
                case 1:
                    holder.rl_game.setBackground(mContext.getResources().getDrawable(R.mipmap.djj_huang_icon));
                    break;
                default:
                    holder.rl_game.setBackground(mContext.getResources().getDrawable(R.mipmap.djj_red_icon));
                    break;
            }
        }
        // With status_type 2 the button is enabled only while is_receive is 0. In every other
        // case, status_type 1 or any other value included, it is selected, not clickable and grey,
        // with a label per case. Text, selection and color are set in all cases so a recycled
        // button drops its previous look.
        if (listBean.getStatus_type() == 2) {
            if (listBean.getIs_receive() == 0) {
                holder.tv_duihuan.setSelected(false);
                holder.tv_duihuan.setClickable(true);
                holder.tv_duihuan.setText("立即兑换");
                holder.tv_duihuan.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                holder.tv_duihuan.setSelected(true);
                holder.tv_duihuan.setClickable(false);
                holder.tv_duihuan.setText("已兑换");
                holder.tv_duihuan.setTextColor(mContext.getResources().getColor(R.color.color_99));
            }
        } else if (listBean.getStatus_type() == 1) {
            holder.tv_duihuan.setSelected(true);
            holder.tv_duihuan.setText("已抢完");
            holder.tv_duihuan.setClickable(false);
            holder.tv_duihuan.setTextColor(mContext.getResources().getColor(R.color.color_99));
        } else {
            holder.tv_duihuan.setSelected(true);
            holder.tv_duihuan.setText("即将开始");
            holder.tv_duihuan.setClickable(false);
            holder.tv_duihuan.setTextColor(mContext.getResources().getColor(R.color.color_99));
        }
        // Keeps only the whole part of money: "10.00" shows "10"; a money without '.' shows whole.
        String money = StringUtil.wholePart(listBean.getMoney());
        holder.tv_jine.setText(money + "");
        // Remaining and total follow the prefix as surplus/total, e.g. 3 left of 10 shows 3/10.
        holder.tv_number.setText("剩余" + listBean.getSurplus() + "/" + listBean.getTotal());
        holder.tv_jiage.setText(listBean.getAmount() + "金币（会员" + listBean.getVip_amount() + "金币）");
        holder.tv_jiazhi.setText("价值：" + listBean.getHow_much() + "元");
        // The listener is attached only when the status block above left the button clickable; it
        // captures this bind's item, so the dialog gets the row's current item.
        if (holder.tv_duihuan.isClickable()) {
            holder.tv_duihuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DialogUtil.showEnsureDialogsViews(mContext, time, listBean, new CommonCallBack() {
                        @Override
                        public void getCallBack() {
                            // The payload is a plain String, so it reaches EventBus subscribers
                            // whose handler takes a String.
                            EventBus.getDefault().post("兑换成功");
                        }
                    });
                }
            });
        }
        return convertView;
    }

    @Override
    public void removeItem(int position) {
        super.removeItem(position);
        // The base class's removeItem runs first with the same index; later items then shift up
        // one before the redraw.
        modelList.remove(position);
        notifyDataSetChanged();
    }

    class Holder {
        private TextView tv_jine;
        private TextView tv_number;
        private TextView tv_jiage;
        private TextView tv_duihuan;
        private TextView tv_jiazhi;
        private TextView tv_libao_name;
        private RelativeLayout rl_game;
        private LinearLayout ll_lbjz;
        private RelativeLayout rl_djj;
        void initViews(View convertView) {
            tv_jine = (TextView) convertView.findViewById(R.id.tv_jine);
            tv_number = (TextView) convertView.findViewById(R.id.tv_number);
            tv_jiage = (TextView) convertView.findViewById(R.id.tv_jiage);
            tv_duihuan = (TextView) convertView.findViewById(R.id.tv_duihuan);
            rl_game = convertView.findViewById(R.id.rl_game);
            ll_lbjz = convertView.findViewById(R.id.ll_lbjz);
            rl_djj = convertView.findViewById(R.id.rl_djj);
            tv_libao_name = convertView.findViewById(R.id.tv_libao_name);
            tv_jiazhi = convertView.findViewById(R.id.tv_jiazhi);
        }
    }
}
