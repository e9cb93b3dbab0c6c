/*
 * Collects a feedback report made of free text, phone model, game name, phone and QQ contact,
 * along with up to five pictures, and hands it to the presenter. Pictures come from a dialog that
 * opens either the gallery or the camera through PictureSelector with request code 189.
 * onActivityResult appends the returned media to mListPic, which the grid adapter also received at
 * construction, and switches between the grid and the empty placeholder. The submit button checks
 * the fields in a fixed order, asks for confirmation, then calls submitEvent. The presenter
 * reports success through submitTradeSuccess, which closes the host activity.
 */
package com.cyberia.game.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseFragment;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.game.R;
import com.cyberia.game.bean.GameAnswerInfo;
import com.cyberia.game.interfaces.CommonCallBack;
import com.cyberia.game.interfaces.OnCallBackListener;
import com.cyberia.game.interfaces.PictureCallBack;
import com.cyberia.game.ui.main.adapter.UploadPicAdapter;
import com.cyberia.game.ui.main.presenter.FeedbackPresenter;
import com.cyberia.game.ui.manager.contract.FeedbackSubmitContract;
import com.cyberia.game.util.DialogUtil;
import com.cyberia.game.util.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class GameFeedbacksFragment extends BaseFragment<FeedbackPresenter> implements FeedbackSubmitContract.View{
    @BindView(R.id.ed_rr)
    EditText ed_rr;
    /**
     * Trimmed snapshots of the form fields, refreshed on each submit tap. They are kept as fields
     * so the confirmation callback reads the values that are current when the user confirms.
     */
    String feedbackContent;
    @BindView(R.id.ed_phone)
    EditText ed_phone;
    String phone="";
    @BindView(R.id.ed_qq)
    EditText ed_qq;
    String qq="";
    @BindView(R.id.tv_phone_type)
    EditText tv_phone_type;
    String phoneType="";
    @BindView(R.id.tv_game)
    EditText  tv_game;
    String gameName="";
    @BindView(R.id.ll_selectPic)
    LinearLayout ll_selectPic;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.bt_tijiao)
    Button bt_tijiao;

    private UploadPicAdapter adapterPic;
    /**
     * Pictures chosen so far, in selection order. Each picker result is appended, and the
     * remaining quota of 5 minus size limits the next pick. The same list object is handed to
     * UploadPicAdapter in initView and to the presenter on submit.
     */
    private List<LocalMedia> mListPic=new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.feedbaks_fragment;
    }

    /**
     * Shows the source dialog and launches the matching picker. fileType 1 opens the gallery for
     * images only, 2 opens the camera, and any other value starts nothing. Both launches use
     * request code 189, which onActivityResult matches.
     */
    private void showPictureView() {

            DialogUtil.showPictureDialogView(mContext, true, new PictureCallBack() {
                @Override
                public void getCallBack(int fileType) {
                    switch (fileType) {
                        // Gallery pick allows several images, at least 1, up to the remaining
                        // quota; for example, with 3 pictures held it allows 5 - 3 = 2.
                        case 1:
                            // 相册选图
                            PictureSelector.create(GameFeedbacksFragment.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                    .theme(R.style.picture_default_style)// 动态自定义相册主题
                                    .maxSelectNum(5-mListPic.size())// 最大图片选择数量 int
                                    .minSelectNum(1)// 最小选择数量 int
                                    .imageSpanCount(4)// 每行显示个数 int
                                    // 多选
                                    .selectionMode(PictureConfig.MULTIPLE)
                                    .previewImage(false)// 是否可预览图片 true or false
                                    .previewVideo(false)// 是否可预览视频 true or false
                                    .enablePreviewAudio(false) // 是否可播放音频 true or false
                                    .isCamera(false)// 是否显示拍照按钮 true or false
                                    .isZoomAnim(true)// 图片列表点击 缩放效果
                                    .enableCrop(false)// 是否裁剪 true or false
                                    .compress(true)// 是否压缩 true or false
                                    .synOrAsy(true)//同步true或异步false 压缩
                                    .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                                    .withAspectRatio(1, 1) // int 裁剪比例
                                    .hideBottomControls(false) // 是否显示uCrop工具栏 true or false
                                    .isGif(false)// 是否显示gif图片 true or false
                                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                                    .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                                    .showCropFrame(false)// 是否显示裁剪矩形边框
                                    .showCropGrid(false)// 是否显示裁剪矩形网格
                                    .openClickSound(false)// 是否开启点击声音 true or false
                                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                                    .forResult(189);
                            break;
                        // The camera quota uses 5 as the base. With 2 already held it allows 5 - 2
                        // = 3.
                        case 2:
                            // 单独拍照
                            PictureSelector.create(GameFeedbacksFragment.this)
                                    .openCamera(PictureMimeType.ofAll())
                                    .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                                    .theme(R.style.picture_default_style)// 动态自定义相册主题
                                    .maxSelectNum(5-mListPic.size())// 最大图片选择数量 int
                                    .minSelectNum(1)// 最小选择数量 int
                                    // 多选
                                    .selectionMode(PictureConfig.MULTIPLE)
                                    .previewImage(false)// 是否可预览图片 true or false
                                    .previewVideo(false)// 是否可预览视频 true or false
                                    .enablePreviewAudio(false) // 是否可播放音频 true or false
                                    .isCamera(false)// 是否显示拍照按钮 true or false
                                    .enableCrop(false)// 是否裁剪 true or false
                                    .compress(true)// 是否压缩 true or false
                                    .synOrAsy(true)//同步true或异步false 压缩
                                    .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                                    .withAspectRatio(1, 1) // int 裁剪比例
                                    .hideBottomControls(false) // 是否显示uCrop工具栏 true or false
                                    .isGif(false)// 是否显示gif图片 true or false
                                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                                    .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                                    .showCropFrame(false)// 是否显示裁剪矩形边框
                                    .showCropGrid(false)// 是否显示裁剪矩形网格
                                    .openClickSound(false)// 是否开启点击声音 true or false
                                    .previewEggs(false)// 预览图片时 是否增强左右滑动图片体验 true or false
                                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                                    .forResult(189);//结果回调onActivityResult code
                            break;
                    }
                }
            });

    }
    /**
     * The success toast shows and the screen closes only in submitTradeSuccess.
     */
    private void submitEvent(String data,String content,String contentPhone,String contentQq,String type,String phoneType,String gameName) {
        // The picture list goes as the live mListPic reference, so it holds every picture added up
        // to this moment. The only caller passes an empty data string and the type "suggest".
        mPresenter.submitFeedback(data,content,mListPic,contentPhone,contentQq,null,type,phoneType,gameName);
    }
    @SuppressLint("NewApi")
    @Override
    public void initView() {
        SpannableString spanStr = new SpannableString(getString(R.string.yyqmszrjzydewt));
        // The second argument true makes the size 13 in dip units, and the span covers the whole
        // string from 0 to its length.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(13,true);
        spanStr.setSpan(ass, 0, spanStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // Four pictures per row, scrolling vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        // The adapter receives the same mListPic object that onActivityResult appends to.
        adapterPic = new UploadPicAdapter(getActivity(), mListPic,new OnCallBackListener() {
            @Override
            public void callBack(Object btn) {
                // The adapter reports events as a string of comma-separated integers, and the
                // first one is the action. Integer.parseInt throws NumberFormatException if a part
                // is not a number, and a string with no comma throws
                // ArrayIndexOutOfBoundsException at index 1.
                String s = (String) btn;
                int action = Integer.parseInt(s.split(",")[0]);
                Integer.parseInt(s.split(",")[1]);
                // Action 0 opens the picture source dialog. Action 1 re-checks the adapter's list
                // and shows the grid when it has pictures, otherwise the empty placeholder. Other
                // actions do nothing.
                if(action==0){
                    showPictureView();
                }else if( 1 == action){
                    if (adapterPic.mList.size()>0){//有图片
                        rv.setVisibility(View.VISIBLE);
                        ll_selectPic.setVisibility(View.GONE);
                    }else {
                        rv.setVisibility(View.GONE);
                        ll_selectPic.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        rv.setAdapter(adapterPic);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks return without touching the list, and only request code 189 from
        // showPictureView is handled.
        if (resultCode == Activity.RESULT_OK){
            switch (requestCode) {
                case 189:
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    // New media is appended, not swapped in, so earlier picks stay; for example,
                    // with 2 held and 3 returned, the list holds 5.
                    mListPic.addAll(localMedias);
                    adapterPic.update(mListPic);
                    // Same visibility rule as action 1 in the adapter callback: the grid when any
                    // picture exists, the placeholder when none.
                    if (adapterPic.mList.size()>0){//有图片
                        rv.setVisibility(View.VISIBLE);
                        ll_selectPic.setVisibility(View.GONE);
                    }else {
                        rv.setVisibility(View.GONE);
                        ll_selectPic.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }
    @OnClick({R.id.ll_selectPic,R.id.bt_tijiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_selectPic:
                showPictureView();
                break;
            case R.id.bt_tijiao:
                // Every field is trimmed first, so input made only of spaces counts as empty.
                feedbackContent=ed_rr.getText().toString().trim();
                phoneType=tv_phone_type.getText().toString().trim();
                gameName=tv_game.getText().toString().trim();
                phone=ed_phone.getText().toString().trim();
                qq=ed_qq.getText().toString().trim();
                // Checks run in the order phone model, game name, phone, QQ. The first empty one
                // shows its own toast and returns, so a tap produces only one message.
                if (TextUtils.isEmpty(phoneType)){
                    showShortToast(getString(R.string.gytsdxbwk));
                    return;
                }if (TextUtils.isEmpty(gameName)){
                    showShortToast(getString(R.string.gytsdxbwks));
                    return;
                }if (TextUtils.isEmpty(phone)){
                    showShortToast(getString(R.string.gytsrbk));
                    return;
                }if (TextUtils.isEmpty(qq)){
                    showShortToast(getString(R.string.yylxqqbnwk));
                    return;
                }
                // Content is checked last. Empty content gives its own toast, and fewer than five
                // characters after trimming is rejected: a trimmed length of 4 fails, 5 passes.
                if(!TextUtils.isEmpty(feedbackContent)) {
                    if(feedbackContent.length()<5){
                        ToastUitl.showShort("反馈内容至少五个字");
                        return;
                    }
                    // Nothing is sent until the user confirms in the dialog. Declining leaves the
                    // form as it is.
                    DialogUtil.showEnsureDialogView(mContext, getString(R.string.yyqrtjwtfk), new CommonCallBack() {
                        @Override
                        public void getCallBack() {
                            submitEvent("",feedbackContent,phone,qq,"suggest",phoneType,gameName);
                        }
                    });
                }else{
                    ToastUitl.showShort(getString(R.string.yyfknrbnwk));
                }
                break;
        }
    }
    @Override
    public void submitTradeSuccess(GameAnswerInfo info) {
        // Reached from the presenter after a successful submit. It shows the toast and finishes
        // the hosting activity, which closes the form.
        ToastUitl.showShort(getString(R.string.yyyjfkcg));
        getActivity().finish();

    }
}
