/*
 * Shows a user's profile page: a header with avatar, nickname and level icons, and a four-page
 * ViewPager of fragments for the user named in the launch Intent. initView first requires a login;
 * without one it opens LoginActivity and closes. Otherwise it registers with EventBus, reads the
 * extras, builds the pages and requests the profile info that fills the header. Both the four
 * header tabs and page swipes lead to showSelectView, which highlights one tab. The activity
 * closes itself when the string "finishSelfView" is posted on the bus.
 */
package com.cyberia.game.ui.manager.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.cyberia.common.base.BasefActivity;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonwidget.TitleTextView;
import com.cyberia.common.commonwidget.ViewPagerFixed;
import com.cyberia.game.R;
import com.cyberia.game.bean.CommentSelfInfo;
import com.cyberia.game.interfaces.CommentSelfInfoCallBack;
import com.cyberia.game.ui.fragment.MyDianpinFragment;
import com.cyberia.game.ui.fragment.MyHuiDaFragment;
import com.cyberia.game.ui.fragment.MyPlayGameFragment;
import com.cyberia.game.ui.fragment.MyTiwenFragment;
import com.cyberia.game.ui.main.adapter.FragmentAdapter;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.widget.CircleImageView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SelfPageActivity extends BasefActivity implements ViewPager.OnPageChangeListener{
    @BindView(R.id.title_text)
    TitleTextView titleText;
    @BindView(R.id.viewPage)
    ViewPagerFixed viewPage;

    /**
     * Filled from the "userId" extra in initView and handed to every page fragment.
     */
    String userId = "";
    /**
     * Stays "" until the profile callback stores the logo URL; the avatar click uses it to open
     * the preview.
     */
    String avatarUrl = "";
    @BindView(R.id.avatar_image)
    CircleImageView avatarImage;
    @BindView(R.id.nick_name)
    TextView nickName;

    /**
     * Static, so it holds the "flag" extra of the most recently started instance. Every instance
     * and any other class reading it share that value.
     */
    public static String flag;
    @BindView(R.id.recharge_text)
    TextView rechargeText;
    @BindView(R.id.recharge_parent)
    RelativeLayout rechargeParent;
    @BindView(R.id.consume_text)
    TextView consumeText;
    @BindView(R.id.consume_parent)
    RelativeLayout consumeParent;

    @BindView(R.id.act_recommend_view)
    View actRecommendView;
    @BindView(R.id.act_sign_view)
    View actSignView;

    @BindView(R.id.rl_mytiwen)
    RelativeLayout rl_mytiwen;
    @BindView(R.id.tv_mytiwen)
    TextView tv_mytiwen;
    @BindView(R.id.v_tiwen)
    View v_tiwen;

    @BindView(R.id.rl_huida)
    RelativeLayout rl_huida;
    @BindView(R.id.tv_huida)
    TextView tv_huida;
    @BindView(R.id.v_huida)
    View v_huida;

    @BindView(R.id.back_img)
    TextView backImg;
    @BindView(R.id.vip_icon)
    ImageView vipIcon;
    @BindView(R.id.hg_icon)
    ImageView hgIcon;

    /**
     * Page order fixes the indexes used by onPageSelected and the tab clicks: 0 is
     * MyDianpinFragment, 1 MyPlayGameFragment, 2 MyTiwenFragment and 3 MyHuiDaFragment. Each
     * fragment receives userId before it is added, so this must run after userId is read from the
     * Intent.
     */
    private void initViewPage(){
        List<Fragment> fragmentList = new ArrayList<>();
        MyDianpinFragment myDianpinFragment = new MyDianpinFragment();
        myDianpinFragment.setuserId(userId);
        MyPlayGameFragment myPlayGameFragment = new MyPlayGameFragment();
        myPlayGameFragment.setuserId(userId);
        MyTiwenFragment myTiwenFragment=new MyTiwenFragment();
        myTiwenFragment.setuserId(userId);
        MyHuiDaFragment myHuiDaFragment=new MyHuiDaFragment();
        myHuiDaFragment.setuserId(userId);
        fragmentList.add(myDianpinFragment);
        fragmentList.add(myPlayGameFragment);
        fragmentList.add(myTiwenFragment);
        fragmentList.add(myHuiDaFragment);


        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(),fragmentList);
        viewPage.setAdapter(fragmentAdapter);
        // Routes swipes to onPageSelected so the tab highlight follows the page.
        viewPage.setOnPageChangeListener(this);

    }

    /**
     * Each flag owns one tab. The first is rechargeText with underline actRecommendView, the
     * second tv_mytiwen with v_tiwen, the third consumeText with actSignView, and the fourth
     * tv_huida with v_huida. A true flag sets its tab to 17sp bold with a white underline and
     * resets the other three to 15sp normal with a transparent underline. Every caller passes one
     * true flag; if several were true, the last true branch would win, because each branch resets
     * all the others.
     */
    private void showSelectView(boolean isShowSign, boolean isShowRecommend,boolean isShowMytiwen, boolean isShowHuida){
        if (isShowSign){
            rechargeText.setTextSize(17);
            rechargeText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            actRecommendView.setBackgroundColor(getResources().getColor(R.color.white));
            tv_mytiwen.setTextSize(15);
            tv_mytiwen.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            v_tiwen.setBackgroundColor(getResources().getColor(R.color.transparent));
            actSignView.setBackgroundColor(getResources().getColor(R.color.transparent));
            consumeText.setTextSize(15);
            consumeText.setTypeface(Typeface.DEFAULT,Typeface.NORMAL);
            tv_huida.setTextSize(15);
            tv_huida.setTypeface(Typeface.DEFAULT,Typeface.NORMAL);
            v_huida.setBackgroundColor(getResources().getColor(R.color.transparent));
        }

        if (isShowRecommend){
            rechargeText.setTextSize(15);
            rechargeText.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            actRecommendView.setBackgroundColor(getResources().getColor(R.color.transparent));

            tv_mytiwen.setTextSize(17);
            tv_mytiwen.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            v_tiwen.setBackgroundColor(getResources().getColor(R.color.white));

            actSignView.setBackgroundColor(getResources().getColor(R.color.transparent));
            consumeText.setTextSize(15);
            consumeText.setTypeface(Typeface.DEFAULT,Typeface.NORMAL);
            tv_huida.setTextSize(15);
            tv_huida.setTypeface(Typeface.DEFAULT,Typeface.NORMAL);
            v_huida.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
        if (isShowMytiwen){
            rechargeText.setTextSize(15);
            rechargeText.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            actRecommendView.setBackgroundColor(getResources().getColor(R.color.transparent));
            tv_mytiwen.setTextSize(15);
            tv_mytiwen.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            v_tiwen.setBackgroundColor(getResources().getColor(R.color.transparent));

            consumeText.setTextSize(17);
            consumeText.setTypeface(Typeface.DEFAULT,Typeface.BOLD);
            actSignView.setBackgroundColor(getResources().getColor(R.color.white));

            tv_huida.setTextSize(15);
            tv_huida.setTypeface(Typeface.DEFAULT,Typeface.NORMAL);
            v_huida.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
        if (isShowHuida){//我的回答
            rechargeText.setTextSize(15);
            rechargeText.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            actRecommendView.setBackgroundColor(getResources().getColor(R.color.transparent));
            tv_mytiwen.setTextSize(15);
            tv_mytiwen.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            v_tiwen.setBackgroundColor(getResources().getColor(R.color.transparent));

            consumeText.setTextSize(15);
            consumeText.setTypeface(Typeface.DEFAULT,Typeface.NORMAL);
            actSignView.setBackgroundColor(getResources().getColor(R.color.transparent));

            tv_huida.setTextSize(17);
            tv_huida.setTypeface(Typeface.DEFAULT,Typeface.BOLD);
            v_huida.setBackgroundColor(getResources().getColor(R.color.white));
        }

    }

    /**
     * Launch helper that packs userId, the edit-icon switch and flag as extras under "userId",
     * "isShowEdit" and "flag". initView reads back "userId" and "flag".
     */
    public static void startAction(Context context, String userId, boolean isShowEditIcon,String flag){
        Intent intent = new Intent(context,SelfPageActivity.class);
        intent.putExtra("userId",userId);
        intent.putExtra("isShowEdit",isShowEditIcon);
        intent.putExtra("flag",flag);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // Without a login the page is not built: LoginActivity is opened and this screen finishes,
        // returning before EventBus registration and before any request.
        if (!DataUtil.isLogin(mContext)){
            mContext.startActivity(new Intent(mContext, LoginActivity.class));
            finish();
            return;
        }
        // Registration lets onEventMainThread receive posted String events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        userId = getIntent().getStringExtra("userId");
        flag=getIntent().getStringExtra("flag");

        // The pager is set up without waiting for the profile callback.
        initViewPage();
        // The callback fills the header. It stores the logo URL for the preview, sets the nickname
        // and shows vipIcon. It then passes the level string with both icon views to
        // DataUtil.setVipImageView and loads the logo round into avatarImage, with
        // R.mipmap.avatar_default as the default image.
        DataRequestUtil.getInstance(mContext).getMyCommentInfo(userId, new CommentSelfInfoCallBack() {
            @Override
            public void getCallBack(CommentSelfInfo commentSelfInfo) {
                avatarUrl = commentSelfInfo.getUser_logo();
                nickName.setText(commentSelfInfo.getNick_name());
                vipIcon.setVisibility(View.VISIBLE);
                String vipStr = commentSelfInfo.getUser_level();
                DataUtil.setVipImageView(vipStr,vipIcon,hgIcon);//设置图标
                ImageLoaderUtils.displayRound(mContext, avatarImage, commentSelfInfo.getUser_logo(), R.mipmap.avatar_default);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_self_page;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called on the main thread for any String posted to the bus. Only "finishSelfView" has an
     * effect, closing this page; other strings are ignored.
     */
    public void onEventMainThread(String str) {
        switch (str) {
            case "finishSelfView":
                finish();
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0){
            showSelectView(true,false,false,false);
        }else if (position ==1){
            showSelectView(false, true,false,false);
        }else if (position ==2){///我的提问
            showSelectView(false, false,true,false);
        }else if (position ==3){///我的回答
            showSelectView(false,false,false,true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @OnClick({R.id.avatar_image, R.id.back_img,R.id.recharge_parent, R.id.consume_parent,R.id.rl_huida,R.id.rl_mytiwen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.avatar_image:
                // Opens a single-image preview starting at index 0, closable by drag or by button.
                // It opens only when StringUtil.isEmpty reports avatarUrl as not empty, that is,
                // after the profile has loaded.
                if (!StringUtil.isEmpty(avatarUrl)){
                    List<String> imageList = new ArrayList<>();
                    imageList.add(avatarUrl);
                    ImagePreview
                            .getInstance()
                            .setContext(this)
                            // 设置从第几张开始看（索引从0开始）
                            .setIndex(0)
                            .setImageList(imageList)
                            .setEnableDragClose(true)
                            .setShowCloseButton(true)
                            // 开启预览
                            .start();
                }
                break;
            case R.id.back_img:
                finish();
                break;
            case R.id.recharge_parent:
                viewPage.setCurrentItem(0);
                showSelectView(true,false, false,false);
                break;
            case R.id.rl_mytiwen:
                viewPage.setCurrentItem(1);
                showSelectView(false,true, false,false);
                break;
            case R.id.rl_huida:
                viewPage.setCurrentItem(3);
                showSelectView(false,false, false,true);
                break;
            case R.id.consume_parent:
                viewPage.setCurrentItem(2);
                showSelectView(false,false, true,false);
                break;
        }
    }

}
