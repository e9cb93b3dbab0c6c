/*
 * Screen for entering a trade listing and sending it through TradeSubmitPresenter: chosen game and
 * xh account, server text, price, title, optional content and second password, and at least three
 * screenshots. It starts empty, or pre-filled from a TradeDetailInfo extra for editing. Game and
 * account lists arrive through getGameListSuccess and getXHListSuccess and are shown in picker
 * dialogs; the gameListRequested and xhListRequested flags decide whether a result is only cached
 * or also opens its picker. On submit the form is validated, then submitEvent queues the pictures
 * and lubanPic compresses local files one by one while passing http URLs straight into
 * uploadedUrls. showUploadProgress asks for a phone verification code, uploads the compressed
 * files in sequence and calls submitTrade, and the presenter answers through submitTradeSuccess or
 * submitTradeFail.
 */
package com.cyberia.game.ui.main.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.baseapp.BaseApplication;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.bean.ObjectInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.TradeDetailInfo;
import com.cyberia.game.bean.TradeSubmitSuccessInfo;
import com.cyberia.game.bean.VerifyCodeInfo;
import com.cyberia.game.bean.XHUserNameInfo;
import com.cyberia.game.interfaces.CommonCallBack;
import com.cyberia.game.interfaces.FileCallBack;
import com.cyberia.game.interfaces.GameInfoCallBack;
import com.cyberia.game.interfaces.ImageUrlCallBack;
import com.cyberia.game.interfaces.OnCallBackListener;
import com.cyberia.game.interfaces.PhoneCodeCallBack;
import com.cyberia.game.interfaces.PictureCallBack;
import com.cyberia.game.interfaces.StringCallBack;
import com.cyberia.game.interfaces.XHUserNameCallBack;
import com.cyberia.game.ui.main.adapter.PictureAdapter;
import com.cyberia.game.ui.manager.contract.TradeSubmitContract;
import com.cyberia.game.ui.manager.presenter.TradeSubmitPresenter;
import com.cyberia.game.util.CirclePercentView;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.util.DialogUtil;
import com.cyberia.game.util.GlideEngine;
import com.cyberia.game.util.VerCodeInputView;
import com.luck.picture.lib.PictureSelector;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * View side of TradeSubmitContract; mPresenter comes from BaseActivity and reports back through
 * the contract callbacks below.
 */
