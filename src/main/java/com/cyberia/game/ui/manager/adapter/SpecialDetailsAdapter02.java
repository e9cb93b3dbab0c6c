/*
 * Shows a topic page as a list with a header row, game rows and a footer row, and drives each
 * game's download, open or install button from locally stored download records. The constructor
 * loads those records into mListTask through updateData(TYPE_ALL), and onBindViewHolder matches
 * them to games by game id. A click creates a task when none is found, and then moves it between
 * start, pause, install and open according to its status. ListDownloadListener and
 * ViewHolder.refresh keep the button label and progress bar in step with the task, and unRegister
 * detaches the listeners again.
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
import com.cyberia.game.interfaces.OnCallBackListener;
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

public class SpecialDetailsAdapter02 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Filters for updateData: the full set of stored downloads, only finished ones, or only
     * running ones.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_FINISH = 1;
    public static final int TYPE_ING = 2;
    /**
     * Restored download tasks, searched by game id on every bind; replaced whenever updateData
     * runs.
     */
    private List<DownloadTask> mListTask;
    /**
     * The very list the caller passed in, not a copy, so addData also grows the caller's list, and
     * that list must be mutable.
     */
    private List<HomeListBean.ListBeanX.ProjectGameslistBean> mList;
    private int num = 0;
    private String gameinfo_bg_type = "";
    private static final int HEADER_ITEM = 2;//头布局
    private static final int CONTENT_ITEM = 0;//内容布局
    private static final int FOOTER_ITEM = 1;//底部布局
    private int mFooterCount = 1;//底部数量
    private int mHeaderCount = 1;//头部数量
    private Context mContext;
    /**
     * Source of the header row's description, style and top image.
     */
    HomeListBean.ListBeanX headerBean;
    /**
     * Receives the row position when the gift button is tapped on a gift that has not yet been
     * received.
     */
    OnCallBackListener callBackListener;
    /**
     * Last filter given to updateData, reused by refresh and onFinish so a reload keeps the same
     * filter.
     */
    private int type;

    /**
     * Loads every stored download record straight away, so mListTask is set before the first bind.
     */
    public SpecialDetailsAdapter02(Context context, HomeListBean.ListBeanX headerBean, String gameinfo_bg_type, List<HomeListBean.ListBeanX.ProjectGameslistBean> mList, OnCallBackListener callBackListener) {
        this.mContext = context;
        this.headerBean = headerBean;
        this.gameinfo_bg_type = gameinfo_bg_type;
        this.mList = mList;
        this.callBackListener = callBackListener;
        updateData(TYPE_ALL);
    }

    /**
     * Appends to the shared list and rebinds every row, including the header and footer.
     */
    public void addData(List<HomeListBean.ListBeanX.ProjectGameslistBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * For tasks created in this class the tag is the game id, which is what bind compares against.
     */
    private String createTag(DownloadTask task) {
        return task.progress.tag;
    }

    /**
     * Turns both slash kinds into underscores so a game name cannot add directories; for example
     * "A/B" becomes "A_B.apk".
     */
    private static String apkFileName(String gameName) {
        return (gameName + ".apk").replace('/', '_').replace('\\', '_');
    }

    /**
     * The header and footer are not added on top of the list size; they take the first and last
     * positions of mList itself.
     */
    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 5 entries dataItemCount is 3: position 0 is the header, positions 1 to
        // 3 are content, and position 4 (at least 1 + 3) is the footer.
        int dataItemCount = mList.size() - mHeaderCount - mFooterCount;
        //头部View
        if (mHeaderCount != 0 && position < mHeaderCount) {
            return HEADER_ITEM;//头部类型
        }
        //底部View
        else if (mFooterCount != 0 && position >= (mHeaderCount + dataItemCount)) {
            return FOOTER_ITEM;
        }
        //内容View
        else {
            return CONTENT_ITEM;
        }
    }

    /**
     * Game rows read mList.get(position) directly, so entries at index 0 and at the last index are
     * never drawn as games.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder mViewHolder, final int mPosition) {
        if (mViewHolder instanceof HeaderViewHolder) {
            HeaderViewHolder holder = (HeaderViewHolder) mViewHolder;
            // Style "2" shows welfareDesc and other styles show welfareDescExtra; whichever one is
            // picked is hidden again when the description is empty.
            if ("2".equals(headerBean.getStyle())) {
                holder.welfareDesc.setVisibility(View.VISIBLE);
                holder.welfareDescExtra.setVisibility(View.GONE);
                if (!StringUtil.isEmpty(headerBean.getDesc())) {
                    holder.welfareDesc.setVisibility(View.VISIBLE);
                    holder.welfareDesc.setText(headerBean.getDesc());
                } else {
                    holder.welfareDesc.setVisibility(View.GONE);
                }
            } else {
                holder.welfareDesc.setVisibility(View.GONE);
                holder.welfareDescExtra.setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(headerBean.getDesc())) {
                    holder.welfareDescExtra.setVisibility(View.VISIBLE);
                    holder.welfareDescExtra.setText(headerBean.getDesc());
                } else {
                    holder.welfareDescExtra.setVisibility(View.GONE);
                }
            }
            // The top image is loaded only when a URL is given; otherwise the view is hidden so a
            // recycled header shows no old image.
            if (!StringUtil.isEmpty(headerBean.getTop_image())) {
                holder.topImage.setVisibility(View.VISIBLE);
                ImageLoaderUtils.displayCornersno(mContext, holder.topImage, headerBean.getTop_image());
            } else {
                holder.topImage.setVisibility(View.GONE);
            }
        } else if (mViewHolder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) mViewHolder;
            // Forced visible on every bind because the footer holder may be reused.
            footerViewHolder.bottomLayout.setVisibility(View.VISIBLE);
        } else if (mViewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) mViewHolder;
            // The type line drops the first character of the classify string with substring(1), so
            // that string needs at least one character, and it adds the player count.
            final HomeListBean.ListBeanX.ProjectGameslistBean game = mList.get(mPosition);
            holder.mPosition = mPosition;
            //加载图片
            ImageLoaderUtils.displayCorners(mContext, holder.gameIcon, game.getGame_image().getThumb(), R.mipmap.game_icon);
            //游戏名
            holder.gameName.setText(game.getGame_name());
            //游戏类型+人气值
            holder.gameType.setText(game.getGame_classify_type().substring(1, game.getGame_classify_type().length()) + " 丨 " + game.getHowManyPlay() + "人在玩");
            //游戏简介
            String desc = game.getIntroduction();
            if (!StringUtil.isEmpty(desc)) {
                holder.gameDesc.setText(desc);
                holder.gameDesc.setVisibility(View.VISIBLE);
                holder.welfareLayout.setVisibility(View.GONE);
            } else {
                holder.welfareLayout.setVisibility(View.VISIBLE);
                holder.gameDesc.setVisibility(View.GONE);
                // A null game_desc becomes an empty string so split below cannot throw.
                final String str = game.getGame_desc() == null ? "" : game.getGame_desc();
                //加号拆分字段
                String[] array = str.split("\\+");
                // Splitting "" gives one empty part, so an empty description skips this branch and
                // falls through to the clearing branch further down.
                if (array != null && array.length > 1) {
                    holder.welfareLayout.removeAllViews();
                    for (int i = 0, k = array.length; i < k; i++) {
                        TextView text = new TextView(mContext);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, 0, DisplayUtil.dip2px(6), 0);
                        text.setLayoutParams(layoutParams);
                        text.setSingleLine(true);
                        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                        text.setText(array[i]);
                        text.setEllipsize(TextUtils.TruncateAt.END);
                        // Tag colours repeat every three parts; "a+b+c+d" gives four tags coloured
                        // first, second, third, then the first colour again.
                        if (i % 3 == 0) {
                            text.setTextColor(Color.parseColor("#FF4200"));
                        } else if (i % 3 == 1) {
                            text.setTextColor(Color.parseColor("#75D100"));
                        } else {
                            text.setTextColor(Color.parseColor("#2893FF"));
                        }
                        holder.welfareLayout.addView(text);
                    }
                } else if (!StringUtil.isEmpty(str)) {
                    TextView text = new TextView(mContext);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    text.setPadding(DisplayUtil.dip2px(5), DisplayUtil.dip2px(3), DisplayUtil.dip2px(5), DisplayUtil.dip2px(3));
                    text.setLayoutParams(layoutParams);
                    text.setSingleLine(true);
                    text.setBackgroundResource(R.drawable.text_yuan_lv);
                    text.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                    text.setText(str);
                    text.setBackgroundResource(R.drawable.text_yuan_lv);
                    // Alpha 40 out of 255 makes the pill background faint behind the text.
                    text.getBackground().setAlpha(40);
                    holder.welfareLayout.removeAllViews();
                    holder.welfareLayout.addView(text);
                } else {
                    // Cleared so a recycled row does not keep another game's tags.
                    holder.welfareLayout.removeAllViews();
                }
            }
            //下载按钮处理
            final DownloadTask[] task = {null};
            // Species types 2 and 3 show the discount times ten, so 0.5 is passed as "5.0". A
            // discount of exactly 1 hides the badge, and getDiscount must not be null here,
            // because the comparison unboxes it.
            switch (game.getGame_species_type()) {//按游戏类型显示折扣
                case 1:
                    holder.discountLayout.setVisibility(View.GONE);
                    break;
                case 2:
                    Float ss2 = game.getDiscount();
                    if (ss2 != 1) {
                        holder.discountText.setText(StringUtil.getSingleDouble2(ss2 * 10 + ""));
                        holder.discountLayout.setVisibility(View.VISIBLE);
                    } else {
                        holder.discountText.setText("");
                        holder.discountLayout.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    Float ss3 = game.getDiscount();
                    if (ss3 != 1) {
                        holder.discountText.setText(StringUtil.getSingleDouble2(ss3 * 10 + ""));
                        holder.discountLayout.setVisibility(View.VISIBLE);
                    } else {
                        holder.discountText.setText("");
                        holder.discountLayout.setVisibility(View.GONE);
                    }
                    break;
            }
            //设置按钮文字
            String tag = "";
            // Species 3 has no download: a click opens the web game page for logged-in users and
            // the login screen for everyone else.
            if (game.getGame_species_type() == 3) {
                holder.downloadButton.setText(mContext.getString(R.string.yybegin));
                holder.downloadLayout.setOnClickListener(new OnNoDoubleClickListener() {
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
                try {
                    // task is a one-element array so the click listener can replace the found task
                    // with a new one later. The loop leaves task[0] set only on the entry whose
                    // tag equals the game id, and nulls it after every miss.
                    if (mListTask.size() > 0)
                        for (int i = 0; i < mListTask.size(); i++) {
                            task[0] = mListTask.get(i);
                            tag = createTag(task[0]);
                            if (tag.equals(game.getGame_id())) {
                                break;
                            } else {
                                task[0] = null;
                                continue;
                            }
                        }
                    // tag still holds the last tag checked, so equality here means the loop broke
                    // on a match and task[0] is not null.
                    if (tag.equals(game.getGame_id())) {
                        // Registered again on every bind; the holder's tag decides whether
                        // ListDownloadListener updates this row.
                        task[0].register(new ListDownloadListener(tag, holder)).register(new LogDownloadListener());
                        holder.setTag(tag);
                        holder.setTask(task[0]);
                        holder.refresh(task[0].progress);
                    } else {
                        // Resets a recycled row so it shows no progress from a different game.
                        holder.setTag(null);
                        holder.setTask(null);
                        holder.downloadButton.setText("下载");
                        holder.progressBar.setProgress(0);
                    }
                    holder.downloadLayout.setOnClickListener(new OnNoDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {//判断下载状态
                            List<Progress> list = DownloadManager.getInstance().getDownloading();
                            // Refuses to start a new download when this game has no stored record
                            // and three or more downloads are already running; a game that already
                            // has a record can still be toggled.
                            if (DownloadManager.getInstance().get(game.getGame_id()) == null && list.size() >= 3) {//目前最大支持3个同时下载
                                ToastUitl.showShort(mContext.getString(R.string.gyzuidzc));
                            } else {
                                // Sends an analytics event with the game name, species and
                                // classify string before acting on the click.
                                Map<String, Object> map = new HashMap<>();
                                map.put("gameName", game.getGame_name());
                                map.put("game_species_type1", String.valueOf(game.getGame_species_type()));
                                map.put("game_classify_names", game.getGame_classify_type());
                                MobclickAgent.onEventObject(mContext, "GameListDownload", map);
                                // Creates the task with the game id as its tag, saves it with a
                                // file name built by apkFileName, and attaches the same two
                                // listeners used on bind.
                                if (task[0] == null) {//初始化task
                                    PostRequest request = OkGo.post(game.getGama_url().getAndroid_url()).headers("1", "1").params("1", "1");
                                    holder.setTag(game.getGame_id());
                                    task[0] = OkDownload.request(game.getGame_id(), request)
                                            .extra1(game.getGame_name())
                                            .extra2(game.getGame_image().getThumb())
                                            .save().fileName(apkFileName(game.getGame_name())).register(new ListDownloadListener(game.getGame_id(), holder)).register(new LogDownloadListener());
                                    holder.setTask(task[0]);
                                }
                                // A click toggles the state: NONE, PAUSE or ERROR start the task
                                // and LOADING pauses it. WAITING has no case, so the click only
                                // refreshes the row.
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
                                    // A finished task opens the app when isAvailable accepts the
                                    // file, installs it when the file exists under the install
                                    // path, and otherwise downloads it again.
                                    case Progress.FINISH:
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
                                }
                                // Updates the label and progress at once instead of waiting for a
                                // listener callback.
                                holder.refresh(task[0].progress);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            holder.giftName.setText(game.getPackname());
            holder.giftContent.setText(game.getPackcontent());
            holder.useDesc.setText(game.getUse_desc());
            // Received gifts show a copy button and the rest show a receive button; each case also
            // sets its own background.
            if (game.isIsreceived()) {
                holder.receiveButton.setText("复制");
                holder.receiveButton.setBackgroundResource(R.drawable.botton_yuan_blue);
            } else {
                holder.receiveButton.setBackgroundResource(R.drawable.botton_yuan_huang);
                holder.receiveButton.setText("领取");
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GameDetailActivity.startAction(mContext, game.getGame_id(), game.getGame_name());
                }
            });
            holder.receiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the gift card for received gifts; otherwise hands this bind-time
                    // position to the callback, which uses it to receive the gift.
                    if (game.isIsreceived()) {
                        StringUtil.copyContents(mContext,game.getCard(),"复制成功");
                    } else {
                        callBackListener.callBack(mPosition);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Chooses the header, footer or game row layout from the type returned by getItemViewType.
        if (viewType == HEADER_ITEM) {
            //头布局
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_topic_details_top, parent, false);
            return new SpecialDetailsAdapter02.HeaderViewHolder(view);
        } else if (viewType == FOOTER_ITEM) {
            //底部布局
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_bottom, parent, false);
            return new SpecialDetailsAdapter02.FooterViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_special_details_02, parent, false);
            return new SpecialDetailsAdapter02.ViewHolder(view);
        }
    }

    /**
     * Only the description view chosen by the header's style is shown at a time.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            topImage = (ImageView) itemView.findViewById(R.id.img_top);
            welfareDesc = (TextView) itemView.findViewById(R.id.tv_welfareDesc);
            welfareDescExtra = (TextView) itemView.findViewById(R.id.tv_welfareDesc01);
        }

        ImageView topImage;// 顶部图片
        TextView welfareDesc; // style 为 2 时显示的描述
        TextView welfareDescExtra;// 其他 style 时显示的描述
    }

    //底部布局尾巴
    class FooterViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the bottom layout that bind makes visible.
         */
        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            bottomLayout = (LinearLayout) itemView.findViewById(R.id.ll_bottom);
        }

        LinearLayout bottomLayout;//底部布局
    }

    /**
     * Stores the number and rebinds all rows.
     */
    public void update(int i) {
        num = i;
        notifyDataSetChanged();
    }

    /**
     * Reloads mListTask from the stored records without notifying the list; rows see the new tasks
     * on their next bind.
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
     * Replaces the list reference itself, so any later addData appends to this new list.
     */
    public void update(List<HomeListBean.ListBeanX.ProjectGameslistBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Holds one game row's views plus the download task and tag currently bound to it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView gameIcon;// 列表图标。
        TextView gameName;//游戏游戏名称，默认黑色。
        TextView discountText;//折扣
        TextView gameType;// 游戏类型+在玩人数。
        TextView gameDesc;// 游戏简介，这个需要验证是否有值。
        TextView downloadButton;//下载、游玩、预约，
        LinearLayout discountLayout;// 游戏信息-折扣
        RelativeLayout downloadLayout;// 游戏信息-游戏下载
        LinearLayout welfareLayout;// 游戏信息-游戏福利
        ProgressBar progressBar;//进度条
        TextView giftName, giftContent, useDesc, receiveButton;//礼包名称，礼包内容,使用说明，复制、领取

        /**
         * Position from the last bind.
         */
        public int mPosition;

        public ViewHolder(View itemView) {
            super(itemView);
            gameIcon = itemView.findViewById(R.id.img_gameIcon);
            gameName = itemView.findViewById(R.id.tv_gameName);
            discountText = itemView.findViewById(R.id.tv_discount);
            gameType = itemView.findViewById(R.id.tv_gameType);
            downloadButton = itemView.findViewById(R.id.tv_download);
            gameDesc = itemView.findViewById(R.id.tv_gameDesc);
            discountLayout = itemView.findViewById(R.id.ll_discount);
            welfareLayout = itemView.findViewById(R.id.ll_welfare);
            itemView.findViewById(R.id.v_lineTop);
            itemView.findViewById(R.id.v_lineBottom);
            downloadLayout = itemView.findViewById(R.id.rl_download);
            progressBar = itemView.findViewById(R.id.pro);
            // Puts the holder on its own item view.
            itemView.setTag(this);
            giftName = itemView.findViewById(R.id.tv_giftName);
            giftContent = itemView.findViewById(R.id.tv_giftContent);
            receiveButton = itemView.findViewById(R.id.tv_receive);
            useDesc = itemView.findViewById(R.id.tv_desc);
        }

        /**
         * Task shown by this row, or null when the game has no download; set during bind or on the
         * first click.
         */
        private DownloadTask task;

        public DownloadTask getTask() {
            return task;
        }

        /**
         * 实现关系绑定
         */
        public void setTask(DownloadTask task) {
            this.task = task;
        }

        /**
         * Game id of the bound task; ListDownloadListener compares it to its own tag to decide
         * whether to redraw.
         */
        private String tag;

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        /**
         * Sets the button label from the task status. Progress fraction runs from 0 to 1 and is
         * scaled to 0 to 10000, so 0.4567 draws as 4567.
         */
        public void refresh(Progress progress) {
            switch (progress.status) {
                case Progress.NONE:
                    downloadButton.setText("下载");
                    break;
                case Progress.WAITING:
                    downloadButton.setText("等待");
                    break;
                case Progress.LOADING:
                    downloadButton.setText("暂停");
                    break;
                case Progress.PAUSE:
                    downloadButton.setText("继续");
                    break;
                case Progress.ERROR:
                    // 出错后显示继续，由用户点击重新开始下载
                    downloadButton.setText("继续");
                    break;
                case Progress.FINISH:
                    // Same three checks as the click handler, so the label always matches what the
                    // next click will do.
                    if (ApkUtils.isAvailable(mContext, new File(progress.filePath))) {
                        downloadButton.setText("打开");
                    } else {
                        if (FileUtil.fileIsExists(Configuration.getInstallGamePath() + progress.fileName)) {
                            downloadButton.setText("安装");
                        } else {
                            //删除数据库
                            downloadButton.setText("下载");
                            // The finished record has no file left, so the task is removed and
                            // mListTask reloaded with the current filter; the next bind then shows
                            // a fresh download.
                            getTask().remove(true);
                            updateData(type);
                        }
                    }
                    break;
            }
            progressBar.setMax(10000);
            progressBar.setProgress((int) (progress.fraction * 10000));
        }
    }

    /**
     * Forwards progress to one row; it holds that holder, so it keeps it until unRegister detaches
     * it.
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
            // Reference comparison: the row redraws only while its tag is the very String object
            // given to this listener, so a holder reused for a different game stops getting this
            // task's updates.
            if (tag == holder.getTag()) {
                holder.refresh(progress);
            }
        }

        @Override
        public void onError(Progress progress) {
            Throwable throwable = progress.exception;
            if (throwable != null)
                throwable.printStackTrace();
        }

        @Override
        public void onFinish(File file, Progress progress) {
            // Reloads tasks with the current filter, then starts installing the downloaded file.
            updateData(type);
            ApkUtils.installApk(mContext, file);
        }

        @Override
        public void onRemove(Progress progress) {
        }
    }

    /**
     * Unregisters, for every task, the listeners stored under the task's own tag, so tasks stop
     * holding listeners that reference view holders.
     */
    public void unRegister() {
        Map<String, DownloadTask> map = OkDownload.getInstance().getTaskMap();
        for (DownloadTask task : map.values()) {
            task.unRegister(createTag(task));
        }
    }
}
