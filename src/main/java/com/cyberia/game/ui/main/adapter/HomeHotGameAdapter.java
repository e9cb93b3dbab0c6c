/*
 * Feeds a home-page ListView that mixes game rows with optional project rows and at most one trade
 * row, which sit at 1-based slots among the games. getCount adds those extra rows to the game
 * count, getCurrentViewType picks each row's kind from its slot, and
 * getCurrentItemGameRealPosition maps a game row back to its index in modelList. Game rows take
 * their download state from OkDownload tasks that updateData loads into taskList, so updateData
 * must run before game rows are bound. Listeners attached to those tasks refresh the row's button
 * text and progress bar. Banner ads come from static lists held by the home fragments.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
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
import com.cyberia.game.bean.ProjectInfo;
import com.cyberia.game.bean.TradeInfo;
import com.cyberia.game.interfaces.GameInfoCallBack;
import com.cyberia.game.ui.fragment.HomePageBtFragment;
import com.cyberia.game.ui.fragment.HomePageH5Fragment;
import com.cyberia.game.ui.main.activity.HomeTradeActivity;
import com.cyberia.game.ui.manager.activity.AdWebViewActivity;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.ui.manager.activity.H5GameWebActivity;
import com.cyberia.game.ui.manager.activity.NewsDetailActivity;
import com.cyberia.game.ui.manager.activity.ProjectListActivity;
import com.cyberia.game.ui.manager.adapter.TradeAdapter;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.ApkUtils;
import com.cyberia.game.util.Configuration;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.util.DeviceUtil;
import com.cyberia.game.util.LogDownloadListener;
import com.cyberia.game.widget.HorizontalView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * ListView positions are 0-based, but tradeLocation and the projectMap keys are 1-based slots, so
 * the slot logic throughout compares against position + 1.
 */
public class HomeHotGameAdapter extends BaseAdapter {
    /**
     * Holds only games, in display order. Project and trade rows are not stored here, so a row
     * position must go through getCurrentItemGameRealPosition before it can index this list.
     */
    private List<GameInfo.GameListBean> modelList;
    /**
     * Download tasks restored from the OkDownload database by updateData. It stays null until
     * updateData first runs.
     */
    private List<DownloadTask> taskList;
    /**
     * The last filter given to updateData, reused when a finished or vanished download reloads
     * taskList.
     */
    private int type;
    /**
     * Static, so every instance shares it, and each constructor rebuilds it.
     */
    private static NumberFormat numberFormat;
    /**
     * Filters for updateData: every stored download, finished ones only, or ones in progress only.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_FINISH = 1;
    public static final int TYPE_ING = 2;
    /**
     * Receives the tapped game when the top area of a game row is clicked; if it is null the click
     * does nothing.
     */
    GameInfoCallBack gameInfoCallBack;
    /**
     * When false, banner ads stay hidden even if an ad matches the row.
     */
    boolean showBanner = false;
    /**
     * Controls the divider under each game row.
     */
    boolean showDivider = false;
    boolean showRank = false;
    /**
     * Set only by the four-argument addData. While it is non-null, one extra trade row is counted
     * and drawn at tradeLocation.
     */
    TradeInfo tradeInfo;
    List<ProjectInfo.ProjectListBean> projectList = new ArrayList<>();
    /**
     * Project rows keyed by 1-based slot. When two projects share a slot, the first one kept wins.
     * A project is added only while its slot is within the current game count.
     */
    HashMap<Integer, ProjectInfo.ProjectListBean> projectMap = new HashMap<>();
    /**
     * Value 1 reads the BT fragment's banner list. Value 2 uses the discount item layout and the
     * discounted banner list. Any other value reads the H5 fragment's banner list.
     */
    private int gameSpeciesType = 1;
    /**
     * 1-based slot of the trade row. It starts at 8, is replaced by the first project's
     * trade_location, and is then pushed past any slot that a project occupies.
     */
    private int tradeLocation = 8;
    /**
     * Overwritten at the start of every getView call, so its value only matters during that call.
     */
    ViewType viewType = ViewType.GAMEITEM;

    /**
     * getItemViewType returns these ordinals, and ListView requires view types to lie between 0
     * and getViewTypeCount() - 1, which the enum size guarantees.
     */
    enum ViewType {
        GAMEITEM,
        TRADEITEM,
        PROJECTITEMONE,
        PROJECTITEMTWO,
        PROJECTITEMTHREE
    }

    /**
     * A showBanner value of false suppresses banner ads. gameSpeciesType selects the item layout
     * and the banner source used in getView.
     */
    public HomeHotGameAdapter(Context context, boolean showBanner, int gameSpeciesType) {
        super(context);
        this.showBanner = showBanner;
        this.gameSpeciesType = gameSpeciesType;
        // Because the formatter is static, constructing a second adapter replaces the instance
        // every other adapter sees.
        numberFormat = NumberFormat.getPercentInstance();
        //最好设置两位小数
        numberFormat.setMinimumFractionDigits(2);
        modelList = new ArrayList<>();
    }

    public void setGameInfoCallBack(GameInfoCallBack gameInfoCallBack) {
        this.gameInfoCallBack = gameInfoCallBack;
    }

    /**
     * Re-running project placement matters here: a project whose slot was beyond the old game
     * count can fit once more games have been appended.
     */
    public void addData(List<GameInfo.GameListBean> collection, int flag) {
        modelList.addAll(collection);
        setCurrentProjectInfo();
        notifyDataSetChanged();
    }

