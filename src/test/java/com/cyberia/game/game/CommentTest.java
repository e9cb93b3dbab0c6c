/*
 * Follows one game comment from writing to reply. A newly logged-in user opens a game's detail
 * page, has an empty comment refused and posts a real one. The user then replies to player2's
 * comment, and the test logs in as player2 to find that reply in the comment messages. The class
 * runs on a 2000dp tall screen so the long detail and comment pages lay out their rows.
 */
package com.cyberia.game.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.cyberia.game.App;
import com.cyberia.game.R;
import com.cyberia.game.ui.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CommentTest {

    @Test
    public void anEmptyCommentIsRefusedARealOneIsPostedAndRepliedTo() {
        MainActivity main = App.start();
        App.loginNewUser(main);
        Activity detail = Games.open(main, "剑侠情缘");

        App.tapText(detail, "评论");
        App.tapText(detail, "写评论");
        Activity write = App.next(detail);
        App.tapText(write, "发表");
        assertEquals(write.getString(R.string.yyplnrbnwk), ShadowToast.getTextOfLatestToast());
        // The refused comment leaves the write screen open.
        assertFalse(write.isFinishing());

        ((EditText) write.findViewById(R.id.identity_card_edit)).setText("开服第一天就冲到了三十级，爽快");
        App.tapText(write, "发表");
        // Publishing asks for confirmation first; the success toast and the finish come only after
        // 确定 is tapped.
        App.tapText(write, "确定");
        assertEquals(write.getString(R.string.yyplfbcg), ShadowToast.getTextOfLatestToast());
        assertTrue(write.isFinishing());
        // The write screen's result is handed back by hand with no data intent and then settled,
        // so the detail page reloads and shows the new comment.
        shadowOf(detail).receiveResult(write.getIntent(), shadowOf(write).getResultCode(), null);
        App.settle();
        assertTrue(App.texts(detail).contains("开服第一天就冲到了三十级，爽快"));

        App.tapText(detail, "更多");
        Activity comments = App.next(detail);
        App.tapText(comments, "画面很好，福利也多。");   // player2's comment
        Activity comment = App.next(comments);
        App.tapText(comment, "写评论");
        // The reply box is a dialog, so its field and send button are reached through the dialog's
        // own window.
        Dialog reply = ShadowDialog.getLatestDialog();
        ((EditText) reply.findViewById(R.id.dialog_comment_et)).setText("同感，新服人气很旺");
        App.tapText(reply.getWindow().getDecorView(), "发送");
        assertEquals(comment.getString(R.string.yyplcg), ShadowToast.getTextOfLatestToast());
        assertTrue(App.texts(comment).contains("同感，新服人气很旺"));

        App.logInAs(main, "player2", "654321");
        assertTrue(Games.messages(main, "评论消息").contains("同感，新服人气很旺"));
    }
}
