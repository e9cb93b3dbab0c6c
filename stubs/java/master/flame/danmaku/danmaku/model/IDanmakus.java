/*
 * Stand-in for DanmakuFlameMaster's IDanmakus (master.flame.danmaku.danmaku.model): a set of
 * comments.
 */
package master.flame.danmaku.danmaku.model;

import java.util.List;

public interface IDanmakus {

    void addItem(BaseDanmaku item);

    List<BaseDanmaku> items();
}
