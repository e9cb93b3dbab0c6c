/*
 * Shows the current month's sign-in calendar, the signed-in streak and two popups. startAction
 * packs a type and two beans into the intent, and initView reads them back. The type chooses which
 * bean supplies the streak text, the success popup and the signed dates. initCalendar builds a
 * Sunday-first list of "yyyy-MM-dd" dates padded to whole weeks, and setData1 or setData2 turns it
 * into a parallel list of signed flags for the grid adapter. The rules popup opens from
 * tv_qiandao; onResume refreshes config and member data.
 */
package com.cyberia.game.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyberia.common.base.BaseCActivity;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.EarnGoldBean;
import com.cyberia.game.bean.MemberInfo;
import com.cyberia.game.bean.QianDaoBean;
import com.cyberia.game.interfaces.MemberInfoCallBack;
import com.cyberia.game.ui.main.adapter.SignInDetailsCalendarAdapter;
import com.cyberia.game.ui.manager.activity.NewFuliWebViewActivity;
import com.cyberia.game.util.DataRequestUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 签到
 */
public class SignInActivity extends BaseCActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rl_backs)
    RelativeLayout rl_backs;
    @BindView(R.id.rl_vip)
    RelativeLayout rl_vip;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_lxqd)
    TextView tv_lxqd;
    @BindView(R.id.tv_qiandao)
    TextView tv_qiandao;
    private CustomPartShadowPopup popupViews;
    SignInDetailsCalendarAdapter calendarAdapter;
    /**
     * Date strings for the grid cells in display order; its length is always a multiple of 7.
     */
    List<String> calendarDates = new ArrayList<>();
    QianDaoBean signInData;
    EarnGoldBean earnGoldData;
    /**
     * Overwritten in initView; if the intent has no type the value becomes null, and the non-"1"
     * branches read earnGoldData.
     */
    String signType = "+";
    /**
     * Parallel to calendarDates: the entry at index i tells whether the date at index i is signed.
     */
    List<Boolean> dataList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.act_sign_in;
    }


    /**
     * Builds the grid: leading days of the previous month back to Sunday, every day of this month,
     * then trailing days up to Saturday. Calendar numbers weekdays from 1 for Sunday to 7 for
     * Saturday.
     */
    private void initCalendar() {
        tv_time.setText(TimeUtil.getCurrentDay5());
        calendarDates = new ArrayList<>();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, 1);
        sdf.format(calendar.getTime());
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        // Example: if the 1st is a Wednesday (4), stepping back 4 days reaches Saturday, and the
        // loop adds Sunday, Monday and Tuesday as 3 leading cells. A month starting on Sunday adds
        // none.
        if (dayOfWeek != 1) {
            calendar.add(Calendar.DATE, -dayOfWeek);
            for (int i = 0; i < dayOfWeek - 1; i++) {
                calendar.add(Calendar.DATE, 1);
                calendarDates.add(sdf.format(calendar.getTime()));
            }
        }
        calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, 1);
        // Rolling from the 1st by -1 wraps within the same month to its last day, giving the month
        // length, such as 31, without changing the month.
        calendar.roll(Calendar.DATE, -1);
        int maxDate = calendar.get(Calendar.DATE);
        calendar.set(Calendar.DATE, 1);
        calendarDates.add(sdf.format(calendar.getTime()));
        for (int i = 0; i < maxDate - 1; i++) {
            calendar.add(Calendar.DATE, 1);
            calendarDates.add(sdf.format(calendar.getTime()));
        }
        // After the loop the calendar is on the last day; if that day is a Friday (6), one
        // Saturday cell is added, and a Saturday end adds none.
        dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        for (int i = 0; i < 7 - dayOfWeek; i++) {
            calendar.add(Calendar.DATE, 1);
            calendarDates.add(sdf.format(calendar.getTime()));
        }
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 7);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        calendarAdapter = new SignInDetailsCalendarAdapter(this, calendarDates);
        recyclerview.setAdapter(calendarAdapter);

        // The flags are built only after the date list and adapter exist, because both setData
        // methods read calendarDates and update calendarAdapter.
        if ("1".equals(signType)){
            setData1(signInData);
        }else{
            setData2(earnGoldData);
        }

    }

    /**
     * Success popup, shown only for type "1", with the balance earned today in the title and the
     * month's streak in the body; its buttons have empty text and confirming does nothing.
     */
    private void popwindow(){
        String title;
        String content;
        if ("1".equals(signType)) {
            title=getString(R.string.gyhd)+signInData.getToday_sign_get_balance()+getString(R.string.yycoin);
            content=getString(R.string.gynylxqd)+signInData.getMonth_keep_day()+"天";
        }else{
            title=getString(R.string.gyhd)+earnGoldData.getUser_info().getToday_sign_get_balance()+getString(R.string.yycoin);
            content=getString(R.string.gynylxqd)+earnGoldData.getMonth_keep_day()+"天";
        }

        new XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asConfirm(title, content, "", "",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {

                            }
                        }, null, false,R.layout.pop_qdcg)
                .show();
    }

    /**
     * Marks each grid date true if it appears in the bean's sign_date_list, comparing whole
     * strings, so the list must use the same "yyyy-MM-dd" format. Because flags are appended,
     * dataList must start empty for indexes to line up with calendarDates.
     */
    private void setData1(QianDaoBean data) {
        for (int i = 0; i < calendarDates.size(); i++) {
            String date = calendarDates.get(i);
            boolean flag = false;
            for (String day : data.getSign_date_list()) {
                if (date.equals(day)) {
                    flag = true;
                }
            }
            dataList.add(flag);
        }
        calendarAdapter.update(dataList);
    }
    /**
     * Same matching as setData1, but the signed dates come from the nested sign_info of the
     * EarnGoldBean.
     */
    private void setData2(EarnGoldBean data) {
        for (int i = 0; i < calendarDates.size(); i++) {
            String date = calendarDates.get(i);
            boolean flag = false;
            for (String day : data.getSign_info().getSign_date_list()) {
                if (date.equals(day)) {
                    flag = true;
                }
            }
            dataList.add(flag);
        }
        calendarAdapter.update(dataList);
    }
    /**
     * Both beans travel as Serializable extras, and initView reads the QianDaoBean for type "1"
     * and the EarnGoldBean otherwise. FLAG_ACTIVITY_NEW_TASK allows starting from a non-activity
     * context.
     */
    public static void startAction(Context context, String sign_type, EarnGoldBean huoqu, QianDaoBean signInBean) {
        Intent intent = new Intent(context, SignInActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("type", sign_type);
        intent.putExtra("signDaylist", signInBean);
        intent.putExtra("earnGoldBeans", huoqu);
        context.startActivity(intent);
    }


    @Override
    public void initView() {
        signType = getIntent().getStringExtra("type");
        signInData= (QianDaoBean) getIntent().getSerializableExtra("signDaylist");
        earnGoldData= (EarnGoldBean) getIntent().getSerializableExtra("earnGoldBeans");
        // For type "1" the streak and maximum streak come from the QianDaoBean and the success
        // popup opens at once; otherwise they come from the EarnGoldBean with no popup.
        if ("1".equals(signType)) {
            tv_lxqd.setText(getString(R.string.gyybyylxqdmm)+signInData.getMonth_keep_day()+getString(R.string.gytzclxqd)+signInData.getMonth_max_keep_day()+"天");
            popwindow();
        }else{
            tv_lxqd.setText(getString(R.string.gyybyylxqdmm)+earnGoldData.getMonth_keep_day()+getString(R.string.gytzclxqd)+earnGoldData.getMonth_max_keep_day()+"天");
        }

        // Needs signType and the beans set above, since it ends by filling the signed flags from
        // one of them.
        initCalendar();
        rl_backs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rl_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NewFuliWebViewActivity.startAction(mContext, 4);
            }
        });
        tv_qiandao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isDestroyOnDismiss builds a new rules popup on each tap instead of reusing the
                // old one.
                popupViews = (CustomPartShadowPopup) new XPopup.Builder(SignInActivity.this)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .asCustom(new CustomPartShadowPopup(SignInActivity.this))
                        .show();
            }
        });
    }

    /**
     * Rules popup: a ConfirmPopupView drawn with the pop_qdgz layout, with text filled in
     * onCreate.
     */
    public class CustomPartShadowPopup extends ConfirmPopupView {

        public CustomPartShadowPopup(@NonNull Context context) {
            super(context,R.layout.pop_qdgz);
        }


        @Override
        protected void onShow() {
            super.onShow();
        }

        @Override
        protected void onDismiss() {
            super.onDismiss();
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_qdgz;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            TextView tv_tou = (TextView) findViewById(R.id.tv_tou);
            TextView tv_yi = (TextView) findViewById(R.id.tv_yi);
            TextView tv_jiase = (TextView) findViewById(R.id.tv_jiase);
            tv_tou.setText(getString(R.string.gyqdgz));
            tv_yi.setText(getString(R.string.gyqdgzyi));

            SpannableString spannableString = new SpannableString(getString(R.string.gyqdgzer));

            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.orange));
            ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.orange));

            // Colors and underlines characters 6 to 18 and 29 to 48 of the second rule string,
            // with exclusive ends. The resource text must be at least 49 characters long, or
            // setSpan throws.
            spannableString.setSpan(colorSpan, 6,19,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(colorSpan2, 29,49,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            UnderlineSpan underlineSpan = new UnderlineSpan();
            UnderlineSpan underlineSpan2 = new UnderlineSpan();

            spannableString.setSpan(underlineSpan, 6,19,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(underlineSpan2, 29,49,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            tv_jiase.setText(spannableString);
        }
    }




    @Override
    protected void onResume() {
        super.onResume();
        //获取配置信息
        DataRequestUtil.getInstance(mContext).getConfigData();
        //获取用户信息
        DataRequestUtil.getInstance(mContext).getMemberInfo(new MemberInfoCallBack() {
            @Override
            public void getCallBack(final MemberInfo memberInfo) {
            }
        });
    }
}
