/*
 * Supplies one guide overlay element like GamePageComponent, differing only in inflating
 * layer_game_type and using an x offset of 230 instead of 100.
 */
package com.cyberia.game.ui.main.popup;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.binioter.guideview.Component;
import com.cyberia.game.R;

public class GametypeComponent implements Component {
    @Override
    public View getView(LayoutInflater inflater) {
        // Inflated with no parent, so root layout attributes are dropped; the root must be a
        // LinearLayout for the cast.
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.layer_game_type, null);
        return ll;
    }

    @Override
    public int getAnchor() {
        return 4;
    }

    @Override
    public int getFitPosition() {
        return 48;
    }

    @Override
    public int getXOffset() {
        return 230;
    }

    @Override
    public int getYOffset() {
        return 10;
    }

}
