/*
 * Stand-in for XPopup's ConfirmPopupView (com.lxj.xpopup.impl), written from this project's calls:
 * a centred popup with a title, a text and cancel/confirm buttons. It uses the layout it is given
 * (its views named tv_title, tv_content, tv_cancel and tv_confirm, those it has), or builds a plain
 * one. Cancel and confirm tell their listener and close the popup.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * With no layout id, XPopup inflates its own bundled confirm layout; this stub instead builds a
 * plain white one in code, four fifths of the screen wide.
 */
public class ConfirmPopupView extends CenterPopupView implements View.OnClickListener {

    protected int bindLayoutId;
    protected CharSequence title;
    protected CharSequence content;
    protected CharSequence cancelText;
    protected CharSequence confirmText;
    public boolean isHideCancel;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;
    protected LinearLayout defaultLayout;
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvCancel;
    private TextView tvConfirm;

    public ConfirmPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    public void setTexts(CharSequence title, CharSequence content, CharSequence cancelText, CharSequence confirmText) {
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }

    public void setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected View createContent() {
        if (getImplLayoutId() != 0) {
            return super.createContent();
        }
        defaultLayout = new LinearLayout(getContext());
        defaultLayout.setOrientation(LinearLayout.VERTICAL);
        defaultLayout.setBackgroundColor(Color.WHITE);
        int pad = dp(16);
        defaultLayout.setPadding(pad, pad, pad, pad / 2);
        tvTitle = addText(defaultLayout, 18, Gravity.CENTER);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvContent = addText(defaultLayout, 15, Gravity.CENTER);
        tvContent.setPadding(0, pad / 2, 0, pad / 2);
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        tvCancel = addText(buttons, 16, Gravity.CENTER);
        tvCancel.setText("取消");
        tvConfirm = addText(buttons, 16, Gravity.CENTER);
        tvConfirm.setText("确定");
        tvConfirm.setTextColor(Color.parseColor("#1E88E5"));
        tvCancel.setPadding(pad, pad / 2, pad, pad / 2);
        tvConfirm.setPadding(pad, pad / 2, pad, pad / 2);
        defaultLayout.addView(buttons);
        defaultLayout.setLayoutParams(new LayoutParams(getResources().getDisplayMetrics().widthPixels * 4 / 5,
                LayoutParams.WRAP_CONTENT));
        return defaultLayout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (defaultLayout == null) {
            tvTitle = findText("tv_title");
            tvContent = findText("tv_content");
            tvCancel = findText("tv_cancel");
            tvConfirm = findText("tv_confirm");
        }
        if (tvTitle != null) {
            tvTitle.setText(title);
            tvTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        }
        if (tvContent != null && !TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }
        if (tvCancel != null) {
            if (!TextUtils.isEmpty(cancelText)) {
                tvCancel.setText(cancelText);
            }
            tvCancel.setVisibility(isHideCancel ? GONE : VISIBLE);
            tvCancel.setOnClickListener(this);
        }
        if (tvConfirm != null) {
            if (!TextUtils.isEmpty(confirmText)) {
                tvConfirm.setText(confirmText);
            }
            tvConfirm.setOnClickListener(this);
        }
    }

    public TextView getContentTextView() {
        return tvContent;
    }

    public TextView getCancelTextView() {
        return tvCancel;
    }

    public TextView getConfirmTextView() {
        return tvConfirm;
    }

    /**
     * Confirm closes the popup here on every press; in XPopup it closes only when the builder's
     * autoDismiss option is on (its default), and this stub's PopupInfo has no such option.
     */
    @Override
    public void onClick(View v) {
        if (v == tvCancel) {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        } else if (v == tvConfirm) {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            dismiss();
        }
    }

    protected TextView addText(LinearLayout parent, int sp, int gravity) {
        TextView text = new TextView(getContext());
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        text.setTextColor(Color.parseColor("#333333"));
        text.setGravity(gravity);
        parent.addView(text);
        return text;
    }

    protected int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    protected View findNamed(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    private TextView findText(String name) {
        View view = findNamed(name);
        return view instanceof TextView ? (TextView) view : null;
    }
}
