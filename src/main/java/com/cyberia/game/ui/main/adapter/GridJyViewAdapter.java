/*
 * Fills a list or grid view with trade account rows, one per AccountListBean. Each row shows an
 * icon, game tag, name, title, price, a struck-through total amount, an optional trade status and
 * platform icons. Rows are built in getView with the usual convertView and Holder reuse, and a row
 * click records an analytics event before opening the trade detail screen. Two display switches
 * shape each row: showTradeStatus is fixed by the first constructor, while showGameTypeTag can be
 * changed later and triggers a refresh. The list is either replaced by reference or edited in
 * place by the add, clear and remove methods, each of which notifies the view.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.TradeInfo;
import com.cyberia.game.ui.main.activity.TradeDetailActivity;
import com.cyberia.game.util.Constants;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GridJyViewAdapter extends BaseAdapter {
    /**
     * Starts empty so getCount works before any data arrives; the second constructor and both
     * update methods swap in the caller's list.
     */
    private List<TradeInfo.AccountListBean> mList = new ArrayList<>();
    private TradeInfo tradeInfo;

    /**
     * Passed through unchanged as the abtype attribute of the click event.
     */
    String abType;

    /**
     * Field initializers run before this body, so the later declaration of showTradeStatus as
     * false does not undo the assignment made here.
     */
    public GridJyViewAdapter(Context context, boolean showTradeStatus) {
        super(context);
        this.showTradeStatus = showTradeStatus;

        mList = new ArrayList<>();


    }

    /**
     * Keeps the given list itself, so clearData and the add methods also change the caller's list;
     * showTradeStatus stays false with this constructor.
     */
    public GridJyViewAdapter(Context context, List<TradeInfo.AccountListBean> accountList, TradeInfo tradeInfo, String abType) {
        super(context);
        mList = accountList;
        this.abType = abType;
        this.tradeInfo = tradeInfo;

    }

    /**
     * Clears first and then appends, so the view ends up showing exactly the given items.
     */
    public void addAllData(List<TradeInfo.AccountListBean> modelList) {
        clearData();
        mList.addAll(modelList);
        notifyDataSetChanged();
    }

    /**
     * Appends the items, for paging, and also replaces the stored TradeInfo.
     */
    public void addData(List<TradeInfo.AccountListBean> modelList, TradeInfo tradeInfo) {
        this.tradeInfo = tradeInfo;
        mList.addAll(modelList);
        notifyDataSetChanged();
    }

    public void updateData(List<TradeInfo.AccountListBean> modelList) {
        // Replaces the reference rather than copying, so later edits through this adapter reach
        // the caller's list.
        this.mList = modelList;
        notifyDataSetChanged();
    }

    boolean showTradeStatus = false;
    boolean showGameTypeTag = true;//默认显示游戏标签

    /**
     * 设置是否显示游戏标签
     */
    public void setShowGameTypeTag(boolean showGameTypeTag) {
        this.showGameTypeTag = showGameTypeTag;
        notifyDataSetChanged();
    }

    @Override
    public void clearData() {
        // The base class is cleared before this adapter's own list.
        super.clearData();
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void removeItem(int position) {
        super.removeItem(position);
        // The base class removes its item at the same position before this adapter's list does.
        mList.remove(position);
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A new row is inflated and its views are looked up once. A reused row brings its Holder
        // from the tag, so each value that varies by row must be set on every call.
        if (convertView == null) {
            holder = new Holder();
            convertView = layoutInflater.inflate(R.layout.item_grid_trade, null);
            holder.initViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        TradeInfo.AccountListBean account = mList.get(position);

        Glide.with(mContext).load(account.getAccount_icon()).into(holder.game_icon);
        //标签
        if (!showGameTypeTag || StringUtil.isEmpty(account.getGame_species_type())) {
            holder.game_type.setVisibility(View.GONE);

        } else {

            holder.game_type.setVisibility(View.VISIBLE);
            // game_species_type must be numeric here because parseInt throws on any other text; 1,
            // 2 and 3 each choose the tag text, and other numbers set no text.
            int game_type = Integer.parseInt(account.getGame_species_type());
            switch (game_type) {
                case 1:

                    holder.game_type.setText(mContext.getString(R.string.yybtb));

                    break;
                case 2:

                    holder.game_type.setText(mContext.getString(R.string.yydiscount));

                    break;
                case 3:

                    holder.game_type.setText("H5");

                    break;


            }

        }

        //游戏名称
        holder.game_name.setText(showGameTypeTag ? account.getGame_name() : mContext.getString(R.string.yyqfmh) + account.getServer_name());
        //交易标题
        holder.trade_title.setText(account.getTitle());
        holder.trade_price.setText(account.getTrade_price());
        //原价
        holder.tv_leichong.setText("¥" + account.getTotal_amount());
        // OR-ing the strike-through flag into the current flags keeps the other paint flags, and
        // setting it again on a reused row changes nothing.
        holder.tv_leichong.getPaint().setFlags(holder.tv_leichong.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        //交易状态
        int trade_type = account.getTrade_type();
        // Status codes -1 to 3 each choose a label; any other code sets no label text.
        if (showTradeStatus) {
            holder.trade_status_parent.setVisibility(View.VISIBLE);
            switch (trade_type) {
                case -1:
                    holder.trade_status.setText(mContext.getString(R.string.yyysx));
                    break;
                case 0:
                    holder.trade_status.setText(mContext.getString(R.string.yydsh));
                    break;
                case 1:
                    holder.trade_status.setText(mContext.getString(R.string.yyywc));
                    break;
                case 2:
                    holder.trade_status.setText(mContext.getString(R.string.yybbh));
                    break;
                case 3:
                    holder.trade_status.setText(mContext.getString(R.string.yycsz));
                    break;
            }
        } else {
            holder.trade_status_parent.setVisibility(View.GONE);
        }

        // Device type 0 shows both platform icons, 1 Android only, 2 iOS only, and anything else
        // neither. An empty value shows both, as a freshly inflated row does.
        if (!StringUtil.isEmpty(account.getGame_device_type())) {
            int game_device_type = Integer.parseInt(account.getGame_device_type());
            switch (game_device_type) {

                case 0:
                    holder.img_android.setVisibility(View.VISIBLE);
                    holder.img_ios.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    holder.img_android.setVisibility(View.VISIBLE);
                    holder.img_ios.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.img_android.setVisibility(View.GONE);
                    holder.img_ios.setVisibility(View.VISIBLE);
                    break;
                default:
                    holder.img_android.setVisibility(View.GONE);
                    holder.img_ios.setVisibility(View.GONE);
                    break;
            }

        } else {
            holder.img_android.setVisibility(View.VISIBLE);
            holder.img_ios.setVisibility(View.VISIBLE);
        }
        //item点击监听
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event attributes mix the shared Constants profile values with this row's
                // account. The listener is rebuilt on every bind, so it always captures the
                // account currently shown.
                Map<String, Object> map = new HashMap<>();
                map.put("age1", String.valueOf(Constants.age));
                map.put("sex", Constants.sex);
                map.put("level", Constants.level);
                map.put("game_species_type1", String.valueOf(account.getGame_species_type()));
                map.put("gameName", account.getGame_name());
                map.put("price", account.getTrade_price());
                map.put("type", "horizontal");
                map.put("abtype", abType);
                MobclickAgent.onEventObject(mContext, "ClickTradeGameDetails", map);

                // Opens the detail screen by trade id and passes the game name along.
                TradeDetailActivity.startAction(mContext, account.getTrade_id(), account.getGame_name());

            }
        });

        return convertView;
    }

    /**
     * Holds a row's views so findViewById runs only when a row is inflated.
     */
    class Holder {
        private TextView game_name;
        private TextView trade_title;
        private TextView game_type;
        private TextView trade_status;
        private TextView trade_price;
        private TextView tv_leichong;
        private ImageView game_icon;
        private RelativeLayout trade_status_parent;
        private ImageView img_android, img_ios;


        void initViews(View view) {
            game_name = (TextView) view.findViewById(R.id.game_name);
            trade_title = (TextView) view.findViewById(R.id.trade_title);

            game_type = (TextView) view.findViewById(R.id.game_type);
            trade_status = (TextView) view.findViewById(R.id.trade_status);
            trade_price = (TextView) view.findViewById(R.id.trade_price);
            tv_leichong = (TextView) view.findViewById(R.id.tv_leichong);
            game_icon = (ImageView) view.findViewById(R.id.game_icon);
            trade_status_parent = (RelativeLayout) view.findViewById(R.id.trade_status_parent);
            img_android = (ImageView) view.findViewById(R.id.img_android);
            img_ios = (ImageView) view.findViewById(R.id.img_ios);
            ll_item = (LinearLayout) view.findViewById(R.id.ll_item);


        }
        private LinearLayout ll_item;

    }

    /**
     * Like updateData, makes the caller's list the backing list without copying it.
     */
    public void updateDataNew(List<TradeInfo.AccountListBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * 移除一个item By ID
     *
     * @param id
     */
    public void removeItemById(String id) {
        // Only the first row with a matching trade id is removed, and id must not be null because
        // equals is called on it; the view is notified even when nothing matched.
        for (int i = 0; i < mList.size(); i++) {
            if (id.equals(mList.get(i).getTrade_id())) {
                mList.remove(i);
                break;
            }
        }
        notifyDataSetChanged();
    }
}
