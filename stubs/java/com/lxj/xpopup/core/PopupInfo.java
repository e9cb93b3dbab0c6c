/*
 * Stand-in for XPopup's PopupInfo (com.lxj.xpopup.core): the options that XPopup.Builder gathers
 * and hands to the popup view.
 */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean isDestroyOnDismiss;
    public int maxWidth;
    public View atView;
    public int offsetX;
    public SimpleCallback xPopupCallback;
}
