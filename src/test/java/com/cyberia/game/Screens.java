/*
 * Test helpers that search a view tree depth-first, children in index order, each returning the
 * first match. find matches by class and ignores visibility. shown and texts skip any view that is
 * not VISIBLE, together with all of its children, even ones that are themselves VISIBLE. row
 * builds on shown, and page looks through the activity's fragment manager rather than its views.
 */
package com.cyberia.game;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Test helper: finds views on a screen and lists the texts it shows. */
public final class Screens {

    /**
     * Starting at the decor view covers the whole window tree, so a popup added to that tree is
     * found too.
     */
    public static <V extends View> V find(Activity activity, Class<V> type) {
        return find(activity.getWindow().getDecorView(), type);
    }

    public static <V extends View> V find(View view, Class<V> type) {
        // The root is tested first, so a view that already has the wanted type is returned as it
        // is. A match nested inside another match is never reached.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The visible text view (not a text field) that shows the text; null if none. */
    public static View shown(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Text fields are skipped so that typed input never counts as a label. contentEquals
        // compares the characters of any CharSequence, including styled text.
        if (view instanceof TextView && !(view instanceof EditText) && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view of the screen's page (fragment) of this kind. */
    public static View page(Activity activity, Class<? extends Fragment> type) {
        // The cast throws ClassCastException if the activity is not a FragmentActivity. Only
        // fragments the support manager holds are searched, and the first one of the type is
        // taken; its getView() may still be null.
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The row of a list (an AdapterView's or a RecyclerView's) that shows the text. */
    public static View row(View screen, String text) {
        View view = shown(screen, text);
        // Climbs from the matching label to the child that sits directly in a list, which is the
        // row. The text must be shown inside a list: if shown returns null, getParent throws
        // NullPointerException.
        while (!(view.getParent() instanceof AdapterView || view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    public static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // EditText is a TextView, so, unlike in shown, typed input is collected here; empty texts
        // are left out. Texts come in tree order, parents before children.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }
}
