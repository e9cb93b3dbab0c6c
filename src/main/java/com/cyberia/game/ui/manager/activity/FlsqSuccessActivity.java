/*
 * Reads the application id, the type and the submitted flag from the launch intent and shows a
 * result line chosen by the flag. The user can then either open the detail screen or leave.
 */
package com.cyberia.game.ui.manager.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;

/**
 * 返利申请提交之后：提示已提交，可打开这份申请的详情
 */
public class FlsqSuccessActivity extends BaseActivity {

    @BindView(R.id.tv_result)
    TextView tvResult;

    /**
     * Kept from the intent so the detail button can pass them on.
     */
    private String rebateId, type;

    /**
     * isSubmit: the application reached the server; type is handed on to FlsqDetailActivity.
     */
    public static void startAction(Context context, String rebateId, boolean isSubmit, String type) {
        Intent intent = new Intent(context, FlsqSuccessActivity.class);
        intent.putExtra("rebateId", rebateId);
        intent.putExtra("isSubmit", isSubmit);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_flsq_success;
    }

    @Override
    public void initView() {
        showTitle(getString(R.string.flsq_title), new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                finish();
            }
        });
        rebateId = getIntent().getStringExtra("rebateId");
        type = getIntent().getStringExtra("type");
        // A launch without the isSubmit extra reads false and shows the not-submitted text.
        tvResult.setText(getIntent().getBooleanExtra("isSubmit", false) ? R.string.flsq_submitted : R.string.flsq_not_submitted);
    }

    @OnClick({R.id.tv_detail, R.id.tv_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_detail) {
            FlsqDetailActivity.startAction(mContext, rebateId, type);
        }
        // Both buttons close this screen; the detail button starts FlsqDetailActivity first, so
        // going back from the detail does not return here.
        finish();
    }
}
