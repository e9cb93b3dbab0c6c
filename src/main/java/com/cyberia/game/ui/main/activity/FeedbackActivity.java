/*
 * Feedback screen where the user toggles report categories, picks a game, attaches pictures and
 * enters text and contact details, then confirms to send it through the presenter. startAction
 * puts a game id and name in the intent; initView reads them, builds the hint text and wires the
 * picture grid. Picked pictures and game choices return through onActivityResult, which updates
 * mListPic, gameId and the hint. Submit gathers the selected categories and fields and checks two
 * required inputs. It calls submitFeedback only from the confirm dialog, and submitTradeSuccess
 * then shows a toast and closes the screen.
 */
package com.cyberia.game.ui.main.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.StrictMode;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.game.R;
import com.cyberia.game.bean.GameAnswerInfo;
import com.cyberia.game.bean.SelectGameInfo;
import com.cyberia.game.interfaces.CommonCallBack;
import com.cyberia.game.interfaces.OnCallBackListener;
import com.cyberia.game.interfaces.PictureCallBack;
import com.cyberia.game.ui.main.adapter.UploadPicAdapter;
import com.cyberia.game.ui.main.presenter.FeedbackPresenter;
import com.cyberia.game.ui.manager.contract.FeedbackSubmitContract;
import com.cyberia.game.util.DeviceUtil;
import com.cyberia.game.util.DialogUtil;
import com.cyberia.game.util.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：应用反馈
 */
