/*
 * Shows a topic page's games in a RecyclerView with one header row, content rows and one footer
 * row. Each content row can download, pause, resume, install or open a game's APK through
 * OkDownload, or launch an H5 game. updateData restores a task list from the OkDownload database,
 * and onBindViewHolder matches each row's game id to a task's progress tag. A ListDownloadListener
 * registered on that task pushes progress back into the row through ViewHolder.refresh. Rows keep
 * their current tag and task so the click handler and the listener act on the same task, and
 * unRegister detaches the listeners by tag.
 */
package com.cyberia.game.ui.manager.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.FileUtil;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.HomeListBean;
import com.cyberia.game.interfaces.OnItemChildClickListener;
import com.cyberia.game.interfaces.OnItemClickListener;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.PrepareView02;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.ui.manager.activity.H5GameWebActivity;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.ApkUtils;
import com.cyberia.game.util.Configuration;
import com.cyberia.game.util.Constants;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.util.LogDownloadListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopicDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Filters passed to updateData that choose which stored downloads to restore: all, finished,
     * or in progress.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_FINISH = 1;
    public static final int TYPE_ING = 2;
    /**
     * View types returned by getItemViewType; the header and footer take the first and last
     * positions of mList itself rather than being added around it.
     */
    private static final int CONTENT_ITEM = 0;
    private static final int FOOTER_ITEM = 1;
    private static final int HEADER_ITEM = 2;
    /**
     * Game entries; this is the same list object the constructor received, and addData and update
     * modify it in place.
     */
    private List<HomeListBean.ListBeanX.ProjectGameslistBean> mList;
    private int num = 0;
    private Context mContext;
    /**
     * Chooses the media area of content rows: "image" shows a static picture, and any other value
     * shows the video prepare view with a thumbnail.
     */
    private String gameinfo_bg_type = "";
    /**
     * Download tasks restored by updateData; onBindViewHolder searches them for a task whose tag
     * equals the row's game id.
     */
    private List<DownloadTask> mListTask;


    /**
     * The last filter given to updateData, reused when a finished download or a missing file
     * forces the task list to be reloaded.
     */
    private int type;

    private int mFooterCount = 1;
    private int mHeaderCount = 1;

    /**
     * Topic data for the header row: style, description, top image and tip colors.
     */
    HomeListBean.ListBeanX listBean;

    private OnItemChildClickListener mOnItemChildClickListener;
    private OnItemClickListener mOnItemClickListener;


    /**
     * Loads every stored download task (TYPE_ALL) right away so the first bind can already match
     * rows to existing tasks; mContext must be an Activity, since it is cast to one.
     */
    public TopicDetailsAdapter(Context mContext, HomeListBean.ListBeanX homeListBean, String gameinfo_bg_type, List<HomeListBean.ListBeanX.ProjectGameslistBean> list) {
        this.mContext = mContext;
        this.listBean = homeListBean;
        this.gameinfo_bg_type = gameinfo_bg_type;
        this.mList = list;
        Activity activity = (Activity) mContext;

        updateData(0);
    }

    /**
     * The task's progress tag, which is set to the game id when a task is created here, so it
     * doubles as the key that links a task to a row.
     */
    private String createTag(DownloadTask task) {
        return task.progress.tag;
    }


    /**
     * Appends and redraws everything; the new last entry takes the footer slot, and the entry that
     * was in that slot becomes an ordinary game row.
     */
    public void addData(List<HomeListBean.ListBeanX.ProjectGameslistBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER_ITEM;
        } else if (mList.size() - 1 == position) {
            return FOOTER_ITEM;
        } else {
            return CONTENT_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int mPosition) {

        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // Style "2" shows the description in welfareDesc and any other style uses
            // welfareDescAlt; the chosen view is hidden again when the description is empty.
            if ("2".equals(listBean.getStyle())) {
                headerViewHolder.welfareDesc.setVisibility(View.VISIBLE);
                headerViewHolder.welfareDescAlt.setVisibility(View.GONE);
                if (!StringUtil.isEmpty(listBean.getDesc())) {
                    headerViewHolder.welfareDesc.setVisibility(View.VISIBLE);
                    headerViewHolder.welfareDesc.setText(listBean.getDesc());
                } else {
                    headerViewHolder.welfareDesc.setVisibility(View.GONE);
                }
            } else {
                headerViewHolder.welfareDesc.setVisibility(View.GONE);
                headerViewHolder.welfareDescAlt.setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(listBean.getDesc())) {
                    headerViewHolder.welfareDescAlt.setVisibility(View.VISIBLE);
                    headerViewHolder.welfareDescAlt.setText(listBean.getDesc());
                } else {
                    headerViewHolder.welfareDescAlt.setVisibility(View.GONE);
                }
            }
            if (!StringUtil.isEmpty(listBean.getTop_image())) {
                headerViewHolder.topImage.setVisibility(View.VISIBLE);
                ImageLoaderUtils.displayCornersno(mContext, headerViewHolder.topImage, listBean.getTop_image());
            } else {
                headerViewHolder.topImage.setVisibility(View.GONE);
            }


            // Tip colors go through Color.parseColor, which throws IllegalArgumentException for a
            // string it cannot parse; they are applied to welfareDesc even when that view is
            // hidden.
            headerViewHolder.welfareDesc.setTextColor(Color.parseColor(listBean.getTips_font_color()));
            // Rounded rectangle with a 13dp corner radius, filled with the tip background color
            // and rebuilt on each header bind.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setCornerRadius(DisplayUtil.dip2px(13));
            gradientDrawable.setColor(Color.parseColor(listBean.getTips_bg_color()));
            headerViewHolder.welfareDesc.setBackground(gradientDrawable);


        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerHolder = (FooterViewHolder) holder;
            // The footer carries no data; binding only makes its layout visible.
            footerHolder.bottomLayout.setVisibility(View.VISIBLE);

        } else if (holder instanceof ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;

            final HomeListBean.ListBeanX.ProjectGameslistBean gameBean;
            gameBean = mList.get(mPosition);
            // Stored on the holder so its onClick can report this row's position to the item
            // listeners.
            viewHolder.mPosition = mPosition;
            ImageLoaderUtils.displayCorners(mContext, viewHolder.gameIcon, gameBean.getGame_image().getThumb(), R.mipmap.game_icon);

            viewHolder.gameName.setText(gameBean.getGame_name());

            // Blank feature text hides the view; otherwise each double CRLF is turned into a
            // single one to collapse blank lines.
            if (TextUtils.isEmpty(gameBean.getFuli_desc())) {
                viewHolder.featureDesc.setVisibility(View.GONE);
            } else {
                viewHolder.featureDesc.setVisibility(View.VISIBLE);
                viewHolder.featureDesc.setText(gameBean.getFuli_desc().replace("\r\n\r\n", "\r\n"));
            }

            // H5 games (species type 3) show only the category; other types show "category ·
            // Android size".
            if (gameBean.getGame_species_type() == 3) { //h5
                viewHolder.gameType.setText(gameBean.getGame_classify_type());
            } else {
                viewHolder.gameType.setText(gameBean.getGame_classify_type() + " · " + gameBean.getGama_size().getAndroid_size());

            }


            final String introductions = gameBean.getIntroduction();
            // An introduction, when present, replaces the welfare tags; otherwise game_desc is
            // shown as tags.
            if (!StringUtil.isEmpty(introductions)) {
                viewHolder.gameDescription.setText(introductions);
                viewHolder.gameDescription.setVisibility(View.VISIBLE);
                viewHolder.welfareLayout.setVisibility(View.GONE);
            } else {
                viewHolder.welfareLayout.setVisibility(View.VISIBLE);
                viewHolder.gameDescription.setVisibility(View.GONE);
                String game_desc = gameBean.getGame_desc() == null ? "" : gameBean.getGame_desc();
                // game_desc is split on "+"; for example "A+B+C+D" gives four single-line tags
                // colored color_ff5, color_ffa and color_00a, with color_10 for the fourth and any
                // later tag.
                String name[] = game_desc.split("\\+");
                if (null != name && name.length > 1) {
                    // Cleared first because a recycled holder may still carry tags from another
                    // game.
                    viewHolder.welfareLayout.removeAllViews();
                    for (int i = 0, n = name.length; i < n; i++) {
                        TextView textView = new TextView(mContext);
                        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        textView.setPadding(DisplayUtil.dip2px(3), DisplayUtil.dip2px(1), DisplayUtil.dip2px(3), DisplayUtil.dip2px(1));
                        linearLayoutParams.setMargins(0, 0, DisplayUtil.dip2px(2), 0);
                        textView.setLayoutParams(linearLayoutParams);
                        textView.setSingleLine(true);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                        textView.setText(name[i]);
                        if (i == 0) {
                            textView.setTextColor(mContext.getResources().getColor(R.color.color_ff5));
                        } else if (i == 1) {
                            textView.setTextColor(mContext.getResources().getColor(R.color.color_ffa));
                        } else if (i == 2) {
                            textView.setTextColor(mContext.getResources().getColor(R.color.color_00a));
                        } else {
                            textView.setTextColor(mContext.getResources().getColor(R.color.color_10));
                        }
                        viewHolder.welfareLayout.addView(textView);
                    }


                } else {
                    // Without a "+" the whole text becomes one tag on the text_yuan_lv background,
                    // made faint with an alpha of 40 out of 255; an empty text just clears the
                    // layout.
                    if (!StringUtil.isEmpty(game_desc)) {

                        TextView textView = new TextView(mContext);

                        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        textView.setPadding(DisplayUtil.dip2px(5), DisplayUtil.dip2px(3), DisplayUtil.dip2px(5), DisplayUtil.dip2px(3));
                        textView.setLayoutParams(linearLayoutParams);
                        textView.setSingleLine(true);
                        textView.setBackgroundResource(R.drawable.text_yuan_lv);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                        textView.setText(game_desc);
                        textView.setBackgroundResource(R.drawable.text_yuan_lv);
                        textView.getBackground().setAlpha(40);
                        viewHolder.welfareLayout.removeAllViews();
                        viewHolder.welfareLayout.addView(textView);
                    } else {
                        viewHolder.welfareLayout.removeAllViews();
                    }
                }
            }

            // Held in a one-element array so the click listener below can create the task later
            // and store it while the local reference stays final.
            final DownloadTask[] mTask = {null};
            String itemTag = "";
            // Only types 2 and 3 show a discount, and only when it differs from 1.0; for example,
            // 0.8 is multiplied by 10 to "8.0" before formatting and gets 折 (type 2) or the yyzhe
            // string (type 3) as a suffix.
            switch (gameBean.getGame_species_type()) {
                case 1:
                    viewHolder.discountText.setVisibility(View.GONE);
                    break;
                case 2:
                    if ((float) 1.0 != gameBean.getDiscount()) {
                        viewHolder.discountText.setText(StringUtil.getSingleDouble2(gameBean.getDiscount() * 10 + "") + "折");
                        viewHolder.discountText.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.discountText.setText("");
                        viewHolder.discountText.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    if ((float) 1.0 != gameBean.getDiscount()) {
                        viewHolder.discountText.setText(StringUtil.getSingleDouble2(gameBean.getDiscount() * 10 + "") + mContext.getString(R.string.yyzhe));
                        viewHolder.discountText.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.discountText.setText("");
                        viewHolder.discountText.setVisibility(View.GONE);
                    }
                    break;
            }
            // H5 games skip download tracking: the button shows the yybegin text, and a click
            // opens H5GameWebActivity with the game url, id and orientation, or LoginActivity when
            // no one is logged in.
            if (gameBean.getGame_species_type() == 3) {
                viewHolder.downloadButton.setText(mContext.getString(R.string.yybegin));
                viewHolder.downloadLayout.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (DataUtil.isLogin(mContext)) {
                            H5GameWebActivity.startAction(mContext, gameBean.getGama_url().getAndroid_url(), gameBean.getGame_id(), gameBean.getScreen_orientation());
                        } else {
                            mContext.startActivity(new Intent(mContext, LoginActivity.class));
                        }

                    }
                });
            } else {

                // Exceptions raised while matching tasks or wiring the click are printed, and
                // binding continues with the media section.
                try {
                    // Linear search for the task whose tag equals this game's id; the first match
                    // wins and ends the loop.
                    if (mListTask.size() > 0) {
                        for (int i = 0; i < mListTask.size(); i++) {
                            DownloadTask task = mListTask.get(i);

                            String tag = createTag(task);
                            if (tag.equals(gameBean.getGame_id())) {
                                mTask[0] = task;
                                itemTag = tag;
                                break;
                            } else {
                                mTask[0] = null;
                            }

                        }
                    }


                    // A match reattaches the existing task: a ListDownloadListener bound to this
                    // holder and a logging listener are registered, and the row is brought up to
                    // the task's current progress.
                    if (itemTag.equals(gameBean.getGame_id())) {
                        mTask[0].register(new ListDownloadListener(itemTag, viewHolder)).register(new LogDownloadListener());
                        //记得给每一个Item设置一个Tag
                        viewHolder.setTag(itemTag);
                        //关联旧的任务
                        viewHolder.setTask(mTask[0]);
                        //更新ui
                        viewHolder.refresh(mTask[0].progress);
                    } else {
                        // With no stored task the recycled holder is reset to the plain download
                        // state with an empty progress bar.
                        viewHolder.setTag(null);
                        viewHolder.setTask(null);
                        viewHolder.downloadButton.setText("下载");
                        viewHolder.progressBar.setProgress(0);
                    }

                    viewHolder.downloadLayout.setOnClickListener(new OnNoDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {

                            // The shared denied list is rebuilt on each click from
                            // Constants.permissions; any missing permission posts a read/write
                            // permission request on EventBus instead of downloading.
                            deniedPermissions.clear();
                            for (int i = 0; i < Constants.permissions.length; i++) {
                                if (ContextCompat.checkSelfPermission(mContext, Constants.permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                                    deniedPermissions.add(Constants.permissions[i]);
                                }
                            }
                            if (deniedPermissions.isEmpty()) {
                                // A game with no stored download record is refused with a toast
                                // once three or more downloads are running, while a game already
                                // recorded can still be toggled.
                                List<Progress> downloading = DownloadManager.getInstance().getDownloading();
                                if (DownloadManager.getInstance().get(gameBean.getGame_id()) == null && downloading.size() >= 3) {
                                    Toast.makeText(mContext, mContext.getString(R.string.gyzuidzc), Toast.LENGTH_SHORT).show();
                                } else {
                                    // Analytics event with the game's name, species type and
                                    // category, sent before any download action.
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("gameName", gameBean.getGame_name());
                                    map.put("game_species_type1", String.valueOf(gameBean.getGame_species_type()));
                                    map.put("game_classify_names", gameBean.getGame_classify_type());
                                    MobclickAgent.onEventObject(mContext, "GameListDownload", map);

                                    // A first click on a game without a task creates one keyed by
                                    // the game id, saves it to the download database with name and
                                    // thumbnail as extras, names the file after the game plus
                                    // ".apk", and registers the row and log listeners.
                                    if (null == mTask[0]) {
                                        PostRequest<File> request = OkGo.<File>post(gameBean.getGama_url().getAndroid_url())
                                                .headers("1", "1")
                                                .params("1", "1");
                                        viewHolder.setTag(gameBean.getGame_id());
                                        mTask[0] = OkDownload.request(gameBean.getGame_id(), request)
                                                .extra1(gameBean.getGame_name())
                                                .extra2(gameBean.getGame_image().getThumb())
                                                .save()
                                                .fileName(gameBean.getGame_name() + ".apk")
                                                .register(new ListDownloadListener(gameBean.getGame_id(), viewHolder))
                                                .register(new LogDownloadListener());
                                        viewHolder.setTask(mTask[0]);
                                    }


                                    // Each click moves the task one step: NONE starts it, LOADING
                                    // pauses it, PAUSE or ERROR resumes it, and FINISH opens,
                                    // installs or downloads again; WAITING matches no case and
                                    // only refreshes below.
                                    switch (mTask[0].progress.status) {
                                        case Progress.NONE:

                                            mTask[0].start();
                                            break;
                                        case Progress.LOADING:


                                            mTask[0].pause();

                                            break;
                                        case Progress.PAUSE:
                                        case Progress.ERROR:

                                            mTask[0].start();
                                            break;
                                        case Progress.FINISH:

                                            // When ApkUtils.isAvailable accepts the downloaded
                                            // file, the app is launched by its package name;
                                            // otherwise a file found under the install path is
                                            // installed, and if neither applies the download
                                            // starts again.
                                            if (ApkUtils.isAvailable(mContext, new File(mTask[0].progress.filePath))) {
                                                FileUtil.doStartApplicationWithPackageName(mContext, ApkUtils.getPackageName(mContext, mTask[0].progress.filePath), mTask[0].progress.filePath);
                                            } else {
                                                if (FileUtil.fileIsExists(Configuration.getInstallGamePath() + mTask[0].progress.fileName)) {
                                                    File file = new File(mTask[0].progress.filePath);
                                                    ApkUtils.installApk(mContext, file);
                                                } else {
                                                    mTask[0].start();
                                                }

                                            }
                                            break;
                                    }
                                    //更新ui
                                    viewHolder.refresh(mTask[0].progress);
                                }


                            } else {
                                EventBus.getDefault().post("申请读写权限");

                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            if ("image".equals(gameinfo_bg_type)) {
                ImageLoaderUtils.displayCornersx(mContext, viewHolder.gamePicture, gameBean.getImage(), R.mipmap.game_icon);
                viewHolder.mPrepareView.setVisibility(View.GONE);
                viewHolder.gamePicture.setVisibility(View.VISIBLE);

            } else {
                viewHolder.mPrepareView.setVisibility(View.VISIBLE);
                viewHolder.gamePicture.setVisibility(View.GONE);

                // Without a picture image the thumbnail falls back to game_video_thumb, with
                // zhan_banner as the placeholder.
                if (TextUtils.isEmpty(gameBean.getImage())) {
                    ImageLoaderUtils.displayRound(mContext, viewHolder.thumbImage, gameBean.getGame_video_thumb(), R.mipmap.zhan_banner);

                } else {
                    ImageLoaderUtils.displayRound(mContext, viewHolder.thumbImage, gameBean.getImage(), R.mipmap.zhan_banner);

                }
            }


            // Both the whole row and the picture open the game's detail page; this replaces any
            // click listener the holder constructor set on itemView.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GameDetailActivity.startAction(mContext, gameBean.getGame_id(), gameBean.getGame_name());
                }
            });

            viewHolder.gamePicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GameDetailActivity.startAction(mContext, gameBean.getGame_id(), gameBean.getGame_name());
                }
            });


        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout per view type: layout_topic_details_top for the header, activity_bottom for
        // the footer and item_topic_details for game rows.
        if (viewType == HEADER_ITEM) {
            View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_topic_details_top, parent, false);
            HeaderViewHolder headerViewHolder = new HeaderViewHolder(headerView);
            return headerViewHolder;
        } else if (viewType == FOOTER_ITEM) {
            View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_bottom, parent, false);
            FooterViewHolder footerViewHolder = new FooterViewHolder(headerView);
            return footerViewHolder;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic_details, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);


            return viewHolder;
        }


    }

    /**
     * Must be set before rows are created, because ViewHolder attaches its click handling only
     * when a listener is already present at construction.
     */
    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        mOnItemChildClickListener = onItemChildClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    /**
     * For every task OkDownload holds, removes the listener registered under the task's own tag,
     * which is the tag each ListDownloadListener is given, so those tasks no longer call back into
     * these holders.
     */
    public void unRegister() {
        Map<String, DownloadTask> taskMap = OkDownload.getInstance().getTaskMap();
        for (DownloadTask task : taskMap.values()) {
            String tag = createTag(task);
            task.unRegister(tag);
        }
    }

    /**
     * Stores num and redraws every row.
     */
    public void update(int num) {
        this.num = num;
        notifyDataSetChanged();
    }

    /**
     * Reloads mListTask from the download database for the given filter, rebuilding DownloadTask
     * objects from the stored progress records; a value outside the three filters changes type but
     * keeps the previous list, and rows see the new list only on their next bind.
     */
    public void updateData(int type) {
        this.type = type;
        if (type == TYPE_ALL) {
            mListTask = OkDownload.restore(DownloadManager.getInstance().getAll());
        }
        if (type == TYPE_FINISH) {
            mListTask = OkDownload.restore(DownloadManager.getInstance().getFinished());
        }
        if (type == TYPE_ING) {
            mListTask = OkDownload.restore(DownloadManager.getInstance().getDownloading());
        }
    }


    /**
     * Replaces the contents in place and redraws; the first and last new entries again fill the
     * header and footer slots.
     */
    public void update(List<HomeListBean.ListBeanX.ProjectGameslistBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();

    }


    /**
     * Game row holder; besides its views it carries the download tag and task of the game it is
     * bound to, which the bind code and ListDownloadListener check before touching the row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Set on each bind and reported to the item listeners.
         */
        public int mPosition;
        ImageView gameIcon;
        ImageView gamePicture;
        TextView gameName;
        TextView discountText;
        TextView gameType;
        TextView downloadButton;
        TextView gameDescription;
        TextView featureDesc;
        LinearLayout welfareLayout;
        RelativeLayout downloadLayout;
        public FrameLayout mPlayerContainer;
        public PrepareView02 mPrepareView;
        ProgressBar progressBar;
        ImageView thumbImage;

        private String tag;
        private DownloadTask task;

        public ViewHolder(View itemView) {
            super(itemView);
            gameIcon = itemView.findViewById(R.id.img_gameIcon);
            gamePicture = itemView.findViewById(R.id.img_gamePic);
            gameName = itemView.findViewById(R.id.tv_gameName);
            discountText = itemView.findViewById(R.id.tv_discount);
            gameType = itemView.findViewById(R.id.tv_gameType);
            downloadButton = itemView.findViewById(R.id.tv_download);
            gameDescription = itemView.findViewById(R.id.tv_gameDesc);
            featureDesc = itemView.findViewById(R.id.tv_desc);
            welfareLayout = itemView.findViewById(R.id.ll_welfare);
            downloadLayout = itemView.findViewById(R.id.rl_download);
            progressBar = itemView.findViewById(R.id.pro);

            mPlayerContainer = itemView.findViewById(R.id.player_container);
            mPrepareView = itemView.findViewById(R.id.prepare_view);
            // The thumbnail sits inside the prepare view, so it is looked up there.
            thumbImage = mPrepareView.findViewById(R.id.thumb);


            itemView.setTag(this);

            //绑定监听器
            if (mOnItemChildClickListener != null) {
                // Player-container clicks reach the child listener only if one was set before this
                // holder was built; the item listener is checked the same way.
                mPlayerContainer.setOnClickListener(this);
            }
            if (mOnItemClickListener != null) {
                itemView.setOnClickListener(this);
            }
        }


        public String getTag() {
            return tag;
        }


        public DownloadTask getTask() {
            return task;
        }

        @Override
        public void onClick(View v) {
            // Routes by view id: the player container reports to the child listener and any other
            // view to the item listener, both with the position from the last bind.
            if (v.getId() == R.id.player_container) {
                if (mOnItemChildClickListener != null) mOnItemChildClickListener.onItemChildClick(mPosition);
            } else {
                if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(mPosition);
            }
        }


        public void refresh(Progress progress) {
            // Maps task status to the button label: 下载 (download) for none, 继续 (continue) for
            // pause or error, 等待 (wait), 暂停 (pause) while loading, and for a finished task 打开
            // (open), 安装 (install), or 下载 when the file is gone.
            switch (progress.status) {
                case Progress.NONE:


                    downloadButton.setText("下载");

                    break;
                case Progress.PAUSE:

                    downloadButton.setText("继续");
                    break;
                case Progress.ERROR:

                    downloadButton.setText("继续");
                    break;

                case Progress.WAITING:

                    downloadButton.setText("等待");
                    break;
                case Progress.FINISH:

                    if (ApkUtils.isAvailable(mContext, new File(progress.filePath))) {
                        downloadButton.setText("打开");
                    } else {
                        if (FileUtil.fileIsExists(Configuration.getInstallGamePath() + progress.fileName)) {
                            downloadButton.setText("安装");
                        } else {
                            downloadButton.setText("下载");
                            // The finished task's file is missing, so the task is removed with
                            // true, asking OkDownload to delete its file too, and the task list is
                            // reloaded with the current filter.
                            getTask().remove(true);
                            updateData(type);

                        }

                    }


                    break;
                case Progress.LOADING:
                    downloadButton.setText("暂停");
                    break;
            }

            // Progress uses a 0 to 10000 scale for finer steps; for example, a fraction of 0.4567
            // sets the bar to 4567.
            progressBar.setMax(10000);
            progressBar.setProgress((int) (progress.fraction * 10000));
        }


        public void setTag(String tag) {
            this.tag = tag;
        }


        public void setTask(DownloadTask task) {
            this.task = task;
        }
    }

    /**
     * Header holder: the top image and the two alternative description views chosen by topic
     * style.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        TextView welfareDesc, welfareDescAlt;

        ImageView topImage;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            topImage = itemView.findViewById(R.id.img_top);
            welfareDesc = itemView.findViewById(R.id.tv_welfareDesc);
            welfareDescAlt = itemView.findViewById(R.id.tv_welfareDesc01);
        }
    }

    /**
     * Reused by every download click; it holds only the permissions found missing in the latest
     * check.
     */
    List<String> deniedPermissions = new ArrayList<>();

    /**
     * Footer holder with a single bottom layout that binding only makes visible.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder {
        LinearLayout bottomLayout;


        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            bottomLayout = itemView.findViewById(R.id.ll_bottom);

        }
    }


    /**
     * Per-row download callback registered with the game id as its tag, so unRegister can remove
     * it by that tag.
     */
    private class ListDownloadListener extends DownloadListener {

        private ViewHolder holder;

        ListDownloadListener(Object tag, ViewHolder holder) {
            super(tag);
            this.holder = holder;
        }

        @Override
        public void onStart(Progress progress) {
        }

        @Override
        public void onProgress(Progress progress) {
            // Refreshes only while the holder still holds the same tag reference, so a holder
            // recycled for another game is not redrawn with this task's progress.
            if (tag == holder.getTag()) {

                holder.refresh(progress);
            }
        }

        @Override
        public void onError(Progress progress) {
            // Errors are only printed; the row keeps its last state until the next bind or click.
            Throwable throwable = progress.exception;
            if (throwable != null) {
                throwable.printStackTrace();
            }
        }

        @Override
        public void onFinish(File file, Progress progress) {
            // Reloads the task list so later binds see the finished task, then hands the
            // downloaded file to the installer.
            updateData(type);
            ApkUtils.installApk(mContext, file);
        }

        @Override
        public void onRemove(Progress progress) {
        }
    }

}
