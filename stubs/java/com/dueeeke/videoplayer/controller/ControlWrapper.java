/*
 * Stand-in for DKPlayer 3's ControlWrapper (com.dueeeke.videoplayer.controller): the served
 * DKPlayer's wrapper (xyz.doikki.videoplayer.controller.ControlWrapper) under this package.
 */
package com.dueeeke.videoplayer.controller;

import xyz.doikki.videoplayer.controller.IVideoController;
import xyz.doikki.videoplayer.controller.MediaPlayerControl;

public class ControlWrapper extends xyz.doikki.videoplayer.controller.ControlWrapper {

    public ControlWrapper(MediaPlayerControl playerControl, IVideoController controller) {
        super(playerControl, controller);
    }
}