public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackSubmitContract.View {
    @BindView(R.id.back_img)
    TextView back_img;
    @BindView(R.id.title_text)
    TextView title_text;

    /**
     * Each ll_ row is the click target and the tv_ inside it holds the toggle state. onViewClicked
     * flips the text view's selected flag, and submit reads those flags to build the category
     * list.
     */
    @BindView(R.id.ll_sq)
    LinearLayout llSq;
    @BindView(R.id.tv_sq)
    TextView tvSq;
    @BindView(R.id.ll_fd)
    LinearLayout llFd;
    @BindView(R.id.tv_fd)
    TextView tvFd;
    @BindView(R.id.ll_bd)
    LinearLayout llBd;
    @BindView(R.id.tv_bd)
    TextView tvBd;
    @BindView(R.id.ll_bt)
    LinearLayout llBt;
    @BindView(R.id.tv_bt)
    TextView tvBt;
    @BindView(R.id.ll_qt)
    LinearLayout llQt;
    @BindView(R.id.tv_qt)
    TextView tvQt;
    @BindView(R.id.ll_bl)
    LinearLayout llBl;
    @BindView(R.id.tv_bl)
    TextView tvBl;
    @BindView(R.id.ll_qfbq)
    LinearLayout llQfbq;
    @BindView(R.id.tv_qfbq)
    TextView tvQfbq;
    @BindView(R.id.ll_eykf)
    LinearLayout llEykf;
    @BindView(R.id.tv_eykf)
    TextView tvEykf;
    @BindView(R.id.ll_wfaz)
    LinearLayout llWfaz;
    @BindView(R.id.tv_wfaz)
    TextView tvWfaz;

    /**
     * Contact fields are read only on submit; ed_qq must be non-empty, ed_phone may be empty.
     */
    @BindView(R.id.ed_qq)
    EditText ed_qq;
    @BindView(R.id.comment_edit)
    EditText comment_edit;
    @BindView(R.id.ed_phone)
    EditText ed_phone;
    @BindView(R.id.bt_tijiao)
    Button bt_tijiao;
    @BindView(R.id.v_xian)
    View v_xian;
    /**
     * Placeholder shown while no picture is attached; it swaps visibility with rv whenever the
     * picture list changes.
     */
    @BindView(R.id.ll_selectPic)
    LinearLayout ll_selectPic;
    @BindView(R.id.ll_selgame)
    LinearLayout ll_selgame;
    @BindView(R.id.tv_game)
    TextView tv_game;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_phone_type)
    TextView tv_phone_type;

    /**
     * phone and qq start empty and are overwritten from the text fields each time submit is
     * pressed.
     */
    String gameName; //游戏名称
    String phone = "";//联系电话
    String qq = "";

    /**
     * Shows the picture-source dialog and opens a picker based on the type it reports. Type 1
     * opens the image gallery, type 2 opens the camera, and any other value does nothing. Both
     * paths use request code 189, so their results arrive in the same onActivityResult branch. The
     * remaining count is taken from mListPic at call time: with 3 pictures attached, the gallery
     * allows 9-3 = 6 more and the camera 5-3 = 2.
     */
    private void showPictureView() {
        DialogUtil.showPictureDialogView(mContext,true, new PictureCallBack() {
            @Override
            public void getCallBack(int type) {
                if (type == 1) {
                    PictureSelector.create(FeedbackActivity.this)
                            .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                            .theme(R.style.picture_default_style)
                            .maxSelectNum(9-mListPic.size())// 最大图片选择数量
                            .minSelectNum(1)// 最小选择数量
                            .imageSpanCount(4)// 每行显示个数
                            .selectionMode(PictureConfig.MULTIPLE)
                            .previewImage(false)
                            .previewVideo(false)
                            .enablePreviewAudio(false)
                            .isCamera(false)
                            .isZoomAnim(true)  // 图片列表点击 缩放效果 默认true
                            .enableCrop(false)// 是否裁剪
                            .isCompress(true)// 是否压缩

                            .synOrAsy(true)//同步true或异步false 压缩 默认同步

                            .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                            .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                            .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                            .isGif(false)// 是否显示gif图片
                            .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                            .circleDimmedLayer(false)// 是否圆形裁剪
                            .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                            .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                            .openClickSound(false)// 是否开启点击声音
                            .minimumCompressSize(100)// 小于100kb的图片不压缩
                            .forResult(189);//结果回调onActivityResult code
                } else if (type == 2) {
                    PictureSelector.create(FeedbackActivity.this)
                            .openCamera(PictureMimeType.ofAll())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                            .theme(R.style.picture_default_style)
                            .maxSelectNum(5-mListPic.size())// 最大图片选择数量
                            .minSelectNum(1)// 最小选择数量

                            .selectionMode(PictureConfig.MULTIPLE)
                            .previewImage(false)
                            .previewVideo(false)
                            .enablePreviewAudio(false)
                            .isCamera(false)
                            .enableCrop(false)// 是否裁剪
                            .isCompress(true)// 是否压缩

                            .synOrAsy(true)//同步true或异步false 压缩 默认同步

                            .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                            .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                            .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                            .isGif(true)// 是否显示gif图片
                            .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                            .circleDimmedLayer(false)// 是否圆形裁剪
                            .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                            .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                            .openClickSound(false)// 是否开启点击声音
                            .previewEggs(false)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                            .minimumCompressSize(100)// 小于100kb的图片不压缩
                            .forResult(189);//结果回调onActivityResult code
                }
            }
        });
    }

    /**
     * Attached pictures, passed to UploadPicAdapter at construction and again through update after
     * each pick; its size also limits how many more the picker allows.
     */
    private UploadPicAdapter adapterPic;
    private List<LocalMedia> mListPic = new ArrayList<>();

    /**
     * NEW_TASK lets callers pass a non-activity context, and CLEAR_TOP closes any activities above
     * an existing instance in the task. The extra keys must match the ones read in initView.
     */
    public static void startAction(Context context, String gameid, String gameName) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("gameid",gameid);
        intent.putExtra("gameName",gameName);
        context.startActivity(intent);
    }
    /**
     * The pictures sent come from mListPic rather than from a parameter, and the last two
     * arguments passed are empty strings.
     */
    private void submitEvent(String gameid, String commentText, String phoneNum, String extStr, List<String> list, String type) {
        mPresenter.submitFeedback(gameid, commentText, mListPic, phoneNum, extStr, list, type, "","");

    }

    /**
     * Besides returning the layout id, sets the status bar to white.
     */
    @Override
    public int getLayoutId() {
        SetStatusBarColor(Color.parseColor("#FFFFFF"));
        return R.layout.act_feedback;
    }

    @SuppressLint("NewApi")
    @Override
    public void initView() {

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        title_text.setText(getString(R.string.gyyxfk));

        // Either extra may be absent and yield null; an empty or missing gameid selects the
        // generic hint below.
        gameName=getIntent().getStringExtra("gameName");
        gameId =getIntent().getStringExtra("gameid");
        tv_game.setText(gameName);
        // Any exception from reading the brand and model is swallowed, leaving the label's layout
        // text in place.
        try {
            tv_phone_type.setText(DeviceUtil.getPhoneBrand() + ' ' + DeviceUtil.getPhoneModel());
        } catch (Exception e) {
        }
        SpannableString spannableString =null;

        // With a game id, the hint embeds the game name between two string resources; without one,
        // a single generic resource is used.
        if(!TextUtils.isEmpty(gameId)){
            spannableString = new SpannableString(getString(R.string.yyqmsnzw)+ gameName + getString(R.string.yyyxzyddwt));
        }else {
            spannableString = new SpannableString(getString(R.string.yyqmszrjzydewt));
        }

        // The true flag makes 13 a dp size, applied over the whole hint independent of the edit
        // text's own text size.
        spannableString.setSpan(new AbsoluteSizeSpan(13, true), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//字体大小

        comment_edit.setHint(new SpannedString(spannableString));

        LinearLayoutManager mLayoutManager = new GridLayoutManager(this, 4);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(mLayoutManager);
        // The adapter reports events as a "type,position" string, so it must contain a comma and
        // two integers or parsing throws. Type 0 opens the picture source dialog. Type 1 re-checks
        // the adapter's list and shows rv when it is non-empty, otherwise the placeholder; for
        // example, "1,2" takes that branch.
        adapterPic = new UploadPicAdapter(this, mListPic, new OnCallBackListener() {
            @Override
            public void callBack(Object object) {
                String pos = (String) object;
                int type = Integer.parseInt(pos.split(",")[0]);
                Integer.parseInt(pos.split(",")[1]);
                if (type == 0) {
                    showPictureView();
                } else if (1 == type) {

                    if (adapterPic.mList.size() > 0) {
                        rv.setVisibility(View.VISIBLE);
                        ll_selectPic.setVisibility(View.GONE);
                    } else {
                        rv.setVisibility(View.GONE);
                        ll_selectPic.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
        rv.setAdapter(adapterPic);
    }

    @SuppressLint("MissingSuperCall")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored, leaving the pictures and the chosen game unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Pictures from either picker path are appended to those already attached. The
                // adapter then receives the whole list, and the grid or placeholder is shown by
                // its size.
                case 189:
                    //图片选择结果回调
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    mListPic.addAll(list);
                    adapterPic.update(mListPic);
                    if (adapterPic.mList.size() > 0) {
                        rv.setVisibility(View.VISIBLE);
                        ll_selectPic.setVisibility(View.GONE);
                    } else {
                        rv.setVisibility(View.GONE);
                        ll_selectPic.setVisibility(View.VISIBLE);
                    }

                    break;
                // Result from SelectGameActivity, expected under the "SelectGameInfo" extra; the
                // chosen id replaces gameId and the hint is rebuilt in the same game-specific form
                // as initView.
                case 1003:

                    SelectGameInfo.ListBean selectGameInfo= (SelectGameInfo.ListBean) data.getSerializableExtra("SelectGameInfo");
                    gameId=selectGameInfo.getGameid();
                    tv_game.setText(selectGameInfo.getGamename());
                    SpannableString spannableString = new SpannableString(getString(R.string.yyqmsnzw)+ selectGameInfo.getGamename() + getString(R.string.yyyxzyddwt));
                    spannableString.setSpan(new AbsoluteSizeSpan(13, true), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//字体大小
                    comment_edit.setHint(new SpannedString(spannableString));

                    break;
            }
        }
    }
/**
 * Set from the launch intent and replaced when a game is picked; it is sent as-is on submit, so it
 * can be null.
 */
String gameId;
    String commentText;

    /**
     * Category rows only flip selected state, and nothing is sent until bt_tijiao. The picture row
     * opens the same dialog as the adapter's add item, and the game row waits for request code
     * 1003.
     */
    @OnClick({R.id.back_img, R.id.ll_sq, R.id.ll_fd,  R.id.ll_bl,R.id.bt_tijiao,
R.id.ll_qfbq,R.id.ll_bd,R.id.ll_selgame,R.id.ll_bt,R.id.ll_qt,R.id.ll_eykf,R.id.ll_wfaz,R.id.ll_selectPic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.ll_sq:
                tvSq.setSelected(!tvSq.isSelected());
                break;

            case R.id.ll_fd:
                tvFd.setSelected(!tvFd.isSelected());
                break;

            case R.id.ll_bl:
                tvBl.setSelected(!tvBl.isSelected());
                break;
            case R.id.ll_qfbq:
                tvQfbq.setSelected(!tvQfbq.isSelected());
                break;
            case R.id.ll_bd:
                tvBd.setSelected(!tvBd.isSelected());
                break;
            case R.id.ll_bt:
                tvBt.setSelected(!tvBt.isSelected());
                break;
            case R.id.ll_qt:
                tvQt.setSelected(!tvQt.isSelected());
                break;
            case R.id.ll_eykf:
                tvEykf.setSelected(!tvEykf.isSelected());
                break;
            case R.id.ll_wfaz:
                tvWfaz.setSelected(!tvWfaz.isSelected());
                break;
            case R.id.ll_selgame:
                Intent intent = new Intent();
                intent.setClass(this, SelectGameActivity.class);
                startActivityForResult(intent, 1003);
                break;
            case R.id.ll_selectPic:
                showPictureView();
                break;
            case R.id.bt_tijiao:
                // One label is added for each selected category, in this fixed order regardless of
                // tap order; with none selected, an empty list is still sent.
                ArrayList<String> list = new ArrayList<>();
                if (tvSq.isSelected()) {
                    list.add("色情内容");
                }

                if (tvFd.isSelected()) {
                    list.add("反动内容");
                }

                if (tvBd.isSelected()) {
                    list.add("携带病毒");
                }
                if (tvBt.isSelected()) {
                    list.add("含有不良插件");
                }
                if (tvQt.isSelected()) {
                    list.add("其他");
                }
                if (tvBl.isSelected()) {
                    list.add("暴力内容");
                }
                if (tvQfbq.isSelected()) {
                    list.add("侵犯版权");
                }
                if (tvEykf.isSelected()) {
                    list.add("恶意扣费");
                }
                if (tvWfaz.isSelected()) {
                    list.add("无法安装或启动");
                }

                // Inputs are trimmed, so text of only spaces counts as empty in the checks below.
                commentText = comment_edit.getText().toString().trim();
                phone= ed_phone.getText().toString().trim();

                qq= ed_qq.getText().toString().trim();
                // qq is checked before the comment, so when both are empty only the contact
                // message appears.
                if(TextUtils.isEmpty(qq)){
                    showShortToast(getString(R.string.yylxqqbnwk));
                    return;
                }
                if (TextUtils.isEmpty(commentText)) {
                    ToastUitl.showShort(mContext.getString(R.string.yyfknrbnwk));
                    return;
                }
                // Nothing is sent unless the user confirms. list is the local built above, while
                // gameId, commentText, phone and qq are read from the fields at confirm time.
                DialogUtil.showEnsureDialogView(mContext, getString(R.string.yyqrtjwtfk), new CommonCallBack() {
                    @Override
                    public void getCallBack() {
                        submitEvent(gameId, commentText,phone,qq,list,"game");
                    }
                });

                break;


        }
    }

    /**
     * Contract callback for a successful submit: shows a toast and closes the screen.
     */
    @Override
    public void submitTradeSuccess(GameAnswerInfo gameAnswerInfo) {
        ToastUitl.showShort(getString(R.string.yyyjfkcg));
        finish();
    }


}
