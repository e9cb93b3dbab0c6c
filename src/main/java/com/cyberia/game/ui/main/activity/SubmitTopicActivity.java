/*
 * Drives the screen for publishing a topic post: the user picks a topic from a server-supplied
 * list, writes a description, and attaches a set of images or a single video. Picker results come
 * back to onActivityResult under request code 189 for images and 199 for video; each sets
 * mediaType, clears the other media list and switches which preview is visible. Publishing
 * validates the form, shows a spinner, then uploads the images one at a time through chained
 * callbacks, or uploads the one video. The returned server paths are collected in uploadedPaths,
 * and submit sends them with the article. mediaType, mListPic, mListVideo, uploadIndex and
 * uploadedPaths are shared state that these steps reset and read in sequence.
 */
package com.cyberia.game.ui.main.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.FileUtil;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.TopicListBean;
import com.cyberia.game.bean.TopicUploadImage;
import com.cyberia.game.interfaces.CommonCallBack;
import com.cyberia.game.interfaces.OnCallBackListener;
import com.cyberia.game.interfaces.PictureCallBack;
import com.cyberia.game.interfaces.ThemeCallBack;
import com.cyberia.game.interfaces.TopicUploadCallBack;
import com.cyberia.game.ui.main.adapter.SelectTopicAdapter;
import com.cyberia.game.ui.main.adapter.UploadPicAdapter;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DialogUtil;
import com.cyberia.game.util.FileSizeUtil;
import com.cyberia.game.util.GlideEngine;
import com.cyberia.game.util.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SubmitTopicActivity extends BaseActivity {

    /**
     * Holds the topic sheet so the row click listener can cancel it; selectTopic replaces it with
     * a new dialog on every call.
     */
    BottomSheetDialog bottomSheetDialog;
    @BindView(R.id.tv_topicName)
    TextView tv_topicName;
    @BindView(R.id.et_desc)
    EditText et_desc;
    @BindView(R.id.tv_descNum)
    TextView tv_descNum;
    @BindView(R.id.ll_selectPic)
    LinearLayout ll_selectPic;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Shows mListPic in the grid and reports taps back through the OnCallBackListener built in
     * initView.
     */
    private UploadPicAdapter adapterPic;
    /**
     * 当前上传的图片下标
     */
    int uploadIndex = 0;
    /**
     * -1 未选择，0 图片，1 视频
     */
    int mediaType = -1;
    /**
     * Images chosen so far. Each image result is appended to this list, and choosing a video
     * clears it. Its size sets the picker limit and the number of uploads.
     */
    private List<LocalMedia> mListPic = new ArrayList<>();
    /**
     * Chosen video list, replaced wholesale by each accepted video result; only its first entry is
     * ever uploaded.
     */
    private List<LocalMedia> mListVideo = new ArrayList<>();
    @BindView(R.id.rl_video)
    RelativeLayout rl_video;
    @BindView(R.id.img_video)
    ImageView img_video;
    /**
     * Empty until the forum_get_theme callback replaces it, so opening the topic sheet before then
     * shows no rows.
     */
    List<TopicListBean.ListBean> topicList = new ArrayList<>();
    /**
     * An empty string means no topic is chosen; uploadFile and submit both stop with a toast while
     * it is empty.
     */
    String topicId = "";
    /**
     * Server paths returned by the uploads, in upload order; upload_image compares its size with
     * mListPic to know when every image is done.
     */
    ArrayList<String> uploadedPaths = new ArrayList<>();
    /**
     * Created on first use by showLoadingDialog and reused afterwards.
     */
    private ProgressDialog mProgressDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_topic;
    }

    @Override
    public void initView() {
        initTitle();
        // GridLayoutManager extends LinearLayoutManager, so this four-column grid still accepts
        // setOrientation.
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 4);
        // 设置RecyclerView 布局
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        // The adapter reports events as a comma-separated string whose first number picks the
        // action: for example "0,3" opens the media chooser, while a leading 1 rechecks the
        // adapter list and shows the grid if it has items or the placeholder if it is empty.
        adapterPic = new UploadPicAdapter(this, mListPic, new OnCallBackListener() {
            @Override
            public void callBack(Object data) {
                String[] position = ((String) data).split(",");
                int currentPosition = Integer.parseInt(position[0]);
                Integer.parseInt(position[1]);
                //增加图片
                if (currentPosition == 0) {
                    showPictureView();
                } else if (1 == currentPosition) {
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
        // Topics are fetched once, when the view is set up, and the selection sheet reads the
        // cached result.
        requestTopic();

    }

    /**
     * Only the success callback is handled here; topicList stays unchanged until it fires.
     */
    private void requestTopic() {
        DataRequestUtil.getInstance(mContext).forum_get_theme(new ThemeCallBack() {
            @Override
            public void getCallBack(TopicListBean bean) {
                topicList = bean.getList();
            }
        });
    }


    /**
     * Builds a fresh bottom sheet listing the current topicList. Tapping a row's name stores that
     * topic's id as a string, shows its name and closes the sheet.
     */
    private void selectTopic() {
        View viewBottom = View.inflate(mContext, R.layout.dialog_select_topic, null);
        RecyclerView rv_topic = viewBottom.findViewById(R.id.rv_topic);
        //对话框布局文件中的textview

        TextView tv_confirm = viewBottom.findViewById(R.id.tv_confirm);

        rv_topic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        BaseQuickAdapter<TopicListBean.ListBean, BaseViewHolder> selectTopicAdapter = new SelectTopicAdapter();
        rv_topic.setAdapter(selectTopicAdapter);
        selectTopicAdapter.addData(topicList);
        selectTopicAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_topicName) {
                    // position indexes topicList directly, which holds because addData received
                    // this same list in the same order.
                    topicId = String.valueOf(topicList.get(position).getId());
                    tv_topicName.setText(topicList.get(position).getThemename());
                    bottomSheetDialog.cancel();
                }
            }
        });
        bottomSheetDialog = new BottomSheetDialog(mContext, R.style.QMUI_Dialog_Action);
        bottomSheetDialog.setContentView(viewBottom);
        // The content view's parent is the sheet container that BottomSheetBehavior controls, so
        // the sheet first opens to the height DisplayUtil returns.
        BottomSheetBehavior.from((View) viewBottom.getParent()).setPeekHeight(DisplayUtil.getPeekHeight(mContext));
        bottomSheetDialog.show();
    }


    @OnClick({R.id.img_delVideo, R.id.img_video, R.id.ll_selectPic, R.id.ll_selectTopic})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.img_delVideo:
                // Removing the video resets mediaType to -1 and brings back the placeholder, so
                // either kind of media can be chosen again.
                mediaType = -1;
                mListVideo.clear();
                ll_selectPic.setVisibility(View.VISIBLE);
                rv.setVisibility(View.GONE);
                rl_video.setVisibility(View.GONE);
                break;
            case R.id.ll_selectPic:
                showPictureView();
                break;
            case R.id.ll_selectTopic:
                //弹出选择话题弹框
                selectTopic();
                break;
            case R.id.img_video:
                showPictureView();
                break;
            default:
        }
    }

    /**
     * The chooser dialog passes 1 for gallery images, 2 for a camera photo, 3 for a gallery video
     * and 4 for video recording. Image pickers return under request code 189 and video pickers
     * under 199.
     */
    private void showPictureView() {

        DialogUtil.showPictureOrVideoDialogView(this, new PictureCallBack() {
            @Override
            public void getCallBack(int type) {
                switch (type) {
                    // The limit shrinks with what is already picked: with 3 images attached, this
                    // picker allows up to 6 more.
                    case 1:
                        // 相册选择图片
                        PictureSelector.create(SubmitTopicActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                //设置主题颜色
                                .theme(R.style.picture_default_style)
                                //最大可选择图片数量
                                .maxSelectNum(9 - mListPic.size())
                                // 最小选择数量
                                .minSelectNum(1)
                                // 每行显示个数
                                .imageSpanCount(4)
                                // 多选
                                .selectionMode(2)
                                // 是否可预览图片
                                .isPreviewImage(true)
                                //预览视频
                                .isPreviewVideo(false)
                                // 是否可播放音频
                                .isEnablePreviewAudio(false)
                                //是否显示拍照按钮
                                .isCamera(false)
                                //图片列表点击 缩放效果
                                .isZoomAnim(true)
                                // 是否裁剪
                                .isEnableCrop(false)
                                // 是否压缩
                                .isCompress(true)
                                .synOrAsy(true)
                                // 裁剪比例
                                .withAspectRatio(1, 1)
                                // 是否隐藏底部控制栏
                                .hideBottomControls(false)
                                // 是否显示gif图片
                                .isGif(true)
                                .freeStyleCropEnabled(true)
                                .circleDimmedLayer(false)
                                // 是否显示裁剪矩形边框
                                .showCropFrame(false)
                                // 是否显示裁剪矩形网格
                                .showCropGrid(false)
                                // 是否开启点击声音
                                .openClickSound(false)
                                // 小于1kb的图片不压缩
                                .minimumCompressSize(1)
                                .forResult(189);
                        break;

                    case 2:
                        PictureSelector.create(SubmitTopicActivity.this)
                                // 拍摄图片
                                .openCamera(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                //设置主题颜色
                                .theme(R.style.picture_default_style)
                                //最大可选择图片数量
                                .maxSelectNum(9 - mListPic.size())
                                // 最小选择数量
                                .minSelectNum(1)
                                // 每行显示个数
                                .imageSpanCount(4)
                                // 多选
                                .selectionMode(2)
                                // 是否可预览图片
                                .isPreviewImage(false)
                                //预览视频
                                .isPreviewVideo(false)
                                // 是否可播放音频
                                .isEnablePreviewAudio(false)
                                //是否显示拍照按钮
                                .isCamera(false)
                                //图片列表点击 缩放效果
                                .isZoomAnim(true)
                                // 是否裁剪
                                .isEnableCrop(false)
                                // 是否压缩
                                .isCompress(true)
                                .synOrAsy(true)
                                .glideOverride(160, 160)
                                // 裁剪比例
                                .withAspectRatio(1, 1)
                                // 是否隐藏底部控制栏
                                .hideBottomControls(false)
                                // 是否显示gif图片
                                .isGif(true)
                                .freeStyleCropEnabled(true)
                                .circleDimmedLayer(false)
                                // 是否显示裁剪矩形边框
                                .showCropFrame(false)
                                // 是否显示裁剪矩形网格
                                .showCropGrid(false)
                                // 是否开启点击声音
                                .openClickSound(false)
                                .previewEggs(false)
                                // 小于100kb的图片不压缩
                                .minimumCompressSize(100)
                                .forResult(189);
                        break;


                    case 3:
                        // Once no images remain, mediaType is cleared so a video may be chosen;
                        // while images are attached (mediaType 0), the video picker is refused and
                        // a toast is shown instead.
                        if (mListPic.size() == 0) {
                            mediaType = -1;
                        }
                        if (mediaType != 0) {
                            // 相册选择视频
                            PictureSelector.create(SubmitTopicActivity.this)
                                    .openGallery(PictureMimeType.ofVideo())
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    //设置主题颜色
                                    .theme(R.style.picture_default_style)
                                    // 每行显示个数
                                    .imageSpanCount(4)
                                    // 单选
                                    .selectionMode(1)
                                    //预览视频
                                    .isPreviewVideo(true)
                                    // 是否可播放音频
                                    .isEnablePreviewAudio(false)
                                    //是否显示拍照按钮
                                    .isCamera(false)
                                    //视频列表点击 缩放效果
                                    .isZoomAnim(true)
                                    // 是否压缩
                                    .isCompress(true)
                                    .synOrAsy(true)
                                    .isGif(true)
                                    .openClickSound(false)
                                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                                    // 视频参数设置
                                    .videoQuality(1)  //值越高分辨越高
                                    .recordVideoSecond(30) //录制视频秒数

                                    .videoMinSecond(2)//设置显示视频时长范围 小于2秒不显示视频
                                    .videoMaxSecond(30)// 设置显示视频时长范围 大于30秒不显示

                                    .forResult(199);
                        } else {
                            ToastUtil.showToast(getString(R.string.gyybntsctsp));
                        }
                        break;

                    case 4:
                        // Same guard as the gallery-video case: images already attached block
                        // recording.
                        if (mListPic.size() == 0) {
                            mediaType = -1;
                        }
                        if (mediaType != 0) {
                            // 录制视频
                            PictureSelector.create(SubmitTopicActivity.this)
                                    .openCamera(PictureMimeType.ofVideo())
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    //设置主题颜色
                                    .theme(R.style.picture_default_style)
                                    .selectionMode(1)
                                    //预览视频
                                    .isPreviewVideo(true)
                                    // 是否可播放音频
                                    .isEnablePreviewAudio(true)
                                    //是否显示拍照按钮
                                    .isCamera(false)
                                    // 是否裁剪
                                    .enableCrop(false)
                                    .isCompress(true)
                                    .glideOverride(160, 160)
                                    // 裁剪比例
                                    .withAspectRatio(1, 1)
                                    // 是否隐藏底部控制栏
                                    .hideBottomControls(false)
                                    // 是否显示gif图片
                                    .isGif(true)

                                    .openClickSound(false)
                                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                                    // 视频参数设置
                                    .videoQuality(1)  //值越高分辨越高

                                    .videoMinSecond(2)//设置显示视频时长范围 小于2秒不显示视频
                                    .videoMaxSecond(30)// 设置显示视频时长范围 大于30秒不显示

                                    .forResult(199);
                        } else {
                            ToastUtil.showToast(getString(R.string.gyybntsctsp));
                        }
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * The back button finishes the screen without saving, and the right button starts the publish
     * flow in uploadFile.
     */
    void initTitle() {
        showTitle(getString(R.string.gyyfbht), new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                finish();
            }
        });
        showRightBtn(getString(R.string.simon_fb), new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                uploadFile();
            }
        });

    }

    /**
     * Checks run in order: topic chosen, description not empty, and trimmed description at least
     * 20 characters long. A 19-character description is rejected before any upload starts.
     */
    private void uploadFile() {

        String desc = et_desc.getText().toString().trim();

        if (TextUtils.isEmpty(topicId)) {
            ToastUtil.showToast(getString(R.string.gyyqxzht));
            return;
        }

        if (TextUtils.isEmpty(desc)) {
            ToastUtil.showToast(getString(R.string.gyyqsunr));
            return;
        }
        if (desc.length() < 20) {
            ToastUtil.showToast(getString(R.string.gyynres));
            return;
        }

        // The spinner stays up through the whole upload chain and is hidden only by submit's
        // success callback or by a failed video upload.
        showLoadingDialog(getString(R.string.gyqsd));
        // With no media attached, the article is sent directly with empty image and video paths.
        if (mListPic.size() == 0 && mListVideo.size() == 0) {
            submit();
        } else {
            if (mListPic.size() > 0) {
                // Clearing the paths and restarting at index 0 makes a repeated publish tap upload
                // from the first image again without duplicating earlier paths.
                uploadedPaths.clear();
                uploadIndex = 0;
                upload_image();
            } else {
                uploadedPaths.clear();
                // The video's stored path is turned into a real file path before the upload.
                String uriAvatar = mListVideo.get(0).getRealPath();
                String realPathOfVideo = FileUtil.getRealFilePath(this, Uri.parse(uriAvatar));
                upload_video(realPathOfVideo);
            }
        }

    }


    /**
     * Does nothing if the dialog was never created.
     */
    private void hideLoadingDialog() {
        if (null != mProgressDialog) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * The dialog can be cancelled, so the user can dismiss the spinner while requests are still
     * running.
     */
    private void showLoadingDialog(String content) {
        if (null == mProgressDialog) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        mProgressDialog.setMessage(content);
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();

    }

    /**
     * Reached either straight from uploadFile or from an upload callback, so the topic and
     * empty-description checks run again here; the length check does not. With mediaType 0 the
     * image paths are joined with a trailing comma, for example paths a and b give "a,b,"; with
     * mediaType 1 only the first stored path is sent as the video.
     */
    private void submit() {

        String desc = et_desc.getText().toString().trim();
        if (TextUtils.isEmpty(topicId)) {
            ToastUtil.showToast(getString(R.string.gyyqxzht));
            return;
        }
        if (TextUtils.isEmpty(desc)) {
            ToastUtil.showToast(getString(R.string.gyyqsunr));
            return;
        }
        StringBuilder pathImg = new StringBuilder();
        String pathVideo = "";
        // The media kind sent depends on mediaType, not on which list happens to hold items.
        if (mediaType == 0) {

            if (uploadedPaths.size() > 0) {
                for (int i = 0; i < uploadedPaths.size(); i++) {
                    pathImg.append(uploadedPaths.get(i));
                    pathImg.append(",");
                }
            }
        } else {
            if (1 == mediaType) {
                if (uploadedPaths.size() > 0) {
                    pathVideo = uploadedPaths.get(0);
                }
            }
        }


        // On success the spinner is hidden, a toast is shown, a string event is posted on the
        // default EventBus for any subscribers, and the screen closes.
        DataRequestUtil.getInstance(mContext).forum_article_add(topicId, desc, pathVideo, pathImg, new CommonCallBack() {
            @Override
            public void getCallBack() {
                hideLoadingDialog();
                ToastUtil.showToast(getString(R.string.gyyfbcg));
                EventBus.getDefault().post("话题列表刷新");
                finish();
            }
        });
    }

    /**
     * 逐个上传图片，全部上传完后提交
     */
    private void upload_image() {
        DataRequestUtil.getInstance(mContext).upload_image(mListPic.get(uploadIndex).getCompressPath(), new TopicUploadCallBack() {
            @Override
            public void getCallBack(TopicUploadImage bean) {
                // Each response appends one path and, until the count matches mListPic, advances
                // uploadIndex and recurses, so uploads run strictly one after another: with 3
                // images, indexes 0, 1 and 2 are sent, and submit runs after the third response.
                uploadedPaths.add(bean.getPath());
                if (uploadedPaths.size() != mListPic.size()) {
                    uploadIndex++;
                    upload_image();
                } else {
                    submit();
                }
            }
        });
    }

    /**
     * 单文件上传
     */
    private void upload_video(String realPathOfVideo) {
        // A null bean counts as failure: the spinner is hidden, a toast is shown, and nothing is
        // submitted.
        DataRequestUtil.getInstance(mContext).upload_video(realPathOfVideo, new TopicUploadCallBack() {
            @Override
            public void getCallBack(TopicUploadImage bean) {
                if (bean != null) {
                    uploadedPaths.add(bean.getPath());
                    submit();
                } else {
                    hideLoadingDialog();
                    ToastUtil.showToast(getString(R.string.gyybhzwcxsc));
                }

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers, or any other result code, leave the current selection unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 189:
                    // 图片选择后结果回调
                    mListVideo.clear();
                    // Picking images drops any chosen video and hides its preview; new picks are
                    // added to the existing images rather than replacing them.
                    rl_video.setVisibility(View.GONE);

                    mediaType = 0;
                    mListPic.addAll(PictureSelector.obtainMultipleResult(data));
                    adapterPic.update(mListPic);
                    if (adapterPic.mList.size() > 0) {
                        rv.setVisibility(View.VISIBLE);
                        ll_selectPic.setVisibility(View.GONE);
                    } else {
                        rv.setVisibility(View.GONE);
                        ll_selectPic.setVisibility(View.VISIBLE);
                    }
                    break;

                case 199:
                    // 视频选择后结果回调
                    String videoPath = PictureSelector.obtainMultipleResult(data).get(0).getPath();
                    // The picked video's path is turned into a file path for the size check and
                    // the thumbnail. Its size is read with unit argument 3, and a value above 20.0
                    // rejects the video with a toast, leaving the earlier selection as it was.
                    String file_path = FileUtil.getRealFilePath(this, Uri.parse(videoPath));
                    Double fileSize = Double.valueOf(FileSizeUtil.getFileOrFilesSize(file_path, 3));

                    if (fileSize > 20.0) {
                        ToastUitl.showShort(getString(R.string.gyyzdxzrs));
                        return;
                    }
                    // An accepted video drops any chosen images and switches mediaType to 1.
                    mListPic.clear();
                    mediaType = 1;
                    mListVideo = PictureSelector.obtainMultipleResult(data);
                    // The preview thumbnail is the closest sync frame at time zero. release is
                    // wrapped so that an exception there does not stop the preview from updating.
                    MediaMetadataRetriever media = new MediaMetadataRetriever();
                    media.setDataSource(file_path);
                    Bitmap createVideoThumbnail = media.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    try {
                        media.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    img_video.setImageBitmap(createVideoThumbnail);
                    ll_selectPic.setVisibility(View.GONE);
                    rl_video.setVisibility(View.VISIBLE);
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Runs after every edit of the description and shows the trimmed length followed by a slash,
     * so "  hi " shows "2/".
     */
    @OnTextChanged(value = R.id.et_desc, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        String contentText = et_desc.getText().toString().trim();
        tv_descNum.setText(contentText.length() + "/");
    }
}
