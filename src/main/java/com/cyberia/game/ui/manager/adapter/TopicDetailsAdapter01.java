/*
 * Drives a RecyclerView list for a game topic page: the first entry of the list is drawn as a
 * header built from the topic bean, the last as a footer, and the entries between as game cards.
 * Each card shows an icon, name, labels, a discount and an image or video preview, and its button
 * either opens an H5 game or runs a download through OkDownload. Download state is shared through
 * mListTask, which updateData rebuilds from the download database. onBindViewHolder matches each
 * card to a task by game id and attaches a ListDownloadListener that refreshes that card's
 * ViewHolder as progress arrives, and unRegister later detaches those listeners from every task
 * OkDownload holds.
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

/**
 * Uses one list, mList, for all three row kinds; the header and footer counts are fixed at 1, so
 * positions are mapped against the whole list rather than offset.
 */
public class TopicDetailsAdapter01 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int CONTENT_ITEM = 0;

    private static final int FOOTER_ITEM = 1;
    private static final int HEADER_ITEM = 2;
    /**
     * Filters accepted by updateData that choose which download records become mListTask.
     */
    public static final int TYPE_ALL = 0;

    public static final int TYPE_FINISH = 1;

    public static final int TYPE_ING = 2;
    /**
     * Tasks restored from the download database and searched linearly in onBindViewHolder for a
     * tag equal to the game id; filled in the constructor, so not null once constructed.
     */
    private List<DownloadTask> mListTask;
    private OnItemChildClickListener mOnItemChildClickListener;
    private OnItemClickListener mOnItemClickListener;
    private int num = 0;
    /**
     * Set from the constructor's fileType; the value "image" selects a static picture, any other
     * value the video preview.
     */
    private String gameinfo_bg_type = "";
    private int mFooterCount = 1;
    private int mHeaderCount = 1;
    /**
     * Reused by each download click: cleared, then filled with the entries of
     * Constants.permissions not yet granted.
     */
    List<String> deniedPermissions = new ArrayList<String>();
    private Context mContext;
    /**
     * Last filter passed to updateData; refresh and the download listener pass it again to reload
     * tasks the same way.
     */
    private int type;
    HomeListBean.ListBeanX listBean;
    private List<HomeListBean.ListBeanX.ProjectGameslistBean> mList;

    /**
     * The context must be an Activity, since it is cast below and a ClassCastException is thrown
     * otherwise. The list reference is kept as given, so later changes to it by the caller show
     * after a notify.
     */
    public TopicDetailsAdapter01(Context context, HomeListBean.ListBeanX listBeanX, String fileType, List<HomeListBean.ListBeanX.ProjectGameslistBean> list) {
        this.mContext = context;
        listBean = listBeanX;
        gameinfo_bg_type = fileType;
        mList = list;
        Activity activity = (Activity) context;
        // Loads every stored download record so mListTask is ready before the first bind.
        updateData(TYPE_ALL);
    }

    /**
     * Returns the tag the task was created with; downloads started in this adapter use the game id
     * as that tag.
     */
    private String createTag(DownloadTask downloadTask) {
        return downloadTask.progress.tag;
    }

    /**
     * Taking the name back from a File drops any directory part, e.g. a game name "a/b" gives
     * "b.apk".
     */
    private static String apkFileName(String gameName) {
        return new File(gameName + ".apk").getName();
    }

    /**
     * Appended items land after the current last entry, so the new last entry is then shown as the
     * footer and the old last one is bound as a game card.
     */
    public void addData(List<HomeListBean.ListBeanX.ProjectGameslistBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * Counts header and footer too, because they occupy the first and last slots of mList.
     */
    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Number of game cards between header and footer. With 6 entries: 6 - 1 - 1 = 4, so
        // position 0 is the header, 1 to 4 are cards and 5 is the footer.
        int mListSize = mList.size() - mHeaderCount - mFooterCount;
        if (mHeaderCount != 0 && position < mHeaderCount) {
            return HEADER_ITEM;
        } else if (mFooterCount != 0 && position >= mHeaderCount + mListSize) {
            return FOOTER_ITEM;
        } else {
            return CONTENT_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Style "2" uses the first description view, any other style the second; an empty
        // description hides whichever one was chosen.
        if (holder instanceof HeaderViewHolder) {
            if ("2".equals(listBean.getStyle())) {
                ((HeaderViewHolder) holder).welfareDesc.setVisibility(View.VISIBLE);
                ((HeaderViewHolder) holder).welfareDescSecond.setVisibility(View.GONE);
                if (StringUtil.isEmpty(listBean.getDesc())) {
                    ((HeaderViewHolder) holder).welfareDesc.setVisibility(View.GONE);
                } else {
                    ((HeaderViewHolder) holder).welfareDesc.setVisibility(View.VISIBLE);
                    ((HeaderViewHolder) holder).welfareDesc.setText(listBean.getDesc());
                }
            } else {
                ((HeaderViewHolder) holder).welfareDesc.setVisibility(View.GONE);
                ((HeaderViewHolder) holder).welfareDescSecond.setVisibility(View.VISIBLE);
                if (StringUtil.isEmpty(listBean.getDesc())) {
                    ((HeaderViewHolder) holder).welfareDescSecond.setVisibility(View.GONE);
                } else {
                    ((HeaderViewHolder) holder).welfareDescSecond.setVisibility(View.VISIBLE);
                    ((HeaderViewHolder) holder).welfareDescSecond.setText(listBean.getDesc());
                }
            }
            // The top image is hidden when the topic has none, leaving only the description in the
            // header.
            if (!StringUtil.isEmpty(listBean.getTop_image())) {
                ((HeaderViewHolder) holder).topImage.setVisibility(View.VISIBLE);
                ImageLoaderUtils.displayCornersno(mContext, ((HeaderViewHolder) holder).topImage, listBean.getTop_image());
            } else {
                ((HeaderViewHolder) holder).topImage.setVisibility(View.GONE);
            }
            ((HeaderViewHolder) holder).welfareDesc.setTextColor(Color.parseColor(listBean.getTips_font_color()));

            // Rounded background with a 13dp radius filled from the tips background color; like
            // the font color above, Color.parseColor throws IllegalArgumentException on a string
            // it cannot read, so both colors must be valid for every topic.
            GradientDrawable gd = new GradientDrawable();
            gd.setShape(GradientDrawable.RECTANGLE);
            gd.setCornerRadius(DisplayUtil.dip2px(13));
            gd.setColor(Color.parseColor(listBean.getTips_bg_color()));
            ((HeaderViewHolder) holder).welfareDesc.setBackground(gd);
            // Returning here keeps header rows out of the game card binding below.
            return;
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).bottomLayout.setVisibility(View.VISIBLE);
            return;
        } else if (holder instanceof ViewHolder) {
            // The position indexes mList directly because header and footer are real list entries,
            // not offsets.
            final HomeListBean.ListBeanX.ProjectGameslistBean bean = mList.get(position);
            ((ViewHolder) holder).mPosition = position;


            // Cards repeat in groups of four: the first of each group shows the video area, the
            // next two a top divider, the last a bottom divider. Example: positions 1 and 5 give
            // (p - 1) % 4 = 0 and show video, 2 and 3 give 1 and 2, and 4 gives 3.
            if (position == 0) {
                ((ViewHolder) holder).lineTop.setVisibility(View.GONE);
                ((ViewHolder) holder).videoLayout.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).lineBottom.setVisibility(View.GONE);

            } else {
                switch ((position - 1) % 4) {
                    case 0:
                        ((ViewHolder) holder).lineTop.setVisibility(View.GONE);
                        ((ViewHolder) holder).videoLayout.setVisibility(View.VISIBLE);
                        ((ViewHolder) holder).lineBottom.setVisibility(View.GONE);
                        break;
                    case 1:
                    case 2:
                        ((ViewHolder) holder).lineTop.setVisibility(View.VISIBLE);
                        ((ViewHolder) holder).videoLayout.setVisibility(View.GONE);
                        ((ViewHolder) holder).lineBottom.setVisibility(View.GONE);
                        break;
                    case 3:
                        ((ViewHolder) holder).lineTop.setVisibility(View.GONE);
                        ((ViewHolder) holder).videoLayout.setVisibility(View.GONE);
                        ((ViewHolder) holder).lineBottom.setVisibility(View.VISIBLE);
                        break;

                }

            }


            ImageLoaderUtils.displayCorners(mContext, ((ViewHolder) holder).gameIcon, bean.getGame_image().getThumb(), R.mipmap.game_icon);
            ((ViewHolder) holder).gameName.setText(bean.getGame_name());
            // Double line breaks are collapsed to single ones before display.
            if (TextUtils.isEmpty(bean.getFuli_desc())) {
                ((ViewHolder) holder).desc.setVisibility(View.GONE);

            } else {
                ((ViewHolder) holder).desc.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).desc.setText(bean.getFuli_desc().replace("\r\n\r\n", "\r\n"));
            }
            // Type 3 shows only the category; other types append the Android package size after a
            // dot separator.
            if (bean.getGame_species_type() == 3) {
                ((ViewHolder) holder).gameType.setText(bean.getGame_classify_type());
            } else {
                ((ViewHolder) holder).gameType.setText(bean.getGame_classify_type() + " · " + bean.getGama_size().getAndroid_size());
            }

            // An introduction, when present, replaces the label row; otherwise game_desc is split
            // into labels.
            String desctext = bean.getIntroduction();
            if (!StringUtil.isEmpty(desctext)) {
                ((ViewHolder) holder).gameDesc.setText(desctext);
                ((ViewHolder) holder).gameDesc.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).welfareLayout.setVisibility(View.GONE);
            } else {
                ((ViewHolder) holder).welfareLayout.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).gameDesc.setVisibility(View.GONE);
                String str = bean.getGame_desc() == null ? "" : bean.getGame_desc();

                String[] labels = null;
                // The regex escapes "+", which is otherwise a quantifier. "A+B+C" gives three
                // labels, while a string without "+" gives a one-element array handled by the
                // single-label branch below.
                labels = str.split("\\+");

                // Views added on an earlier bind are removed before new labels are added, since
                // recycled holders keep their children.
                if (labels != null && labels.length > 1) {

                    ((ViewHolder) holder).welfareLayout.removeAllViews();
                    int length = labels.length;
                    for (int i = 0; i < length; i++) {
                        TextView mTextView = new TextView(mContext);
                        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        mTextView.setPadding(DisplayUtil.dip2px(3), DisplayUtil.dip2px(1), DisplayUtil.dip2px(3), DisplayUtil.dip2px(1));

                        param.setMargins(0, 0,
                                DisplayUtil.dip2px(2), 0);
                        mTextView.setLayoutParams(param);
                        mTextView.setSingleLine(true);
                        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12f));
                        mTextView.setText(labels[i]);

                        // The first three labels get their own colors; the fourth and any later
                        // share one.
                        if (i == 0) {
                            mTextView.setTextColor(mContext.getResources().getColor(R.color.color_ff5));
                        } else if (i == 1) {
                            mTextView.setTextColor(mContext.getResources().getColor(R.color.color_ffa));
                        } else if (i == 2) {
                            mTextView.setTextColor(mContext.getResources().getColor(R.color.color_00a));
                        } else {
                            mTextView.setTextColor(mContext.getResources().getColor(R.color.color_10));
                        }

                        ((ViewHolder) holder).welfareLayout.addView(mTextView);
                    }


                } else {
                    // A single label gets a rounded background whose alpha of 40 out of 255 leaves
                    // it faint; an empty string just clears the row.
                    if (!StringUtil.isEmpty(str)) {
                        final TextView mTextView = new TextView(mContext);
                        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        mTextView.setPadding(DisplayUtil.dip2px(5), DisplayUtil.dip2px(3), DisplayUtil.dip2px(5), DisplayUtil.dip2px(3));
                        mTextView.setLayoutParams(param);
                        mTextView.setSingleLine(true);
                        mTextView.setBackgroundResource(R.drawable.text_yuan_lv);
                        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12f));
                        mTextView.setText(str);
                        mTextView.setBackgroundResource(R.drawable.text_yuan_lv);
                        mTextView.getBackground().setAlpha(40);
                        ((ViewHolder) holder).welfareLayout.removeAllViews();
                        ((ViewHolder) holder).welfareLayout.addView(mTextView);
                    } else {
                        ((ViewHolder) holder).welfareLayout.removeAllViews();
                    }
                }
            }


            // One-element array so the anonymous click listener below can replace the task it
            // captured.
            final DownloadTask[] mTask = {null};//任务

            String taskKey = "";
            switch (bean.getGame_species_type()) {//3H5游戏


                case 1:
                    ((ViewHolder) holder).discount.setVisibility(View.GONE);
                    break;
                // Discount 1 hides the badge; other values are multiplied by 10 before formatting,
                // e.g. 0.8 gives "8.0" for getSingleDouble2. Types 2 and 3 differ only in the
                // suffix text, and type 1 always hides the badge.
                case 2:
                    if (bean.getDiscount() != 1) {
                        ((ViewHolder) holder).discount.setText(StringUtil.getSingleDouble2(bean.getDiscount() * 10 + "")
                                + "折");
                        ((ViewHolder) holder).discount.setVisibility(View.VISIBLE);
                    } else {
                        ((ViewHolder) holder).discount.setText("");
                        ((ViewHolder) holder).discount.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    if (bean.getDiscount() != 1) {
                        ((ViewHolder) holder).discount.setText(StringUtil.getSingleDouble2(bean.getDiscount() * 10 + "")
                                + mContext.getString(R.string.yyzhe));
                        ((ViewHolder) holder).discount.setVisibility(View.VISIBLE);
                    } else {
                        ((ViewHolder) holder).discount.setText("");
                        ((ViewHolder) holder).discount.setVisibility(View.GONE);
                    }
                    break;
            }


            // H5 games need no download: when logged in the button opens the web game with its
            // URL, id and screen orientation, otherwise the login screen.
            if (bean.getGame_species_type() == 3) {
                ((ViewHolder) holder).download.setText(mContext.getString(R.string.yybegin));
                ((ViewHolder) holder).downloadLayout.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (DataUtil.isLogin(mContext)) {
                            H5GameWebActivity.startAction(mContext, bean.getGama_url().getAndroid_url(), bean.getGame_id(), bean.getScreen_orientation());
                        } else {
                            mContext.startActivity(new Intent(mContext, LoginActivity.class));
                        }

                    }
                });

            } else {
                // Exceptions in the task lookup or listener setup are caught below and printed, so
                // the preview and click binding after this block still run.
                try {


                    // Looks for the stored task whose tag equals this game id; mTask[0] is reset
                    // to null after each miss, so it is non-null only on a match.
                    if (mListTask.size() > 0) {
                        for (int i = 0; i < mListTask.size(); i++) {
                            mTask[0] = mListTask.get(i);
                            taskKey = createTag(mTask[0]);
                            if (taskKey.equals(bean.getGame_id())) {
                                break;
                            }
                            mTask[0] = null;

                        }


                    }


                    // taskKey still holds the last tag checked, so this test repeats the loop's
                    // outcome. On a match the holder is bound to the task and shown its progress;
                    // otherwise it is reset to the plain download state, clearing what a recycled
                    // holder showed before.
                    if (taskKey.equals(bean.getGame_id())) {
                        // The listener's tag is taskKey, the same object stored on the holder
                        // next, which onProgress compares by reference.
                        mTask[0].register(new ListDownloadListener(taskKey, (ViewHolder) holder)).register(new LogDownloadListener());
                        ((ViewHolder) holder).setTag(taskKey);
                        ((ViewHolder) holder).setTask(mTask[0]);
                        ((ViewHolder) holder).refresh(mTask[0].progress);
                    } else {
                        ((ViewHolder) holder).setTag(null);
                        ((ViewHolder) holder).setTask(null);
                        ((ViewHolder) holder).download.setText("下载");
                        ((ViewHolder) holder).progressBar.setProgress(0);
                    }

                    ((ViewHolder) holder).downloadLayout.setOnClickListener(new OnNoDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            // Every permission in Constants.permissions must be granted; if any is
                            // missing the download is skipped and a permission request event is
                            // posted instead.
                            deniedPermissions.clear();
                            for (int i = 0; i < Constants.permissions.length; i++) {
                                if (ContextCompat.checkSelfPermission(mContext, Constants.permissions[i]) !=
                                        PackageManager.PERMISSION_GRANTED) {
                                    deniedPermissions.add(Constants.permissions[i]);
                                }
                            }
                            if (deniedPermissions.isEmpty()) {// 说明已经获取到全部权限


                                // At most three downloads may run at once: a game with no stored
                                // record is refused with a toast when three or more are in
                                // progress, while a game that already has a record can always be
                                // toggled.
                                List<Progress> downloading = DownloadManager.getInstance().getDownloading();
                                if (DownloadManager.getInstance().get(bean.getGame_id()) == null && downloading.size() >= 3) {
                                    Toast.makeText(mContext, mContext.getString(R.string.gyzuidzc), Toast.LENGTH_SHORT).show();
                                } else {
                                    // Sends an analytics event with the game's name, type and
                                    // category before the task is touched.
                                    final Map<String, Object> map = new HashMap<>();
                                    map.put("gameName", bean.getGame_name());
                                    map.put("game_species_type1", String.valueOf(bean.getGame_species_type()));
                                    map.put("game_classify_names", bean.getGame_classify_type());
                                    MobclickAgent.onEventObject(mContext, "GameListDownload", map);


                                    // A task is created only when none was found for this game;
                                    // its tag is the game id so later binds can find it in
                                    // mListTask.
                                    if (mTask[0] == null) {
                                        PostRequest<File> request = OkGo.post(bean.getGama_url().getAndroid_url());
                                        request.headers("1", "1");
                                        request.params("1", "1", new boolean[0]);

                                        ((ViewHolder) holder).setTag(bean.getGame_id());// 与holder强绑定
                                        // save() writes the record to the download database so
                                        // updateData can restore it later; extra1 and extra2 keep
                                        // the game name and thumbnail with it.
                                        mTask[0] = OkDownload.request(bean.getGame_id(), request)
                                                .extra1(bean.getGame_name())
                                                .extra2(bean.getGame_image().getThumb())
                                                .save()
                                                .fileName(apkFileName(bean.getGame_name())) // 需要指定文件名
                                                .register(new ListDownloadListener(bean.getGame_id(), (ViewHolder) holder))
                                                .register(new LogDownloadListener());
                                        ((ViewHolder) holder).setTask(mTask[0]);
                                    }
                                    // Toggles by current status: not started, paused or failed
                                    // starts; downloading pauses; finished opens, installs or
                                    // downloads again. WAITING has no case and leaves the task as
                                    // it is.
                                    switch (mTask[0].progress.status) {
                                        case Progress.NONE:
                                            mTask[0].start();
                                            break;
                                        case Progress.PAUSE:
                                            mTask[0].start();
                                            break;
                                        case Progress.LOADING:
                                            mTask[0].pause();
                                            break;
                                        case Progress.ERROR:
                                            mTask[0].start();
                                            break;
                                        case Progress.FINISH:
                                            // An installed APK is launched by its package name;
                                            // otherwise an APK present in the install folder is
                                            // installed; otherwise the file is gone and the
                                            // download restarts.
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
                                    ((ViewHolder) holder).refresh(mTask[0].progress);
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


            // The "image" type shows a static picture and hides the video preview; otherwise the
            // preview shows the image if set, else the video thumbnail.
            if ("image".equals(gameinfo_bg_type)) {
                ImageLoaderUtils.displayCornersx(mContext, ((ViewHolder) holder).gamePic, bean.getImage(), R.mipmap.game_icon);
                ((ViewHolder) holder).mPrepareView.setVisibility(View.GONE);
                ((ViewHolder) holder).gamePic.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolder) holder).mPrepareView.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).gamePic.setVisibility(View.GONE);
                if (TextUtils.isEmpty(bean.getImage())) {
                    ImageLoaderUtils.displayRound(mContext, ((ViewHolder) holder).thumbImage, bean.getGame_video_thumb(), R.mipmap.zhan_banner);

                } else {
                    ImageLoaderUtils.displayRound(mContext, ((ViewHolder) holder).thumbImage, bean.getImage(), R.mipmap.zhan_banner);
                }

            }


            ((ViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                // This listener replaces any item-view listener set in the ViewHolder constructor,
                // so a tap on the row opens the game detail screen instead of reaching
                // mOnItemClickListener.
                @Override
                public void onClick(View view) {
                    // 游戏详情
                    GameDetailActivity.startAction(mContext, bean.getGame_id(), bean.getGame_name());

                }
            });
            ((ViewHolder) holder).gamePic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 游戏详情
                    GameDetailActivity.startAction(mContext, bean.getGame_id(), bean.getGame_name());

                }
            });

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Each view type maps to its own layout: topic header, shared bottom layout, or game card.
        if (viewType == HEADER_ITEM) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_topic_details_top, viewGroup, false);
            return new HeaderViewHolder(view);
        } else if (viewType == FOOTER_ITEM) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_bottom, viewGroup, false);
            return new FooterViewHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_topic_details_01, viewGroup, false);
            return new ViewHolder(view);
        }


    }

    /**
     * Both listeners must be set before holders are created, because the ViewHolder constructor
     * attaches click handling only when the listener is already present.
     */
    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.mOnItemChildClickListener = onItemChildClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Removes, from every task OkDownload holds, the listener registered under that task's tag,
     * which is the tag ListDownloadListener is created with during binding, so the tasks stop
     * updating holders.
     */
    public void unRegister() {
        Map<String, DownloadTask> taskMap = OkDownload.getInstance().getTaskMap();
        for (DownloadTask task : taskMap.values()) {
            task.unRegister(createTag(task));
        }
    }

    /**
     * Stores the number and rebinds every row.
     */
    public void update(int i) {
        num = i;
        notifyDataSetChanged();
    }

    /**
     * Rebuilds mListTask from the download database: TYPE_ALL takes every record, TYPE_FINISH the
     * finished ones and TYPE_ING the running ones. Any other value keeps the previous list. Rows
     * are not rebound here.
     */
    public void updateData(int i) {
        type = i;
        if (type == TYPE_ALL) {
            List<Progress> all = DownloadManager.getInstance().getAll();
            mListTask = OkDownload.restore(all);
        }
        if (type == TYPE_FINISH) {
            List<Progress> finished = DownloadManager.getInstance().getFinished();
            mListTask = OkDownload.restore(finished);
        }
        if (type == TYPE_ING) {
            List<Progress> downloading = DownloadManager.getInstance().getDownloading();
            mListTask = OkDownload.restore(downloading);
        }
    }

    /**
     * Replaces the contents of the same list in place; the first and last entries of the new list
     * are shown as header and footer.
     */
    public void update(List<HomeListBean.ListBeanX.ProjectGameslistBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * Game card holder that also keeps the tag and task it is bound to, which ListDownloadListener
     * reads to decide whether progress still belongs to this card.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView gameIcon;
        ImageView gamePic;
        TextView gameName;
        View lineTop;
        TextView discount;
        View lineBottom;
        TextView gameType;
        TextView download;
        TextView gameDesc;
        TextView desc;
        LinearLayout welfareLayout;
        LinearLayout videoLayout;
        RelativeLayout downloadLayout;
        ProgressBar progressBar;
        private DownloadTask task;
        private String tag;
        public int mPosition;
        public FrameLayout mPlayerContainer;
        public PrepareView02 mPrepareView;
        ImageView thumbImage;


        public ViewHolder(View itemView) {
            super(itemView);
            gameIcon = itemView.findViewById(R.id.img_gameIcon);
            gamePic = itemView.findViewById(R.id.img_gamePic);
            gameName = itemView.findViewById(R.id.tv_gameName);
            discount = itemView.findViewById(R.id.tv_discount);
            gameType = itemView.findViewById(R.id.tv_gameType);
            download = itemView.findViewById(R.id.tv_download);
            gameDesc = itemView.findViewById(R.id.tv_gameDesc);
            desc = itemView.findViewById(R.id.tv_desc);
            welfareLayout = itemView.findViewById(R.id.ll_welfare);
            videoLayout = itemView.findViewById(R.id.ll_video);
            lineTop = itemView.findViewById(R.id.v_lineTop);
            lineBottom = itemView.findViewById(R.id.v_lineBottom);
            downloadLayout = itemView.findViewById(R.id.rl_download);
            progressBar = itemView.findViewById(R.id.pro);
            mPlayerContainer = itemView.findViewById(R.id.player_container);
            mPrepareView = itemView.findViewById(R.id.prepare_view);
            // The thumbnail sits inside the preview view, so it is looked up there rather than in
            // itemView.
            thumbImage = mPrepareView.findViewById(R.id.thumb);
            itemView.setTag(this);
            if (mOnItemChildClickListener != null) {
                // 播放控制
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

        /**
         * Taps on the player container go to the child listener, any other view to the item
         * listener, both with the position saved at bind time.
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
         * Maps the status to button text and the fraction to the progress bar.
         */
        public void refresh(Progress progress) {
            switch (progress.status) {
                case Progress.NONE:


                    download.setText("下载");
                    break;
                case Progress.PAUSE:
                    download.setText("继续");
                    break;
                case Progress.ERROR:
                    download.setText("继续");
                    break;
                case Progress.LOADING:
                    download.setText("暂停");
                    break;
                case Progress.WAITING:
                    download.setText("等待");
                    break;
                // FINISH with neither the app installed nor the APK in the install folder means
                // the file is gone: the task is removed together with its file and mListTask is
                // reloaded, so the game shows as a fresh download.
                case Progress.FINISH:
                    if (ApkUtils.isAvailable(mContext, new File(progress.filePath))) {
                        download.setText("打开");
                    } else {
                        if (FileUtil.fileIsExists(Configuration.getInstallGamePath() + progress.fileName)) {
                            download.setText("安装");
                        } else {
                            download.setText("下载");
                            getTask().remove(true);
                            updateData(type);
                        }
                    }
                    break;
            }

            // The bar runs from 0 to 10000 for finer steps than percent; a fraction of 0.4567
            // gives 4567.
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
     * Listener bound to one holder; its tag is the object given to the constructor, which is the
     * game id or the task tag.
     */
    private class ListDownloadListener extends DownloadListener {
        private ViewHolder holder;

        ListDownloadListener(Object obj, ViewHolder viewHolder) {
            super(obj);
            holder = viewHolder;
        }

        @Override
        public void onError(Progress progress) {
            Throwable throwable = progress.exception;
            if (throwable != null) throwable.printStackTrace();
        }

        @Override
        public void onProgress(Progress progress) {
            // Compared with ==, so only the same String object set on the holder matches; once the
            // holder is bound to another tag, updates from this task no longer reach it.
            if (tag == holder.getTag())
                holder.refresh(progress);
        }

        @Override
        public void onFinish(File file, Progress progress) {
            // On finish the task list is reloaded and the APK is handed to the installer at once.
            updateData(type);
            ApkUtils.installApk(mContext, file);
        }

        @Override
        public void onRemove(Progress progress) {
        }

        @Override
        public void onStart(Progress progress) {
        }
    }

    /**
     * Header holder with the top image and two description views, one per topic style.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        ImageView topImage;
        TextView welfareDesc;
        TextView welfareDescSecond;


        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            topImage = itemView.findViewById(R.id.img_top);
            welfareDesc = itemView.findViewById(R.id.tv_welfareDesc);
            welfareDescSecond = itemView.findViewById(R.id.tv_welfareDesc01);
        }
    }

    /**
     * Footer holder whose bottom layout is made visible on every bind.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder {

        LinearLayout bottomLayout;

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            bottomLayout = itemView.findViewById(R.id.ll_bottom);

        }
    }


}
