/*
 * Shows a confirm-style popup that displays a gift code and one copy button; tapping the button
 * closes the popup and hands the code to StringUtil.copyContent.
 */
package com.cyberia.game.ui.main.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.game.R;
import com.lxj.xpopup.impl.ConfirmPopupView;

public class CustomPartShadowPopup extends ConfirmPopupView {

    String giftCode;
    /**
     * The constructor and getImplLayoutId both name pop_dialog_ensure, so the two stay pointed at
     * one layout.
     */
    public CustomPartShadowPopup(@NonNull Context context,String code) {
        super(context,R.layout.pop_dialog_ensure);
        this.giftCode = code;
    }

    @Override
    protected void onCreate () {
        super.onCreate();
        TextView text = (TextView) findViewById(R.id.title_text);
        TextView btn = (TextView) findViewById(R.id.tv_confirm);
        // Title and button text are set after the base onCreate() has run.
        text.setText("礼包码："+giftCode);
        btn.setText("复制");
        // Setting this listener replaces any the base set on the confirm button, so a tap only
        // dismisses and copies.
        btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                StringUtil.copyContent(getContext(),giftCode);
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_dialog_ensure;
    }
}
