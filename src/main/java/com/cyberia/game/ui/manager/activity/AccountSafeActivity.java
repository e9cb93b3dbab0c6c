/*
 * Shows the signed-in member's account details from DataUtil.getMemberInfo and routes each row to
 * the screen or dialog that edits it: avatar with its status label, bound phone, masked real name
 * and ID number, nickname and QQ. Member info is requested again through DataRequestUtil in
 * onResume and whenever the "realname" string arrives on EventBus, and each callback redraws
 * through showData. Changing the avatar runs a chain: showPictureView opens the gallery or camera
 * with request code 189, onActivityResult stores the compressed path, and updateEvent passes it
 * through DataUtil.lubanPic, uploads it, shows it, deletes the local copy and requests member info
 * again. EventBus registration in initView is undone in onDestroy.
 */
package com.cyberia.game.ui.manager.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.StrictMode;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.foamtrace.photopicker.ImageCaptureManager;
import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.FileUtil;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.MemberInfo;
import com.cyberia.game.interfaces.FileCallBack;
import com.cyberia.game.interfaces.MemberInfoCallBack;
import com.cyberia.game.interfaces.PictureCallBack;
import com.cyberia.game.interfaces.UpdateImageCallBack;
import com.cyberia.game.ui.dialog.CertificationPop;
import com.cyberia.game.util.Configuration;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.util.DialogUtil;
import com.cyberia.game.util.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.utils.HttpUtils;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.List;

/**
 * 类描述:账号安全
 */
public class AccountSafeActivity extends BaseActivity {

    @BindView(R.id.ll_account_management)
    LinearLayout ll_account_management;

    @BindView(R.id.logo_parent)
    LinearLayout logoParent;
    @BindView(R.id.avatar_image)
    ImageView avatarImage;
    @BindView(R.id.avatar_status)
    TextView avatarStatus;

    @BindView(R.id.modify_pwd_parent)
    LinearLayout modifyPwdParent;


    @BindView(R.id.identity_card_parent)
    LinearLayout identityCardParent;
    @BindView(R.id.identity_card_text)
    TextView identityCardText;

    @BindView(R.id.qq_parent)
    LinearLayout qq_parent;
    @BindView(R.id.qq_text)
    TextView qq_text;

    @BindView(R.id.real_name_parent)
    LinearLayout realNameParent;
    @BindView(R.id.name_text)
    TextView nameText;

    @BindView(R.id.login_out_btn)
    TextView loginOutBtn;
    @BindView(R.id.nick_name_parent)
    LinearLayout nickNameParent;
    @BindView(R.id.nick_name_text)
    TextView nickNameText;

    @BindView(R.id.bind_phone_parent)
    LinearLayout bindPhoneParent;
    @BindView(R.id.phone_text)
    TextView phoneText;

    /**
     * Created lazily in doNext the first time camera permission is granted, then reused.
     */
    ImageCaptureManager captureManager;

    /**
     * Compressed output path from the last successful request 189; read by updateEvent. Starts
     * empty.
     */
    String compressPath = "";
    /**
     * Member status copied by showData; "1" makes the identity row show a toast instead of the
     * certification popup.
     */
    String authStatus;


    @Override
    public int getLayoutId() {
        return R.layout.act_account_safe;
    }

