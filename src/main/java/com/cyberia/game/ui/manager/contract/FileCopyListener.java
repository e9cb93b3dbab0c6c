/*
 * Callback for a finished file copy; it carries no result or error.
 */
package com.cyberia.game.ui.manager.contract;

/**
 * 文件复制完成的回调
 */
public interface FileCopyListener {
    void completed();
}
