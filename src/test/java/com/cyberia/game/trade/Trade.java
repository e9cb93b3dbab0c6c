package com.cyberia.game.trade;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;

import com.bigkoo.pickerview.lib.WheelView;
import com.cyberia.game.App;
import com.cyberia.game.R;
import com.cyberia.game.Screens;
import com.cyberia.game.ui.main.activity.MainActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** What the trade tests do on the screens: open the market, sort, filter, tap, pick, read. */
final class Trade {

    /** The trade tab, its list loaded. */
    static Activity market(MainActivity main) {
        return App.tab(main, R.id.tab_trade);
    }

    /** demo's sale form, its notice agreed to. */
    static Activity sellForm(MainActivity main) {
        App.logInAs(main, "demo", "123456");
        Activity market = market(main);
        App.tapText(market, "我要卖号");
        Activity sell = App.next(market);
        agree(sell, "我知道了");
        return sell;
    }

    /** Taps the order the market shows and picks another in its sort popup. */
    static void sort(Activity market, String shown, String order) {
        App.tapText(market, shown);
        App.tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), order);
    }

    /** The texts of every row of the page's list, shown or scrolled away. */
    static List<String> rows(View page) {
        AdapterView<?> list = Screens.find(page, AdapterView.class);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            texts.addAll(App.texts(list.getAdapter().getView(i, null, list)));
        }
        return texts;
    }

    static void type(View screen, int id, String text) {
        View field = screen.findViewById(id);
        (field instanceof EditText ? (EditText) field : Screens.find(field, EditText.class)).setText(text);
    }

    /** The open bottom sheet (DialogPlus) that holds the view: the last one shown. */
    static View sheet(Activity activity, int id) {
        View view = last(activity.getWindow().getDecorView(), id);
        assertTrue("no sheet with " + activity.getResources().getResourceEntryName(id), view != null);
        while (view.getParent() instanceof View && ((View) view.getParent()).getId() != android.R.id.content) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Ticks the notice's box and confirms it with its button (我知道了 to sell, 确认购买 to buy). */
    static void agree(Activity activity, String confirm) {
        View notice = sheet(activity, R.id.checkbox_img);
        App.tapPicture(notice, R.id.checkbox_img);
        App.tapText(notice, confirm);
    }

    /** Turns the open picker's wheel to the entry and confirms it. */
    static void pick(Activity activity, int index) {
        View picker = sheet(activity, R.id.picker_view);
        ((WheelView) picker.findViewById(R.id.picker_view)).setCurrentItem(index);
        App.tapText(picker, "确定");
    }

    /** Picks pictures from the gallery for a screen that asked for them (PictureSelector). */
    static void pickPictures(Activity activity, int count) throws IOException {
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File file = new File(activity.getCacheDir(), "shot" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            LocalMedia media = new LocalMedia();
            media.setCompressPath(file.getPath());
            picked.add(media);
        }
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        App.settle();
    }

    private static View last(View view, int id) {
        View found = view.getId() == id ? view : null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View inner = last(((ViewGroup) view).getChildAt(i), id);
                found = inner != null ? inner : found;
            }
        }
        return found;
    }
}
