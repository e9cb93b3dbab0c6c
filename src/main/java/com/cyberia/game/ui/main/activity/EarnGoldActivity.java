/*
 * Android screen for earning gold: it requests the user's balance, monthly sign-in streak and task
 * progress from the presenter, draws them, and routes taps to sign-in, history, task, flash-sale
 * and code-redemption flows. Data is requested from initView, from onResume and when a matching
 * EventBus string arrives. Each request comes back through getEarnGoldSuccess, which stores the
 * result in earnGoldBean before showData renders it. The click handler later reads that same
 * field. EventBus registration in initView must be paired with unregistration in onDestroy.
 */
package com.cyberia.game.ui.main.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseCActivity;
import com.cyberia.common.baseapp.BaseApplication;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.game.R;
import com.cyberia.game.bean.EarnGoldBean;
import com.cyberia.game.bean.QianDaoBean;
import com.cyberia.game.interfaces.FileCallBack;
import com.cyberia.game.interfaces.SignCallBack;
import com.cyberia.game.ui.main.contract.EarnGoldContract;
import com.cyberia.game.ui.main.presenter.EarnGoldPresenter;
import com.cyberia.game.ui.manager.activity.BindPhoneActivity;
import com.cyberia.game.ui.manager.activity.DemoActivity;
import com.cyberia.game.ui.manager.activity.FlashSaleActivity;
import com.cyberia.game.ui.manager.activity.GoldCoinsListActivity;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.Constants;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.util.ToastUtil;
import com.cyberia.game.widget.RandomTextView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * mPresenter is inherited from BaseCActivity and is typed as EarnGoldPresenter through the generic
 * parameter, so getEarnGold can be called on it directly.
 */
public class EarnGoldActivity extends BaseCActivity<EarnGoldPresenter> implements EarnGoldContract.View {

    @BindView(R.id.tv_ssc)
    TextView tv_ssc;
    @BindView(R.id.tv_qiandao)
    TextView tvQiandao;
    @BindView(R.id.rl_qiandao)
    RelativeLayout rl_qiandao;
    @BindView(R.id.tv_hy_tetle)
    TextView tvHyTetle;
    @BindView(R.id.tv_phone_text)
    RandomTextView tvPhoneText;
    @BindView(R.id.ll_tv_phone)
    LinearLayout llTvPhone;
    @BindView(R.id.share_img)
    RelativeLayout shareImg;
    @BindView(R.id.tv_qiangou)
    TextView tv_qiangou;

    /**
     * Holds the redemption-code popup that is rebuilt on each activity-package tap; the popup's
     * onCreated callback reads this field to recolor the confirm button.
     */
    InputConfirmPopupView inputPopup;
    @BindView(R.id.ll_cjrw)
    RelativeLayout llCjrw;

