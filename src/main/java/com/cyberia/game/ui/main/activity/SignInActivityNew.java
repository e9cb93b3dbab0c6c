/*
 * Shows the monthly sign-in screen: a 7-column calendar of the current month padded to whole
 * Sunday-to-Saturday weeks, a progress bar of the month's sign-in day count with markers at days
 * 3, 7 and 15, the coin balance, today's sign button and a VIP bonus line. initView asks the
 * presenter for sign-in data and builds the calendar and bar. The presenter answers through
 * requestSignInDataSuccess, which stores the SignInBean and runs setData to fill the views and
 * mark signed dates. Tapping sign sends the sign request and then asks the presenter again, so the
 * screen refreshes through that same path. The nested popup shows the sign-in rules.
 */
package com.cyberia.game.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseCActivity;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.game.R;
import com.cyberia.game.bean.EarnGoldBean;
import com.cyberia.game.bean.MemberInfo;
import com.cyberia.game.bean.QianDaoBean;
import com.cyberia.game.bean.SignInBean;
import com.cyberia.game.interfaces.MemberInfoCallBack;
import com.cyberia.game.interfaces.SignCallBack;
import com.cyberia.game.ui.main.adapter.SignInDetailsCalendarAdapter;
import com.cyberia.game.ui.main.contract.SignInContract;
import com.cyberia.game.ui.main.presenter.SignInPresenter;
import com.cyberia.game.ui.manager.activity.BindPhoneActivity;
import com.cyberia.game.ui.manager.activity.GoldCoinsListActivity;
import com.cyberia.game.ui.manager.activity.NewFuliWebViewActivity;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.Constants;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.widget.RandomTextView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the contract's View so the presenter can deliver results; mPresenter and mContext are
 * inherited from BaseCActivity.
 */
