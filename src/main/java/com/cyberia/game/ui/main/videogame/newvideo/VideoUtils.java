package com.cyberia.game.ui.main.videogame.newvideo;

import com.cyberia.game.util.Utils;

/**
 * 竖屏视频页用的 View 工具：removeViewFormParent 即 Utils 的同名方法（播放器换页前先离开原父布局）
 */
public class VideoUtils extends Utils {
}
