/*
 * Hosts four transfer-record lists as pages of a ViewPager under a four-column RecyclerView tab
 * strip, and keeps the two in step. initView builds the title bar, then the tab adapter, then the
 * pager. The page listener and the tab callback both pass the same index to tabAdapter.update, so
 * the highlighted tab follows the visible page. The tab order and the fragment order must match,
 * because a tab's position is used directly as the page index. refresh reloads the first three
 * pages and expects initPager to have created them.
 */
package com.cyberia.game.ui.manager.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.common.commonwidget.ViewPagerFixed;
import com.cyberia.game.R;
import com.cyberia.game.interfaces.CommCallBack;
import com.cyberia.game.ui.fragment.TransferGameRecordFragment;
import com.cyberia.game.ui.fragment.TransferGameRecordRejectedFragment;
import com.cyberia.game.ui.fragment.TransferGameRecordWaitExamineFragment;
import com.cyberia.game.ui.main.adapter.FragmentAdapter;
import com.cyberia.game.ui.manager.adapter.ViewPagerTabAdapter;

import java.util.ArrayList;
import java.util.List;

public class TransferGameRecordActivity extends BaseActivity {



    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;//切换标题栏菜单


    @BindView(R.id.vp)
    ViewPagerFixed vp;

    ViewPagerTabAdapter tabAdapter;



    TransferGameRecordFragment allRecordsFragment;//全部记录（状态）
    TransferGameRecordWaitExamineFragment waitExamineFragment;//待审核（状态）
    TransferGameRecordRejectedFragment rejectedFragment;//已驳回（状态）




    @Override
    public void initView() {
        // initTab runs before initPager because the page-change listener added there calls
        // tabAdapter, which initTab creates.
        initTitle();
        initTab();
        initPager();
    }


    //pager
    private void initPager() {

        List<Fragment> fragmentList = new ArrayList<>();

        // Kept in fields, unlike the fourth page, so that refresh can reach it.
        allRecordsFragment = new TransferGameRecordFragment();
        allRecordsFragment.state = "0";

        waitExamineFragment = new TransferGameRecordWaitExamineFragment();
        rejectedFragment = new TransferGameRecordRejectedFragment();


        // This is the same fragment class as page 0, told apart only by its state value. It is a
        // local variable, so refresh does not reach it.
        TransferGameRecordFragment completedFragment = new TransferGameRecordFragment();
        completedFragment.state = "4";

        // The add order fixes each page index: 0 all, 1 waiting, 2 rejected, 3 completed, matching
        // the tab titles below.
        fragmentList.add(allRecordsFragment);
        fragmentList.add(waitExamineFragment);
        fragmentList.add(rejectedFragment);
        fragmentList.add(completedFragment);


        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        vp.setAdapter(fragmentAdapter);
        vp.setCurrentItem(0);
        vp.setSlide(false);

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {

                // Keeps the tab highlight in step whenever the page changes, including after
                // setCurrentItem from the tab callback.
                tabAdapter.update(position);
            }

        });


    }

    //viewPager Tab
    private void initTab() {

        List<String> tab = new ArrayList<>();

        tab.add("全部");
        tab.add("待审核");
        tab.add("已驳回");
        tab.add("已完成");


        //tab
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
        rv_tab.setLayoutManager(gridLayoutManager);

        tabAdapter = new ViewPagerTabAdapter(this, tab, new CommCallBack() {
            @Override
            public void getCallBack(Object obj) {
                // The adapter must pass the tapped position as an Integer, or this cast fails. For
                // example, tapping 已驳回 gives 2, which highlights that tab and shows
                // rejectedFragment.
                int position = (Integer) obj;
                tabAdapter.update(position);
                vp.setCurrentItem(position);
            }
        });

        rv_tab.setAdapter(tabAdapter);


    }



    /*
        头部标题栏
     */
    private void initTitle() {
        showTitle(getString(R.string.zy_title_right), new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                finish();

            }
        });
    }



    public void refresh(){
        // Calling this before initView has run would dereference null fragment fields.
        allRecordsFragment.refresh();
        waitExamineFragment.refresh();
        rejectedFragment.refresh();
    }



    @Override
    public int getLayoutId() {
        return R.layout.act_transfer_game_record;
    }
}
