/*
 * Stand-in for material-dialogs' MaterialDialog (com.afollestad.materialdialogs); the served
 * 0.9.6.0 is built on the old support library. Written from this project's calls: a dialog that
 * shows the custom layout it was built with.
 */
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ScrollView;

public class MaterialDialog extends Dialog {

    private final View customView;

    private MaterialDialog(Builder builder) {
        super(builder.context);
        // The custom layout is shown in a plain platform Dialog with no title bar. It lacks
        // material-dialogs' own theme, title area and action buttons.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        customView = LayoutInflater.from(builder.context).inflate(builder.layoutRes, null);
        if (builder.wrapInScrollView) {
            ScrollView scrollView = new ScrollView(builder.context);
            scrollView.addView(customView);
            setContentView(scrollView);
        } else {
            setContentView(customView);
        }
        setCancelable(builder.cancelable);
    }

    public View getCustomView() {
        return customView;
    }

    public static class Builder {
        private final Context context;
        private int layoutRes;
        private boolean wrapInScrollView;
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            this.layoutRes = layoutRes;
            this.wrapInScrollView = wrapInScrollView;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public MaterialDialog show() {
            MaterialDialog dialog = new MaterialDialog(this);
            dialog.show();
            return dialog;
        }
    }
}
