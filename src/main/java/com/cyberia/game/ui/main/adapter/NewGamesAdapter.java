/*
 * Backs a game list: keeps one GameListBean per row, inflates one of two row layouts by species
 * type, and fills name, intro, comment count, welfare tags, icon, pinned banner, rank tag,
 * discount and server grid. For downloadable games, each row is matched to an OkDownload
 * DownloadTask whose tag equals the game id, and the row button moves that task through start,
 * pause, resume, install or open. taskList is filled only by updateData, so it should run before
 * rows are bound, and again whenever the set of tasks changes. ListDownloadListener pushes
 * progress into the row's Holder and reloads the task list on finish. unRegister detaches the
 * listeners when the list goes away.
 */
package com.cyberia.game.ui.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.FileUtil;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.GameBannerInfo;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.ui.fragment.HomePageBtFragment;
import com.cyberia.game.ui.fragment.HomePageH5Fragment;
import com.cyberia.game.ui.manager.activity.AdWebViewActivity;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.ui.manager.activity.H5GameWebActivity;
import com.cyberia.game.ui.manager.activity.NewsDetailActivity;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.ApkUtils;
import com.cyberia.game.util.Configuration;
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

/**
 * List adapter whose rows are games; download state lives in OkDownload tasks, not in the beans.
 */
public class NewGamesAdapter extends BaseAdapter {

    /**
     * Row data; index in this list is the adapter position used by every getView lookup.
     */
    private List<GameInfo.GameListBean> modelList;
    /**
     * The three TYPE_ constants choose which DownloadManager query updateData restores into
     * taskList.
     */
    public static final int TYPE_ALL = 0;            //所有状态
    public static final int TYPE_FINISH = 1;         //完成状态
    public static final int TYPE_ING = 2;        //未完成状态
    /**
     * Only the two-argument constructor sets this; when false, no pinned banner is ever shown.
     */
    boolean showBanner = false;
    /**
     * Turns on the divider under each row and gates the label branch in getView.
     */
    boolean newRecommend = false;
    /**
     * When set, rows at positions below 50 show a rank tag.
     */
    boolean rankEnabled = false;

    /**
     * Tasks restored by updateData and searched by tag in getView; unset until updateData runs.
     */
    private List<DownloadTask> taskList;
    /**
     * Last type given to updateData, reused when Holder.refresh or onFinish reloads the list.
     */
    private int type;

    /**
     * Overwritten with the current row's species type at the start of each getView, so it only
     * describes the row being bound.
     */
    int gameSpeciesType = 0;

    /**
     *
     * @param context
     * @param showBanner 是否展示Banner信息,true 需要
     */
    public NewGamesAdapter(Context context,boolean showBanner) {
        super(context);
        // Pinned banners can only be shown by adapters built with this constructor.
        this.showBanner = showBanner;
        modelList = new ArrayList<>();
    }

    public NewGamesAdapter(Context context) {
        // showBanner keeps its default of false here.
        super(context);
        modelList = new ArrayList<>();
    }

    /**
     * When null, getView attaches no click handler to the row's top area.
     */
    private setOnItemClickListener mOnItemClickListener = null;

