/*
 * Builds the account ("my") screen. On each resume it reloads config, draws profile, coin, VIP,
 * sign-in and verification rows from cached member data through showData, then asks the server for
 * fresh member info and the unread-message count and redraws when those callbacks arrive. Every
 * bound click goes through one switch in onViewClicked; most entries require login (otherwise
 * LoginActivity opens) and are blocked by a toast in youth mode before they start their screen,
 * and some first log an analytics event built from the same four Constants fields. EventBus is
 * registered in initView and unregistered in onDestroy, so posted strings can trigger a member
 * refresh or a scroll to the top. A scroll listener slides and recolors the top bar through
 * setTitleBarPosition.
 */
package com.cyberia.game.ui.main.activity;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseCActivity;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.SPUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.MemberInfo;
import com.cyberia.game.bean.ServiceInfo;
import com.cyberia.game.interfaces.MemberInfoCallBack;
import com.cyberia.game.interfaces.MessageNumCallBack;
import com.cyberia.game.interfaces.ServiceCallBack;
import com.cyberia.game.ui.TestActivity;
import com.cyberia.game.ui.dialog.CertificationPop;
import com.cyberia.game.ui.manager.activity.AccountSafeActivity;
import com.cyberia.game.ui.manager.activity.AdWebViewActivity;
import com.cyberia.game.ui.manager.activity.BindPhoneActivity;
import com.cyberia.game.ui.manager.activity.DownloadGameActivity;
import com.cyberia.game.ui.manager.activity.MyBillActivity;
import com.cyberia.game.ui.manager.activity.MyGiftActivity;
import com.cyberia.game.ui.manager.activity.MyMessageActivity;
import com.cyberia.game.ui.manager.activity.NewFuliWebViewActivity;
import com.cyberia.game.ui.manager.activity.PayWebActivity;
import com.cyberia.game.ui.manager.activity.SelfPageActivity;
import com.cyberia.game.ui.manager.activity.SettingActivity;
import com.cyberia.game.ui.manager.activity.TransferGameActivity;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.Constants;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.util.DeviceUtil;
import com.cyberia.game.util.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的
 */
public class MenuFourActivity extends BaseCActivity {
    @BindView(R.id.avatar_image)
    ImageView avatarImage;
    @BindView(R.id.my_jb_parent)
    LinearLayout myJbParent;
    @BindView(R.id.my_ptb_parent)
    LinearLayout myPtbParent;
    @BindView(R.id.my_gift_parent)
    LinearLayout myGiftParent;
    /**
     * Bound to an ImageView, not a layout; its click opens the message center for a logged-in user
     * outside youth mode.
     */
    @BindView(R.id.my_msg_parent)
    ImageView myMsgParent;
    @BindView(R.id.my_flsq_parent)
    LinearLayout myFlsqParent;
    @BindView(R.id.hdmx_parent)
    LinearLayout hdmxParent;
    @BindView(R.id.my_service_parent)
    LinearLayout myServiceParent;
    @BindView(R.id.my_game_parent)
    LinearLayout myGameParent;
    /**
     * Bound to an ImageView; its click opens settings with no login or youth-mode check.
     */
    @BindView(R.id.setting_parent)
    ImageView settingParent;
    @BindView(R.id.account_parent)
    LinearLayout accountParent;
    /**
     * Badge shown only when the unread count from onResume parses to a number above zero; any
     * other result hides it.
     */
    @BindView(R.id.message_unread_text)
    TextView messageUnreadText;
    @BindView(R.id.nick_name_text)
    TextView nickNameText;
    @BindView(R.id.jb_text)
    TextView jbText;
    @BindView(R.id.ptb_text)
    TextView ptbText;
    @BindView(R.id.qq_qun_parent)
    LinearLayout qqQunParent;
    /**
     * Shown only when the is_merge_app resource is true; opens TestActivity with true, while
     * test_gm_text passes false.
     */
    @BindView(R.id.test_h5_text)
    TextView testH5text;
    @BindView(R.id.user_name_text)
    TextView userNameText;
    /**
     * Month-card banner, visible only while DataUtil.getMonthcard returns true; hidden with GONE
     * otherwise.
     */
    @BindView(R.id.tv_yueka)
    TextView tv_yueka;
    @BindView(R.id.ll_daijin)
    LinearLayout ll_daijin;
    @BindView(R.id.ll_xhhs)
    LinearLayout ll_xhhs;
    /**
     * Intro-video entry. showData hides it with INVISIBLE rather than GONE, so it keeps its space
     * in the layout.
     */
    @BindView(R.id.ll_ptjs)
    LinearLayout ll_ptjs;
    @BindView(R.id.ll_user_name)
    LinearLayout ll_user_name;
    /**
     * Public so the "我的置顶" event can jump it to the top; also drives the title bar through
     * scrollViewMain.
     */
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;
    /**
     * Debug toggle for the "sp_key_channel" preference, shown only in merge builds.
     */
    @BindView(R.id.isMy_box)
    CheckBox isMyBox;
    @BindView(R.id.cangcang_center)
    LinearLayout cangcang_center;
    /**
     * Top bar moved by setTranslationY and recolored in setTitleBarPosition as the page scrolls.
     */
    @BindView(R.id.top_parent)
    RelativeLayout top_parent;
    @BindView(R.id.hg_icon)
    ImageView hgIcon;
    @BindView(R.id.vip_icon)
    TextView vipIcon;
    /**
     * Shown once the page has scrolled to at least 40dp and hidden while the scroll stays at or
     * below 40dp.
     */
    @BindView(R.id.game_type_text)
    TextView game_type_text;
    /**
     * Bound to the VIP-center RelativeLayout; its id is also listed in onViewClicked.
     */
    @BindView(R.id.tv_vip_center)
    RelativeLayout vipImg;
    @BindView(R.id.ll_tv_phone)
    LinearLayout ll_tv_phone;

