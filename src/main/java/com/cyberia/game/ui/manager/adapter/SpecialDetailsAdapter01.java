/*
 * Builds the rows of a scrolling game-topic page: one header with a banner and description, game
 * rows with an icon, tags, a discount badge, a picture or video thumbnail and a download button,
 * and a footer. The list passed in holds every slot, including the header and footer. Each game
 * row looks up its download task by game id in a task list read from OkDownload's DownloadManager.
 * That task list is reloaded through updateData when a download finishes or a finished file has
 * gone missing. Clicks on the button start, pause, resume, install or open the app, or open a web
 * game. A per-row ListDownloadListener pushes progress back into the row's ViewHolder.
 */
package com.cyberia.game.ui.manager.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.FileUtil;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.ToastUitl;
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

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The list in mList is indexed directly by adapter position, so its first element fills the header
 * slot and its last element fills the footer slot; the real games sit between them.
 */
public class SpecialDetailsAdapter01 extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    /**
     * View-type codes returned by getItemViewType and read back in onCreateViewHolder to choose
     * the layout to inflate.
     */
    private static final int CONTENT_ITEM = 0;
    private static final int FOOTER_ITEM = 1;
    private static final int HEADER_ITEM = 2;

    /**
     * Filters accepted by updateData; each one picks which stored downloads are restored into
     * mListTask.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_FINISH = 1;
    public static final int TYPE_ING = 2;

    private Context mContext;
    /**
     * Last filter given to updateData, reused when the task list must be reloaded after a finish
     * or after a missing file is found.
     */
    private int type;
    private int num = 0;
    /**
     * Both counts are fixed at 1, so exactly one header slot and one footer slot are carved out of
     * mList's size.
     */
    private int mFooterCount = 1;
    private int mHeaderCount = 1;
    /**
     * When this equals "image", rows show a static picture; any other value shows the video
     * prepare view.
     */
    private String gameinfo_bg_type = "";

    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    /**
     * This is the caller's own list, not a copy, so addData and update(List) change the caller's
     * list too.
     */
    private List<HomeListBean.ListBeanX.ProjectGameslistBean> mList;
    /**
     * Restored download tasks searched by game id on every bind; it must be filled before the
     * first bind, which the constructor's updateData call does.
     */
    private List<DownloadTask> mListTask;
    HomeListBean.ListBeanX headerInfo;

    /**
     * Loads every stored download right away, so mListTask is never null when binding starts.
     */
    public SpecialDetailsAdapter01(Context context, HomeListBean.ListBeanX gamePage, String gameinfo_bg_type, List<HomeListBean.ListBeanX.ProjectGameslistBean> list) {
        this.mContext = context;
        this.headerInfo = gamePage;
        this.gameinfo_bg_type = gameinfo_bg_type;
        this.mList = list;
        updateData(TYPE_ALL);
    }


    /**
     * Holder for a game row; it also remembers which download task and tag are bound to it, so
     * that listeners can tell whether their progress still belongs to this row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public FrameLayout mPlayerContainer;
        public PrepareView02 mPrepareView;
        public int mPosition;

        ImageView gameIcon, gamePic, thumbImage;
        TextView gameName, gameDesc, gameType, discountText, downloadText,desc;
        LinearLayout discountLayout, welfareLayout, videoLayout;
        RelativeLayout downloadLayout;

        ProgressBar progressBar;

        /**
         * Set to the row's current DownloadTask, or null when the game has no stored download;
         * refresh needs it only to remove a finished task whose file is gone.
         */
        private DownloadTask task;
        private String tag;
        public ViewHolder(View itemView) {
            super(itemView);
            this.gameIcon = (ImageView) itemView.findViewById(R.id.img_gameIcon);
            this.gamePic = (ImageView) itemView.findViewById(R.id.img_gamePic);
            this.gameName = (TextView) itemView.findViewById(R.id.tv_gameName);
            this.discountText = (TextView) itemView.findViewById(R.id.tv_discount);
            this.gameType = (TextView) itemView.findViewById(R.id.tv_gameType);
            this.downloadText = (TextView) itemView.findViewById(R.id.tv_download);
            this.gameDesc = (TextView) itemView.findViewById(R.id.tv_gameDesc);
            this.desc = (TextView) itemView.findViewById(R.id.tv_desc);

            this.discountLayout = (LinearLayout) itemView.findViewById(R.id.ll_discount);
            this.welfareLayout = (LinearLayout) itemView.findViewById(R.id.ll_welfare);
            this.videoLayout = (LinearLayout) itemView.findViewById(R.id.ll_video);
            itemView.findViewById(R.id.v_lineTop);
            itemView.findViewById(R.id.v_lineBottom);

            this.downloadLayout = (RelativeLayout) itemView.findViewById(R.id.rl_download);
            progressBar = (ProgressBar) itemView.findViewById(R.id.pro);
            mPlayerContainer = itemView.findViewById(R.id.player_container);
            mPrepareView = itemView.findViewById(R.id.prepare_view);
            thumbImage = mPrepareView.findViewById(R.id.thumb);
            // Storing the holder as the view's tag lets code that only has the item view get its
            // holder back.
            itemView.setTag(this);
            // These listeners are attached only if the adapter's callbacks were set before this
            // holder was created; setting them later has no effect on rows that already exist.
            // onBindViewHolder also replaces the itemView listener with one that opens the game
            // detail page.
            if (mOnItemChildClickListener != null) {
                mPlayerContainer.setOnClickListener(this);
            }

            if (mOnItemClickListener != null) {
                itemView.setOnClickListener(this);
            }
        }

        /**
         * Clicks on the player container go to the child-click callback, and any other view goes
         * to the item callback, both with the position saved during the last bind.
         */
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.player_container) {
                if (mOnItemChildClickListener != null) {
                    mOnItemChildClickListener.onItemChildClick(mPosition);
                }
            } else {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(mPosition);
                }
            }
        }

        /**
         * Maps the download status to the button label and draws the progress. A FINISH status
         * shows "open" if the APK is installed and "install" if the file still sits in the install
         * folder. If neither holds, the task is removed, the label falls back to "download" and
         * the task list is reloaded with the current filter.
         */
        public void refresh(Progress progress) {
            switch (progress.status) {
                case Progress.PAUSE:
                    downloadText.setText("继续");
                    break;
                case Progress.NONE:
                    downloadText.setText("下载");
                    break;
                case Progress.ERROR:
                    downloadText.setText("继续");
                    break;
                case Progress.WAITING:
                    downloadText.setText("等待");
                    break;
                case Progress.LOADING:
                    downloadText.setText("暂停");
                    break;
                case Progress.FINISH:
                    if (ApkUtils.isAvailable(mContext, new File(progress.filePath))) {
                        downloadText.setText("打开");
                    } else {
                        //判断本地是否下载完成
                        if (FileUtil.fileIsExists(Configuration.getInstallGamePath() + progress.fileName)) {
                            downloadText.setText("安装");
                        } else {
                            downloadText.setText("下载");
                            task.remove(true);
                            updateData(type);
                        }
                    }

                    break;
            }
            // A max of 10000 keeps two decimal places of the percentage; for example, a fraction
            // of 0.4567 gives progress 4567 of 10000, which is 45.67%.
            progressBar.setMax(10000);
            progressBar.setProgress((int) (progress.fraction * 10000));
        }

        public void setTask(DownloadTask task) {
            this.task = task;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getTag() {
            return tag;
        }

        public DownloadTask getTask() {
            return task;
        }


    }


    /**
     * With mList.size() = 10 and one header and one footer, normal = 8: position 0 is the header,
     * positions 1 to 8 are game rows, and position 9 or above is the footer. The footer is always
     * the last element, whatever its contents.
     */
    @Override
    public int getItemViewType(int position) {
        //头布局，主要内容,底部
        int normal = mList.size() - mHeaderCount - mFooterCount;
        if ((mHeaderCount != 0) && (position < mHeaderCount)) {

            return HEADER_ITEM;
        } else if (((mFooterCount != 0) && (position >= (mHeaderCount + normal)))) {

            return FOOTER_ITEM;
        } else {

            return CONTENT_ITEM;
        }
    }


    /**
     * Fills a row according to the holder class that onCreateViewHolder built for its view type.
     * Game rows also wire their download button and image clicks each time they are bound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {

            HeaderViewHolder viewHolder = (HeaderViewHolder) holder;

            // Header style "2" uses the first description view and any other style uses the
            // second; the view in use is still hidden when the description is empty.
            if ("2".equals(headerInfo.getStyle())) {
                viewHolder.welfareDesc.setVisibility(View.VISIBLE);
                viewHolder.welfareDescSecond.setVisibility(View.GONE);
                if (!StringUtil.isEmpty(headerInfo.getDesc())) {
                    viewHolder.welfareDesc.setVisibility(View.VISIBLE);
                    viewHolder.welfareDesc.setText(headerInfo.getDesc());
                } else {
                    viewHolder.welfareDesc.setVisibility(View.GONE);
                }


            } else {
                viewHolder.welfareDesc.setVisibility(View.GONE);
                viewHolder.welfareDescSecond.setVisibility(View.VISIBLE);

                if (!StringUtil.isEmpty(headerInfo.getDesc())) {
                    viewHolder.welfareDescSecond.setVisibility(View.VISIBLE);
                    viewHolder.welfareDescSecond.setText(headerInfo.getDesc());
                } else {
                    viewHolder.welfareDescSecond.setVisibility(View.GONE);
                }
            }


            // The banner is hidden rather than loaded when no top image URL is given.
            if (!StringUtil.isEmpty(headerInfo.getTop_image())) {
                viewHolder.topImage.setVisibility(View.VISIBLE);
                //更新圆角图片
                ImageLoaderUtils.displayCornersno(mContext, viewHolder.topImage, headerInfo.getTop_image());
            } else {
                viewHolder.topImage.setVisibility(View.GONE);
            }


        } else if (holder instanceof FooterViewHolder) {

            FooterViewHolder viewHolder = (FooterViewHolder) holder;
            viewHolder.bottomLayout.setVisibility(View.VISIBLE);


        } else if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // The game comes straight from mList at the adapter position, because mList holds the
            // header and footer slots too.
            final HomeListBean.ListBeanX.ProjectGameslistBean game = mList.get(position);

            viewHolder.mPosition = position;
            /*设置视频*/
            if (position == 0) {
                viewHolder.videoLayout.setVisibility(View.VISIBLE);
            } else {

                int mod = (position - 1) % 4;
                if (mod == 0) {
                    viewHolder.videoLayout.setVisibility(View.VISIBLE);
                } else if (mod == 1) {
                    viewHolder.videoLayout.setVisibility(View.GONE);
                } else if (mod == 2) {
                    viewHolder.videoLayout.setVisibility(View.GONE);
                } else if (mod == 3) {
                    viewHolder.videoLayout.setVisibility(View.GONE);
                }
            }

            // The launcher icon drawable is the placeholder or fallback while the thumbnail loads.
            ImageLoaderUtils.displayCorners(mContext, viewHolder.gameIcon, game.getGame_image().getThumb(), R.mipmap.game_icon);

            viewHolder.gameName.setText(game.getGame_name());
            /*标签*/
            if (TextUtils.isEmpty(game.getFuli_desc())) {

                viewHolder.desc.setVisibility(View.GONE);
            } else {
                viewHolder.desc.setVisibility(View.VISIBLE);
                // Double blank lines in the welfare text are collapsed to a single line break.
                viewHolder.desc.setText(game.getFuli_desc().replace("\r\n\r\n", "\r\n"));

            }

            // The first character of the classify string is dropped before it is shown; for
            // example, "xRPG" with 120 players becomes "RPG 丨 120人在玩". A classify string that is
            // null or empty fails here.
            viewHolder.gameType.setText((game.getGame_classify_type().substring(1, game.getGame_classify_type().length())) + " 丨 " + game.getHowManyPlay() + "人在玩");

            /*显示运营简介，如果没有显示福利介绍*/
            String introduction = game.getIntroduction();
            // An operator introduction wins over the tag chips. The chips are built from the game
            // description only when there is no introduction.
            if (!StringUtil.isEmpty(introduction)) {
                viewHolder.gameDesc.setText(introduction);
                viewHolder.gameDesc.setVisibility(View.VISIBLE);
                viewHolder.welfareLayout.setVisibility(View.GONE);
            } else {
                viewHolder.welfareLayout.setVisibility(View.VISIBLE);
                viewHolder.gameDesc.setVisibility(View.GONE);

                // A null description becomes "" so that the split below always has a string to
                // work on.
                final String git_desc = game.getGame_desc() == null ? "" : game.getGame_desc();

                // Tags are separated by a literal plus sign; "A+B+C" gives three chips, and text
                // with no plus sign gives a single element.
                String s[] = git_desc.split("\\+");


                if (s != null && s.length > 1) {


                    // Recycled rows still hold chips from an earlier game, so they are cleared
                    // before new ones are added.
                    viewHolder.welfareLayout.removeAllViews();

                    for (int i = 0, len = s.length; i < len; i++) {

                        TextView textView = new TextView(mContext);
                        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        param.setMargins(0, 0, DisplayUtil.dip2px(6), 0);
                        textView.setLayoutParams(param);

                        textView.setSingleLine(true);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                        textView.setText(s[i]);
                        textView.setEllipsize(TextUtils.TruncateAt.END);
                        // Colours cycle by index: chip 0 is orange, chip 1 green, chip 2 blue, and
                        // chip 3 orange again.
                        switch (i % 3) {
                            case 0:
                                textView.setTextColor(Color.parseColor("#FF4200"));
                                break;
                            case 1:
                                textView.setTextColor(Color.parseColor("#75D100"));
                                break;
                            case 2:
                                textView.setTextColor(Color.parseColor("#2893FF"));
                                break;
                        }

                        viewHolder.welfareLayout.addView(textView);


                    }


                } else {

                    // A single non-empty tag becomes one padded badge whose background alpha is 40
                    // out of 255. An empty description leaves the layout with no chips.
                    if (!StringUtil.isEmpty(git_desc)) {


                        TextView textView = new TextView(mContext);
                        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        textView.setPadding(DisplayUtil.dip2px(5), DisplayUtil.dip2px(3), DisplayUtil.dip2px(5), DisplayUtil.dip2px(3));
                        textView.setLayoutParams(param);

                        textView.setSingleLine(true);
                        textView.setBackgroundResource(R.drawable.text_yuan_lv);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                        textView.setText(git_desc);
                        textView.setBackgroundResource(R.drawable.text_yuan_lv);
                        textView.getBackground().setAlpha(40);


                        viewHolder.welfareLayout.removeAllViews();
                        viewHolder.welfareLayout.addView(textView);

                    } else {
                        viewHolder.welfareLayout.removeAllViews();
                    }

                }

            }


            // A one-element array lets the click listener below store a newly created task in a
            // local variable that Java requires to be effectively final.
            final DownloadTask[] task = {null};
            String tag = "";
            // Species 1 never shows a discount. Species 2 and 3 show one only when the factor is
            // not exactly 1; for example, 0.5 × 10 = 5.0 is passed to the formatter.
            switch (game.getGame_species_type()) {
                case 1:
                    viewHolder.discountLayout.setVisibility(View.GONE);
                    break;
                case 2:
                    //如果不相等，则说明有折扣
                    if (game.getDiscount() != 1f) {
                        viewHolder.discountText.setText(StringUtil.getSingleDouble2("" + game.getDiscount() * 10f));
                        viewHolder.discountLayout.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.discountText.setText("");
                        viewHolder.discountLayout.setVisibility(View.GONE);

                    }

                    break;
                case 3:
                    if (game.getDiscount() != 1f) {
                        viewHolder.discountText.setText(StringUtil.getSingleDouble2("" + game.getDiscount() * 10f));
                        viewHolder.discountLayout.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.discountText.setText("");
                        viewHolder.discountLayout.setVisibility(View.GONE);

                    }

                    break;
            }

            // Species 3 games are web games: the button opens them in the H5 activity after login
            // and never touches downloads.
            if (game.getGame_species_type() == 3) {

                viewHolder.downloadText.setText(mContext.getString(R.string.yybegin));
                viewHolder.downloadLayout.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {

                        if (DataUtil.isLogin(mContext)) {

                            H5GameWebActivity.startAction(mContext, game.getGama_url().getAndroid_url(), game.getGame_id(), game.getScreen_orientation());

                        } else {

                            mContext.startActivity(new Intent(mContext, LoginActivity.class));
                        }

                    }
                });

            } else {


                // Any exception while matching or registering a task is printed and skipped, so
                // the row keeps whatever label and progress it had.
                try {
                    // Linear search for the task whose tag equals this game's id. Tasks created by
                    // this adapter use the game id as their tag, so a match means the game was
                    // downloaded before.
                    if (mListTask.size() > 0) {
                        for (int i = 0; i < mListTask.size(); i++) {

                            DownloadTask mTask = mListTask.get(i);

                            String tag1 = createTag(mTask);

                            if (tag1.equals(game.getGame_id())) {
                                task[0] = mTask;
                                tag = tag1;
                                break;

                            } else {
                                task[0] = null;
                            }
                        }
                    }



                    // When a match is found, listeners are attached and the stored progress is
                    // drawn at once. Otherwise the row is reset so that it shows nothing left over
                    // from a recycled game.
                    if (tag.equals(game.getGame_id())) {
                        task[0].register(new ListDownloadListener(tag, viewHolder)).register(new LogDownloadListener());
                        viewHolder.setTag(tag);
                        viewHolder.setTask(task[0]);
                        viewHolder.refresh(task[0].progress);

                    } else {

                        viewHolder.setTag(null);
                        viewHolder.setTask(null);
                        viewHolder.downloadText.setText("下载");
                        viewHolder.progressBar.setProgress(0);

                    }


                    viewHolder.downloadLayout.setOnClickListener(new OnNoDoubleClickListener() {

                        @Override
                        protected void onNoDoubleClick(View v) {
                            // A new download is refused with a toast when there is no stored
                            // record for this game and three or more downloads are already
                            // running. A game that already has a record can always be resumed.
                            final List<Progress> lists = DownloadManager.getInstance().getDownloading();

                            if (DownloadManager.getInstance().get(game.getGame_id()) == null && lists.size() >= 3) {
                                ToastUitl.showShort(mContext.getString(R.string.gyzuidzc));
                                return;

                            } else {

                                Map<String, Object> map = new HashMap<String, Object>();
                                map.put("gameName", game.getGame_name());
                                map.put("game_species_type1", String.valueOf(game.getGame_species_type()));
                                map.put("game_classify_names", game.getGame_classify_type());

                                // Reports a download click to the Umeng analytics SDK, with the
                                // game name, species and classify type.
                                MobclickAgent.onEventObject(mContext, "GameListDownload", map);

                                // The task is created lazily on the first click. It is keyed by
                                // game id and carries the name and thumbnail as extras. save()
                                // persists it, and the file name comes from apkFileName.
                                if (task[0] == null) {


                                    PostRequest<File> request = OkGo.<File>post(game.getGama_url().getAndroid_url())
                                            .headers("1", "1")
                                            .params("1", "1");
                                    viewHolder.setTag(game.getGame_id());

                                    task[0] = OkDownload.request(game.getGame_id(), request)
                                            .extra1(game.getGame_name())
                                            .extra2(game.getGame_image().getThumb())
                                            .save()
                                            .fileName(apkFileName(game.getGame_name()))
                                            .register(new ListDownloadListener(game.getGame_id(), viewHolder))
                                            .register(new LogDownloadListener());
                                    viewHolder.setTask(task[0]);


                                }

                                // A click toggles the state: paused, new or failed tasks start,
                                // and a running task pauses. A finished task opens the installed
                                // app, installs the file if it is still in the install folder, or
                                // downloads again. A WAITING task is left alone.
                                switch (task[0].progress.status) {
                                    case Progress.PAUSE:
                                        task[0].start();
                                        break;
                                    case Progress.NONE:
                                        task[0].start();
                                        break;
                                    case Progress.ERROR:
                                        task[0].start();
                                        break;
                                    case Progress.LOADING:
                                        task[0].pause();
                                        break;
                                    case Progress.FINISH:
                                        if (ApkUtils.isAvailable(mContext, new File(task[0].progress.filePath))) {

                                            FileUtil.doStartApplicationWithPackageName(mContext, ApkUtils.getPackageName(mContext, task[0].progress.filePath), task[0].progress.filePath);

                                        } else {

                                            //判断本地是否下载完成
                                            if (FileUtil.fileIsExists(Configuration.getInstallGamePath() + task[0].progress.fileName)) {

                                                File file = new File(task[0].progress.filePath);
                                                ApkUtils.installApk(mContext, file);
                                            } else {

                                                task[0].start();
                                            }
                                        }

                                        break;
                                }

                                // Redraws the label at once, without waiting for the next progress
                                // callback.
                                viewHolder.refresh(task[0].progress);
                            }

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Chooses between a static picture and the video prepare view. For video, the
            // thumbnail uses the game image and falls back to the video thumb when the image is
            // empty.
            if ("image".equals(gameinfo_bg_type)) {

                ImageLoaderUtils.displayCornersx(mContext, viewHolder.gamePic, game.getImage(), R.mipmap.game_icon);

                viewHolder.mPrepareView.setVisibility(View.GONE);
                viewHolder.gamePic.setVisibility(View.VISIBLE);

            } else {


                viewHolder.mPrepareView.setVisibility(View.VISIBLE);
                viewHolder.gamePic.setVisibility(View.GONE);

                /*缩略图*/
                if (TextUtils.isEmpty(game.getImage())) {
                    ImageLoaderUtils.displayRound(mContext, viewHolder.thumbImage, game.getGame_video_thumb(), R.mipmap.zhan_banner);
                } else {

                    ImageLoaderUtils.displayRound(mContext, viewHolder.thumbImage, game.getImage(), R.mipmap.zhan_banner);
                }
            }
            // This replaces any item-click listener set in the holder's constructor, so a tap on
            // the row always opens the game detail page.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //跳转到游戏详情
                    GameDetailActivity.startAction(mContext, game.getGame_id(), game.getGame_name());

                }
            });

            viewHolder.gamePic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //跳转到游戏详情
                    GameDetailActivity.startAction(mContext, game.getGame_id(), game.getGame_name());

                }
            });

        }
    }

    /**
     * Holder for the topic header, with a banner and two alternative description views chosen by
     * style.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        ImageView topImage;
        TextView welfareDesc, welfareDescSecond;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);

            this.topImage = (ImageView) itemView.findViewById(R.id.img_top);
            welfareDesc = (TextView) itemView.findViewById(R.id.tv_welfareDesc);
            welfareDescSecond = (TextView) itemView.findViewById(R.id.tv_welfareDesc01);

        }
    }

    /**
     * Holder for the footer; binding only makes its bottom layout visible.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder {
        LinearLayout bottomLayout;

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);

            bottomLayout = itemView.findViewById(R.id.ll_bottom);
        }
    }


    /**
     * Counts every element of mList, including the header and footer slots.
     */
    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Appends to the caller's list and redraws everything; footer placement is worked out again
     * from the new size.
     */
    public void addData(List<HomeListBean.ListBeanX.ProjectGameslistBean> moreList){

        this.mList.addAll(moreList);
        notifyDataSetChanged();

    }

    /**
     * Inflates one of three layouts by view type. Every type other than header or footer gets the
     * game row layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER_ITEM) {
            View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_topic_details_top, parent, false);

            return new HeaderViewHolder(headerView);

        } else if (viewType == FOOTER_ITEM) {
            View footerView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.activity_bottom, parent, false);
            return new FooterViewHolder(footerView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_special_details_01, parent, false);
            return new ViewHolder(itemView);
        }
    }


    /**
     * 设置点击事件
     *
     * @param listener 回调
     */
    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Detaches listeners whose tag equals each active task's progress tag. For tasks created here
     * that tag is the game id used by ListDownloadListener, so those listeners are removed.
     */
    public void unRegister() {
        for (DownloadTask task : OkDownload.getInstance().getTaskMap().values()) {
            task.unRegister(createTag(task));
        }
    }

    /**
     * Saves the number and forces a full redraw.
     */
    public void update(int num) {
        this.num = num;
        notifyDataSetChanged();
    }

    /**
     * Reloads mListTask from the download store for the given filter. A value matching none of the
     * TYPE constants keeps the old list but still stores the type.
     */
    public void updateData(int type) {
        this.type = type;
        if (type == TYPE_ALL)
            mListTask = OkDownload.restore(DownloadManager.getInstance().getAll());
        if (type == TYPE_FINISH)
            mListTask = OkDownload.restore(DownloadManager.getInstance().getFinished());
        if (type == TYPE_ING)
            mListTask = OkDownload.restore(DownloadManager.getInstance().getDownloading());
    }



    /**
     * Replaces the contents of the same list object passed to the constructor, then redraws.
     */
    public void update(List<HomeListBean.ListBeanX.ProjectGameslistBean> moreList){

        this.mList.clear();
        this.mList.addAll(moreList);
        notifyDataSetChanged();
    }

    /**
     * The progress tag is the id given to OkDownload.request, which is the game id for tasks made
     * here.
     */
    private String createTag(DownloadTask task) {
        return task.progress.tag;
    }

    /**
     * Slashes would be read as folders in the file name, so both kinds become underscores; for
     * example, "A/B" gives "A_B.apk".
     */
    private static String apkFileName(String gameName) {
        return (gameName + ".apk").replace('/', '_').replace('\\', '_');
    }

    /**
     * Per-row download callback, tagged with the game id. Progress reaches the holder it was
     * created for, and a finished download triggers install.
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
            // The check is by reference, not equals. Updates reach the holder only while its tag
            // is the same String object given here, so a holder rebound to another game stops
            // receiving them.
            if (tag == holder.getTag())
                holder.refresh(progress);
        }

        @Override
        public void onError(Progress progress) {
            Throwable throwable = progress.exception;
            if (throwable != null) throwable.printStackTrace();
        }

        /**
         * Reloads the task list so that later binds see the finished state, then hands the
         * downloaded file to the installer.
         */
        @Override
        public void onFinish(File file, Progress progress) {
            updateData(type);
            ApkUtils.installApk(mContext, file);

        }

        @Override
        public void onRemove(Progress progress) {


        }

    }


}
