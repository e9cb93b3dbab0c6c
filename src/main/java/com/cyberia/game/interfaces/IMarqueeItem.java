/*
 * Contract for any item that supplies its message as a CharSequence.
 */
package com.cyberia.game.interfaces;

public interface IMarqueeItem {
    CharSequence marqueeMessage();
}
