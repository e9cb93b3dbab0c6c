package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's server, welfare area: sign-in, tasks, try-play, redeem codes, the
 * gold-coin mall, the welfare centre, flash sales, invitations, bills, alt-account recycling and the
 * money-saving card / VIP membership.
 *
 * <p>Request keys (the presenters this area's issue wrote): {@code user/task/getData} {member_id};
 * {@code user/task/getTaskDataByName} {member_id, name: "novice" | "day" | "achievement"};
 * {@code user/pay/getGoldCoinsList}, {@code user/pay/getOrderList}, {@code user/pay/getRechargeList}
 * {member_id, pagination}. The others are the app's own.
 *
 * <p>Per user: {@code set("signDates")} (yyyy-MM-dd), {@code list("bills")} (every change of the
 * user's gold coins and vouchers: money_type "coin" | "voucher", amount "+10" / "-500", date_time,
 * comment, time in seconds; the bill and the gold ledger read it), {@code set("taskLog")}
 * ("yyyy-MM-dd:name" from user/task), {@code set("taken")} (task rewards taken: the name, or
 * "yyyy-MM-dd:name" for daily tasks), {@code set("redeemed")} (codes), {@code set("mall")}
 * (mall items exchanged), {@code set("flashSale")} (flash-sale items claimed), {@code
 * set("tryPlay")} / {@code set("tryPlayRewards")} (try-play tasks taken / rewarded), {@code
 * list("recycled")} (recycled alts, taken out of {@code list("xh_list")}), {@code list("vouchers")}
 * (vouchers the user got, in the game area's shape), {@code list("platform_recharges")}
 * (platform-coin top-ups: pay_type, amount, days from today; seeded only, as nothing is paid here;
 * my bill's platform coins). Read from the game area: {@code list("recharges")} (game recharges:
 * the recharge tasks) and {@code list("gifts")} (claimed packs). Nothing here takes payment: cards
 * and membership stay unbought.
 */
public class WelfareArea extends Area {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Alt recycling: coins per yuan recharged, and days in which a recycled alt can be redeemed. */
    private static final int RECYCLE_COINS_PER_YUAN = 5;
    private static final int REDEEM_DAYS = 3;

    /** Flash-sale and try-play places taken by all users, by item id. */
    private final Map<String, Integer> taken = new HashMap<>();

    WelfareArea(StandInServer server) {
        super(server);
        on("getSignData", this::getSignData);
        on("user/task/sign", this::sign);
        on("user/task/getData", this::getEarnGold);
        on("user/task/getTaskDataByName", this::getTaskDataByName);
        on("user/task/takeBalance", this::takeBalance);
        on("user/task/exchange", this::exchange);
        on("user/task", this::recordTask);
        on("user/tryPlay/getList", this::getTryPlay);
        on("user/tryPlay/receiveTask", this::receiveTryPlayTask);
        on("user/tryPlay/receiveReward", this::receiveTryPlayReward);
        on("user/flashSale/getList", this::getFlashSale);
        on("user/flashSale/receive", this::receiveFlashSale);
        on("GoldCoinMall/getIndexData", this::getMall);
        on("GoldCoinMall/receive", this::exchangeMall);
        on("welfare/getIndexData", this::getWelfareCentre);
        on("invite/getIndexData", this::getInvite);
        on("invite/getList", this::getInvite);
        on("bill_get_list", this::getBill);
        on("user/pay/getGoldCoinsList", this::getGoldCoinsList);
        on("user/pay/getOrderList", this::getOrderList);
        on("user/pay/getRechargeList", this::getRechargeList);
        on("vip/getIndexData", this::getVip);
        on("vip/getMoneySavingCardHistory", request -> page(new JsonArray(), request, "dataList"));
        on("recyclableAltGames", this::getRecyclableAltGames);
        on("recyclableAlts", this::getRecyclableAlts);
        on("recycledAlts", this::getRecycledAlts);
        on("recycleAlt", this::recycleAlt);
        on("home/redeem", this::redeemPage);
        // the pay pages on pay_server: PayWebActivity's recharge (1), NewFuliWebViewActivitys' VIP centre (4)
        on("home/recharge", request -> payPage("recharge"));
        on("home/vip/index/version/2101", request -> payPage("vip"));
        // the task centre (PayWebActivity, type 2) and the membership 说明 (NewFuliWebViewActivitys, type 44)
        on("home/task", request -> new Page("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>任务中心</title></head><body>"
                + "<h3>任务中心</h3><p>做任务、邀请好友赚金币，金币可在金币商城兑换代金券。</p>"
                + "<button onclick=\"maiyou.skipNativeView('task', '')\">做任务赚金币</button>"
                + "<button onclick=\"maiyou.skipNativeView('share', '')\">邀请好友</button>"
                + "<button onclick=\"maiyou.closeView()\">返回</button></body></html>"));
        on("home/vip/summary.html", request -> new Page("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>会员说明</title></head><body>"
                + "<h3>会员说明</h3><p>会员在金币商城和限时抢购中按会员价兑换。</p>"
                + "<button onclick=\"maiyou.closeView()\">返回</button></body></html>"));
    }

    /**
     * A pay page of the app's web screens: the plain page files/pages/pay.html for that kind, which
     * pays through window.maiyou.alipayapp and so can't pay.
     */
    private static Page payPage(String kind) {
        return new Page("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><script>location.replace('/files/pages/pay.html?kind="
                + kind + "&' + location.search.substring(1));</script></head><body></body></html>");
    }

    // ---- coins and bills

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Adds a record to the user's bill ("coin" or "voucher").
     */
    private static void bill(User user, String moneyType, String amount, String comment) {
        JsonObject record = new JsonObject();
        record.addProperty("money_type", moneyType);
        record.addProperty("amount", amount);
        record.addProperty("date_time", LocalDateTime.now().format(DATE_TIME));
        record.addProperty("comment", comment);
        record.addProperty("time", String.valueOf(now()));
        user.list("bills").add(record);
    }

    /**
     * Changes the user's gold coins and writes it to the bill.
     */
    private static void coins(User user, int delta, String comment) {
        user.goldCoins += delta;
        bill(user, "coin", (delta > 0 ? "+" : "") + delta, comment);
    }

    /** The balance as the screens cut it ("120.00" shows "120"). */
    private static String balance(User user) {
        return user.goldCoins + (user.wholeBalance ? "" : ".00");
    }

    /** The user's bill, newest first, of one money type. */
    private static JsonArray bills(User user, String moneyType) {
        JsonArray out = new JsonArray();
        List<JsonObject> all = user.list("bills");
        for (int i = all.size() - 1; i >= 0; i--) {
            if (moneyType.equals(Catalogue.text(all.get(i), "money_type"))) {
                out.add(all.get(i).deepCopy());
            }
        }
        return out;
    }

    /** My bill of a money type; platform coins ("ptb") are the user's top-ups (list("platform_recharges")). */
    private Object getBill(Request request) {
        User user = request.requireUser();
        if (!"ptb".equals(request.str("money_type"))) {
            return page(bills(user, request.str("money_type")), request, "list");
        }
        JsonArray list = new JsonArray();
        for (JsonObject payment : payments(user.list("platform_recharges"))) {
            JsonObject record = new JsonObject();
            record.addProperty("amount", "+" + Catalogue.text(payment, "amount"));
            record.addProperty("date_time", LocalDateTime.ofInstant(Instant.ofEpochSecond(payment.get("recharge_time").getAsLong()), ZoneId.systemDefault()).format(DATE_TIME));
            record.addProperty("comment", Catalogue.text(payment, "pay_type") + "充值");
            list.add(record);
        }
        return page(list, request, "list");
    }

    /**
     * The gold ledger: the "coin" records of the bill as GoldsInfo reads them.
     */
    private Object getGoldCoinsList(Request request) {
        JsonArray orders = new JsonArray();
        for (JsonElement element : bills(request.requireUser(), "coin")) {
            JsonObject bill = element.getAsJsonObject();
            JsonObject order = new JsonObject();
            order.add("gold_coin", bill.get("amount"));
            order.add("gold_time", bill.get("time"));
            order.add("note", bill.get("comment"));
            orders.add(order);
        }
        return page(orders, request, "order_list");
    }

    /**
     * Records of paid amounts (amount, days from today), newest first, with recharge_amount and
     * recharge_time (seconds) as the currency records read them.
     */
    private static List<JsonObject> payments(List<JsonObject> records) {
        List<JsonObject> payments = new ArrayList<>();
        for (JsonObject record : records) {
            JsonObject payment = record.deepCopy();
            payment.add("recharge_amount", record.get("amount"));
            payment.addProperty("recharge_time", now() + (record.has("days") ? record.get("days").getAsLong() : 0) * 86400);
            payments.add(payment);
        }
        payments.sort(Comparator.comparingLong((JsonObject payment) -> payment.get("recharge_time").getAsLong()).reversed());
        return payments;
    }

    /** The platform-coin consumption records: the caller's recharges in games (list("recharges")). */
    private Object getOrderList(Request request) {
        JsonArray orders = new JsonArray();
        for (JsonObject payment : payments(request.requireUser().list("recharges"))) {
            payment.add("game_name", game(Catalogue.text(payment, "game_id")).get("game_name"));
            orders.add(payment);
        }
        return page(orders, request, "order_list");
    }

    /** The platform-coin recharge records: the caller's top-ups (list("platform_recharges")). */
    private Object getRechargeList(Request request) {
        JsonArray pays = new JsonArray();
        payments(request.requireUser().list("platform_recharges")).forEach(pays::add);
        return page(pays, request, "pay_list");
    }

    // ---- sign-in

    private static boolean signedToday(User user) {
        return user.set("signDates").contains(LocalDate.now().toString());
    }

    /**
     * Days signed in a row up to today (or yesterday when today is not signed yet), within this month.
     */
    private static int keepDays(User user) {
        LocalDate day = signedToday(user) ? LocalDate.now() : LocalDate.now().minusDays(1);
        int days = 0;
        while (day.getMonth() == LocalDate.now().getMonth() && user.set("signDates").contains(day.toString())) {
            days++;
            day = day.minusDays(1);
        }
        return days;
    }

    /**
     * The longest run of signed days in this month.
     */
    private static int maxKeepDays(User user) {
        int max = 0;
        int run = 0;
        for (LocalDate day = LocalDate.now().withDayOfMonth(1); !day.isAfter(LocalDate.now()); day = day.plusDays(1)) {
            run = user.set("signDates").contains(day.toString()) ? run + 1 : 0;
            max = Math.max(max, run);
        }
        return max;
    }

    private int vipAdd(User user) {
        return "0".equals(user.vipLevel) ? 0 : catalogue.object("sign_in").get("vip_add").getAsInt();
    }

    /**
     * Coins of the sign-in that makes a run of keepDays: the daily coins, the VIP addition and the
     * bonus of a 3/7/15/28-day run.
     */
    private int signCoins(User user, int keepDays) {
        JsonObject rule = catalogue.object("sign_in");
        JsonObject bonus = rule.getAsJsonObject("bonus");
        String day = String.valueOf(keepDays);
        return rule.get("daily").getAsInt() + vipAdd(user) + (bonus.has(day) ? bonus.get(day).getAsInt() : 0);
    }

    /** Coins today's sign-in gives (or gave). */
    private int todayCoins(User user) {
        return signCoins(user, signedToday(user) ? keepDays(user) : keepDays(user) + 1);
    }

    private static JsonArray signDates(User user) {
        JsonArray dates = new JsonArray();
        user.set("signDates").forEach(dates::add);
        return dates;
    }

    private Object getSignData(Request request) {
        User user = request.requireUser();
        JsonObject info = new JsonObject();
        info.addProperty("balance", balance(user));
        info.addProperty("today_issign", signedToday(user) ? 1 : 0);
        info.addProperty("is_ua8x", 0);
        String month = LocalDate.now().toString().substring(0, 7);
        info.addProperty("month_sign_day", user.set("signDates").stream().filter(d -> d.startsWith(month)).count());
        info.addProperty("month_keep_day", keepDays(user));
        info.addProperty("month_max_keep_day", maxKeepDays(user));
        info.addProperty("today_sign_get_balance", todayCoins(user));
        info.addProperty("vip_add_balance", vipAdd(user));
        info.add("sign_date_list", signDates(user));
        return info;
    }

    /**
     * Signs the user in for today and adds its coins; a second sign-in the same day is refused.
     */
    private Object sign(Request request) {
        User user = request.requireUser();
        if (signedToday(user)) {
            throw new Refusal("今天已经签到过了");
        }
        int coins = todayCoins(user);
        user.set("signDates").add(LocalDate.now().toString());
        coins(user, coins, "每日签到");
        JsonObject info = new JsonObject();
        info.addProperty("month_keep_day", String.valueOf(keepDays(user)));
        info.add("sign_date_list", signDates(user));
        info.addProperty("month_max_keep_day", String.valueOf(maxKeepDays(user)));
        info.addProperty("today_sign_get_balance", String.valueOf(coins));
        return info;
    }

    // ---- tasks

    /**
     * {done, total} of a task: novice tasks from the profile, daily tasks from today's records of
     * user/task (the recharge task from a game recharge today), achievements from the sign-in days
     * and the yuan recharged in games.
     */
    private int[] progress(User user, String name) {
        String today = LocalDate.now() + ":";
        switch (name) {
            case "avatar":
                return done(!user.avatar.isEmpty());
            case "nickname":
                return done(!user.nickName.isEmpty());
            case "mobile":
                return done(!user.mobile.isEmpty());
            case "authentication":
                return done(!user.identityCard.isEmpty());
            case "playGame":
                return done(!user.set("played").isEmpty());
            case "weixin":
                return done(user.set("redeemed").stream().anyMatch(code -> {
                    JsonObject found = catalogue.find("redeem_codes", "code", code);
                    return found != null && "weixin".equals(Catalogue.text(found, "type"));
                }));
            case "CumulativeSignIn":
                return new int[]{Math.min(user.set("signDates").size(), 7), 7};
            case "Recharge100":
                return new int[]{Math.min(recharged(user), 100), 100};
            case "Recharge1000":
                return new int[]{Math.min(recharged(user), 1000), 1000};
            case "recharge":
                return done(user.list("recharges").stream().anyMatch(recharge -> !recharge.has("days") || recharge.get("days").getAsLong() == 0));
            default:
                return done(user.set("taskLog").contains(today + name));
        }
    }

    /** Yuan the user has recharged in games (list("recharges")). */
    private static int recharged(User user) {
        return (int) user.list("recharges").stream().mapToDouble(recharge -> Double.parseDouble(Catalogue.text(recharge, "amount"))).sum();
    }

    private static int[] done(boolean done) {
        return new int[]{done ? 1 : 0, 1};
    }

    /** The key under which a task's reward is kept as taken: daily tasks per day. */
    private static String takenKey(String group, String name) {
        return "day".equals(group) ? LocalDate.now() + ":" + name : name;
    }

    /** The group ("novice", "day", "achievement") of a task, or a refusal. */
    private String group(String name) {
        JsonObject tasks = catalogue.object("tasks");
        for (Map.Entry<String, JsonElement> group : tasks.entrySet()) {
            if (group.getValue().getAsJsonObject().has(name)) {
                return group.getKey();
            }
        }
        throw new Refusal("任务不存在");
    }

    private JsonObject task(User user, String group, String name) {
        JsonObject rule = catalogue.object("tasks").getAsJsonObject(group).getAsJsonObject(name);
        int[] progress = progress(user, name);
        JsonObject task = new JsonObject();
        task.add("balance", rule.get("balance"));
        task.addProperty("success_num", progress[0]);
        task.addProperty("total", progress[1]);
        task.addProperty("completed", progress[0] >= progress[1] ? 1 : 0);
        task.addProperty("taked", user.set("taken").contains(takenKey(group, name)) ? 1 : 0);
        return task;
    }

    /**
     * One task group as NewTakBean reads it; completed when each of its tasks is.
     */
    private JsonObject taskGroup(User user, String group) {
        JsonObject info = new JsonObject();
        int done = 0;
        for (String name : catalogue.object("tasks").getAsJsonObject(group).keySet()) {
            JsonObject task = task(user, group, name);
            done += task.get("completed").getAsInt();
            info.add(name, task);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("type", group);
        answer.add("task_info", info);
        answer.addProperty("task_success_num", done);
        answer.addProperty("task_total_num", info.size());
        answer.addProperty("completed", done == info.size() ? 1 : 0);
        return answer;
    }

    private Object getTaskDataByName(Request request) {
        String group = request.str("name");
        if (!catalogue.object("tasks").has(group)) {
            throw new Refusal("任务不存在");
        }
        return taskGroup(request.requireUser(), group);
    }

    /**
     * Takes a finished task's coins, once (a daily task's once a day).
     */
    private Object takeBalance(Request request) {
        User user = request.requireUser();
        String name = request.str("name");
        String group = group(name);
        JsonObject task = task(user, group, name);
        if (task.get("completed").getAsInt() != 1) {
            throw new Refusal("任务还没有完成");
        }
        if (!user.set("taken").add(takenKey(group, name))) {
            throw new Refusal("奖励已经领取过了");
        }
        JsonObject rule = catalogue.object("tasks").getAsJsonObject(group).getAsJsonObject(name);
        coins(user, rule.get("balance").getAsInt(), Catalogue.text(rule, "title"));
        return "";
    }

    /**
     * A redeem code of the catalogue of the given type ("active", "weixin", "douyin"), once per user.
     */
    private Object exchange(Request request) {
        User user = request.requireUser();
        JsonObject code = catalogue.find("redeem_codes", "code", request.str("code"));
        if (code == null || !Catalogue.text(code, "type").equals(request.str("type"))) {
            throw new Refusal("兑换码无效");
        }
        if (!user.set("redeemed").add(Catalogue.text(code, "code"))) {
            throw new Refusal("该兑换码已经使用过了");
        }
        coins(user, code.get("coins").getAsInt(), "兑换码");
        return "";
    }

    /**
     * Records a task event (share, browse …) for today; a daily task of that name counts as done.
     */
    private Object recordTask(Request request) {
        User user = request.user();
        if (user != null) {
            user.set("taskLog").add(LocalDate.now() + ":" + request.str("name"));
        }
        return "";
    }

    private Object getEarnGold(Request request) {
        User user = request.requireUser();
        int keepDays = keepDays(user);
        JsonObject userInfo = new JsonObject();
        userInfo.addProperty("balance", balance(user));
        userInfo.addProperty("month_keep_day", keepDays);
        userInfo.addProperty("today_sign_get_balance", String.valueOf(todayCoins(user)));
        JsonObject taskInfo = new JsonObject();
        for (String group : new String[]{"novice", "day"}) {
            JsonObject completed = new JsonObject();
            completed.add("completed", taskGroup(user, group).get("completed"));
            taskInfo.add(group, completed);
        }
        JsonObject achievement = taskGroup(user, "achievement");
        JsonObject achievementInfo = new JsonObject();
        achievementInfo.add("completed", achievement.get("completed"));
        achievementInfo.addProperty("success_num", achievement.get("task_success_num").getAsString());
        achievementInfo.addProperty("total", achievement.get("task_total_num").getAsString());
        taskInfo.add("achievement", achievementInfo);
        JsonObject tryplay = new JsonObject();
        tryplay.addProperty("is_has_some", catalogue.array("try_play").size() > user.set("tryPlay").size() ? 1 : 0);
        taskInfo.add("tryplay", tryplay);
        JsonObject active = new JsonObject();
        active.addProperty("completed", user.set("redeemed").isEmpty() ? 0 : 1);
        taskInfo.add("active", active);
        JsonObject signInfo = new JsonObject();
        signInfo.addProperty("today_issign", signedToday(user) ? 1 : 0);
        signInfo.add("sign_date_list", signDates(user));
        JsonObject info = new JsonObject();
        info.add("user_info", userInfo);
        info.add("task_info", taskInfo);
        info.add("sign_info", signInfo);
        info.addProperty("month_keep_day", String.valueOf(keepDays));
        info.addProperty("is_ua8x", 0);
        info.addProperty("month_max_keep_day", String.valueOf(maxKeepDays(user)));
        return info;
    }

    // ---- try-play

    private JsonObject tryPlayTask(String id) {
        JsonObject task = catalogue.find("try_play", "id", id);
        if (task == null) {
            throw new Refusal("任务不存在");
        }
        return task;
    }

    /**
     * The try-play tasks; a taken task is complete once the user has played its game.
     */
    private Object getTryPlay(Request request) {
        User user = request.user();
        JsonArray list = catalogue.array("try_play");
        for (JsonElement element : list) {
            JsonObject task = element.getAsJsonObject();
            String id = Catalogue.text(task, "id");
            task.addProperty("surplus", Integer.parseInt(Catalogue.text(task, "total")) - taken.getOrDefault("tryPlay" + id, 0));
            task.addProperty("is_receive", user != null && user.set("tryPlay").contains(id) ? 1 : 0);
            task.addProperty("is_complete", user != null && user.set("played").contains(Catalogue.text(task, "gameid")) ? 1 : 0);
            task.addProperty("is_receive_coin", user != null && user.set("tryPlayRewards").contains(id) ? 1 : 0);
        }
        return page(list, request, "list");
    }

    private Object receiveTryPlayTask(Request request) {
        User user = request.requireUser();
        JsonObject task = tryPlayTask(request.str("id"));
        String id = Catalogue.text(task, "id");
        if (taken.getOrDefault("tryPlay" + id, 0) >= Integer.parseInt(Catalogue.text(task, "total"))) {
            throw new Refusal("名额已领完");
        }
        if (!user.set("tryPlay").add(id)) {
            throw new Refusal("已经领取过该任务");
        }
        taken.merge("tryPlay" + id, 1, Integer::sum);
        return "领取成功，去玩" + Catalogue.text(task, "game_name") + "吧";
    }

    private Object receiveTryPlayReward(Request request) {
        User user = request.requireUser();
        JsonObject task = tryPlayTask(request.str("id"));
        String id = Catalogue.text(task, "id");
        if (!user.set("tryPlay").contains(id) || !user.set("played").contains(Catalogue.text(task, "gameid"))) {
            throw new Refusal("任务还没有完成");
        }
        if (!user.set("tryPlayRewards").add(id)) {
            throw new Refusal("奖励已经领取过了");
        }
        coins(user, Integer.parseInt(Catalogue.text(task, "coin")), "试玩 " + Catalogue.text(task, "game_name"));
        return "获得" + Catalogue.text(task, "coin") + "金币";
    }

    // ---- flash sale

    /**
     * The state of each of today's sessions: 2 on sale (started, and the next one has not), 1 over
     * (a later one has started), 0 coming.
     */
    private static int[] sessionStates(JsonArray sessions) {
        int[] states = new int[sessions.size()];
        for (int i = 0; i < states.length; i++) {
            boolean started = !LocalTime.parse(Catalogue.text(sessions.get(i).getAsJsonObject(), "show_time")).isAfter(LocalTime.now());
            states[i] = started ? 2 : 0;
            if (started && i > 0) {
                states[i - 1] = 1;
            }
        }
        return states;
    }

    /**
     * Today's sessions ("火热抢购中", "已过期", "即将开抢"); an item on sale is status 2, or sold out
     * (1) when no place is left; is_receive marks the caller's claims.
     */
    private Object getFlashSale(Request request) {
        User user = request.user();
        JsonArray sessions = catalogue.array("flash_sale");
        int[] states = sessionStates(sessions);
        for (int i = 0; i < states.length; i++) {
            JsonObject session = sessions.get(i).getAsJsonObject();
            session.addProperty("status_info", states[i] == 2 ? "火热抢购中" : states[i] == 1 ? "已过期" : "即将开抢");
            for (JsonElement itemElement : session.getAsJsonArray("items")) {
                JsonObject item = itemElement.getAsJsonObject();
                String id = Catalogue.text(item, "id");
                int surplus = item.get("total").getAsInt() - taken.getOrDefault("flashSale" + id, 0);
                boolean onSale = states[i] == 2 && surplus > 0;
                item.addProperty("surplus", surplus);
                item.addProperty("status_type", onSale ? 2 : states[i] == 0 ? 0 : 1);
                item.addProperty("is_receive", user != null && user.set("flashSale").contains(id) ? 1 : 0);
                item.addProperty("is_can_receive", onSale ? 1 : 0);
            }
        }
        JsonObject info = new JsonObject();
        if (user != null) {
            JsonObject userInfo = new JsonObject();
            userInfo.addProperty("username", user.name);
            userInfo.addProperty("avatar", user.avatar);
            userInfo.addProperty("balance", balance(user));
            userInfo.addProperty("vip_level", user.vipLevel);
            info.add("user_info", userInfo);
        }
        info.add("list", sessions);
        return info;
    }

    /**
     * Claims a flash-sale item once: takes its coins (members pay vip_amount), then hands out the
     * gift code or puts the voucher in the user's vouchers.
     */
    private Object receiveFlashSale(Request request) {
        User user = request.requireUser();
        JsonObject item = null;
        int sessionState = 0;
        JsonArray sessions = catalogue.array("flash_sale");
        int[] states = sessionStates(sessions);
        for (int i = 0; i < states.length; i++) {
            for (JsonElement element : sessions.get(i).getAsJsonObject().getAsJsonArray("items")) {
                if (request.str("id").equals(Catalogue.text(element.getAsJsonObject(), "id"))) {
                    item = element.getAsJsonObject();
                    sessionState = states[i];
                }
            }
        }
        if (item == null) {
            throw new Refusal("商品不存在");
        }
        String id = Catalogue.text(item, "id");
        if (sessionState != 2) {
            throw new Refusal(sessionState == 0 ? "抢购还没有开始" : "本场抢购已结束");
        }
        if (taken.getOrDefault("flashSale" + id, 0) >= item.get("total").getAsInt()) {
            throw new Refusal("已抢完");
        }
        if (user.set("flashSale").contains(id)) {
            throw new Refusal("已经兑换过了");
        }
        int cost = Integer.parseInt(Catalogue.text(item, "0".equals(user.vipLevel) ? "amount" : "vip_amount"));
        if (cost > user.goldCoins) {
            throw new Refusal("金币不足");
        }
        user.set("flashSale").add(id);
        taken.merge("flashSale" + id, 1, Integer::sum);
        if (cost > 0) {
            coins(user, -cost, "限时抢购 " + Catalogue.text(item, "title"));
        }
        JsonObject info = new JsonObject();
        info.add("amount", item.get("money"));
        info.add("use_end_time", item.get("use_end_time"));
        if ("2".equals(Catalogue.text(item, "type"))) {
            info.addProperty("gift_card", "FS" + id + "-" + user.id + "-" + state.next("giftCard"));
        } else {
            // use_end_time reads "7天有效"
            grantVoucher(user, Catalogue.text(item, "title"), Catalogue.text(item, "money"), Catalogue.text(item, "meet_amount"),
                    Catalogue.text(item, "use_type"), Integer.parseInt(Catalogue.text(item, "use_end_time").replaceAll("\\D", "")));
        }
        return info;
    }

    /**
     * Puts a voucher for every game, valid for some days, in the user's vouchers (in the game area's
     * shape) and on the bill.
     */
    private void grantVoucher(User user, String name, String amount, String meetAmount, String useType, int days) {
        JsonObject voucher = new JsonObject();
        voucher.addProperty("voucher_id", "w" + state.next("voucher"));
        voucher.addProperty("name", name);
        voucher.addProperty("game_name", "全平台游戏");
        voucher.addProperty("amount", amount);
        voucher.addProperty("meet_amount", meetAmount);
        voucher.addProperty("is_used", "0");
        voucher.addProperty("use_type", useType);
        voucher.addProperty("start_time", String.valueOf(now()));
        voucher.addProperty("end_time", String.valueOf(now() + days * 86400L));
        user.list("vouchers").add(voucher);
        bill(user, "voucher", "+" + amount, name);
    }

    // ---- gold-coin mall

    /** Price of a mall item for the user: members pay vipBalance. */
    private static int price(User user, JsonObject item) {
        return Integer.parseInt(Catalogue.text(item, "0".equals(user.vipLevel) ? "generalBalance" : "vipBalance"));
    }

    private Object getMall(Request request) {
        User user = request.requireUser();
        JsonArray list = catalogue.array("mall");
        for (JsonElement element : list) {
            JsonObject item = element.getAsJsonObject();
            item.addProperty("received", user.set("mall").contains(Catalogue.text(item, "id")) ? "1" : "0");
        }
        JsonObject info = new JsonObject();
        info.addProperty("balance", String.valueOf(user.goldCoins));
        info.addProperty("gradeId", user.vipLevel);
        info.add("list", list);
        return info;
    }

    /**
     * Exchanges a mall item for a voucher, once: refused when it costs more coins than the user
     * has; a granted one takes its coins.
     */
    private Object exchangeMall(Request request) {
        User user = request.requireUser();
        JsonObject item = catalogue.find("mall", "id", request.str("id"));
        if (item == null) {
            throw new Refusal("商品不存在");
        }
        if (user.set("mall").contains(Catalogue.text(item, "id"))) {
            throw new Refusal("已经兑换过了");
        }
        int price = price(user, item);
        if (price > user.goldCoins) {
            throw new Refusal("金币不足");
        }
        user.set("mall").add(Catalogue.text(item, "id"));
        String name = Catalogue.text(item, "amount") + "元代金券";
        coins(user, -price, "金币商城 " + name);
        String meetAmount = Catalogue.text(item, "useDesc").replaceAll("\\D", "");   // 满30可用, or 无门槛
        grantVoucher(user, name, Catalogue.text(item, "amount"), meetAmount.isEmpty() ? "0" : meetAmount, "",
                Integer.parseInt(Catalogue.text(item, "days")));
        return new JsonObject();
    }

    // ---- welfare centre

    private Object getWelfareCentre(Request request) {
        User user = request.user();
        JsonObject welfare = catalogue.object("welfare");
        JsonObject userInfo = new JsonObject();
        if (user != null) {
            userInfo.addProperty("nickname", user.nickName.isEmpty() ? user.name : user.nickName);
            userInfo.addProperty("account", user.name);
            userInfo.addProperty("avatar", user.avatar);
            userInfo.addProperty("signed", signedToday(user));
            userInfo.addProperty("gradeId", Integer.parseInt(user.vipLevel));
        }
        welfare.add("userInfo", userInfo);
        // the gift block: its games with their first gift pack
        JsonObject gift = welfare.getAsJsonObject("gift");
        gift.add("items", gamesWithGifts(gift.getAsJsonArray("games"), user));
        gift.remove("games");
        // first-charge vouchers: received when the user's vouchers hold that voucher
        for (JsonElement element : welfare.getAsJsonObject("special").getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            item.addProperty("received", user != null && user.list("vouchers").stream()
                    .anyMatch(voucher -> Catalogue.text(voucher, "voucher_id").equals(Catalogue.text(item, "voucherId"))));
        }
        return welfare;
    }

    // ---- invitations

    /**
     * The invitation page and the friends the user invited ("invited" records: username, amount,
     * coin_total, invite).
     */
    private Object getInvite(Request request) {
        User user = request.requireUser();
        JsonObject info = catalogue.object("invite");
        JsonArray friends = new JsonArray();
        int sum = 0;
        for (JsonObject friend : user.list("invited")) {
            friends.add(friend.deepCopy());
            sum += Integer.parseInt(Catalogue.text(friend, "coin_total"));
        }
        info.addProperty("count", friends.size());
        info.addProperty("sum", sum);
        JsonObject page = page(friends, request, "dataList");
        info.add("dataList", page.get("dataList"));
        info.add("paginated", page.get("paginated"));
        return info;
    }

    // ---- money-saving card and VIP membership

    /**
     * The card and membership offers. Nothing is bought here: payment goes through the pay_url page,
     * which takes none, so is_buy / is_vip stay false.
     */
    private Object getVip(Request request) {
        User user = request.requireUser();
        JsonObject info = catalogue.object("vip");
        JsonObject card = info.getAsJsonObject("money_saving_card");
        card.addProperty("is_buy", false);
        card.addProperty("end_date_time", "");
        JsonObject vip = info.getAsJsonObject("vip");
        vip.addProperty("is_vip", false);
        vip.addProperty("end_date_time", "");
        vip.addProperty("grade_id", user.vipLevel);
        for (String block : new String[]{"money_saving_card", "vip"}) {
            JsonArray items = info.getAsJsonObject(block).getAsJsonArray("items");
            for (int i = 0; i < items.size(); i++) {
                items.get(i).getAsJsonObject().addProperty("active", i == 0);
            }
        }
        return info;
    }

    // ---- alt-account recycling

    /** Coins a recycled alt gives for what was recharged on it. */
    private static int recycleCoins(JsonObject alt) {
        return Integer.parseInt(Catalogue.text(alt, "recharge")) * RECYCLE_COINS_PER_YUAN;
    }

    private JsonObject gameSummary(String gameId) {
        JsonObject game = game(gameId);
        JsonObject summary = new JsonObject();
        summary.add("name", game.get("game_name"));
        summary.add("img", game.get("game_image"));
        return summary;
    }

    /**
     * The games in which the user has alts, with their count and what recycling them gives.
     */
    private Object getRecyclableAltGames(Request request) {
        User user = request.requireUser();
        Map<String, JsonObject> games = new LinkedHashMap<>();
        for (JsonObject alt : user.list("xh_list")) {
            JsonObject row = games.computeIfAbsent(Catalogue.text(alt, "game_id"), id -> {
                JsonObject summary = gameSummary(id);
                summary.addProperty("id", id);
                summary.addProperty("count", 0);
                summary.addProperty("recharge", 0);
                summary.addProperty("coins", 0);
                return summary;
            });
            row.addProperty("count", row.get("count").getAsInt() + 1);
            row.addProperty("recharge", row.get("recharge").getAsInt() + Integer.parseInt(Catalogue.text(alt, "recharge")));
            row.addProperty("coins", row.get("coins").getAsInt() + recycleCoins(alt));
        }
        JsonArray list = new JsonArray();
        for (JsonObject row : games.values()) {
            row.addProperty("recyclable", "可回收小号 " + row.get("count").getAsInt() + " 个");
            row.addProperty("rechargedAmount", "累计充值 " + row.get("recharge").getAsInt() + " 元");
            row.addProperty("recyclableCoin", String.valueOf(row.get("coins").getAsInt()));
            list.add(row);
        }
        return page(list, request, "list");
    }

    /**
     * The user's alts in one game.
     */
    private Object getRecyclableAlts(Request request) {
        JsonArray list = new JsonArray();
        for (JsonObject alt : request.requireUser().list("xh_list")) {
            if (request.str("gameId").equals(Catalogue.text(alt, "game_id"))) {
                JsonObject row = new JsonObject();
                row.add("id", alt.get("xh_username"));
                row.add("alias", alt.get("xh_alias"));
                row.add("rechargedAmount", alt.get("recharge"));
                row.addProperty("recycledCoin", String.valueOf(recycleCoins(alt)));
                list.add(row);
            }
        }
        return page(list, request, "list");
    }

    /**
     * Recycles one of the user's alts: it leaves the user's alts, its coins are added, and it can be
     * redeemed for REDEEM_DAYS days.
     */
    private Object recycleAlt(Request request) {
        User user = request.requireUser();
        JsonObject alt = null;
        for (JsonObject candidate : user.list("xh_list")) {
            if (request.str("id").equals(Catalogue.text(candidate, "xh_username"))) {
                alt = candidate;
            }
        }
        if (alt == null) {
            throw new Refusal("小号不存在");
        }
        user.list("xh_list").remove(alt);
        int coins = recycleCoins(alt);
        JsonObject recycled = new JsonObject();
        recycled.add("game", gameSummary(Catalogue.text(alt, "game_id")));
        JsonObject altInfo = new JsonObject();
        altInfo.add("alias", alt.get("xh_alias"));
        recycled.add("alt", altInfo);
        recycled.add("id", alt.get("xh_username"));
        recycled.addProperty("recycledCoin", String.valueOf(coins));
        recycled.addProperty("redeemdAmount", String.valueOf(coins / 100.0));
        recycled.addProperty("redeemEndTime", String.valueOf(now() + REDEEM_DAYS * 86400L));
        user.list("recycled").add(recycled);
        coins(user, coins, "小号回收 " + Catalogue.text(alt, "xh_alias"));
        return "";
    }

    /**
     * The redemption page of a recycled alt on pay_server (AdWebViewActivity, "小号赎回"): it costs
     * the alt's redeemdAmount, paid through window.maiyou.alipayapp, whose stand-in answers unpaid,
     * so no alt is redeemed here.
     */
    private Object redeemPage(Request request) {
        JsonObject alt = record(request.requireUser().list("recycled"), "id", request.str("id"), "小号不存在");
        String amount = Catalogue.text(alt, "redeemdAmount");
        String order = "redeem_id=" + Catalogue.text(alt, "id") + "&total_amount=" + amount;
        return new Page("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>小号赎回</title></head><body>"
                + "<h3>" + Catalogue.text(alt.getAsJsonObject("alt"), "alias") + "</h3><p>"
                + Catalogue.text(alt.getAsJsonObject("game"), "name") + "</p><p>赎回需支付 ¥" + amount + "</p>"
                + "<button onclick=\"maiyou.alipayapp('" + order + "')\">支付宝支付</button>"
                + "<button onclick=\"maiyou.closeView()\">返回</button></body></html>");
    }

    /**
     * Recycled alts: isRedeem true → still redeemable, false → past the redeem time, isRedeemed true
     * → redeemed (none: redeeming is a payment); no filter → all.
     */
    private Object getRecycledAlts(Request request) {
        JsonArray list = new JsonArray();
        for (JsonObject recycled : request.requireUser().list("recycled")) {
            boolean redeemable = Long.parseLong(Catalogue.text(recycled, "redeemEndTime")) > now();
            boolean wanted = request.has("isRedeemed") ? false
                    : !request.has("isRedeem") || request.bool("isRedeem") == redeemable;
            if (wanted) {
                list.add(recycled.deepCopy());
            }
        }
        return page(list, request, "list");
    }
}
