/*
 * Hosts three paged lists of posted content in a view pager and keeps a three-column tab row in
 * step with it. initView builds the tabs before the pager, because the pager's page listener calls
 * the tab adapter. A tab click marks that tab and moves the pager. A swipe fires onPageSelected,
 * which marks the tab. Both paths end with the same index selected in the tabs and the pager.
 */
package com.cyberia.game.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.cyberia.common.base.BaseFragment;
import com.cyberia.common.commonwidget.ViewPagerFixed;
import com.cyberia.game.R;
import com.cyberia.game.interfaces.CommCallBack;
import com.cyberia.game.ui.main.adapter.FragmentAdapter;
import com.cyberia.game.ui.manager.adapter.GameCircleTabAdapter;

import java.util.ArrayList;
import java.util.List;

public class GameCircleFragment extends BaseFragment {

    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;

    @BindView(R.id.vp)
    ViewPagerFixed vp;

    private void initPager() {
        List<Fragment> fragment_list = new ArrayList<>();
        // The three pages differ only in their type string. Their order must match the tab labels,
        // because one position indexes both the pager and the tabs.
        GameCirclePostedTopicFragment topicFragment=  new GameCirclePostedTopicFragment("topic");
        GameCirclePostedTopicFragment commentsFragment=  new GameCirclePostedTopicFragment("comments");
        GameCirclePostedTopicFragment replyFragment=  new GameCirclePostedTopicFragment("reply");
        fragment_list.add(topicFragment);
        fragment_list.add(commentsFragment);
        fragment_list.add(replyFragment);


        FragmentAdapter mainPagerAdapter = new FragmentAdapter(getChildFragmentManager(), fragment_list);
        vp.setAdapter(mainPagerAdapter);
        // Page 0 matches the first tab.
        vp.setCurrentItem(0);
        vp.setSlide(true);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int position) {
                tabAdapter.update(position);
            }
        });
    }

    GameCircleTabAdapter tabAdapter;

    private void initTab() {
        List<String> stringList = new ArrayList<>();
        stringList.add("发布的话题");
        stringList.add("我的评论");
        stringList.add("我的回复");

        // A grid with three spans puts all three tab labels on one row.
        rv_tab.setLayoutManager(new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false));
        tabAdapter = new GameCircleTabAdapter(getActivity(), stringList, new CommCallBack() {
            @Override
            public void getCallBack(Object param) {
                // The tab adapter passes the clicked position as a boxed int, and that number is
                // also the pager index.
                int position = (int) param;
                tabAdapter.update(position);
                vp.setCurrentItem(position);
            }
        });

        rv_tab.setAdapter(tabAdapter);

    }


    @Override
    public void initView() {
        initTab();
        initPager();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_game_circle;
    }
}
