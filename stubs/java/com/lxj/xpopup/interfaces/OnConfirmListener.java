/*
 * Stand-in for XPopup's OnConfirmListener (com.lxj.xpopup.interfaces): the confirm button of a
 * confirm popup was pressed.
 */
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
