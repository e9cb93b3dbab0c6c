/*
 * Stand-in for DanmakuFlameMaster's DrawHandler (master.flame.danmaku.controller): holds the
 * callback through which a DanmakuView tells its state.
 */
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;

public class DrawHandler {

    public interface Callback {
        /** The view is prepared and may start. */
        void prepared();

        /** Each frame, with the view's clock. */
        void updateTimer(DanmakuTimer timer);

        /** A comment came on the screen. */
        void danmakuShown(BaseDanmaku danmaku);

        /** Every comment added has crossed the screen. */
        void drawingFinished();
    }
}
