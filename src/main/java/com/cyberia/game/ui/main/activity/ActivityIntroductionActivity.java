/*
 * Shows a game's article pages in a pager with one or two tabs. startAction passes the game as a
 * serializable extra, and initView reads it before asking the presenter for the first ten
 * "raiders" articles. The result only decides the layout. A non-empty list shows the tab row and
 * builds two pages ("exceptRaiders" and "raiders"). An empty or null list hides the row and builds
 * only the first page. Tab clicks and page swipes apply the same styling: the selected label is
 * bold at 18 and the other plain at 16.
 */
package com.cyberia.game.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.common.commonwidget.ViewPagerFixed;
import com.cyberia.game.R;
import com.cyberia.game.bean.ActivityInfo;
import com.cyberia.game.bean.GameDetailInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.ui.fragment.articlesFragment;
import com.cyberia.game.ui.main.adapter.FragmentAdapter;
import com.cyberia.game.ui.main.contract.ArticlesContract;
import com.cyberia.game.ui.main.presenter.ArticlesPresenter;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class ActivityIntroductionActivity extends BaseActivity<ArticlesPresenter> implements ArticlesContract.View {


    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.ll_tab)
    LinearLayout ll_tab;
    @BindView(R.id.tv_activity)
    TextView tv_activity;
    @BindView(R.id.tv_introduction)
    TextView tv_introduction;
    @BindView(R.id.viewPager)
    ViewPagerFixed viewPager;

    /**
     * Pages handed to the adapter; initPager appends one or two fragments to it.
     */
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Set from the launching intent in initTitle; loadData and the title both dereference it.
     */
    GameDetailInfo gameDetailInfo;

    public static void startAction(Context context, GameDetailInfo gameDetailInfo) {
        Intent intent = new Intent(context, ActivityIntroductionActivity.class);
        intent.putExtra("gameDetailInfo", gameDetailInfo);
        // NEW_TASK lets a non-activity context start this screen, and CLEAR_TOP reuses an existing
        // instance by finishing activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_activity_and_introduction;
    }

    @Override
    public void initView() {
        // Order matters: initTitle fills gameDetailInfo, which loadData reads, so swapping these
        // calls would throw a NullPointerException.
        initTitle();
        loadData();
    }

    private void loadData() {
        // The request fetches page 1 with 10 items. Its reply only decides whether the second page
        // exists; the fragments load their own lists.
        mPresenter.getarticles(gameDetailInfo.getGame_info().getGame_id(), "raiders", new Pagination(1, 10));
    }

    private void initPager(boolean show) {
        // The first label starts in the selected style because the pager opens on page 0.
        tv_activity.setTextColor(getResources().getColor(R.color.color_28));
        tv_activity.setTextSize(18);
        tv_activity.setText(Html.fromHtml("<font color='" + "#282828" + "'><b>活动</b></font>"));


        articlesFragment fragment = new articlesFragment();
        // The type field is set directly before the fragment is attached, so the fragment reads it
        // when it creates its view.
        fragment.type = "exceptRaiders";
        fragments.add(fragment);

        // The second page is added only when articles of that kind exist, so the pager has one or
        // two items.
        if (show) {
            articlesFragment fragment1 = new articlesFragment();
            fragment1.type = "raiders";
            fragments.add(fragment1);
        }

        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // Swipes restyle the labels the same way clicks do, so both stay in step with the shown
        // page.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only positions 0 and 1 exist, so any other value leaves the labels unchanged.
                if (position == 0) {
                    tv_activity.setTextColor(getResources().getColor(R.color.color_28));
                    tv_activity.setTextSize(18);
                    tv_activity.setText(Html.fromHtml("<font color='" + "#282828" + "'><b>活动</b></font>"));

                    tv_introduction.setTextColor(getResources().getColor(R.color.color_66));
                    tv_introduction.setTextSize(16);
                    tv_introduction.setText("攻略");
                } else if (position == 1) {
                    tv_activity.setTextColor(getResources().getColor(R.color.color_66));
                    tv_activity.setTextSize(16);
                    tv_activity.setText("活动");

                    tv_introduction.setTextColor(getResources().getColor(R.color.color_28));
                    tv_introduction.setTextSize(18);
                    tv_introduction.setText(Html.fromHtml("<font color='" + "#282828" + "'><b>攻略</b></font>"));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initTitle() {
        gameDetailInfo = (GameDetailInfo) getIntent().getSerializableExtra("gameDetailInfo");
        showTitle(gameDetailInfo.getGame_info().getGame_name(), new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
    }

    /**
     * Restyles the labels and then moves the pager. When the page actually changes, onPageSelected
     * applies the same styling again.
     */
    @OnClick({R.id.tv_activity, R.id.tv_introduction})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_activity:
                tv_activity.setTextColor(getResources().getColor(R.color.color_28));
                tv_activity.setTextSize(18);
                tv_activity.setText(Html.fromHtml("<font color='" + "#282828" + "'><b>活动</b></font>"));

                tv_introduction.setTextColor(getResources().getColor(R.color.color_66));
                tv_introduction.setTextSize(16);
                tv_introduction.setText("攻略");

                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_introduction:
                tv_activity.setTextColor(getResources().getColor(R.color.color_66));
                tv_activity.setTextSize(16);
                tv_activity.setText("活动");

                tv_introduction.setTextColor(getResources().getColor(R.color.color_28));
                tv_introduction.setTextSize(18);
                tv_introduction.setText(Html.fromHtml("<font color='" + "#282828" + "'><b>攻略</b></font>"));
                viewPager.setCurrentItem(1);
                break;
        }
    }


    /**
     * A failed request closes the screen rather than showing an empty pager.
     */
    @Override
    public void gearticlesFail() {
        finish();
    }

    @Override
    public void getarticlesSuccess(ActivityInfo activityInfo) {
        // Leaves the loading state before the pager is built.
        loading.showContent();

        // Null and empty lists both take the single-page branch and hide the tab row.
        if (activityInfo.getList() != null && activityInfo.getList().size() > 0) {
            ll_tab.setVisibility(View.VISIBLE);
            initPager(true);
        } else {
            ll_tab.setVisibility(View.GONE);
            initPager(false);
        }
    }


}
