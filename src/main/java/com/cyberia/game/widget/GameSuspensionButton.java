package com.cyberia.game.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The floating button over an H5 game: drags and settles like SuspensionButton; a tap opens the
 * game page's menu.
 */
public class GameSuspensionButton extends SuspensionButton {

    public GameSuspensionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String defaultLabel() {
        return "菜单";
    }
}
