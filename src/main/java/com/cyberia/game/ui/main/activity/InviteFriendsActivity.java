/*
 * Shows how many people the member has invited and what that earned, and lets them share an
 * invitation link. initView asks the presenter for index data, and the presenter's success
 * callback stores the returned bean in invitation and fills the two counters. Tapping tv_yaoqing
 * builds a share link from that bean and opens a share panel for four platforms. shareListener
 * records a task when a share starts and again when it succeeds. A scroll listener tints the
 * header, and onDestroy releases the share API for this activity.
 */
package com.cyberia.game.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BasezActivity;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.game.R;
import com.cyberia.game.bean.InvitationBean;
import com.cyberia.game.ui.manager.contract.InvitationContract;
import com.cyberia.game.ui.manager.presenter.InvitationPresenter;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.util.DeviceUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class InviteFriendsActivity extends BasezActivity<InvitationPresenter> implements InvitationContract.View {
    /**
     * Set only by getIndexDataSuccess and null until then, so the share tap does nothing before
     * the index data has arrived or after it failed.
     */
    InvitationBean invitation;

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_yaoqing)
    TextView tv_yaoqing;
    @BindView(R.id.tv_yqmx)
    TextView tv_yqmx;
    @BindView(R.id.tv_renNum)
    TextView tv_renNum;
    @BindView(R.id.tv_jinBi)
    TextView tv_jinBi;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.ll_tou_bg)
    LinearLayout ll_tou_bg;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context such as an application context start this
     * screen. FLAG_ACTIVITY_CLEAR_TOP closes any activities above an instance already running in
     * the task.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, InviteFriendsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_invite_friends;
    }

    @Override
    public void getIndexDataSuccess(InvitationBean invitationBean) {
        invitation = invitationBean;
        // Concatenating with the empty literal makes the argument a String whatever the getter
        // returns, so the CharSequence overload of setText is used and not the resource-id one.
        tv_renNum.setText(""+invitationBean.getCount());
        tv_jinBi.setText(""+invitationBean.getSum());
    }

    /**
     * On failure the counters keep their layout text and invitation stays null, which keeps
     * sharing disabled.
     */
    @Override
    public void getIndexDataFail() {

    }

    /**
     * The list callbacks come from the shared contract; initView only calls getIndexData, so
     * neither is reached from this screen.
     */
    @Override
    public void getListSuccess(InvitationBean invitationBean) {

    }

    @Override
    public void getListFail() {

    }

    /**
     * View.setOnScrollChangeListener exists only from API 23, which is why initView is marked as
     * requiring M.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initView() {
        // The request is asynchronous; its result arrives later through getIndexDataSuccess or
        // getIndexDataFail.
        mPresenter.getIndexData();

        scrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            // Only scrollY, the new vertical offset, is read; the horizontal and old offsets are
            // ignored.
            @Override
            public void onScrollChange(View view, int i, int scrollY, int i2, int i3) {
                // The header turns orange once the content has scrolled at least 35dp. On a
                // density-3 screen that is about 105px. Above that it stays transparent.
                if (DisplayUtil.dip2px(35) <= scrollY){
                    ll_tou_bg.setBackgroundColor(getResources().getColor(R.color.orange));
                }else {
                    ll_tou_bg.setBackgroundColor(getResources().getColor(R.color.transparent));
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy so the share SDK drops what it holds for this activity once
        // the screen is gone.
        UMShareAPI.get(this).release();
    }

    @OnClick({R.id.rl_back, R.id.tv_yaoqing, R.id.tv_yqmx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_yaoqing:
                if (invitation == null) return;
                // Click handlers already run on the main thread, where runOnUiThread executes the
                // Runnable at once.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String url = invitation.getInviteShareHost();
                        // Uri.encode percent-escapes the member name, so spaces, '&' or non-ASCII
                        // text cannot break the query; for example "a b&c" becomes "a%20b%26c".
                        // The channel and time that follow are appended as they are.
                        url += "?invite=" + Uri.encode(DataUtil.getMemberInfo(InviteFriendsActivity.this).getMember_name());
                        url += "&agent=" + DeviceUtil.getChannel(InviteFriendsActivity.this);
                        url += "&time=" + TimeUtil.istime();

                        // The same logo image serves as the web card's thumbnail and is also
                        // passed to the share action as separate media.
                        UMImage thumb = new UMImage(InviteFriendsActivity.this, invitation.getLogo());
                        UMWeb web = new UMWeb(url);
                        web.setTitle(invitation.getTitle());//标题
                        web.setThumb(thumb);  //缩略图
                        web.setDescription(invitation.getContent());//描述

                        // Whatever the user picks from the panel, progress is reported to
                        // shareListener.
                        new ShareAction(InviteFriendsActivity.this).withText("title")
                                .withMedia(thumb)
                                .withMedia(web)
                                .setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                                .setCallback(shareListener).open();
                    }
                });

                break;
            case R.id.tv_yqmx:
                InviteFriendDetailActivity.startAction(mContext);
                break;
        }
    }

    //分享的监听
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // For any platform other than the four listed, channel stays empty and recordTask
            // receives an empty string.
            String channel = "";
            switch (platform){
                case WEIXIN_CIRCLE:
                case WEIXIN:
                    channel = "wxshare";
                    break;
                case QQ:
                case QZONE:
                    channel = "qqkongjian";
                    break;
            }
            // The anonymous Runnable can only capture an effectively final local, so the switch
            // result is copied here.
            String finalChannel = channel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DataRequestUtil.getInstance(InviteFriendsActivity.this).recordTask(finalChannel,"");
                }
            });
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // A completed share records the "share" task in addition to the platform task recorded
            // in onStart, so one successful share records two tasks.
            ToastUitl.showShort("成功");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DataRequestUtil.getInstance(InviteFriendsActivity.this).recordTask("share","");
                }
            });
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Failure only shows the error message; no task is recorded, and onCancel does nothing
            // at all.
            ToastUitl.showShort("失败" + t.getMessage());
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };
}
