/*
 * Stand-in for DKPlayer 3's IControlComponent (com.dueeeke.videoplayer.controller): a view that
 * the served DKPlayer's controllers drive. The served controller attaches its own ControlWrapper;
 * the component gets one of this package that hands every call on to it.
 */
package com.dueeeke.videoplayer.controller;

public interface IControlComponent extends xyz.doikki.videoplayer.controller.IControlComponent {

    void attach(ControlWrapper controlWrapper);

    @Override
    default void attach(xyz.doikki.videoplayer.controller.ControlWrapper controlWrapper) {
        attach(new ControlWrapper(controlWrapper, controlWrapper));
    }
}
