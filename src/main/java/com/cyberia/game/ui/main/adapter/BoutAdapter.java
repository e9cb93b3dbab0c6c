/*
 * Binds a list of game entries to rows that show the name, icon, category and player count, an
 * introduction or coloured welfare tags, a discount badge, and an action button. For downloadable
 * games, getView finds the matching OkDownload task by comparing each restored task's progress tag
 * with the game id. The button then starts, pauses, installs or opens that game. updateData fills
 * taskList from the download database with one of three filters, and download state only appears
 * on rows once it has run. Each row's Holder records the tag and task it currently shows, and
 * ListDownloadListener pushes progress into that holder while it still holds the same tag object.
 * Games of species type 3 open an in-app web page instead, and a user who is not logged in is sent
 * to the login screen first.
 */
package com.cyberia.game.ui.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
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

public class BoutAdapter extends BaseAdapter {

    /**
     * Filter values for updateData: every stored download, only finished ones, or only those in
     * progress.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_FINISH = 1;
    public static final int TYPE_ING = 2;
    /**
     * Sent as both the "tetle" and "newtetle" values of the click analytics event, and set only by
     * addAllData.
     */
    String topicName;
    boolean rankEnabled = false;
    /**
     * Set by addData(list, mode); the value 44 hides the download button and shows rl_xiazai
     * instead.
     */
    int mode = 0;
    private setOnItemClickListener mOnItemClickListener = null;
    /**
     * Backs getCount, getItem and getView, so every row position indexes this list.
     */
    private List<HomeListBean.ListBeanX.DiycategorylistBean> modelList = new ArrayList<>();
    /**
     * Tasks restored by updateData; getView scans it to find the task whose tag equals a row's
     * game id.
     */
    private List<DownloadTask> taskList;
    /**
     * Last filter passed to updateData, reused when a finished download or a vanished APK makes
     * the list reload.
     */
    private int type;

    public BoutAdapter(Context mContext) {

        super(mContext);
    }

    public BoutAdapter(Context mContext, boolean newUser) {
        super(mContext);
    }

    public void setNewRecommend(boolean newRecommend) {
    }

    /**
     * Replaces the list rather than appending, and records the topic name that later row clicks
     * report.
     */
    public void addAllData(List<HomeListBean.ListBeanX.DiycategorylistBean> modelList, String topicName) {
        clearData();
        this.topicName = topicName;
        this.modelList.addAll(modelList);
        notifyDataSetChanged();
    }

    /**
     * Appends without clearing and leaves topicName and mode unchanged.
     */
    public void addData(List<HomeListBean.ListBeanX.DiycategorylistBean> modelList) {

        this.modelList.addAll(modelList);
        notifyDataSetChanged();
    }

