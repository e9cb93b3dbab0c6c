/*
 * Stand-in for GuideView's Component (com.binioter.guideview): a view laid beside the highlighted
 * target of a guide. getAnchor: 1 left of the target, 2 right, 3 above, 4 below, 5 over it;
 * getFitPosition: 16 centred on it, 32 lined up with its start, 48 with its end; offsets in dp.
 */
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {

    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
