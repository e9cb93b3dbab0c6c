/*
 * Binds a list of games to ListView rows, choosing between a discount-style layout and a plain
 * game layout from each game's species type. Rows show name, icon, comment or download counts with
 * the classification, and either an introduction or a welfare block. A mode value supplied with
 * added data decides whether the download area is visible, and a registered listener receives the
 * game and channel ids when that area is tapped. The adapter can also load download tasks by
 * status from the OkGo download store and unregister listeners from all running tasks.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.widget.MyGridView;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;

import java.util.ArrayList;
import java.util.List;

public class GameGmHelperAdapter extends BaseAdapter {
    /**
     * Optional callback for taps on the download area; when null, getView attaches no click
     * handler there.
     */
    private setOnItemClickListener mOnItemClickListener = null;

    /**
     * Only affects the label branch in getView, which needs both this flag and a non-empty label.
     */
    boolean newRecommend = false;
    /**
     * Shared by all rows and read on every bind, so a mode passed to addData also changes rows
     * added earlier; 44 is the value that shows the download area.
     */
    int mode = 0;

    public void setRank(boolean newRecommend) {

    }

    public void setNewRecommend(boolean newRecommend) {
        this.newRecommend = newRecommend;
    }

    private List<GameInfo.GameListBean> modelList = new ArrayList<>();

    public GameGmHelperAdapter(Context context) {
        super(context);

    }

    public GameGmHelperAdapter(Context context, boolean z) {
        super(context);
    }

    /**
     * Replaces the contents: clearData empties the list and notifies, then the new items are
     * appended and the list is notified again.
     */
    public void addAllData(List<GameInfo.GameListBean> list) {
        clearData();
        modelList.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<GameInfo.GameListBean> list) {
        modelList.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<GameInfo.GameListBean> list, int mode) {
        modelList.addAll(list);
        this.mode = mode;
        notifyDataSetChanged();
    }

    /**
     * Runs the base class clearing first, then empties this adapter's own list, which is what
     * getCount reads.
     */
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
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the discount layout and 0 the plain one; with two view types the ListView only
        // recycles a row into a row built from the same layout.
        return modelList.get(position).getGame_species_type() == 2 ? 1 : 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        View view;
        final GameInfo.GameListBean gameBean = modelList.get(position);
        int viewType = gameBean.getGame_species_type();
        // A new row is inflated only when nothing is recycled; the holder stored as the tag then
        // saves repeated findViewById calls.
        if (convertView == null) {
            holder = new Holder();
            if (viewType == 2) {
                view = layoutInflater.inflate(R.layout.item_dis_game, null);
            } else {
                view = layoutInflater.inflate(R.layout.item_game, null);
            }
            holder.bindViews(view);
            view.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
            view = convertView;
        }
        holder.game_name.setText(gameBean.getGame_name());
        // Reset on every bind because recycled rows keep whatever color was last set.
        holder.game_intro.setTextColor(mContext.getResources().getColor(R.color.color_8));

        String game_classify_type = gameBean.getGame_classify_type();
        if (!StringUtil.isEmpty(gameBean.getLabel()) && newRecommend) {
            holder.label_text.setText(gameBean.getLabel());
            holder.label_text.setVisibility(View.GONE);
        } else {
            holder.label_text.setVisibility(View.GONE);
        }

        if ("direct".equals(gameBean.getUse_type())) {
            holder.tv_ssc.setVisibility(View.GONE);
        } else {
            holder.tv_ssc.setVisibility(View.GONE);
        }

        if ("deduct".equals(gameBean.getUse_type())) {
            holder.tv_djj.setVisibility(View.GONE);
        } else {
            holder.tv_djj.setVisibility(View.GONE);
        }

        if (mode == 44) {
            // Example: after addData(list, 44) every row shows rl_xiazai; with the default mode 0
            // it is hidden.
            holder.rl_xiazai.setVisibility(View.VISIBLE);
            holder.down_btn.setVisibility(View.GONE);
        } else {
            holder.rl_xiazai.setVisibility(View.GONE);
            holder.down_btn.setVisibility(View.GONE);
        }

        // A recycled row keeps the handler from its earlier bind, and that handler still points to
        // the earlier game if no listener is set now.
        if (mOnItemClickListener != null) {
            holder.rl_xiazai.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    mOnItemClickListener.onItemClick(gameBean.getGame_id(), gameBean.getMaiyou_gameid(), gameBean.getCp_game_id(), gameBean.getCp_channel_id());
                }
            });
        }

        try {
            String game_comment_num = gameBean.getGame_comment_num();
            // With a count such as "12" the row shows "12" plus the yytdp text and the intro
            // becomes "·" plus the classification; an empty or "0" count hides the count block and
            // shows the download count with the yycxzd text followed by the classification.
            if (!StringUtil.isEmpty(game_comment_num) && !"0".equals(game_comment_num)) {
                holder.game_comment_num.setText(game_comment_num + mContext.getString(R.string.yytdp));
                holder.game_comment_num_parent.setVisibility(View.VISIBLE);
                holder.game_intro.setText(!StringUtil.isEmpty(game_classify_type) ? "·" + game_classify_type : "");
            } else {
                holder.game_comment_num_parent.setVisibility(View.GONE);
                holder.game_intro.setText((!StringUtil.isEmpty(gameBean.getGame_download_num()) ? gameBean.getGame_download_num() + mContext.getString(R.string.yycxzd) : "") + game_classify_type);
            }
        } catch (Exception e) {

        }


        String introduction = gameBean.getIntroduction();
        // Introduction and welfare block take turns: a non-empty introduction hides the welfare
        // block, an empty one shows it.
        if (!StringUtil.isEmpty(introduction)) {
            holder.intro_text.setText(introduction);
            holder.intro_text.setVisibility(View.VISIBLE);
            holder.welfare_parent.setVisibility(View.GONE);
        } else {
            holder.welfare_parent.setVisibility(View.VISIBLE);
            holder.intro_text.setVisibility(View.GONE);
        }

        // Uses the thumbnail rather than the full image, with game_icon as placeholder.
        ImageLoaderUtils.displayCorners(mContext, holder.game_icon, gameBean.getGame_image().getThumb(), R.mipmap.game_icon);

        return view;
    }

    @Override
    public void removeItem(int position) {
        super.removeItem(position);
        modelList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * One holder class serves both layouts, so it holds references for views from either of them.
     */
    class Holder {
        private LinearLayout game_top_parent;
        private TextView game_name;
        private TextView game_intro;
        private TextView down_text;
        private TextView game_comment_num;
        private LinearLayout game_comment_num_parent;
        private LinearLayout welfare_parent;
        private TextView dis_tag;
        private LinearLayout banner_view;
        private TextView banner_game_content;
        private ImageView banner_game_icon;
        private TextView intro_text;
        private TextView rank_tag_text;
        private TextView label_text;
        private MyGridView kfGridView;
        private ImageView game_icon;
        private View divider_view;
        private ProgressBar load_progress;
        private ProgressBar down_progress;
        private RelativeLayout down_btn;
        private TextView tv_ssc;
        private TextView tv_djj;
        private RelativeLayout rl_xiazai;

        void bindViews(View view) {
            tv_ssc = view.findViewById(R.id.tv_ssc);
            tv_djj = view.findViewById(R.id.tv_djj);
            game_name = view.findViewById(R.id.game_name);
            label_text = view.findViewById(R.id.label_text);
            rank_tag_text = view.findViewById(R.id.rank_tag_text);
            divider_view = view.findViewById(R.id.divider_view);
            game_intro = view.findViewById(R.id.game_intro);
            game_comment_num = view.findViewById(R.id.game_comment_num);
            down_text = view.findViewById(R.id.down_text);
            game_icon = view.findViewById(R.id.game_icon);
            welfare_parent = view.findViewById(R.id.welfare_parent);
            game_comment_num_parent = view.findViewById(R.id.game_comment_num_parent);
            banner_view = view.findViewById(R.id.banner_view);
            banner_game_content = view.findViewById(R.id.banner_game_content);
            banner_game_icon = view.findViewById(R.id.banner_game_icon);
            dis_tag = view.findViewById(R.id.dis_tag);
            intro_text = view.findViewById(R.id.intro_text);
            game_top_parent = view.findViewById(R.id.game_top_parent);
            kfGridView = view.findViewById(R.id.kaifu_grid);
            down_btn = view.findViewById(R.id.down_btn);
            rl_xiazai = view.findViewById(R.id.rl_xiazai);
            down_progress = view.findViewById(R.id.down_progress);
            load_progress = view.findViewById(R.id.load_progress);

        }
    }

    /**
     * Select which group of tasks updateData restores from the download store.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_FINISH = 1;
    public static final int TYPE_ING = 2;
    private int type;

    private List<DownloadTask> taskList;

    /**
     * Each type value matches at most one branch; for any value other than the three constants
     * taskList keeps its earlier contents, though the list is still notified.
     */
    public void updateData(int type) {
        this.type = type;
        if (type == TYPE_ALL) taskList = OkDownload.restore(DownloadManager.getInstance().getAll());
        if (type == TYPE_FINISH) taskList = OkDownload.restore(DownloadManager.getInstance().getFinished());
        if (type == TYPE_ING) taskList = OkDownload.restore(DownloadManager.getInstance().getDownloading());
        notifyDataSetChanged();
    }

    private String createTag(DownloadTask task) {
        // The progress tag is used as the key the task's listeners were registered under.
        return task.progress.tag;
    }

    public void unRegister() {
        // Goes through every task in the shared OkDownload map, not only those loaded by
        // updateData.
        for (DownloadTask task : OkDownload.getInstance().getTaskMap().values()) {
            task.unRegister(createTag(task));
        }
    }

    public void setOnItemClickLitener(setOnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Gets the four ids of the tapped game in order: game id, maiyou game id, cp game id and cp
     * channel id.
     */
    public interface setOnItemClickListener {
        void onItemClick(String game_id, String maiyou_game_id, String cp_game_id, String cp_channel_id);
    }
}
