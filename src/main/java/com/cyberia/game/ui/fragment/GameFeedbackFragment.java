/*
 * Runs a feedback form in which the user ticks report categories, writes a description, enters
 * contact details, picks a game and attaches up to five pictures, then hands everything to the
 * presenter for submission. Clicks arrive through onViewClicked: category rows toggle the selected
 * state of their labels, and the submit button gathers those states and the inputs into fields and
 * validates them. It then asks for confirmation before calling submitEvent. Pictures and the game
 * come back through onActivityResult under request codes 189 and 1003. The mListPic list is shared
 * by the picker limit, the grid adapter and the submit call.
 */
package com.cyberia.game.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseFragment;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.game.R;
import com.cyberia.game.bean.GameAnswerInfo;
import com.cyberia.game.bean.SelectGameInfo;
import com.cyberia.game.interfaces.CommonCallBack;
import com.cyberia.game.interfaces.OnCallBackListener;
import com.cyberia.game.interfaces.PictureCallBack;
import com.cyberia.game.ui.main.activity.SelectGameActivity;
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
 * Serves as the view side of the feedback contract; the presenter reports a successful submit
 * through submitTradeSuccess.
 */
public class GameFeedbackFragment extends BaseFragment<FeedbackPresenter> implements FeedbackSubmitContract.View {
    @BindView(R.id.comment_edit)
    EditText comment_edit;
    @BindView(R.id.ed_phone)
    EditText ed_phone;
    @BindView(R.id.ed_qq)
    EditText ed_qq;
    @BindView(R.id.ll_selectPic)
    LinearLayout ll_selectPic;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_selgame)
    LinearLayout ll_selgame;
    @BindView(R.id.tv_game)
    TextView tv_game;
    @BindView(R.id.v_xian)
    View v_xian;
    @BindView(R.id.bt_tijiao)
    Button bt_tijiao;
    @BindView(R.id.tv_sq)
    TextView tvSq;
    @BindView(R.id.ll_sq)
    LinearLayout llSq;
    @BindView(R.id.tv_fd)
    TextView tvFd;
    @BindView(R.id.ll_fd)
    LinearLayout llFd;
    @BindView(R.id.tv_bd)
    TextView tvBd;
    @BindView(R.id.ll_bd)
    LinearLayout llBd;
    @BindView(R.id.tv_bt)
    TextView tvBt;
    @BindView(R.id.tv_phone_type)
    TextView tv_phone_type;
    @BindView(R.id.ll_bt)
    LinearLayout llBt;
    @BindView(R.id.tv_qt)
    TextView tvQt;
    @BindView(R.id.ll_qt)
    LinearLayout llQt;
    @BindView(R.id.tv_bl)
    TextView tvBl;
    @BindView(R.id.ll_bl)
    LinearLayout llBl;
    @BindView(R.id.tv_qfbq)
    TextView tvQfbq;
    @BindView(R.id.ll_qfbq)
    LinearLayout llQfbq;
    @BindView(R.id.tv_eykf)
    TextView tvEykf;
    @BindView(R.id.ll_eykf)
    LinearLayout llEykf;
    @BindView(R.id.tv_wfaz)
    TextView tvWfaz;
    @BindView(R.id.ll_wfaz)
    LinearLayout llWfaz;

    /**
     * Grid adapter built in initView over the same mListPic instance; its mList size decides
     * whether the grid or the empty picker row is shown.
     */
    private UploadPicAdapter adapterPic;
    /**
     * Filled only by a request 1003 result; while it is null or empty, the confirm callback shows
     * a toast instead of submitting.
     */
    String gameId;
    /**
     * Overwritten from the input on every submit tap and read again inside the confirm callback,
     * so the value sent is the one held when the dialog is confirmed.
     */
    String feedbackContent;
    String phone="";
    String qq="";
    /**
     * Pictures picked so far, appended on each 189 result and passed whole to the presenter; its
     * size sets how many more the picker may return.
     */
    private List<LocalMedia> mListPic=new ArrayList<>();

    /**
     * Shows a source dialog; its callback opens the gallery (1) or the camera (2), and both report
     * back under request code 189 to onActivityResult.
     */
    private void showPictureView(){
        DialogUtil.showPictureDialogView(mContext, true, new PictureCallBack() {
            @Override
            public void getCallBack(int fileType) {
                // Any fileType other than 1 or 2 opens nothing.
                switch (fileType){
                    // The picker limit is 5 minus the pictures already held: with 2 chosen, at
                    // most 3 more can be picked, so the total stays at five per round.
                    case 1:
                        // 进入相册
                        PictureSelector.create(GameFeedbackFragment.this)
                                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                .theme(R.style.picture_default_style)// 主题样式设置 具体参考 values/styles   用法：R.style.picture.white.style
                                .maxSelectNum(5-mListPic.size())// 最大图片选择数量
                                .minSelectNum(1)// 最小选择数量
                                .imageSpanCount(4)// 每行显示个数
                                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                                .previewImage(false)// 是否可预览图片
                                .previewVideo(false)// 是否可预览视频
                                .enablePreviewAudio(false) // 是否可播放音频
                                .isCamera(false)// 是否显示拍照按钮
                                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                                .enableCrop(false)// 是否裁剪
                                .compress(true)// 是否压缩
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
                                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                                .forResult(189); //结果回调onActivityResult code
                        break;
                    // Camera capture uses the same limit, compression settings and result code as
                    // the gallery, so onActivityResult appends both kinds of result the same way.
                    case 2:
                        PictureSelector.create(GameFeedbackFragment.this)
                                .openCamera(PictureMimeType.ofAll())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                .theme(R.style.picture_default_style)// 主题样式设置 具体参考 values/styles   用法：R.style.picture.white.style
                                .maxSelectNum(5-mListPic.size())// 最大图片选择数量
                                .minSelectNum(1)// 最小选择数量
                                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                                .previewImage(false)// 是否可预览图片
                                .previewVideo(false)// 是否可预览视频
                                .enablePreviewAudio(false) // 是否可播放音频
                                .isCamera(false)// 是否显示拍照按钮
                                .enableCrop(false)// 是否裁剪
                                .compress(true)// 是否压缩
                                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:4 3:2 1:1 可自定义
                                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                                .isGif(false)// 是否显示gif图片
                                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                                .circleDimmedLayer(false)// 是否圆形裁剪
                                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                                .openClickSound(false)// 是否开启点击声音
                                .previewEggs(false)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                                .forResult(189); //结果回调onActivityResult code
                        break;
                }
            }
        });
    }

    /**
     * Sends the mListPic field rather than a parameter, so the pictures are those held at call
     * time; the last two arguments are always empty strings.
     */
    private void submitEvent(String gameId,String feedbackContent,String phone,String qq,List<String> type,String bq){

        mPresenter.submitFeedback(gameId,feedbackContent,mListPic,phone,qq,type,bq,"","");
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.feedbak_fragment;
    }

    @SuppressLint("NewApi")
    @Override
    public void initView() {
        // Shrinks only the hint text to 13 dp (the true flag makes the size device-independent) by
        // spanning the whole string, leaving typed text at the field's own size.
        SpannableString ss = new SpannableString(getString(R.string.yyqmszrjzydewt));
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(13,true);
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        comment_edit.setHint(new SpannedString(ss));
        // Any exception from the device lookup is swallowed, leaving the label as laid out.
        try {
            tv_phone_type.setText(DeviceUtil.getPhoneBrand() +" "+ DeviceUtil.getPhoneModel());
        }catch (Exception e){

        }
        //设置图片兼容adapter
        GridLayoutManager glm = new GridLayoutManager(getActivity(), 4);
        // Shows picked pictures in four vertical columns.
        glm.setOrientation(GridLayoutManager.VERTICAL);
        rv.setLayoutManager(glm);
        // The adapter reports events as a "type,position" string; for example "0,3" gives type 0
        // and position 3.
        adapterPic = new UploadPicAdapter(getActivity(), mListPic, new OnCallBackListener() {
            @Override
            public void callBack(Object o) {
                String s= (String) o;
                int type=Integer.parseInt(s.split(",")[0]);
                int position=Integer.parseInt(s.split(",")[1]);
                // Type 0 opens the same picture source dialog as the empty row.
                if(type==0){
                    showPictureView();
                }else if(1==type){
                    // Type 1 re-checks the adapter's list, showing the grid when it holds pictures
                    // and otherwise falling back to the picker row.
                    if(adapterPic.mList.size()>0){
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
        // Cancelled or failed results are ignored, so the pictures and game already chosen stay
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
              //拍照回调
                case 189:
                    // New picks are appended, not replaced, then the adapter is refreshed before
                    // the visibility check so the check sees the new count.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    mListPic.addAll(selectList);
                    adapterPic.update(mListPic);
                    if(adapterPic.mList.size()>0){
                        rv.setVisibility(View.VISIBLE);
                        ll_selectPic.setVisibility(View.GONE);
                    }else {
                        rv.setVisibility(View.GONE);
                        ll_selectPic.setVisibility(View.VISIBLE);
                    }
                    break;
                // Game picker result; the chosen entry arrives as a serializable extra under
                // "SelectGameInfo".
                case 1003:
                    SelectGameInfo.ListBean recordsBean= (SelectGameInfo.ListBean) data.getSerializableExtra("SelectGameInfo");
                    // Stores the id used for submission and shows the game name to the user.
                    gameId=recordsBean.getGameid();
                    tv_game.setText(recordsBean.getGamename());
                    break;
            }
        }
    }

    /**
     * One handler for all twelve clickable views bound by the view binding class.
     */
    @OnClick({R.id.ll_selectPic, R.id.ll_selgame,R.id.bt_tijiao,R.id.ll_sq,R.id.ll_fd,R.id.ll_bd,R.id.ll_bt,R.id.ll_bl,R.id.ll_qfbq,R.id.ll_wfaz,R.id.ll_qt,R.id.ll_eykf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_selectPic:
                //图片相机
                showPictureView();
                break;
            case R.id.ll_selgame:
                // The result returns to onActivityResult under request code 1003.
                Intent intent = new Intent();
                intent.setClass(getActivity(), SelectGameActivity.class);
                startActivityForResult(intent, 1003);
                break;
                case R.id.bt_tijiao:
                // Categories are collected in a fixed order, one label for each ticked row; if
                // none are ticked the list stays empty and is still sent.
                final List<String> selectedTypes= new ArrayList<>();
                if(tvSq.isSelected()){
                    selectedTypes.add("色情内容");
                }
                if(tvFd.isSelected()){
                    selectedTypes.add("反动内容");
                }
                if(tvBd.isSelected()){
                    selectedTypes.add("携带病毒");
                }
                if(tvBt.isSelected()){
                    selectedTypes.add("含有不良插件");
                }
                if(tvQt.isSelected()){
                    selectedTypes.add("其他");
                }

                if(tvBl.isSelected()){
                    selectedTypes.add("暴力内容");
                }
                if(tvQfbq.isSelected()){
                    selectedTypes.add("侵犯版权");
                }
                if(tvEykf.isSelected()){
                    selectedTypes.add("恶意扣费");
                }
                if(tvWfaz.isSelected()){
                    selectedTypes.add("无法安装或启动");
                }

                // Inputs are trimmed, so a description of spaces only counts as empty.
                feedbackContent=comment_edit.getText().toString().trim();
                phone=ed_phone.getText().toString().trim();
                qq=ed_qq.getText().toString().trim();
                // The qq field is checked first; an empty value stops the submit before the
                // description is looked at.
                if(TextUtils.isEmpty(qq)){
                    showShortToast(getString(R.string.yylxqqbnwk));
                    return;
                }
                if(!TextUtils.isEmpty(feedbackContent)){
                    // Length is counted in chars after trimming: "abcd" (4) is rejected and
                    // "abcde" (5) passes.
                    if(feedbackContent.length()<5){
                        ToastUitl.showShort("反馈内容至少五个字");
                        return;
                    }
                    //弹框确定是否提交
                    DialogUtil.showEnsureDialogView(mContext, getString(R.string.yyqrtjwtfk),new CommonCallBack(){
                        // The game is checked only after the user confirms, so a missing game
                        // shows its toast after the dialog rather than before it.
                        @Override
                        public void getCallBack() {
                            if(TextUtils.isEmpty(gameId)){
                                showShortToast(getString(R.string.gyqxefkyx));
                            }else {
                                // Sends the category list captured at tap time and the fixed tag
                                // "game".
                                submitEvent(gameId,feedbackContent,phone,qq,selectedTypes,"game");
                            }
                        }
                    });
                }else {
                    // An empty description shows a toast and opens no dialog.
                    ToastUitl.showShort(getString(R.string.yyfknrbnwk));
                }
                break;
            case R.id.ll_sq:
                // Each category row flips its label's selected state; the submit branch reads
                // these states back.
                tvSq.setSelected(!tvSq.isSelected());
                break;
            case R.id.ll_fd:
                tvFd.setSelected(!tvFd.isSelected());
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
            case R.id.ll_bl:
                tvBl.setSelected(!tvBl.isSelected());
                break;
            case R.id.ll_qfbq:
                tvQfbq.setSelected(!tvQfbq.isSelected());
                break;
            case R.id.ll_eykf:
                tvEykf.setSelected(!tvEykf.isSelected());
                break;
            case R.id.ll_wfaz:
                tvWfaz.setSelected(!tvWfaz.isSelected());
                break;
            default:
                break;
        }
    }

    @Override
    public void submitTradeSuccess(GameAnswerInfo data) {
        // On success, shows a toast and closes the host activity, ending the form.
        ToastUitl.showShort(getString(R.string.yyyjfkcg));
        getActivity().finish();
    }
}
