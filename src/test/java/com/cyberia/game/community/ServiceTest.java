/*
 * Checks the customer service tab. It must list the contact details and FAQ categories, hide
 * contact rows that have no value, and open a question's answer screen.
 */
package com.cyberia.game.community;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cyberia.game.App;
import com.cyberia.game.R;
import com.cyberia.game.ui.main.activity.IssueslistActivity;
import com.cyberia.game.ui.main.activity.ServiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ServiceTest {

    /** Job 49: the service tab shows the contacts and the FAQ; a question opens its answer. */
    @Test
    public void serviceTabShowsContactsAndOpensTheFaq() {
        Activity service = App.tab(App.start(), R.id.tab_service);
        assertTrue(service instanceof ServiceActivity);
        List<String> texts = App.texts(service);
        assertTrue(texts.toString(), texts.contains("在线时间：09:00-22:00") && texts.contains("800000000") && texts.contains("账号问题"));
        // No Facebook or Line contact is given, so their rows must be hidden rather than shown
        // empty.
        assertFalse(texts.toString(), texts.contains("Facebook") || texts.contains("Line"));   // none given: their rows are hidden

        // The category is tapped first so that its questions are listed; tapping a question then
        // opens IssueslistActivity with its answer.
        App.tapText(service, "账号问题");
        App.tapText(service, "忘记密码怎么办？");
        Activity issues = App.next(service);
        assertTrue(issues instanceof IssueslistActivity);
        List<String> answer = App.texts(issues);
        assertTrue(answer.toString(), answer.contains("忘记密码怎么办？") && answer.contains("在登录页点“忘记密码”，用绑定的手机号找回。"));
    }
}