    @BindView(R.id.tvMessagea)
    TextView tvMessagea;
    @BindView(R.id.tvMessageb)
    TextView tvMessageb;
    @BindView(R.id.test_gm_text)
    TextView test_gm_text;
    @BindView(R.id.account_safe_parent)
    LinearLayout accountSafeParent;
    @BindView(R.id.ll_activity)
    LinearLayout ll_activity;
    @BindView(R.id.ll_zhaunyi)
    LinearLayout ll_zhaunyi;
    @BindView(R.id.ll_yaoqing)
    LinearLayout ll_yaoqing;
    @BindView(R.id.ll_tousu)
    LinearLayout ll_tousu;
    @BindView(R.id.ll_qiandao)
    RelativeLayout ll_qiandao;
    @BindView(R.id.tv_zqgz)
    TextView tv_zqgz;
    @BindView(R.id.play)
    TextView play;
    @BindView(R.id.tv_phone_text)
    TextView tv_phone_text;
    @BindView(R.id.tv_hy_tetle)
    TextView tv_hy_tetle;
    @BindView(R.id.tv_isRealname)
    TextView tv_isRealname;

    /**
     * Needs API 23 because View.setOnScrollChangeListener exists only from that level. The bar is
     * translated by up to 15dp and recolored at the 40dp mark.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void scrollViewMain() {
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Within the first 15dp the bar follows the content one-to-one and stays
                // transparent. For example, if dip2px(15) returned 45 and scrollY is 30, the bar
                // moves up 30 pixels.
                if (scrollY <= DisplayUtil.dip2px(15)) {
                    setTitleBarPosition(-scrollY, 0);
                    game_type_text.setVisibility(View.GONE);
                } else if (DisplayUtil.dip2px(15) < scrollY && scrollY < DisplayUtil.dip2px(40)) {
                    game_type_text.setVisibility(View.GONE);
                    setTitleBarPosition(-DisplayUtil.dip2px(15), 1);
                } else if (DisplayUtil.dip2px(40) <= scrollY && scrollY < DisplayUtil.dip2px(40)) {
                    game_type_text.setVisibility(View.VISIBLE);
                    setTitleBarPosition((-(DisplayUtil.dip2px(40) - scrollY)), 1);
                } else if (scrollY >= DisplayUtil.dip2px(40) && oldScrollY < DisplayUtil.dip2px(40)) {
                    game_type_text.setVisibility(View.VISIBLE);
                    setTitleBarPosition(0, 1);
                }
            }
        });

    }


    /**
     * Redraws every profile widget from DataUtil's cached member info; it sends no request. It
     * runs on resume and again from the member-info callbacks, so each value must be fully
     * overwritten here to avoid showing stale data.
     */
    private void showData() {
        if (DataUtil.isLogin(mContext)) {//如果登录了
            MemberInfo memberInfo = DataUtil.getMemberInfo(mContext);
            ll_tv_phone.setVisibility(View.VISIBLE);
            ll_user_name.setVisibility(View.VISIBLE);
            // An empty icon link falls back to the default avatar instead of loading an image.
            if (!StringUtil.isEmpty(memberInfo.getIcon_link())) {
                ImageLoaderUtils.displayRound(mContext, avatarImage, memberInfo.getIcon_link(), R.mipmap.avatar_default);
            } else {
                avatarImage.setImageResource(R.mipmap.avatar_default);
            }

            if (!StringUtil.isEmpty(memberInfo.getNick_name())) {
                nickNameText.setText(DataUtil.getMemberInfo(mContext).getNick_name());
            } else {
                nickNameText.setText(getString(R.string.yyzwnc));
            }
            // The nickname is filled in but hidden while logged in; only the logged-out branch
            // shows this view, with the "not logged in" text.
            nickNameText.setVisibility(View.GONE);
            // Shows the real-name status as a fixed label: verified or not verified.
            if (memberInfo.isRealNameAuth()) {
                tv_isRealname.setText("实名认证：已认证");
            } else {
                tv_isRealname.setText("实名认证：未认证");
            }
            tv_isRealname.setVisibility(View.VISIBLE);
            if (!StringUtil.isEmpty(memberInfo.getMobile())) {
                tv_phone_text.setText(getString(R.string.yysjhwh) + DataUtil.getMemberInfo(mContext).getMobile());
            } else {
                tv_phone_text.setText(getString(R.string.yyshjzwbd));
            }
            // Only the exact string "1" counts as already signed in ("已签到"); any other value shows
            // the sign-in prompt.
            if ("1".equals(memberInfo.getIs_sign())) {
                tv_zqgz.setText("已签到");
            } else {
                tv_zqgz.setText("签到");
            }
            // When the voucher value is null, the previous text in play is left unchanged.
            if (memberInfo.getAvailable_voucher() != null) {
                play.setText(DataUtil.getMemberInfo(mContext).getAvailable_voucher());
            }
            tv_hy_tetle.setText(DataUtil.getApp_my_tips(mContext));
            userNameText.setVisibility(View.VISIBLE);
            userNameText.setText(getString(R.string.yyzhwh) + DataUtil.getMemberInfo(mContext).getMember_name());

            // Empty or "0" platform coins display as "0". Whole-number text is shown as it is, and
            // anything else, such as "12.5", goes through StringUtil.getSingleDouble3 for
            // formatting.
            if (!StringUtil.isEmpty(memberInfo.getPlatform_coins()) && !memberInfo.getPlatform_coins().equals("0")) {
                if (StringUtil.isInteger(memberInfo.getPlatform_coins())) {
                    ptbText.setText(memberInfo.getPlatform_coins());
                } else {
                    ptbText.setText(StringUtil.getSingleDouble3(memberInfo.getPlatform_coins()));
                }
            } else {
                ptbText.setText("0");
            }
            // Gold coins are shown raw unless empty or "0", which both display as "0".
            if (StringUtil.isEmpty(memberInfo.getGold_coins()) || memberInfo.getGold_coins().equals("0")) {
                jbText.setText("0");
            } else {
                String goldcoins = memberInfo.getGold_coins();
                jbText.setText(goldcoins);
            }

            // Only an empty VIP level counts as no membership ("立即开通", open now). Any other value
            // shows "立即续费" (renew now) and lets DataUtil set the crown icon for that level.
            if ("".equals(memberInfo.getVip_level())) {
                vipIcon.setText("立即开通");
            } else {
                vipIcon.setText("立即续费");
                DataUtil.setmyVipImageView(memberInfo.getVip_level(), hgIcon);
            }
        } else {
            userNameText.setVisibility(View.GONE);
            nickNameText.setText(getString(R.string.yynologin));
            tv_isRealname.setVisibility(View.GONE);
            nickNameText.setVisibility(View.VISIBLE);
            ll_tv_phone.setVisibility(View.GONE);
            ll_user_name.setVisibility(View.GONE);
            vipIcon.setText("立即开通");
            hgIcon.setVisibility(View.GONE);
            avatarImage.setImageResource(R.mipmap.avatar_default);
            ptbText.setText("0");
            jbText.setText("0");
            tv_zqgz.setText("签到");
        }
        // The intro entry follows a flag cached by DataUtil, presumably from the config data
        // requested in onResume.
        if (DataUtil.getis_open_intro(mContext)) {
            ll_ptjs.setVisibility(View.VISIBLE);
        } else {
            ll_ptjs.setVisibility(View.INVISIBLE);
        }
        // The month-card banner follows another cached flag. The map built here is not passed on
        // to any call.
        if (DataUtil.getMonthcard(mContext)) {
            Map<String, Object> map = new HashMap<>();
            map.put("age1", String.valueOf(Constants.age));
            map.put("sex", Constants.sex);
            map.put("level", Constants.level);
            map.put("username", Constants.username);
            tv_yueka.setVisibility(View.VISIBLE);
        } else {
            tv_yueka.setVisibility(View.GONE);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.act_menu_four;
    }

    /**
     * Stays null until the contact-information callback from initView arrives; while it is null,
     * the QQ group click shows a failure toast.
     */
    ServiceInfo serviceInfo;

    /**
     * Registers with EventBus first so onEventMainThread can receive strings for this activity's
     * whole life. It then sets up the merge-build test controls, starts the contact fetch, logs
     * the page view and attaches the scroll listener.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        if (getResources().getBoolean(R.bool.is_merge_app)) {
            testH5text.setVisibility(View.VISIBLE);
            test_gm_text.setVisibility(View.VISIBLE);
            isMyBox.setVisibility(View.VISIBLE);
            // The checkbox mirrors the stored "sp_key_channel" boolean, which defaults to false
            // when it is absent.
            if (SPUtils.getSharedBooleanData(mContext, "sp_key_channel", false)) {
                isMyBox.setChecked(true);
            } else {
                isMyBox.setChecked(false);
            }
            // The listener is attached after the initial setChecked, so restoring the stored state
            // does not rewrite the preference or show the toast.
            isMyBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Persists the new state immediately and shows a toast; the change is only
                    // stored here, not applied.
                    SPUtils.setSharedBooleanData(mContext, "sp_key_channel", isChecked);
                    showShortToast(getString(R.string.yyqtcyycxjr));
                }
            });
            testH5text.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // Test screens need login; a logged-out user is sent to LoginActivity instead.
                    if (DataUtil.isLogin(mContext)){
                        TestActivity.startAction(mContext, true);
                    }else {
                        startActivity(LoginActivity.class);
                    }

                }
            });
            test_gm_text.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (DataUtil.isLogin(mContext)){
                        TestActivity.startAction(mContext, false);

                    } else {
                        startActivity(LoginActivity.class);

                    }                }
            });
        } else {
            isMyBox.setVisibility(View.GONE);
            testH5text.setVisibility(View.GONE);
            test_gm_text.setVisibility(View.GONE);
        }
        // Asynchronous; the result only fills serviceInfo and does not touch the UI.
        DataRequestUtil.getInstance(mContext).getContactInformation(new ServiceCallBack() {
            @Override
            public void getCallBack(ServiceInfo serviceInfo_) {
                serviceInfo = serviceInfo_;
            }
        });
        // Analytics payload: age is converted to a string, and the other three Constants fields
        // are passed as they are. The same four keys appear in every event this class logs.
        Map<String, Object> map = new HashMap<>();
        map.put("age1", String.valueOf(Constants.age));
        map.put("sex", Constants.sex);
        map.put("level", Constants.level);
        map.put("username", Constants.username);
        MobclickAgent.onEventObject(this, "BrowseMyPage", map);

        // Attached last, after the views and analytics are set up; it shares initView's API 23
        // requirement.
        scrollViewMain();

    }

    /**
     * ButterKnife routes every listed id to this method, and the switch picks the action. Most
     * cases check login and then youth mode; they use return rather than break, which ends the
     * handler so no screen opens.
     */
    @OnClick({R.id.my_flsq_parent, R.id.my_jb_parent, R.id.my_gift_parent, R.id.my_ptb_parent, R.id.my_msg_parent, R.id.my_service_parent, R.id.hdmx_parent
            , R.id.my_game_parent, R.id.setting_parent, R.id.qq_qun_parent, R.id.ll_yaoqing, R.id.tv_vip_center, R.id.tvMessagea, R.id.tvMessageb, R.id.account_safe_parent, R.id.ll_tousu
            ,R.id.ll_xhhs,R.id.ll_daijin,R.id.cangcang_center
            ,R.id.ll_activity,R.id.ll_zhaunyi,R.id.ll_qiandao,R.id.tv_yueka
            , R.id.ll_ptjs,R.id.tv_exchangeGoldCoin, R.id.account_parent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Collection entry: requires login and no youth mode.
            case R.id.cangcang_center:
                if (DataUtil.isLogin(mContext)) {
                    if (DataUtil.getTeenMode(mContext)){
                        ToastUtil.showToast(getResources().getString(R.string.is_youth_model));
                        return;
                    }
                    DealCollectActivity.startAction(mContext);
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            // Recycling entry with three gates in order: login and youth mode, a bound mobile
            // number, then both an identity card and a real name. Only after all of them does
            // TrumpetRecyclingActivity open.
            case R.id.ll_xhhs:
                if (DataUtil.isLogin(mContext)) {
                    if (DataUtil.getTeenMode(mContext)){
                        ToastUtil.showToast(getResources().getString(R.string.is_youth_model));
                        return;
                    }
                    // With no mobile number, a toast is shown and BindPhoneActivity opens instead.
                    if (StringUtil.isEmpty(DataUtil.getMemberInfo(mContext).getMobile())) {
                        showShortToast(getString(R.string.gyqrshssj));
                        startActivity(BindPhoneActivity.class);
                    } else {
                        if (StringUtil.isEmpty(DataUtil.getMemberInfo(mContext).getIdentity_card()) || StringUtil.isEmpty(DataUtil.getMemberInfo(mContext).getReal_name())) {
                            showShortToast(getString(R.string.gyqrshs));
                            // With the identity card or real name missing, shows the certification
                            // popup. It cannot be closed by the back key or an outside tap and is
                            // at most 335dp wide.
                            new XPopup.Builder(mContext)
                                    .hasShadowBg(true)
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(false)
                                    .maxWidth(DisplayUtil.dip2px(335))
                                    .asCustom(new CertificationPop(mContext)).show();
                        } else {
                            startActivity(TrumpetRecyclingActivity.class);
                        }
                    }
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.ll_daijin:
                if (DataUtil.isLogin(mContext)) {
                    if (DataUtil.getTeenMode(mContext)){
                        ToastUtil.showToast(getResources().getString(R.string.is_youth_model));
                        return;
                    }
                    // The analytics event is logged before navigating, and only for a logged-in
                    // user outside youth mode.
                    Map<String, Object> map = new HashMap<>();
                    map.put("age1", String.valueOf(Constants.age));
                    map.put("sex", Constants.sex);
                    map.put("level", Constants.level);
                    map.put("username", Constants.username);
                    MobclickAgent.onEventObject(this, "ClickMyVoucher", map);
                    VoucherActivity.startAction(mContext);
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.ll_qiandao:
                if (DataUtil.isLogin(mContext)) {
                    if (DataUtil.getTeenMode(mContext)){
                        ToastUtil.showToast(getResources().getString(R.string.is_youth_model));
                        return;
                    }
                    startActivity(EarnGoldActivity.class);
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            // Youth mode is checked before login here, so a logged-out user in youth mode gets the
            // toast rather than the login screen.
            case R.id.ll_activity:
                if (DataUtil.getTeenMode(mContext)){
                    ToastUtil.showToast(getResources().getString(R.string.is_youth_model));
                    return;
                }
                if (DataUtil.isLogin(mContext)) {
                    if (DataUtil.getTeenMode(mContext)){
                        ToastUtil.showToast(getResources().getString(R.string.is_youth_model));
                        return;
                    }
                    // Opens the user's own page with their id, the flag true and the string "0".
                    SelfPageActivity.startAction(mContext, DataUtil.getUserId(mContext), true,"0");
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            // This case also checks youth mode first, then login. Logged-out users start
            // LoginActivity through mContext.
            case R.id.ll_zhaunyi:
                if (DataUtil.getTeenMode(mContext)){
                    ToastUtil.showToast(getResources().getString(R.string.is_youth_model));
                    return;
                }
                if (DataUtil.isLogin(mContext)) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("age1", String.valueOf(Constants.age));
                    map.put("sex", Constants.sex);
                    map.put("level", Constants.level);
                    map.put("username", Constants.username);
                    MobclickAgent.onEventObject(this, "ClickToTransferGameRechargeOnMyPage", map);
                    startActivity(TransferGameActivity.class);
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.ll_yaoqing:
                if (DataUtil.isLogin(mContext)) {
                    if (DataUtil.getTeenMode(mContext)){
                        ToastUtil.showToast(getResources().getString(R.string.is_youth_model));
                        return;
                    }
                    Map<String, Object> map = new HashMap<>();
                    map.put("age1", String.valueOf(Constants.age));
                    map.put("sex", Constants.sex);
                    map.put("level", Constants.level);
                    map.put("username", Constants.username);
                    MobclickAgent.onEventObject(this, "ClickToInviteFriends", map);
                    InviteFriendsActivity.startAction(this);
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.account_safe_parent:
                if (DataUtil.isLogin(mContext)) {
                    if (DataUtil.getTeenMode(mContext)){
                        ToastUtil.showToast(getResources().getString(R.string.is_youth_model));
                        return;
                    }
                    startActivity(AccountSafeActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            // This id and account_safe_parent run the same checks and both open
            // AccountSafeActivity.
            case R.id.account_parent:
                if (DataUtil.isLogin(mContext)) {
                    if (DataUtil.getTeenMode(mContext)){
                        ToastUtil.showToast(getResources().getString(R.string.is_youth_model));
                        return;
                    }
                    startActivity(AccountSafeActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.hdmx_parent:
                if (DataUtil.isLogin(mContext)) {
                    if (DataUtil.getTeenMode(mContext)){
                        ToastUtil.showToast(getResources().getString(R.string.is_youth_model));
                        return;
                    }
                    startActivity(MyBillActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            // Both gold-coin entries fall through to the mall with no login or youth-mode check.
            case R.id.tv_exchangeGoldCoin:
            case R.id.my_jb_parent://金币
                startActivity(GoldCoinMallActivity.class);
                break;
            case R.id.my_ptb_parent://平台币
                if (DataUtil.isLogin(mContext)) {
                    if (DataUtil.getTeenMode(mContext)){
                        ToastUtil.showToast(getResources().getString(R.string.is_youth_model));
                        return;
                    }
                    Map<String, Object> map = new HashMap<>();
                    map.put("age1", String.valueOf(Constants.age));
                    map.put("sex", Constants.sex);
                    map.put("level", Constants.level);
                    map.put("username", Constants.username);
                    MobclickAgent.onEventObject(this, "ClickToRechargePlatformCoins", map);
                    // Platform-coin recharge opens the payment page with argument 1 after logging
                    // the recharge event.
                    PayWebActivity.startAction(mContext, 1);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.my_gift_parent://我的礼包
                if (DataUtil.isLogin(mContext)) {
                    if (DataUtil.getTeenMode(mContext)){
                        ToastUtil.showToast(getResources().getString(R.string.is_youth_model));
                        return;
                    }
                    startActivity(MyGiftActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.my_msg_parent://消息中心
                if (DataUtil.isLogin(mContext)) {
                    if (DataUtil.getTeenMode(mContext)){
                        ToastUtil.showToast(getResources().getString(R.string.is_youth_model));
                        return;
                    }
                    startActivity(MyMessageActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.my_flsq_parent://返利申请
                if (DataUtil.isLogin(mContext)) {
                    if (DataUtil.getTeenMode(mContext)){
                        ToastUtil.showToast(getResources().getString(R.string.is_youth_model));
                        return;
                    }
                    Map<String, Object> map = new HashMap<>();
                    map.put("age1", String.valueOf(Constants.age));
                    map.put("sex", Constants.sex);
                    map.put("level", Constants.level);
                    map.put("username", Constants.username);
                    MobclickAgent.onEventObject(this, "ClickToApplyForRebate", map);
                    startActivity(new Intent(mContext, FlsqAlreadyActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            // The service center needs no login; only youth mode blocks it.
            case R.id.my_service_parent://客服中心
                if (DataUtil.getTeenMode(mContext)){
                    ToastUtil.showToast(getResources().getString(R.string.is_youth_model));
                    return;
                }
                startActivity(ServiceActivity.class);
                break;
            case R.id.setting_parent:
                startActivity(SettingActivity.class);
                break;
            // My games needs no login; only youth mode blocks it.
            case R.id.my_game_parent://我的游戏
                if (DataUtil.getTeenMode(mContext)){
                    ToastUtil.showToast(getResources().getString(R.string.is_youth_model));
                    return;
                }
                DownloadGameActivity.startAction(mContext);
                break;
            // QQ group checks run in order: youth mode, contact info loaded, QQ client installed,
            // group key non-empty, then key length. A key of 120 characters or fewer shows the
            // same "no group" toast as a missing key; for example, a 100-character key is refused,
            // while a 121-character key is passed to DeviceUtil.joinQQGroup.
            case R.id.qq_qun_parent:
                if (DataUtil.getTeenMode(mContext)){
                    ToastUtil.showToast(getResources().getString(R.string.is_youth_model));
                    return;
                }
                if (serviceInfo != null) {
                    boolean isQQAvailable = DeviceUtil.isQQClientAvailable(mContext);
                    if (isQQAvailable) {
                        if (serviceInfo.getGame_group_key() == null || TextUtils.isEmpty(serviceInfo.getGame_group_key())) {
                            showLongToast(getString(R.string.yyzwqqq));
                            return;
                        }
                        if (serviceInfo.getGame_group_key().length() > 120) {
                            DeviceUtil.joinQQGroup(mContext, serviceInfo.getGame_group_key());
                        } else {
                            showLongToast(getString(R.string.yyzwqqq));
                        }
                    } else {
                        showShortToast(getString(R.string.yybjwazqq));
                    }

                } else {
                    showShortToast(getString(R.string.yyhqxxsb));
                }

                break;
            case R.id.tv_vip_center:
                if (DataUtil.isLogin(mContext)){
                    if (DataUtil.getTeenMode(mContext)){
                        ToastUtil.showToast(getResources().getString(R.string.is_youth_model));
                        return;
                    }
                    Map<String, Object> map = new HashMap<>();
                    map.put("age1", String.valueOf(Constants.age));
                    map.put("sex", Constants.sex);
                    map.put("level", Constants.level);
                    map.put("username", Constants.username);
                    MobclickAgent.onEventObject(this, "ClickJoinMembership", map);
                    // VIP center opens the welfare web page with argument 4; the month-card banner
                    // below uses 2.
                    NewFuliWebViewActivity.startAction(mContext, 4);
                }else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.tv_yueka:
                if (DataUtil.isLogin(mContext)) {
                    if (DataUtil.getTeenMode(mContext)) {
                        ToastUtil.showToast(getResources().getString(R.string.is_youth_model));
                        return;
                    }
                    Map<String, Object> map = new HashMap<>();
                    map.put("age1", String.valueOf(Constants.age));
                    map.put("sex", Constants.sex);
                    map.put("level", Constants.level);
                    map.put("username", Constants.username);
                    MobclickAgent.onEventObject(this, "ClickTheMonthBannerOfMyPage", map);
                    NewFuliWebViewActivity.startAction(mContext, 2);
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }

                break;
            case R.id.ll_ptjs:
                if (DataUtil.getTeenMode(mContext)) {
                    ToastUtil.showToast(getResources().getString(R.string.is_youth_model));
                    return;
                }
                // The intro video needs no login and plays the URL cached by DataUtil.
                PTVideoActivity.startAction(mContext, DataUtil.getvideo_url(mContext));
                break;
            // Complaints need login but have no youth-mode check.
            case R.id.ll_tousu:
                if (DataUtil.isLogin(mContext)) {
                    ComplaintFeedbackActivity.startAction(mContext);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            // Both agreement pages open for anyone, with a fixed URL and a title: user agreement
            // or privacy policy.
            case R.id.tvMessagea:
                AdWebViewActivity.startAction(MenuFourActivity.this, "http://api.app.example/userAgreement", "用户协议");
                break;
            case R.id.tvMessageb:
                AdWebViewActivity.startAction(MenuFourActivity.this, "http://api.app.example/privacyPolicy", "隐私政策");
                break;
        }

    }


    /**
     * Runs on every return to the screen. Config is requested, showData draws the cached member
     * data at once, then it runs again when fresh member info arrives, so the screen first shows
     * cached values and is then updated.
     */
    @Override
    protected void onResume() {
        super.onResume();
        DataRequestUtil.getInstance(mContext).getConfigData();
        showData();
        DataRequestUtil.getInstance(mContext).getMemberInfo(new MemberInfoCallBack() {
            @Override
            public void getCallBack(MemberInfo memberInfo) {
                showData();
            }
        });
        DataRequestUtil.getInstance(mContext).getMessageUnReadNum(new MessageNumCallBack() {
            @Override
            public void getCallBack(String num) {
                // Empty text hides the badge. Otherwise the text is parsed as an int, and for
                // example "3" shows the badge with 3 while "0" hides it.
                if (!StringUtil.isEmpty(num)) {
                    if (Integer.parseInt(num) > 0) {
                        messageUnreadText.setVisibility(View.VISIBLE);
                        messageUnreadText.setText(num);
                    } else {
                        messageUnreadText.setVisibility(View.GONE);
                    }
                } else {
                    messageUnreadText.setVisibility(View.GONE);
                }
            }
        });


    }

    /**
     * With this EventBus, a public method named onEventMainThread receives posted String events on
     * the main thread. "我的刷新" refetches member info through getMemberInfos and redraws, "我的置顶"
     * scrolls to the top, and any other string is ignored.
     */
    public void onEventMainThread(String msg) {
        switch (msg) {
            case "我的刷新":
                DataRequestUtil.getInstance(mContext).getMemberInfos(new MemberInfoCallBack() {

                    @Override
                    public void getCallBack(MemberInfo memberInfo) {
                        showData();
                    }
                });
                break;
            case "我的置顶":
                scrollView.fullScroll(ScrollView.FOCUS_UP);
                break;

        }
    }

    /**
     * Unregisters the activity registered in initView, so the bus stops delivering events to this
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * y is a vertical pixel offset, where negative values move the bar up. A flag of 0 makes the
     * background transparent and any other flag uses colorPrimary. The null check skips the call
     * when the bar view is not bound.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void setTitleBarPosition(int y, int flag) {
        if (top_parent != null) {
            top_parent.setTranslationY(y);
            if (flag == 0) {
                top_parent.setBackgroundColor(getResources().getColor(R.color.transparent));
            } else {
                top_parent.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            }
        }
    }
}
