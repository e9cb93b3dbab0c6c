/*
 * RecyclerView adapter listing invitation gift records, showing the invite, amount and coin total
 * of each record in three text views. The adapter owns its list, which starts empty. addAllData
 * replaces it, addData appends, clearData empties it and removeItem drops one entry. Each change
 * ends with a full notifyDataSetChanged.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.game.R;
import com.cyberia.game.bean.InvitationBean;

import java.util.ArrayList;
import java.util.List;

public class InvifriendDetailAdapter extends RecyclerView.Adapter<InvifriendDetailAdapter.TypeHolder> {

    public class TypeHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per inflated row and reused each time the row is rebound.
         */
        private TextView tv_zhanghao, tv_cz, tv_jinbi;

        public TypeHolder(View view) {
            super(view);
            tv_zhanghao = (TextView) view.findViewById(R.id.tv_zhanghao);
            tv_cz = (TextView) view.findViewById(R.id.tv_cz);
            tv_jinbi = (TextView) view.findViewById(R.id.tv_jinbi);
        }
    }

    private setOnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickLitener(setOnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }



    private List<InvitationBean.GiftListBean> modelList;
    private Context mContext;

    public InvifriendDetailAdapter(Context context) {
        this.mContext = context;
        modelList = new ArrayList<>();
    }



    @Override
    public int getItemCount() {
        return modelList.size();
    }


    public interface setOnItemClickListener {
        void onItemClick(int position, String status, String id);
    }


    /**
     * The id is just the position, so after removeItem every later item's id changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    public void onBindViewHolder(final TypeHolder holder, final int position) {

        final InvitationBean.GiftListBean model = modelList.get(position);
        holder.tv_zhanghao.setText(model.getInvite());
        holder.tv_cz.setText(model.getAmount());
        holder.tv_jinbi.setText(model.getCoin_total());
    }


    @Override
    public InvifriendDetailAdapter.TypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the row gets layout params from the parent while RecyclerView
        // attaches it itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_invifriend_detail, parent, false);
        InvifriendDetailAdapter.TypeHolder holder = new InvifriendDetailAdapter.TypeHolder(view);
        return holder;
    }

    public void addAllData(List<InvitationBean.GiftListBean> data) {
        // clearData runs first, so the result is a replacement, with one extra refresh notice.
        clearData();
        modelList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends a page to the list; the screen clears the list itself before the first page.
     */
    public void addData(List<InvitationBean.GiftListBean> data) {
        // Nothing is cleared here, so passing the same page twice shows its records twice.
        modelList.addAll(data);
        notifyDataSetChanged();
    }

    public void clearData() {
        modelList.clear();
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // position must be between 0 and size-1, or List.remove throws IndexOutOfBoundsException.
        modelList.remove(position);
        notifyDataSetChanged();
    }




}
