/*
 * Shows three VoucherFragment pages in a ViewPagerFixed under a tab strip of three text labels,
 * each with an underline view, and keeps the highlighted tab in step with the current page. A tap
 * on a label and a swipe both end in showSelectView, through onViewClicked or onPageSelected.
 * initViewPage registers the activity with EventBus and onDestroy unregisters it. While it is
 * registered, one specific String event closes the activity and posts two further events.
 */
package com.cyberia.game.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonwidget.ViewPagerFixed;
import com.cyberia.game.R;
import com.cyberia.game.ui.fragment.VoucherFragment;
import com.cyberia.game.ui.main.adapter.FragmentAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class VoucherActivity extends BaseActivity implements ViewPager.OnPageChangeListener {


    /**
     * The three label and underline pairs form the tabs in page order: type is page 0, rank is
     * page 1 and new is page 2. The same indices are used in onViewClicked and onPageSelected.
     */
    @BindView(R.id.game_type_text)
    TextView gameTypeText;
    @BindView(R.id.game_rank_text)
    TextView gameRankText;
    @BindView(R.id.game_new_text)
    TextView gameNewText;
    @BindView(R.id.game_type_view)
    View gameTypeView;
    @BindView(R.id.game_rank_view)
    View gameRankView;
    @BindView(R.id.game_new_view)
    View gameNewView;

    /**
     * Declared as a TextView, and the binding class casts it to TextView, so the layout view with
     * this id must be a TextView or a subclass.
     */
    @BindView(R.id.back_img)
    TextView back_img;
    @BindView(R.id.viewPage)
    ViewPagerFixed viewPage;


    /**
     * Each flag styles one tab independently. True gives 16sp bold text in color_28 with a color_5
     * underline, and false gives 14sp normal text in gray2 with a transparent underline. Every
     * caller passes exactly one true, so exactly one tab is highlighted; passing all false would
     * leave none highlighted.
     */
    private void showSelectView(boolean isSelectType, boolean isSelectRank, boolean isSelectNew) {
        if (isSelectType) {
            gameTypeText.setTextColor(getResources().getColor(R.color.color_28));
            gameTypeView.setBackgroundColor(getResources().getColor(R.color.color_5));
            gameTypeText.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            gameTypeText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            gameTypeText.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            gameTypeText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            gameTypeText.setTextColor(getResources().getColor(R.color.gray2));
            gameTypeView.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
        if (isSelectRank) {
            gameRankText.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            gameRankText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            gameRankText.setTextColor(getResources().getColor(R.color.color_28));
            gameRankView.setBackgroundColor(getResources().getColor(R.color.color_5));
        } else {
            gameRankText.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            gameRankText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            gameRankText.setTextColor(getResources().getColor(R.color.gray2));
            gameRankView.setBackgroundColor(getResources().getColor(R.color.transparent));

        }
        if (isSelectNew) {
            gameNewText.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            gameNewText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            gameNewText.setTextColor(getResources().getColor(R.color.color_28));
            gameNewView.setBackgroundColor(getResources().getColor(R.color.color_5));
        } else {
            gameNewText.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            gameNewText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            gameNewText.setTextColor(getResources().getColor(R.color.gray2));
            gameNewView.setBackgroundColor(getResources().getColor(R.color.transparent));
        }

    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity Context start this screen.
     * FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing instance in its task instead
     * of stacking a second copy on top of them.
     */
    public static void startAction(Context act) {
        Intent intent = new Intent(act, VoucherActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        act.startActivity(intent);
    }

    /**
     * This layout must contain every id looked up in VoucherActivity_ViewBinding, otherwise
     * binding throws before the screen can be used.
     */
    @Override
    public int getLayoutId() {
        return R.layout.act_voucher;
    }

    @Override
    public void initView() {
        initViewPage();
    }


    /**
     * Should run only once per instance, because its EventBus register call pairs with the single
     * unregister in onDestroy. The order of the list sets the page index: the fragment given
     * setDjjType(1) is page 0, 2 is page 1 and 3 is page 2, so the value passed is page index plus
     * one.
     */
    public void initViewPage() {
        EventBus.getDefault().register(this);
        List<Fragment> fragments = new ArrayList<>();
        VoucherFragment gameTypeFragment = new VoucherFragment();
        gameTypeFragment.setDjjType(1);
        VoucherFragment gameRankFragment = new VoucherFragment();
        gameRankFragment.setDjjType(2);
        VoucherFragment gameNewFragment = new VoucherFragment();
        gameNewFragment.setDjjType(3);
        fragments.add(gameTypeFragment);
        fragments.add(gameRankFragment);
        fragments.add(gameNewFragment);
        FragmentAdapter mFraagmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        //设置ViewPager适配器
        viewPage.setAdapter(mFraagmentAdapter);
        // ViewPager fires onPageSelected only when the page changes. The initial page 0 therefore
        // triggers no call here, and the first tab's look at start-up comes from the layout's own
        // styling.
        viewPage.setOnPageChangeListener(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering here balances the register in initViewPage, so EventBus does not keep
        // delivering events to a destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Under greenrobot EventBus naming, this runs on the main thread for every posted String. Only
     * the single matched case acts and any other string is ignored. On a match, finish() does not
     * stop the method, so both follow-up posts still go out: a String and the Integer 13, for
     * other subscribers.
     */
    public void onEventMainThread(String event) {
        switch (event) {
            case "代金券":
                finish();
                EventBus.getDefault().post("关闭领劵中心");
                EventBus.getDefault().post(13);
                break;
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        // Any position above 1 falls to the third tab; with three fragments only 0 to 2 occur.
        if (position == 0) {
            showSelectView(true, false, false);
        } else if (position == 1) {
            showSelectView(false, true, false);
        } else {
            showSelectView(false, false, true);
        }

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * setCurrentItem fires onPageSelected only when the page actually changes. The direct
     * showSelectView call keeps the styling right even when the tapped tab is already current.
     * When the page does change, the styling runs twice with the same values, which has no visible
     * effect.
     */
    @OnClick({R.id.back_img, R.id.game_new_text, R.id.game_rank_text, R.id.game_type_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                // Back only finishes the activity and posts no EventBus event, unlike the
                // string-event path.
                finish();
                break;
            case R.id.game_type_text:
                viewPage.setCurrentItem(0);
                showSelectView(true, false, false);
                break;
            case R.id.game_rank_text:
                viewPage.setCurrentItem(1);
                showSelectView(false, true, false);
                break;
            case R.id.game_new_text:
                viewPage.setCurrentItem(2);
                showSelectView(false, false, true);
                break;
        }
    }

}
