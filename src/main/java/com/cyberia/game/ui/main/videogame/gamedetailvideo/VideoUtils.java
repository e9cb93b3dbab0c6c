package com.cyberia.game.ui.main.videogame.gamedetailvideo;

import com.cyberia.game.util.Utils;

/**
 * 视频页用的 View 工具：removeViewFormParent 即 Utils 的同名方法（播放器换容器前先离开原父布局）
 */
public class VideoUtils extends Utils {
}
