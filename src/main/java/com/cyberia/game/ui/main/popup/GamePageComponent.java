/*
 * Supplies one guide overlay element: the layer_game_page view plus fixed anchor, fit and offset
 * values the guide library uses to place it relative to the highlighted target.
 */
package com.cyberia.game.ui.main.popup;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.binioter.guideview.Component;
import com.cyberia.game.R;

public class GamePageComponent implements Component {
    @Override
    public View getView(LayoutInflater inflater) {
        // Inflated with no parent, so root layout attributes are dropped; the root must be a
        // LinearLayout for the cast.
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.layer_game_page, null);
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
        return 100;
    }

    @Override
    public int getYOffset() {
        return 10;
    }

}
