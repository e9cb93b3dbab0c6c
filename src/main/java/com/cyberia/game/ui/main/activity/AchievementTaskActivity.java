/*
 * Screen listing four achievement tasks, each shown as a row inflated into ll_tasks. initView asks
 * NewTaskPresenter for the "achievement" task group, and the success callback rebuilds every row
 * from the NewTakBean. A row whose task is completed but not yet taken gets a take button that
 * calls DataRequestUtil.takeBalance with the task's key. On a "1" reply the whole group is
 * requested again, so that row is redrawn in its finished state.
 */
package com.cyberia.game.ui.main.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.game.R;
import com.cyberia.game.bean.NewTakBean;
import com.cyberia.game.interfaces.FileCallBack;
import com.cyberia.game.ui.main.contract.NewTaskContract;
import com.cyberia.game.ui.main.presenter.NewTaskPresenter;
import com.cyberia.game.util.DataRequestUtil;

/**
 * 成就任务：long-running tasks (cumulative sign-in, good comments, recharge totals). A finished
 * task's coins are taken once with takeBalance, as on the novice and daily task screens.
 */
public class AchievementTaskActivity extends BaseActivity<NewTaskPresenter> implements NewTaskContract.View {

    @BindView(R.id.ll_tasks)
    LinearLayout ll_tasks;

    @Override
    public int getLayoutId() {
        return R.layout.act_achievement_task;
    }

    @Override
    public void initView() {
        showTitle(getString(R.string.achievement_task), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Loads the task group; the result arrives in getTaskDataByNameSuccess.
        mPresenter.getTaskDataByName("achievement");
    }

    @Override
    public void getTaskDataByNameSuccess(NewTakBean taskBean) {
        // Old rows are cleared first because this also runs after each successful take and would
        // otherwise duplicate the list.
        ll_tasks.removeAllViews();
        NewTakBean.TaskInfoBean info = taskBean.getTask_info();
        // The first argument is the key sent to takeBalance. Progress is shown as
        // success_num/total, so 3 of 7 sign-ins gives "3/7".
        addRow("CumulativeSignIn", "累计签到", info.getCumulativeSignIn().getBalance(), info.getCumulativeSignIn().getCompleted(),
                info.getCumulativeSignIn().getSuccess_num() + "/" + info.getCumulativeSignIn().getTotal(), info.getCumulativeSignIn().getTaked());
        addRow("goodCommentNew", "发表优质评论", info.getGoodCommentNew().getBalance(), info.getGoodCommentNew().getCompleted(),
                info.getGoodCommentNew().getSuccess_num() + "/" + info.getGoodCommentNew().getTotal(), info.getGoodCommentNew().getTaked());
        addRow("Recharge100", "累计充值100元", info.getRecharge100().getBalance(), info.getRecharge100().getCompleted(),
                info.getRecharge100().getSuccess_num() + "/" + info.getRecharge100().getTotal(), info.getRecharge100().getTaked());
        addRow("Recharge1000", "累计充值1000元", info.getRecharge1000().getBalance(), info.getRecharge1000().getCompleted(),
                info.getRecharge1000().getSuccess_num() + "/" + info.getRecharge1000().getTotal(), info.getRecharge1000().getTaked());
    }

    /**
     * One task row: title, progress, reward, and its state (未完成 / 已完成) or its 领取 button.
     */
    private void addRow(String name, String title, String balance, int completed, String progress, int taked) {
        // Inflated with the container as parent but not attached, so the container's layout params
        // apply until addView attaches it.
        View row = LayoutInflater.from(mContext).inflate(R.layout.item_achievement_task, ll_tasks, false);
        ((TextView) row.findViewById(R.id.tv_title)).setText(title);
        ((TextView) row.findViewById(R.id.tv_progress)).setText(progress);
        ((TextView) row.findViewById(R.id.tv_gold)).setText("+" + balance + "金币");
        TextView tv_take = row.findViewById(R.id.tv_take);
        // The state comes from two flags. If completed is anything but 1, the row shows 未完成
        // whatever taked is. If completed is 1 and taked is 1, it shows 已完成. If completed is 1 and
        // taked is any other value, it shows the take button. Only that last case gets a listener.
        if (completed != 1) {
            tv_take.setText("未完成");
        } else if (taked == 1) {
            tv_take.setText("已完成");
        } else {
            tv_take.setText("领取");
            // The highlighted background is set only in the takeable state; the other two keep the
            // layout's default.
            tv_take.setBackground(getResources().getDrawable(R.drawable.botton_yuan_huang));
            tv_take.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DataRequestUtil.getInstance(mContext).takeBalance(name, new FileCallBack() {
                        @Override
                        public void getCallBack(String callBack) {
                            // Any reply other than "1" leaves the row as it was, with the button
                            // still active.
                            if ("1".equals(callBack)) {
                                mPresenter.getTaskDataByName("achievement");
                            }
                        }
                    });
                }
            });
        }
        ll_tasks.addView(row);
    }

    /**
     * Empty, so after a failed load the rows from the last success stay, or none on first open.
     */
    @Override
    public void getTaskDataByNameFail() {

    }
}
