package com.cyberia.game.ui.manager.contract;

/**
 * Told of a logout (held by MaiyAppService.onLogoutListener).
 */
public interface OnLogoutListener {
}