public class TradeSubmitActivity extends BaseActivity<TradeSubmitPresenter> implements TradeSubmitContract.View {
    @BindView(R.id.game_text)
    TextView gameText;
    @BindView(R.id.select_game_parent)
    RelativeLayout selectGameParent;
    @BindView(R.id.game_qf_edit)
    EditText gameQfEdit;
    @BindView(R.id.poundage_text)
    TextView poundageText;
    @BindView(R.id.xh_username_text)
    TextView xhUsernameText;
    @BindView(R.id.select_xh_parent)
    RelativeLayout selectXhParent;
    @BindView(R.id.price_edit)
    EditText priceEdit;
    @BindView(R.id.title_edit)
    EditText titleEdit;
    @BindView(R.id.content_edit)
    EditText contentEdit;
    @BindView(R.id.second_pwd_edit)
    EditText secondPwdEdit;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.cpv)
    CirclePercentView cpv;
    @BindView(R.id.ll_zi)
    LinearLayout ll_zi;
    @BindView(R.id.tv_beizhu)
    TextView tv_beizhu;
    @BindView(R.id.tv_tishi)
    TextView tv_tishi;
    @BindView(R.id.tv_tishis)
    TextView tv_tishis;
    @BindView(R.id.ll_selectPic)
    LinearLayout ll_selectPic;
    @BindView(R.id.noScrollgridview)
    GridView noScrollgridview;

    /**
     * Shows selectedPaths in the grid, is capped at 5 pictures in initView, and reports deletions
     * back through setComm.
     */
    PictureAdapter pictureAdapter;
    // 手续费
    private float poundage = 0.05f;

    /**
     * Created lazily by showLoadingDialog and then reused for every later message.
     */
    private ProgressDialog mProgressDialog;
    /**
     * An empty string means no game is chosen yet, and the submit check refuses to go on. Picking
     * a different game clears xhUsername and xhAlias.
     */
    String gameId = "";
    /**
     * Account value sent with submitTrade. It is empty until picked from the list or pre-filled in
     * edit mode, and submit stops while it is empty.
     */
    String xhUsername = "";
    /**
     * Display text for the chosen account only; in edit mode the label falls back to xhUsername
     * when this is empty.
     */
    String xhAlias = "";

    /**
     * Cache of the latest list result; null until the first success callback, and the pickers
     * treat null and empty the same way.
     */
    List<GameInfo.GameListBean> gameList = null;
    List<XHUserNameInfo.XhListBean> xhList = null;

    /**
     * Set the first time a picker is opened while its cache is empty. From then on, every list
     * result also opens that picker, and a later empty cache shows a toast instead of requesting
     * again.
     */
    boolean gameListRequested = false;
    boolean xhListRequested = false;

    /**
     * Countdown and resend button of whichever verification dialog was built last.
     * countdownRunnable writes to this field, so building a new dialog moves the countdown to the
     * new button.
     */
    TextView codeButton;
    DialogPlus submitDialog;
    DialogPlus uploadDialog;
    /**
     * Non-null only when the screen was started with an existing trade; it switches showData into
     * edit mode.
     */
    TradeDetailInfo tradeInfo;
    /**
     * Token from the most recent code request. It is passed with the typed code to checkPhoneCode
     * and replaced on every resend.
     */
    String verifyToken = "";

    /**
     * Final image URL array for submitTrade, rebuilt on each submit. lubanPic appends
     * http-prefixed picks first and uploads are appended afterwards, so existing URLs come before
     * new ones whatever the grid order.
     */
    JSONArray uploadedUrls = new JSONArray();
    /**
     * Every picture shown in the grid, as a compressed local path or a URL. Its size decides the
     * minimum-3 check, the picker's remaining room and the add-slot position.
     */
    ArrayList<String> selectedPaths = new ArrayList<>();
    /**
     * Compressed local files waiting for upload, in selection order. lubanPic fills it and
     * showUploadProgress reads it by index 0 to 4.
     */
    ArrayList<String> uploadedPaths = new ArrayList<>();
    /**
     * Work queue for lubanPic, consumed from the front with one item removed per finished step.
     */
    ArrayList<String> pendingPaths = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.act_trade_submit;
    }

    @Override
    @SuppressLint("NewApi")
    public void initView() {
        // The back action in the title bar simply closes the screen, and the form contents are
        // discarded.
        showTitle(getString(R.string.yywymh), new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        // 一些文字的变化
        SpannableString tishi = new SpannableString(getString(R.string.yywxtsshxx));
        // Colors the first five characters of the hint string in #FF802F. setSpan needs the string
        // to have at least five characters, or it throws.
        ForegroundColorSpan colorSpan_tishi = new ForegroundColorSpan(Color.parseColor("#FF802F"));
        tishi.setSpan(colorSpan_tishi, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_tishi.setText(tishi);
        // Same treatment for the note text, coloring its first three characters.
        SpannableString beizhu = new SpannableString(getString(R.string.yywxtsshms));
        ForegroundColorSpan colorSpan_beizhu = new ForegroundColorSpan(Color.parseColor("#FF802F"));
        beizhu.setSpan(colorSpan_beizhu, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_beizhu.setText(beizhu);
        ll_zi.setVisibility(View.GONE);
        // 判断是否关闭了交易
        if (DataUtil.getIsCloseTrade(mContext)) {
            submitBtn.setClickable(false);
            submitBtn.setText(getString(R.string.yycjqjfj));
            submitBtn.setTextSize(12);
            submitBtn.setTextColor(mContext.getResources().getColor(R.color.color_3));
            submitBtn.setBackgroundResource(R.drawable.gray_shape_bg);
        }
        // Prefetches the game list so the first tap on the game row can open the picker at once.
        // gameListRequested is still false here, so this result is only cached.
        mPresenter.getSelfGameList(false, new Pagination(1, 1000));
        pictureAdapter = new PictureAdapter(mContext, true);
        // The grid holds at most 5 pictures; the maxSelectNum limits in showPictureView keep
        // selectedPaths within the same cap.
        pictureAdapter.setMaxPics(5);
        // Delete callback from the adapter: obj is the index of the removed picture. Unboxing it
        // to int makes remove(int) drop by position; remove(Object) would look for an Integer
        // value in a list of strings and remove nothing.
        pictureAdapter.setComm(new OnCallBackListener() {
            @Override
            public void callBack(Object obj) {

                int index = (int) obj;
                selectedPaths.remove(index);
                // With no pictures left, the large add-picture area comes back and the grid hides.
                if (selectedPaths.size() == 0) {
                    ll_selectPic.setVisibility(View.VISIBLE);
                    noScrollgridview.setVisibility(View.GONE);
                } else {
                    ll_selectPic.setVisibility(View.GONE);
                    noScrollgridview.setVisibility(View.VISIBLE);
                }
                pictureAdapter.setSelectPaths(selectedPaths);
                // Resize the grid to the new item count after each change to the list.
                StringUtil.setGridViewHeightBasedOnChildren(noScrollgridview, pictureAdapter.getCount());
            }
        });
        noScrollgridview.setAdapter(pictureAdapter);
        noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position just past the last picture is the add slot and opens the picker.
                // Any other position previews selectedPaths starting at the tapped picture, e.g.
                // tapping position 1 of 3 opens the second image.
                if (position == selectedPaths.size()) {
                    // 选择图片
                    showPictureView();
                } else {
                    ImagePreview
                            .getInstance()
                            .setContext(TradeSubmitActivity.this)
                            .setIndex(position)
                            .setImageList(selectedPaths)
                            .setEnableDragClose(true)
                            .setShowCloseButton(true)
                            .start();
                }
            }
        });
        // Live payout preview. Above 5, the fee is 5% of the price but at least 5, and the
        // remainder times 10 is shown: 100 gives a fee of 5, leaves 95, shows 950; 200 gives a fee
        // of 10, leaves 190, shows 1900; 50 gives 2.5, so the fee is 5, leaves 45, shows 450. A
        // price of 5 or less shows the fixed yylptb text, and unparsable input leaves the previous
        // text in place.
        priceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String input = editable.toString().trim();
                if (!StringUtil.isEmpty(input)) {
                    try {
                        float price = StringUtil.getSingleDouble(input);
                        if (price > 5) {
                            float sxf = price * poundage;
                            if (sxf > 5) {
                                price = price - sxf;
                            } else {
                                price = price - 5;
                            }
                            float points = 10 * price;
                            poundageText.setText(points + getString(R.string.yyptb));
                        } else {
                            poundageText.setText(getString(R.string.yylptb));
                        }
                    } catch (Exception e) {
                    }
                } else {
                    // Clearing the field also clears the preview.
                    poundageText.setText("");
                }
            }
        });
        // Must run after pictureAdapter is created, because edit mode pushes the existing
        // screenshots into the adapter. It also runs after the price watcher is attached, so the
        // pre-filled price triggers that watcher too.
        showData();

        // Checks run in a fixed order and stop at the first failure with a toast. The order is
        // game, account, server, price present and at least 6, title present and at most 15
        // characters, then at least 3 pictures. Content and second password may be empty.
        submitBtn.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                String serverName = gameQfEdit.getText().toString().trim();
                String price = priceEdit.getText().toString().trim();
                String title = titleEdit.getText().toString().trim();
                String content = contentEdit.getText().toString().trim();
                String secondPwd = secondPwdEdit.getText().toString().trim();
                if (StringUtil.isEmpty(gameId)) {
                    showShortToast(getString(R.string.yyqxzxydyx));
                    return;
                }
                if (StringUtil.isEmpty(xhUsername)) {
                    showShortToast(getString(R.string.yyqxzxydxh));
                    return;
                }
                if (StringUtil.isEmpty(serverName)) {
                    showShortToast(getString(R.string.yyqsrxydxx));
                    return;
                }
                if (StringUtil.isEmpty(price)) {
                    showShortToast(getString(R.string.yyqsrcsjg));
                    return;
                }
                // Prices below 6 are refused, e.g. 5.9 stops here, while 6 passes.
                if (StringUtil.getSingleDouble(price) < 6) {
                    showShortToast(getString(R.string.yycsjgbdly));
                    return;
                }
                if (StringUtil.isEmpty(title)) {
                    showShortToast(getString(R.string.yyqsbtwz));
                    return;
                }
                if (title.length() > 15) {
                    showShortToast("标题最多15个字");
                    return;
                }
                // An empty selection and a selection of 1 or 2 get different messages, but both
                // stop submission.
                if (selectedPaths.size() == 0) {
                    showShortToast(getString(R.string.yyqscyxjt));
                    return;
                } else if (selectedPaths.size() < 3) {
                    showShortToast(getString(R.string.yyqxzjt));
                    return;
                }
                // The trimmed values are handed along and captured by the upload and submit
                // callbacks, so later edits to the fields do not affect this submit.
                submitEvent(serverName, price, title, content, secondPwd);
            }
        });
        // setOnClickListener makes a View clickable again, so the closed-trade lock has to be
        // applied once more after the listener is registered.
        if (DataUtil.getIsCloseTrade(mContext)) {
            submitBtn.setClickable(false);
        }
    }

    private void setData(int index, float value) {
    }

    @Override
    public void getGameListSuccess(GameInfo gameInfo) {
        // Always refreshes the cache, but opens the picker only once the user has asked for it
        // while the cache was empty.
        this.gameList = gameInfo.getGame_list();
        if (gameListRequested) {
            showGameListData();
        }
    }

    @Override
    public void getXHListSuccess(XHUserNameInfo result) {
        // Same rule for accounts. This also fires after every game choice, because choosing a game
        // re-requests the account list.
        this.xhList = result.getXh_list();
        if (xhListRequested) {
            showXHUserNameListData();
        }
    }

    /**
     * Opens the game picker from the cache. If the cache is empty, it requests once and lets
     * getGameListSuccess open the picker; a second empty attempt shows the yynhmwgyx toast.
     */
    private void showGameListData() {
        if (this.gameList != null && this.gameList.size() > 0) {
            DialogUtil.showSelectGameListDialogView(mContext, this.gameList, new GameInfoCallBack() {
                @Override
                public void getCallBack(GameInfo.GameListBean gameListBean) {
                    // Choosing a different game invalidates the selected account, so username,
                    // alias and label are reset; picking the same game again keeps them.
                    if (!gameListBean.getGame_id().equals(gameId)) {
                        xhUsername = "";
                        xhAlias = "";
                        xhUsernameText.setText(getString(R.string.yyselect));
                    }
                    gameId = gameListBean.getGame_id();
                    gameText.setText(gameListBean.getGame_name());
                    gameText.setTextColor(getResources().getColor(R.color.black));
                    // Refreshes the account list for the new game. If xhListRequested is already
                    // true, the result opens the account picker directly.
                    mPresenter.getSelfXhUserNameList(false, gameId, new Pagination(1, 999));
                }
            });
        } else {
            if (!gameListRequested) {
                gameListRequested = true;
                mPresenter.getSelfGameList(true, new Pagination(1, 100));
            } else {
                showShortToast(getString(R.string.yynhmwgyx));
            }
        }
    }

    /**
     * Account picker with the same cache-or-request rule as the game picker, requested for the
     * current gameId.
     */
    private void showXHUserNameListData() {
        if (this.xhList != null && this.xhList.size() > 0) {
            DialogUtil.showSelectXHListDialogView(mContext, this.xhList, new XHUserNameCallBack() {
                @Override
                public void getCallBack(XHUserNameInfo.XhListBean xhListBean) {
                    // The username is what submitTrade sends; the alias is only displayed on the
                    // row.
                    xhUsername = xhListBean.getXh_username();
                    xhAlias = xhListBean.getXh_alias();
                    xhUsernameText.setText(xhAlias);
                    xhUsernameText.setTextColor(getResources().getColor(R.color.black));
                }
            });
        } else {
            if (!xhListRequested) {
                xhListRequested = true;
                mPresenter.getSelfXhUserNameList(true, gameId, new Pagination(1, 999));
            } else {
                showShortToast(getString(R.string.yyzwxhlb));
            }
        }
    }

    /**
     * Hides the spinner, posts a String event on the default EventBus for its subscribers, then
     * closes the screen.
     */
    @Override
    public void submitTradeSuccess(TradeSubmitSuccessInfo result) {
        hideLoadingDialog();
        showShortToast(getString(R.string.yysjtjcgshz));
        EventBus.getDefault().post("交易成功");
        finish();
    }

    @Override
    public void submitTradeFail(String msg) {
        // The form stays open with every field intact, so the user can tap submit again.
        showShortToast(msg);
        hideLoadingDialog();
    }

    @SuppressLint("MissingSuperCall")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 189 is handled, matching forResult(189) in both picker branches; a
        // cancelled pick is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 189:
                    // 图片选择
                    if (PictureSelector.obtainMultipleResult(data).size() > 0) {
                        for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                            // getCompressPath is read because the picker runs with
                            // isCompress(true); the new paths are appended after any pictures
                            // already chosen.
                            String path = PictureSelector.obtainMultipleResult(data).get(i).getCompressPath();
                            selectedPaths.add(path);
                        }
                        ll_selectPic.setVisibility(View.GONE);
                        noScrollgridview.setVisibility(View.VISIBLE);
                        pictureAdapter.setSelectPaths(selectedPaths);
                        StringUtil.setGridViewHeightBasedOnChildren(noScrollgridview, pictureAdapter.getCount());
                    }
                    break;
            }
        }
    }


    /**
     * 显示图片选择菜单
     */
    private void showPictureView() {
        // The dialog reports 2 for the camera branch and 1 for the gallery branch, and other
        // values do nothing. Both branches allow at most 5 minus the current count, e.g. 3 chosen
        // leaves room for 2, and return to onActivityResult with code 189.
        DialogUtil.showPictureDialogView(mContext, true, new PictureCallBack() {
            @Override
            public void getCallBack(int index) {
                switch (index) {
                    case 2:
                        // 拍照
                        PictureSelector.create(TradeSubmitActivity.this)
                                .openCamera(0)
                                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                .theme(R.style.picture_default_style)// 动态自定义相册主题
                                .maxSelectNum(5 - selectedPaths.size())// 最大图片选择数量
                                .minSelectNum(1)// 最小选择数量
                                .selectionMode(2)// 多选 or 单选
                                .previewImage(false)// 是否可预览图片
                                .previewVideo(false)// 是否可预览视频
                                .enablePreviewAudio(false) // 是否可播放音频
                                .isCamera(false)// 是否显示拍照按钮
                                .enableCrop(false)// 是否裁剪
                                .isCompress(true)// 是否压缩
                                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                                .withAspectRatio(1, 1)
                                .hideBottomControls(false)//是否显示uCrop工具栏，默认不显示
                                .isGif(false)// 是否显示gif图片
                                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                                .circleDimmedLayer(false)// 是否圆形裁剪
                                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                                .openClickSound(false)// 是否开启点击声音
                                .previewEggs(false)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .forResult(189);
                        // Without this break the camera branch would fall through and also open
                        // the gallery.
                        break;
                    case 1:
                        // 从相册里面取
                        PictureSelector.create(TradeSubmitActivity.this)
                                .openGallery(1)
                                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                .theme(R.style.picture_default_style)// 动态自定义相册主题
                                .maxSelectNum(5 - selectedPaths.size())// 最大图片选择数量
                                .minSelectNum(1)// 最小选择数量
                                .imageSpanCount(4)// 每行显示个数
                                .selectionMode(2)// 多选 or 单选
                                .previewImage(false)// 是否可预览图片
                                .previewVideo(false)// 是否可预览视频
                                .enablePreviewAudio(false) // 是否可播放音频
                                .isCamera(false)// 是否显示拍照按钮
                                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                                .enableCrop(false)// 是否裁剪
                                .isCompress(true)// 是否压缩
                                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                                .withAspectRatio(1, 1)
                                .hideBottomControls(false)//是否显示uCrop工具栏，默认不显示
                                .isGif(false)// 是否显示gif图片
                                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                                .circleDimmedLayer(false)// 是否圆形裁剪
                                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                                .openClickSound(false)// 是否开启点击声音
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .forResult(189);
                        break;
                }
            }
        });

    }


    private void showData() {
        // Edit mode applies when the Intent carries a TradeDetailInfo. Fields, the price preview
        // and the existing screenshots are then pre-filled; otherwise the showJYXZView dialog is
        // shown with a callback that does nothing.
        tradeInfo = (TradeDetailInfo) getIntent().getSerializableExtra("tradeInfo");
        if (tradeInfo != null) {
            gameId = tradeInfo.getGame_info().getGame_id();
            xhUsername = tradeInfo.getXh_username();
            xhAlias = tradeInfo.getXh_alias();
            gameText.setText(tradeInfo.getGame_info().getGame_name());
            // The label shows the alias, or the username when there is no alias.
            xhUsernameText.setText(StringUtil.isEmpty(xhAlias) ? xhUsername : xhAlias);
            gameQfEdit.setText(tradeInfo.getServer_name());
            // Puts the cursor at the end of the pre-filled server text.
            gameQfEdit.setSelection(tradeInfo.getServer_name().length());
            priceEdit.setText(tradeInfo.getSell_price());
            try {
                // Same fee formula as the price watcher: a stored price of 120 gives a fee of 6,
                // leaves 114, and shows 1140.
                float price = StringUtil.getSingleDouble(tradeInfo.getSell_price());
                if (price > 5) {
                    float sxf = price * poundage;
                    if (sxf > 5) {
                        price = price - sxf;
                    } else {
                        price = price - 5;
                    }
                    float points = 10 * price;
                    poundageText.setText(points + getString(R.string.yyptb));
                } else {
                    poundageText.setText(getString(R.string.yylptb));
                }
            } catch (Exception e) {
            }
            titleEdit.setText(tradeInfo.getTitle());
            contentEdit.setText(tradeInfo.getContent());
            secondPwdEdit.setText(tradeInfo.getSecond_level_pwd());
            // Existing screenshots are added by their thumb value. Any entry starting with http is
            // later put straight into uploadedUrls by lubanPic, without compressing or uploading
            // it.
            List<TradeDetailInfo.GameScreenshotsBean> selectedPaths = tradeInfo.getGame_screenshots();
            for (int i = 0; i < selectedPaths.size(); i++) {
                this.selectedPaths.add(selectedPaths.get(i).getThumb());
            }
            // The grid is shown in edit mode whatever the number of screenshots.
            ll_selectPic.setVisibility(View.GONE);
            noScrollgridview.setVisibility(View.VISIBLE);
            pictureAdapter.setSelectPaths(this.selectedPaths);
            StringUtil.setGridViewHeightBasedOnChildren(noScrollgridview, pictureAdapter.getCount());
        } else {
            DialogUtil.showJYXZView(mContext, new CommonCallBack() {
                @Override
                public void getCallBack() {
                }
            });
        }
        // The toast fires when the title reaches exactly 15 characters. The submit check
        // separately rejects titles longer than 15.
        titleEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // 文字改变时触发
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                // 文字改变之前触发
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 文字改变之后触发
                if (s.length() == 15) {
                    showShortToast("标题最多15个字");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removes queued countdown ticks so the Runnable stops reposting itself and no longer
        // touches a dialog view after the screen is gone.
        super.onDestroy();
        handler.removeCallbacks(countdownRunnable);
        if (countdownRunnable != null)
            countdownRunnable = null;
    }

    /**
     * Builds a non-cancelable verification dialog that requests a code when it opens and again
     * from the resend button, and calls callBack once checkPhoneCode reports success. Here
     * getMobile is used as verifyToken exactly as received, unlike showUploadProgress.
     */
    public void showSubmitDialogView(Context context, CommonCallBack callBack) {
        submitDialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.dialog_submit))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setBackgroundColorResId(context.getResources().getColor(R.color.transparent))
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        View view = submitDialog.getHolderView();
        TextView titleText = (TextView) view.findViewById(R.id.title_text);
        TextView ensureText = (TextView) view.findViewById(R.id.ensure_text);
        codeButton = (TextView) view.findViewById(R.id.tv_title_text);
        TextView cancelText = (TextView) view.findViewById(R.id.cancel_text);
        VerCodeInputView verCodeInputView = (VerCodeInputView) view.findViewById(R.id.viv_yzm);
        String mobile_no = DataUtil.getMemberInfo(BaseApplication.getAppContext()).getMobile();
        // An 11-character number shows only its last four characters, positions 7 to 10, in the
        // prompt. Any other length gets the generic prompt with no digits.
        if (mobile_no.length() == 11) {
            mobile_no = mobile_no.substring(7, 11);
            titleText.setText(context.getString(R.string.gyyxn) + mobile_no + context.getString(R.string.gysjfyzm));
        } else {
            titleText.setText(context.getString(R.string.gysjfyzms));
        }
        DataRequestUtil.getInstance(mContext).getVerifyCode("1", "06", new PhoneCodeCallBack() {
            @Override
            public void getCallBack(VerifyCodeInfo result) {
                // Restarts the countdown from 60. Removing queued ticks first keeps a single chain
                // running; otherwise two chains would each take a second off per second.
                countdown = 60;
                handler.removeCallbacks(countdownRunnable);
                countdownRunnable.run();
                verifyToken = result.getMobile();
            }
        });
        // Resend requests a fresh code and restarts the countdown. The runnable disables the
        // button until the count reaches zero.
        codeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DataRequestUtil.getInstance(mContext).getVerifyCode("1", "06", new PhoneCodeCallBack() {
                    @Override
                    public void getCallBack(VerifyCodeInfo result) {
                        countdown = 60;
                        handler.removeCallbacks(countdownRunnable);
                        countdownRunnable.run();
                        verifyToken = result.getMobile();
                    }
                });
            }
        });
        ensureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty code or one shorter than 6 characters is refused locally, before any
                // network call.
                String code = verCodeInputView.getEditContent();
                if (TextUtils.isEmpty(code)) {
                    showShortToast(getString(R.string.simon_qsryzm));
                    return;
                } else if (code.length() < 6) {
                    showShortToast(getString(R.string.gyyzmbzq));
                    return;
                }
                // Only the success path is handled here, and it hands control back to the caller
                // through callBack.
                DataRequestUtil.getInstance(mContext).checkPhoneCode(verifyToken, code, new StringCallBack() {
                    @Override
                    public void getCallBack(String result) {
                        callBack.getCallBack();
                    }
                });
            }
        });
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only dismisses the dialog; a countdown already running keeps ticking on
                // this dialog's button.
                submitDialog.dismiss();
            }
        });
        submitDialog.show();
    }

    /**
     * Resets all per-submit state so a retry starts fresh, and queues every selected picture. The
     * verification and upload dialog opens only after lubanPic has worked through the whole queue.
     */
    private void submitEvent(String serverName, String price, String title, String content, String secondPwd) {
        uploadedPaths.clear();
        pendingPaths.clear();
        uploadedUrls = new JSONArray();
        pendingPaths.addAll(selectedPaths);
        lubanPic(new PictureCallBack() {
            @Override
            public void getCallBack(int mposition) {
                showUploadProgress(serverName, price, title, content, secondPwd);
            }
        });
    }

    /**
     * Created while the activity is constructed on the main thread, so ticks run on the main
     * looper where touching views is allowed.
     */
    Handler handler = new Handler() {
    };

    /**
     * Seconds left before resend is enabled again; every code response resets it to 60.
     */
    int countdown = 60;
    // 创建一个倒计时的任务
    Runnable countdownRunnable = new Runnable() {
        // Each tick takes one off, shows the remaining seconds and reposts itself after 1000 ms.
        // Starting at 60, the first run shows 59s and 0s appears 59 seconds later; the next tick
        // restores the label and re-enables the button.
        @Override
        public void run() {
            try {
                if (countdown > 0) {
                    countdown--;
                    codeButton.setEnabled(false);
                    codeButton.setText(countdown + "s");
                    // 每隔1秒执行一次任务
                    handler.postDelayed(countdownRunnable, 1000);
                } else {
                    // 倒计时结束，恢复按钮状态
                    codeButton.setText(getString(R.string.gysbdyzm));
                    codeButton.setEnabled(true);
                }
            } catch (Exception e) {
            }
        }
    };

    /**
     * Works through pendingPaths strictly one item at a time from the front. The next item starts
     * only inside the previous completion, and callBack fires once when the queue is empty.
     * Example: [http A, local B, local C] ends with uploadedUrls = [A] and uploadedPaths holding
     * the compressed B and C, in that order.
     */
    private void lubanPic(PictureCallBack callBack) {
        // An empty queue completes immediately, without touching either list.
        if (pendingPaths.size() == 0) {
            callBack.getCallBack(0);
            return;
        }
        // Entries that already start with http count as online, so they skip compression and
        // upload entirely.
        if (pendingPaths.get(0).startsWith("http")) {
            // 如果已经是在线图片了的话，就直接添加到图片集合
            uploadedUrls.put(pendingPaths.get(0).toString());
            pendingPaths.remove(0);
            if (pendingPaths.size() > 0) {
                lubanPic(callBack);
            } else {
                callBack.getCallBack(0);
            }
        } else {
            DataUtil.lubanPic(mContext, pendingPaths.get(0), new FileCallBack() {
                @Override
                public void getCallBack(String path) {
                    uploadedPaths.add(path);
                    // remove(0) drops the item just compressed; it is still at the front because
                    // only one item is ever in progress.
                    pendingPaths.remove(0);
                    if (pendingPaths.size() > 0) {
                        lubanPic(callBack);
                    } else {
                        callBack.getCallBack(0);
                    }
                }
            });
        }

    }

    /**
     * One dialog handles both steps. The confirm area asks for the phone code, and once
     * checkPhoneCode succeeds the progress area uploads uploadedPaths in order before submitTrade
     * is called with uploadedUrls. Each upload starts from the previous one's success, and any
     * failure shows its message and closes the dialog without submitting.
     */
    private void showUploadProgress(String serverName, String price, String title, String content, String secondPwd) {
        uploadDialog = DialogPlus.newDialog(mContext)
                .setContentHolder(new ViewHolder(R.layout.item_progress))
                .setBackgroundColorResId(getResources().getColor(R.color.transparent))
                .setGravity(Gravity.CENTER)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelable(false)
                .create();
        View holderView = uploadDialog.getHolderView();
        CirclePercentView progressView = holderView.findViewById(R.id.cpv);
        TextView progressText = holderView.findViewById(R.id.tv_tishi);
        LinearLayout llJindu = holderView.findViewById(R.id.ll_jindu);
        LinearLayout llQueRen = holderView.findViewById(R.id.rl_queren);
        TextView titleText = holderView.findViewById(R.id.title_text);
        TextView ensureText = holderView.findViewById(R.id.ensure_text);
        // Rebinding codeButton moves the shared countdown onto this dialog's button.
        codeButton = holderView.findViewById(R.id.tv_title_text);
        TextView cancelText = holderView.findViewById(R.id.cancel_text);
        VerCodeInputView verCodeInputView = holderView.findViewById(R.id.viv_yzm);
        // The dialog opens on the code-entry area; the progress area replaces it only after
        // verification passes.
        llQueRen.setVisibility(View.VISIBLE);
        llJindu.setVisibility(View.GONE);
        String mobile_no = DataUtil.getMemberInfo(BaseApplication.getAppContext()).getMobile();
        if (mobile_no.length() == 11) {
            mobile_no = mobile_no.substring(7, 11);
            titleText.setText(mContext.getString(R.string.gyyxn) + mobile_no + mContext.getString(R.string.gysjfyzm));
        } else {
            titleText.setText(mContext.getString(R.string.gysjfyzms));
        }
        DataRequestUtil.getInstance(mContext).getVerifyCode("1", "06", new PhoneCodeCallBack() {
            @Override
            public void getCallBack(VerifyCodeInfo result) {
                countdown = 60;
                handler.removeCallbacks(countdownRunnable);
                countdownRunnable.run();
                // verifyToken is derived from getMobile: the first 5 characters and the last one
                // are dropped, and the middle is passed to DataUtil.getFromBase64. The same
                // derivation is repeated for resends below.
                verifyToken = DataUtil.getFromBase64(result.getMobile().substring(5, result.getMobile().length() - 1));
            }
        });
        codeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DataRequestUtil.getInstance(mContext).getVerifyCode("1", "06", new PhoneCodeCallBack() {
                    @Override
                    public void getCallBack(VerifyCodeInfo result) {
                        countdown = 60;
                        handler.removeCallbacks(countdownRunnable);
                        countdownRunnable.run();
                        verifyToken = DataUtil.getFromBase64(result.getMobile().substring(5, result.getMobile().length() - 1));
                    }
                });
            }
        });
        // As in the other dialog, an empty code or one shorter than 6 characters stops before
        // checkPhoneCode.
        ensureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String code = verCodeInputView.getEditContent();
                if (TextUtils.isEmpty(code)) {
                    showShortToast(getString(R.string.simon_qsryzm));
                    return;
                } else if (code.length() < 6) {
                    showShortToast(getString(R.string.gyyzmbzq));
                    return;
                }
                DataRequestUtil.getInstance(mContext).checkPhoneCode(verifyToken, code, new StringCallBack() {
                    @Override
                    public void getCallBack(String result) {
                        // 开始上传图片
                        if (uploadedPaths.size() > 0) {
                            progressText.setText("正在上传第1张图");
                            llQueRen.setVisibility(View.GONE);
                            llJindu.setVisibility(View.VISIBLE);
                            DataRequestUtil.getInstance(mContext).uploadImagePublicOss(uploadedPaths.get(0), new ImageUrlCallBack() {
                                @Override
                                public void getCallBack(ObjectInfo mObjectInfo) {
                                    uploadedUrls.put(mObjectInfo.getImageUrl());
                                    // Progress after each finished upload depends on the total
                                    // count: 1 file goes to 100; 2 files give 50 then 100; 3 give
                                    // 40, 70, 100; 4 give 25, 50, 75, 100; 5 give 20, 40, 60, 80,
                                    // 100. Whichever level matches the total submits.
                                    if (uploadedPaths.size() == 1) {
                                        progressText.setText("上传完毕");
                                        progressView.setPercentage(100);
                                        // The spinner covers the presenter call;
                                        // submitTradeSuccess or submitTradeFail hides it.
                                        showLoadingDialog("请稍后，正在提交数据.....");
                                        mPresenter.submitTrade(gameId,
                                                xhUsername,
                                                serverName,
                                                StringUtil.getSingleDouble2(price),
                                                title,
                                                StringUtil.isEmpty(content) ? "" : content,
                                                StringUtil.isEmpty(secondPwd) ? "" : secondPwd,
                                                uploadedUrls);
                                        uploadDialog.dismiss();
                                    } else if (uploadedPaths.size() == 2) {
                                        progressView.setPercentage(50);
                                    } else if (uploadedPaths.size() == 3) {
                                        progressView.setPercentage(40);
                                    } else if (uploadedPaths.size() == 4) {
                                        progressView.setPercentage(25);
                                    } else if (uploadedPaths.size() == 5) {
                                        progressView.setPercentage(20);
                                    }
                                    // More files remain, so the second upload starts from inside
                                    // this callback.
                                    if (uploadedPaths.size() > 1) {
                                        progressText.setText("正在上传第2张图");
                                        DataRequestUtil.getInstance(mContext).uploadImagePublicOss(uploadedPaths.get(1), new ImageUrlCallBack() {
                                            @Override
                                            public void getCallBack(ObjectInfo mObjectInfo) {
                                                uploadedUrls.put(mObjectInfo.getImageUrl());
                                                if (uploadedPaths.size() == 2) {
                                                    progressText.setText("上传完毕");
                                                    progressView.setPercentage(100);
                                                    showLoadingDialog("请稍后，正在提交数据.....");
                                                    mPresenter.submitTrade(gameId,
                                                            xhUsername,
                                                            serverName,
                                                            StringUtil.getSingleDouble2(price),
                                                            title,
                                                            StringUtil.isEmpty(content) ? "" : content,
                                                            StringUtil.isEmpty(secondPwd) ? "" : secondPwd,
                                                            uploadedUrls);
                                                    uploadDialog.dismiss();
                                                } else if (uploadedPaths.size() == 3) {
                                                    progressView.setPercentage(70);
                                                } else if (uploadedPaths.size() == 4) {
                                                    progressView.setPercentage(50);
                                                } else if (uploadedPaths.size() == 5) {
                                                    progressView.setPercentage(40);
                                                }
                                                // A third file exists, so it uploads only after the
                                                // second succeeds.
                                                if (uploadedPaths.size() > 2) {
                                                    progressText.setText("正在上传第3张图");
                                                    DataRequestUtil.getInstance(mContext).uploadImagePublicOss(uploadedPaths.get(2), new ImageUrlCallBack() {
                                                        @Override
                                                        public void getCallBack(ObjectInfo mObjectInfo) {
                                                            uploadedUrls.put(mObjectInfo.getImageUrl());
                                                            if (uploadedPaths.size() == 3) {
                                                                progressText.setText("上传完毕");
                                                                progressView.setPercentage(100);
                                                                showLoadingDialog("请稍后，正在提交数据.....");
                                                                mPresenter.submitTrade(gameId,
                                                                        xhUsername,
                                                                        serverName,
                                                                        StringUtil.getSingleDouble2(price),
                                                                        title,
                                                                        StringUtil.isEmpty(content) ? "" : content,
                                                                        StringUtil.isEmpty(secondPwd) ? "" : secondPwd,
                                                                        uploadedUrls);
                                                                uploadDialog.dismiss();
                                                            } else if (uploadedPaths.size() == 4) {
                                                                progressView.setPercentage(75);
                                                            } else if (uploadedPaths.size() == 5) {
                                                                progressView.setPercentage(60);
                                                            }
                                                            // A fourth file exists; it uploads after the third
                                                            // succeeds.
                                                            if (uploadedPaths.size() > 3) {
                                                                progressText.setText("正在上传第4张图");
                                                                DataRequestUtil.getInstance(mContext).uploadImagePublicOss(uploadedPaths.get(3), new ImageUrlCallBack() {
                                                                    @Override
                                                                    public void getCallBack(ObjectInfo mObjectInfo) {
                                                                        uploadedUrls.put(mObjectInfo.getImageUrl());
                                                                        if (uploadedPaths.size() == 4) {
                                                                            progressView.setPercentage(100);
                                                                            uploadDialog.dismiss();
                                                                            progressText.setText("上传完毕");
                                                                            showLoadingDialog("请稍后，正在提交数据.....");
                                                                            mPresenter.submitTrade(gameId,
                                                                                    xhUsername,
                                                                                    serverName,
                                                                                    StringUtil.getSingleDouble2(price),
                                                                                    title,
                                                                                    StringUtil.isEmpty(content) ? "" : content,
                                                                                    StringUtil.isEmpty(secondPwd) ? "" : secondPwd,
                                                                                    uploadedUrls);
                                                                        } else if (uploadedPaths.size() == 5) {
                                                                            progressText.setText("正在上传第5张图");
                                                                            progressView.setPercentage(80);
                                                                        }
                                                                        // The fifth file is the last one possible, since the
                                                                        // pickers never allow more than five pictures.
                                                                        if (uploadedPaths.size() > 4) {
                                                                            DataRequestUtil.getInstance(mContext).uploadImagePublicOss(uploadedPaths.get(4), new ImageUrlCallBack() {
                                                                                        @Override
                                                                                        public void getCallBack(ObjectInfo mObjectInfo) {
                                                                                            uploadedUrls.put(mObjectInfo.getImageUrl());
                                                                                            progressText.setText("上传完毕");
                                                                                            if (uploadedPaths.size() == 5) {
                                                                                                progressView.setPercentage(100);
                                                                                                uploadDialog.dismiss();
                                                                                                showLoadingDialog("请稍后，正在提交数据.....");
                                                                                                mPresenter.submitTrade(gameId,
                                                                                                        xhUsername,
                                                                                                        serverName,
                                                                                                        StringUtil.getSingleDouble2(price),
                                                                                                        title,
                                                                                                        StringUtil.isEmpty(content) ? "" : content,
                                                                                                        StringUtil.isEmpty(secondPwd) ? "" : secondPwd,
                                                                                                        uploadedUrls);
                                                                                            }
                                                                                        }
                                                                                    },
                                                                                    new StringCallBack() {
                                                                                        // Upload failure shows the message and closes the
                                                                                        // dialog. uploadedUrls keeps the partial list until
                                                                                        // submitEvent rebuilds it on the next attempt.
                                                                                        @Override
                                                                                        public void getCallBack(String result) {
                                                                                            showLongToast(result);
                                                                                            uploadDialog.dismiss();
                                                                                        }
                                                                                    });
                                                                        }
                                                                    }
                                                                }, new StringCallBack() {
                                                                    @Override
                                                                    public void getCallBack(String result) {
                                                                        showLongToast(result);
                                                                        uploadDialog.dismiss();
                                                                    }
                                                                });
                                                            }
                                                        }
                                                    }, new StringCallBack() {
                                                        @Override
                                                        public void getCallBack(String result) {
                                                            showLongToast(result);
                                                            uploadDialog.dismiss();
                                                        }
                                                    });
                                                }
                                            }
                                        }, new StringCallBack() {
                                            @Override
                                            public void getCallBack(String result) {
                                                showLongToast(result);
                                                uploadDialog.dismiss();
                                            }
                                        });
                                    }
                                }
                            }, new StringCallBack() {
                                @Override
                                public void getCallBack(String result) {
                                    showLongToast(result);
                                    uploadDialog.dismiss();
                                }
                            });
                        } else {
                            // No local files are left, meaning every picture was already an http
                            // URL, so the trade is submitted straight away with the URLs collected
                            // by lubanPic.
                            llQueRen.setVisibility(View.VISIBLE);
                            llJindu.setVisibility(View.GONE);
                            showLoadingDialog("请稍后，正在提交数据.....");
                            mPresenter.submitTrade(gameId,
                                    xhUsername,
                                    serverName,
                                    StringUtil.getSingleDouble2(price),
                                    title,
                                    StringUtil.isEmpty(content) ? "" : content,
                                    StringUtil.isEmpty(secondPwd) ? "" : secondPwd,
                                    uploadedUrls);
                            uploadDialog.dismiss();
                        }
                    }
                });
            }
        });
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing here ends the attempt; the next tap on submit runs submitEvent again and
                // rebuilds every list.
                uploadDialog.dismiss();
            }
        });
        uploadDialog.show();
    }

    /**
     * ButterKnife routes taps on these three views here: the add-picture area and the two selector
     * rows.
     */
    @OnClick({R.id.select_game_parent, R.id.select_xh_parent, R.id.ll_selectPic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_selectPic:
                showPictureView();
                break;
            case R.id.select_game_parent:
                showGameListData();
                break;
            case R.id.select_xh_parent:
                showXHUserNameListData();
                break;
        }
    }

    /**
     * Pass null to start a new listing. A non-null trade is stored under the tradeInfo key and
     * read back with getSerializableExtra in showData for editing.
     */
    public static void startAction(Context context, TradeDetailInfo tradeInfo) {
        Intent intent = new Intent(context, TradeSubmitActivity.class);
        intent.putExtra("tradeInfo", tradeInfo);
        context.startActivity(intent);
    }

    /**
     * Keeps one spinner dialog and only updates its message on later calls. It is cancelable, so a
     * back press hides it.
     */
    final void showLoadingDialog(String msg) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        mProgressDialog.setMessage(msg);
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    /**
     * Does nothing when showLoadingDialog has never created the dialog.
     */
    private void hideLoadingDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }
}