    @Override
    public void clearData() {
        // Only the game list is emptied. tradeInfo and projectMap keep their values, so getCount
        // still includes those rows.
        super.clearData();
        modelList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // For example, 20 games, two placed projects and a trade row give 23 rows.
        int count = modelList.size();
        if (projectMap != null && projectMap.size() > 0) {
            count = count + projectMap.size();
        }
        if (tradeInfo != null) {
            count = count + 1;
        }
        return count;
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
        // There are five kinds. ListView keeps a separate recycle pool per kind, which is why
        // getView can read a recycled view's tag without checking its class.
        return ViewType.values().length;
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the same slot rules as getView, so the type reported here and the layout inflated
        // there always agree.
        return getCurrentViewType(position).ordinal();
    }

    @Override
    public void removeItem(int position) {
        super.removeItem(position);
        modelList.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Every holder starts null. Only the one matching viewType is set, and each branch of the
        // final switch reads only that one.
        ProjectOneHolder projectOneHolder = null;
        // This is a one-element array so the click listener created further down can swap in a
        // newly created task. Locals captured by anonymous classes must be effectively final.
        DownloadTask[] task = {null};
        Holder holder = null;
        TradeHolder tradeHolder = null;
        ProjectTwoHolder projectTwoHolder = null;
        ProjectThreeHolder projectThreeHolder = null;

        // The row kind is recomputed from position on every call, using the same slot rules that
        // drive getCount and the game index mapping.
        viewType = getCurrentViewType(position);

        // For a fresh view, the code inflates the layout for the kind, binds a holder and stores
        // it under a tag key unique to that kind.
        if (convertView == null) {
            switch (viewType) {
                case GAMEITEM:
                    holder = new Holder();
                    if (gameSpeciesType == 2) {
                        // Inflating with a null root drops the layout root's own layout_
                        // parameters, so the ListView supplies default ones.
                        convertView = layoutInflater.inflate(R.layout.item_dis_game, null);
                    } else {
                        convertView = layoutInflater.inflate(R.layout.item_game, null);
                    }
                    holder.bindViews(convertView);
                    convertView.setTag(R.id.tag_game, holder);
                    break;
                case TRADEITEM:
                    tradeHolder = new TradeHolder();
                    convertView = layoutInflater.inflate(R.layout.view_home_trade, null);
                    tradeHolder.bindViews(convertView);
                    convertView.setTag(R.id.tag_trade, tradeHolder);
                    break;
                case PROJECTITEMONE:
                    projectOneHolder = new ProjectOneHolder();
                    convertView = layoutInflater.inflate(R.layout.view_home_project_one, null);
                    projectOneHolder.bindViews(convertView);
                    convertView.setTag(R.id.tag_projectone, projectOneHolder);
                    break;
                case PROJECTITEMTWO:
                    projectTwoHolder = new ProjectTwoHolder();
                    convertView = layoutInflater.inflate(R.layout.view_home_project_two, null);
                    projectTwoHolder.bindViews(convertView);
                    convertView.setTag(R.id.tag_projecttwo, projectTwoHolder);
                    break;
                case PROJECTITEMTHREE:
                    projectThreeHolder = new ProjectThreeHolder();
                    convertView = layoutInflater.inflate(R.layout.view_home_project_three, null);
                    projectThreeHolder.bindViews(convertView);
                    convertView.setTag(R.id.tag_projectthree, projectThreeHolder);
                    break;

            }
        } else {
            // A recycled view always has the same kind, so the holder stored under this kind's tag
            // key is present.
            switch (viewType) {
                case GAMEITEM:
                    holder = (Holder) convertView.getTag(R.id.tag_game);
                    break;
                case TRADEITEM:
                    tradeHolder = (TradeHolder) convertView.getTag(R.id.tag_trade);
                    break;
                case PROJECTITEMONE:
                    projectOneHolder = (ProjectOneHolder) convertView.getTag(R.id.tag_projectone);
                    break;
                case PROJECTITEMTWO:
                    projectTwoHolder = (ProjectTwoHolder) convertView.getTag(R.id.tag_projecttwo);
                    break;
                case PROJECTITEMTHREE:
                    projectThreeHolder = (ProjectThreeHolder) convertView.getTag(R.id.tag_projectthree);
                    break;
                default:
                    break;
            }
        }

        switch (viewType) {
            case TRADEITEM:
                if (tradeInfo != null) {
                    // Shows the total from tradeInfo's paginated data, followed by the yybi
                    // string.
                    tradeHolder.tradeNum.setText(tradeInfo.getPaginated().getTotal() + mContext.getString(R.string.yybi));
                    tradeHolder.moreTrade.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            HomeTradeActivity.startAction(mContext, true);
                        }
                    });

