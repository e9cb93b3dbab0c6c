/*
 * Hosts three ranking lists behind a horizontal tab bar, with one child fragment for each list
 * that is hidden and shown rather than replaced. Each child is added under a tag equal to its type
 * code ("2", "3" or "4"). After the fragment is recreated, findChild can recover the children from
 * the child fragment manager and set their type again, since the framework rebuilds them with that
 * field empty. setTabSelection hides every existing child and then shows or adds the chosen one in
 * a single transaction. Tab positions 0, 1 and 2 map to the hot, new-game and download children.
 */
package com.cyberia.game.ui.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cyberia.common.base.BaseFragment;
import com.cyberia.game.R;
import com.cyberia.game.ui.main.adapter.HomeRankingListTabAdapter;
import com.cyberia.game.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeRankingListFragment extends BaseFragment {

    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;

    HomeRankingListTabAdapter tabAdapter;
    HomeRankingListChildFragment hotFragment,newGameFragment,downloadFragment;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ranking_list;
    }

    @Override
    public void initView() {
        // These look-ups run before setTabSelection, so a child the system restored is shown again
        // instead of a second one being added on top of it.
        hotFragment = findChild("2");
        newGameFragment = findChild("3");
        downloadFragment = findChild("4");
        initTab();
        // The first tab's list is shown on start.
        setTabSelection(0);
    }

    /**
     * Returns the child restored under the given type tag, with its type set again, or null.
     */
    private HomeRankingListChildFragment findChild(String type) {
        HomeRankingListChildFragment fragment = (HomeRankingListChildFragment) getChildFragmentManager().findFragmentByTag(type);
        if (fragment != null) {
            fragment.type = type;
        }
        return fragment;
    }

    /**
     * Null checks skip lists whose tab has not been opened yet.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (hotFragment != null) {
            transaction.hide(hotFragment);
        }
        if (newGameFragment != null) {
            transaction.hide(newGameFragment);
        }
        if (downloadFragment != null) {
            transaction.hide(downloadFragment);
        }
    }

    /**
     * 初始化tab
     */
    private void initTab() {
        List<String> items = new ArrayList<>();
        items.add("热门榜");
        items.add("新游榜");
        items.add("下载榜");

        rv_tab.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        tabAdapter = new HomeRankingListTabAdapter(items);
        rv_tab.setAdapter(tabAdapter);

        tabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tab change goes ahead only when ClickUtils.isFastClick returns true;
                // otherwise the tap is ignored.
                if (!ClickUtils.isFastClick()) return;
                // The highlight is moved first, then the child fragment is switched to match.
                tabAdapter.updateCheckedPos(position);
                setTabSelection(position);
            }
        });
    }

    /**
     * 选择tab
     */
    private void setTabSelection(int position) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        hideFragments(transaction);
        // A position outside 0 to 2 only hides every child and shows none.
        switch (position) {
            case 0:
                if (hotFragment == null) {
                    hotFragment = new HomeRankingListChildFragment();
                    hotFragment.type = "2";
                    // The tag matches the type so that findChild can find this child after the
                    // fragment is recreated.
                    transaction.add(R.id.fl, hotFragment, "2");
                } else {
                    transaction.show(hotFragment);
                }
                break;
            case 1:
                if (newGameFragment == null) {
                    newGameFragment = new HomeRankingListChildFragment();
                    newGameFragment.type = "3";
                    transaction.add(R.id.fl, newGameFragment, "3");
                } else {
                    transaction.show(newGameFragment);
                }
                break;
            case 2:
                if (downloadFragment == null) {
                    downloadFragment = new HomeRankingListChildFragment();
                    downloadFragment.type = "4";
                    transaction.add(R.id.fl, downloadFragment, "4");
                } else {
                    transaction.show(downloadFragment);
                }
                break;
        }
        // The hide and show or add steps all take effect together in this one commit.
        transaction.commit();
    }
}
