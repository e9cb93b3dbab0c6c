/*
 * Builds a row of six bordered boxes and lays a transparent, cursorless number field over the
 * whole view; that field takes focus and typing. On each text change it copies its characters one
 * per box and leaves the later boxes blank. getEditContent reads the field itself, so it returns
 * fewer than six digits until all are typed.
 */
package com.cyberia.game.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Entry of a 6-digit SMS code: one box a digit. A hidden number field over the boxes takes the
 * typing; each box shows the digit at its place.
 */
public class VerCodeInputView extends FrameLayout {
    private static final int CODE_LENGTH = 6;
    private final EditText editText;
    private final TextView[] boxes = new TextView[CODE_LENGTH];

    public VerCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Sizes are dp scaled to px: at density 3 a box is 120 px square with 9 px margins on each
        // side.
        int boxSize = Math.round(40 * density);
        int gap = Math.round(3 * density);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setTextColor(0xFF333333);
            GradientDrawable border = new GradientDrawable();
            // The stroke is at least 1 px, so the border stays visible at densities below 1.
            border.setStroke(Math.max(1, Math.round(density)), 0xFFCCCCCC);
            border.setCornerRadius(4 * density);
            box.setBackground(border);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(boxSize, boxSize);
            params.setMargins(gap, 0, gap, 0);
            row.addView(box, params);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        // The field is added after the row, so it is drawn on top and receives the touches that
        // bring up the number keyboard.
        editText = new EditText(context) {
            @Override
            protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
                super.onTextChanged(text, start, lengthBefore, lengthAfter);
                for (int i = 0; i < CODE_LENGTH; i++) {
                    // Every box is rewritten on each change, so deleting a digit blanks its box;
                    // for example, text "12" fills boxes 0 and 1 and clears boxes 2 to 5.
                    boxes[i].setText(i < text.length() ? String.valueOf(text.charAt(i)) : "");
                }
            }
        };
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter stops input at six characters, so no typed digit goes without a box to
        // show it.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        // Dropping the background, padding and minimum height removes the field's underline and
        // default spacing, so only the boxes show.
        editText.setBackground(null);
        editText.setPadding(0, 0, 0, 0);
        editText.setMinHeight(0);
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The digits typed so far. */
    public String getEditContent() {
        return editText.getText().toString();
    }
}