public class SignInActivityNew extends BaseCActivity<SignInPresenter> implements SignInContract.View
{

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_signInDay01)
    LinearLayout ll_signInDay01;
    @BindView(R.id.ll_signInDay02)
    LinearLayout ll_signInDay02;
    @BindView(R.id.ll_signInDay03)
    LinearLayout ll_signInDay03;
    SignInDetailsCalendarAdapter calendarAdapter;
    /**
     * Date strings in yyyy-MM-dd form, one per grid cell in display order; rebuilt by initCalendar
     * and read by setData to match sign dates.
     */
    List<String> dates = new ArrayList<>();
    /**
     * Parallel to dates: index i is true when dates.get(i) appears in the bean's sign date list,
     * and the whole list is handed to the adapter.
     */
    List<Boolean> signedFlags = new ArrayList<>();
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_goldCoinNumber)
    RandomTextView tv_goldCoinNumber;
    @BindView(R.id.tv_monthSignDays)
    TextView tv_monthSignDays;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.tv_day3)
    TextView tv_day3;
    @BindView(R.id.tv_day7)
    TextView tv_day7;
    @BindView(R.id.tv_day15)
    TextView tv_day15;
    @BindView(R.id.tv_day28)
    TextView tv_day28;
    @BindView(R.id.tv_sign)
    TextView tv_sign;
    @BindView(R.id.tv_goldBonus)
    TextView tv_goldBonus;
    @BindView(R.id.tv_signRule)
    TextView tv_signRule;
    /**
     * Latest data from the presenter; null until the first success, which signIn checks before
     * doing anything.
     */
    SignInBean signInBean;
    @Override
    public int getLayoutId() {
        return R.layout.act_sign_in_01;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes config and member info on every resume, including a return from login or phone
        // binding; the member-info callback ignores its result.
        DataRequestUtil.getInstance(mContext).getConfigData();
        DataRequestUtil.getInstance(mContext).getMemberInfo(new MemberInfoCallBack() {
            @Override
            public void getCallBack(MemberInfo memberInfo) {

            }
        });
    }

    /**
     * Fills dates with the leading days of last month, every day of this month and the trailing
     * days of next month, so the count is a multiple of 7 for the grid. Example: a 30-day month
     * starting on Wednesday gets 3 leading dates (Sun to Tue), 30 month dates and, as day 30 is a
     * Thursday, 2 trailing dates, giving 35 cells in five rows.
     */
    private void initCalendar() {
        tv_time.setText(TimeUtil.getCurrentDay5());
        dates = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // 获取上月补齐第一周的日期
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String firstDay = sdf.format(calendar.getTime());

        // 获取当月的第一天是星期几
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so a month starting on Sunday needs no
        // padding. For Wednesday (4) the calendar steps back 4 days, then steps forward and
        // records 3 days, ending on the previous month's last day.
        if (dayOfWeek != 1) {
            calendar.add(Calendar.DAY_OF_MONTH, -dayOfWeek);
            for (int i = 0; i < dayOfWeek - 1; i++) {
                calendar.add(Calendar.DAY_OF_MONTH, +1);
                dates.add(sdf.format(calendar.getTime()));
            }
        }

        // 获取当月的所有日期
        Calendar monthCalendar = Calendar.getInstance();
        monthCalendar.set(Calendar.DAY_OF_MONTH, 1);
        // roll changes only the day field and wraps within the month, so rolling day 1 back by one
        // lands on the month's last day; that day number is the month length.
        monthCalendar.roll(Calendar.DAY_OF_MONTH, -1);
        int monthDays = monthCalendar.get(Calendar.DAY_OF_MONTH);
        // Resetting to day 1 is needed because the roll left the calendar on the last day.
        monthCalendar.set(Calendar.DAY_OF_MONTH, 1);
        dates.add(sdf.format(monthCalendar.getTime()));
        for (int i = 0; i < monthDays - 1; i++) {
            monthCalendar.add(Calendar.DAY_OF_MONTH, +1);
            dates.add(sdf.format(monthCalendar.getTime()));
        }
        // After the loop the calendar sits on the month's last day; 7 minus its weekday adds dates
        // up to Saturday, and none if it already is a Saturday.
        int month = monthCalendar.get(Calendar.DAY_OF_WEEK);
        for (int i = 0; i < 7 - month; i++) {
            monthCalendar.add(Calendar.DAY_OF_MONTH, +1);
            dates.add(sdf.format(monthCalendar.getTime()));
        }
        // Seven spans per row match the Sunday-first padding built above.
        GridLayoutManager layoutManager = new GridLayoutManager(this,7);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        calendarAdapter = new SignInDetailsCalendarAdapter(SignInActivityNew.this, dates);
        recyclerview.setAdapter(calendarAdapter);

    }

    /**
     * Divides the screen width evenly by the month length and places the three milestone markers
     * at days 3, 7 and 15, each shifted left by 14dp. With integer division a 1080px screen and a
     * 30-day month give 36px per day, so the day-7 marker gets a left margin of 252px minus
     * dip2px(14).
     */
    private void initProgressBar() {
        int days = TimeUtil.getCurrentMonthLastDay();
        int itemWidth = DisplayUtil.getScreenWidth(this) / days;
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams)ll_signInDay01.getLayoutParams();//获取当前控件的布局对象
        layoutParams1.setMargins(itemWidth * 3 - DisplayUtil.dip2px(14), 0, 0, 0);//设置左边距
        ll_signInDay01.setLayoutParams(layoutParams1);

        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams)ll_signInDay02.getLayoutParams();//获取当前控件的布局对象
        layoutParams2.setMargins(itemWidth * 7 - DisplayUtil.dip2px(14), 0, 0, 0);//设置左边距
        ll_signInDay02.setLayoutParams(layoutParams2);

        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams)ll_signInDay03.getLayoutParams();//获取当前控件的布局对象
        layoutParams3.setMargins(itemWidth * 15 - DisplayUtil.dip2px(14), 0, 0, 0);//设置左边距
        ll_signInDay03.setLayoutParams(layoutParams3);
        // The bar's max is the month length, so setData's progress of month_keep_day fills it in
        // proportion: 15 of 30 days fills half.
        progressBar.setMax(TimeUtil.getCurrentMonthLastDay());
    }

    public static void startAction(Context context)
    {
        Intent intent = new Intent(context, SignInActivityNew.class);
        // NEW_TASK lets callers start this from a non-activity Context; CLEAR_TOP removes
        // activities above an existing instance in the task instead of stacking another on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    public void initView() {
        // The request goes out before the calendar exists; setData reads dates and
        // calendarAdapter, so both must be built before the success callback runs.
        mPresenter.requestSignInData();
        initCalendar();
        initProgressBar();
    }

    /**
     * Fills every view from signInBean, which must be non-null; it is called only from
     * requestSignInDataSuccess, after the field is set.
     */
    private void setData(){
        if (!StringUtil.isEmpty(signInBean.getBalance())){
            // A balance without a '.' is shown as it is. Only the integer part is shown, so "125.50" shows
            // "125", and it counts up via RandomTextView.
            tv_goldCoinNumber.setText(StringUtil.wholePart(signInBean.getBalance()));
            tv_goldCoinNumber.setPointAnimation(false);
            tv_goldCoinNumber.setSpeeds(1);
            tv_goldCoinNumber.start();
        }else {
            tv_goldCoinNumber.setText("0");
        }

        tv_monthSignDays.setText(signInBean.getMonth_keep_day() + "天");
        // A today_issign of 1 shows the signed label on a different background; any other value
        // shows the sign-in reward from today_sign_get_balance.
        if (signInBean.getToday_issign() == 1) {
            tv_sign.setBackground(getResources().getDrawable(R.drawable.botton_yuan_dd14));
            tv_sign.setText("已签到");
        }else {
            tv_sign.setBackground(getResources().getDrawable(R.drawable.botton_yuan_huang));
            tv_sign.setText(getString(R.string.gyqdj) + signInBean.getToday_sign_get_balance());
        }
        progressBar.setProgress(signInBean.getMonth_keep_day());
        // Each milestone badge is highlighted only when the count equals its day exactly, so at 4
        // days the day-3 badge goes back to the plain style.
        if (signInBean.getMonth_keep_day() == 3){
            tv_day3.setBackground(getResources().getDrawable(R.drawable.butten_yuan_huang));
            tv_day3.setTextColor(getResources().getColor(R.color.white));
        }else {
            tv_day3.setBackground(getResources().getDrawable(R.drawable.butten_yuan_f5));
            tv_day3.setTextColor(getResources().getColor(R.color.orange));
        }

        if (signInBean.getMonth_keep_day() == 7){
            tv_day7.setBackground(getResources().getDrawable(R.drawable.butten_yuan_huang));
            tv_day7.setTextColor(getResources().getColor(R.color.white));
        }else {
            tv_day7.setBackground(getResources().getDrawable(R.drawable.butten_yuan_f5));
            tv_day7.setTextColor(getResources().getColor(R.color.orange));
        }

        if (signInBean.getMonth_keep_day() == 15){
            tv_day15.setBackground(getResources().getDrawable(R.drawable.butten_yuan_huang));
            tv_day15.setTextColor(getResources().getColor(R.color.white));
        }else {
            tv_day15.setTextColor(getResources().getColor(R.color.orange));
            tv_day15.setBackground(getResources().getDrawable(R.drawable.butten_yuan_f5));
        }

        if (signInBean.getMonth_keep_day() == 28){
            tv_day28.setTextColor(getResources().getColor(R.color.white));
            tv_day28.setBackground(getResources().getDrawable(R.drawable.butten_yuan_huang));
        }else {
            tv_day28.setTextColor(getResources().getColor(R.color.orange));
            tv_day28.setBackground(getResources().getDrawable(R.drawable.butten_yuan_f5));
        }

        // setFlags replaces all of the paint's flags with the underline flag alone.
        tv_signRule.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        // A fresh list on each call keeps it the same length as dates; the nested loop compares
        // every date with every sign date, and a match needs the bean's string in the same
        // yyyy-MM-dd form.
        signedFlags = new ArrayList<>();
        for (int i = 0;i < dates.size();i++){
            String date = dates.get(i);
            Boolean flag = false;
            for (String day : signInBean.getSign_date_list()){
                if (date.equals(day)){
                    flag = true;
                }
            }
            signedFlags.add(flag);
        }
        calendarAdapter.update(signedFlags);
        // vip_level values "1" to "5" map to tiers 0 to 4, and any other value maps to -1, which
        // leaves the bonus line empty.
        MemberInfo memberInfo = DataUtil.getMemberInfo(mContext);
        String vip = memberInfo.getVip_level();
        String vip_level = memberInfo.getVip_level();
        switch (vip_level){
            case "1":vip = "0";
                break;
            case "2":vip = "1";
                break;
            case "3":vip = "2";
                break;
            case "4":vip = "3";
                break;
            case "5":vip = "4";
                break;
            default:vip = "-1";
                break;
        }

        // Each tier picks its own rank prefix, followed by vip_add_balance.
        switch (vip){
            case "0":tv_goldBonus.setText("子爵会员金币加成" + signInBean.getVip_add_balance());
                break;
            case "1":tv_goldBonus.setText("伯爵会员金币加成" + signInBean.getVip_add_balance());
                break;
            case "2":tv_goldBonus.setText("公爵会员金币加成" + signInBean.getVip_add_balance());
                break;
            case "3":tv_goldBonus.setText("国王会员金币加成" + signInBean.getVip_add_balance());
                break;
            case "4":tv_goldBonus.setText("皇帝会员金币加成" + signInBean.getVip_add_balance());
                break;
            default:
                tv_goldBonus.setText("");
                break;

        }

    }


    /**
     * Marks calendar cells from a QianDaoBean's sign dates and pushes the flags to the adapter; it
     * appends to the current signedFlags list.
     */
    private void setData1(QianDaoBean qianDaoBean){
        for (int i = 0;i < dates.size();i++){
            String date = dates.get(i);
            Boolean flag = false;
            for (String day : qianDaoBean.getSign_date_list()){
                if (date.equals(day)){
                    flag = true;
                }
            }
            signedFlags.add(flag);
        }
        calendarAdapter.update(signedFlags);
    }

    /**
     * Same matching as setData1, reading the dates from the EarnGoldBean's nested sign info.
     */
    private void setData2(EarnGoldBean earnGoldBean) {
        for (int i = 0;i < dates.size();i++){
            String date = dates.get(i);
            Boolean flag = false;
            for (String day : earnGoldBean.getSign_info().getSign_date_list()){
                if (date.equals(day)){
                    flag = true;
                }
            }
            signedFlags.add(flag);
        }
        calendarAdapter.update(signedFlags);
    }

    @Override
    public void requestSignInDataSuccess(SignInBean signInBean) {
        this.signInBean = signInBean;
        setData();
    }

    @Override
    public void requestSignInDataFail() {

    }

    @OnClick({R.id.img_back, R.id.ll_goldCoinRecord, R.id.tv_sign,R.id.tv_openVip,R.id.tv_signRule})
    public void onViewClicked(View view) {
        Map<String, Object> map;
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_goldCoinRecord:
                // Coin history needs a logged-in user; otherwise this opens login and skips the
                // analytics event.
                if (!DataUtil.isLogin(mContext)) {
                    startActivity(LoginActivity.class);
                    return;
                }
                map = new HashMap<>();
                map.put("age1", String.valueOf(Constants.age));
                map.put("sex", Constants.sex);
                map.put("level", Constants.level);
                map.put("username", Constants.username);
                // Sends the ClickHistory event with age, sex, level and username taken from
                // Constants.
                MobclickAgent.onEventObject(this, "ClickHistory", map);
                startActivity(new Intent(mContext, GoldCoinsListActivity.class));
                break;
            case R.id.tv_openVip:
                NewFuliWebViewActivity.startAction(mContext,4);
                break;
            case R.id.tv_sign:
                signIn();
                break;
            // isDestroyOnDismiss(true) releases the popup on dismiss, so each tap builds a new
            // CustomPartShadowPopup, and popupViews keeps the latest one.
            case R.id.tv_signRule:
                //显示签到规则弹窗
                popupViews = (CustomPartShadowPopup)new XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .asCustom(new CustomPartShadowPopup(SignInActivityNew.this))
                        .show();
                break;
        }
    }

    private CustomPartShadowPopup popupViews;
    private void popwindow()
    {

    }

    //签到规则弹窗
    public class CustomPartShadowPopup extends ConfirmPopupView {
        /**
         * Passes the rules layout to ConfirmPopupView as its bind layout; getImplLayoutId returns
         * the same layout.
         */
        public CustomPartShadowPopup(@NonNull Context context) {
            super(context,R.layout.pop_qdgz);
        }
        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_qdgz;
        }
        /**
         * After super.onCreate(), fills the rule texts and styles two ranges of the second paragraph.
         */
        @Override
        protected void onCreate() {
            super.onCreate();
            TextView tv_jiase = (TextView) findViewById(R.id.tv_jiase);
            TextView tv_yi = (TextView) findViewById(R.id.tv_yi);
            TextView tv_tou = (TextView) findViewById(R.id.tv_tou);
            tv_tou.setText(getString(R.string.gyqdgz));
            tv_yi.setText(getString(R.string.gyqdgzyi));
            String str = getString(R.string.gyqdgzer);
            SpannableString spannableString = new SpannableString(str);
            // Offsets are character positions in the gyqdgzer string, 6 to 19 and 29 to 49, end
            // exclusive; the string needs at least 49 characters or setSpan throws.
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at a range's edges out of the span.
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange)), 6, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange)), 29, 49, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The same two ranges get an underline, so each one is both orange and underlined.
            spannableString.setSpan(new UnderlineSpan(), 6, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new UnderlineSpan(), 29, 49, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_jiase.setText(spannableString);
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

    /**
     * Does nothing until the first sign-in data has arrived. A member with a mobile number is
     * signed in; without one, the user is sent to bind a phone and a toast gives the reason.
     */
    private void signIn() {
        if (signInBean == null) {
            return;
        }
        if (!StringUtil.isEmpty(DataUtil.getMemberInfo(this).getMobile())) {
            DataRequestUtil.getInstance(SignInActivityNew.this).getSign(new SignCallBack() {
                @Override
                public void getCallBack(QianDaoBean qianDaoBean) {
                    // Instead of reading the returned QianDaoBean, this reloads the full sign-in
                    // data so setData redraws the balance, button and calendar.
                    mPresenter.requestSignInData();
                }
            });
        } else {
            // The mobile passed here is the same value that failed the emptiness check above.
            BindPhoneActivity.startAction(mContext, false, DataUtil.getMemberInfo(mContext).getMobile(), 0);
            ToastUitl.showShort(getString(R.string.gybdcnlq));
        }
    }
}