    /**
     * Clears the base adapter's state as well as modelList, so both stay the same length.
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
        // Ids are positions, so after removeItem every later row's id shifts down by one.
        return position;
    }

    @SuppressLint("LongLogTag")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        // One-element array so the anonymous click listener below can replace the task it
        // captured: the first tap creates a task, and later taps in the same binding reuse it.
        final DownloadTask[] task = {null};
        final HomeListBean.ListBeanX.DiycategorylistBean model = modelList.get(position);
        final int game_species_type = model.getGame_species_type();
        // A recycled row still carries the previous item's views and listeners, which is why the
        // branches below set visibility and rebuild welfare_parent on each path.
        if (convertView == null) {
            holder = new Holder();
            convertView = layoutInflater.inflate(R.layout.item_game, null);
            holder.findViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }


        holder.game_name.setText(model.getGame_name());


        model.getGame_classify_type();
        // The discount is scaled by ten before formatting, e.g. 0.8 becomes the string "8.0"; the
        // species switch near the end sets this badge again.
        if (game_species_type == 2) {
            holder.ll_discount.setVisibility(View.VISIBLE);
            holder.tv_discount.setText(StringUtil.getSingleDouble2(model.getDiscount() * 10 + ""));
        } else {
            holder.ll_discount.setVisibility(View.GONE);
        }
        if (mode == 44) {
            holder.down_btn.setVisibility(View.GONE);
            holder.rl_xiazai.setVisibility(View.VISIBLE);
        }
        // The click handler is attached only once a listener has been set; it logs an analytics
        // event with the user's profile values and then passes the game id and name to the
        // listener.
        if (mOnItemClickListener != null) {
            holder.game_top_parent.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("age1", String.valueOf(Constants.age));
                    map.put("sex", Constants.sex);
                    map.put("level", Constants.level);
                    map.put("username", Constants.username);
                    map.put("game_species_type1", "1");
                    map.put("game_classify_names", model.getGame_classify_type());
                    map.put("gameName", model.getGame_name());
                    map.put("tetle", topicName);
                    map.put("newtetle", topicName);
                    map.put("NandY", "N");
                    MobclickAgent.onEventObject(mContext, "ClickTheGameInTheTopicNew", map);
                    mOnItemClickListener.onItemClick(model.getGame_id(), model.getGame_name());
                }
            });
        }


        // substring(1) drops the first character of the classify type, so a type of "x动作" with 120
        // players reads "动作 丨 120人在玩"; the type must hold at least one character.
        holder.tv_gameTag.setText(model.getGame_classify_type().substring(1, model.getGame_classify_type().length()) + " 丨 " + model.getHowManyPlay() + "人在玩");
        String introduction = model.getIntroduction();
        // A non-empty introduction takes priority and hides the welfare tags entirely.
        if (!StringUtil.isEmpty(introduction)) {
            holder.intro_text.setText(introduction);
            holder.intro_text.setVisibility(View.VISIBLE);
            holder.welfare_parent.setVisibility(View.GONE);
        } else {
            holder.welfare_parent.setVisibility(View.VISIBLE);
            holder.intro_text.setVisibility(View.GONE);
            String game_desc = model.getGame_desc() == null ? "" : model.getGame_desc();
            // Splits on a literal plus sign, e.g. "a+b+c" gives three tags; text with no plus
            // gives one element and falls through to the single-badge branch.
            String[] splits = game_desc.split("\\+");

            if (splits != null && splits.length > 1) {
                // Old tags from a recycled row are removed before the new ones are added.
                holder.welfare_parent.removeAllViews();
                for (int a = 0, b = splits.length; a < b; a++) {
                    TextView item = new TextView(mContext);
                    LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    itemParams.setMargins(0, 0, DisplayUtil.dip2px(6), 0);
                    item.setLayoutParams(itemParams);
                    item.setSingleLine(true);
                    item.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                    item.setEllipsize(TextUtils.TruncateAt.END);
                    item.setText(splits[a]);
                    // Colours rotate by index modulo 3, so tags 0 and 3 share a colour, as do tags
                    // 1 and 4.
                    int k = a % 3;
                    if (k == 0) {
                        item.setTextColor(Color.parseColor("#FF4200"));
                    } else if (k == 1) {
                        item.setTextColor(Color.parseColor("#75D100"));
                    } else {
                        item.setTextColor(Color.parseColor("#2893FF"));
                    }
                    holder.welfare_parent.addView(item);
                }
            } else {
                // A description without a plus sign becomes one padded badge whose background is
                // drawn at alpha 40 out of 255.
                if (!StringUtil.isEmpty(game_desc)) {
                    TextView item = new TextView(mContext);
                    LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    item.setPadding(DisplayUtil.dip2px(5), DisplayUtil.dip2px(3), DisplayUtil.dip2px(5), DisplayUtil.dip2px(3));

                    item.setLayoutParams(itemParams);
                    item.setSingleLine(true);
                    item.setBackgroundResource(R.drawable.text_yuan_lv);
                    item.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                    item.setText(game_desc);
                    item.setBackgroundResource(R.drawable.text_yuan_lv);
                    item.getBackground().setAlpha(40);
                    holder.welfare_parent.removeAllViews();
                    holder.welfare_parent.addView(item);

                } else {
                    // An empty description leaves the welfare area visible but with no children.
                    holder.welfare_parent.removeAllViews();
                }
            }
        }
        ImageLoaderUtils.displayCorners(mContext, holder.game_icon, model.getGame_image().getThumb(), R.mipmap.game_icon);
        // Every species other than 3 is treated as a downloadable APK.
        if (game_species_type != 3) {

            final Holder finalHolder = holder;
            try {
                // tag of the matching download task, or empty when none matches
                String tag = "";
                // Linear search for the task tagged with this game id; on a miss, tag keeps its
                // initial value and the else branch below resets the row.
                if (taskList.size() > 0) {
                    for (int i = 0; i < taskList.size(); i++) {
                        DownloadTask aTask = taskList.get(i);
                        String tagk = createTag(aTask);
                        if (tagk.equals(model.getGame_id())) {
                            task[0] = aTask;
                            tag = tagk;
                            break;
                        } else {
                            task[0] = null;
                        }
                    }
                }
                if (tag.equals(model.getGame_id())) {
                    // OkServer keys a task's listeners by tag, so rebinding replaces the earlier
                    // listener for this game and points its progress at the current holder.
                    task[0].register(new ListDownloadListener(tag, finalHolder)).register(new LogDownloadListener());
                    holder.setTag(tag);
                    holder.setTask(task[0]);
                    // Shows the task's current status label and progress as soon as the row is
                    // bound.
                    holder.refresh(task[0].progress);
                } else {
                    // A null holder tag makes any older listener's onProgress check fail, so
                    // updates for another game stop reaching this recycled row.
                    holder.setTag(null);
                    holder.setTask(null);
                    holder.down_text.setText("下载");
                    holder.down_progress.setProgress(0);
                }
                holder.down_btn.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {

                        // A game that already has a download record may always proceed; a new game
                        // needs fewer than 3 active downloads, e.g. with 3 running a new game only
                        // gets the toast.
                        List<Progress> downloading = DownloadManager.getInstance().getDownloading();
                        Progress progress = DownloadManager.getInstance().get(model.getGame_id());
                        if (progress != null || downloading.size() < 3) {

                            Map<String, Object> map = new HashMap<>();
                            map.put("gameName", model.getGame_name());
                            map.put("username", Constants.username);
                            map.put("game_species_type1", String.valueOf(model.getGame_species_type()));
                            map.put("game_classify_names", model.getGame_classify_type());
                            MobclickAgent.onEventObject(mContext, "GameListDownload", map);

                            // The first tap creates a task keyed by game id, stores the game name
                            // and thumbnail as extras, persists it with save(), and names the file
                            // via apkFileName.
                            if (task[0] == null) {
                                PostRequest<File> request = OkGo.<File>post(model.getGama_url().getAndroid_url())
                                        .headers("1", "1")
                                        .params("1", "1");
                                finalHolder.setTag(model.getGame_id());
                                task[0] = OkDownload.request(model.getGame_id(), request)
                                        .extra1(model.getGame_name())
                                        .extra2(model.getGame_image().getThumb())
                                        .save()
                                        .fileName(apkFileName(model.getGame_name()))
                                        .register(new ListDownloadListener(model.getGame_id(), finalHolder))
                                        .register(new LogDownloadListener());
                                finalHolder.setTask(task[0]);
                            }
                            // Start covers paused, new and failed tasks, and a running task is
                            // paused; a waiting task is left alone.
                            switch (task[0].progress.status) {
                                case Progress.PAUSE:
                                case Progress.NONE:
                                case Progress.ERROR:
                                    task[0].start();
                                    break;
                                case Progress.LOADING:
                                    task[0].pause();
                                    break;
                                case Progress.FINISH:
                                    // A finished task opens the app when ApkUtils.isAvailable
                                    // accepts the file, installs it when the file is still in the
                                    // install directory, and otherwise downloads again.
                                    if (ApkUtils.isAvailable(mContext, new File(task[0].progress.filePath))) {
                                        FileUtil.doStartApplicationWithPackageName(mContext, ApkUtils.getPackageName(mContext, task[0].progress.filePath), task[0].progress.filePath);
                                    } else if (FileUtil.fileIsExists(Configuration.getInstallGamePath() + task[0].progress.fileName)) {
                                        File apkfile = new File(task[0].progress.filePath);
                                        ApkUtils.installApk(mContext, apkfile);
                                    } else {
                                        task[0].start();
                                    }
                                    break;
                                case Progress.WAITING:
                                    break;
                            }
                            // Updates the label at once instead of waiting for the next listener
                            // callback.
                            finalHolder.refresh(task[0].progress);
                        } else {
                            ToastUitl.showShort(R.string.gyzuidzc);
                        }

                    }
                });
            } catch (Exception e) {

            }


        } else {
            // Web games get a start label and no progress handling; tapping needs a login and
            // otherwise opens the login screen.
            holder.down_text.setText(mContext.getString(R.string.yybegin));
            holder.down_btn.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (DataUtil.isLogin(mContext)) {
                        H5GameWebActivity.startAction(mContext, model.getGama_url().getAndroid_url(), model.getGame_id(), 1);
                    } else {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    }
                }
            });

        }

        if (rankEnabled && position < 50) {
            String text = "NO." + (position + 4);
            SpannableString spannableStr = new SpannableString(text);
            ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(Color.parseColor("#676767"));
            spannableStr.setSpan(foregroundSpan, 2, spannableStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Sets the final discount badge: type 1 hides it; types 2 and 3 show it unless the
        // discount is exactly 1, with type 2 adding "折", e.g. 0.75 shows "7.5折"; type 0 keeps what
        // the earlier block set.
        switch (game_species_type) {
            case 0:

                break;
            case 1:
                holder.tv_discount.setText("");
                holder.ll_discount.setVisibility(View.GONE);
                break;
            case 2:
                if (model.getDiscount() != 1) {
                holder.tv_discount.setText(StringUtil.getSingleDouble2(model.getDiscount() * 10 + "") + "折");
                holder.ll_discount.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_discount.setText("");
                    holder.ll_discount.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (model.getDiscount() != 1) {
                    holder.tv_discount.setText(StringUtil.getSingleDouble2(model.getDiscount() * 10 + ""));
                    holder.ll_discount.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_discount.setText("");
                    holder.ll_discount.setVisibility(View.GONE);
                }
                break;
        }
        return convertView;
    }

    @Override
    public void removeItem(int position) {
        // Removes from the base adapter and from modelList so both stay aligned; later positions
        // shift down.
        super.removeItem(position);
        modelList.remove(position);
        notifyDataSetChanged();
    }

    public void setOnItemClickLitener(setOnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setRank(boolean open) {
        this.rankEnabled = open;
    }

    /**
     * Removes, from every task OkDownload holds, the listener registered under that task's tag,
     * which for tasks made here is the game id used by ListDownloadListener.
     */
    public void unRegister() {
        for (DownloadTask task : OkDownload.getInstance().getTaskMap().values()) {
            String s = createTag(task);
            task.unRegister(s);
        }
    }

