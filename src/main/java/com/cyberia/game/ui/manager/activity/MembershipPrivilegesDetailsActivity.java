/*
 * Shows a swipeable detail page for each membership privilege, with a horizontal tab strip above
 * and left and right arrows at the sides. The start position, the VIP data and the privilege list
 * arrive as serializable intent extras. initData reads them before initTab and initPager use them,
 * so the call order in initView matters. Tab taps, page swipes and arrow clicks all set
 * currentPosition, then refresh the arrows through dealImg, the tab highlight and the other
 * controls, which keeps the strip, the pager and the arrows in step.
 */
package com.cyberia.game.ui.manager.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cyberia.common.base.BasefActivity;
import com.cyberia.common.commonwidget.ViewPagerFixed;
import com.cyberia.game.R;
import com.cyberia.game.bean.MoneySavingCardInfo;
import com.cyberia.game.ui.fragment.MembershipPrivilegesDetailsFragment;
import com.cyberia.game.ui.main.adapter.FragmentAdapter;
import com.cyberia.game.ui.manager.adapter.MembershipPrivilegesDetailsTabAdapter;
import com.cyberia.game.widget.CenterLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MembershipPrivilegesDetailsActivity extends BasefActivity {
    @BindView(R.id.ll_activity)
    LinearLayout ll_activity;
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.img_left)
    ImageView img_left;
    @BindView(R.id.img_right)
    ImageView img_right;
    @BindView(R.id.vp)
    ViewPagerFixed vp;
    /**
     * Index of the selected privilege, shared by the tabs, the pager and the arrows; it is kept
     * between 0 and privileges.size() - 1.
     */
    int currentPosition = 0;
    MembershipPrivilegesDetailsTabAdapter tabAdapter;
    CenterLayoutManager layoutManager;
    List<MoneySavingCardInfo.VipBean.ItemsBean.PrivilegeBean> privileges = new ArrayList<>();
    MoneySavingCardInfo.VipBean vipBean;

    /**
     * The list is cast to Serializable, so the caller must pass a serializable list implementation
     * such as ArrayList; any other list makes the cast throw before the activity starts.
     */
    public static void startAction(Context context, int pos, MoneySavingCardInfo.VipBean vipBean, List<MoneySavingCardInfo.VipBean.ItemsBean.PrivilegeBean> list) {
        Intent intent = new Intent(context, MembershipPrivilegesDetailsActivity.class);
        intent.putExtra("pos", pos);
        intent.putExtra("vipBean", vipBean);
        intent.putExtra("list", (Serializable) list);
        context.startActivity(intent);
    }

    /**
     * Hides the left arrow at the first index and the right arrow at the last. The first test is
     * checked first, so with a single privilege, index 0 shows only the right arrow.
     */
    private void dealImg() {
        if (currentPosition == 0) {
            img_left.setVisibility(View.INVISIBLE);
            img_right.setVisibility(View.VISIBLE);
        } else if (currentPosition == privileges.size() - 1) {
            img_left.setVisibility(View.VISIBLE);
            img_right.setVisibility(View.INVISIBLE);
        } else {
            img_left.setVisibility(View.VISIBLE);
            img_right.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        initData();
        initTab();
        initPager();
    }


    private void initData() {
        ll_activity.setBackgroundColor(getResources().getColor(R.color.transparent));
        currentPosition = getIntent().getIntExtra("pos", 0);
        vipBean = (MoneySavingCardInfo.VipBean) getIntent().getSerializableExtra("vipBean");
        // Replaces the empty default list; the tab adapter and the pager both take their items
        // from this list.
        privileges = (List<MoneySavingCardInfo.VipBean.ItemsBean.PrivilegeBean>) getIntent().getSerializableExtra("list");
        // dealImg runs only after privileges is set, because its last-index test needs the list
        // size.
        dealImg();
    }

    private void initTab() {
        layoutManager = new CenterLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_tab.setLayoutManager(layoutManager);
        tabAdapter = new MembershipPrivilegesDetailsTabAdapter(privileges, currentPosition);
        rv_tab.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                currentPosition = position;
                dealImg();
                tabAdapter.updata(currentPosition);
                // The page switches without animation. If the item actually changes,
                // onPageSelected fires and repeats these updates, and also centres the tab.
                vp.setCurrentItem(position, false);
            }
        });
        // Scrolling to the starting tab waits 100 ms on a background thread and is then posted
        // back to the UI thread, which gives the RecyclerView time to lay out its items first.
        new Thread() {
            @Override
            public void run() {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        layoutManager.smoothScrollToPosition(rv_tab, new RecyclerView.State(), currentPosition);
                    }
                });
            }
        }.start();
    }


    private void initPager() {
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < privileges.size(); i++) {
            // Creates one fragment per privilege, each given its index and the same pack list and
            // birthday voucher amount from vipBean.
            fragmentList.add(new MembershipPrivilegesDetailsFragment(i, vipBean.getPacks(), vipBean.getBirthdayVoucherAmount()));

        }
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        vp.setAdapter(adapter);
        // Opens the pager at the position passed in the intent.
        vp.setCurrentItem(currentPosition);
        vp.setSlide(true);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                dealImg();
                tabAdapter.updata(currentPosition);
                // Swiping to a page also centres its tab in the strip.
                layoutManager.smoothScrollToPosition(rv_tab, new RecyclerView.State(), currentPosition);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        vp.setCurrentItem(currentPosition);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_membership_privileges_details;
    }

    /**
     * Handles the close button and both arrows, as wired up by the view binding class.
     */
    @OnClick({R.id.img_dismiss, R.id.img_right, R.id.img_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_right:
                // The arrows stop at the ends, so clicking them never moves currentPosition out of
                // range. For example, with 5 privileges the right arrow does nothing at index 4.
                if (currentPosition == privileges.size() - 1) {
                    return;
                }
                currentPosition++;
                dealImg();
                tabAdapter.updata(currentPosition);
                layoutManager.smoothScrollToPosition(rv_tab, new RecyclerView.State(), currentPosition);
                vp.setCurrentItem(currentPosition, false);
                break;
            case R.id.img_left:
                if (currentPosition == 0) {
                    return;
                }
                currentPosition--;
                dealImg();
                tabAdapter.updata(currentPosition);
                tabAdapter.updata(currentPosition);
                layoutManager.smoothScrollToPosition(rv_tab, new RecyclerView.State(), currentPosition);
                vp.setCurrentItem(currentPosition, false);

                break;
            case R.id.img_dismiss:
                finish();
                break;
        }
    }
}
