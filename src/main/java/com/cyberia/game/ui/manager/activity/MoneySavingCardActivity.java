/*
 * Shows a two-page screen, one page for the saving card and one for the membership center, under a
 * header with the member's avatar, name, status line and a description link. The header and link
 * follow the selected page. initView builds the tab strip first, then the pager, then fills the
 * header, because the pager's listener uses tabAdapter and setData reads the card fragment. A tab
 * tap and a page swipe both set currentPos, highlight the tab and call setData, which keeps the
 * header and the target of onViewClicked in step with the shown page. The first page comes from
 * the "pagePos" extra that startAction puts in the intent.
 */
package com.cyberia.game.ui.manager.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BasefActivity;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonwidget.ViewPagerFixed;
import com.cyberia.game.R;
import com.cyberia.game.bean.MemberInfo;
import com.cyberia.game.interfaces.CommCallBack;
import com.cyberia.game.ui.fragment.MoneySavingCardFragment;
import com.cyberia.game.ui.fragment.MoneySavingCardMembershipCenterFragment;
import com.cyberia.game.ui.main.adapter.FragmentAdapter;
import com.cyberia.game.ui.manager.adapter.ViewPagerTabAdapter;
import com.cyberia.game.util.DataUtil;

import java.util.ArrayList;
import java.util.List;

public class MoneySavingCardActivity extends BasefActivity {

