/*
 * Stand-in for DanmakuFlameMaster's DanmakuView (master.flame.danmaku.ui.widget), which no
 * registry serves. Written from this project's calls: a view with its own clock (started, paused,
 * resumed, restarted) that draws each comment added, from its time on, sliding from the right edge
 * to the left in about 3.8 s (faster with the context's speed factor), each on the next line of
 * the context's line count, and tells its callback.
 */
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View {

    private static final long DURATION = 3800;
    private static final int DEFAULT_LINES = 8;
    private final List<BaseDanmaku> items = new ArrayList<>();
    private final Map<BaseDanmaku, Integer> lines = new HashMap<>();
    private final DanmakuTimer timer = new DanmakuTimer();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DrawHandler.Callback callback;
    private DanmakuContext config = DanmakuContext.create();
    private boolean prepared;
    private boolean started;
    private boolean paused;
    private boolean finishedTold;
    private long baseTime;
    private long pausedAt;
    private int nextLine;

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        this.config = config;
        clear();
        // The parser is read here on the calling thread; the library's view prepares on its own
        // drawing thread.
        IDanmakus initial = parser.getDanmakus();
        if (initial != null) {
            items.addAll(initial.items());
        }
        prepared = true;
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null && prepared) {
                    callback.prepared();
                }
            }
        });
    }

    /**
     * Does nothing here; the library's view turns its drawing cache on or off with this.
     */
    public void enableDanmakuDrawingCache(boolean enable) {
    }

    public boolean isPrepared() {
        return prepared;
    }

    public boolean isPaused() {
        return paused;
    }

    public void start() {
        started = true;
        paused = false;
        baseTime = SystemClock.uptimeMillis();
        invalidate();
    }

    public void restart() {
        start();
    }

    public void pause() {
        if (started && !paused) {
            pausedAt = getCurrentTime();
            paused = true;
        }
    }

    public void resume() {
        if (paused) {
            baseTime = SystemClock.uptimeMillis() - pausedAt;
            paused = false;
            invalidate();
        }
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(INVISIBLE);
    }

    public void release() {
        started = false;
        paused = false;
        prepared = false;
        clear();
    }

    /** Drops every comment. */
    public void clear() {
        items.clear();
        lines.clear();
        invalidate();
    }

    /** Drops the comments that are on the screen now. */
    public void clearDanmakusOnScreen() {
        long now = getCurrentTime();
        List<BaseDanmaku> onScreen = new ArrayList<>();
        for (BaseDanmaku item : items) {
            if (isOnScreen(item, now)) {
                onScreen.add(item);
            }
        }
        items.removeAll(onScreen);
        invalidate();
    }

    /** ms on the view's clock. */
    public long getCurrentTime() {
        if (!started) {
            return 0;
        }
        return paused ? pausedAt : SystemClock.uptimeMillis() - baseTime;
    }

    public void addDanmaku(BaseDanmaku item) {
        items.add(item);
        finishedTold = false;
        invalidate();
    }

    private long duration() {
        return (long) (DURATION / config.scrollSpeedFactor);
    }

    private boolean isOnScreen(BaseDanmaku item, long now) {
        long age = now - item.getTime();
        return age >= 0 && age <= duration();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!started) {
            return;
        }
        long now = getCurrentTime();
        timer.currMillisecond = now;
        if (callback != null) {
            callback.updateTimer(timer);
        }
        Integer maxLines = config.maximumLines.get(BaseDanmaku.TYPE_SCROLL_RL);
        int lineCount = maxLines == null ? DEFAULT_LINES : Math.max(1, maxLines);
        boolean pending = false;
        for (BaseDanmaku item : new ArrayList<>(items)) {
            long age = now - item.getTime();
            if (age > duration()) {
                continue;
            }
            pending = true;
            if (age < 0) {
                continue;
            }
            String text = String.valueOf(item.text);
            paint.setTextSize(item.textSize * config.scaleTextSize);
            paint.setColor(item.textColor);
            paint.setShadowLayer(2, 0, 0, item.textShadowColor);
            float width = paint.measureText(text) + 2 * item.padding;
            // Every comment is drawn scrolling right to left, whatever its type; the library draws
            // top-fixed comments at the top.
            float x = getWidth() - (getWidth() + width) * age / duration();
            Integer line = lines.get(item);
            if (line == null) {
                // Lines are handed out in turn, even if the line is still busy, so fast comments
                // can overlap; the library places each comment where it finds room.
                line = nextLine++ % lineCount;
                lines.put(item, line);
                if (callback != null) {
                    callback.danmakuShown(item);
                }
            }
            float lineHeight = paint.getFontSpacing() + 2 * item.padding;
            canvas.drawText(text, x + item.padding, line * lineHeight + item.padding - paint.ascent(), paint);
        }
        if (!pending && !finishedTold && !items.isEmpty()) {
            finishedTold = true;
            if (callback != null) {
                callback.drawingFinished();
            }
        }
        if (!paused && pending) {
            postInvalidateOnAnimation();
        }
    }
}
