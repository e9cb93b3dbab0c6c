/*
 * Stand-in for XPopup's SimpleCallback (com.lxj.xpopup.interfaces): the popup's life-cycle
 * callbacks, each empty until overridden. onBackPressed returns true when it handled the back key.
 */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback {

    public void onCreated(BasePopupView popupView) {
    }

    public void onShow(BasePopupView popupView) {
    }

    public void beforeDismiss(BasePopupView popupView) {
    }

    public void onDismiss(BasePopupView popupView) {
    }

    public boolean onBackPressed(BasePopupView popupView) {
        return false;
    }
}
