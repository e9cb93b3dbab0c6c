/*
 * Hosts the home screen: a tab strip above a pager whose fragment pages are added only when the
 * matching DataUtil feature flags are on, plus a download button and a sign image. initView styles
 * the header, registers with EventBus and builds the pager. Taps, page swipes and EventBus string
 * events all move the pager and then call showSelectView to recolor the four tab labels and
 * underlines. selectH5Tab is shared state that a caller sets just before showSelectView, so it can
 * tell the H5 tab from the GM tab when the discount page is off. onResume refreshes the download
 * badge and the sign image, and isNewTaskFinished decides where a tap on the sign image leads.
 */
package com.cyberia.game.ui.main.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.SPUtils;
import com.cyberia.common.commonwidget.ViewPagerFixed;
import com.cyberia.game.R;
import com.cyberia.game.bean.MemberInfo;
import com.cyberia.game.downmanager.DownloadTask;
import com.cyberia.game.downmanager.DownloadTaskManager;
import com.cyberia.game.interfaces.MemberInfoCallBack;
import com.cyberia.game.ui.fragment.HomePageBtFragment;
import com.cyberia.game.ui.fragment.HomePageNewGMFragment;
import com.cyberia.game.ui.fragment.HomePageH5Fragment;
import com.cyberia.game.ui.main.adapter.FragmentAdapter;
import com.cyberia.game.ui.manager.activity.DownManagerNewActivity;
import com.cyberia.game.ui.manager.activity.PayWebActivity;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.Configuration;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class HomePageActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.game_type_text)
    TextView gameTypeText;
    @BindView(R.id.game_rank_text)
    TextView gameRankText;
    @BindView(R.id.game_new_text)
    TextView gameNewText;
    @BindView(R.id.game_new_tvgm)
    TextView game_new_tvgm;
    @BindView(R.id.viewPage)
    ViewPagerFixed viewPage;
    @BindView(R.id.sign_image)
    ImageView signImage;
    @BindView(R.id.game_type_view)
    View gameTypeView;
    @BindView(R.id.game_type_parent)
    RelativeLayout gameTypeParent;
    @BindView(R.id.game_rank_view)
    View gameRankView;
    @BindView(R.id.game_rank_parent)
    RelativeLayout gameRankParent;
    @BindView(R.id.game_new_view)
    View gameNewView;
    @BindView(R.id.game_new_vgm)
    View game_new_vgm;
    @BindView(R.id.game_new_parent)
    RelativeLayout gameNewParent;
    @BindView(R.id.game_new_rlgm)
    RelativeLayout game_new_rlgm;
    @BindView(R.id.down_img)
    ImageView downImg;
    @BindView(R.id.new_down_hint)
    ImageView newDownHint;
    @BindView(R.id.top_parent)
    RelativeLayout topParent;
    @BindView(R.id.title_bottom_view)
    View titleBottomView;
    boolean selectH5Tab = false;//当前页面是否是H5页面
    /**
     * Set from the member info reply in onResume, or forced false by showShouChongView. The sign
     * image tap reads it to choose between the pay page and posting event 8. It starts false, so
     * until a reply arrives a logged-in tap posts the event.
     */
    boolean isNewTaskFinished;

    @Override
    public int getLayoutId() {
        return R.layout.act_home_page;
    }

    @Override
    public void initView() {
        // Header styling applies only under the new UI flag. A stored string of "0" gets a loaded
        // background image and the white_circle_bg hint dot; any other value gets a plain white
        // background.
        if (DataUtil.getIsNewUI(mContext)) {
            if (SPUtils.getSharedStringData(mContext,"SP_KEY_IS_newOrold").equals("0")) {
                ImageLoaderUtils.displayCorners2(mContext, topParent, Configuration.getHomeImageDirectoryPath1() + "images/home_top_bg.png");
                newDownHint.setImageResource(R.drawable.white_circle_bg);
            }else{
                topParent.setBackgroundResource(R.color.white);
            }
        }

        // This pairs with unregister in onDestroy. Without it, onEventMainThread never receives
        // the string events.
        EventBus.getDefault().register(this);
        initViewPage();
    }

    @OnClick({R.id.game_type_text, R.id.game_rank_text, R.id.game_new_text, R.id.game_new_tvgm, R.id.down_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.down_img:
                DownManagerNewActivity.startAction(mContext);
                break;
            case R.id.game_type_text:
                // Tap handlers pass indices 0 to 3, while the pager holds only the enabled pages
                // (see initViewPage), so the H5 index depends on whether discount is present.
                viewPage.setCurrentItem(0);
                showSelectView(true, false, false, false);
                break;
            case R.id.game_rank_text:
                viewPage.setCurrentItem(1);
                showSelectView(false, true, false, false);
                break;
            case R.id.game_new_text:
                viewPage.setCurrentItem(DataUtil.getIsOpenDis(mContext) ? 2 : 1);
                selectH5Tab = true;
                showSelectView(false, false, true, false);
                break;
            case R.id.game_new_tvgm:
                viewPage.setCurrentItem(3);
                showSelectView(false, false, false, true);
                break;
        }
    }

    /**
     * Builds the fragment list in the fixed order type, discount, H5, GM, skipping each disabled
     * page and hiding its tab. Each page's pager index therefore drops by one for every disabled
     * page before it. Example: with discount off and H5 and GM on, the list is [type, H5, GM], so
     * H5 is index 1 and GM is index 2.
     */
    private void initViewPage() {
        List<Fragment> list = new ArrayList<>();

        HomePageBtFragment fragment1 = new HomePageBtFragment();
        fragment1.setGameClassifyType(1);

        HomePageBtFragment fragment2 = new HomePageBtFragment();
        fragment2.setGameClassifyType(2);

        HomePageH5Fragment fragment3 = new HomePageH5Fragment();
        fragment3.setGameClassifyType(3);
        HomePageNewGMFragment fragment4 = new HomePageNewGMFragment();
        fragment4.setGameClassifyType(4);

        list.add(fragment1);
        //根据是否显示折扣页，来决定是否要添加折扣游戏
        if (DataUtil.getIsOpenDis(mContext)) {
            gameRankParent.setVisibility(View.VISIBLE);
            list.add(fragment2);
        } else {
            gameRankParent.setVisibility(View.GONE);
        }
        if (DataUtil.getIsOpenH5(mContext)) {
            gameNewParent.setVisibility(View.VISIBLE);
            list.add(fragment3);
        } else {
            gameNewParent.setVisibility(View.GONE);
        }
        if (DataUtil.getIsOpenGm(mContext)) {
            game_new_rlgm.setVisibility(View.VISIBLE);
            list.add(fragment4);
        } else {
            game_new_rlgm.setVisibility(View.GONE);
        }
        viewPage.setAdapter(new FragmentAdapter(getSupportFragmentManager(), list));
        viewPage.setOnPageChangeListener(this);
        // A limit of 3 keeps every one of the at most four pages alive once created, so switching
        // tabs does not rebuild fragments.
        viewPage.setOffscreenPageLimit(3);
        //根据配置的优先级来显示数据
        int i = DataUtil.getPriorityGameType(mContext);
        switch (i) {
            case 1:
                viewPage.setCurrentItem(0);
                showSelectView(true, false, false, false);
                break;
            case 2://折扣游戏
                viewPage.setCurrentItem(1);
                showSelectView(false, true, false, false);
                break;
            case 3://H5游戏
                viewPage.setCurrentItem(DataUtil.getIsOpenDis(mContext) ? 2 : 1);
                selectH5Tab = true;
                showSelectView(false, false, true, false);
                break;
            case 4://GM游戏
                viewPage.setCurrentItem(list.size() - 1);
                showSelectView(false, false, false, true);
                break;
            default:
                viewPage.setCurrentItem(0);
                showSelectView(true, false, false, false);
                break;
        }
    }

    //切换显示
    private void showSelectView(boolean isSelectType, boolean isSelectRank, boolean isSelectNew, boolean isSelectGM) {
        //先处理H5游戏特殊情况，然后再其它
        if (isSelectNew && !DataUtil.getIsOpenDis(mContext)) {
            // Reached only when discount is off, where pager index 2 may hold GM. If the caller
            // set selectH5Tab, it means the real H5 tab; otherwise the highlight moves to GM.
            // Example: swiping to index 2 with discount off leaves selectH5Tab false, so the GM
            // label lights up.
            if (selectH5Tab) {
                isSelectNew = true;
                isSelectGM = false;
                isSelectRank = false;
            } else {
                isSelectNew = false;
                isSelectGM = true;
                isSelectRank = false;
            }
        }
        //折扣页未开启时，选中折扣标签改为高亮第三个标签
        if (isSelectRank && !DataUtil.getIsOpenDis(mContext)) {
            // With discount off, index 1 holds the next enabled page. Example: selecting page 1 in
            // that case lights the H5 label instead of the hidden discount label.
            isSelectRank = false;
            isSelectGM = false;
            isSelectNew = true;
        }
        // Cleared on every call so a flag set for one selection does not carry over to the next;
        // callers must set it immediately before calling.
        selectH5Tab = false;
        // Each selected tab gets color_5 on its text and underline. Each unselected tab gets
        // color_11 text and a transparent underline.
        if (isSelectType) {
            gameTypeText.setTextColor(getResources().getColor(R.color.color_5));
            gameTypeView.setBackgroundColor(getResources().getColor(R.color.color_5));
        } else {
            gameTypeText.setTextColor(getResources().getColor(R.color.color_11));
            gameTypeView.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
        if (isSelectRank) {
            gameRankText.setTextColor(getResources().getColor(R.color.color_5));
            gameRankView.setBackgroundColor(getResources().getColor(R.color.color_5));
        } else {
            gameRankText.setTextColor(getResources().getColor(R.color.color_11));
            gameRankView.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
        if (isSelectNew) {
            gameNewText.setTextColor(getResources().getColor(R.color.color_5));
            gameNewView.setBackgroundColor(getResources().getColor(R.color.color_5));
        } else {
            gameNewText.setTextColor(getResources().getColor(R.color.color_11));
            gameNewView.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
        if (isSelectGM) {
            game_new_tvgm.setTextColor(getResources().getColor(R.color.color_5));
            game_new_vgm.setBackgroundColor(getResources().getColor(R.color.color_5));
        } else {
            game_new_tvgm.setTextColor(getResources().getColor(R.color.color_11));
            game_new_vgm.setBackgroundColor(getResources().getColor(R.color.transparent));
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The badge shows while the download manager reports at least one running task. A null
        // list counts as none.
        List<DownloadTask> downloadingTask = DownloadTaskManager.getInstance(mContext).getDownloadingTask();
        if (downloadingTask != null && downloadingTask.size() > 0) {
            newDownHint.setVisibility(View.VISIBLE);
        } else {
            newDownHint.setVisibility(View.GONE);
        }

        // When the activity flag is on, only the first open posts integer event 8 and swaps the
        // sign image, tracked by a stored boolean that defaults to true. Later resumes change
        // nothing here.
        if (DataUtil.getIsActivity(HomePageActivity.this)) {
            if (SPUtils.getSharedBooleanData(mContext, "sp_key_is_get_activity_first_open", true)) {
                SPUtils.setSharedBooleanData(mContext, "sp_key_is_get_activity_first_open", false);
                EventBus.getDefault().post(8);
                signImage.setImageResource(R.mipmap.wyhb);
            }
        } else {
            // showShouChongView rechecks and clears this same stored flag, so this branch acts
            // only once until the flag is reset.
            if (SPUtils.getSharedBooleanData(mContext, "sp_key_first_open", true)) {
                showShouChongView();
            }
            if (DataUtil.isLogin(mContext)) {
                // For logged-in users, the member info reply sets isNewTaskFinished and picks the
                // sign icon. Any exception in the callback is swallowed, including the
                // NullPointerException a null info would cause, and the previous state is kept.
                DataRequestUtil.getInstance(mContext).getMemberInfo(new MemberInfoCallBack() {
                    @Override
                    public void getCallBack(MemberInfo info) {
                        try {
                            isNewTaskFinished = info.getIs_finish_newtask();
                            if (isNewTaskFinished) {
                                signImage.setImageResource(R.mipmap.sign_in_bg);
                            } else {
                                signImage.setImageResource(R.mipmap.shouchong_icon);
                            }
                        } catch (Exception e) {

                        }
                    }
                });
            }
        }
    }

    /**
     * Runs at most once per stored flag: the flag is cleared before acting, so later calls,
     * including the showShouChongView event, do nothing. It marks the task unfinished, shows
     * shouchong_icon and posts integer event 8.
     */
    private void showShouChongView() {
        if (SPUtils.getSharedBooleanData(mContext, "sp_key_first_open", true)) {
            SPUtils.setSharedBooleanData(mContext, "sp_key_first_open", false);
            isNewTaskFinished = false;
            signImage.setImageResource(R.mipmap.shouchong_icon);
            EventBus.getDefault().post(8);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Any position from 3 upward highlights GM. Position 2 sets selectH5Tab only when discount is
     * on; with discount off, position 2 is the GM page and showSelectView highlights GM.
     */
    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            showSelectView(true, false, false, false);
        } else if (position == 1) {
            showSelectView(false, true, false, false);
        } else if (position == 2) {
            selectH5Tab = DataUtil.getIsOpenDis(mContext);
            showSelectView(false, false, true, false);
        } else {
            showSelectView(false, false, false, true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers string events here on the main thread by this method's name, and
     * unrecognized strings are ignored. disHomePage always goes to index 1; with discount off,
     * that is whichever enabled page follows the first, and showSelectView then highlights the H5
     * label.
     */
    public void onEventMainThread(String event) {
        switch (event) {
            case "disHomePage":
                viewPage.setCurrentItem(1);
                showSelectView(false, true, false, false);
                break;
            case "h5HomePage":
                viewPage.setCurrentItem(DataUtil.getIsOpenDis(mContext) ? 2 : 1);
                selectH5Tab = true;
                showSelectView(false, false, true, false);
                break;
            case "showShouChongView":
                showShouChongView();
                break;
            case "refreshData":
                viewPage.setCurrentItem(0);
                showSelectView(true, false, false, false);
                break;
            case "showDownHint":
                // This repeats the badge check from onResume so a download started elsewhere shows
                // without waiting for a resume.
                List<DownloadTask> downloadingTask = DownloadTaskManager.getInstance(mContext).getDownloadingTask();
                if (downloadingTask != null && downloadingTask.size() > 0) {
                    newDownHint.setVisibility(View.VISIBLE);
                } else {
                    newDownHint.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Logged-in users with the task finished open the pay web page with argument 2, logged-in
     * users without it post event 8, and logged-out users go to the login screen.
     */
    @OnClick(R.id.sign_image)
    public void onViewClicked() {
        if (DataUtil.isLogin(mContext)) {
            if (isNewTaskFinished) {
                PayWebActivity.startAction(mContext, 2);
            } else {
                EventBus.getDefault().post(8);
            }
        } else {
            startActivity(LoginActivity.class);
        }
    }

}