    /**
     * For tasks created in this adapter the tag is the game id passed to OkDownload.request.
     */
    private String createTag(DownloadTask task) {
        return task.progress.tag;
    }

    private static String apkFileName(String gameName) {
        // Slashes and backslashes become underscores so a game name cannot add path segments, e.g.
        // "A/B" gives "A_B.apk"; a null name gives "null.apk" through String.valueOf.
        return String.valueOf(gameName).replace('/', '_').replace('\\', '_') + ".apk";
    }

    /**
     * Reloads tasks from the download database for the chosen filter and redraws every row; a
     * value other than the three constants keeps the previous taskList.
     */
    public void updateData(final int type) {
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
     * Appends and sets the display mode, where 44 swaps the download button for rl_xiazai on every
     * row bound afterwards.
     */
    public void addData(List<HomeListBean.ListBeanX.DiycategorylistBean> diycategorylistBeans, int mode) {
        this.modelList.addAll(diycategorylistBeans);
        this.mode = mode;
        notifyDataSetChanged();
    }

    public interface setOnItemClickListener {
        void onItemClick(String gameid, String gameName);
    }

    /**
     * Per-row view cache that also records which download tag and task the row currently shows, so
     * listeners can tell whether the row still belongs to them.
     */
    class Holder {
        private TextView rank_tag_text;

        private ImageView game_icon;

        private TextView game_name;

        private TextView down_text;

        private TextView tv_gameTag;

        private LinearLayout welfare_parent;

        private LinearLayout game_top_parent;

        private RelativeLayout down_btn;

        private RelativeLayout rl_xiazai;

        private LinearLayout ll_discount;

        private TextView tv_discount;

        private TextView intro_text;

        private ProgressBar load_progress;

        private ProgressBar down_progress;

        private MyGridView kfGridView;

        /**
         * Game id of the task this row shows, or null when it shows none; ListDownloadListener
         * compares against it.
         */
        private String tag;

        private DownloadTask task;

        public String getTag() {
            return tag;
        }

        public DownloadTask getTask() {
            return task;
        }

        /**
         * Maps the download status to the button label and scales the fraction to a 0–10000 bar,
         * e.g. 0.4567 becomes 4567.
         */
        public void refresh(Progress progress) {
            switch (progress.status) {
                case Progress.PAUSE:
                    down_text.setText("继续");
                    break;
                case Progress.NONE:
                    down_text.setText("下载");
                    break;
                case Progress.ERROR:
                    // a failed download waits for the user to tap 继续
                    down_text.setText("继续");
                    break;
                case Progress.LOADING:
                    down_text.setText("暂停");
                    break;
                case Progress.WAITING:
                    down_text.setText("等待");
                    break;
                case Progress.FINISH:
                    if (ApkUtils.isAvailable(mContext, new File(progress.filePath))) {
                        down_text.setText("打开");
                    } else if (FileUtil.fileIsExists(Configuration.getInstallGamePath() + progress.fileName)) {
                        down_text.setText("安装");
                    } else {
                        down_text.setText("下载");
                        // The record says finished but the APK is gone, so the task is removed
                        // along with its file and the label goes back to download.
                        getTask().remove(true);
                        // The list is reloaded after the row binding that got here, not during it.
                        new Handler(Looper.getMainLooper()).post(() -> updateData(type));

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

        void findViews(View view) {
            game_name = view.findViewById(R.id.game_name);
            rank_tag_text = view.findViewById(R.id.rank_tag_text);
            down_text = view.findViewById(R.id.down_text);
            game_icon = view.findViewById(R.id.game_icon);
            welfare_parent = view.findViewById(R.id.welfare_parent);
            intro_text = view.findViewById(R.id.intro_text);
            game_top_parent = view.findViewById(R.id.game_top_parent);
            kfGridView = view.findViewById(R.id.kaifu_grid);
            down_btn = view.findViewById(R.id.down_btn);
            rl_xiazai = view.findViewById(R.id.rl_xiazai);
            down_progress = view.findViewById(R.id.down_progress);
            load_progress = view.findViewById(R.id.load_progress);
            tv_gameTag = view.findViewById(R.id.tv_gameTag);
            ll_discount = view.findViewById(R.id.ll_discount);
            tv_discount = view.findViewById(R.id.tv_discount);
        }
    }

    /**
     * Routes one task's download events to one row holder; the tag passed in is the game id.
     */
    private class ListDownloadListener extends DownloadListener {
        private Holder holder;

        ListDownloadListener(Object tag, Holder holder) {
            super(tag);
            this.holder = holder;

        }

        @Override
        public void onError(Progress progress) {
            Throwable throwable = progress.exception;
            if (throwable != null)
                throwable.printStackTrace();
        }

        @Override
        public void onStart(Progress progress) {

        }

        @Override
        public void onRemove(Progress progress) {

        }

        @Override
        public void onProgress(Progress progress) {
            // Progress is applied only while the holder holds the same tag object, so a holder
            // rebound to another game or cleared to null is left alone.
            if (tag == holder.getTag()) {
                holder.refresh(progress);
            }
        }

        @Override
        public void onFinish(File file, Progress progress) {
            // Reloads the task list with the current filter so rows show the finished state, then
            // starts installing the downloaded file.
            updateData(type);
            ApkUtils.installApk(mContext, file);
        }
    }
}
