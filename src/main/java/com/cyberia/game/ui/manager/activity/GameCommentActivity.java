/*
 * Screen for writing a text comment on a topic and attaching up to nine pictures before posting
 * it. startAction opens it for a result, passing the topic id and a title. initView reads those
 * extras, builds a four-column picture grid over mListPic and wires up the back and publish
 * buttons. Both the placeholder and the grid's add cell open the same picker dialog, which returns
 * through onActivityResult with request code 189; that adds the picks to mListPic and switches
 * between the grid and the placeholder. Publishing checks the text, asks for confirmation and then
 * calls submitEvent, which reports RESULT_OK and closes the screen.
 */
package com.cyberia.game.ui.manager.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.StrictMode;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.interfaces.CommonCallBack;
import com.cyberia.game.interfaces.OnCallBackListener;
import com.cyberia.game.interfaces.PictureCallBack;
import com.cyberia.game.ui.main.adapter.PictureAdapter;
import com.cyberia.game.ui.main.adapter.UploadPicAdapter;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DialogUtil;
import com.cyberia.game.util.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class GameCommentActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.identity_card_edit)
    EditText identityCardEdit;
    @BindView(R.id.ll_selectPic)
    LinearLayout ll_selectPic;
    PictureAdapter pictureAdapter;
    private UploadPicAdapter adapterPic;

    /**
     * Pictures chosen so far, shared by the grid adapter, the picker limit and the upload in
     * submitEvent; onActivityResult only ever appends to it.
     */
    private List<LocalMedia> mListPic = new ArrayList<>();
    /**
     * Replaced in initView by the "topicId" extra, which is null if the caller did not put one.
     */
    String topicId = "";

    @Override
    public int getLayoutId() {
        return R.layout.act_game_comment;
    }

    /**
     * Opens a chooser dialog whose state 1 means gallery and 2 means camera; any other state does
     * nothing. Both branches use request code 189, so onActivityResult handles their results the
     * same way.
     */
    private void showPictureView() {
        DialogUtil.showPictureDialogView(mContext,true,new PictureCallBack() {

            @Override
            public void getCallBack(int state) {
                switch (state) {
                    case 1://选择图片
                        // The limit is what is left of nine, for example with 3 pictures already
                        // chosen the gallery allows at most 6 more.
                        PictureSelector.create(GameCommentActivity.this)
                                .openGallery(1)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .theme(R.style.picture_default_style)//主题样式
                                .maxSelectNum(9-mListPic.size())
                                .minSelectNum(1)// 最小选择数量
                                .imageSpanCount(4)// 每行显示个数
                                .selectionMode(2)
                                .previewImage(false)// 是否可预览图片 true or false
                                .previewVideo(false)// 是否可预览视频 true or false
                                .enablePreviewAudio(false) // 是否可播放音频 true or false
                                .isCamera(false)// 是否显示拍照按钮 true or false
                                .isZoomAnim(true)// 图片列表点击 缩放效果
                                .enableCrop(false)// 是否裁剪 true or false
                                .isCompress(true)// 是否压缩 true or false
                                .synOrAsy(true)//同步true或异步false 压缩
                                .glideOverride(160, 160)// glide 加载宽高
                                .withAspectRatio(1, 1)// 裁剪比例
                                .hideBottomControls(false)// 是否隐藏uCrop工具栏 true or false
                                .isGif(false)// 是否显示gif图片 true or false
                                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                                .showCropFrame(false)// 是否显示裁剪矩形边框 true or false
                                .showCropGrid(false)// 是否显示裁剪矩形网格 true or false
                                .openClickSound(false)// 是否开启点击声音 true or false
                                .minimumCompressSize(100)// 最小压缩大小
                                .forResult(189);
                        break;
                    case 2://拍照
                        // Same settings as the gallery branch but opens the camera, so the result
                        // arrives through the same code 189 path.
                        PictureSelector.create(GameCommentActivity.this)
                                .openCamera(0)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .theme(R.style.picture_default_style)//主题样式
                                .maxSelectNum(9-mListPic.size())
                                .minSelectNum(1)// 最小选择数量
                                .selectionMode(2)
                                .previewImage(false)// 是否可预览图片 true or false
                                .previewVideo(false)// 是否可预览视频 true or false
                                .enablePreviewAudio(false) // 是否可播放音频 true or false
                                .isCamera(false)// 是否显示拍照按钮 true or false
                                .enableCrop(false)// 是否裁剪 true or false
                                .isCompress(true)// 是否压缩 true or false
                                .synOrAsy(true)//同步true或异步false 压缩
                                .glideOverride(160, 160)// glide 加载宽高
                                .withAspectRatio(1, 1)// 裁剪比例
                                .hideBottomControls(false)// 是否隐藏uCrop工具栏 true or false
                                .isGif(false)// 是否显示gif图片 true or false
                                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                                .showCropFrame(false)// 是否显示裁剪矩形边框 true or false
                                .showCropGrid(false)// 是否显示裁剪矩形网格 true or false

                                .openClickSound(false)// 是否开启点击声音 true or false
                                .previewEggs(false)//预览图片时 是否增强左右滑动图片体验 true or false
                                .minimumCompressSize(100)// 最小压缩大小
                                .forResult(189);
                        break;
                }
            }
        });

    }


    /**
     * The context is cast to Activity, so callers must pass an Activity; requestCode comes back to
     * that caller's onActivityResult. The extra keys must match those read in initView.
     */
    public static void startAction(Context context, String topicId,String gameName, int requestCode) {
        Intent intent = new Intent(context, GameCommentActivity.class);
        intent.putExtra("topicId",topicId);
        intent.putExtra("gameGame",gameName);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Sends the trimmed text, the topic id and every chosen picture. When addComment calls back,
     * it shows a toast, sets RESULT_OK so the opener can tell a comment was posted, and finishes.
     */
    private void submitEvent(String content){
        DataRequestUtil.getInstance(mContext).addComment(content,topicId,mListPic,new CommonCallBack(){
            @Override
            public void getCallBack() {
                showShortToast(getString(R.string.yyplfbcg));
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @SuppressLint("NewApi")
    @Override
    public void initView() {
        // Installs a VM policy built from a new, unconfigured builder, which replaces the VM
        // policy that was active before.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        topicId = getIntent().getStringExtra("topicId");
        pictureAdapter = new PictureAdapter(mContext, true);
        pictureAdapter.setMaxPics(9);

        // Four thumbnails per row, scrolling vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        // The adapter reports clicks as a "type,position" string. For example "0,3" gives type 0
        // and opens the picker, and type 1 re-checks whether any pictures remain. A string without
        // a comma and two integers would throw when parsed.
        adapterPic = new UploadPicAdapter(GameCommentActivity.this, mListPic, new OnCallBackListener() {
            @Override
            public void callBack(Object object) {
                String pos = (String) object;
                int type = Integer.parseInt(pos.split(",")[0]);
                int position = Integer.parseInt(pos.split(",")[1]);
                if (type == 0) {
                    showPictureView();
                } else if (1 == type) {
                    // The placeholder and the grid are never shown together; an empty list brings
                    // back the placeholder so the user can start picking again.
                    if (adapterPic.mList.size() <= 0) {
                        rv.setVisibility(View.GONE);
                        ll_selectPic.setVisibility(View.VISIBLE);
                    } else {
                        rv.setVisibility(View.VISIBLE);
                        ll_selectPic.setVisibility(View.GONE);
                    }
                }
            }
        });
        rv.setAdapter(adapterPic);

        // The title comes from the "gameGame" extra. Going back does not set a result, so the
        // opener receives the default RESULT_CANCELED.
        showTitle(getIntent().getStringExtra("gameGame"), new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        // The text is trimmed before it is checked, so "  hello  " counts as 5 characters. Empty
        // text and text shorter than 10 characters each show their own toast and stop there. Only
        // valid text reaches the confirmation dialog, and only confirming it submits.
        showRightBtn(getString(R.string.yyfabiao), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = identityCardEdit.getText().toString().trim();
                if(StringUtil.isEmpty(content)){
                    showShortToast(getString(R.string.yyplnrbnwk));
                    return;
                }
                if(content.length()<10){
                    showShortToast(getString(R.string.yyplnr));
                    return;
                }
                DialogUtil.showEnsureDialogView(mContext, getString(R.string.yyqdfbpl), new CommonCallBack() {
                    @Override
                    public void getCallBack() {
                        submitEvent(content);
                    }
                });
            }
        });
    }

    /**
     * Reacts only to RESULT_OK with code 189; cancelled picks and other codes leave the list
     * unchanged. The superclass method is not called.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 189:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Each pick adds to the earlier ones, for example 2 pictures and then 3 gives
                    // 5, which lowers the next picker limit to 4.
                    mListPic.addAll(selectList);
                    adapterPic.update(mListPic);
                    // Uses the same visibility rule as the adapter callback, so after a pick that
                    // added pictures the grid replaces the placeholder.
                    if (adapterPic.mList.size() <= 0) {
                        rv.setVisibility(View.GONE);
                        ll_selectPic.setVisibility(View.VISIBLE);
                    } else {
                        rv.setVisibility(View.VISIBLE);
                        ll_selectPic.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    /**
     * The placeholder shown while no pictures are chosen opens the same chooser dialog as the
     * grid's add cell.
     */
    @OnClick({R.id.ll_selectPic})
    public void onViewClicked() {
        showPictureView();
    }
}
