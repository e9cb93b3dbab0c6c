/*
 * Stand-in for DanmakuFlameMaster's BaseDanmakuParser (master.flame.danmaku.danmaku.parser): gives
 * the comments a view starts with. b() is the parse hook under the name the project overrides.
 */
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.IDanmakus;

public abstract class BaseDanmakuParser {

    /** parse */
    protected abstract IDanmakus b();

    public IDanmakus getDanmakus() {
        return b();
    }
}