    @BindView(R.id.img_headPic)
    ImageView img_headPic;
    @BindView(R.id.tv_userName)
    TextView tv_userName;
    @BindView(R.id.img_userGrade)
    ImageView img_userGrade;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_isBuy)
    TextView tv_isBuy;
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.vp)
    ViewPagerFixed vp;
    /**
     * Created in initTab. The pager listener calls it, so initTab must run before any page change.
     */
    ViewPagerTabAdapter tabAdapter;


    /**
     * setData reads its baseBean on both pages, so the status line stays as it is while baseBean
     * is null.
     */
    MoneySavingCardFragment moneySavingCardFragment;
    MoneySavingCardMembershipCenterFragment membershipCenterFragment;



    /**
     * Index of the shown page: 0 is the saving card and 1 is the membership center. setData and
     * onViewClicked switch on it, and any other value leaves the header and the link untouched.
     */
    int currentPos = 0;


    @Override
    public int getLayoutId() {
        return R.layout.act_money_saving_card;
    }

    @Override
    public void initView() {
        initTab();
        initPager();
        setData();
    }

    /**
     * The order of fragments in the list fixes the page indices behind currentPos, so the card
     * fragment must stay first.
     */
    private void initPager() {
        List<Fragment> fragmentList = new ArrayList<>();
        moneySavingCardFragment = new MoneySavingCardFragment();
        membershipCenterFragment = new MoneySavingCardMembershipCenterFragment();
        fragmentList.add(moneySavingCardFragment);
        fragmentList.add(membershipCenterFragment);

        FragmentAdapter pager = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        vp.setAdapter(pager);
        // This runs before the listener is added, so the first selection does not call setData.
        vp.setCurrentItem(currentPos);
        vp.setSlide(true);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPos = position;
                tabAdapter.update(position);
                setData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The listener is registered by now, so a nonzero pagePos fires onPageSelected, which
        // updates currentPos, the tab and the header.
        int pagePos = getIntent().getIntExtra("pagePos", 0);
        vp.setCurrentItem(pagePos);
    }

    /**
     * Builds the two tab titles in a two-column grid and fills the avatar and name from the stored
     * member info.
     */
    private void initTab() {
        List<String> list = new ArrayList<>();
        list.add("省钱卡");
        list.add("会员中心");

        rv_tab.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        // The tapped index arrives as a boxed Integer. The callback mirrors onPageSelected and
        // also moves the pager.
        tabAdapter = new ViewPagerTabAdapter(this, list, new CommCallBack() {
            @Override
            public void getCallBack(Object o) {
                currentPos = (int) o;
                tabAdapter.update(currentPos);
                vp.setCurrentItem(currentPos);
                setData();
            }
        });
        rv_tab.setAdapter(tabAdapter);
        int pagePos = getIntent().getIntExtra("pagePos", 0);
        // Highlights the requested tab here, so the tab is right even when pagePos is 0 and no
        // page-change event fires.
        tabAdapter.update(pagePos);
        MemberInfo memberInfo = DataUtil.getMemberInfo(mContext);
        // Without an icon link the default avatar is shown. The same drawable is also passed to
        // the rounded image load.
        if (!StringUtil.isEmpty(memberInfo.getIcon_link())) {
            ImageLoaderUtils.displayRound(mContext, img_headPic, memberInfo.getIcon_link(), R.mipmap.avatar_default);
        } else {
            img_headPic.setImageResource(R.mipmap.avatar_default);
        }
        if (!StringUtil.isEmpty(memberInfo.getNick_name())) {
            tv_userName.setText(DataUtil.getMemberInfo(mContext).getNick_name());
        } else {
            tv_userName.setText(getString(R.string.yyzwnc));
        }
    }

    /**
     * A pagePosition of 0 opens the saving card page and 1 opens the membership center. The
     * activity reads it back as the "pagePos" extra.
     */
    public static void startAction(Context context, int pagePosition) {
        Intent intent = new Intent(context, MoneySavingCardActivity.class);
        intent.putExtra("pagePos", pagePosition);
        context.startActivity(intent);
    }

    /**
     * Back finishes the activity. The description link opens the purchase record on page 0 or the
     * VIP summary web page on page 1.
     */
    @OnClick({R.id.tv_desc, R.id.tv_goBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_goBack://返回
                finish();
                break;
            case R.id.tv_desc:
                switch (currentPos) {
                    case 0:
                        startActivity(MoneySavingCardBuyRecordActivity.class);
                        break;
                    case 1:
                        // The URL is the pay_server string resource plus a fixed path. 44 and
                        // "&auto=1" are passed to startAction as given.
                        NewFuliWebViewActivity.startAction(mContext, getResources().getString(R.string.pay_server) + "/home/vip/summary.html", 44, "&auto=1");
                        break;
                }
                break;
        }
    }

    /**
     * Sets the grade icon and link text for currentPos. The status line changes only once the card
     * fragment's baseBean is present.
     */
    public void setData() {
        switch (currentPos) {
            case 0:
                img_userGrade.setVisibility(View.GONE);
                tv_desc.setText(getString(R.string.msc_buy_record));
                if (moneySavingCardFragment.baseBean != null) {
                    // A bought card shows its end date and time, otherwise a not-purchased
                    // message.
                    if (moneySavingCardFragment.baseBean.getMoney_saving_card().isIs_buy()) {
                        tv_isBuy.setText(moneySavingCardFragment.baseBean.getMoney_saving_card().getEnd_date_time());
                    } else {
                        tv_isBuy.setText(getString(R.string.msc_no_purchase));
                    }
                }
                break;
            case 1:
                // The grade icon is visible only on the membership page. DataUtil picks its image
                // from the VIP grade id as a string, and only for current VIPs.
                img_userGrade.setVisibility(View.VISIBLE);
                tv_desc.setText(getString(R.string.msc_vip_desc));
                if (moneySavingCardFragment.baseBean != null) {
                    if (moneySavingCardFragment.baseBean.getVip().isIs_vip()) {
                        tv_isBuy.setText(moneySavingCardFragment.baseBean.getVip().getEnd_date_time());
                        DataUtil.setVipImageViews(String.valueOf(moneySavingCardFragment.baseBean.getVip().getGrade_id()), img_userGrade);
                    } else {
                        tv_isBuy.setText(getString(R.string.msc_no_purchase_vip));
                    }
                }
                break;
        }
    }
}
