/*
 * Tests a game's questions and answers on a 2000dp-tall screen so that whole lists are laid out.
 * In the first test a new user asks a question through the ask dialog and answers player2's
 * question. It then logs in as player2 and expects the answer among that user's 问答消息, read through
 * Games.messages. The second test adds two answers to a question that already has one, then
 * reopens the questions to see which answers the list shows.
 */
package com.cyberia.game.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class QuestionTest {

    @Test
    public void aQuestionAskedShowsInTheGamesQuestionsAndIsAnswered() {
        MainActivity main = App.start();
        App.loginNewUser(main);
        Activity detail = Games.open(main, "剑侠情缘");

        App.tapText(detail, "请教");
        Activity questions = App.next(detail);
        App.tapText(questions, "请教");
        // The ask dialog is taken as the latest dialog shown, so no other dialog may open between
        // the tap and this line.
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.dialog_comment_et)).setText("二转需要什么材料呢？");
        // The dialog's buttons are under its window's decor view, not the activity's, so the tap
        // is made there.
        App.tapText(ask.getWindow().getDecorView(), "发送");
        // The success toast must equal the string resource, read through the activity so it
        // resolves in the app's resources.
        assertEquals(questions.getString(R.string.yywtfbcg), ShadowToast.getTextOfLatestToast());
        assertTrue(App.texts(questions).contains("二转需要什么材料呢？"));

        App.tapText(questions, "新手选什么门派？");   // player2's question
        Activity answers = App.next(questions);
        ((EditText) answers.findViewById(R.id.answer_edit)).setText("去主城找铁匠");
        App.tapText(answers, "回答");
        // Settles so the posted answer is loaded into the list before the texts are read.
        App.settle();
        assertTrue(App.texts(answers).toString(), App.texts(answers).contains("去主城找铁匠"));

        // Switches the same main activity to player2, who asked the question, so the answer should
        // reach that user as a message.
        App.logInAs(main, "player2", "654321");
        assertTrue(Games.messages(main, "问答消息").contains("去主城找铁匠"));
    }

    /** A question with three answers shows its first two in the game's questions. */
    @Test
    public void aQuestionWithThreeAnswersShowsItsFirstTwo() {
        MainActivity main = App.start();
        App.loginNewUser(main);
        Activity detail = Games.open(main, "剑侠情缘");
        App.tapText(detail, "请教");
        Activity questions = App.next(detail);
        App.tapText(questions, "新手选什么门派？");   // answered once already
        Activity answers = App.next(questions);
        // Each pass fills the answer field, taps 回答 and settles, so the two answers are posted in
        // order.
        for (String answer : List.of("去主城找铁匠", "选少林，血厚。")) {
            ((EditText) answers.findViewById(R.id.answer_edit)).setText(answer);
            App.tapText(answers, "回答");
            App.settle();
        }

        // Reopens the questions from the detail screen, so the list is built afresh after the two
        // answers.
        App.tapText(detail, "请教");
        List<String> texts = App.texts(App.next(detail));
        // The earlier answer 选天山 and the first posted answer must show; nothing is asserted about
        // the second posted answer.
        assertTrue(texts.toString(), texts.containsAll(List.of("选天山，输出高。", "去主城找铁匠")));
    }
}
