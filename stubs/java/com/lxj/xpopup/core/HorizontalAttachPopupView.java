/*
 * Stand-in for XPopup's HorizontalAttachPopupView (com.lxj.xpopup.core): a popup beside the view
 * given to the builder's atView, on the side with more room, level with its middle, moved by
 * offsetX.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public abstract class HorizontalAttachPopupView extends BasePopupView {

    public HorizontalAttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void position(View content) {
        View atView = popupInfo.atView;
        if (atView == null) {
            return;
        }
        int[] at = new int[2];
        atView.getLocationInWindow(at);
        content.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        LayoutParams params = (LayoutParams) content.getLayoutParams();
        params.gravity = Gravity.TOP | Gravity.LEFT;
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        if (at[0] + atView.getWidth() / 2 < screenWidth / 2) {
            params.leftMargin = at[0] + atView.getWidth() + popupInfo.offsetX;
        } else {
            params.leftMargin = at[0] - content.getMeasuredWidth() - popupInfo.offsetX;
        }
        params.topMargin = at[1] + (atView.getHeight() - content.getMeasuredHeight()) / 2;
        content.setLayoutParams(params);
    }
}