    /**
     * The listener receives the game id and name of the clicked row.
     */
    public void setOnItemClickLitener(setOnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface setOnItemClickListener {
        void onItemClick(String ids, String name);
    }

    public void addAllData(List<GameInfo.GameListBean> array) {
        // clearData already empties modelList and notifies, so this replaces the whole list rather
        // than appending.
        clearData();
        this.modelList.addAll(array);
        notifyDataSetChanged();
    }

    public void addData(List<GameInfo.GameListBean> array) {
        // Appends for paging; callers pass a non-null list since addAll would throw on null.
        this.modelList.addAll(array);
        notifyDataSetChanged();
    }

    public void setNewRecommend(boolean flag) {
        this.newRecommend = flag;
    }

    public void setRank(boolean flag) {
        this.rankEnabled = flag;
    }

    @Override
    public void removeItem(int postion) {
        // Removes from both the base list and modelList so the two stay the same length; the
        // position must be valid for modelList.
        super.removeItem(postion);
        this.modelList.remove(postion);
        notifyDataSetChanged();
    }

    @Override
    public void clearData() {
        super.clearData();
        this.modelList.clear();
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so ids shift when items are removed.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two types, matching the two layouts inflated in getView.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Species type 2 maps to type 1 (item_dis_game) and all others to 0 (item_game); this must
        // agree with getView so a recycled convertView always has the layout of the row it is
        // reused for.
        return modelList.get(position).getGame_species_type() == 2 ? 1 : 0;
    }

    @Override
    public int getCount() {
        return modelList.size();
    }

    @Override
    public Object getItem(int position) {
        return modelList.get(position);
    }

    private String createTag(DownloadTask task) {
        // For tasks created in this adapter the tag is the game id, which is what getView compares
        // against.
        return task.progress.tag;
    }

    private static String apkFileName(String gameName) {
        // Slashes are replaced so the name cannot add path segments; for example "A/B" becomes
        // "A_B.apk", and a null name becomes "null.apk" through String.valueOf.
        return String.valueOf(gameName).replace('/', '_').replace('\\', '_') + ".apk";
    }

    /**
     * 取消所有注册的下载监听
     */
    public void unRegister() {
        // Walks every task OkDownload knows about, not only those in taskList, and unregisters the
        // listener keyed by that task's tag, which is the key ListDownloadListener is registered
        // under.
        Map<String, DownloadTask> taskMap = OkDownload.getInstance().getTaskMap();
        for (DownloadTask task : taskMap.values()) {
            task.unRegister(createTag(task));
        }
    }

    /**
     * 更新当前的任务列表
     *
     * @param downloadType
     */
    public void updateData(int downloadType) {
        this.type = downloadType;
        // The three checks are independent; a type outside 0 to 2 leaves taskList as it was but
        // still notifies.
        if (type == TYPE_ALL) {
            //所有类型
            taskList = OkDownload.restore(DownloadManager.getInstance().getAll());
        }
        if (type == TYPE_FINISH) {
            //完成列表
            taskList = OkDownload.restore(DownloadManager.getInstance().getFinished());
        }
        if (type == TYPE_ING) {
            //正在下载列表
            taskList = OkDownload.restore(DownloadManager.getInstance().getDownloading());
        }
        // Rebinding all rows makes getView match each game against the freshly restored tasks.
        notifyDataSetChanged();
    }


    @SuppressLint("LongLogTag")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Holder holder;
        View view = convertView;

        // One-element array so the anonymous click listener can replace the task it captured.
        final DownloadTask[] task = {null};
        final GameInfo.GameListBean gameBean = modelList.get(position);
        int game_species_type = gameBean.getGame_species_type();

        // A recycled view keeps its Holder in the tag; getItemViewType guarantees it came from the
        // same layout.
        if (convertView == null) {
            holder = new Holder();
            if (game_species_type == 2) {
                view = layoutInflater.inflate(R.layout.item_dis_game, null);
            } else {
                view = layoutInflater.inflate(R.layout.item_game, null);
            }
            holder.initViews(view);
            view.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Shared field, refreshed per row before any check that reads it.
        gameSpeciesType = gameBean.getGame_species_type();
        String game_classify_type;
        holder.game_name.setText(gameBean.getGame_name());
        // Colour is reset on each bind because recycled rows keep whatever a previous bind set.
        holder.game_intro.setTextColor(mContext.getResources().getColor(R.color.color_8));
        game_classify_type = gameBean.getGame_classify_type();
        if (!StringUtil.isEmpty(gameBean.getLabel()) && newRecommend) {
            holder.label_text.setText(gameBean.getLabel());
            //新需求去掉标签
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
        // The download controls are made visible on every bind so a row recycled from a type 44
        // game does not stay hidden.
        holder.down_btn.setVisibility(View.VISIBLE);
        holder.rl_down.setVisibility(View.VISIBLE);
        holder.tv_down.setVisibility(View.VISIBLE);
        // Type 44 games replace the download controls with the rl_xiazai area.
        if (gameSpeciesType == 44) {
            holder.down_btn.setVisibility(View.GONE);
            holder.rl_down.setVisibility(View.GONE);
            holder.tv_down.setVisibility(View.GONE);
            holder.rl_xiazai.setVisibility(View.VISIBLE);
        }
        if (mOnItemClickListener != null) {
            // OnNoDoubleClickListener is used so rapid repeat taps do not fire the callback twice.
            holder.game_top_parent.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    mOnItemClickListener.onItemClick(gameBean.getGame_id(), gameBean.getGame_name());
                }
            });
        }
        try {
            // No comment count, or "0", hides the count and puts the download count plus its
            // suffix before the classify type; otherwise the count is shown with its suffix and
            // the intro shows "·" plus the classify type.
            String game_comment_num = gameBean.getGame_comment_num();
            if (StringUtil.isEmpty(game_comment_num) || "0".equals(game_comment_num)) {
                holder.game_comment_num_parent.setVisibility(View.GONE);
                holder.game_intro.setText((StringUtil.isEmpty(gameBean.getGame_download_num()) ? "" : gameBean.getGame_download_num() + mContext.getString(R.string.yycxzd)) + game_classify_type);
            } else {
                holder.game_comment_num.setText(game_comment_num + mContext.getString(R.string.yytdp));
                holder.game_comment_num_parent.setVisibility(View.VISIBLE);
                holder.game_intro.setText(StringUtil.isEmpty(game_classify_type) ? "" : ("·"+game_classify_type));
            }


        } catch (Exception e) {
        }
        // A non-empty introduction replaces the welfare tags; otherwise tags are built from
        // game_desc.
        String introduction = gameBean.getIntroduction();
        if (!StringUtil.isEmpty(introduction)) {
            holder.intro_text.setText(introduction);
            holder.intro_text.setVisibility(View.VISIBLE);
            holder.welfare_parent.setVisibility(View.GONE);
        } else {
            holder.welfare_parent.setVisibility(View.VISIBLE);
            holder.intro_text.setVisibility(View.GONE);
            // Tags are rebuilt from scratch each bind because the container may hold tags from the
            // previous game on a recycled row.
            holder.welfare_parent.removeAllViews();
            String game_desc = gameBean.getGame_desc() == null ? "" : gameBean.getGame_desc();
            // The description is split on '+': "A+B+C" gives three tags, while "A" or "" gives one
            // element and falls to the single-tag branch.
            String[] lable = game_desc.split("\\+");
            if (lable != null && lable.length > 1) {
                holder.welfare_parent.removeAllViews();
                for (int i = 0; i < lable.length; i++) {
                    TextView textView = new TextView(mContext);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    textView.setPadding(DisplayUtil.dip2px(3), DisplayUtil.dip2px(1), DisplayUtil.dip2px(3), DisplayUtil.dip2px((float) 1));
                    layoutParams.setMargins(0, 0, DisplayUtil.dip2px(2), 0);
                    textView.setLayoutParams(layoutParams);
                    textView.setSingleLine(true);
                    // Size is given in pixels from dip2px(12), which yields 12dp text.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                    textView.setText(lable[i]);

                    //设置背景色
                    if (i == 0) {
                        // Tag style depends only on index: the first three get their own drawable
                        // and colour, and every tag from the fourth on shares the last style.
                        textView.setBackgroundResource(R.drawable.text_yuan_huang);
                        // Alpha 40 of 255 keeps the background faint behind the coloured text.
                        textView.getBackground().setAlpha(40);
                        textView.setTextColor(Color.parseColor("#FAA520"));
                    } else if (i == 1) {
                        textView.setBackgroundResource(R.drawable.text_yuan_lv);
                        textView.getBackground().setAlpha(40);
                        textView.setTextColor(Color.parseColor("#00D280"));
                    } else if (i == 2) {
                        textView.setBackgroundResource(R.drawable.text_yuan_lan);
                        textView.getBackground().setAlpha(40);
                        textView.setTextColor(Color.parseColor("#5E87FC"));
                    } else {
                        textView.setBackgroundResource(R.drawable.text_yuan_fhong);
                        textView.getBackground().setAlpha(40);
                        textView.setTextColor(Color.parseColor("#fa7a76"));
                    }

                    holder.welfare_parent.addView(textView);
                }

            } else {
                // An empty description adds no tag, leaving the welfare container empty but
                // visible.
                if (!StringUtil.isEmpty(game_desc)) {
                    //单个的情况
                    TextView textView = new TextView(mContext);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    textView.setPadding(DisplayUtil.dip2px((float) 5), DisplayUtil.dip2px((float) 3), DisplayUtil.dip2px((float) 5), DisplayUtil.dip2px((float) 3));
                    textView.setLayoutParams(layoutParams);
                    textView.setSingleLine(true);
                    textView.setBackgroundResource(R.drawable.text_yuan_lv);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                    textView.setText(game_desc);
                    textView.setBackgroundResource(R.drawable.text_yuan_lv);
                    textView.getBackground().setAlpha(40);
                    holder.welfare_parent.removeAllViews();
                    holder.welfare_parent.addView(textView);
                }
            }

        }

