/*
 * Shows a popup attached horizontally to an anchor view, inflated from custom_attach_popup, with
 * one clickable area. Tapping ll_out passes null to the listener given to the constructor and then
 * dismisses the popup.
 */
package com.cyberia.game.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.cyberia.game.R;
import com.cyberia.game.interfaces.OnCallBackListener;
import com.lxj.xpopup.core.HorizontalAttachPopupView;

public class CustomAttachPopup extends HorizontalAttachPopupView {


    private OnCallBackListener onCallBackListener;

    public CustomAttachPopup(@NonNull Context context,  OnCallBackListener onCallBackListener ) {
        super(context);
        this.onCallBackListener=onCallBackListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_attach_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.ll_out).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before dismiss. It must not be null, since it is used
                // without a check.
                onCallBackListener.callBack(null);
                dismiss();
            }
        });

    }
}
