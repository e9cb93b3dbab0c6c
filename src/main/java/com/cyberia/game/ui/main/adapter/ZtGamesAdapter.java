/*
 * Binds the rows of a topic game list and drives each row's download button through OkDownload
 * tasks. Game rows enter modelList through addAllData or addData, and the task list used to match
 * rows to existing downloads is filled only by updateData. Each row shows the icon, name, category
 * and player count, and either an intro line or colored welfare tags. It also shows a discount
 * badge and an optional rank label. The row's Holder caches its views and remembers which download
 * tag and task it currently shows. ListDownloadListener pushes progress into a holder only while
 * that holder still carries the same tag. A row tap logs an analytics event and forwards to the
 * registered setOnItemClickListener, while the button either opens an H5 game or starts, pauses,
 * resumes, installs or launches a download.
 */
package com.cyberia.game.ui.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.FileUtil;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.HomeListBean;
import com.cyberia.game.ui.manager.activity.H5GameWebActivity;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.ApkUtils;
import com.cyberia.game.util.Configuration;
import com.cyberia.game.util.Constants;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.util.LogDownloadListener;
import com.cyberia.game.widget.MyGridView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZtGamesAdapter extends BaseAdapter {

    /**
     * When set by setRank, the first 50 rows get an "NO.n" label; the rest get an empty label.
     */
    boolean rankEnabled = false;
    private List<HomeListBean.ListBeanX.ProjectGameslistBean> modelList = new ArrayList<>();
    /**
     * Set only by addData(list, int) and kept until that method is called again; 44 is the one
     * value getView checks.
     */
    int listMode=0;

    public ZtGamesAdapter(Context context) {
        super(context);
    }

    public ZtGamesAdapter(Context context, boolean newRecommend) {
        super(context);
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

    /**
     * Stored by addAllData and sent with every row-click analytics event, under two keys.
     */
    String topicTitle;

    @SuppressLint("LongLogTag")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A one-element array, so the anonymous click listener below can replace the task it
        // creates and later clicks on the same row can reuse it.
        final DownloadTask[] task = {null};
        final HomeListBean.ListBeanX.ProjectGameslistBean bean = modelList.get(position);
        /**
         * 1  普通游戏  2  打折游戏  3 h5游戏
         */
        int game_species_type = bean.getGame_species_type();
        // Recycled rows reuse their Holder, so every field set below must be reset in the other
        // branch, or stale data from another game shows.
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            convertView = layoutInflater.inflate(R.layout.item_game, null);
            holder.bindViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        if (game_species_type == 2) {
            holder.ll_discount.setVisibility(View.VISIBLE);
            // The discount is scaled by 10 before formatting, so a discount of 0.8 becomes 8
            // before StringUtil.getSingleDouble2 shapes it; the switch at the end of getView sets
            // this badge again.
            holder.tv_discount.setText(StringUtil.getSingleDouble2(bean.getDiscount() * 10 + ""));
        } else {
            holder.ll_discount.setVisibility(View.GONE);//隐藏折扣

        }


        holder.game_name.setText(bean.getGame_name());

        String gameTag = bean.getGame_classify_type();


        if (listMode == 44) {
            holder.down_btn.setVisibility(View.GONE);
            holder.rl_xiazai.setVisibility(View.VISIBLE);
        }
        // The row click handler is attached only if a listener was registered before the row was
        // built.
        if (mOnItemClickListener != null) {
            holder.game_top_parent.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    Map<String, Object> maps = new HashMap<>();
                    maps.put("age1", String.valueOf(Constants.age));
                    maps.put("sex", Constants.sex);
                    maps.put("level", Constants.level);
                    maps.put("username", Constants.username);
                    maps.put("game_species_type1", "1");
                    maps.put("game_classify_names", bean.getGame_classify_type());
                    maps.put("gameName", bean.getGame_name());
                    maps.put("tetle", topicTitle);//专题标题
                    maps.put("newtetle", topicTitle);//专题标题
                    maps.put("NandY", "N");

                    MobclickAgent.onEventObject(mContext, "ClickTheGameInTheTopicNew", maps);
                    mOnItemClickListener.onItemClick(bean.getGame_id(), bean.getGame_name(), bean.getGame_classify_type(), bean.getGame_species_type());
                }
            });
        }
        // Drops the first character of the classify type and appends a separator, the play count
        // and a suffix; for example, a type "xAction" with 120 players shows "Action", the
        // separator, then 120 and the suffix.
        holder.tv_gameTag.setText(bean.getGame_classify_type().substring(1, bean.getGame_classify_type().length()) + " \u4e28 " + bean.getHowManyPlay() + "人在玩");

        /********************设置福利************begin************/
        String introduction = bean.getIntroduction();
        // A non-empty introduction replaces the welfare tags; otherwise the tags are rebuilt from
        // scratch, because recycled rows still hold the previous game's tag views.
        if (!StringUtil.isEmpty(introduction)) {
            holder.intro_text.setText(introduction);
            holder.intro_text.setVisibility(View.VISIBLE);
            holder.welfare_parent.setVisibility(View.GONE);
        } else {
            holder.welfare_parent.setVisibility(View.VISIBLE);
            holder.intro_text.setVisibility(View.GONE);
            holder.welfare_parent.removeAllViews();

            String hitVal = bean.getGame_desc() == null ? "" : bean.getGame_desc();

            // Splits on a literal plus sign; for example, "a+b+c" gives three tags, while a string
            // with no plus gives one element and falls to the single-pill branch.
            String[] vals = hitVal.split("\\+");
            if (vals != null && vals.length > 1) {
                holder.welfare_parent.removeAllViews();
                //加入新的福利View
                TextView textView;
                // Each piece becomes its own single-line TextView with a right margin of 6dp.
                for (int i = 0, len = vals.length; i < len; i++) {
                    textView = new TextView(mContext);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    int px6 = DisplayUtil.dip2px(6);
                    lp.setMargins(0, 0, px6, 0);

                    textView.setLayoutParams(lp);
                    textView.setSingleLine(true);
                    int px12 = DisplayUtil.dip2px(12);
                    // The size is converted to pixels first and then applied in pixel units, so
                    // the text comes out at 12dp, not 12sp.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, px12);
                    textView.setText(vals[i]);
                    textView.setEllipsize(TextUtils.TruncateAt.END);

                    // Colors cycle every three tags: tag 0 and tag 3 share the first color, tag 1
                    // and tag 4 the second.
                    int m = i % 3;

                    if (m == 0) {
                        textView.setTextColor(Color.parseColor("#FF4200"));
                    } else if (m == 1) {
                        textView.setTextColor(Color.parseColor("#75D100"));
                    } else {
                        textView.setTextColor(Color.parseColor("#2893FF"));
                    }
                    holder.welfare_parent.addView(textView);

                }
            } else {
                // With an empty description no tag is added, and welfare_parent stays visible but
                // empty.
                if (!StringUtil.isEmpty(hitVal)) {
                    TextView textView = new TextView(mContext);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    textView.setPadding(DisplayUtil.dip2px(5), DisplayUtil.dip2px(3), DisplayUtil.dip2px(5), DisplayUtil.dip2px(3));
                    textView.setLayoutParams(lp);
                    textView.setSingleLine(true);
                    textView.setBackgroundResource(R.drawable.text_yuan_lv);
                    int px12 = DisplayUtil.dip2px(12);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, px12);
                    textView.setText(hitVal);

                    textView.setBackgroundResource(R.drawable.text_yuan_lv);
                    // Alpha 40 of 255 makes the rounded background faint behind the text.
                    textView.getBackground().setAlpha(40);

                    holder.welfare_parent.removeAllViews();
                    holder.welfare_parent.addView(textView);
                }
            }
        }
        /***************************end*************************/

        ImageLoaderUtils.displayCorners(mContext, holder.game_icon, bean.getGame_image().getThumb(), R.mipmap.game_icon);

        // For H5 games the button opens the game page instead of downloading, so no download task
        // is looked up for these rows.
        if (game_species_type == 3) {
            holder.down_text.setText(mContext.getString(R.string.yybegin));
            holder.down_btn.setOnClickListener(new OnNoDoubleClickListener() {

                @Override
                protected void onNoDoubleClick(View v) {
                    // A user who is not logged in is sent to LoginActivity and the game is not
                    // opened.
                    if (DataUtil.isLogin(mContext)) {
                        H5GameWebActivity.startAction(mContext, bean.getGama_url().getAndroid_url(), bean.getGame_id(), bean.getScreen_orientation());
                    } else {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    }

                }
            });
        } else {
            try {
                //下载按钮
                final Holder holderR = holder;
                String tag = "";
                // Finds the saved task whose progress tag equals this game's id; tasks are created
                // with the game id as their tag, so the two match.
                if (taskList.size() > 0) {
                    for (int i = 0; i < taskList.size(); i++) {
                        DownloadTask downloadTask = taskList.get(i);
                        tag = createTag(downloadTask);
                        if (tag.equals(bean.getGame_id())) {
                            task[0] = downloadTask;
                            break;
                        } else {
                            task[0] = null;
                        }
                    }
                }
                // After the loop, tag equals the game id only when the loop broke on a match,
                // because otherwise it holds the last task's tag.
                if (tag.equals(bean.getGame_id())) {
                    // Attaches a listener bound to this holder, so progress events for the task
                    // update this row.
                    task[0].register(new ListDownloadListener(tag, holder)).register(new LogDownloadListener());
                    holder.setTag(tag);
                    holder.setTask(task[0]);
                    holder.refresh(task[0].progress);
                } else {
                    // No matching task, so the holder is cleared and the button reset, and a
                    // recycled row does not show another game's progress.
                    holder.setTag(null);
                    holder.setTask(null);
                    holder.down_text.setText("下载");
                    holder.down_progress.setProgress(0);
                }

                holder.down_btn.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        List<Progress> progressVs = DownloadManager.getInstance().getDownloading();
                        // The limit of three running downloads applies only to games with no
                        // stored download record; existing tasks can still be paused or resumed.
                        if (DownloadManager.getInstance().get(bean.getGame_id()) == null) {
                            if (progressVs.size() >= 3) {
                                ToastUitl.showShort(mContext.getString(R.string.gyzuidzc));
                                return;
                            }

                        }
                        Map<String, Object> maps = new HashMap<>();
                        maps.put("gameName", bean.getGame_name());
                        maps.put("game_species_type1", String.valueOf(bean.getGame_species_type()));
                        maps.put("game_classify_names", bean.getGame_classify_type());
                        MobclickAgent.onEventObject(mContext, "GameListDownload", maps);
                        if (task[0] == null) {
                            // The game's Android URL is fetched with a POST request, and the game
                            // id becomes the task tag, matching the lookup in getView.
                            PostRequest request = OkGo.post(bean.getGama_url().getAndroid_url())//
                                    .headers("1", "1")//
                                    .params("1", "1");
                            holderR.setTag(bean.getGame_id());
                            // save() stores the task record, so DownloadManager.get(gameId) finds
                            // it on later clicks and updateData can restore it.
                            task[0] = OkDownload.request(bean.getGame_id(), request)//
                                    .extra1(bean.getGame_name())//
                                    .extra2(bean.getGame_image().getThumb())//
                                    .save()//
                                    .fileName(apkFileName(bean.getGame_name()))//
                                    .register(new ListDownloadListener(bean.getGame_id(), holderR))
                                    .register(new LogDownloadListener());
                            holderR.setTask(task[0]);
                        }
                        Progress progress = task[0].progress;
                        // Each click moves the task one step: none, paused and error states start
                        // it, loading pauses it, waiting does nothing.
                        switch (progress.status) {
                            case Progress.NONE:
                                task[0].start();
                                break;
                            case Progress.PAUSE:
                                task[0].start();
                                break;
                            case Progress.LOADING:
                                task[0].pause();
                                break;
                            case Progress.WAITING:
                                break;
                            case Progress.ERROR:
                                task[0].start();
                                break;
                            case Progress.FINISH://任务已经下载完毕
                                // A finished download is launched if ApkUtils finds it installed,
                                // installed if the APK still sits in the install folder, and
                                // downloaded again otherwise.
                                if (ApkUtils.isAvailable(mContext, new File(task[0].progress.filePath))) {
                                    FileUtil.doStartApplicationWithPackageName(mContext, ApkUtils.
                                            getPackageName(mContext, task[0].progress.filePath), task[0].progress.filePath);
                                } else {
                                    if (FileUtil.fileIsExists(Configuration.getInstallGamePath() + task[0].progress.fileName)) {
                                        File file = new File(task[0].progress.filePath);
                                        ApkUtils.installApk(mContext, file);
                                    } else {
                                        task[0].start();
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                        // Updates the label and bar right away, without waiting for the next
                        // listener callback.
                        holderR.refresh(task[0].progress);
                    }

                });
            } catch (Exception e) {

            }
        }
        // Numbering starts at 4: position 0 shows "NO.4" and position 49 shows "NO.53", with the
        // span from index 2 coloring ".4" gray and leaving "NO" in its default color.
        if (rankEnabled && position < 50) {
            int rank = position + 4;
            String rankText = "NO." + rank;
            SpannableString spannableString = new SpannableString(rankText);
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#676767"));
            spannableString.setSpan(span, 2, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.rank_tag_text.setText(spannableString);
        } else {
            holder.rank_tag_text.setText("");
        }
        // Runs after the first discount block and overrides it: type 1 always hides the badge,
        // types 2 and 3 hide it only when the discount is 1, and other types keep the first
        // block's hidden badge.
        switch (game_species_type) {
            case 1:
                holder.tv_discount.setText("");
                holder.ll_discount.setVisibility(View.GONE);
                break;
            case 2:
                if (bean.getDiscount() != 1) {//折扣 为1不显示
                    holder.tv_discount.setText(StringUtil.getSingleDouble2(bean.getDiscount() * 10 + ""));
                    holder.ll_discount.setVisibility(View.VISIBLE);//有折扣显示
                } else {
                    holder.tv_discount.setText("");
                    holder.ll_discount.setVisibility(View.GONE);//隐藏折扣

                }
                break;
            case 3:
                if (bean.getDiscount() != 1) {//折扣 为1不显示
                    holder.tv_discount.setText(StringUtil.getSingleDouble2(bean.getDiscount() * 10 + ""));
                    holder.ll_discount.setVisibility(View.VISIBLE);//有折扣显示
                } else {
                    holder.tv_discount.setText("");
                    holder.ll_discount.setVisibility(View.GONE);//隐藏折扣

                }
                break;
        }

        return convertView;
    }

    public void setNewRecommend(boolean newRecommend) {

    }

    @Override
    public void clearData() {
        super.clearData();
        modelList.clear();
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole list; clearData runs first, so old rows never mix with the new topic.
     */
    public void addAllData(List<HomeListBean.ListBeanX.ProjectGameslistBean> data, String topicTitle) {
        this.topicTitle = topicTitle;
        clearData();
        modelList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends without clearing, for paging onto the current list.
     */
    public void addData(List<HomeListBean.ListBeanX.ProjectGameslistBean> data) {
        modelList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void removeItem(int position) {
        // The base class removes its own copy first; the position must be valid for modelList too,
        // or remove throws.
        super.removeItem(position);
        modelList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Caches one row's views and links the row to the download it currently shows, through tag and
     * task.
     */
    class Holder {
        private TextView rank_tag_text, down_text, game_name, intro_text,tv_gameTag;
        private ImageView game_icon;
        private LinearLayout welfare_parent, game_top_parent,ll_discount;
        private RelativeLayout down_btn, rl_xiazai;
        private MyGridView kfGridView;
        private ProgressBar down_progress, load_progress;
        private String tag;
        private DownloadTask task;
        private TextView tv_discount;

        public String getTag() {
            return tag;
        }

        public DownloadTask getTask() {
            return task;
        }

        /**
         * Maps the task status to the button label and scales the fraction onto a 0 to 10000 bar;
         * for example, a fraction of 0.4567 sets progress 4567.
         */
        public void refresh(Progress progress) {
            switch (progress.status) {
                case Progress.NONE:
                    down_text.setText("下载");
                    break;
                case Progress.PAUSE:
                    down_text.setText("继续");
                    break;
                case Progress.LOADING:
                    down_text.setText("暂停");
                    break;
                case Progress.WAITING:
                    down_text.setText("等待");
                    break;
                case Progress.ERROR:
                    down_text.setText("继续");
                    break;
                case Progress.FINISH:
                    if (ApkUtils.isAvailable(mContext, new File(progress.filePath))) {
                        down_text.setText("打开");
                    } else {
                        // When a finished task's file is neither installed nor present in the
                        // install folder, the task is removed with remove(true), and the task list
                        // is reloaded with the last type passed to updateData.
                        if (FileUtil.fileIsExists(Configuration.getInstallGamePath() + progress.fileName)) {
                            down_text.setText("安装");
                        } else {
                            down_text.setText("下载");
                            getTask().remove(true);
                            updateData(type);
                        }

                    }
                    break;
            }
            down_progress.setMax(10000);
            down_progress.setProgress((int) (progress.fraction * 10000));
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setTask(DownloadTask task) {
            this.task = task;
        }

        void bindViews(View convertView) {
            game_name = (TextView) convertView.findViewById(R.id.game_name);
            rank_tag_text = (TextView) convertView.findViewById(R.id.rank_tag_text);
            down_text = (TextView) convertView.findViewById(R.id.down_text);
            game_icon = (ImageView) convertView.findViewById(R.id.game_icon);
            welfare_parent = (LinearLayout) convertView.findViewById(R.id.welfare_parent);
            intro_text = (TextView) convertView.findViewById(R.id.intro_text);
            game_top_parent = (LinearLayout) convertView.findViewById(R.id.game_top_parent);
            kfGridView = (MyGridView) convertView.findViewById(R.id.kaifu_grid);
            down_btn = (RelativeLayout) convertView.findViewById(R.id.down_btn);
            rl_xiazai = (RelativeLayout) convertView.findViewById(R.id.rl_xiazai);
            down_progress = (ProgressBar) convertView.findViewById(R.id.down_progress);
            load_progress = (ProgressBar) convertView.findViewById(R.id.load_progress);
            tv_gameTag = (TextView) convertView.findViewById(R.id.tv_gameTag);
            ll_discount = (LinearLayout) convertView.findViewById(R.id.ll_discount);
            tv_discount = (TextView) convertView.findViewById(R.id.tv_discount);
        }
    }

    /**
     * Carries the game id as its tag and holds the row's Holder, which may later be reused for
     * another game.
     */
    private class ListDownloadListener extends DownloadListener {

        private Holder holder;

        ListDownloadListener(Object tag, Holder holder) {
            super(tag);
            this.holder = holder;
        }


        @Override
        public void onStart(Progress progress) {
        }

        @Override
        public void onProgress(Progress progress) {
            // Refreshes only while the holder still carries this listener's tag, so a recycled row
            // does not show progress from another game.
            if (tag == holder.getTag()) {
                holder.refresh(progress);
            }
        }

        @Override
        public void onError(Progress progress) {
            Throwable throwable = progress.exception;
            if (throwable != null) throwable.printStackTrace();
        }

        @Override
        public void onFinish(File file, Progress progress) {
            // Reloads the task list with the last used type, then hands the downloaded file to the
            // installer.
            updateData(type);
            ApkUtils.installApk(mContext, file);
        }

        @Override
        public void onRemove(Progress progress) {
        }
    }

    public void addData(List<HomeListBean.ListBeanX.ProjectGameslistBean> dataList, int listMode) {
        modelList.addAll(dataList);
        this.listMode=listMode;
        notifyDataSetChanged();
    }

    /**
     * Filled only by updateData; getView searches it to find a row's existing task.
     */
    private List<DownloadTask> taskList;
    public final static int TYPE_ALL = 0;
    public final static int TYPE_FINISH = 1;
    public final static int TYPE_ING = 2;
    /**
     * The last type passed to updateData, reused when the holder or a listener reloads the list.
     */
    private int type;

    /**
     * The tag is the game id given when the task was created.
     */
    private String createTag(DownloadTask task) {
        return task.progress.tag;
    }

    /**
     * Replaces both kinds of slash so the name cannot form a path; for example, "A/B" gives
     * "A_B.apk", and a null name gives "null.apk".
     */
    private static String apkFileName(String gameName) {
        return String.valueOf(gameName).replace('/', '_').replace('\\', '_') + ".apk";
    }

    /**
     * Unregisters, from every known task, the listener registered under that task's own tag, which
     * is the ListDownloadListener added in getView.
     */
    public void unRegister() {
        for (DownloadTask task : OkDownload.getInstance().getTaskMap().values()) {
            task.unRegister(createTag(task));
        }
    }

    /**
     * The type picks which stored download records are restored into tasks; a value other than the
     * three constants changes type but keeps the old list, and the list is then redrawn either
     * way.
     */
    public void updateData(int type) {
        this.type = type;
        if (type == TYPE_ALL) {
            taskList = OkDownload.restore(DownloadManager.getInstance().getAll());
        }
        if (type == TYPE_FINISH) {
            taskList = OkDownload.restore(DownloadManager.getInstance().getFinished());
        }
        if (type == TYPE_ING) {
            taskList = OkDownload.restore(DownloadManager.getInstance().getDownloading());
        }
        notifyDataSetChanged();
    }

    /**
     * Row clicks are wired only when this is set before getView builds the row.
     */
    private setOnItemClickListener mOnItemClickListener = null;

    //define interface
    public interface setOnItemClickListener {
        void onItemClick(String gameId,String gameName,String gameCTypes,int gameTypes);


    }

    /**
     * Sets the listener that getView calls with the game id, name, classify type and species type.
     */
    public void setOnItemClickLitener(setOnItemClickListener onItemClickLitener) {
        this.mOnItemClickListener = onItemClickLitener;
    }

    public void setRank(boolean isEnabled) {
        rankEnabled = isEnabled;
    }
}
