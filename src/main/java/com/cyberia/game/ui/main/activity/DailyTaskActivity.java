/*
 * Shows a daily task screen with five tasks, each with a coin reward and a status button. The
 * presenter is asked for the "day" task data when the view is set up and again on every resume.
 * getTaskDataByNameSuccess stores the reply in taskBean and redraws the rewards and status
 * buttons. onViewClicked reads that same taskBean to decide what to do. A click either claims the
 * reward through DataRequestUtil.takeBalance and then fetches the data again, or it shows a hint
 * popup or opens another screen where the task can be done.
 */
package com.cyberia.game.ui.main.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseCActivity;
import com.cyberia.game.R;
import com.cyberia.game.bean.NewTakBean;
import com.cyberia.game.interfaces.FileCallBack;
import com.cyberia.game.ui.main.contract.NewTaskContract;
import com.cyberia.game.ui.main.presenter.NewTaskPresenter;
import com.cyberia.game.util.DataRequestUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * The presenter type parameter supplies mPresenter. Its replies come back through
 * getTaskDataByNameSuccess and getTaskDataByNameFail, which this class implements as the
 * contract's View.
 */
public class DailyTaskActivity extends BaseCActivity<NewTaskPresenter> implements NewTaskContract.View{


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    /**
     * Each task has a pair of views: a TextView shows the status label and the RelativeLayout
     * around it carries the button background. From the success method, yx is loginGame, sc is
     * recharge, ht is publishArticle, wx is wxshare and qq is qqkongjian.
     */
    @BindView(R.id.tv_yx_lingqu)
    TextView tvYxLingqu;
    @BindView(R.id.rl_yx_lingqu)
    RelativeLayout rlYxLingqu;

    @BindView(R.id.tv_sc_lingqu)
    TextView tvScLingqu;

    @BindView(R.id.tv_ht_lingqu)
    TextView tv_ht_lingqu;

    @BindView(R.id.rl_sc_lingqu)
    RelativeLayout rlScLingqu;

    @BindView(R.id.rl_ht_lingqu)
    RelativeLayout rl_ht_lingqu;

    @BindView(R.id.tv_wx_lingqu)
    TextView tvWxLingqu;
    @BindView(R.id.rl_wx_lingqu)
    RelativeLayout rlWxLingqu;
    @BindView(R.id.tv_qq_lingqu)
    TextView tvQqLingqu;
    @BindView(R.id.rl_qq_lingqu)
    RelativeLayout rlQqLingqu;
    /**
     * These are the click targets for the five tasks, in the order loginGame, recharge,
     * publishArticle, wxshare, qqkongjian. onViewClicked maps them in that order.
     */
    @BindView(R.id.rl_yi)
    RelativeLayout rlYi;
    @BindView(R.id.rl_er)
    RelativeLayout rlEr;
    @BindView(R.id.rl_ht)
    RelativeLayout rl_ht;
    @BindView(R.id.rl_san)
    RelativeLayout rlSan;
    @BindView(R.id.rl_si)
    RelativeLayout rlSi;

    /**
     * These show the reward amounts for the five tasks, in the same order as the click targets.
     */
    @BindView(R.id.tv_gold_01)
    TextView tv_gold_01;
    @BindView(R.id.tv_gold_02)
    TextView tv_gold_02;
    @BindView(R.id.tv_gold_03)
    TextView tv_gold_03;
    @BindView(R.id.tv_gold_04)
    TextView tv_gold_04;
    @BindView(R.id.tv_gold_05)
    TextView tv_gold_05;

    /**
     * Holds the latest reply from the presenter. It is null until the first success callback, and
     * every click case checks it first, so task clicks before then do nothing.
     */
    NewTakBean taskBean;



    @Override
    public int getLayoutId() {
        return R.layout.act_daily_task;
    }

    @Override
    public void initView() {
        // This is the first request. The presenter's reply fills taskBean and the views.
        mPresenter.getTaskDataByName("day");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This repeats the same request so the statuses are reloaded each time the activity comes
        // back to the foreground, for example after CommunityActivity or InviteFriendsActivity,
        // which the clicks below can open, is closed.
        mPresenter.getTaskDataByName("day");
    }

