/*
 * Shows linked accounts by username. Tapping a row passes that account's username, token, password
 * flag, id and tick to the listener registered with setOnItemClickLitener. Rows come from mDatas,
 * which addData extends and clearData and removeItem shrink, each followed by
 * notifyDataSetChanged. A Holder kept in each row view's tag spares repeated view lookups.
 */
package com.cyberia.game.ui.manager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.game.R;
import com.cyberia.game.bean.CellularLoginInfo;

import java.util.ArrayList;
import java.util.List;

public class OpenServicesAdapter extends BaseAdapter {
    /**
     * Starts null, so setOnItemClickLitener must be called before any row is tapped or the click
     * throws.
     */
    private OpenServicesAdapter.setOnItemClickListener mOnItemClickListener = null;
    private List<CellularLoginInfo.usersdate> mDatas = new ArrayList<CellularLoginInfo.usersdate>();
    private Context context;
    private String type;

    public OpenServicesAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public void addData(List<CellularLoginInfo.usersdate> modelList) {
        mDatas.addAll(modelList);
        notifyDataSetChanged();
    }


    @Override
    public void clearData() {
        super.clearData();
        mDatas.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int i) {
        return mDatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        OpenServicesAdapter.Holder holder = null;

        if (view == null) {
            holder = new OpenServicesAdapter.Holder();
            view = layoutInflater.inflate(R.layout.item_open_service, null);

            holder.initViews(view);
            view.setTag(holder);
        } else {
            holder = (OpenServicesAdapter.Holder) view.getTag();
        }

        final CellularLoginInfo.usersdate bean = mDatas.get(i);
        holder.tv_server_name.setText(bean.getUsername());

        // Set again on each bind so a recycled row reports the account it shows now.
        holder.rl_goActDel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(bean.getUsername(), bean.getToken(), bean.isSetPassword(), bean.getId(), bean.getTick());
            }
        });

        return view;


    }

    public interface setOnItemClickListener {
        /**
         * Called with the username as title, then the token, whether a password is set, the
         * account id and the tick.
         */
        void onItemClick(String title, String token, boolean isSetPassword, String cellularUserId, String tick);
    }

    public void setOnItemClickLitener(setOnItemClickListener mOnItemClickListene) {
        this.mOnItemClickListener = mOnItemClickListene;
    }


    class Holder {
        private TextView tv_server_name;
        private RelativeLayout rl_goActDel;


        void initViews(View view) {
            tv_server_name = view.findViewById(R.id.tv_server_name);
            rl_goActDel = view.findViewById(R.id.rl_goActDel);

        }
    }


    /**
     * The same position is removed from the base class and from mDatas; it must be below
     * getCount().
     */
    public void removeItem(int position) {
        super.removeItem(position);
        mDatas.remove(position);
        notifyDataSetChanged();
    }


}
