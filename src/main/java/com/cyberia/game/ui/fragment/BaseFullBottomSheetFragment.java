/*
 * Makes a Material bottom sheet open fully expanded at a fixed height, applied in onStart once the
 * dialog's sheet container exists.
 */
package com.cyberia.game.ui.fragment;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A bottom sheet that opens fully expanded, reaching from the screen's bottom up to topOffset px
 * below its top.
 */
public class BaseFullBottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * Pixels left uncovered at the screen top; only onStart reads it, so it must be set before the
     * sheet starts.
     */
    private int topOffset = 0;

    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        FrameLayout bottomSheet = dialog == null ? null
                : (FrameLayout) dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // Returns unchanged when there is no dialog or the Material sheet container is not found.
        if (bottomSheet == null) {
            return;
        }
        ViewGroup.LayoutParams params = bottomSheet.getLayoutParams();
        // Example: a 2340 px tall display with topOffset 200 gives a 2140 px sheet.
        params.height = getResources().getDisplayMetrics().heightPixels - topOffset;
        bottomSheet.setLayoutParams(params);
        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
        // Matching the peek height to the sheet height makes the collapsed state as tall as the
        // expanded one.
        behavior.setPeekHeight(params.height);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