    /**
     * Each task case follows the same pattern. If the task is completed and the reward is not yet
     * taken (taked == 0), the reward is claimed. If it is completed and taken, nothing happens. If
     * it is not completed, the user is pointed at how to do it.
     */
    @OnClick({R.id.rl_back, R.id.rl_yi, R.id.rl_er,R.id.rl_ht, R.id.rl_san, R.id.rl_si})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_yi:
                // Without a snapshot there is nothing to check against, so the click is ignored.
                if(taskBean != null){
                    if(taskBean.getTask_info().getLoginGame().getCompleted() ==1){
                        if(taskBean.getTask_info().getLoginGame().getTaked() ==  0){
                            // The task key passed here names which reward to claim. Only the reply
                            // "1" triggers a reload that redraws the buttons. Any other reply
                            // leaves the screen as it was.
                            DataRequestUtil.getInstance(mContext).takeBalance("loginGame", new FileCallBack() {
                                @Override
                                public void getCallBack(String callBack) {
                                    if (callBack.equals("1")) {
                                        mPresenter.getTaskDataByName("day");
                                    }
                                }
                            });
                        }
                    }else{
                        // A new popup is built on every click. The cast result is stored in the
                        // field before show() is called, so the onCreated callback can reach the
                        // popup through that field and style it.
                        loginGamePopup = (ConfirmPopupView)new XPopup.Builder(this).isDestroyOnDismiss(false)
                                .setPopupCallback(new SimpleCallback() {
                                    @Override
                                    public void onCreated(BasePopupView popupView) {
                                        // Styling is applied in onCreated because the content,
                                        // confirm and cancel text views belong to the popup's own
                                        // layout.
                                        loginGamePopup.getContentTextView().setTextColor(getResources().getColor(R.color.color_28));
                                        loginGamePopup.getConfirmTextView().setTextColor(getResources().getColor(R.color.orange));
                                        // Hiding the cancel view leaves the confirm button as the
                                        // only action.
                                        loginGamePopup.getCancelTextView().setVisibility(View.GONE);
                                    }
                                    @Override
                                    public void beforeDismiss(BasePopupView popupView) {
                                    }

                                    @Override
                                    public void onDismiss(BasePopupView popupView) {
                                    }

                                    @Override
                                    public void onShow(BasePopupView popupView) {
                                    }
                                })
                                .asConfirm("温馨提示", "每日登录游戏就可领", "","确定", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {

                                    }
                                }, null,false);
                        loginGamePopup.show();
                    }
                }
                break;
            // This uses the same claim-or-hint flow as the login task, driven by the recharge
            // entry and its own popup field.
            case R.id.rl_er:
                if(taskBean != null) {
                    if (taskBean.getTask_info().getRecharge().getCompleted() == 1) {
                        if (taskBean.getTask_info().getRecharge().getTaked() == 0) {
                            DataRequestUtil.getInstance(mContext).takeBalance("recharge", new FileCallBack() {
                                @Override
                                public void getCallBack(String callBack) {
                                    if (callBack.equals("1")) {
                                        mPresenter.getTaskDataByName("day");
                                    }
                                }
                            });
                        }
                    } else {
                        rechargePopup = (ConfirmPopupView)new XPopup.Builder(this).isDestroyOnDismiss(false)
                                .setPopupCallback(new SimpleCallback() {
                                    @Override
                                    public void onCreated(BasePopupView popupView) {
                                        rechargePopup.getContentTextView().setTextColor(getResources().getColor(R.color.color_28));
                                        rechargePopup.getConfirmTextView().setTextColor(getResources().getColor(R.color.orange));
                                        rechargePopup.getCancelTextView().setVisibility(View.GONE);
                                    }
                                    @Override
                                    public void beforeDismiss(BasePopupView popupView) {
                                    }

                                    @Override
                                    public void onDismiss(BasePopupView popupView) {
                                    }

                                    @Override
                                    public void onShow(BasePopupView popupView) {
                                    }
                                })
                                .asConfirm("温馨提示", "仅计算现金/平台币充值游戏", "","确定", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {

                                    }
                                }, null,false);
                        rechargePopup.show();
                    }
                }
                break;
            // An uncompleted publishArticle task opens CommunityActivity instead of a popup. When
            // the user returns, onResume refreshes the status.
            case R.id.rl_ht:
                if(taskBean != null) {
                    if (taskBean.getTask_info().getPublishArticle().getCompleted() == 1) {
                        if (taskBean.getTask_info().getPublishArticle().getTaked() == 0) {
                            DataRequestUtil.getInstance(mContext).takeBalance("publishArticle", new FileCallBack() {
                                @Override
                                public void getCallBack(String callBack) {
                                    if (callBack.equals("1")) {
                                        mPresenter.getTaskDataByName("day");
                                    }
                                }
                            });
                        }
                    } else {
                        CommunityActivity.startAction(mContext);
                    }
                }
                break;
            // An uncompleted wxshare task opens InviteFriendsActivity.
            case R.id.rl_san:
                if(taskBean != null) {
                    if (taskBean.getTask_info().getWxshare().getCompleted() == 1) {
                        if (taskBean.getTask_info().getWxshare().getTaked() == 0) {
                            DataRequestUtil.getInstance(mContext).takeBalance("wxshare", new FileCallBack() {
                                @Override
                                public void getCallBack(String callBack) {
                                    if (callBack.equals("1")) {
                                        mPresenter.getTaskDataByName("day");
                                    }
                                }
                            });
                        }
                    } else {
                        InviteFriendsActivity.startAction(mContext);
                    }
                }
                break;
            // An uncompleted qqkongjian task also opens InviteFriendsActivity, the same screen as
            // wxshare.
            case R.id.rl_si:
                if(taskBean != null) {
                    if (taskBean.getTask_info().getQqkongjian().getCompleted() == 1) {
                        if (taskBean.getTask_info().getQqkongjian().getTaked() == 0) {
                            DataRequestUtil.getInstance(mContext).takeBalance("qqkongjian", new FileCallBack() {
                                @Override
                                public void getCallBack(String callBack) {
                                    if (callBack.equals("1")) {
                                        mPresenter.getTaskDataByName("day");
                                    }
                                }
                            });
                        }
                    } else {
                        InviteFriendsActivity.startAction(mContext);
                    }
                }
                break;

        }
    }

    /**
     * These hold the most recently built popup for each task that shows a hint. The onCreated
     * callbacks read them.
     */
    ConfirmPopupView loginGamePopup;
    ConfirmPopupView rechargePopup;
    @Override
    public void getTaskDataByNameSuccess(NewTakBean taskBean) {
        // The value is stored before the null check. A null reply therefore clears the snapshot
        // and disables task clicks, while the views keep what they last showed.
        this.taskBean = taskBean;
        if(taskBean != null){
            // Each reward is built as "+" plus the balance plus the coin suffix. For example, a
            // balance of 10 shows "+10金币".
            tv_gold_01.setText("+"+taskBean.getTask_info().getLoginGame().getBalance()+"金币");
            tv_gold_02.setText("+"+taskBean.getTask_info().getRecharge().getBalance()+"金币");
            tv_gold_03.setText("+"+taskBean.getTask_info().getPublishArticle().getBalance()+"金币");
            tv_gold_04.setText("+"+taskBean.getTask_info().getWxshare().getBalance()+"金币");
            tv_gold_05.setText("+"+taskBean.getTask_info().getQqkongjian().getBalance()+"金币");
            // Every task is drawn in one of three states. If completed and taked is 1, it shows
            // the finished label on the dd14 background. If completed with any other taked value,
            // it shows the claim label on the huang background. If not completed, the background
            // is cleared and an orange "go complete" label is shown.
            if(taskBean.getTask_info().getLoginGame().getCompleted() == 1){
                if(taskBean.getTask_info().getLoginGame().getTaked() ==1){
                    tvYxLingqu.setText("已完成");
                    tvYxLingqu.setTextColor(getResources().getColor(R.color.white));
                    rlYxLingqu.setBackground(getResources().getDrawable(R.drawable.botton_yuan_dd14));
                }else{
                    tvYxLingqu.setText("领取");
                    tvYxLingqu.setTextColor(getResources().getColor(R.color.white));
                    rlYxLingqu.setBackground(getResources().getDrawable(R.drawable.botton_yuan_huang));
                }
            }else{
                // A null background removes the button look, so the orange label sits as plain
                // text.
                rlYxLingqu.setBackground(null);
                tvYxLingqu.setTextColor(getResources().getColor(R.color.orange));
                tvYxLingqu.setText("去完成>");
            }
            if(taskBean.getTask_info().getRecharge().getCompleted() == 1){
                if(taskBean.getTask_info().getRecharge().getTaked() ==1){
                    tvScLingqu.setText("已完成");
                    tvScLingqu.setTextColor(getResources().getColor(R.color.white));
                    rlScLingqu.setBackground(getResources().getDrawable(R.drawable.botton_yuan_dd14));
                }else{
                    tvScLingqu.setText("领取");
                    tvScLingqu.setTextColor(getResources().getColor(R.color.white));
                    rlScLingqu.setBackground(getResources().getDrawable(R.drawable.botton_yuan_huang));
                }
            }else{
                rlScLingqu.setBackground(null);
                tvScLingqu.setTextColor(getResources().getColor(R.color.orange));
                tvScLingqu.setText("去完成>");
            }
            if(taskBean.getTask_info().getPublishArticle().getCompleted() == 1){
                if(taskBean.getTask_info().getPublishArticle().getTaked() ==1){
                    tv_ht_lingqu.setText("已完成");
                    tv_ht_lingqu.setTextColor(getResources().getColor(R.color.white));
                    rl_ht_lingqu.setBackground(getResources().getDrawable(R.drawable.botton_yuan_dd14));
                }else{
                    tv_ht_lingqu.setText("领取");
                    tv_ht_lingqu.setTextColor(getResources().getColor(R.color.white));
                    rl_ht_lingqu.setBackground(getResources().getDrawable(R.drawable.botton_yuan_huang));
                }
            }else{
                rl_ht_lingqu.setBackground(null);
                tv_ht_lingqu.setTextColor(getResources().getColor(R.color.orange));
                tv_ht_lingqu.setText("去完成>");
            }
            if(taskBean.getTask_info().getWxshare().getCompleted() == 1){
                if(taskBean.getTask_info().getWxshare().getTaked() ==1){
                    tvWxLingqu.setText("已完成");
                    tvWxLingqu.setTextColor(getResources().getColor(R.color.white));
                    rlWxLingqu.setBackground(getResources().getDrawable(R.drawable.botton_yuan_dd14));
                }else{
                    tvWxLingqu.setText("领取");
                    tvWxLingqu.setTextColor(getResources().getColor(R.color.white));
                    rlWxLingqu.setBackground(getResources().getDrawable(R.drawable.botton_yuan_huang));
                }
            }else{
                rlWxLingqu.setBackground(null);
                tvWxLingqu.setTextColor(getResources().getColor(R.color.orange));
                tvWxLingqu.setText("去完成>");
            }
            if(taskBean.getTask_info().getQqkongjian().getCompleted() == 1){
                if(taskBean.getTask_info().getQqkongjian().getTaked() ==1){
                    tvQqLingqu.setText("已完成");
                    tvQqLingqu.setTextColor(getResources().getColor(R.color.white));
                    rlQqLingqu.setBackground(getResources().getDrawable(R.drawable.botton_yuan_dd14));
                }else{
                    tvQqLingqu.setText("领取");
                    tvQqLingqu.setTextColor(getResources().getColor(R.color.white));
                    rlQqLingqu.setBackground(getResources().getDrawable(R.drawable.botton_yuan_huang));
                }
            }else{
                rlQqLingqu.setBackground(null);
                tvQqLingqu.setTextColor(getResources().getColor(R.color.orange));
                tvQqLingqu.setText("去完成>");
            }
        }
    }

    /**
     * A failure changes nothing. taskBean and the views keep their previous state.
     */
    @Override
    public void getTaskDataByNameFail() {

    }
}
