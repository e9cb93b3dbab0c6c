package com.cyberia.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.game.api.Api;
import com.cyberia.game.bean.LoginInfo;

import com.cyberia.game.ui.dialog.CertificationPop;
import com.cyberia.game.ui.dialog.PrivacyPolicyPop;
import com.cyberia.game.ui.main.activity.MainActivity;
import com.cyberia.game.ui.main.activity.WelcomeActivity;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.util.DeviceUtil;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Observable;
import rx.plugins.RxJavaHooks;
import rx.subscriptions.Subscriptions;

/**
 * Test driver: does the phone's part. Starts the stand-in server, launches the app as a fresh
 * install, agrees to the privacy policy and opens the screens that the app starts.
 */
public final class App {

    /** Fresh start: WelcomeActivity, the privacy policy agreed, MainActivity on its first tab. */
    public static MainActivity start() {
        StandIn.server();
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        PrivacyPolicyPop pop = Screens.find(welcome, PrivacyPolicyPop.class);
        if (pop != null) {
            pop.findViewById(R.id.tv_agree).performClick();
        }
        return (MainActivity) next(welcome);
    }

    /** Taps MainActivity's tab (its view id, e.g. R.id.tab_mine) and returns the tab's screen. */
    public static Activity tab(MainActivity main, int tabId) {
        main.findViewById(tabId).performClick();
        settle();
        return main.getCurrentTabActivity();
    }

    /** The activity that {@code from} started last, created and shown; null if it started none. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Observables subscribed and not yet ended (the app's requests, until their answers are handled). */
    private static final AtomicInteger IN_FLIGHT = new AtomicInteger();

    static {
        RxJavaHooks.setOnObservableStart((observable, onSubscribe) -> (Observable.OnSubscribe<Object>) subscriber -> {
            IN_FLIGHT.incrementAndGet();
            subscriber.add(Subscriptions.create(IN_FLIGHT::decrementAndGet));
            ((Observable.OnSubscribe<Object>) onSubscribe).call(subscriber);
        });
    }

