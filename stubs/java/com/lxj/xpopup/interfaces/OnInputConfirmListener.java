/*
 * Stand-in for XPopup's OnInputConfirmListener (com.lxj.xpopup.interfaces): the confirm button of
 * an input popup was pressed; gets the text typed.
 */
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
