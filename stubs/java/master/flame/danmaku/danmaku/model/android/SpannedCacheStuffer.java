/*
 * Stand-in for DanmakuFlameMaster's SpannedCacheStuffer (master.flame.danmaku.danmaku.model.android):
 * the drawing cache of the comments' text; the view here draws each comment's text directly.
 */
package master.flame.danmaku.danmaku.model.android;

public class SpannedCacheStuffer {
}
