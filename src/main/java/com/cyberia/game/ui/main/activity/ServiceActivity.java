/*
 * Shows the customer-service contacts and an FAQ list inside one expandable list. initView
 * registers for EventBus, asks the presenter for data and builds the header and footer rows with
 * their click wiring. The presenter answers through getKefuSuccess, which stores the KefuInfo,
 * fills or hides each contact row and attaches the FAQ adapter. onClick copies contacts, opens
 * apps or dials from that stored KefuInfo, and does nothing but go back until it arrives. String
 * events from EventBus reload the data or scroll to the top; onDestroy unregisters.
 */
package com.cyberia.game.ui.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.cyberia.common.base.BaseCActivity;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.game.R;
import com.cyberia.game.bean.KefuInfo;
import com.cyberia.game.ui.main.adapter.DemoAdapter;
import com.cyberia.game.ui.main.contract.ServiceContract;
import com.cyberia.game.ui.main.presenter.ServicePresenter;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.util.DeviceUtil;
import com.cyberia.game.widget.CustomExpandableListView;

import de.greenrobot.event.EventBus;

import ezy.ui.layout.LoadingLayout;

/**
 * @Decsription 在线客服中心
 */
public class ServiceActivity extends BaseCActivity<ServicePresenter> implements ServiceContract.View, View.OnClickListener {
    /**
     * Stays in its loading state until getKefuSuccess calls showContent; a failed load does not
     * change it.
     */
    @BindView(R.id.loading)
    LoadingLayout loading;

    //客服数据列表
    DemoAdapter adapter;

    /**
     * Holds the FAQ groups, with the contact header above them and the complaint footer below.
     */
    @BindView(R.id.viewPage)
    CustomExpandableListView viewPage;