        // getGame_image must be non-null here; this call is outside any try block.
        ImageLoaderUtils.displayCorners(mContext, holder.game_icon, gameBean.getGame_image().getThumb(), R.mipmap.game_icon);

        // Array holder so the banner click listener can read the banner chosen below.
        final GameBannerInfo.AdListBean[] bannerInfo = {null};

        // Species type 3 rows get a play button that opens the game in a web view instead of
        // download controls.
        if (gameBean.getGame_species_type() != 3) {
            try {
                String gameId = "";
                // Finds the first task whose tag equals this game's id; gameId stays "" when none
                // matches.
                if (taskList.size() > 0) {
                    for (int i = 0; i < taskList.size(); i++) {
                        DownloadTask download = taskList.get(i);
                        String tag = createTag(download);
                        if (tag.equals(gameBean.getGame_id())) {
                            task[0] = download;
                            gameId = tag;
                            break;
                        } else {
                            task[0] = null;
                        }
                    }
                }

                if (gameId.equals(gameBean.getGame_id())) {
                    // The row listener is keyed by game id so unRegister can detach it later;
                    // refresh shows the task's current state at once.
                    task[0].register(new ListDownloadListener(gameId, holder)).register(new LogDownloadListener());
                    holder.setTag(gameId);
                    holder.setTask(task[0]);
                    holder.refresh(task[0].progress);
                } else {
                    // Clearing the holder's tag makes listeners from a previously bound game
                    // ignore this recycled row.
                    holder.setTag(null);
                    holder.setTask(null);
                    holder.down_text.setText("下载");
                    holder.down_progress.setProgress(0);
                }

                holder.down_btn.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        List<Progress> downloadingTasks = DownloadManager.getInstance().getDownloading();
                        // A new download is refused while three or more are running; a game that
                        // already has a stored task bypasses the limit.
                        if (DownloadManager.getInstance().get(gameBean.getGame_id()) == null && downloadingTasks.size() >= 3) {
                            Toast.makeText(mContext, mContext.getString(R.string.gyzuidzc), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Reports the tap to analytics with the game's name, species type and
                        // classify type.
                        Map<String, Object> param = new HashMap<>();
                        param.put("gameName", gameBean.getGame_name());
                        param.put("game_species_type1",String.valueOf(gameBean.getGame_species_type()));
                        param.put("game_classify_name", gameBean.getGame_classify_type());
                        MobclickAgent.onEventObject(mContext, "GameListDownload", param);
                        if (task[0] == null) {
                            // The request is keyed by game id, so after save() the task is
                            // restored by updateData and matched to this row again.
                            PostRequest<File> request = OkGo.<File>post(gameBean.getGama_url().getAndroid_url()) //
                                    .headers("1", "1") //
                                    .params("1", "1");
                            // The tag is set before the listener is registered so the first
                            // progress callbacks pass its tag check.
                            holder.setTag(gameBean.getGame_id());
                            task[0] = OkDownload.request(gameBean.getGame_id(), request)
                                    .extra1(gameBean.getGame_name())
                                    .extra2(gameBean.getGame_image().getThumb())
                                    .save()
                                    .fileName(apkFileName(gameBean.getGame_name()))
                                    .register(new ListDownloadListener(gameBean.getGame_id(), holder))
                                    .register(new LogDownloadListener());
                            holder.setTask(task[0]);
                        }

                        // NONE starts, LOADING pauses, PAUSE and ERROR resume, FINISH opens or
                        // installs, and WAITING does nothing.
                        switch (task[0].progress.status) {
                            case Progress.NONE:
                                task[0].start();
                                break;
                            case Progress.LOADING:
                                task[0].pause();
                                break;
                            case Progress.PAUSE:
                            case Progress.ERROR:
                                task[0].start();
                                break;
                            case Progress.FINISH:
                                // If ApkUtils reports the downloaded APK as available, the app is
                                // launched by its package name; else the file, if still present in
                                // the install directory, is installed; else the download runs
                                // again.
                                if (ApkUtils.isAvailable(mContext, new File(task[0].progress.filePath))) {
                                    FileUtil.doStartApplicationWithPackageName(mContext, ApkUtils.getPackageName(mContext, task[0].progress.filePath), task[0].progress.filePath);
                                } else {
                                    if (FileUtil.fileIsExists(Configuration.getInstallGamePath() + task[0].progress.fileName)) {
                                        File file = new File(task[0].progress.filePath);
                                        ApkUtils.installApk(mContext, file);
                                    } else {
                                        task[0].start();
                                    }
                                }
                                break;
                            case Progress.WAITING:
                                break;
                        }
                        // Updates the label right after the action instead of waiting for the next
                        // callback.
                        holder.refresh(task[0].progress);
                    }
                });
            } catch (Exception e) {

            }
        } else {
            holder.down_btn.setVisibility(View.GONE);
            // tv_down becomes the play button; the web game opens only for logged-in users, others
            // go to login.
            holder.tv_down.setText(mContext.getString(R.string.yybegin));

            holder.tv_down.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (DataUtil.isLogin(mContext)) {
                        H5GameWebActivity.
                                startAction(mContext,
                                        gameBean.getGama_url().getAndroid_url(),
                                        gameBean.getGame_id(), gameBean.getScreen_orientation());
                    } else {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    }
                }
            });
        }

        try {
            if (newRecommend) {
                holder.divider_view.setVisibility(View.VISIBLE);
            } else {
                holder.divider_view.setVisibility(View.GONE);
            }


            // Pinned banners come from a static list picked by species type: 1 and 2 use the two
            // HomePageBtFragment lists, every other type uses HomePageH5Fragment's list.
            if (gameSpeciesType == 1) {
                for (int i = 0; i < HomePageBtFragment.gameBannerInfoList.size(); i++) {
                    //置顶Banner
                    GameBannerInfo.AdListBean banner = HomePageBtFragment.gameBannerInfoList.get(i);
                    // A banner is pinned to this row when project_location parses to this position
                    // and show_type is "2", for example location "3" pins it above row 3; with no
                    // break, a later match replaces an earlier one.
                    if (!StringUtil.isEmpty(banner.getProject_location()) && position == Integer.parseInt(banner.getProject_location())
                            && !StringUtil.isEmpty(banner.getShow_type()) && "2".equals(banner.getShow_type())) {
                        //position置顶的位置index
                        bannerInfo[0] = banner;
                    }
                }
            } else if (gameSpeciesType == 2) {
                for (int i = 0; i < HomePageBtFragment.gameDisBannerInfoList.size(); i++) {
                    //置顶Banner
                    GameBannerInfo.AdListBean banner = HomePageBtFragment.gameDisBannerInfoList.get(i);
                    if (!StringUtil.isEmpty(banner.getProject_location()) && position == Integer.parseInt(banner.getProject_location())
                            && !StringUtil.isEmpty(banner.getShow_type()) && "2".equals(banner.getShow_type())) {
                        //position置顶的位置index
                        bannerInfo[0] = banner;
                    }
                }
            } else {
                for (int i = 0; i < HomePageH5Fragment.gameBannerInfoList.size(); i++) {
                    //置顶Banner
                    GameBannerInfo.AdListBean banner = HomePageH5Fragment.gameBannerInfoList.get(i);
                    if (!StringUtil.isEmpty(banner.getProject_location()) && position == Integer.parseInt(banner.getProject_location())
                            && !StringUtil.isEmpty(banner.getShow_type()) && "2".equals(banner.getShow_type())) {
                        //position置顶的位置index
                        bannerInfo[0] = banner;
                    }
                }
            }

            // The banner shows only when this adapter allows banners and a banner matched this
            // position.
            if (showBanner && null != bannerInfo[0]) {
                holder.banner_view.setVisibility(View.VISIBLE);
                holder.banner_game_content.setText(bannerInfo[0].getAd_name());
                ImageLoaderUtils.displayFITXY(mContext, holder.banner_game_icon, bannerInfo[0].getAd_image().getThumb(), R.mipmap.banner_photo, DisplayUtil.dip2px((float) 115));
                holder.banner_view.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        int linkType = -1;
                        // Routes map to 0 to 3; any other route leaves linkType at -1 and the tap
                        // does nothing.
                        switch (bannerInfo[0].getLink_info().getLink_route()) {
                            case "outer_web":
                                linkType = 0;
                                break;
                            case "inner_web":
                                linkType = 1;
                                break;
                            case "game_info":
                                linkType = 2;
                                break;
                            case "news_info":
                                linkType = 3;
                                break;
                        }
                        switch (linkType) {
                            // External links open in whatever app handles ACTION_VIEW for that
                            // URI.
                            case 0:
                                //浏览器打开
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                Uri content_url = Uri.parse(bannerInfo[0].getLink_info().getLink_value());
                                intent.setData(content_url);
                                mContext.startActivity(intent);
                                break;
                            case 1:
                                // In-app web pages require login, as the play button does.
                                if (DataUtil.isLogin(mContext)) {
                                    AdWebViewActivity.startAction(mContext, bannerInfo[0].getLink_info().getLink_value());
                                } else {
                                    LoginActivity.startAction(mContext);
                                }
                                break;
                            case 2:
                                GameDetailActivity.startAction(mContext, bannerInfo[0].getLink_info().getLink_value(), bannerInfo[0].getAd_name());
                                break;
                            case 3:
                                NewsDetailActivity.startAction(mContext, bannerInfo[0].getLink_info().getLink_value() + "", "", "", true, false);
                                break;
                        }
                    }
                });
            } else {
                holder.banner_view.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any failure while choosing or binding the banner is logged and the row keeps its
            // other content.
            Log.e("SelectGameAdapter Exception ", e.toString());
        }

        if (rankEnabled && position < 50) {
            // Positions start at 4, so position 0 shows "NO.4" and position 49 shows "NO.53"; the
            // span from index 2 colours ".4" and the rest of the number.
            String rankNo = "NO." + (position + 4);  //排行榜从第4名开始
            SpannableString stringBuilder = new SpannableString(rankNo);
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#676767"));
            stringBuilder.setSpan(span, 2, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.rank_tag_text.setVisibility(View.VISIBLE);
            holder.rank_tag_text.setText(stringBuilder);
        } else {
            holder.rank_tag_text.setVisibility(View.GONE);
        }

        int game_species_type1 = gameBean.getGame_species_type();

        switch (game_species_type1) {
            case 1:
                holder.dis_tag.setText("");
                holder.dis_tag.setVisibility(View.GONE);
                break;
            case 2:
                if (gameBean.getDiscount() != 1) {
                    // Types 2 and 3 show discount times ten with a suffix unless the discount is
                    // exactly 1: 0.5 becomes the string "5.0" and is formatted by
                    // getSingleDouble2; other types leave dis_tag untouched.
                    holder.dis_tag.setText(StringUtil.getSingleDouble2(gameBean.getDiscount() * 10 + "") + mContext.getString(R.string.yyzhe));
                    holder.dis_tag.setVisibility(View.VISIBLE);
                } else {
                    holder.dis_tag.setText("");
                    holder.dis_tag.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (gameBean.getDiscount() != 1) {
                    holder.dis_tag.setText(StringUtil.getSingleDouble2(gameBean.getDiscount() * 10 + "") + mContext.getString(R.string.yyzhe));
                    holder.dis_tag.setVisibility(View.VISIBLE);
                } else {
                    holder.dis_tag.setText("");
                    holder.dis_tag.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
        List<GameInfo.KaifuListBean> kaifu_list = gameBean.getKaifu_list();
        // A new GameKfAdapter is built on every bind, so the grid always reflects this row's own
        // server list.
        if (kaifu_list != null && kaifu_list.size() > 0) {
            holder.kfGridView.setVisibility(View.VISIBLE);
            GameKfAdapter adapter = new GameKfAdapter(mContext);
            adapter.addAllData(kaifu_list);
            holder.kfGridView.setAdapter(adapter);
        } else {
            holder.kfGridView.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Caches one row's views and records which game's task the row currently shows, so listeners
     * can drop updates meant for a game the row no longer shows.
     */
    class Holder {
        private ImageView game_icon;
        private TextView game_name, game_intro, game_comment_num, down_text, label_text, banner_game_content, rank_tag_text;
        private TextView tv_ssc, tv_djj, tv_down, dis_tag, intro_text;
        private LinearLayout game_comment_num_parent, banner_view;
        private ImageView banner_game_icon;
        private LinearLayout welfare_parent, game_top_parent;
        private View divider_view;
        private MyGridView kfGridView;
        private RelativeLayout down_btn; // 下载
        private ProgressBar down_progress;
        private RelativeLayout rl_xiazai;
        private RelativeLayout rl_down;

        /**
         * Game id of the task bound to this row, or null when it has none.
         */
        private String tag;
        private DownloadTask task;

        public String getTag() {
            return tag;
        }

        public DownloadTask getTask() {
            return task;
        }

        public void refresh(Progress progress) {
            // Maps task status to the button label: download, pause, continue, wait, open or
            // install.
            switch (progress.status) {
                case Progress.NONE:
                    down_text.setText("下载");
                    break;
                case Progress.LOADING:
                    down_text.setText("暂停");
                    break;
                case Progress.ERROR:
                    down_text.setText("继续");
                    break;
                case Progress.WAITING:
                    down_text.setText("等待");
                    break;
                case Progress.FINISH:
                    // A finished task whose file is gone from the install directory is removed
                    // together with its file and the list is reloaded, so the row falls back to a
                    // fresh download; a task must be set on the holder here.
                    if (ApkUtils.isAvailable(mContext, new File(progress.filePath))) {
                        down_text.setText("打开");
                    } else {
                        if (FileUtil.fileIsExists(Configuration.getInstallGamePath() + progress.fileName)) {
                            down_text.setText("安装");
                        } else {
                            down_text.setText("下载");
                            getTask().remove(true);
                            updateData(type);
                        }
                    }
                    break;
                case Progress.PAUSE:
                    down_text.setText("继续");
                    break;
            }
            // Max 10000 lets fraction 0.4567 become 4567, giving steps of one hundredth of a
            // percent.
            down_progress.setMax(10000);
            down_progress.setProgress((int) (progress.fraction * 10000));
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setTask(DownloadTask task) {
            this.task = task;
        }

        /**
         * getView reads these fields for both layouts, so each layout needs every id it touches.
         */
        void initViews(View view) {
            //标签信息
            tv_ssc = view.findViewById(R.id.tv_ssc);
            tv_djj = view.findViewById(R.id.tv_djj);
            //游戏名称
            game_name = view.findViewById(R.id.game_name);
            // 标签文本
            label_text = view.findViewById(R.id.label_text);
            //排名tag文字
            rank_tag_text = view.findViewById(R.id.rank_tag_text);
            //divider
            divider_view = view.findViewById(R.id.divider_view);
            //游戏简述
            game_intro = view.findViewById(R.id.game_intro);
            //评论人数
            game_comment_num = view.findViewById(R.id.game_comment_num);
            //下载字样
            down_text = view.findViewById(R.id.down_text);
            //游戏图标
            game_icon = view.findViewById(R.id.game_icon);
            //游戏福利说明
            welfare_parent = view.findViewById(R.id.welfare_parent);
            //评论人数的父级
            game_comment_num_parent = view.findViewById(R.id.game_comment_num_parent);
            //置顶游戏Banner
            banner_view = view.findViewById(R.id.banner_view);
            //Banner
            banner_game_content = view.findViewById(R.id.banner_game_content);
            banner_game_icon = view.findViewById(R.id.banner_game_icon);
            //折扣文本索引
            dis_tag = view.findViewById(R.id.dis_tag);
            tv_down = view.findViewById(R.id.tv_down);
            //简介
            intro_text = view.findViewById(R.id.intro_text);
            game_top_parent = view.findViewById(R.id.game_top_parent);
            //grid view
            kfGridView = view.findViewById(R.id.kaifu_grid);

            down_btn = view.findViewById(R.id.down_btn);
            rl_xiazai = view.findViewById(R.id.rl_xiazai);
            rl_down = view.findViewById(R.id.rl_down);
            down_progress = view.findViewById(R.id.down_progress);
        }
    }

    /**
     * Listener tied to one game id and the holder bound when it was registered.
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
            // Updates the row only while its holder still carries this listener's tag, since the
            // holder may have been reused for another game.
            if (tag == holder.getTag()) {
                holder.refresh(progress);
            }
        }

        @Override
        public void onError(Progress progress) {
            Throwable throwable = progress.exception;
            // Errors are only printed; the row keeps the label from its last refresh.
            if (throwable != null) throwable.printStackTrace();
        }

        @Override
        public void onFinish(File file, Progress progress) {
            // Reloading first moves the task into the finished set before the install screen
            // opens.
            updateData(type);
            ApkUtils.installApk(mContext, file);
        }

        @Override
        public void onRemove(Progress progress) {

        }
    }

}
