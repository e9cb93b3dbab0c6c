/*
 * Checks that both the click and the item-click listener drop a second click within
 * MIN_CLICK_DELAY_TIME and pass one after it. The test waits in real time, so the listeners' delay
 * is measured by the clock.
 */
package com.cyberia.common.commonwidget;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.AdapterView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NoDoubleClickTest {

    private int clicks;
    private int itemClicks;

    @Test
    public void aSecondClickWithinASecondIsDropped() throws InterruptedException {
        View view = new View(RuntimeEnvironment.getApplication());
        OnNoDoubleClickListener listener = new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                clicks++;
            }
        };
        OnNoDoubleItemClickListener itemListener = new OnNoDoubleItemClickListener() {
            @Override
            protected void onNoDoubleClick(AdapterView<?> parent, View v, int position, long id) {
                itemClicks++;
            }
        };
        // Two clicks in a row on each listener: only the first reaches the handler.
        for (int i = 0; i < 2; i++) {
            listener.onClick(view);
            // A null list is enough here, as the handler only counts.
            itemListener.onItemClick(null, view, 0, 0);
        }
        assertEquals(1, clicks);
        assertEquals(1, itemClicks);

        // The delay plus a 50 ms margin, so the next click falls clearly outside it.
        Thread.sleep(OnNoDoubleClickListener.MIN_CLICK_DELAY_TIME + 50);
        listener.onClick(view);
        itemListener.onItemClick(null, view, 0, 0);
        assertEquals(2, clicks);
        assertEquals(2, itemClicks);
    }
}
