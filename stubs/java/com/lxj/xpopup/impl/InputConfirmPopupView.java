/*
 * Stand-in for XPopup's InputConfirmPopupView (com.lxj.xpopup.impl): a confirm popup with a text
 * field (et_input in the layout it is given); confirm hands the text typed to its listener.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class InputConfirmPopupView extends ConfirmPopupView {

    private CharSequence inputContent;
    private CharSequence hint;
    private OnInputConfirmListener inputConfirmListener;
    private EditText etInput;

    public InputConfirmPopupView(Context context, int bindLayoutId) {
        super(context, bindLayoutId);
    }

    public void setInput(CharSequence inputContent, CharSequence hint, OnInputConfirmListener inputConfirmListener,
                         OnCancelListener cancelListener) {
        this.inputContent = inputContent;
        this.hint = hint;
        this.inputConfirmListener = inputConfirmListener;
        setListener(null, cancelListener);
    }

    @Override
    protected View createContent() {
        View content = super.createContent();
        if (defaultLayout != null) {
            etInput = new EditText(getContext());
            defaultLayout.addView(etInput, 2);
        }
        return content;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (etInput == null) {
            View view = findNamed("et_input");
            etInput = view instanceof EditText ? (EditText) view : null;
        }
        if (etInput != null) {
            etInput.setHint(hint);
            etInput.setText(inputContent);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == getConfirmTextView()) {
            if (inputConfirmListener != null) {
                inputConfirmListener.onConfirm(etInput == null ? "" : etInput.getText().toString());
            }
            // As in the base class here, confirm always closes the popup, where XPopup closes it
            // only when autoDismiss is on.
            dismiss();
        } else {
            super.onClick(v);
        }
    }
}
