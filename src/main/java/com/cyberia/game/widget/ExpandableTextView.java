package com.cyberia.game.widget;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text that shows at most three lines, cut with "…全文"; a tap on "全文" shows it all with
 * " 收起" after it, and a tap on that folds it again. A tap on the hint clears the click-hint
 * flag, so the view's click listener can tell it from a tap on the text (getIsClickHint() is
 * then false; the listener sets it back).
 */
public class ExpandableTextView extends AppCompatTextView {
    private static final int MAX_COLLAPSED_LINES = 3;
    private static final String ELLIPSIS = "…";
    private static final String EXPAND_HINT = "全文";
    private static final String COLLAPSE_HINT = " 收起";
    private static final int HINT_COLOR = 0xFF3F8CFF;

    /** The text as set from outside; no initializer, since the super constructor sets it. */
    private CharSequence originalText;
    private boolean expanded;
    private boolean settingOwnText;
    /** Width the shown text was cut for; -1 when it must be cut again. */
    private int cutForWidth;
    /** Where the hint starts in the shown text; -1 when no hint is shown. */
    private int hintStart;
    private boolean isClickHint = true;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!settingOwnText) {
            originalText = text == null ? "" : text;
            expanded = false;
            cutForWidth = -1;
            hintStart = -1;
        }
        super.setText(text, type);
    }

    public boolean getIsClickHint() {
        return isClickHint;
    }

    public void setClickHint(boolean isClickHint) {
        this.isClickHint = isClickHint;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED && width > 0 && width != cutForWidth) {
            cutForWidth = width;
            showCut(width);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && hintStart >= 0
                && getOffsetForPosition(event.getX(), event.getY()) >= hintStart) {
            expanded = !expanded;
            isClickHint = false;
            cutForWidth = -1;
            requestLayout();
        }
        return super.onTouchEvent(event);
    }

    private void showCut(int width) {
        CharSequence shown = originalText;
        hintStart = -1;
        StaticLayout full = layoutOf(originalText, width);
        if (full.getLineCount() > MAX_COLLAPSED_LINES) {
            SpannableStringBuilder cut;
            if (expanded) {
                cut = new SpannableStringBuilder(originalText);
                hintStart = cut.length();
                cut.append(COLLAPSE_HINT);
            } else {
                int end = full.getLineEnd(MAX_COLLAPSED_LINES - 1);
                do {
                    cut = new SpannableStringBuilder(originalText, 0, end);
                    cut.append(ELLIPSIS);
                    hintStart = cut.length();
                    cut.append(EXPAND_HINT);
                    end--;
                } while (end > 0 && layoutOf(cut, width).getLineCount() > MAX_COLLAPSED_LINES);
            }
            cut.setSpan(new ForegroundColorSpan(HINT_COLOR), hintStart, cut.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            shown = cut;
        }
        settingOwnText = true;
        // Kept spannable, so a later setMovementMethod does not set it again as new text.
        super.setText(shown, BufferType.SPANNABLE);
        settingOwnText = false;
    }

    private StaticLayout layoutOf(CharSequence text, int width) {
        return new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }
}
