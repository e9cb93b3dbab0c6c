package com.cyberia.game.ui.manager.contract;

/**
 * Told of a login (held by MaiyAppService.loginlistener).
 */
public interface OnLoginListener {
}
