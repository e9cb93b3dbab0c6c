/*
 * Shows a two-page screen, a money-saving card page and a membership centre page, switched either
 * by a two-column tab strip or by swiping the ViewPager. Both paths write selectedTab, highlight
 * the tab and call setData, which rewrites the header's status line, grade icon and top-right link
 * for that page from the card fragment's baseBean. initTab turns the launch "type" extra into
 * initialTab and fills in the avatar and nickname. initPager then builds both fragments and moves
 * to that tab, and setData fills in the header.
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

public class NewFuliWebViewActivity extends BasefActivity {

    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.vp)
    ViewPagerFixed vp;
    @BindView(R.id.img_headPic)
    ImageView img_headPic;
    @BindView(R.id.tv_userName)
    TextView tv_userName;
    @BindView(R.id.img_userGrade)
    ImageView img_userGrade;
    @BindView(R.id.tv_isBuy)
    TextView tv_isBuy;
    @BindView(R.id.tv_desc)
    TextView tv_desc;

    ViewPagerTabAdapter tabAdapter;

    /**
     * Index of the page on screen, 0 for the card and 1 for membership; setData and the tv_desc
     * click branch on it.
     */
    int selectedTab = 0;

    /**
     * Starting page, worked out in initTab from the launch extra.
     */
    int initialTab = 0;

    MoneySavingCardFragment cardFragment;

    MoneySavingCardMembershipCenterFragment membershipFragment;


    private void initPager() {
        List<Fragment> list = new ArrayList<>();

        cardFragment = new MoneySavingCardFragment();

        membershipFragment = new MoneySavingCardMembershipCenterFragment();

        list.add(cardFragment);

        list.add(membershipFragment);

        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), list);

        vp.setAdapter(adapter);

        // Shows page 0 before any listener exists, so nothing fires yet and selectedTab keeps its
        // 0.
        vp.setCurrentItem(selectedTab);

        vp.setSlide(true);

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectedTab = position;
                tabAdapter.update(position);
                setData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The listener is attached by now, so moving to page 1 runs onPageSelected and syncs
        // selectedTab, tab highlight and header. For initialTab 0 the page is already current and
        // selectedTab is already 0.
        vp.setCurrentItem(initialTab);

    }


    private void initTab() {
        List<String> list = new ArrayList<>();
        list.add("省钱卡");
        list.add("会员中心");
        // Only type 2 opens on the card page; 0, the default when the extra is absent, and every
        // other value open membership. Example: startAction(ctx, 2) gives tab 0, startAction(ctx,
        // 5) gives tab 1.
        initialTab = getIntent().getIntExtra("type", 0);
        if (2 == initialTab) {
            initialTab = 0;
        } else {
            initialTab = 1;
        }
        rv_tab.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        tabAdapter = new ViewPagerTabAdapter(this, list, new CommCallBack() {
            @Override
            public void getCallBack(Object object) {
                // Tab taps do the same sync as swipes; setCurrentItem here may also fire
                // onPageSelected, which repeats the same updates.
                selectedTab = (int) object;
                tabAdapter.update(selectedTab);
                vp.setCurrentItem(selectedTab);
                setData();
            }
        });
        rv_tab.setAdapter(tabAdapter);

        // Highlights the start tab before the pager exists; initPager then moves the page to
        // match.
        tabAdapter.update(initialTab);

        MemberInfo userInfo = DataUtil.getMemberInfo(mContext);
        // Falls back to the default avatar, and below to a placeholder nickname, when the stored
        // member info has none.
        if (!StringUtil.isEmpty(userInfo.getIcon_link())) {
            ImageLoaderUtils.displayRound(mContext, img_headPic, userInfo.getIcon_link(), R.mipmap.avatar_default);
        } else {
            img_headPic.setImageResource(R.mipmap.avatar_default);
        }
        if (!StringUtil.isEmpty(userInfo.getNick_name())) {
            tv_userName.setText(DataUtil.getMemberInfo(mContext).getNick_name());
        } else {
            tv_userName.setText(getString(R.string.yyzwnc));
        }
    }

    public static void startAction(Context context, int type) {
        Intent intent = new Intent(context, NewFuliWebViewActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.act_money_saving_card;
    }

    @Override
    public void initView() {
        // initTab must come first: it sets initialTab and creates tabAdapter, which initPager's
        // listener calls, and setData needs the cardFragment that initPager creates.
        initTab();
        initPager();
        setData();
    }

    @OnClick({R.id.tv_desc, R.id.tv_goBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_goBack:
                finish();
                break;
            case R.id.tv_desc:
                // The card page opens the purchase record list; the membership page opens a web
                // page at the pay_server string plus a fixed path.
                switch (selectedTab) {
                    case 0:
                        startActivity(MoneySavingCardBuyRecordActivity.class);

                        break;
                    case 1:

                        NewFuliWebViewActivitys.startAction(mContext, getResources().getString(R.string.pay_server) + "/home/vip/summary.html",
                                44, "&auto=1");

                        break;

                }
                break;

        }
    }

    public void setData() {

        // Both pages read cardFragment.baseBean, the vip details included; while it is null only
        // the visibility changes apply and tv_isBuy keeps its text. The status line shows the end
        // date when the card is bought or the user is VIP, otherwise a not-purchased string, and
        // grade_id picks the grade icon.
        switch (selectedTab) {
            case 0:
                img_userGrade.setVisibility(View.GONE);
                tv_desc.setText(getString(R.string.msc_buy_record));
                tv_desc.setVisibility(View.VISIBLE);
                if (null != cardFragment.baseBean) {
                    if (cardFragment.baseBean.getMoney_saving_card().isIs_buy()) {
                        tv_isBuy.setText(cardFragment.baseBean.getMoney_saving_card().getEnd_date_time());
                    } else {
                        tv_isBuy.setText(getString(R.string.msc_no_purchase));
                    }
                }
                break;
            case 1:
                img_userGrade.setVisibility(View.VISIBLE);
                tv_desc.setVisibility(View.GONE);
                if (null != cardFragment.baseBean) {
                    if (cardFragment.baseBean.getVip().isIs_vip()) {
                        tv_isBuy.setText(cardFragment.baseBean.getVip().getEnd_date_time());
                    } else {
                        tv_isBuy.setText(getString(R.string.msc_no_purchase_vip));
                    }
                    DataUtil.setVipImageViews(String.valueOf(cardFragment.baseBean.getVip().getGrade_id()), img_userGrade);
                }
                break;

        }

    }


    /**
     * Stores tag under the same "type" extra that initTab reads, so tag 2 also opens on the card
     * page; url and ishome travel as further extras.
     */
    public static void startAction(Context context, String urls, int tag, String ishome) {
        Intent intent = new Intent(context, NewFuliWebViewActivity.class);
        intent.putExtra("url", urls);
        intent.putExtra("type", tag);
        intent.putExtra("ishome", ishome);
        context.startActivity(intent);
    }


}
