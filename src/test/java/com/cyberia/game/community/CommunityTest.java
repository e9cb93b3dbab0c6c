/*
 * Walks the community features end to end through the UI. It covers opening, liking and commenting
 * on a post, posting a topic with a picture, reading and deleting messages, my page, comment
 * messages, game feedback from two entry points, and a campaign page's script bridge. Most tests
 * start the app, log in a new user and move from screen to screen with the App helpers. They then
 * check what the screen shows and what StandIn's server kept for that user. The private steps at
 * the end open shared screens, answer the gallery, move the clock and read dialog labels.
 */
package com.cyberia.game.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.game.App;
import com.cyberia.game.R;
import com.cyberia.game.Screens;
import com.cyberia.game.StandIn;
import com.cyberia.game.ui.fragment.GameFeedbackFragment;
import com.cyberia.game.ui.main.activity.CommunityActivity;
import com.cyberia.game.ui.main.activity.EarnGoldActivity;
import com.cyberia.game.ui.main.activity.FeedbackActivity;
import com.cyberia.game.ui.main.activity.MainActivity;
import com.cyberia.game.ui.main.activity.SubmitTopicActivity;
import com.cyberia.game.ui.main.activity.TopicDetailsActivity;
import com.cyberia.game.ui.manager.activity.AdWebViewActivity;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.ui.manager.activity.MyMessageActivity;
import com.cyberia.game.ui.manager.activity.NewsDetailActivity;
import com.cyberia.game.ui.manager.activity.SelfPageActivity;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The community jobs from the app's start: posts, posting, messages, my page, feedback, campaign pages. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

    /** Job 37: a post of the community opens; a like counts and a comment shows under it. */
    @Test
    public void aPostIsLikedAndCommented() {
        Activity community = community(App.start());
        // The tap is scoped to the list, so the text is looked for only among the post rows.
        App.tapText(community.findViewById(R.id.rv_list), "三国霸业 0.1折 开局阵容推荐：赵云+诸葛亮。");   // the newest post
        Activity post = App.next(community);
        assertTrue(post instanceof TopicDetailsActivity);
        App.tapPicture(post, R.id.img_zan);
        // The count reads 1 after a single tap, so the test relies on this post having no earlier
        // likes.
        assertEquals("1", text(post, R.id.tv_zanNum));

        App.tapText(post, "写评论");
        // The comment sheet is a dialog with its own window, so its field and button are found
        // through the dialog, not the activity.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.tv_comment)).setText("这个阵容很强，学到了");
        App.tapText(sheet.getWindow().getDecorView(), "发表");
        assertTrue(App.texts(post).contains("这个阵容很强，学到了"));
    }

    /** Job 38: a post needs its topic; with topic, text and a picture it leads the list. */
    @Test
    public void aTopicIsPostedWithAPicture() throws Exception {
        Activity community = community(App.start());
        App.tapPicture(community, R.id.iv_right);
        Activity submit = App.next(community);
        assertTrue(submit instanceof SubmitTopicActivity);
        ((EditText) submit.findViewById(R.id.et_desc)).setText("今天在剑侠情缘里打到了一把好武器，分享截图给大家看看");
        App.tapText(submit.getWindow().getDecorView(), "发布");
        // Publishing before a topic is chosen is refused with this toast, and the screen stays
        // open.
        assertEquals("请先选择话题", ShadowToast.getTextOfLatestToast());

        App.tapText(submit, "选择话题");
        App.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "晒图");
        App.tapText(submit, "添加图片/视频");
        // The album entry starts the gallery for a result, and pickPicture answers that request.
        App.tapText(submit.getWindow().getDecorView(), "从相册选择图片");
        pickPicture(submit);
        // Without this wait, the second publish tap would fall within a second of the first and be
        // ignored.
        aSecondLater();   // the title bar's button takes one tap a second
        App.tapText(submit.getWindow().getDecorView(), "发布");
        assertTrue(submit.isFinishing());

        RecyclerView list = community.findViewById(R.id.rv_list);
        // Row 0 holds the newest post; its texts must include the new description and the chosen
        // topic shown as #晒图#.
        List<String> first = App.texts(list.getChildAt(0));
        assertTrue(first.toString(), first.contains("今天在剑侠情缘里打到了一把好武器，分享截图给大家看看") && first.contains("#晒图#"));
        // The post's photo list holds exactly the one picture that was picked.
        assertEquals(1, ((RecyclerView) list.getChildAt(0).findViewById(R.id.rv_photo)).getAdapter().getItemCount());
    }

    /** Job 39: a message read opens its content and counts as read; another is deleted. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void aMessageIsReadAndAnotherDeleted() {
        MainActivity main = App.start();
        String name = App.loginNewUser(main);
        Activity mine = App.tab(main, R.id.tab_mine);
        App.tapPicture(mine, R.id.my_msg_parent);
        Activity messages = App.next(mine);
        assertTrue(messages instanceof MyMessageActivity);
        assertTrue(App.texts(messages).toString(), App.texts(messages).containsAll(List.of("话题消息", "欢迎加入", "活动通知")));

        App.tapText(messages, "欢迎加入");
        Activity news = App.next(messages);
        assertTrue(news instanceof NewsDetailActivity);
        // Opening the message is enough for the server to record it under the user's readMessages.
        assertTrue(StandIn.server().user(name).set("readMessages").contains("system_1"));

        View row = Screens.row(messages.getWindow().getDecorView(), "活动通知");
        App.tapText(row, "删除");
        // Deleting asks for confirmation; ensure reads the confirm button's label so the button
        // can be tapped by its text.
        App.tapText(messages.getWindow().getDecorView(), ensure(messages));
        assertFalse(App.texts(messages).contains("活动通知"));
        assertTrue(StandIn.server().user(name).set("deletedMessages").contains("system_2"));
    }

    /** Job 40: my page lists the review I wrote. */
    @Test
    public void myPageListsMyReview() {
        MainActivity main = App.start();
        String name = App.loginNewUser(main);
        // Posts the review straight through DataRequestUtil for game t6, with no pictures and an
        // empty callback. settle then lets the request finish before my page loads.
        DataRequestUtil.getInstance(main).addComment("武侠江湖的画面真不错，福利也多", "t6", new ArrayList<>(), () -> { });
        App.settle();
        Activity mine = App.tab(main, R.id.tab_mine);
        App.tapText(mine, "我的主页");
        Activity self = App.next(mine);
        assertTrue(self instanceof SelfPageActivity);
        List<String> page = App.texts(self);
        assertTrue(page.toString(), page.containsAll(List.of(name, "武侠江湖", "武侠江湖的画面真不错，福利也多")));
    }

    /** My page of a user who has replied to a comment lists the reply under 回复 (it crashed on such a row). */
    @Test
    public void myPageListsMyReplyToAComment() {
        MainActivity main = App.start();
        App.loginNewUser(main);
        // Replies to comment 1 through DataRequestUtil rather than the UI; my page must then show
        // the reply under its 回复 tab.
        DataRequestUtil.getInstance(main).commentForComment("1", "", "同感，福利确实多", id -> { });
        App.settle();
        Activity mine = App.tab(main, R.id.tab_mine);
        App.tapText(mine, "我的主页");
        Activity self = App.next(mine);
        App.tapText(self, "回复");
        List<String> page = App.texts(self);
        // The shown line only has to end with the reply, because the row may put other text before
        // it.
        assertTrue(page.toString(), page.stream().anyMatch(text -> text.endsWith("同感，福利确实多")));
    }

    /** The comment messages say there are none only while there are none: each reply reaches the comment's author there as a row. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void commentMessagesSayThereAreNoneOnlyWhenEmpty() {
        MainActivity main = App.start();
        App.loginNewUser(main);
        // A new user has no comment messages yet, so the empty placeholder shows.
        assertTrue(App.texts(commentMessages(main)).contains("暂无评论消息"));

        DataRequestUtil.getInstance(main).commentForComment("1", "", "楼主说得对", id -> { });
        DataRequestUtil.getInstance(main).commentForComment("2", "", "福利确实多", id -> { });
        App.settle();
        // Both replies must reach player2, as the author of comments 1 and 2. Once those rows are
        // present, the placeholder must be gone.
        App.logInAs(main, "player2", "654321");
        List<String> messages = App.texts(commentMessages(main));
        assertTrue(messages.toString(), messages.containsAll(List.of("楼主说得对", "福利确实多")));
        assertFalse(messages.contains("暂无评论消息"));
    }

    /** Job 17 from a game's page: a report needs a QQ; once confirmed it is kept and the screen closes. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void aGameProblemIsReported() {
        MainActivity main = App.start();
        String name = App.loginNewUser(main);
        Activity home = main.getCurrentTabActivity();
        // Lets the home tab finish loading its game list before the game name is tapped.
        App.settle();
        App.tapText(home.getWindow().getDecorView(), "剑侠情缘");
        Activity game = App.next(home);
        App.tapText(game, "反馈");
        Activity feedback = App.next(game);
        assertTrue(feedback instanceof FeedbackActivity);
        App.tapText(feedback, "无法安装或启动");
        ((EditText) feedback.findViewById(R.id.comment_edit)).setText("下载完成后安装失败");
        App.tapText(feedback, "提交");
        assertEquals(feedback.getString(R.string.yylxqqbnwk), ShadowToast.getTextOfLatestToast());

        ((EditText) feedback.findViewById(R.id.ed_qq)).setText("123456789");
        App.tapText(feedback, "提交");
        // The second submit shows a confirmation. Only once it is accepted is the report kept and
        // the screen finished.
        App.tapText(feedback.getWindow().getDecorView(), ensure(feedback));
        assertTrue(feedback.isFinishing());
        JsonObject kept = StandIn.server().user(name).list("feedback").get(0);
        assertEquals("下载完成后安装失败", kept.get("content").getAsString());
        // The kept selected_type is the JSON array of the picked labels, compared as its
        // serialized text.
        assertEquals("[\"无法安装或启动\"]", kept.get("selected_type").toString());
    }

    /** Job 17 from the mine page's 投诉反馈 (我要反馈): a problem type is picked by the word it shows, and that type is kept. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void aProblemIsReportedFromTheMinePage() {
        MainActivity main = App.start();
        String name = App.loginNewUser(main);
        Activity mine = App.tab(main, R.id.tab_mine);
        App.tapText(mine, "投诉反馈");
        Activity complaint = App.next(mine);
        // The complaint screen holds its form in a GameFeedbackFragment, so taps and fields are
        // looked up in that fragment's view.
        View form = Screens.page(complaint, GameFeedbackFragment.class);
        App.tapText(form, "含有不良插件");
        App.tapText(form, "反馈游戏");
        Activity select = App.next(complaint);
        App.tapText(select, "剑侠情缘");
        // Hands the game picker's result back to the complaint screen by hand, because Robolectric
        // does not deliver it when the picker finishes.
        shadowOf(complaint).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        ((EditText) form.findViewById(R.id.comment_edit)).setText("游戏里总弹出广告");
        ((EditText) form.findViewById(R.id.ed_qq)).setText("123456789");
        App.tapText(form, "提交");
        App.tapText(complaint.getWindow().getDecorView(), ensure(complaint));
        // The type kept must be the one tapped by its shown word.
        assertEquals("[\"含有不良插件\"]", StandIn.server().user(name).list("feedback").get(0).get("selected_type").toString());
    }

    /** Job 54: a campaign page gets the login; what its script asks opens in the app, a guest goes to login. */
    @Test
    public void aCampaignPageOpensWhatItsScriptAsks() {
        MainActivity main = App.start();
        Activity page = campaign(main);
        // When a guest triggers it, the script's task request opens the login screen instead of
        // the task page.
        script(page).skipNativeView("task", "");
        assertTrue(App.next(page) instanceof LoginActivity);

        App.loginNewUser(main);
        page = campaign(main);
        // Once a user is logged in, the page is loaded with that user's token in its URL.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl().contains("token=" + DataUtil.getToken(main)));
        script(page).skipNativeView("task", "");
        assertTrue(App.next(page) instanceof EarnGoldActivity);
        script(page).game("1");
        assertTrue(App.next(page) instanceof GameDetailActivity);

        // Passes the page, its skipAPPView hook and EarnGoldActivity's full class name to
        // App.opensByNameOnlyForItsOwnPage.
        App.opensByNameOnlyForItsOwnPage(page, script(page)::skipAPPView, EarnGoldActivity.class.getName());
    }

    // ---------------------------------------------------------------- steps

    private static Activity community(MainActivity main) {
        // Logs in first, then opens the community screen from the main activity and returns the
        // screen it started.
        App.loginNewUser(main);
        CommunityActivity.startAction(main);
        return App.next(main);
    }

    /** The mine tab's messages, then their comment messages. */
    private static Activity commentMessages(MainActivity main) {
        Activity mine = App.tab(main, R.id.tab_mine);
        App.tapPicture(mine, R.id.my_msg_parent);
        Activity messages = App.next(mine);
        App.tapText(messages, "评论消息");
        return App.next(messages);
    }

    private static Activity campaign(MainActivity main) {
        AdWebViewActivity.startAction(main, "http://127.0.0.1:8080/files/pages/activity.html");
        return App.next(main);
    }

    private static AdWebViewActivity.JsToJava script(Activity page) {
        // The page's script reaches the app through the object registered on the WebView under the
        // name maiyou. The shadow returns that object, so tests can call its methods as the script
        // would.
        return (AdWebViewActivity.JsToJava) shadowOf((WebView) page.findViewById(R.id.webview)).getJavascriptInterface("maiyou");
    }

    /** The gallery's answer: one picture picked. */
    private static void pickPicture(Activity submit) throws Exception {
        // Takes the intent that the submit screen started for a result, so the answer below goes
        // back to that same request.
        Intent gallery = shadowOf(submit).getNextStartedActivityForResult().intent;
        File picture = new File(submit.getCacheDir(), "weapon.png");
        // A small file in the cache folder gives every path of the media entry something that
        // exists on disk.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setRealPath(picture.getPath());
        // The original, real and compressed paths all point to the one file, and compressed is
        // set, so whichever path the screen uses finds the file.
        media.setCompressPath(picture.getPath());
        media.setCompressed(true);
        media.setMimeType("image/png");
        // Answers with RESULT_OK and the media list packed the way PictureSelector returns it,
        // then settles so the screen shows the picture.
        shadowOf(submit).receiveResult(gallery, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        App.settle();
    }

    private static void aSecondLater() throws InterruptedException {
        // Moves both Robolectric's system clock and the real clock forward by 1100 ms, just over
        // the one-second gap the publish button needs between taps.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis() + 1100);
        Thread.sleep(1100);
    }

    /**
     * Returns the label of the view with id ensure_text in the activity's window, which is the
     * confirm button of the open confirmation, so it can be tapped by its text.
     */
    private static String ensure(Activity activity) {
        return ((TextView) activity.getWindow().getDecorView().findViewById(R.id.ensure_text)).getText().toString();
    }

    /**
     * Reads the shown text of a TextView on the activity, such as the like count.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

}
