/*
 * Shows a list of newcomer reward tasks (avatar, nickname, phone binding, real-name verification,
 * playing a game, following on WeChat), each with a coin amount and a button whose label and look
 * follow the task's state. The presenter fetches the "novice" task data in initView, on every
 * resume, after a "realname" EventBus message and after each successful claim or code exchange.
 * Each reply is cached in taskBean, which drives both the row rendering and the click handling. A
 * click either sends the user to where the task is done or, once it is done but unclaimed, asks
 * DataRequestUtil to credit the coins and refetches on a "1" reply. Two inner popups redeem a code
 * the user gets from an outside account.
 */
package com.cyberia.game.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseCActivity;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.game.R;
import com.cyberia.game.bean.NewTakBean;
import com.cyberia.game.interfaces.FileCallBack;
import com.cyberia.game.ui.dialog.CertificationPop;
import com.cyberia.game.ui.main.contract.NewTaskContract;
import com.cyberia.game.ui.main.presenter.NewTaskPresenter;
import com.cyberia.game.ui.manager.activity.AccountSafeActivity;
import com.cyberia.game.ui.manager.activity.BindPhoneActivity;
import com.cyberia.game.ui.manager.activity.NickNameActivity;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.util.DeviceUtil;
import com.cyberia.game.util.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;

import de.greenrobot.event.EventBus;

/**
 * Acts as the view side of NewTaskContract: it asks mPresenter for data and receives the reply
 * through getTaskDataByNameSuccess or getTaskDataByNameFail.
 */
