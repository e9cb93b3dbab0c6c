/*
 * Applies for a rebate as the seed account demo, whose recharge in 剑侠情缘 fills in the form. The
 * test submits with a note, then reads the application screen for the recharge details, the note
 * and today's date. Opening 申请返利 again and its 申请记录 must list the application as under review.
 */
package com.cyberia.game.game;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.cyberia.game.App;
import com.cyberia.game.R;
import com.cyberia.game.ui.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RebateTest {

    @Test
    public void aRebateApplicationForARechargeWaitsForReview() {
        MainActivity main = App.start();
        // rebates are for recharges: the seed account "demo" has recharged in two games
        App.logInAs(main, "demo", "123456");
        Activity detail = Games.open(main, "剑侠情缘");

        App.tapText(detail, "申请返利");
        Activity rebates = App.next(detail);
        App.tapText(rebates, "申请");
        Activity form = App.next(rebates);
        // The form is filled in from the recharge: game, amount 328, server, role name and role
        // id.
        assertTrue(App.texts(form).containsAll(Arrays.asList("剑侠情缘", "328", "双线1服", "逍遥子", "r1001")));
        ((EditText) form.findViewById(R.id.game_note_edit)).setText("请发到逍遥子");
        App.tapText(form, "提交");
        // Submitting takes two taps: 提交, then 确定提交 to confirm.
        App.tapText(form, "确定提交");
        Activity done = App.next(form);
        App.tapText(done, "查看申请");
        Activity application = App.next(done);
        List<String> shown = App.texts(application);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("剑侠情缘", "328", "双线1服", "逍遥子", "请发到逍遥子")));
        // LocalDate.toString gives year-month-day with hyphens, so the application time must begin
        // with today's date on the device clock.
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.startsWith(LocalDate.now().toString())));   // 申请时间

        App.tapText(detail, "申请返利");
        Activity again = App.next(detail);
        App.tapText(again, "申请记录");
        // The record shows the amount with the unit 元 attached, unlike the form's bare 328.
        assertTrue(App.texts(again).containsAll(Arrays.asList("剑侠情缘", "328元", "正在审核")));
    }
}
