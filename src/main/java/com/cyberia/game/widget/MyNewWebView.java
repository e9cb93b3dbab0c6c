package com.cyberia.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A web view that tells its scrolling to a listener, so a page can fade its title bar in.
 */
public class MyNewWebView extends WebView {
    private ScrollInterface scrollInterface;

    public MyNewWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollInterface != null) {
            scrollInterface.onSChanged(l, t, oldl, oldt);
        }
    }

    public void setOnCustomScroolChangeListener(ScrollInterface scrollInterface) {
        this.scrollInterface = scrollInterface;
    }

    public interface ScrollInterface {
        /** The page scrolled from (oldl, oldt) to (l, t), in px. */
        void onSChanged(int l, int t, int oldl, int oldt);
    }
}