    //返回键
    TextView backButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_service;
    }

    /**
     * Filled by initHeaderView from the inflated header and footer, then written by
     * getKefuSuccess, so initHeaderView must run before any data is shown.
     */
    TextView qqView, phoneView, emailView, facebookView, lineView, qqGroupView, onlineTimeView, complaintView, weixinView, weixinNumberView;
    RelativeLayout qqLayout, facebookLayout, phoneLayout, emailLayout, lineLayout, qqGroupLayout, emailCopyLayout, facebookFollowLayout, lineCopyLayout, complaintLayout, weixinCopyLayout, weixinLayout;
    LinearLayout newbieTaskLayout;
    RelativeLayout dailyTaskLayout, callKefuLayout;

    /**
     * Target of the scroll-to-top event in onEventMainThread.
     */
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;


    /**
     * Inflates the header and footer with no parent, looks up their views and routes the clickable
     * rows to this activity's onClick, which tells them apart by view id. It then attaches both
     * views to the list and installs the group and child listeners.
     */
    private void initHeaderView() {
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.menu_header_service, null);
        //数据填充
        onlineTimeView = (TextView) headerView.findViewById(R.id.tv_kefu_time);
        qqView = (TextView) headerView.findViewById(R.id.tv_qq);
        phoneView = (TextView) headerView.findViewById(R.id.tv_phone);
        phoneLayout = (RelativeLayout) headerView.findViewById(R.id.rl_phone);
        emailLayout = (RelativeLayout) headerView.findViewById(R.id.rl_emal);
        facebookLayout = (RelativeLayout) headerView.findViewById(R.id.rl_facebook);
        lineLayout = (RelativeLayout) headerView.findViewById(R.id.rl_line);

        emailView = (TextView) headerView.findViewById(R.id.tv_email);
        facebookView = (TextView) headerView.findViewById(R.id.tv_facebook);
        lineView = (TextView) headerView.findViewById(R.id.tv_line);
        qqGroupView = (TextView) headerView.findViewById(R.id.tv_qq_group);
        weixinView = (TextView) headerView.findViewById(R.id.tv_weixin);
        weixinLayout = (RelativeLayout) headerView.findViewById(R.id.rl_wx);
        weixinNumberView= (TextView) headerView.findViewById(R.id.tv_wx);
        //按钮
        newbieTaskLayout = (LinearLayout) headerView.findViewById(R.id.ll_xsrw);
        dailyTaskLayout = (RelativeLayout) headerView.findViewById(R.id.ll_mrrw);
        callKefuLayout = (RelativeLayout) headerView.findViewById(R.id.rl_call_kefu);
        emailCopyLayout = (RelativeLayout) headerView.findViewById(R.id.rl_email_fuzhi);
        facebookFollowLayout = (RelativeLayout) headerView.findViewById(R.id.rl_face_guanzhu);

        lineCopyLayout = (RelativeLayout) headerView.findViewById(R.id.rl_line_fuzhi);
        qqGroupLayout = (RelativeLayout) headerView.findViewById(R.id.rl_qq_group);
        qqLayout = (RelativeLayout) headerView.findViewById(R.id.rl_qqq);
        weixinCopyLayout = (RelativeLayout) headerView.findViewById(R.id.rl_wx_fuzhi);


        //返回按钮
        backButton = (TextView) headerView.findViewById(R.id.back_img);


        // Only these rows, plus the complaint row in the footer, are clickable; the phone, email,
        // Facebook, Line and QQ rows only display values.
        newbieTaskLayout.setOnClickListener(this);
        dailyTaskLayout.setOnClickListener(this);
        callKefuLayout.setOnClickListener(this);
        emailCopyLayout.setOnClickListener(this);
        facebookFollowLayout.setOnClickListener(this);
        lineCopyLayout.setOnClickListener(this);
        qqGroupLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        weixinCopyLayout.setOnClickListener(this);

        //第二部分
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.menu_foot_service, null);
        //填充数据
        complaintView = (TextView) footerView.findViewById(R.id.tv_tsdh);
        complaintLayout = (RelativeLayout) footerView.findViewById(R.id.rl_call_tousu);

        complaintLayout.setOnClickListener(this);

        // Header and footer become extra list items, so they scroll together with the FAQ groups.
        viewPage.addHeaderView(headerView);
        viewPage.addFooterView(footerView);


        viewPage.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                // Returning false leaves the tap unhandled, so the list runs its default expand or
                // collapse.
                return false;
            }
        });
        // A child tap opens the FAQ entry chosen by the group position; the child position is
        // not used. kefuInfo is assigned in getKefuSuccess before the adapter is set, so it is
        // non-null whenever children are shown.
        viewPage.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long l) {
                //跳转到问题详情
                IssueslistActivity.startAction(mContext, kefuInfo.getFaq().get(groupPosition));
                // Returning false reports the child click as not consumed.
                return false;
            }
        });

        //当打开一个的时候  关闭另一个
        viewPage.setOnGroupExpandListener(
                new ExpandableListView.OnGroupExpandListener() {
                    @Override
                    public void onGroupExpand(int groupPosition) {
                        // Collapses every group except the one just opened, so at most one stays
                        // expanded; with 3 groups, opening group 1 collapses groups 0 and 2.
                        int expandableGroupCount = viewPage.getExpandableListAdapter().getGroupCount();
                        for (int index = 0; index < expandableGroupCount; ++index) {
                            if (index != groupPosition) {
                                viewPage.collapseGroup(index);
                            }
                        }
                    }
                }
        );
    }


    /**
     * Presenter callback with the loaded data; it stores it for onClick and the child listener,
     * then fills the header and footer and builds the adapter.
     */
    @Override
    public void getKefuSuccess(KefuInfo kefuInfo) {
        this.kefuInfo = kefuInfo;
        onlineTimeView.setText("在线时间：" + kefuInfo.getKefu_info().getOnline_time());
        qqView.setText(kefuInfo.getKefu_info().getQq());
        weixinView.setText(kefuInfo.getKefu_info().getWechat_public_number_title());

        // Phone and email rows are hidden only when the value equals the empty string, while
        // Facebook and Line below are hidden only when null, and WeChat and QQ group when null or
        // empty.
        if (kefuInfo.getKefu_info().getTel().equals("")) {
            phoneLayout.setVisibility(View.GONE);
        } else {
            phoneView.setText(kefuInfo.getKefu_info().getTel());
            phoneLayout.setVisibility(View.VISIBLE);
        }
        if (kefuInfo.getKefu_info().getEmail().equals("")) {
            emailLayout.setVisibility(View.GONE);
        } else {
            emailView.setText(kefuInfo.getKefu_info().getEmail());
            emailLayout.setVisibility(View.VISIBLE);
        }
        // Visibility depends on the link, but the row shows the name; onClick later opens the
        // link.
        if (kefuInfo.getKefu_info().getFacebook_link() == null) {
            facebookLayout.setVisibility(View.GONE);
        } else {
            facebookView.setText(kefuInfo.getKefu_info().getFacebook_name());
            facebookLayout.setVisibility(View.VISIBLE);
        }
        if (kefuInfo.getKefu_info().getLine_name() == null) {
            lineLayout.setVisibility(View.GONE);
        } else {
            lineView.setText(kefuInfo.getKefu_info().getLine_name());
            lineLayout.setVisibility(View.VISIBLE);
        }

        if(TextUtils.isEmpty(kefuInfo.getKefu_info().getKefu_weixin())){
            weixinLayout.setVisibility(View.GONE);
        }else{
            weixinNumberView.setText(kefuInfo.getKefu_info().getKefu_weixin());
            weixinLayout.setVisibility(View.VISIBLE);
        }

        // The QQ group value decides the visibility of the qqLayout row, while its text goes into
        // qqGroupView.
        if (TextUtils.isEmpty(kefuInfo.getKefu_info().getQq_group())) {
            qqLayout.setVisibility(View.GONE);
        } else {
            qqGroupView.setText(kefuInfo.getKefu_info().getQq_group());
            qqLayout.setVisibility(View.VISIBLE);
        }
        // The complaint number is followed by a string resource in the footer text; onClick dials
        // the same number.
        complaintView.setText(kefuInfo.getComplaint_tel() + getString(R.string.gyjcts));
        loading.showContent();
        // The FAQ list is passed as both arguments; group positions index this same list when a
        // child is tapped.
        adapter = new DemoAdapter(mContext, kefuInfo.getFaq(),kefuInfo.getFaq());
        viewPage.setAdapter(adapter);
        // A null indicator removes the list's default expand arrow.
        viewPage.setGroupIndicator(null);
    }

    @Override
    public void getKefuFail() {

    }

    /**
     * Stays null until the first successful load; onClick checks it before any action except back.
     */
    KefuInfo kefuInfo;

    @Override
    public void initView() {
        // Registering is what lets onEventMainThread receive String events; onDestroy undoes it.
        EventBus.getDefault().register(this);
        // The refresh event later calls the same request with true.
        mPresenter.getKefu(false);
        initHeaderView();
    }


    @Override
    public void onClick(View view) {
        Intent intent;
        // Before data arrives every tap except back is ignored, so the cases below can read
        // kefuInfo.
        if (kefuInfo == null && view.getId() != R.id.back_img) {
            return;
        }
        switch (view.getId()) {
            case R.id.back_img:
                //返回按钮
                finish();
                break;
            case R.id.ll_mrrw:
                //复制微信
                if (DataUtil.isWeixinAvilible(mContext)) {
                    StringUtil.copyContents(mContext, kefuInfo.getKefu_info().getWechat_public_number_title(), getString(R.string.gywxfzjtb));
                    try {
                        Uri uri = Uri.parse("weixin://");
                        intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                } else {
                    ToastUitl.showShort("请先安装微信客户端后重试");
                }

                break;
            case R.id.ll_xsrw:
                //复制 qq号
                StringUtil.copyContents(mContext, kefuInfo.getKefu_info().getQq(), getString(R.string.gyqqfzjtb));
                //打开qq
                try {
                    // Builds a QQ chat deep link with the service QQ number as uin, after the
                    // number has been copied.
                    String qq = "mqqwpa://im/chat?chat_type=wpa&uin=" + kefuInfo.getKefu_info().getQq();
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(qq));
                    startActivity(intent);
                } catch (Exception e) {
                }


                break;
            case R.id.rl_line_fuzhi:
                //复制 line
                StringUtil.copyContent(mContext, kefuInfo.getKefu_info().getLine_name());
                break;
            case R.id.rl_email_fuzhi:
                //复制邮箱
                StringUtil.copyContent(mContext, kefuInfo.getKefu_info().getEmail());
                break;
            case R.id.rl_qq_group:
                //复制qq 群
                StringUtil.copyContents(mContext, kefuInfo.getKefu_info().getQq_group(), getString(R.string.gyqqqyfz));
                //打开QQ群
                DeviceUtil.joinQQGroup(mContext, kefuInfo.getKefu_info().getQq_group_key());

                break;
            case R.id.rl_face_guanzhu:
                //打开facebook
                intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // This row is shown only when the link is non-null, and its data is handed to a
                // plain ACTION_VIEW intent.
                Uri content_url = Uri.parse(kefuInfo.getKefu_info().getFacebook_link());
                intent.setData(content_url);
                startActivity(intent);
                break;

            case R.id.rl_call_kefu:
                //呼叫电话
                intent = new Intent(Intent.ACTION_DIAL); //调用拨号程序
                intent.setData(Uri.parse("tel:" + kefuInfo.getKefu_info().getTel())); //手机号码
                startActivity(intent); //开始调用拨号程序
                break;
            case R.id.rl_call_tousu:
                //呼叫投诉电话
                intent = new Intent(Intent.ACTION_DIAL); //调用拨号程序
                intent.setData(Uri.parse("tel:" + kefuInfo.getComplaint_tel())); //手机号码
                startActivity(intent); //开始调用拨号程序
                break;
            case R.id.rl_wx_fuzhi:
                //复制微信号
                if (DataUtil.isWeixinAvilible(mContext)) {
                    StringUtil.copyContents(mContext, kefuInfo.getKefu_info().getKefu_weixin(), "微信号已复制到剪切板");
                    try {
                        Uri uri = Uri.parse("weixin://");
                        intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                } else {
                    ToastUitl.showShort("请先安装微信客户端后重试");
                }
                break;

        }
    }


    /**
     * EventBus delivers posted String events to this method on the main thread; the refresh event
     * reloads the data and the top event scrolls the page up.
     */
    public void onEventMainThread(String s) {
        switch (s) {
            case "客服刷新":
                //刷新客服数据
                mPresenter.getKefu(true);
                viewPage.setGroupIndicator(null);
                break;
            case "客服置顶":
                //滚动到顶部
                scrollView.fullScroll(View.FOCUS_UP);
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
