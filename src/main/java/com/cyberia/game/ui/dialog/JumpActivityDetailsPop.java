/*
 * Shows a centered confirmation popup: the yes button passes an empty string to the supplied
 * callback and then dismisses, while the no button only dismisses. Views are looked up and click
 * listeners attached in onCreate, so clicks work only after the popup has been created.
 */
package com.cyberia.game.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyberia.game.R;
import com.cyberia.game.interfaces.OnCallBackListener;
import com.lxj.xpopup.core.CenterPopupView;

public class JumpActivityDetailsPop extends CenterPopupView implements View.OnClickListener {
    OnCallBackListener callBackListener;

    TextView tvYes, tvNo;

    public JumpActivityDetailsPop(@NonNull Context context, OnCallBackListener callBackListener) {
        super(context);
        this.callBackListener = callBackListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        initEvent();
    }

    private void initEvent() {
        tvYes.setOnClickListener(this);
        tvNo.setOnClickListener(this);
    }

    private void initView() {
        tvYes = (TextView) findViewById(R.id.tv_yes);
        tvNo = (TextView) findViewById(R.id.tv_no);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_yes:
                // The callback runs before dismiss, so the listener acts while the popup is still
                // showing.
                callBackListener.callBack("");
                dismiss();
                break;
            case R.id.tv_no:
                dismiss();
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_jump_activity_details;
    }
}
