/*
 * Stand-in for PickerView's WheelView (com.bigkoo.pickerview.lib), which no registry serves. It is
 * the platform's NumberPicker showing the adapter's items; the current item is the one in the
 * middle, and a cyclic wheel runs round from the last item to the first.
 */
package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;

public class WheelView extends NumberPicker {

    private boolean cyclic = true;
    private int currentItem;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        int count = adapter.getItemsCount();
        String[] names = new String[Math.max(count, 1)];
        for (int i = 0; i < count; i++) {
            names[i] = String.valueOf(adapter.getItem(i));
        }
        if (count == 0) {
            names[0] = "";
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(names.length - 1);
        setDisplayedValues(names);
        setWrapSelectorWheel(cyclic);
        setValue(Math.min(currentItem, names.length - 1));
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        setWrapSelectorWheel(cyclic);
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        setValue(currentItem);
    }

    public int getCurrentItem() {
        return getValue();
    }
}
