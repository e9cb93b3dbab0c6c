/*
 * Stand-in for DKPlayer 3's GestureVideoController (com.dueeeke.videoplayer.controller): the served
 * DKPlayer's controller with gestures (xyz.doikki.videoplayer.controller.GestureVideoController)
 * under this package.
 */
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;

public abstract class GestureVideoController extends xyz.doikki.videoplayer.controller.GestureVideoController {

    public GestureVideoController(Context context) {
        super(context);
    }

    public GestureVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GestureVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
