/*
 * Stand-in for DKPlayer 3's IGestureComponent (com.dueeeke.videoplayer.controller): a control
 * component that also hears the served DKPlayer's slide gestures.
 */
package com.dueeeke.videoplayer.controller;

public interface IGestureComponent extends IControlComponent, xyz.doikki.videoplayer.controller.IGestureComponent {
}
