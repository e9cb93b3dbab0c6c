/*
 * Shows a centered notice popup from pop_juveniles whose only action is a confirm text that closes
 * it. onCreate finds that view first and then registers this class as its click listener.
 */
package com.cyberia.game.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyberia.game.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * @Description：描述：未成年用户
 */

public class JuvenilesPop extends CenterPopupView  implements View.OnClickListener  {

    private static final int RQF_PAY = 1000;

    TextView confirmText;

    public JuvenilesPop(@NonNull Context context) {
        super(context);
    }

    private void initEvent() {
        confirmText.setOnClickListener(this);
    }

    private void initView() {
        confirmText=findViewById(R.id.tv_confirm);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        initEvent();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_juveniles;
    }

    @Override
    public void onClick(View view) {
        // Only tv_confirm has a case; clicks from any other view pass through the switch with no
        // effect.
        switch (view.getId()) {
            case R.id.tv_confirm:
                dismiss();
                break;

        }
    }
}
