/*
 * Callback contract that hands one untyped Object result to its listener.
 */
package com.cyberia.game.interfaces;

public interface CommCallBack {
    public void getCallBack(Object object);
}