    /**
     * Lets the app's pending work run: the main looper and the requests it makes, until every
     * answer has been handled and, for 100 ms on end, nothing was posted to the main looper, no
     * request was open and the stand-in had nothing to answer.
     */
    public static void settle() {
        long[] busy = {System.currentTimeMillis()};
        StandIn.await(() -> {
            if (!shadowOf(Looper.getMainLooper()).isIdle() || IN_FLIGHT.get() > 0 || !StandIn.server().quietFor(50)) {
                busy[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - busy[0] > 100;
        });
    }

    /** The password of the accounts {@link #loginNewUser} makes. */
    public static final String PASSWORD = "pass1234";
    private static final AtomicInteger USERS = new AtomicInteger();

    /**
     * A fresh account registered on the stand-in (the app's register call, as RegisterPresenter sends
     * it) and logged in through LoginActivity as the user does; returns the account name. Password
     * {@link #PASSWORD}.
     */
    public static String loginNewUser(MainActivity main) {
        String name = "newbie" + USERS.incrementAndGet();
        register(name, PASSWORD);
        logInAs(main, name, PASSWORD);
        if (!DataUtil.isLogin(main)) {
            throw new AssertionError("login failed: " + ShadowToast.getTextOfLatestToast());
        }
        return name;
    }

    /** Registers the account on the stand-in through the app's API, as RegisterPresenter does. */
    public static void register(String name, String password) {
        String form = "{\"regtype\":\"1\",\"username\":\"" + name + "\",\"password\":\"" + password + "\"}";
        String body = "{\"data\":\"" + DisplayUtil.getRandomString() + DeviceUtil.getBase64(form) + "\"}";
        BaseResponse<LoginInfo> answer = Api.getDefault()
                .register(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body)).toBlocking().first();
        if (!answer.isSuccess()) {
            throw new AssertionError("register failed for " + name);
        }
    }

    /** Identity cards for the real-name check: an adult's (born 1990) and a minor's (born 2015). */
    public static final String ADULT = "110101199001011234", MINOR = "110101201501011234";

    /** Answers the real-name check that the screen shows (CertificationPop): a name, the identity card, 确定. */
    public static void realName(Activity screen, String identityCard) {
        View pop = Screens.find(screen, CertificationPop.class);
        if (pop == null) {
            throw new AssertionError("no real-name check in " + texts(screen));
        }
        ((EditText) pop.findViewById(R.id.et_name)).setText("张三");
        ((EditText) pop.findViewById(R.id.et_card)).setText(identityCard);
        tapText(pop, "确定");
    }

    /** Opens LoginActivity from the screen and logs in there with the account's password. */
    public static void logInAs(Activity from, String name, String password) {
        LoginActivity.startAction(from);
        logIn(next(from), name, password);
    }

    /** On a new LoginActivity (password login): agrees to the terms, then {@link #enter}. */
    public static void logIn(Activity login, String name, String password) {
        tapPicture(login, R.id.img_agree);
        enter(login, name, password);
    }

    /** On LoginActivity: types the account and password, taps log in and waits for the answer. */
    public static void enter(Activity login, String name, String password) {
        ((EditText) login.findViewById(R.id.login_user_edit)).setText(name);
        ((EditText) login.findViewById(R.id.login_pwd_edit)).setText(password);
        ShadowToast.reset();
        tapText(login.findViewById(R.id.login_btn), "登录");   // the title reads 登录 too
        StandIn.await(() -> login.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
    }

    /** Taps a view of the screen and lets the main looper run. */
    public static void tap(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the shown text as a finger does: the nearest clickable view at or above it takes the
     * tap (nothing happens if it is disabled); a list row with none takes the list's item click.
     * Fails if the word's colour is within 2 : 1 of the colour behind it.
     */
    public static void tapText(View screen, String text) {
        TextView view = (TextView) Screens.shown(screen, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(screen));
        }
        int word = view.getCurrentTextColor();
        int back = behind(view);
        if (ColorUtils.calculateContrast(word | 0xFF000000, back | 0xFF000000) < 2) {
            throw new AssertionError(String.format("\"%s\" can hardly be read: #%06X on #%06X", text, word & 0xFFFFFF, back & 0xFFFFFF));
        }
        press(view, "\"" + text + "\"");
    }

    public static void tapText(Activity activity, String text) {
        tapText(activity.getWindow().getDecorView(), text);
    }

    /** The colour behind a view: the first solid background at or above it, else white. */
    private static int behind(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            int color = v.getBackground() == null ? 0 : colorOf(v.getBackground());
            if (Color.alpha(color) > 127) {
                return color;
            }
        }
        return Color.WHITE;
    }

    /**
     * The solid colour that a drawable shows, or 0: its current state's, its top layer's (a
     * ripple's mask aside), the one it wraps, or a shape's fill as its tint paints it (the theme's
     * default button is a white shape tinted grey).
     */
    private static int colorOf(Drawable drawable) {
        Drawable d = drawable.getCurrent();
        int color = 0;
        if (d instanceof LayerDrawable) {
            LayerDrawable layers = (LayerDrawable) d;
            for (int i = layers.getNumberOfLayers() - 1; i >= 0 && Color.alpha(color) <= 127; i--) {
                color = layers.getId(i) == android.R.id.mask ? 0 : colorOf(layers.getDrawable(i));
            }
        } else if (d instanceof DrawableWrapper) {
            color = ((DrawableWrapper) d).getDrawable() == null ? 0 : colorOf(((DrawableWrapper) d).getDrawable());
        } else if (d instanceof ColorDrawable) {
            color = ((ColorDrawable) d).getColor();
        } else if (d instanceof GradientDrawable && ((GradientDrawable) d).getColor() != null) {
            color = ((GradientDrawable) d).getColor().getColorForState(d.getState(), 0);
            ColorStateList tint = tintOf(d);
            color = tint == null ? color : tint.getColorForState(d.getState(), color);
        } else if (d instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) d).getBitmap();
            color = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        }
        return d.getAlpha() > 127 ? color : 0;
    }

    /** A shape's tint, which the platform keeps in its state with no getter. */
    private static ColorStateList tintOf(Drawable shape) {
        try {
            Field tint = shape.getConstantState().getClass().getDeclaredField("mTint");
            tint.setAccessible(true);
            return (ColorStateList) tint.get(shape.getConstantState());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Taps the picture (an ImageView) as a finger does, as {@link #tapText} taps a text; fails
     * unless the screen shows it: visible, laid out with a size, with a drawable.
     */
    public static void tapPicture(View screen, int id) {
        ImageView picture = screen.findViewById(id);
        String name = screen.getResources().getResourceEntryName(id);
        if (picture == null || !picture.isShown() || picture.getWidth() == 0 || picture.getHeight() == 0 || picture.getDrawable() == null) {
            throw new AssertionError("picture " + name + " not shown");
        }
        press(picture, name);
    }

    public static void tapPicture(Activity activity, int id) {
        tapPicture(activity.getWindow().getDecorView(), id);
    }

    /**
     * The nearest clickable view at or above the view takes the tap, or the list's item click;
     * fails if the view stays below or above the screen once it is scrolled to, as a finger scrolls.
     */
    private static void press(View view, String what) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        if (at[1] >= view.getResources().getDisplayMetrics().heightPixels || at[1] + view.getHeight() <= 0) {
            throw new AssertionError(what + " lies below or above the screen");
        }
        while (!view.isClickable()) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                settle();
                return;
            }
            if (!(view.getParent() instanceof View)) {
                throw new AssertionError("nothing takes a tap on " + what);
            }
            view = (View) view.getParent();
        }
        if (view.isEnabled()) {
            view.performClick();
        }
        settle();
    }

    /**
     * A web screen's page script (its skipAPPView) opens a screen by class name only for the
     * screen's own page: from an outside page it opens nothing, from the page it loaded it does.
     */
    public static void opensByNameOnlyForItsOwnPage(Activity screen, Consumer<String> skipAPPView, String className) {
        WebView view = screen.findViewById(R.id.webview);
        shadowOf(view).getWebViewClient().onPageStarted(view, "http://outside.example/", null);
        skipAPPView.accept(className);
        assertNull(shadowOf(screen).getNextStartedActivity());
        shadowOf(view).getWebViewClient().onPageStarted(view, shadowOf(view).getLastLoadedUrl(), null);
        skipAPPView.accept(className);
        assertEquals(className, shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** The texts a screen shows. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        Screens.texts(view, out);
        return out;
    }
}
