/*
 * Hosts two feedback fragments in a ViewPager under two tab labels. Tapping a label moves the
 * pager and restyles the labels. Swiping reaches onPageSelected, which applies the same styles, so
 * both paths keep the label styles in step with the page. The back label finishes the activity.
 */
package com.cyberia.game.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonwidget.ViewPagerFixed;
import com.cyberia.game.R;
import com.cyberia.game.ui.fragment.GameFeedbackFragment;
import com.cyberia.game.ui.fragment.GameFeedbacksFragment;
import com.cyberia.game.ui.main.adapter.FragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class ComplaintFeedbackActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.back_img)
    TextView backImg;//返回按钮
    @BindView(R.id.viewPage)
    ViewPagerFixed viewPage;
    @BindView(R.id.game_type_view)
    View gameTypeView;
    @BindView(R.id.game_rank_view)
    View gameRankView;
    @BindView(R.id.game_type_text)
    TextView gameTypeText;
    @BindView(R.id.game_rank_text)
    TextView gameRankText;

    GameFeedbackFragment feedbackFragment;//我要反馈
    GameFeedbacksFragment feedbacksFragment;//反馈列表


    /**
     * 切换两个标签的选中样式，第三个参数未使用
     */

    private void showSelectView(boolean index, boolean index2, boolean index3) {
        // A selected label gets size 15, bold, color_18 and an orange4 underline view. An
        // unselected label gets size 13, normal weight, gray2 and a transparent underline. Each
        // flag is applied on its own, so both labels or neither can look selected.
        if (index) {
            gameTypeText.setTextColor(getResources().getColor(R.color.color_18));
            gameTypeText.setTextSize(15);
            gameTypeText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            gameTypeView.setBackgroundColor(getResources().getColor(R.color.orange4));
        } else {
            gameTypeText.setTextColor(getResources().getColor(R.color.gray2));
            gameTypeText.setTextSize(13);
            gameTypeText.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            gameTypeView.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
        if (index2) {
            gameRankText.setTextColor(getResources().getColor(R.color.color_18));
            gameRankText.setTextSize(15);
            gameRankText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            gameRankView.setBackgroundColor(getResources().getColor(R.color.orange4));
        } else {
            gameRankText.setTextColor(getResources().getColor(R.color.gray2));
            gameRankText.setTextSize(13);
            gameRankText.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            gameRankView.setBackgroundColor(getResources().getColor(R.color.transparent));
        }

    }


    /**
     * NEW_TASK allows starting from a context that is not an activity. CLEAR_TOP removes
     * activities above an existing instance in its task.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, ComplaintFeedbackActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_comfeedback;
    }

    @Override
    public void initView() {
        // The fragment order fixes the page indices: 0 is feedbackFragment and 1 is
        // feedbacksFragment. onPageSelected and onViewClicked both rely on this.
        List<Fragment> fragmentList = new ArrayList<>();

        feedbackFragment = new GameFeedbackFragment();//我要反馈
        feedbacksFragment = new GameFeedbacksFragment();//反馈列表

        fragmentList.add(feedbackFragment);
        fragmentList.add(feedbacksFragment);

        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        viewPage.setAdapter(adapter);
        // No initial showSelectView call is made here, so the label styles before any page change
        // come from the layout.
        viewPage.setOnPageChangeListener(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Any page other than 0 selects the second label.
        if (position == 0) {
            //反馈
            showSelectView(true, false, false);
        } else {
            //反馈列表
            showSelectView(false, true, false);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }


    @OnClick({R.id.game_type_text, R.id.game_rank_text, R.id.back_img})
    public void onViewClicked(View view) {
        // Clicks arrive through the binding's debouncing listeners. The direct showSelectView call
        // applies the style even when the pager is already on that page.
        switch (view.getId()) {
            case R.id.game_type_text:
                //反馈
                viewPage.setCurrentItem(0);
                showSelectView(true, false, false);
                break;
            case R.id.game_rank_text:
                //反馈列表
                viewPage.setCurrentItem(1);
                showSelectView(false, true, false);
                break;
            case R.id.back_img:
                finish();
                break;
        }
    }


}