public class NewTaskActivity extends BaseCActivity<NewTaskPresenter> implements NewTaskContract.View {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_tx)
    RelativeLayout rlTx;
    @BindView(R.id.tv_tx_lingqu)
    TextView tvTxLingqu;
    @BindView(R.id.rl_nc)
    RelativeLayout rlNc;
    @BindView(R.id.tv_nc_lingqu)
    TextView tvNcLingqu;
    @BindView(R.id.rl_sj)
    RelativeLayout rlSj;
    @BindView(R.id.tv_sj_lingqu)
    TextView tvSjLingqu;
    @BindView(R.id.rl_sm)
    RelativeLayout rlSm;
    @BindView(R.id.tv_sm_lingqu)
    TextView tvSmLingqu;
    @BindView(R.id.rl_yx)
    RelativeLayout rlYx;

    @BindView(R.id.tv_yx_lingqu)
    TextView tvYxLingqu;
    @BindView(R.id.rl_wx)
    RelativeLayout rlWx;
    @BindView(R.id.tv_wx_lingqu)
    TextView tvWxLingqu;

    @BindView(R.id.tv_gold_01)
    TextView tv_gold_01;
    @BindView(R.id.tv_gold_02)
    TextView tv_gold_02;
    @BindView(R.id.tv_gold_03)
    TextView tv_gold_03;
    @BindView(R.id.tv_gold_04)
    TextView tv_gold_04;
    @BindView(R.id.tv_gold_05)
    TextView tv_gold_05;
    @BindView(R.id.tv_gold_06)
    TextView tv_gold_06;
    @BindView(R.id.tv_gold_07)
    TextView tv_gold_07;
    @BindView(R.id.rl_dydj)
    RelativeLayout rlDydj;
    @BindView(R.id.rl_smdj)
    RelativeLayout rlSmdj;
    @BindView(R.id.rl_txdj)
    RelativeLayout rlTxdj;
    @BindView(R.id.rl_sjdj)
    RelativeLayout rlSjdj;
    @BindView(R.id.rl_ncdj)
    RelativeLayout rlNcdj;
    @BindView(R.id.rl_yxdj)
    RelativeLayout rlYxdj;
    @BindView(R.id.rl_dy)
    RelativeLayout rlDy;
    @BindView(R.id.tv_dy_lingqu)
    TextView tvDyLingqu;

    @BindView(R.id.rl_wxdj)
    RelativeLayout rlWxdj;

    private DouyinShadowPopup douyinShadowPopup;
    /**
     * Holds the WeChat redeem popup that was last opened; it is reassigned on each click, because
     * the popup is destroyed on dismiss.
     */
    private WeixinShadowPopup weixinShadowPopup;
    /**
     * Filled from the "is_ua8x" intent extra in initView, defaulting to 0 when the extra is
     * absent.
     */
    private int is_ua8x = 0;
    /**
     * Compared with DeviceUtil.getChannel in both popups; on a match, the instruction text is
     * swapped for wording specific to that channel.
     */
    private String pipaypuChannel = "ua8x";

    /**
     * NEW_TASK lets a non-activity Context start this screen; CLEAR_TOP reuses an existing
     * instance and removes the activities above it. initView reads the extra back under the same
     * key.
     */
    public static void startAction(Context context, int is_ua8x) {
        Intent intent = new Intent(context, NewTaskActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("is_ua8x", is_ua8x);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_new_task;
    }

    @Override
    public void initView() {
        // Must be paired with the unregister in onDestroy; without this registration,
        // onEventMainThread never receives the "realname" message.
        EventBus.getDefault().register(this);
        is_ua8x = getIntent().getIntExtra("is_ua8x", 0);
        // "novice" is the task group requested everywhere in this screen; onResume sends the same
        // request again, so the first display also triggers it from there.
        mPresenter.getTaskDataByName("novice");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers String posts to this method on the main thread by its name. Only
     * "realname" causes a refetch, so the verification row updates; any other string is ignored.
     */
    public void onEventMainThread(String url) {
        switch (url) {
            case "realname":  //实名完成成功
                mPresenter.getTaskDataByName("novice");
                break;
        }
    }

    /**
     * Kept in a field so that the popup's onCreated callback can reach the dialog's text views to
     * restyle them.
     */
    ConfirmPopupView confirmPopup;
    /**
     * Holds the latest task reply. It stays null until the first successful fetch, and every click
     * case checks it for null, so taps before the data arrives do nothing.
     */
    NewTakBean taskBean;

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching here updates the rows after the user returns from AccountSafeActivity,
        // NickNameActivity or BindPhoneActivity, where tasks get completed.
        mPresenter.getTaskDataByName("novice");
    }

    @Override
    public void getTaskDataByNameFail() {

    }

    /**
     * Stores the reply even when it is null, which makes later clicks no-ops. Each of the six rows
     * has three states: completed != 1 gives no background, orange text and a "go" label;
     * completed == 1 with taked == 1 gives "已完成" (done) on the dd14 background; completed == 1
     * with any other taked gives "领取" (claim) on the yellow background.
     */
    @Override
    public void getTaskDataByNameSuccess(NewTakBean data) { //金额
        taskBean = data;
        if (data != null) {
            // Builds the reward label from the balance; a balance of 20 becomes "+20金币" (+20
            // coins).
            tv_gold_01.setText("+" + data.getTask_info().getAvatar().getBalance() + "金币");
            tv_gold_02.setText("+" + data.getTask_info().getNickname().getBalance() + "金币");
            tv_gold_03.setText("+" + data.getTask_info().getMobile().getBalance() + "金币");
            tv_gold_04.setText("+" + data.getTask_info().getAuthentication().getBalance() + "金币");
            tv_gold_05.setText("+" + data.getTask_info().getPlayGame().getBalance() + "金币");
            tv_gold_06.setText("+" + data.getTask_info().getWeixin().getBalance() + "金币");

            // Trace: completed = 1 and taked = 0 fall into the inner else, so the row shows "领取"
            // in white on the yellow drawable, and a click on rl_txdj will claim the coins.
            if (data.getTask_info().getAvatar().getCompleted() == 1) { // 完成设置
                if (data.getTask_info().getAvatar().getTaked() == 1) { //领取金币
                    tvTxLingqu.setText("已完成");
                    tvTxLingqu.setTextColor(getResources().getColor(R.color.white));
                    rlTx.setBackground(getResources().getDrawable(R.drawable.botton_yuan_dd14));
                } else {
                    tvTxLingqu.setText("领取");
                    tvTxLingqu.setTextColor(getResources().getColor(R.color.white));
                    rlTx.setBackground(getResources().getDrawable(R.drawable.botton_yuan_huang));
                }
            } else {
                rlTx.setBackground(null);
                tvTxLingqu.setTextColor(getResources().getColor(R.color.orange));
                tvTxLingqu.setText("去设置>");
            }
            if (data.getTask_info().getNickname().getCompleted() == 1) { // 完成设置
                if (data.getTask_info().getNickname().getTaked() == 1) { //领取金币
                    tvNcLingqu.setText("已完成");
                    tvNcLingqu.setTextColor(getResources().getColor(R.color.white));
                    rlNc.setBackground(getResources().getDrawable(R.drawable.botton_yuan_dd14));
                } else {
                    tvNcLingqu.setText("领取");
                    tvNcLingqu.setTextColor(getResources().getColor(R.color.white));
                    rlNc.setBackground(getResources().getDrawable(R.drawable.botton_yuan_huang));
                }
            } else {
                rlNc.setBackground(null);
                tvNcLingqu.setTextColor(getResources().getColor(R.color.orange));
                tvNcLingqu.setText("去设置>");
            }
            if (data.getTask_info().getMobile().getCompleted() == 1) { // 完成设置
                if (data.getTask_info().getMobile().getTaked() == 1) { //领取金币
                    tvSjLingqu.setText("已完成");
                    tvSjLingqu.setTextColor(getResources().getColor(R.color.white));
                    rlSj.setBackground(getResources().getDrawable(R.drawable.botton_yuan_dd14));
                } else {
                    tvSjLingqu.setText("领取");
                    tvSjLingqu.setTextColor(getResources().getColor(R.color.white));
                    rlSj.setBackground(getResources().getDrawable(R.drawable.botton_yuan_huang));
                }
            } else {
                rlSj.setBackground(null);
                tvSjLingqu.setTextColor(getResources().getColor(R.color.orange));
                // The phone row differs from the avatar and nickname rows only in its
                // call-to-action text ("去绑定>", go bind).
                tvSjLingqu.setText("去绑定>");
            }
            if (data.getTask_info().getAuthentication().getCompleted() == 1) { // 完成设置
                if (data.getTask_info().getAuthentication().getTaked() == 1) { //领取金币
                    tvSmLingqu.setText("已完成");
                    tvSmLingqu.setTextColor(getResources().getColor(R.color.white));
                    rlSm.setBackground(getResources().getDrawable(R.drawable.botton_yuan_dd14));
                } else {
                    tvSmLingqu.setText("领取");
                    tvSmLingqu.setTextColor(getResources().getColor(R.color.white));
                    rlSm.setBackground(getResources().getDrawable(R.drawable.botton_yuan_huang));
                }
            } else {
                rlSm.setBackground(null);
                tvSmLingqu.setTextColor(getResources().getColor(R.color.orange));
                // The verification row prompts "去认证>" (go verify), and its click opens
                // CertificationPop instead of another activity.
                tvSmLingqu.setText("去认证>");
            }
            if (data.getTask_info().getPlayGame().getCompleted() == 1) {
                if (data.getTask_info().getPlayGame().getTaked() == 1) { //领取金币
                    tvYxLingqu.setText("已完成");
                    tvYxLingqu.setTextColor(getResources().getColor(R.color.white));
                    rlYx.setBackground(getResources().getDrawable(R.drawable.botton_yuan_dd14));
                } else {
                    tvYxLingqu.setText("领取");
                    tvYxLingqu.setTextColor(getResources().getColor(R.color.white));
                    rlYx.setBackground(getResources().getDrawable(R.drawable.botton_yuan_huang));
                }
            } else {
                rlYx.setBackground(null);
                tvYxLingqu.setTextColor(getResources().getColor(R.color.orange));
                // The play-game row has no user action to perform; its click only shows a hint
                // dialog, and completion comes from the fetched data.
                tvYxLingqu.setText("去完成>");
            }
            if (data.getTask_info().getWeixin().getCompleted() == 1) { // 完成关注
                if (data.getTask_info().getWeixin().getTaked() == 1) { //领取金币
                    tvWxLingqu.setText("已完成");
                    tvWxLingqu.setTextColor(getResources().getColor(R.color.white));
                    rlWx.setBackground(getResources().getDrawable(R.drawable.botton_yuan_dd14));
                } else {
                    tvWxLingqu.setText("领取");
                    tvWxLingqu.setTextColor(getResources().getColor(R.color.white));
                    rlWx.setBackground(getResources().getDrawable(R.drawable.botton_yuan_huang));
                }
            } else {
                rlWx.setBackground(null);
                tvWxLingqu.setTextColor(getResources().getColor(R.color.orange));
                // The WeChat row prompts "去关注>" (go follow) and opens WeixinShadowPopup, where the
                // task is completed by redeeming a code.
                tvWxLingqu.setText("去关注>");
            }

        }
    }


    /**
     * ButterKnife routes clicks on the back area and the per-task touch areas here. Every task
     * case follows the same pattern: if the task is not completed, send the user to do it; if
     * completed and taked == 0, claim the coins; otherwise do nothing.
     */
    @OnClick({R.id.rl_back, R.id.rl_dydj, R.id.rl_smdj, R.id.rl_txdj, R.id.rl_sjdj, R.id.rl_ncdj, R.id.rl_yxdj, R.id.rl_wxdj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back://返回
                finish();
                break;
            case R.id.rl_txdj://头像奖励

                if (taskBean != null) {
                    if (taskBean.getTask_info().getAvatar().getCompleted() != 1) {
                        Intent intent = new Intent(this.mContext, AccountSafeActivity.class);
                        startActivity(intent);
                    } else {
                        if (taskBean.getTask_info().getAvatar().getTaked() == 0) {

                            // "avatar" names the task in the takeBalance request. Only a reply of
                            // exactly "1" triggers a refetch that turns the row to done; any other
                            // reply leaves the row unchanged.
                            DataRequestUtil.getInstance(this.mContext).takeBalance("avatar", new FileCallBack() {
                                @Override
                                public void getCallBack(String str) {
                                    if (str.equals("1")) {
                                        mPresenter.getTaskDataByName("novice");
                                    }
                                }
                            });
                        }
                    }
                }

                break;
            case R.id.rl_ncdj://去设置昵称
                if (taskBean != null) {
                    if (taskBean.getTask_info().getNickname().getCompleted() != 1) {
                        startActivity(NickNameActivity.class);
                    } else {
                        if (taskBean.getTask_info().getNickname().getTaked() == 0) {

                            // Claims the nickname reward under the "nickname" key; the refetch on
                            // "1" switches the row to its done state.
                            DataRequestUtil.getInstance(this.mContext).takeBalance("nickname", new FileCallBack() {
                                @Override
                                public void getCallBack(String str) {
                                    if (str.equals("1")) {
                                        mPresenter.getTaskDataByName("novice");
                                    }
                                }
                            });
                        }
                    }
                }
                break;
            case R.id.rl_sjdj://绑定手机
                if (taskBean != null) {
                    if (taskBean.getTask_info().getMobile().getCompleted() != 1) {
                        // Passes the mobile currently stored in the member info from DataUtil,
                        // along with the fixed false and 0 arguments.
                        BindPhoneActivity.startAction(mContext, false, DataUtil.getMemberInfo(mContext).getMobile(), 0);
                    } else {
                        if (taskBean.getTask_info().getMobile().getTaked() == 0) {

                            // Claims the phone-binding reward under the "mobile" key, with the
                            // same "1"-only refresh rule.
                            DataRequestUtil.getInstance(this.mContext).takeBalance("mobile", new FileCallBack() {
                                @Override
                                public void getCallBack(String str) {
                                    if (str.equals("1")) {
                                        mPresenter.getTaskDataByName("novice");
                                    }
                                }
                            });
                        }
                    }
                }

                break;
            case R.id.rl_smdj://实名
                if (taskBean != null) {
                    if (taskBean.getTask_info().getAuthentication().getCompleted() != 1) {

                        // The verification dialog can be closed neither by the back key nor by an
                        // outside touch, and its width is capped at 335dp, converted to pixels.
                        XPopup.Builder builder = new XPopup.Builder(mContext)
                                .hasShadowBg(true)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .maxWidth(DisplayUtil.dip2px(335));
                        builder.asCustom(new CertificationPop(mContext)).show();
                    } else {
                        if (taskBean.getTask_info().getAuthentication().getTaked() == 0) {

                            // Claims the verification reward under the "authentication" key.
                            DataRequestUtil.getInstance(this.mContext).takeBalance("authentication", new FileCallBack() {
                                @Override
                                public void getCallBack(String str) {
                                    if (str.equals("1")) {
                                        mPresenter.getTaskDataByName("novice");
                                    }
                                }
                            });
                        }
                    }
                }

                break;
            case R.id.rl_yxdj://玩游戏
                if (taskBean != null) {
                    if (taskBean.getTask_info().getPlayGame().getCompleted() != 1) {
                        // Shows an information-only dialog saying that playing any game earns
                        // coins. isDestroyOnDismiss(false) keeps the popup instance after it
                        // closes. onCreated recolours the content and confirm texts and hides the
                        // cancel button, so only "确定" (OK) remains, and the confirm listener does
                        // nothing beyond closing.
                        confirmPopup = (ConfirmPopupView) new XPopup.Builder(this).isDestroyOnDismiss(false)
                                .setPopupCallback(new SimpleCallback() {
                                    @Override
                                    public void onShow(BasePopupView popupView) {

                                    }

                                    @Override
                                    public void onCreated(BasePopupView popupView) {
                                        confirmPopup.getContentTextView().setTextColor(getResources().getColor(R.color.color_28));
                                        confirmPopup.getConfirmTextView().setTextColor(getResources().getColor(R.color.orange));
                                        confirmPopup.getCancelTextView().setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void beforeDismiss(BasePopupView popupView) {

                                    }

                                    @Override
                                    public void onDismiss(BasePopupView popupView) {

                                    }


                                })
                                .asConfirm("温馨提示", "畅玩任何一款游戏均可领金币哦", "", "确定", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {

                                    }
                                }, null, false).show();
                    } else {
                        if (taskBean.getTask_info().getPlayGame().getTaked() == 0) {

                            // Claims the play-game reward under the "playGame" key; note the
                            // camel-case key, unlike the other task keys.
                            DataRequestUtil.getInstance(this.mContext).takeBalance("playGame", new FileCallBack() {
                                @Override
                                public void getCallBack(String str) {
                                    if (str.equals("1")) {
                                        mPresenter.getTaskDataByName("novice");
                                    }
                                }
                            });
                        }
                    }
                }

                break;
            case R.id.rl_wxdj://微信

                // This case alone also checks that getTask_info is non-null before reading the
                // weixin entry.
                if (taskBean != null && taskBean.getTask_info() != null) {
                    if (taskBean.getTask_info().getWeixin().getCompleted() != 1) {

                        // isDestroyOnDismiss(true) discards the popup on close, so each click
                        // builds a fresh WeixinShadowPopup with an empty input.
                        weixinShadowPopup = (WeixinShadowPopup) new XPopup.Builder(this).isDestroyOnDismiss(true)
                                .asCustom(new WeixinShadowPopup(this)).show();
                    } else {
                        if (taskBean.getTask_info().getWeixin().getTaked() == 0) {

                            DataRequestUtil.getInstance(this.mContext).takeBalance("weixin", new FileCallBack() {
                                @Override
                                public void getCallBack(String str) {
                                    if (str.equals("1")) {
                                        mPresenter.getTaskDataByName("novice");
                                    }
                                }
                            });
                        }
                    }
                }
                break;

        }
    }


    /**
     * An inner, non-static class, so it can read pipaypuChannel, call mPresenter and start
     * activities through the enclosing activity. The layout pop_weixin is given both to the
     * constructor and to getImplLayoutId, so the ids looked up in onCreate resolve against that
     * layout.
     */
    public class WeixinShadowPopup extends ConfirmPopupView {
        public WeixinShadowPopup(@NonNull Context context) {
            super(context, R.layout.pop_weixin);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            TextView tv_goweixin = findViewById(R.id.tv_goweixin);
            TextView tv_confirm = findViewById(R.id.tv_confirm);
            TextView tv_er = findViewById(R.id.tv_er);
            TextView tv_san = findViewById(R.id.tv_san);
            EditText et_input = findViewById(R.id.et_input);
            // On the matching channel, only steps 2 and 3 of the instructions are rewritten; step
            // 3 contains a line break that splits it over two lines.
            if (pipaypuChannel.equals(DeviceUtil.getChannel(NewTaskActivity.this))) {
                tv_er.setText("2.选择公众号搜索“蓝鲸乐平台”");
                tv_san.setText("3.关注公众号，点击“关注有礼”，获取\n并复制兑换码");
            }
            // The code is trimmed first, so input made only of spaces counts as empty and shows
            // the "兑换码不得为空" (code must not be empty) toast without any request. A reply of "1"
            // shows a success toast, refetches the task data and closes the popup; any other reply
            // leaves the popup open so the user can try again.
            tv_confirm.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    String str = et_input.getText().toString().trim();
                    if (!TextUtils.isEmpty(str)) {

                        DataRequestUtil.getInstance(NewTaskActivity.this.mContext).getExchange("weixin", str, new FileCallBack() {
                            @Override
                            public void getCallBack(String str) {
                                if ("1".equals(str)) {
                                    ToastUitl.showShort("兑换成功");

                                    mPresenter.getTaskDataByName("novice");
                                    WeixinShadowPopup.this.dismiss();
                                }
                            }
                        });
                    } else {
                        ToastUtil.showToast("兑换码不得为空");
                    }
                }
            });

            tv_goweixin.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    StringUtil.copyContents(NewTaskActivity.this.mContext, "", "微信公众号已复制到剪切板");
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse("weixin://");
                    intent.setData(content_url);
                    startActivity(intent);
                }
            });
        }

        @Override
        protected void onShow() {
            super.onShow();

        }

        @Override
        protected void onDismiss() {
            super.onDismiss();

        }

        /**
         * Returns the same layout as the constructor, so ConfirmPopupView inflates pop_weixin
         * rather than its default confirm layout.
         */
        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_weixin;
        }
    }

    /**
     * Redeems a code under the "douyin" key using the pop_douyin layout. It differs from
     * WeixinShadowPopup in having no button that opens another app, and in rewriting only step 1
     * of the instructions on the matching channel.
     */
    public class DouyinShadowPopup extends ConfirmPopupView {
        public DouyinShadowPopup(@NonNull Context context) {
            super(context, R.layout.pop_douyin);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            TextView tv_confirm = findViewById(R.id.tv_confirm);
            TextView tv_er = findViewById(R.id.tv_er);
            TextView tv_san = findViewById(R.id.tv_san);
            TextView tv_yi = findViewById(R.id.tv_yi);
            EditText et_input = findViewById(R.id.et_input);
            if (pipaypuChannel.equals(DeviceUtil.getChannel(NewTaskActivity.this))) {
                tv_yi.setText("1.打开抖音APP点击首页右上角搜索“蓝鲸乐游戏”");
            }

            tv_confirm.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same rule as the WeChat popup: trimmed empty input shows a toast and sends
                    // no request.
                    String str = et_input.getText().toString().trim();
                    if (!TextUtils.isEmpty(str)) {

                        DataRequestUtil.getInstance(NewTaskActivity.this.mContext).getExchange("douyin", str, new FileCallBack() {
                            @Override
                            public void getCallBack(String str) {
                                if ("1".equals(str)) {
                                    ToastUitl.showShort("兑换成功");
                                    mPresenter.getTaskDataByName("novice");
                                    // Closing happens only after a "1" reply, after the refetch
                                    // has been requested, so a failed exchange keeps the entered
                                    // code for another try.
                                    DouyinShadowPopup.this.dismiss();
                                }
                            }
                        });

                    } else {
                        ToastUtil.showToast("兑换码不得为空");
                    }
                }
            });
        }

        @Override
        protected int getImplLayoutId() {
            // Matches the constructor's layout, so the lookups in onCreate resolve against
            // pop_douyin.
            return R.layout.pop_douyin;
        }

        @Override
        protected void onShow() {
            super.onShow();
        }

        @Override
        protected void onDismiss() {
            super.onDismiss();
        }
    }
}
