/*
 * Stand-in for DanmakuFlameMaster's DanmakuFactory (master.flame.danmaku.danmaku.parser): makes
 * comments of a type (BaseDanmaku.TYPE_SCROLL_RL: scrolling from right to left, the only one drawn
 * here).
 */
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuFactory {

    public BaseDanmaku createDanmaku(int type) {
        return type == BaseDanmaku.TYPE_SCROLL_RL ? new BaseDanmaku(type) : null;
    }
}