    @Override
    @SuppressLint("NewApi")
    public void initView() {
        //通过VmPolicy设置忽略文件暴露
        final StrictMode.VmPolicy.Builder vmPolicyBuilder = new StrictMode.VmPolicy.Builder();
        // Installs a VM policy built from an empty builder, replacing the process's current VM
        // policy, so no VM-level checks apply from here on. The detect call below changes only the
        // builder, not the policy already installed.
        StrictMode.setVmPolicy(vmPolicyBuilder.build());
        vmPolicyBuilder.detectFileUriExposure();

        // Paired with the unregister in onDestroy; String events are delivered to
        // onEventMainThread.
        EventBus.getDefault().register(this);
        showTitle(getString(R.string.yyzhaq), new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        if (DataUtil.isLogin(mContext)) {
            loginOutBtn.setVisibility(View.VISIBLE);
        } else {
            loginOutBtn.setVisibility(View.GONE);
        }
        showData();

    }


    @SuppressLint("MissingSuperCall")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results with request code 189 are handled, which is the code both picker
        // modes in showPictureView use. Only the first selected item is read, matching the
        // picker's one-image limit.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 189:
                    // 结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // An empty selection leaves compressPath unchanged and starts no upload.
                    if (selectList.size() > 0) {
                        compressPath = selectList.get(0).getCompressPath();
                        updateEvent();//鲁班压缩
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers posted String events here on the main thread. "finishSelfView" is matched
     * but does nothing, and "realname" requests member info again and then redraws.
     */
    public void onEventMainThread(String action) {
        switch (action) {
            case "finishSelfView":
                break;
            case "realname":
                DataRequestUtil.getInstance(mContext).getMemberInfo(new MemberInfoCallBack() {
                    @Override
                    public void getCallBack(MemberInfo memberInfo) {
                        showData();
                    }
                });
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        doNext(requestCode, grantResults);
    }

    /**
     * Handles request code 1 only. If the first result is granted, it creates the capture manager
     * once and starts its camera intent, again under request code 1. A denial or an empty result
     * array shows a toast instead.
     */
    private void doNext(int requestCode, int[] grantResults) {
        //相机权限
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    if (captureManager == null) {
                        //创建图库管理类
                        captureManager = new ImageCaptureManager(mContext);
                    }
                    //相机回调
                    startActivityForResult(captureManager.dispatchTakePictureIntent(), 1);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                showShortToast(getString(R.string.yyqzqxzdk));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so values changed while another screen was on top
        // are redrawn once the request's callback arrives.
        DataRequestUtil.getInstance(mContext).getMemberInfo(new MemberInfoCallBack() {
            @Override
            public void getCallBack(MemberInfo memberInfo) {
                showData();
            }
        });
    }

    private void showData() {
        MemberInfo info = DataUtil.getMemberInfo(mContext);
        // An empty icon link falls back to the default avatar; the same resource is passed as the
        // loader's default for a non-empty link.
        if (!StringUtil.isEmpty(info.getIcon_link())) {
            ImageLoaderUtils.displayRound(mContext, avatarImage, info.getIcon_link(), R.mipmap.avatar_default);
        } else {
            avatarImage.setImageResource(R.mipmap.avatar_default);
        }
        // Avatar status "0" and "-1" each show their own label text. Any other value, or none,
        // hides the label with INVISIBLE, so the row keeps its layout space.
        if (!StringUtil.isEmpty(info.getAvatar_status()) && "0".equals(info.getAvatar_status())) {
            avatarStatus.setVisibility(View.VISIBLE);
            avatarStatus.setText(getString(R.string.yyshz));

        } else if (!StringUtil.isEmpty(info.getAvatar_status()) && "-1".equals(info.getAvatar_status())) {
            avatarStatus.setVisibility(View.VISIBLE);
            avatarStatus.setText(getString(R.string.yyshsb));
        } else {
            avatarStatus.setVisibility(View.INVISIBLE);
        }

        // With no phone number, both the phone and real-name rows show placeholder text. With one,
        // the unmasked real name is written first and may be overwritten with the masked form
        // below.
        if (!StringUtil.isEmpty(info.getMobile())) {
            phoneText.setText(info.getMobile());
            nameText.setText(info.getReal_name());
        } else {
            phoneText.setText("未绑定");
            nameText.setText("未设置");
        }
        String realName = info.getReal_name();
        String identityCard = info.getIdentity_card();
        authStatus = info.getStatus();
        StringBuffer mStringBuffer = new StringBuffer();
        // The identity summary needs both the name and the ID number. If either is empty, the row
        // shows the unverified text and nameText keeps what was set above.
        if (StringUtil.isEmpty(realName) || StringUtil.isEmpty(identityCard)) {
            identityCardText.setText(getString(R.string.yywrz));
        } else {
            if (!StringUtil.isEmpty(realName)) {
                try {
                    // replaceAll treats the second character as a regex and replaces every
                    // occurrence of it; for example, "Anna" has "n" at index 1 and becomes "A**a".
                    // A one-character name makes substring throw, and the catch shows the name
                    // unmasked.
                    realName = realName.replaceAll(realName.substring(1, 2), "*");
                    nameText.setText(realName);
                    mStringBuffer.append(realName);
                } catch (Exception e) {
                    nameText.setText(realName);
                    mStringBuffer.append(realName);
                }
            }
            if (!StringUtil.isEmpty(identityCard)) {
                try {
                    // The 11 characters at indices 3 to 13 are replaced with five asterisks, so an
                    // 18-character number keeps its first 3 and last 4 characters and becomes 12
                    // long. A number shorter than 14 characters makes substring throw and is shown
                    // unmasked.
                    identityCard = identityCard.replaceAll(identityCard.substring(3, 14), "*****");
                    mStringBuffer.append("," + identityCard);
                } catch (Exception e) {
                    mStringBuffer.append("," + identityCard);
                }
            }
            // Text reads "name,id", for example "A**a,110*****1234".
            identityCardText.setText(mStringBuffer.toString());
        }

        // Nickname and QQ are written only when present, so an empty value leaves whatever text
        // the view already had.
        if (!StringUtil.isEmpty(info.getNick_name())) {
            nickNameText.setText(info.getNick_name());
        }
        if (!StringUtil.isEmpty(info.getQq())) {
            qq_text.setText(info.getQq());
        }
    }

    /**
     * Clicks on all nine listed views arrive here; each id needs its own case below to do
     * anything.
     */
    @OnClick({R.id.logo_parent, R.id.modify_pwd_parent, R.id.identity_card_parent, R.id.real_name_parent, R.id.login_out_btn, R.id.nick_name_parent, R.id.bind_phone_parent, R.id.ll_account_management, R.id.qq_parent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.logo_parent:
                // While the avatar status is "0", a toast replaces the picker, so no new avatar
                // upload can start from this row.
                if (!StringUtil.isEmpty(DataUtil.getMemberInfo(mContext).getAvatar_status()) && "0".equals(DataUtil.getMemberInfo(mContext).getAvatar_status())) {
                    showShortToast(getString(R.string.yytxzzshz));
                } else {
                    showPictureView();
                }
                break;
            case R.id.modify_pwd_parent:
                //修改密码
                startActivity(ModifyPwdActivity.class);
                break;
            case R.id.identity_card_parent:
                // The certification popup can be closed only from inside itself, because back
                // presses and outside taps are disabled. Its width is capped at 335 dp.
                if ("1".equals(authStatus)) {
                    showShortToast("已实名");
                } else {
                    new XPopup.Builder(mContext)
                            .hasShadowBg(true)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .maxWidth(DisplayUtil.dip2px(335f))
                            .asCustom(new CertificationPop(mContext))
                            .show();
                }
                break;
            case R.id.real_name_parent:
                startActivity(RealNameActivity.class);
                break;
            case R.id.nick_name_parent:
                startActivity(NickNameActivity.class);
                break;
            case R.id.qq_parent:
                startActivity(QQActivity.class);
                break;
            case R.id.bind_phone_parent:
                // With no phone bound, the bind screen opens directly with mode 0. Otherwise a
                // dialog asks for a choice: 1 opens the bind screen with the current number and
                // mode 1, 2 opens the rebind screen, and any other choice does nothing.
                String mobile = DataUtil.getMemberInfo(mContext).getMobile();
                if (StringUtil.isEmpty(mobile)) {
                    BindPhoneActivity.startAction(mContext, false, DataUtil.getMemberInfo(mContext).getMobile(), 0);
                } else {
                    DialogUtil.showPictureDialogViews(mContext, new PictureCallBack() {
                        @Override
                        public void getCallBack(int state) {
                            if (state == 1) {
                                BindPhoneActivity.startAction(mContext, false, DataUtil.getMemberInfo(mContext).getMobile(), state);
                            } else if (state == 2) {
                                ReBindPhoneActivity.startAction(mContext, DataUtil.getMemberInfo(mContext).getMobile());
                            }
                        }
                    });
                }
                break;
            case R.id.login_out_btn:
                // Posts the logout string to other subscribers before DataUtil.clearData wipes the
                // stored data. It then deletes a text file under the external root path and closes
                // this screen.
                EventBus.getDefault().post("退出登录");
                DataUtil.clearData(mContext);
                HttpUtils.deleteFile(Configuration.getExternalROOTPath() + "milutext.txt");
                finish();
                break;
            case R.id.ll_account_management:
                startActivity(new Intent(this, CloseAnAccountActivity.class));
                break;
        }
    }

    /**
     * Choice 1 opens the gallery and choice 2 the camera. Both limit the selection to one image,
     * crop it 1:1 in a circular frame and skip compression under 100 KB. Both return through
     * onActivityResult with request code 189, which must match the case there.
     */
    private void showPictureView() {
        //1.选择图片的对话框
        DialogUtil.showPictureDialogView(mContext, true, new PictureCallBack() {
            @Override
            public void getCallBack(int state) {
                switch (state) {
                    case 1:
                        PictureSelector.create(AccountSafeActivity.this)
                                .openGallery(1)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .theme(R.style.picture_default_style)
                                .maxSelectNum(1)// 最大图片选择数量
                                .minSelectNum(1)// 最小选择数量
                                .imageSpanCount(4)// 每行显示个数
                                .selectionMode(2)// 多选 or 单选
                                .previewImage(false)// 是否可预览图片
                                .previewVideo(false)// 是否可预览视频
                                .enablePreviewAudio(false) // 是否可播放音频
                                .isCamera(false)// 是否显示拍照按钮
                                .isZoomAnim(true)// 图片列表点击 缩放效果
                                .enableCrop(true)// 是否裁剪
                                .isCompress(true)// 是否压缩
                                .synOrAsy(true)//同步true或异步false 压缩
                                .glideOverride(160, 160)// glide 加载宽高
                                .withAspectRatio(1, 1)// 裁剪比例
                                .hideBottomControls(false)// 是否显示uCrop工具栏
                                .isGif(false)// 是否显示gif图片
                                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                                .circleDimmedLayer(true)// 是否圆形裁剪
                                .showCropFrame(false)// 是否显示裁剪矩形边框
                                .showCropGrid(false)// 是否显示裁剪矩形网格
                                .openClickSound(false)// 是否开启点击声音
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .forResult(189);//结果回调onActivityResult code
                        break;
                    case 2:
                        PictureSelector.create(AccountSafeActivity.this)
                                .openCamera(0)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .theme(R.style.picture_default_style)
                                .maxSelectNum(1)// 最大图片选择数量
                                .minSelectNum(1)  // 最小选择数量
                                .selectionMode(2)// 多选 or 单选
                                .previewImage(false)// 是否可预览图片
                                .previewVideo(false)// 是否可预览视频
                                .enablePreviewAudio(false) // 是否可播放音频
                                .isCamera(false)// 是否显示拍照按钮
                                .enableCrop(true)// 是否裁剪
                                .isCompress(true)// 是否压缩
                                .synOrAsy(true)//同步true或异步false 压缩
                                .glideOverride(160, 160)// glide 加载宽高
                                .withAspectRatio(1, 1)// 裁剪比例
                                .hideBottomControls(false)// 是否显示uCrop工具栏
                                .isGif(false)// 是否显示gif图片
                                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                                .circleDimmedLayer(true)// 是否圆形裁剪
                                .showCropFrame(false)// 是否显示裁剪矩形边框
                                .showCropGrid(false)// 是否显示裁剪矩形网格
                                .openClickSound(false)// 是否开启点击声音
                                .previewEggs(false)// 预览图片时 是否增强左右滑动图片体验
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .forResult(189);//结果回调onActivityResult code
                        break;
                }
            }
        });
    }

    /**
     * Each step runs inside the previous step's callback: compressPath is compressed, and the
     * resulting file is uploaded. The upload callback then shows that local file as the round
     * avatar, deletes it, and requests member info again so showData redraws the status label.
     */
    private void updateEvent() {
        DataUtil.lubanPic(mContext, compressPath, new FileCallBack() {
            @Override
            public void getCallBack(String path) {
                DataRequestUtil.getInstance(mContext).uploadImage(path, new UpdateImageCallBack() {
                    @Override
                    public void getCallBack(String image) {
                        showShortToast(getString(R.string.yysccgshz));
                        ImageLoaderUtils.displayRound(mContext, avatarImage, path, R.mipmap.avatar_default);
                        FileUtil.deleteFile(path);
                        DataRequestUtil.getInstance(mContext).getMemberInfo(new MemberInfoCallBack() {
                            @Override
                            public void getCallBack(MemberInfo info) {
                                showData();
                            }
                        });
                    }
                });
            }
        });
    }
}