    /**
     * The last data delivered by the presenter, null until the first successful load. The sign-in
     * branch does nothing while it is null, and the new-task branch falls back to 0.
     */
    EarnGoldBean earnGoldBean;
    @BindView(R.id.account_parent)
    LinearLayout accountParent;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.tv_sfwc)
    TextView tv_sfwc;
    @BindView(R.id.ll_signInDay01)
    LinearLayout ll_signInDay01;
    @BindView(R.id.ll_signInDay02)
    LinearLayout ll_signInDay02;
    @BindView(R.id.ll_signInDay03)
    LinearLayout ll_signInDay03;

    //天数
    @BindView(R.id.tv_day3)
    TextView tv_day3;
    @BindView(R.id.tv_day7)
    TextView tv_day7;
    @BindView(R.id.tv_day15)
    TextView tv_day15;
    @BindView(R.id.tv_day28)
    TextView tv_day28;
    @BindView(R.id.tv_zqgz)
    TextView tvZqgz;
    @BindView(R.id.tv_day_type)
    TextView tv_day_type;
    @BindView(R.id.tv_cj_type)
    TextView tv_cj_type;
    @BindView(R.id.tv_sw_type)
    TextView tv_sw_type;
    @BindView(R.id.tv_hd_type)
    TextView tv_hd_type;

    @BindView(R.id.ll_hdlb)
    RelativeLayout llHdlb;
    @BindView(R.id.ll_mrrw)
    RelativeLayout llMrrw;
    @BindView(R.id.ll_swrw)
    RelativeLayout llSwrw;
    @BindView(R.id.ll_xsrw)
    RelativeLayout llXsrw;

    /**
     * 根据不同屏幕分辨 ，设置宽度
     */
    private void initProgressBar() {
        //屏幕宽度
        int screenWidth = DisplayUtil.getScreenWidth(this);
        //本月天数
        int lastDay = TimeUtil.getCurrentMonthLastDay();

        //每一天对应的宽度
        int moveScreen = screenWidth / lastDay;

        // Each marker's left margin is its day number times the per-day width, minus 14dp.
        // Example: a 1080px screen in a 30-day month gives 36px per day, so the day-3 marker sits
        // at 108px minus 14dp. In a 31-day month integer division gives 34px per day, and the
        // day-15 marker sits at 510px minus 14dp.
        RelativeLayout.LayoutParams params01 = (RelativeLayout.LayoutParams) ll_signInDay01.getLayoutParams();
        params01.setMargins(moveScreen * 3 - DisplayUtil.dip2px(14), 0, 0, 0);
        ll_signInDay01.setLayoutParams(params01);

        RelativeLayout.LayoutParams params02 = (RelativeLayout.LayoutParams) ll_signInDay02.getLayoutParams();
        params02.setMargins(moveScreen * 7 - DisplayUtil.dip2px(14), 0, 0, 0);
        ll_signInDay02.setLayoutParams(params02);

        RelativeLayout.LayoutParams params03 = (RelativeLayout.LayoutParams) ll_signInDay03.getLayoutParams();
        params03.setMargins(moveScreen * 15 - DisplayUtil.dip2px(14), 0, 0, 0);
        ll_signInDay03.setLayoutParams(params03);

        // The maximum is the number of days in the month, and showData sets progress to the streak
        // day count, so the bar fills in the same per-day steps used to place the markers above.
        progressBar.setMax(TimeUtil.getCurrentMonthLastDay());
    }


    @Override
    public void initView() {
        // Registration happens before the first request so that a refresh event posted while this
        // screen is alive is not missed.
        EventBus.getDefault().register(this);
        // The analytics payload uses the four profile values from Constants. The same four keys
        // are rebuilt for every tracked click below.
        Map<String, Object> map = new HashMap<>();
        map.put("age1", String.valueOf(Constants.age));
        map.put("sex", Constants.sex);
        map.put("level", Constants.level);
        map.put("username", Constants.username);
        MobclickAgent.onEventObject(this, "TaskCenterViewAppear", map);

        // Marker positions depend only on screen width and month length, so they are set before
        // any data arrives.
        initProgressBar();
        mPresenter.getEarnGold();
    }

    /**
     * With this EventBus library, a public onEventMainThread(String) receives posted String events
     * on the main thread. Only the one matching string triggers a reload; any other string is
     * ignored.
     */
    public void onEventMainThread(String messageEvent) {
        switch (messageEvent) {
            case "赚金刷新":
                mPresenter.getEarnGold();
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the activity comes to the foreground, so sign-ins, task progress or
        // redemptions made in the screens it launched are shown on return.
        mPresenter.getEarnGold();
    }

    @Override
    protected void onDestroy() {
        // Unregistering here stops events from reaching a destroyed activity and lets EventBus
        // drop its reference to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_earn_gold;
    }


    @OnClick({R.id.tv_qiandao, R.id.share_img, R.id.ll_xsrw, R.id.ll_hdlb, R.id.ll_mrrw, R.id.ll_swrw, R.id.ll_cjrw, R.id.tv_qiangou, R.id.account_parent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Sign-in rules: a logged-out user goes to login. A logged-in user with no data yet
            // gets no action. If today is already signed, SignInActivity opens in mode "2" with no
            // sign result. Otherwise a bound mobile number is required, the sign request is sent,
            // and SignInActivity opens in mode "1" with the returned QianDaoBean.
            case R.id.tv_qiandao:
                if (DataUtil.isLogin(mContext)) {
                    if (earnGoldBean != null) {
                        if (earnGoldBean.getSign_info() != null) {
                            if (earnGoldBean.getSign_info().getToday_issign() == 1) {
                                SignInActivity.startAction(mContext, "2", earnGoldBean, null);
                            } else {
                                // A missing sign_info is handled like "not signed yet". Both paths
                                // require a non-empty mobile number before any sign request is
                                // sent.
                                if (!StringUtil.isEmpty(DataUtil.getMemberInfo(BaseApplication.getAppContext()).getMobile())) {
                                    DataRequestUtil.getInstance(EarnGoldActivity.this).getSign(new SignCallBack() {
                                        @Override
                                        public void getCallBack(QianDaoBean qianDaoBean) {
                                            // Runs only when DataRequestUtil delivers its
                                            // callback, so the sign-in screen opens after the
                                            // server reply, not at tap time.
                                            SignInActivity.startAction(mContext, "1", earnGoldBean, qianDaoBean);
                                        }

                                    });
                                } else {
                                    // Without a bound number the user is sent to phone binding,
                                    // and a toast explains that binding is needed first.
                                    BindPhoneActivity.startAction(mContext, false, DataUtil.getMemberInfo(mContext).getMobile(), 0);
                                    ToastUitl.showShort(getString(R.string.gybdcnlq));
                                }
                            }
                        } else {
                            //绑定后才能领取
                            if (!StringUtil.isEmpty(DataUtil.getMemberInfo(BaseApplication.getAppContext()).getMobile())) {
                                DataRequestUtil.getInstance(EarnGoldActivity.this).getSign(new SignCallBack() {
                                    @Override
                                    public void getCallBack(QianDaoBean qianDaoBean) {
                                        SignInActivity.startAction(mContext, "1", earnGoldBean, qianDaoBean);
                                    }

                                });
                            } else {
                                BindPhoneActivity.startAction(mContext, false, DataUtil.getMemberInfo(mContext).getMobile(), 0);
                                ToastUitl.showShort(getString(R.string.gybdcnlq));
                            }
                        }
                    }
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.share_img:
                // The gold-coin history list needs a logged-in user; otherwise the login screen
                // opens instead.
                if (DataUtil.isLogin(mContext)) {
                    Map<String, Object> map3 = new HashMap<>();
                    map3.put("age1", String.valueOf(Constants.age));
                    map3.put("sex", Constants.sex);
                    map3.put("level", Constants.level);
                    map3.put("username", Constants.username);
                    MobclickAgent.onEventObject(this, "ClickHistory", map3);
                    startActivity(new Intent(mContext, GoldCoinsListActivity.class));
                } else {
                    startActivity(LoginActivity.class);
                }

                break;
            case R.id.ll_xsrw:
                Map<String, Object> mapRw1 = new HashMap<>();
                mapRw1.put("age1", String.valueOf(Constants.age));
                mapRw1.put("sex", Constants.sex);
                mapRw1.put("level", Constants.level);
                mapRw1.put("username", Constants.username);
                MobclickAgent.onEventObject(this, "ClickNewTask", mapRw1);
                // Passes the is_ua8x value from the loaded data, or 0 when nothing has loaded yet.
                NewTaskActivity.startAction(mContext, earnGoldBean != null ? earnGoldBean.getIs_ua8x() : 0);
                break;
            case R.id.ll_mrrw:
                Map<String, Object> mapRw = new HashMap<>();
                mapRw.put("age1", String.valueOf(Constants.age));
                mapRw.put("sex", Constants.sex);
                mapRw.put("level", Constants.level);
                mapRw.put("username", Constants.username);
                MobclickAgent.onEventObject(this, "ClickDailyTask", mapRw);
                startActivity(DailyTaskActivity.class);
                break;
            case R.id.ll_swrw:
                // Opens directly, with no login check and no analytics event.
                DemoActivity.startAction(this);
                break;
            case R.id.ll_cjrw:
                Map<String, Object> mapRw2 = new HashMap<>();
                mapRw2.put("age1", String.valueOf(Constants.age));
                mapRw2.put("sex", Constants.sex);
                mapRw2.put("level", Constants.level);
                mapRw2.put("username", Constants.username);
                MobclickAgent.onEventObject(this, "ClickAchievementTask", mapRw2);
                startActivity(AchievementTaskActivity.class);
                break;
            case R.id.tv_qiangou:
                // The flash sale requires both a login and a bound mobile number. The binding
                // screen is opened with an empty number here.
                if (DataUtil.isLogin(mContext)) {
                    if (!StringUtil.isEmpty(DataUtil.getMemberInfo(mContext).getMobile())) {
                        //秒杀
                        Map<String, Object> map2 = new HashMap<>();
                        map2.put("age1", String.valueOf(Constants.age));
                        map2.put("sex", Constants.sex);
                        map2.put("level", Constants.level);
                        map2.put("username", Constants.username);
                        MobclickAgent.onEventObject(mContext, "ClickTimeLimitedBenefits", map2);
                        FlashSaleActivity.startAction(mContext);
                    } else {
                        BindPhoneActivity.startAction(mContext, false, "", 0);
                    }
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.ll_hdlb:
                Map<String, Object> mapRw3 = new HashMap<>();
                mapRw3.put("age1", String.valueOf(Constants.age));
                mapRw3.put("sex", Constants.sex);
                mapRw3.put("level", Constants.level);
                mapRw3.put("username", Constants.username);
                MobclickAgent.onEventObject(this, "ClickActivityPackage", mapRw3);

                // The popup is kept after dismissal and ignores back presses and outside touches.
                // Together with onBackPressed returning true, the user can only leave through
                // confirm or cancel.
                inputPopup = (InputConfirmPopupView) new XPopup.Builder(this)
                        .isDestroyOnDismiss(false)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onCreated(BasePopupView popupView) {
                                inputPopup.getConfirmTextView().setTextColor(getResources().getColor(R.color.white));
                            }

                            @Override
                            public void beforeDismiss(BasePopupView popupView) {

                            }

                            @Override
                            public void onShow(BasePopupView popupView) {

                            }

                            @Override
                            public void onDismiss(BasePopupView popupView) {

                            }

                            @Override
                            public boolean onBackPressed(BasePopupView popupView) {
                                // Returning true tells XPopup the back press has been handled, so
                                // the popup stays open.
                                return true;
                            }
                        }).asInputConfirm(getString(R.string.gyhdlb), getString(R.string.gydhmly), "", getString(R.string.gyqsrdhm),
                                new OnInputConfirmListener() {
                                    @Override
                                    public void onConfirm(String text) {
                                        // An empty code only shows a toast and sends no request.
                                        if (!TextUtils.isEmpty(text)) {
                                            // The code is submitted with the type "active". Only a
                                            // reply of exactly "1" counts as success; that shows a
                                            // toast and reloads the screen so the new balance and
                                            // task state appear. Any other reply gives no feedback
                                            // here.
                                            DataRequestUtil.getInstance(mContext).getExchange("active", text, new FileCallBack() {
                                                @Override
                                                public void getCallBack(String json) {
                                                    if ("1".equals(json)) {
                                                        ToastUitl.showShort(getString(R.string.gydhcg));
                                                        mPresenter.getEarnGold();
                                                    }
                                                }
                                            });
                                        } else {
                                            ToastUtil.showToast(getString(R.string.gydhmbk));
                                        }
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {

                                    }
                                }, R.layout.pop_hdrw).show();
                break;
        }
    }


    /**
     * 显示数据
     */
    private void showData(EarnGoldBean earnGoldBean) {
        // Any exception, for example a null user_info or task_info, is caught and printed. Views
        // updated before the failure keep their new values and the rest keep their old ones.
        try {
            // When logged in, the balance, streak, sign button and task labels are filled. When
            // logged out, most task labels are hidden and placeholders are shown.
            if (DataUtil.isLogin(mContext)) {
                llTvPhone.setVisibility(View.VISIBLE);
                //余额
                if (!StringUtil.isEmpty(earnGoldBean.getUser_info().getBalance())) {
                    // Keeps only the integer part of the balance, e.g. "123.45" becomes "123". A
                    // balance with no "." is shown as it is.
                    String balance = StringUtil.wholePart(earnGoldBean.getUser_info().getBalance());
                    // The counter is set to the whole-number balance and then animated at speed 1,
                    // without the decimal-point animation. A missing balance shows a static "0".
                    tvPhoneText.setText(balance);
                    tvPhoneText.setPointAnimation(false);
                    tvPhoneText.setSpeeds(1);
                    tvPhoneText.start();
                } else {
                    tvPhoneText.setText("0");
                }
                //月度坚持
                tvHyTetle.setText(earnGoldBean.getUser_info().getMonth_keep_day() + "天");
                //签到赚金
                if (earnGoldBean != null && earnGoldBean.getSign_info() != null) {
                    // The sign button background and text follow today's sign state. When not yet
                    // signed, the text is a label followed by today's sign reward amount.
                    if (earnGoldBean.getSign_info().getToday_issign() == 1) {
                        rl_qiandao.setBackground(getResources().getDrawable(R.drawable.botton_yuan_dd14));
                        tvQiandao.setText(getString(R.string.gyqdlc));
                    } else {
                        rl_qiandao.setBackground(getResources().getDrawable(R.drawable.botton_yuan_huang));
                        tvQiandao.setText(getString(R.string.gyqdj) + earnGoldBean.getUser_info().getToday_sign_get_balance());
                    }
                }
                //月度坚持日
                progressBar.setProgress(earnGoldBean.getUser_info().getMonth_keep_day());
                //日
                if (earnGoldBean.getUser_info().getMonth_keep_day() == 3) {
                    tv_day3.setBackground(getResources().getDrawable(R.drawable.butten_yuan_huang));
                    tv_day3.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tv_day3.setBackground(getResources().getDrawable(R.drawable.butten_yuan_f5));
                    tv_day3.setTextColor(getResources().getColor(R.color.orange));
                }
                if (earnGoldBean.getUser_info().getMonth_keep_day() == 7) {
                    tv_day7.setBackground(getResources().getDrawable(R.drawable.butten_yuan_huang));
                    tv_day7.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tv_day7.setBackground(getResources().getDrawable(R.drawable.butten_yuan_f5));
                    tv_day7.setTextColor(getResources().getColor(R.color.orange));
                }
                if (earnGoldBean.getUser_info().getMonth_keep_day() == 15) {
                    tv_day15.setBackground(getResources().getDrawable(R.drawable.butten_yuan_huang));
                    tv_day15.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tv_day15.setTextColor(getResources().getColor(R.color.orange));
                    tv_day15.setBackground(getResources().getDrawable(R.drawable.butten_yuan_f5));
                }
                if (earnGoldBean.getUser_info().getMonth_keep_day() == 28) {
                    tv_day28.setTextColor(getResources().getColor(R.color.white));
                    tv_day28.setBackground(getResources().getDrawable(R.drawable.butten_yuan_huang));
                } else {
                    tv_day28.setTextColor(getResources().getColor(R.color.orange));
                    tv_day28.setBackground(getResources().getDrawable(R.drawable.butten_yuan_f5));
                }

                //新手任务
                if (earnGoldBean.getTask_info().getNovice().getCompleted() == 1) {
                    //完成
                    tv_sfwc.setBackground(getResources().getDrawable(R.mipmap.ywc_icon));
                    tv_sfwc.setText("");
                    tv_ssc.setVisibility(View.GONE);
                } else {
                    tv_sfwc.setBackground(null);
                    tv_ssc.setVisibility(View.VISIBLE);
                    tv_sfwc.setText(getString(R.string.gydwc));
                }

                // These labels are made visible again here because the logged-out branch hides
                // them.
                tv_sfwc.setVisibility(View.VISIBLE);
                tv_day_type.setVisibility(View.VISIBLE);
                tv_cj_type.setVisibility(View.VISIBLE);
                tv_sw_type.setVisibility(View.VISIBLE);
                tv_hd_type.setVisibility(View.VISIBLE);

                if (earnGoldBean.getTask_info().getDay().getCompleted() == 1) {
                    //已完成
                    tv_day_type.setText(getString(R.string.yyywc));
                } else {
                    tv_day_type.setText(getString(R.string.gydwc));
                }

                // A completed achievement set always shows the fixed text "5/5". Otherwise it
                // shows the server counts as success/total, e.g. "2/5".
                if (earnGoldBean.getTask_info().getAchievement().getCompleted() == 1) {
                    tv_cj_type.setText("5/5");
                } else {
                    tv_cj_type.setText(earnGoldBean.getTask_info().getAchievement().getSuccess_num() + "/" + earnGoldBean.getTask_info().getAchievement().getTotal());
                }

                // The trial-play label depends only on whether is_has_some is 0. Any non-zero
                // value selects the other label.
                if (earnGoldBean.getTask_info().getTryplay().getIs_has_some() == 0) {
                    tv_sw_type.setText(getString(R.string.gyylq));
                } else {
                    tv_sw_type.setText(getString(R.string.gydlq));
                }

                if (earnGoldBean.getTask_info().getActive().getCompleted() == 1) {
                    tv_hd_type.setText(getString(R.string.gyylq));
                } else {
                    tv_hd_type.setText(getString(R.string.gydlq));
                }

            } else {
                // Logged-out state: the balance row is hidden, the streak shows "-", and the sign
                // button shows its default label.
                llTvPhone.setVisibility(View.GONE);
                tvHyTetle.setText("-");
                tvQiandao.setText(getString(R.string.gydq));

                tv_sfwc.setVisibility(View.GONE);
                tv_day_type.setVisibility(View.GONE);
                tv_cj_type.setVisibility(View.GONE);
                tv_hd_type.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getEarnGoldSuccess(EarnGoldBean earnGoldBean) {
        // Stored before rendering so the click handlers act on the same data that is on screen.
        this.earnGoldBean = earnGoldBean;
        showData(earnGoldBean);
    }

    @Override
    public void getEarnGoldFail() {

    }
}
