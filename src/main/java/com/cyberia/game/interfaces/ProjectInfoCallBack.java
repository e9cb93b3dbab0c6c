package com.cyberia.game.interfaces;

import com.cyberia.game.bean.ProjectInfo;

/**
 * Single-method callback that hands a ProjectInfo to the listener.
 */
public interface ProjectInfoCallBack {
    void getCallBack(ProjectInfo projectInfo);
}