                    List<TradeInfo.AccountListBean> tradeInfoList = tradeInfo.getAccount_list();
                    // A new TradeAdapter is built on every bind, so the inner horizontal list
                    // always reflects the current tradeInfo.
                    TradeAdapter hotGameAdapter = new TradeAdapter(mContext);
                    hotGameAdapter.addAllData(tradeInfoList);
                    tradeHolder.tradeListView.setAdapter(80, hotGameAdapter);
                }
                break;
            case PROJECTITEMONE:
                // position + 1 converts the row into the slot key that projectMap uses.
                ProjectInfo.ProjectListBean projectOneInfo = projectMap.get(position + 1);
                if (projectOneInfo != null) {
                    // When the icon URL is empty, no load is started and the image view keeps
                    // whatever it showed before.
                    if (!StringUtil.isEmpty(projectOneInfo.getProject_icon())) {
                        ImageLoaderUtils.displayCorners(mContext, projectOneHolder.project_icon, projectOneInfo.getProject_icon(), R.mipmap.game_icon);
                    }
                    projectOneHolder.project_name.setText(projectOneInfo.getProject_title());
                    projectOneHolder.project_label.setText(projectOneInfo.getProject_label());
                    projectOneHolder.project_intro.setText(projectOneInfo.getProject_desc());
                    // mutate() gives this view its own drawable state, so setting alpha 80 (out of
                    // 255) does not change other views that share the same background drawable.
                    projectOneHolder.project_label.getBackground().mutate().setAlpha(80);
                    // Both the whole row and the look button open the project's list screen.
                    projectOneHolder.gameParent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ProjectListActivity.startAction(mContext, projectOneInfo);
                        }
                    });

                    projectOneHolder.project_look.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ProjectListActivity.startAction(mContext, projectOneInfo);
                        }
                    });
                }
                break;
            case PROJECTITEMTWO:
                ProjectInfo.ProjectListBean projectTwoInfo = projectMap.get(position + 1);
                if (projectTwoInfo != null) {
                    projectTwoHolder.project_name.setText(projectTwoInfo.getProject_title());

                    projectTwoHolder.titleParent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ProjectListActivity.startAction(mContext, projectTwoInfo);
                        }
                    });

                    // The horizontal game strip gets a fresh adapter on each bind, filled from
                    // this project's game_list.
                    HomeRecentlyGameAdapter hotGameAdapter = new HomeRecentlyGameAdapter(mContext);
                    hotGameAdapter.addAllData(projectTwoInfo.getGame_list());
                    projectTwoHolder.gamelist.setAdapter(133, hotGameAdapter);
                }
                break;
            case PROJECTITEMTHREE:
                // Project type 3 rows show a title, a banner and a grid of the project's games.
                ProjectInfo.ProjectListBean projectThreeInfo = projectMap.get(position + 1);
                projectThreeHolder.hot_recommend_text.setText(projectThreeInfo.getProject_title());
                if (projectThreeInfo != null) {
                    projectThreeHolder.moreData1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ProjectListActivity.startAction(mContext, projectThreeInfo);
                        }
                    });
                    projectThreeHolder.bannerImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ProjectListActivity.startAction(mContext, projectThreeInfo);
                        }
                    });
                    // When the banner URL is empty, the image view keeps its previous content.
                    if (!StringUtil.isEmpty(projectThreeInfo.getProject_banner())) {
                        ImageLoaderUtils.displayFITXY(mContext, projectThreeHolder.bannerImg, projectThreeInfo.getProject_banner(), R.mipmap.banner_photo);
                    }

                    HomeRecentlyGameAdapter projectAdapter = new HomeRecentlyGameAdapter(mContext);
                    projectAdapter.addAllData(projectThreeInfo.getGame_list());
                    projectThreeHolder.gamelist1.setAdapter(projectAdapter);
                    // Grid items come from the grid's own adapter and are cast to GameListBean
                    // before the detail screen is opened with their id and name.
                    projectThreeHolder.gamelist1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            GameInfo.GameListBean info = (GameInfo.GameListBean) projectAdapter.getItem(i);
                            GameDetailActivity.startAction(mContext, info.getGame_id(), info.getGame_name());
                        }
                    });
                }
                break;
            case GAMEITEM:
                // The game index is computed before the empty check so it is ready for every use
                // below.
                final int currentItemGameRealPosition = getCurrentItemGameRealPosition(position);
                // Guards against binding a game row while no games are loaded.
                if (modelList == null || modelList.size() <= 0) {
                    break;
                }
                final GameInfo.GameListBean game = modelList.get(currentItemGameRealPosition);
                // The callback gets the game object captured for this bind, not one re-read at
                // click time.
                holder.game_top_parent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (gameInfoCallBack != null) {
                            gameInfoCallBack.getCallBack(game);
                        }
                    }
                });
                holder.game_name.setText(game.getGame_name());
                holder.game_intro.setTextColor(mContext.getResources().getColor(R.color.color_8));
                String game_classify_type = game.getGame_classify_type();

                if (!StringUtil.isEmpty(game.getLabel()) && showDivider) {
                    holder.label_text.setText(game.getLabel());
                    holder.label_text.setVisibility(View.GONE);
                } else {
                    holder.label_text.setVisibility(View.GONE);
                }
                if ("direct".equals(game.getUse_type())) {
                    holder.tv_ssc.setVisibility(View.GONE);
                } else {
                    holder.tv_ssc.setVisibility(View.GONE);
                }
                if ("deduct".equals(game.getUse_type())) {
                    holder.tv_djj.setVisibility(View.GONE);
                } else {
                    holder.tv_djj.setVisibility(View.GONE);
                }

                // Any exception while filling the counts is swallowed, which leaves the intro and
                // comment views as the recycled row had them.
                try {
                    String game_comment_num = game.getGame_comment_num();
                    // With no comment count, or a count of "0", the comment block is hidden and
                    // the intro shows the download count plus the yycxzd string, followed by the
                    // classify type. For example, "1200" and "X" give "1200" + yycxzd + "X".
                    if (StringUtil.isEmpty(game_comment_num) || "0".equals(game_comment_num)) {
                        holder.game_comment_num_parent.setVisibility(View.GONE);
                        String game_download_num = game.getGame_download_num();
                        if (StringUtil.isEmpty(game_download_num)) {
                            game_download_num = "";
                        } else {
                            game_download_num = game_download_num + mContext.getString(R.string.yycxzd);
                        }
                        holder.game_intro.setText(game_download_num + game_classify_type);
                    } else {
                        holder.game_comment_num.setText(game_comment_num + mContext.getString(R.string.yytdp));
                        holder.game_comment_num_parent.setVisibility(View.VISIBLE);
                        if (StringUtil.isEmpty(game_classify_type)) {
                            game_classify_type = "";
                        } else {
                            // With comments shown, the classify type gets a leading middle dot,
                            // and the download count is not shown.
                            game_classify_type = "·" + game_classify_type;
                        }
                        holder.game_intro.setText(game_classify_type);
                    }
                } catch (Exception e) {

                }

                String game_intro = game.getIntroduction();
                // A non-empty introduction replaces the welfare tag row entirely. Otherwise the
                // tags are built from game_desc.
                if (!StringUtil.isEmpty(game_intro)) {
                    holder.intro_text.setText(game_intro);
                    holder.intro_text.setVisibility(View.VISIBLE);
                    holder.welfare_parent.setVisibility(View.GONE);
                } else {
                    holder.welfare_parent.setVisibility(View.VISIBLE);
                    holder.intro_text.setVisibility(View.GONE);
                    String game_desc = game.getGame_desc() == null ? "" : game.getGame_desc();
                    // '+' is a regex metacharacter, so it is escaped. "A+B+C" yields three tags,
                    // while "A" yields a single element and goes to the else branch.
                    String[] game_desc_array = game_desc.split("\\+");
                    if (game_desc_array != null && game_desc_array.length > 1) {
                        // Tags are added by code, so a recycled row must be emptied first or it
                        // would keep the previous game's tags.
                        holder.welfare_parent.removeAllViews();
                        for (int i = 0, j = game_desc_array.length; i < j; i++) {
                            TextView textView = new TextView(mContext);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            // dip2px already returns pixels, which is why the text size below is
                            // set with COMPLEX_UNIT_PX rather than in dp.
                            textView.setPadding(DisplayUtil.dip2px(3f), DisplayUtil.dip2px(1f), DisplayUtil.dip2px(3f), DisplayUtil.dip2px(1f));
                            layoutParams.setMargins(0, 0, DisplayUtil.dip2px(2f), 0);
                            textView.setLayoutParams(layoutParams);
                            textView.setSingleLine(true);
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12f));
                            textView.setText(game_desc_array[i]);
                            // The first three tags each get a distinct color, and the fourth and
                            // later tags share color_10.
                            if (i == 0) {
                                textView.setTextColor(mContext.getResources().getColor(R.color.color_ff5));
                            } else if (i == 1) {
                                textView.setTextColor(mContext.getResources().getColor(R.color.color_ffa));
                            } else if (i == 2) {
                                textView.setTextColor(mContext.getResources().getColor(R.color.color_00a));
                            } else {
                                textView.setTextColor(mContext.getResources().getColor(R.color.color_10));
                            }
                            holder.welfare_parent.addView(textView);
                        }
                    } else {
                        if (!StringUtil.isEmpty(game_desc)) {
                            TextView t = new TextView(mContext);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            t.setPadding(DisplayUtil.dip2px(5f), DisplayUtil.dip2px(3f), DisplayUtil.dip2px(5f), DisplayUtil.dip2px(3f));
                            t.setLayoutParams(layoutParams);
                            t.setSingleLine(true);
                            t.setBackgroundResource(R.drawable.text_yuan_lv);
                            t.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12f));
                            t.setText(game_desc);
                            t.setBackgroundResource(R.drawable.text_yuan_lv);
                            // Alpha 40 out of 255 makes the rounded background faint behind the
                            // text.
                            t.getBackground().setAlpha(40);
                            holder.welfare_parent.removeAllViews();
                            holder.welfare_parent.addView(t);
                        } else {
                            holder.welfare_parent.removeAllViews();
                        }
                    }

                }
                ImageLoaderUtils.displayCorners(mContext, holder.game_icon, game.getGame_image().getThumb(), R.mipmap.game_icon);
                // Final copies let the click listener below reach this bind's holder and task
                // array.
                final Holder H5Holder = holder;
                final DownloadTask[] tasks = task;
                // Exceptions in the download wiring are swallowed. If taskList is still null here
                // because updateData has not run, the button is left without a listener for this
                // bind.
                try {
                    // Species type 3 rows are launched as web games instead of downloaded.
                    if (game.getGame_species_type() != 3) {
                        String tag = "";
                        // Looks for the restored task whose tag equals this game's id. After the
                        // loop, tag holds the last task examined, so the check below succeeds only
                        // when the loop stopped on a match.
                        if (taskList.size() > 0) {
                            for (int i = 0; i < taskList.size(); i++) {
                                DownloadTask downloadTask = taskList.get(i);
                                tag = createTag(downloadTask);
                                if (tag.equals(modelList.get(currentItemGameRealPosition).getGame_id())) {
                                    tasks[0] = downloadTask;
                                    break;
                                }
                                tasks[0] = null;
                            }
                        }
                        // On a match, the holder is tied to the task, and its label and bar are
                        // drawn from the task's saved progress.
                        if (tag.equals(modelList.get(currentItemGameRealPosition).getGame_id())) {
                            // Listeners are registered on every bind. ListDownloadListener ignores
                            // updates once its holder has been rebound to another game.
                            tasks[0].register(new ListDownloadListener(tag, holder))
                                    .register(new LogDownloadListener());

                            holder.setTag(tag);
                            holder.setTask(tasks[0]);
                            holder.refresh(tasks[0].progress);
                        } else {
                            holder.setTag(null);
                            holder.setTask(null);
                            holder.down_text.setText("下载");
                            holder.down_progress.setProgress(0);
                        }

                        holder.down_btn.setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                List downloadList = DownloadManager.getInstance().getDownloading();
                                Progress pro = DownloadManager.getInstance().get(game.getGame_id());
                                // A game without stored progress cannot start while three or more
                                // downloads are active. A game that already has stored progress
                                // can still be toggled.
                                if (pro == null && downloadList.size() >= 3) {
                                    Toast.makeText(mContext, mContext.getString(R.string.gyzuidzc), Toast.LENGTH_SHORT).show();
                                } else {
                                    Map<String, Object> gameListDownload = new HashMap<>();
                                    gameListDownload.put("gameName", game.getGame_name());
                                    gameListDownload.put("game_species_type1", String.valueOf(game.getGame_species_type()));
                                    gameListDownload.put("game_classify_name", game.getGame_classify_type());
                                    // Reports the download tap as an analytics event with the
                                    // game's name, species type and classify type.
                                    MobclickAgent.onEventObject(mContext, "GameListDownload", gameListDownload);
                                    // The task is created lazily on the first tap.
                                    // OkDownload.request uses the game id as the task tag, which
                                    // is what createTag later compares to getGame_id. save()
                                    // stores the task so updateData can restore it.
                                    if (tasks[0] == null) {
                                        PostRequest<File> request = OkGo.<File>post(game.getGama_url().getAndroid_url()).headers("1", "1").params("1", "1");
                                        H5Holder.setTag(game.getGame_id());
                                        tasks[0] = OkDownload.request(game.getGame_id(), request)
                                                .extra1(game.getGame_name())
                                                .extra2(game.getGame_image().getThumb())
                                                .save()
                                                .fileName(game.getGame_name() + ".apk")
                                                .register(new ListDownloadListener(game.getGame_id(), H5Holder))
                                                .register(new LogDownloadListener());
                                    }
                                    // NONE, PAUSE and ERROR start or resume the download, LOADING
                                    // pauses it, and FINISH opens, installs or re-downloads.
                                    // WAITING has no case, so a tap only redraws the label.
                                    switch (tasks[0].progress.status) {
                                        case Progress.NONE:
                                            tasks[0].start();
                                            break;
                                        case Progress.PAUSE:
                                            tasks[0].start();
                                            break;
                                        case Progress.LOADING:
                                            tasks[0].pause();
                                            break;
                                        case Progress.ERROR:
                                            tasks[0].start();
                                            break;
                                        case Progress.FINISH:
                                            // An available APK is launched through its package
                                            // name. Otherwise, if the file still exists under the
                                            // install path it is installed, and if not the
                                            // download starts again.
                                            if (ApkUtils.isAvailable(mContext, new File(tasks[0].progress.filePath))) {
                                                FileUtil.doStartApplicationWithPackageName(mContext,
                                                        ApkUtils.getPackageName(mContext, tasks[0].progress.filePath), tasks[0].progress.filePath);
                                            } else if (FileUtil.fileIsExists(Configuration.getInstallGamePath() + tasks[0].progress.fileName)) {
                                                File file = new File(tasks[0].progress.filePath);
                                                ApkUtils.installApk(mContext, file);
                                            } else {
                                                tasks[0].start();
                                            }
                                            break;
                                    }
                                    // Redraws at once so the label reflects the new state before
                                    // any listener callback arrives.
                                    H5Holder.refresh(tasks[0].progress);
                                }

                            }
                        });


                    } else {
                        // Web game rows show the yybegin label and open the game page directly.
                        holder.down_text.setText(mContext.getString(R.string.yybegin));
                        holder.down_btn.setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                // Logged-out users are sent to the login screen instead of the
                                // game.
                                if (DataUtil.isLogin(mContext)) {
                                    H5GameWebActivity.startAction(mContext, game.getGama_url().getAndroid_url(), game.getGame_id(), game.getScreen_orientation());
                                } else {
                                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                                }
                            }
                        });
                    }

                } catch (Exception e) {
                }
                try {
                    GameBannerInfo.AdListBean gameBannerInfo = null;
                    // Divider visibility is set before the banner lookup, so a failed lookup below
                    // does not skip it.
                    if (showDivider) {
                        holder.divider_view.setVisibility(View.VISIBLE);
                    } else {
                        holder.divider_view.setVisibility(View.GONE);
                    }
                    // gameSpeciesType selects which fragment's static banner list is searched.
                    if (gameSpeciesType == 1) {
                        for (int i = 0; i < HomePageBtFragment.gameBannerInfoList.size(); i++) {
                            GameBannerInfo.AdListBean gbi = HomePageBtFragment.gameBannerInfoList.get(i);
                            // A banner matches when project_location equals the 0-based position
                            // and show_type is "1", and the last matching entry wins. A
                            // non-numeric location makes parseInt throw, which the catch below
                            // logs, leaving banner visibility as it was.
                            if (!StringUtil.isEmpty(gbi.getProject_location()) && position == (Integer.parseInt(gbi.getProject_location())) && !StringUtil.isEmpty(gbi.getShow_type()) && "1".equals(gbi.getShow_type())) {
                                gameBannerInfo = gbi;
                            }
                        }
                    } else if (gameSpeciesType == 2) {
                        for (int i = 0; i < HomePageBtFragment.gameDisBannerInfoList.size(); i++) {
                            GameBannerInfo.AdListBean gbi = HomePageBtFragment.gameDisBannerInfoList.get(i);
                            if (!StringUtil.isEmpty(gbi.getProject_location()) && position == (Integer.parseInt(gbi.getProject_location())) && !StringUtil.isEmpty(gbi.getShow_type()) && "1".equals(gbi.getShow_type())) {
                                gameBannerInfo = gbi;
                            }
                        }
                    } else {
                        for (int i = 0; i < HomePageH5Fragment.gameBannerInfoList.size(); i++) {
                            GameBannerInfo.AdListBean gbi = HomePageH5Fragment.gameBannerInfoList.get(i);
                            if (!StringUtil.isEmpty(gbi.getProject_location()) && position == (Integer.parseInt(gbi.getProject_location())) && !StringUtil.isEmpty(gbi.getShow_type()) && "1".equals(gbi.getShow_type())) {
                                gameBannerInfo = gbi;
                            }
                        }
                    }
                    // A banner is shown only when showBanner is set and an ad matched this row.
                    if (showBanner && gameBannerInfo != null) {
                        holder.banner_view.setVisibility(View.VISIBLE);
                        holder.banner_game_content.setText(gameBannerInfo.getAd_name());
                        ImageLoaderUtils.displayFITXY(mContext, holder.banner_game_icon, gameBannerInfo.getAd_image().getThumb(), R.mipmap.banner_photo, DisplayUtil.dip2px(115));
                        final GameBannerInfo.AdListBean adBean = gameBannerInfo;
                        holder.banner_view.setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                int linkType = -1;
                                // Maps the ad's route to a number. An unrecognised route keeps -1,
                                // so the click does nothing.
                                switch (adBean.getLink_info().getLink_route()) {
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
                                    case 0:
                                        // outer_web opens the link value through the system's view
                                        // intent for that URI.
                                        Intent intent = new Intent();
                                        intent.setAction(Intent.ACTION_VIEW);
                                        Uri content_url = Uri.parse(adBean.getLink_info().getLink_value());
                                        intent.setData(content_url);
                                        mContext.startActivity(intent);
                                        break;
                                    case 1:
                                        // inner_web opens the in-app ad web page for logged-in
                                        // users and the login screen for everyone else.
                                        if (DataUtil.isLogin(mContext)) {
                                            AdWebViewActivity.startAction(mContext, adBean.getLink_info().getLink_value());
                                        } else {
                                            LoginActivity.startAction(mContext);
                                        }
                                        break;
                                    case 2:
                                        // game_info treats the link value as a game id and uses
                                        // the ad name as the title.
                                        GameDetailActivity.startAction(mContext, adBean.getLink_info().getLink_value(), adBean.getAd_name());
                                        break;
                                    case 3:
                                        NewsDetailActivity.startAction(mContext, adBean.getLink_info().getLink_value() + "", "", "", true, false);
                                        break;
                                }
                            }
                        });
                    } else {
                        holder.banner_view.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    Log.e("SelectGameAdapter excep", e.toString());
                }

                // Rank labels are numbered from position + 4, so row 0 reads "NO.4". Rows at
                // position 50 and beyond get no label.
                if (showRank && position < 50) {
                    String rankNumber = "NO." + (position + 4);
                    SpannableString spannableString = new SpannableString(rankNumber);
                    ForegroundColorSpan graySpan = new ForegroundColorSpan(Color.parseColor("#676767"));
                    // The gray span covers index 2 to the end, which is the dot and the number,
                    // leaving "NO" in the default color.
                    spannableString.setSpan(graySpan, 2, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.rank_tag_text.setVisibility(View.VISIBLE);
                    holder.rank_tag_text.setText(spannableString);
                } else {
                    holder.rank_tag_text.setVisibility(View.GONE);
                }
                // Species type 1 hides the discount tag. Types 2 and 3 show it whenever the
                // discount is not 1.
                switch (game.getGame_species_type()) {
                    case 1:
                        holder.dis_tag.setText("");
                        holder.dis_tag.setVisibility(View.GONE);
                        break;
                    case 2:
                        if (game.getDiscount() != 1f) {
                            // A discount of 0.5 gives the string "5.0" here, before
                            // StringUtil.getSingleDouble2 formats it and the yyzhe string is
                            // appended.
                            String zhe = "" + game.getDiscount() * 10;
                            zhe = StringUtil.getSingleDouble2(zhe) + mContext.getString(R.string.yyzhe);
                            holder.dis_tag.setText(zhe);
                            holder.dis_tag.setVisibility(View.VISIBLE);
                        } else {
                            holder.dis_tag.setText("");
                            holder.dis_tag.setVisibility(View.GONE);
                        }
                        break;
                    case 3:
                        if (game.getDiscount() != 1f) {
                            String zhe = "" + game.getDiscount() * 10;
                            zhe = StringUtil.getSingleDouble2(zhe) + mContext.getString(R.string.yyzhe);
                            holder.dis_tag.setText(zhe);
                            holder.dis_tag.setVisibility(View.VISIBLE);
                        } else {
                            holder.dis_tag.setText("");
                            holder.dis_tag.setVisibility(View.GONE);
                        }
                        break;
                }
                break;
        }

        return convertView;
    }

    /**
     * Reloads taskList from the download database using the chosen filter and rebinds the rows so
     * their buttons match the restored tasks.
     */
    public void updateData(int type) {
        this.type = type;
        if (type == TYPE_ALL) {
            // A type other than the three constants leaves taskList unchanged, though the rows are
            // still redrawn.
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
     * For every task OkDownload currently holds, removes the listener registered under that task's
     * own tag. That tag is the game id ListDownloadListener instances are created with.
     */
    public void unRegister() {
        for (DownloadTask task : OkDownload.getInstance().getTaskMap().values()) {
            String tag = createTag(task);
            task.unRegister(tag);
        }
    }


    /**
     * The tag is the first argument given to OkDownload.request, which is the game id for tasks
     * created in this adapter.
     */
    private String createTag(DownloadTask task) {
        return task.progress.tag;
    }

    /**
     * The whole-row click target uses the game_top_parent id inside view_home_project_one.
     */
    class ProjectOneHolder {
        private ImageView project_icon;
        private TextView project_name;
        private TextView project_label;
        private TextView project_intro;
        private TextView project_look;
        private LinearLayout gameParent;

        void bindViews(View convertView) {
            project_icon = (ImageView) convertView.findViewById(R.id.project_icon);
            project_name = convertView.findViewById(R.id.project_name);
            project_label = convertView.findViewById(R.id.project_label);
            project_intro = convertView.findViewById(R.id.project_intro);
            project_look = convertView.findViewById(R.id.project_look);
            gameParent = convertView.findViewById(R.id.game_top_parent);
        }
    }

    /**
     * Holds a title bar that opens the project, plus a horizontal game strip.
     */
    class ProjectTwoHolder {
        private TextView project_name;
        private HorizontalView gamelist;
        private LinearLayout titleParent;

        void bindViews(View convertView) {
            project_name = convertView.findViewById(R.id.project_name);
            gamelist = (HorizontalView) convertView.findViewById(R.id.gamelist);
            titleParent = convertView.findViewById(R.id.title_parent);
        }
    }

    /**
     * Holds a title, a banner image, a "more" area and a game grid for project type 3 rows.
     */
    class ProjectThreeHolder {
        private TextView hot_recommend_text;
        private ImageView bannerImg;
        private GridView gamelist1;
        private LinearLayout moreData1;

        void bindViews(View convertView) {
            hot_recommend_text = (TextView) convertView.findViewById(R.id.hot_recommend_text);
            bannerImg = (ImageView) convertView.findViewById(R.id.banner_img);
            moreData1 = (LinearLayout) convertView.findViewById(R.id.more_data);
            gamelist1 = (GridView) convertView.findViewById(R.id.gamelist);
        }
    }

    /**
     * Appends games and, on real devices only, accepts the trade and project data that add extra
     * rows.
     */
    public void addData(List<GameInfo.GameListBean> collection, int flag, TradeInfo tradeInfo, ProjectInfo projectInfo) {
        modelList.addAll(collection);
        // On a simulator, tradeInfo and the project data are skipped, so only game rows appear.
        if (!DeviceUtil.isSimulator(mContext)) {
            // The trade row is accepted only with more than four accounts and a flag of 1. A later
            // call that fails this test leaves the earlier tradeInfo in place.
            if (tradeInfo != null && tradeInfo.getAccount_list() != null && tradeInfo.getAccount_list().size() > 4 && flag == 1) {
                this.tradeInfo = tradeInfo;
            }
            if (projectInfo != null) {
                // A non-null projectInfo always resets the placed projects, even when its list
                // turns out to be empty.
                projectMap.clear();
                if (projectInfo.getProject_list() != null && projectInfo.getProject_list().size() > 0) {
                    // The first project's trade_location becomes the trade slot before placement,
                    // which may then push it further down.
                    tradeLocation = projectInfo.getProject_list().get(0).getTrade_location();
                    projectList = projectInfo.getProject_list();
                    setCurrentProjectInfo();
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * For example, with tradeLocation 8, projects at slots 3 and 8, and 20 games, the collision at
     * 8 moves tl to 9. Slot 9 is free, so the trade row lands at 9.
     */
    private void setCurrentProjectInfo() {
        int tl = tradeLocation;
        for (int i = 0; i < projectList.size(); i++) {
            int project_location = projectList.get(i).getProject_location();
            // Projects whose slot is beyond the current game count wait for a later addData call
            // that brings in more games.
            if (project_location <= modelList.size()) {
                // A project on the trade slot bumps the trade row forward by one.
                if (project_location == tradeLocation) {
                    tl = tl + 1;
                }
                // Keeps the first project found for a slot, so a duplicate slot neither replaces
                // it nor adds a row.
                if (!projectMap.containsKey(project_location)) {
                    projectMap.put(project_location, projectList.get(i));
                }
            }
        }
        // Keeps stepping forward until the trade slot is not taken by any project.
        while (projectMap.containsKey(tl)) {
            tl = tl + 1;
        }
        tradeLocation = tl;
    }

    /**
     * Caches the views of a game row, together with the download tag and task that the row is
     * currently showing.
     */
    class Holder {
        private TextView rank_tag_text;
        private LinearLayout banner_view;
        private TextView dis_tag;
        private TextView banner_game_content;
        private ImageView banner_game_icon;
        private View divider_view;
        private ImageView game_icon;
        private TextView game_name;
        private TextView game_intro;
        private TextView label_text;
        private TextView game_comment_num;
        private LinearLayout game_comment_num_parent;
        private TextView down_text;
        private RelativeLayout down_btn;
        private ProgressBar down_progress;
        private ProgressBar load_progress;
        private TextView tv_ssc;
        private TextView tv_djj;
        private LinearLayout welfare_parent;
        private TextView intro_text;
        private LinearLayout game_top_parent;
        /**
         * The game id of the download this holder displays, or null. Listeners compare against it
         * to ignore rows that have since been rebound.
         */
        private String tag;
        private DownloadTask task;

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setTask(DownloadTask task) {
            this.task = task;
        }

        public DownloadTask getTask() {
            return task;
        }

        /**
         * Both game layouts are read through these same ids.
         */
        void bindViews(View convertView) {
            tv_ssc = (TextView) convertView.findViewById(R.id.tv_ssc);
            tv_djj = (TextView) convertView.findViewById(R.id.tv_djj);
            game_name = (TextView) convertView.findViewById(R.id.game_name);
            label_text = (TextView) convertView.findViewById(R.id.label_text);
            rank_tag_text = (TextView) convertView.findViewById(R.id.rank_tag_text);
            divider_view = convertView.findViewById(R.id.divider_view);
            game_intro = (TextView) convertView.findViewById(R.id.game_intro);
            down_text = (TextView) convertView.findViewById(R.id.down_text);
            game_icon = (ImageView) convertView.findViewById(R.id.game_icon);
            welfare_parent = (LinearLayout) convertView.findViewById(R.id.welfare_parent);
            banner_view = convertView.findViewById(R.id.banner_view);
            banner_game_content = convertView.findViewById(R.id.banner_game_content);
            banner_game_icon = convertView.findViewById(R.id.banner_game_icon);
            dis_tag = (TextView) convertView.findViewById(R.id.dis_tag);
            intro_text = convertView.findViewById(R.id.intro_text);
            game_top_parent = (LinearLayout) convertView.findViewById(R.id.game_top_parent);
            game_comment_num = convertView.findViewById(R.id.game_comment_num);
            game_comment_num_parent = convertView.findViewById(R.id.game_comment_num_parent);
            down_btn = convertView.findViewById(R.id.down_btn);
            down_progress = (ProgressBar) convertView.findViewById(R.id.down_progress);
            load_progress = (ProgressBar) convertView.findViewById(R.id.load_progress);
        }

        /**
         * Sets the button label from the download status and the bar from the fraction. It is
         * called on bind, after a click and from listener progress.
         */
        public void refresh(Progress progress) {
            switch (progress.status) {
                case Progress.NONE:
                    down_text.setText("下载");
                    break;
                case Progress.PAUSE:
                    down_text.setText("继续");
                    break;
                case Progress.ERROR:
                    down_text.setText("继续");
                    break;
                case Progress.LOADING:
                    down_text.setText("暂停");
                    break;
                case Progress.WAITING:
                    down_text.setText("等待");
                    break;
                // A finished download shows open when the APK is available and install when the
                // file is still on disk. If the file is gone, the task and its file are removed
                // and taskList is reloaded.
                case Progress.FINISH:
                    if (ApkUtils.isAvailable(mContext, new File(progress.filePath))) {
                        down_text.setText("打开");
                    } else {
                        if (FileUtil.fileIsExists(Configuration.getInstallGamePath() + progress.fileName)) {
                            down_text.setText("安装");
                        } else {
                            down_text.setText("下载");
                            // The removal goes through getTask(), so it depends on setTask having
                            // stored this row's task.
                            getTask().remove(true);
                            updateData(type);
                        }

                    }
                    break;
            }

            // A maximum of 10000 gives the bar a resolution of 0.01%. For example, a fraction of
            // 0.4567 becomes 4567.
            down_progress.setMax(10000);
            down_progress.setProgress((int) (progress.fraction * 10000));
        }

    }

    /**
     * Tied to one holder. It redraws that holder on progress and installs the file when the
     * download finishes.
     */
    private class ListDownloadListener extends DownloadListener {

        private Holder holder;

        ListDownloadListener(Object tag, Holder holder) {
            super(tag);
            this.holder = holder;
        }

        @Override
        public void onError(Progress progress) {
            // Errors are only printed. The button shows continue through refresh on the next bind
            // or click.
            Throwable throwable = progress.exception;
            if (throwable != null) {
                throwable.printStackTrace();
            }
        }

        @Override
        public void onProgress(Progress progress) {
            // Updates the row only while the holder still carries this listener's tag, so a
            // recycled row now showing another game is not overwritten.
            if (tag == holder.getTag()) {
                holder.refresh(progress);
            }
        }

        @Override
        public void onStart(Progress progress) {

        }

        @Override
        public void onFinish(File file, Progress progress) {
            // Reloads taskList with the last filter and then starts the APK install for the
            // downloaded file.
            updateData(type);
            ApkUtils.installApk(mContext, file);
        }

        @Override
        public void onRemove(Progress progress) {

        }
    }

    /**
     * Holds the trade total text, the "more" link and the horizontal list of accounts.
     */
    class TradeHolder {
        private TextView tradeNum;
        private LinearLayout moreTrade;
        private HorizontalView tradeListView;

        void bindViews(View convertView) {
            tradeNum = (TextView) convertView.findViewById(R.id.traded_num);
            moreTrade = convertView.findViewById(R.id.more_trade);
            tradeListView = (HorizontalView) convertView.findViewById(R.id.tradeListView);
        }
    }


    // Maps a list row to its index in modelList, skipping the trade row and project rows before it
    private int getCurrentItemGameRealPosition(int position) {
        // For example, with the trade row at slot 9 and projects at slots 3 and 8, position 10
        // (slot 11) becomes 10 - 1 - 2 = 7.
        int realPosition = position;
        if (tradeInfo != null && (position + 1) >= tradeLocation) {
            realPosition = position - 1;
        }
        int projectSize = projectMap.size();
        if (projectSize > 0) {
            Set<Integer> set = projectMap.keySet();
            List<Integer> list = new ArrayList<>(set);
            for (int i = 0; i < list.size(); i++) {
                if ((position + 1) >= list.get(i)) {
                    realPosition = realPosition - 1;
                }
            }
        }
        // Clamped at zero so an early position never indexes before the first game.
        if (realPosition < 0) {
            realPosition = 0;
        }
        return realPosition;
    }

    /**
     * The trade slot is checked before project slots, although placement already keeps the two
     * apart.
     */
    private ViewType getCurrentViewType(int position) {
        ViewType viewType = ViewType.GAMEITEM;
        // The trade slot counts only while tradeInfo is set. Otherwise that slot falls through to
        // the project or game check.
        if ((position + 1) == tradeLocation && tradeInfo != null) {
            viewType = ViewType.TRADEITEM;
        } else {
            if (projectMap.containsKey(position + 1)) {
                viewType = ViewType.PROJECTITEMONE;
                String project_type = projectMap.get(position + 1).getProject_type();
                // Project types "2" and "3" select their own layouts, and any other value keeps
                // the type 1 layout.
                switch (project_type) {
                    case "1":
                        viewType = ViewType.PROJECTITEMONE;
                        break;
                    case "2":
                        viewType = ViewType.PROJECTITEMTWO;
                        break;
                    case "3":
                        viewType = ViewType.PROJECTITEMTHREE;
                        break;
                }
            } else {
                viewType = ViewType.GAMEITEM;
            }
        }
        return viewType;
    }
}
