package com.cyberia.game.ui.main.videogame.newvideo;

/**
 * ViewPagerLayoutManager 的翻页回调
 */
public interface OnViewPagerListener {

    /**
     * 第一页摆好了
     */
    void onInitComplete();

    /**
     * position 页离开屏幕；isNext 为 true 表示是往后翻时离开的
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * 停在了 position 页；isBottom 表示它是最后一页
     */
    void onPageSelected(int position, boolean isBottom);
}
