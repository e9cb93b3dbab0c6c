/*
 * Stand-in for XPopup's FullScreenPopupView (com.lxj.xpopup.impl): a popup that fills the screen.
 * Its layout is there from the constructor on, so a subclass can look its views up at once.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

public abstract class FullScreenPopupView extends BasePopupView {

    public FullScreenPopupView(Context context) {
        super(context);
        addContent();
    }

    @Override
    protected View createContent() {
        View content = super.createContent();
        content.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return content;
    }
}
