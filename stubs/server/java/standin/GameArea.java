package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the app's server, game area: game lists, categories, search, news, videos, game
 * detail, collecting, reserving, sub-accounts, gift packs, comments and Q&A.
 *
 * <p>Game jobs (detail, gifts, vouchers, comments, Q&A, rebates). Request keys the app sends:
 * getGameDetail {game_id | maiyou_gameid}; collect/cancel {id: maiyou_gameid}; gifts {gift_id};
 * my gifts {search_content, pagination}; vouchers {search_content, pagination}, receiveVoucher
 * {voucher_id, game_id}, receivedVouchers {is_used, is_expired, type, pagination}; comments
 * {topic_id | id | comment_id, reply_id, content}; Q&A {game_id | question_id, content,
 * pagination}; rebates {game_id, server_id, server_name, username, recharge_time,
 * recharge_amount, role_name, role_id, remark, rebate_id}; all with the caller's member_id / token.
 *
 * <p>Per user: set("collected") (maiyou_gameid), list("gifts") {gift_id, gift_code},
 * list("vouchers") {voucher_id, is_used}, list("rebates") (the application as RebateDetailInfo
 * reads it, status "0" until reviewed), list("recharges") (seeded; a recharge with an application
 * can't be applied for again). For everyone: the comments with their replies and likes, and the
 * questions with their answers, from the catalogue's "comments" / "questions" and what users add;
 * a reply is sent to the one it answers as a "comment" message (MessageArea).
 * In the voucher centre's lists a row's game_id is the game's maiyou_gameid, the id the detail
 * screen opens it by (type "12").
 */
public class GameArea extends Area {

    private final List<JsonObject> comments = new ArrayList<>();
    private final List<JsonObject> questions = new ArrayList<>();
    /** Codes handed out per gift pack. */
    private final Map<String, Integer> giftsTaken = new HashMap<>();

    GameArea(StandInServer server) {
        super(server);
        for (JsonElement element : catalogue.array("comments")) {
            JsonObject seed = element.getAsJsonObject();
            addComment(state.byName(Catalogue.text(seed, "author")), Catalogue.text(seed, "topic_id"),
                    Catalogue.text(seed, "content"), seed.getAsJsonArray("pics"));
        }
        for (JsonElement element : catalogue.array("questions")) {
            JsonObject seed = element.getAsJsonObject();
            JsonObject question = addQuestion(state.byName(Catalogue.text(seed, "author")), Catalogue.text(seed, "game_id"), Catalogue.text(seed, "question"));
            for (JsonElement answer : seed.getAsJsonArray("answers")) {
                addAnswer(state.byName(Catalogue.text(answer.getAsJsonObject(), "author")), question, Catalogue.text(answer.getAsJsonObject(), "content"));
            }
        }
        on("base/game/getGameDetail", this::getGameDetail);
        on("collectGame", request -> collect(request, true));
        on("cancelCollectGame", request -> collect(request, false));
        on("base/newindex/GameLike", this::gameLike);
        on("base/game/getAllGameList", this::getAllGameList);
        on("base/game/getSelfXhUserNameList", this::getSelfXhUserNameList);
        on("base/gift/getGiftDetail", this::getGiftDetail);
        on("base/game/getReceiveGift", this::receiveGift);
        on("base/gift/getMyGiftList", this::getMyGiftList);
        on("base/voucher/list", this::voucherList);
        on("base/voucher/getLatePlayGames", this::latePlayGames);
        on("receiveVoucher", this::receiveVoucher);
        on("receivedVouchers", this::receivedVouchers);
        on("base/comment/getNewCommentList", this::getCommentList);
        on("base/comment/add", this::addComment);
        on("base/comment/getCommentDetail", request -> commentOut(comment(request.str("id")), request.user(), true));
        on("base/comment/getCommentListForComment", this::getReplies);
        on("base/comment/commentForComment", this::reply);
        on("base/comment/likeComment", this::likeComment);
        on("base/qa/getQuestions", this::getQuestions);
        on("base/qa/submitQuestion", request -> questionOut(addQuestion(request.requireUser(), request.str("game_id"), text(request))));
        on("base/qa/getAnswers", this::getAnswers);
        on("base/qa/submitAnswer", request -> questionOut(addAnswer(request.requireUser(), question(request.str("question_id")), text(request))));
        on("user/rebate/getCanRebateList", this::getCanRebateList);
        on("base/search/seacherRoleInfo", this::searchRoleInfo);
        on("user/rebate/submit", request -> submitRebate(request, null));
        on("user/rebate/modifyRebate", request -> submitRebate(request, rebate(request)));
        on("user/rebate/getRebateList", this::getRebateList);
        on("user/rebate/getRebateDetail", this::rebate);
        on("user/rebate/guide", request -> page(catalogue.array("rebate_guide"), request, "guide_list"));
        // my page (SelfPageActivity, community issue): {member_id, uid: the page's owner, pagination}
        on("base/comment/getMyCommentInfo", this::getMyCommentInfo);
        on("get_comment_list", this::getMyComments);
        on("getReplyList", this::getMyReplies);
        on("getQuestionsList", request -> getMyQuestions(request, false));
        on("getAnswersList", request -> getMyQuestions(request, true));
    }

    private static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /** "content" of the request; an empty one is refused. */
    private static String text(Request request) {
        if (request.str("content").trim().isEmpty()) {
            throw new Refusal("内容不能为空");
        }
        return request.str("content").trim();
    }

    /** A user as the comment and Q&A lists show an author, under the key prefix the bean uses. */
    private static void author(JsonObject out, User user, String prefix, String iconKey) {
        out.addProperty(prefix + "id", user.id);
        out.addProperty(prefix + "nickname", user.nickName.isEmpty() ? user.name : user.nickName);
        out.addProperty(iconKey, user.avatar);
        out.addProperty(prefix + "level", user.vipLevel);
    }

    // ---------------------------------------------------------------- detail

    /**
     * GameDetailInfo: the catalogue game with the caller's collected / reserved marks, its servers
     * (kaifu: days from today and time), gift packs, vouchers (is_received per caller), comment and
     * Q&A counts.
     */
    private Object getGameDetail(Request request) {
        User user = request.user();
        JsonObject game = request.has("maiyou_gameid") ? gameByMaiyouId(request.str("maiyou_gameid")) : game(request.str("game_id"));
        String gameId = Catalogue.text(game, "game_id");
        String maiyouId = Catalogue.text(game, "maiyou_gameid");
        game.addProperty("is_collected", user != null && user.set("collected").contains(maiyouId) ? "1" : "0");
        game.addProperty("is_reserved", user != null && user.set("reserved").contains(maiyouId) ? "1" : "0");
        JsonArray kaifu = new JsonArray();
        if (game.has("kaifu")) {
            for (JsonElement element : game.getAsJsonArray("kaifu")) {
                JsonObject server = element.getAsJsonObject();
                long start = LocalDate.now().plusDays(server.get("days").getAsLong())
                        .atTime(LocalTime.parse(Catalogue.text(server, "time"))).atZone(ZoneId.systemDefault()).toEpochSecond();
                JsonObject info = new JsonObject();
                info.add("kaifuid", server.get("kaifuid"));
                info.add("kaifuname", server.get("kaifuname"));
                info.addProperty("starttime", String.valueOf(start));
                kaifu.add(info);
            }
        }
        game.add("kaifu_info", kaifu);
        JsonArray gifts = new JsonArray();
        for (JsonElement element : catalogue.array("gifts")) {
            if (gameId.equals(Catalogue.text(element.getAsJsonObject(), "game_id"))) {
                gifts.add(element);
            }
        }
        game.add("gift_bag_list", gifts);
        int answers = 0, asked = 0;
        for (JsonObject question : questions) {
            if (gameId.equals(Catalogue.text(question, "game_id"))) {
                asked++;
                answers += question.getAsJsonArray("answers").size();
            }
        }
        game.addProperty("played_count", Catalogue.text(game, "game_download_num"));
        game.addProperty("question_count", String.valueOf(asked));
        game.addProperty("answer_count", String.valueOf(answers));
        String topic = Catalogue.text(game, "comment_topic_id");
        JsonObject detail = new JsonObject();
        detail.add("game_info", game);
        detail.add("voucherslist", vouchersOf(game, user));
        detail.add("activity_list", new JsonArray());
        detail.addProperty("comment_topic_id", topic);
        detail.addProperty("game_comment_num", String.valueOf(comments.stream().filter(c -> topic.equals(Catalogue.text(c, "topic_id"))).count()));
        detail.addProperty("game_trade_num", "0");
        detail.addProperty("ab_test_stage", "1");
        detail.addProperty("ab_test_game_detail_welfare", "welfare");
        detail.addProperty("ab_test_game_detail_download", "download");
        detail.addProperty("is_985", false);
        return detail;
    }

    private Object collect(Request request, boolean collect) {
        User user = request.requireUser();
        String maiyouId = Catalogue.text(gameByMaiyouId(request.str("id")), "maiyou_gameid");
        if (collect) {
            user.set("collected").add(maiyouId);
        } else {
            user.set("collected").remove(maiyouId);
        }
        return new JsonObject();
    }

    /** WhatLikeBean: the other games that share a category with the game. */
    private Object gameLike(Request request) {
        JsonObject game = game(request.str("game_id"));
        JsonArray list = new JsonArray();
        for (JsonElement element : catalogue.array("games")) {
            JsonObject other = element.getAsJsonObject();
            if (!Catalogue.text(other, "game_id").equals(request.str("game_id"))) {
                for (JsonElement classify : other.getAsJsonArray("game_classify_ids")) {
                    if (game.getAsJsonArray("game_classify_ids").contains(classify)) {
                        list.add(other);
                        break;
                    }
                }
            }
        }
        JsonObject like = new JsonObject();
        like.add("list", list);
        return like;
    }

    /** SelectGameInfo: every game whose name holds search_content, as {gameid, gamename}. */
    private Object getAllGameList(Request request) {
        JsonArray list = new JsonArray();
        for (JsonElement element : catalogue.array("games")) {
            JsonObject game = element.getAsJsonObject();
            if (Catalogue.text(game, "game_name").contains(request.str("search_content"))) {
                JsonObject item = new JsonObject();
                item.add("gameid", game.get("game_id"));
                item.add("gamename", game.get("game_name"));
                list.add(item);
            }
        }
        JsonObject info = new JsonObject();
        info.add("list", list);
        return info;
    }

    /** XHUserNameInfo: the caller's sub-accounts (seed "xh_list") in the game (maiyou_gameid, else game_id). */
    private Object getSelfXhUserNameList(Request request) {
        User user = request.requireUser();
        String gameId = request.has("maiyou_gameid") ? Catalogue.text(gameByMaiyouId(request.str("maiyou_gameid")), "game_id") : request.str("game_id");
        JsonArray list = new JsonArray();
        for (JsonObject xh : user.list("xh_list")) {
            if (gameId.equals(Catalogue.text(xh, "game_id"))) {
                list.add(xh);
            }
        }
        JsonObject info = new JsonObject();
        info.add("xh_list", list);
        return info;
    }

    // ---------------------------------------------------------------- gift packs

    private JsonObject gift(String giftId) {
        JsonObject gift = catalogue.find("gifts", "packid", giftId);
        if (gift == null) {
            throw new Refusal("礼包不存在");
        }
        return gift;
    }

    private Object getGiftDetail(Request request) {
        JsonObject gift = gift(request.str("gift_id"));
        JsonObject game = game(Catalogue.text(gift, "game_id"));
        JsonObject info = new JsonObject();
        JsonObject image = new JsonObject();
        image.add("thumb", game.getAsJsonObject("game_image").get("thumb"));
        info.add("new_image", image);
        info.addProperty("gift_name", Catalogue.text(game, "game_name") + " " + Catalogue.text(gift, "packname"));
        info.add("gift_dealine", gift.get("endtime"));
        info.add("gift_desc", gift.get("packcontent"));
        info.add("gift_introduce", gift.get("gift_introduce"));
        JsonObject detail = new JsonObject();
        detail.add("gift_info", info);
        return detail;
    }

    /**
     * The gift's code for the caller: one per user and pack, while the pack's "codes" last; a
     * second claim is refused.
     */
    private Object receiveGift(Request request) {
        User user = request.requireUser();
        JsonObject gift = gift(request.str("gift_id"));
        String giftId = Catalogue.text(gift, "packid");
        for (JsonObject taken : user.list("gifts")) {
            if (giftId.equals(Catalogue.text(taken, "gift_id"))) {
                throw new Refusal("您已经领取过该礼包");
            }
        }
        int handedOut = giftsTaken.getOrDefault(giftId, 0);
        if (handedOut >= gift.get("codes").getAsInt()) {
            throw new Refusal("礼包已领完");
        }
        giftsTaken.put(giftId, handedOut + 1);
        String code = String.format("LB%s%04d%s", giftId, handedOut + 1, user.id);
        JsonObject taken = new JsonObject();
        taken.addProperty("gift_id", giftId);
        taken.addProperty("gift_code", code);
        user.list("gifts").add(taken);
        return code;
    }

    /** MyGiftInfo: the caller's codes, newest first, whose game or pack name holds search_content. */
    private Object getMyGiftList(Request request) {
        User user = request.requireUser();
        JsonArray list = new JsonArray();
        for (int i = user.list("gifts").size() - 1; i >= 0; i--) {
            JsonObject taken = user.list("gifts").get(i);
            JsonObject gift = gift(Catalogue.text(taken, "gift_id"));
            JsonObject game = game(Catalogue.text(gift, "game_id"));
            JsonObject item = new JsonObject();
            item.add("gift_id", taken.get("gift_id"));
            item.add("gift_code", taken.get("gift_code"));
            item.add("game_name", game.get("game_name"));
            item.add("gift_name", gift.get("packname"));
            item.add("gift_desc", gift.get("packcontent"));
            item.add("gift_image", game.get("game_image"));
            String keyword = request.str("search_content");
            if (Catalogue.text(game, "game_name").contains(keyword) || Catalogue.text(gift, "packname").contains(keyword)) {
                list.add(item);
            }
        }
        return page(list, request, "gift_list");
    }

    // ---------------------------------------------------------------- vouchers

    /** The game's vouchers as the detail page lists them, is_received for the caller. */
    private JsonArray vouchersOf(JsonObject game, User user) {
        JsonArray list = new JsonArray();
        for (JsonElement element : catalogue.array("vouchers")) {
            JsonObject voucher = element.getAsJsonObject();
            if (Catalogue.text(game, "game_id").equals(Catalogue.text(voucher, "game_id"))) {
                voucher.add("game_name", game.get("game_name"));
                voucher.addProperty("is_received", user != null && received(user, Catalogue.text(voucher, "id")) != null ? "1" : "0");
                list.add(voucher);
            }
        }
        return list;
    }

    private static JsonObject received(User user, String voucherId) {
        return Catalogue.find(user.list("vouchers"), "voucher_id", voucherId);
    }

    /** A voucher-centre row: a game with its vouchers' count and total amount. */
    private JsonObject voucherRow(JsonObject game, JsonArray vouchers) {
        double total = 0;
        for (JsonElement voucher : vouchers) {
            total += Double.parseDouble(Catalogue.text(voucher.getAsJsonObject(), "amount"));
        }
        JsonObject row = new JsonObject();
        row.add("game_id", game.get("maiyou_gameid"));
        row.add("game_name", game.get("game_name"));
        row.addProperty("count_amount", String.valueOf(vouchers.size()));
        row.addProperty("total_amount", String.valueOf(total));
        row.add("game_info", game);
        return row;
    }

    /** NewVoucherList of the games (those whose name holds search_content) that have vouchers. */
    private Object voucherList(Request request) {
        JsonArray rows = new JsonArray();
        for (JsonElement element : catalogue.array("games")) {
            JsonObject game = game(Catalogue.text(element.getAsJsonObject(), "game_id"));
            JsonArray vouchers = vouchersOf(game, request.user());
            if (vouchers.size() > 0 && Catalogue.text(game, "game_name").contains(request.str("search_content"))) {
                rows.add(voucherRow(game, vouchers));
            }
        }
        return page(rows, request, "list");
    }

    /** NewVoucherList of the caller's recently played games that have vouchers. */
    private Object latePlayGames(Request request) {
        JsonArray rows = new JsonArray();
        User user = request.user();
        if (user != null) {
            for (String gameId : user.set("played")) {
                JsonObject game = game(gameId);
                JsonArray vouchers = vouchersOf(game, user);
                if (vouchers.size() > 0) {
                    rows.add(voucherRow(game, vouchers));
                }
            }
        }
        JsonObject answer = page(rows, request, "list");
        answer.addProperty("title", "最近在玩");
        return answer;
    }

    private Object receiveVoucher(Request request) {
        User user = request.requireUser();
        String voucherId = request.str("voucher_id");
        if (catalogue.find("vouchers", "id", voucherId) == null) {
            throw new Refusal("代金券不存在");
        }
        if (received(user, voucherId) != null) {
            throw new Refusal("您已领取过该代金券");
        }
        JsonObject voucher = new JsonObject();
        voucher.addProperty("voucher_id", voucherId);
        voucher.addProperty("is_used", "0");
        user.list("vouchers").add(voucher);
        return new JsonObject();
    }

    /** VouchersInfo: the caller's vouchers, used or not (is_used) and expired or not (is_expired). */
    private Object receivedVouchers(Request request) {
        User user = request.requireUser();
        long now = System.currentTimeMillis() / 1000;
        JsonArray list = new JsonArray();
        for (JsonObject mine : user.list("vouchers")) {
            JsonObject voucher = catalogue.find("vouchers", "id", Catalogue.text(mine, "voucher_id"));
            boolean expired = Long.parseLong(Catalogue.text(voucher, "end_time")) < now;
            if (request.str("is_used").equals(Catalogue.text(mine, "is_used")) && request.bool("is_expired") == expired) {
                voucher.add("game_name", game(Catalogue.text(voucher, "game_id")).get("game_name"));
                voucher.add("except_games", new JsonArray());
                list.add(voucher);
            }
        }
        return page(list, request, "list");
    }

    // ---------------------------------------------------------------- comments

    private JsonObject addComment(User user, String topicId, String content, JsonArray pics) {
        JsonObject comment = new JsonObject();
        comment.addProperty("id", String.valueOf(state.next("comment")));
        comment.addProperty("topic_id", topicId);
        comment.addProperty("user_id", user.id);
        comment.addProperty("content", content);
        comment.add("pic_list", pics);
        comment.addProperty("time", now());
        comment.add("likes", new JsonArray());
        comment.add("replies", new JsonArray());
        comments.add(comment);
        return comment;
    }

    private JsonObject comment(String id) {
        return record(comments, "id", id, "评论不存在");
    }

    /** CommentDetailBean of a comment, me_like for the viewer; with its replies when asked. */
    private JsonObject commentOut(JsonObject comment, User viewer, boolean withReplies) {
        JsonObject out = new JsonObject();
        out.add("id", comment.get("id"));
        out.add("comment_id", comment.get("id"));
        out.add("content", comment.get("content"));
        out.add("pic_list", comment.get("pic_list"));
        out.add("time", comment.get("time"));
        JsonArray likes = comment.getAsJsonArray("likes");
        out.addProperty("like_count", String.valueOf(likes.size()));
        out.addProperty("me_like", viewer != null && likes.contains(new JsonPrimitive(viewer.id)) ? 1 : 0);
        out.addProperty("reply_count", String.valueOf(comment.getAsJsonArray("replies").size()));
        out.addProperty("view_count", String.valueOf(comment.getAsJsonArray("replies").size() + 1));
        out.addProperty("status", "1");
        out.addProperty("device_name", "");
        author(out, state.byId(Catalogue.text(comment, "user_id")), "user_", "user_icon");
        JsonObject game = catalogue.find("games", "comment_topic_id", Catalogue.text(comment, "topic_id"));
        if (game != null) {
            out.add("game_info", game(Catalogue.text(game, "game_id")));
        }
        out.add("replyList", withReplies ? comment.getAsJsonArray("replies").deepCopy() : new JsonArray());
        return out;
    }

    /** CommentInfo: the topic's comments, newest first. */
    private Object getCommentList(Request request) {
        JsonArray list = new JsonArray();
        for (int i = comments.size() - 1; i >= 0; i--) {
            if (request.str("topic_id").equals(Catalogue.text(comments.get(i), "topic_id"))) {
                list.add(commentOut(comments.get(i), request.user(), false));
            }
        }
        return page(list, request, "comment_list");
    }

    /** A comment (multipart: topic_id, content, pic_screenshots[] files kept as uploads). */
    private Object addComment(Request request) {
        User user = request.requireUser();
        if (!request.has("topic_id")) {
            throw new Refusal("评论的游戏不存在");
        }
        JsonArray pics = new JsonArray();
        for (Request.Upload upload : request.uploads()) {
            pics.add(server.saveUpload(upload));
        }
        addComment(user, request.str("topic_id"), text(request), pics);
        return new JsonObject();
    }

    /** ReplyDetailInfo: a comment's replies in the order written. */
    private Object getReplies(Request request) {
        return page(comment(request.str("comment_id")).getAsJsonArray("replies").deepCopy(), request, "comment_list");
    }

    /** A reply to a comment (reply_id empty) or to one of its replies; CommentSuccessInfo {id}. */
    private Object reply(Request request) {
        User user = request.requireUser();
        JsonObject comment = comment(request.str("comment_id"));
        JsonObject reply = new JsonObject();
        reply.addProperty("id", String.valueOf(state.next("reply")));
        reply.add("comment_id", comment.get("id"));
        reply.addProperty("content", text(request));
        reply.addProperty("time", now());
        reply.addProperty("like_count", "0");
        reply.addProperty("me_like", 0);
        reply.addProperty("device_name", "");
        author(reply, user, "user_", "user_logo");
        for (JsonElement element : comment.getAsJsonArray("replies")) {
            JsonObject to = element.getAsJsonObject();
            if (request.str("reply_id").equals(Catalogue.text(to, "id"))) {
                reply.add("reply_user_id", to.get("user_id"));
                reply.add("reply_nickname", to.get("user_nickname"));
            }
        }
        comment.getAsJsonArray("replies").add(reply);
        // the one replied to gets it among their comment messages
        String to = reply.has("reply_user_id") ? reply.get("reply_user_id").getAsString() : Catalogue.text(comment, "user_id");
        if (!to.equals(user.id)) {
            JsonObject message = new JsonObject();
            message.add("title", comment.get("content"));
            message.add("content", reply.get("content"));
            message.add("link_value", comment.get("id"));
            message.add("nick_name", reply.get("user_nickname"));
            message.add("avatar", reply.get("user_logo"));
            JsonObject game = catalogue.find("games", "comment_topic_id", Catalogue.text(comment, "topic_id"));
            message.add("game_name", game == null ? null : game.get("game_name"));
            MessageArea.send(state, state.byId(to), "comment", message);
        }
        JsonObject success = new JsonObject();
        success.add("id", reply.get("id"));
        return success;
    }

    /** Likes a comment once per user; a second like is refused. */
    private Object likeComment(Request request) {
        User user = request.requireUser();
        JsonArray likes = comment(request.str("id")).getAsJsonArray("likes");
        if (likes.contains(new JsonPrimitive(user.id))) {
            throw new Refusal("您已经点过赞了");
        }
        likes.add(user.id);
        return new JsonObject();
    }

    // ---------------------------------------------------------------- Q&A

    private JsonObject addQuestion(User user, String gameId, String text) {
        game(gameId);
        JsonObject question = new JsonObject();
        question.addProperty("id", String.valueOf(state.next("question")));
        question.addProperty("game_id", gameId);
        question.addProperty("user_id", user.id);
        question.addProperty("question", text);
        question.addProperty("time", now());
        question.add("answers", new JsonArray());
        questions.add(question);
        return question;
    }

    private JsonObject question(String id) {
        return record(questions, "id", id, "问题不存在");
    }

    private JsonObject addAnswer(User user, JsonObject question, String text) {
        JsonObject answer = new JsonObject();
        answer.addProperty("id", String.valueOf(state.next("answer")));
        answer.add("question_id", question.get("id"));
        answer.addProperty("content", text);
        answer.addProperty("time", now());
        answer.addProperty("is_official", "0");
        author(answer, user, "user_", "user_icon");
        question.getAsJsonArray("answers").add(answer);
        return question;
    }

    /** GameAnswerInfo.listinfo of a question: author, text, its answers ({count, list}). */
    private JsonObject questionOut(JsonObject question) {
        JsonObject out = new JsonObject();
        out.add("id", question.get("id"));
        out.add("question", question.get("question"));
        out.add("time", question.get("time"));
        out.addProperty("played", true);
        author(out, state.byId(Catalogue.text(question, "user_id")), "user_", "user_icon");
        JsonObject answers = new JsonObject();
        answers.addProperty("count", String.valueOf(question.getAsJsonArray("answers").size()));
        answers.add("list", question.getAsJsonArray("answers").deepCopy());
        out.add("answers", answers);
        return out;
    }

    /** GameAnswerInfo: the game's questions, newest first. */
    private Object getQuestions(Request request) {
        JsonArray list = new JsonArray();
        for (int i = questions.size() - 1; i >= 0; i--) {
            if (request.str("game_id").equals(Catalogue.text(questions.get(i), "game_id"))) {
                list.add(questionOut(questions.get(i)));
            }
        }
        return page(list, request, "list");
    }

    /** GameAnswerInfo: a question's answers in the order written. */
    private Object getAnswers(Request request) {
        return page(question(request.str("question_id")).getAsJsonArray("answers").deepCopy(), request, "list");
    }

    // ---------------------------------------------------------------- rebates

    /** The recharge's time in seconds: its "days" from now. */
    private static String rechargeTime(JsonObject recharge) {
        return String.valueOf(System.currentTimeMillis() / 1000 + recharge.get("days").getAsLong() * 86400);
    }

    private static Set<String> applied(User user) {
        Set<String> keys = new HashSet<>();
        for (JsonObject rebate : user.list("rebates")) {
            keys.add(Catalogue.text(rebate, "game_id") + "/" + Catalogue.text(rebate, "role_id"));
        }
        return keys;
    }

    /** CanRebateInfo: the caller's recharges that have no application yet. */
    private Object getCanRebateList(Request request) {
        User user = request.requireUser();
        Set<String> applied = applied(user);
        JsonArray list = new JsonArray();
        for (JsonObject recharge : user.list("recharges")) {
            if (!applied.contains(Catalogue.text(recharge, "game_id") + "/" + Catalogue.text(recharge, "role_id"))) {
                JsonObject game = game(Catalogue.text(recharge, "game_id"));
                JsonObject item = new JsonObject();
                item.add("game_id", game.get("game_id"));
                item.add("game_name", game.get("game_name"));
                item.add("game_img", game.getAsJsonObject("game_image").get("thumb"));
                item.add("server_id", recharge.get("server_id"));
                item.add("server_name", recharge.get("server_name"));
                item.add("role_id", recharge.get("role_id"));
                item.add("role_name", recharge.get("role_name"));
                item.add("can_rebate_amount", recharge.get("amount"));
                item.addProperty("last_recharge_time", rechargeTime(recharge));
                item.addProperty("rebate_id", "");
                item.addProperty("remark", "");
                list.add(item);
            }
        }
        return page(list, request, "can_rebate_list");
    }

    /** The servers (zonename) and roles (rolename) of the caller's recharges in the game. */
    private Object searchRoleInfo(Request request) {
        User user = request.requireUser();
        Map<String, JsonObject> zones = new LinkedHashMap<>();
        for (JsonObject recharge : user.list("recharges")) {
            if (request.str("gameid").equals(Catalogue.text(recharge, "game_id"))) {
                JsonObject zone = zones.computeIfAbsent(Catalogue.text(recharge, "server_name"), name -> {
                    JsonObject created = new JsonObject();
                    created.addProperty("zonename", name);
                    created.add("roinfo", new JsonArray());
                    return created;
                });
                JsonObject role = new JsonObject();
                role.add("rolename", recharge.get("role_name"));
                zone.getAsJsonArray("roinfo").add(role);
            }
        }
        JsonArray list = new JsonArray();
        zones.values().forEach(list::add);
        return list;
    }

    /**
     * A new application for one of the caller's recharges (game_id, role_id), or a rejected one
     * sent again (modifyRebate); either waits for review (status "0"). RebateSubmitResultInfo.
     */
    private Object submitRebate(Request request, JsonObject again) {
        User user = request.requireUser();
        for (String key : new String[]{"game_id", "server_name", "role_name", "role_id", "recharge_amount"}) {
            if (!request.has(key)) {
                throw new Refusal("请填写完整的返利信息");
            }
        }
        JsonObject rebate = again;
        if (rebate == null) {
            if (applied(user).contains(request.str("game_id") + "/" + request.str("role_id"))) {
                throw new Refusal("该充值已申请过返利");
            }
            rebate = new JsonObject();
            rebate.addProperty("rebate_id", String.valueOf(state.next("rebate")));
            user.list("rebates").add(rebate);
        } else if (!"-1".equals(Catalogue.text(rebate, "status"))) {
            throw new Refusal("该申请正在处理中");
        }
        JsonObject game = game(request.str("game_id"));
        for (String key : new String[]{"game_id", "server_id", "server_name", "recharge_time", "recharge_amount", "role_name", "role_id", "remark"}) {
            rebate.addProperty(key, request.str(key));
        }
        rebate.add("game_name", game.get("game_name"));
        rebate.add("game_img", game.getAsJsonObject("game_image").get("thumb"));
        rebate.addProperty("game_account", request.str("username"));
        rebate.addProperty("status", "0");
        rebate.addProperty("add_time", now());
        rebate.addProperty("handle_time", "0");
        rebate.addProperty("handle_remark", "");
        rebate.addProperty("is_expired", "0");
        rebate.add("codes", new JsonArray());
        JsonObject result = new JsonObject();
        result.add("rebate_id", rebate.get("rebate_id"));
        return result;
    }

    /** RebatedInfo: the caller's applications, newest first. */
    private Object getRebateList(Request request) {
        User user = request.requireUser();
        JsonArray list = new JsonArray();
        for (int i = user.list("rebates").size() - 1; i >= 0; i--) {
            list.add(user.list("rebates").get(i).deepCopy());
        }
        return page(list, request, "rebate_list");
    }

    /** One of the caller's applications (rebate_id) as RebateDetailInfo reads it. */
    private JsonObject rebate(Request request) {
        return record(request.requireUser().list("rebates"), "rebate_id", request.str("rebate_id"), "返利申请不存在");
    }

    // ---------------------------------------------------------------- my page

    /** The owner of the page ("uid"). */
    private User owner(Request request) {
        User user = state.byId(request.str("uid"));
        if (user == null) {
            throw new Refusal("用户不存在");
        }
        return user;
    }

    /** CommentSelfInfo: the owner's avatar, nickname and level. */
    private Object getMyCommentInfo(Request request) {
        JsonObject out = new JsonObject();
        author(out, owner(request), "user_", "user_logo");
        out.add("nick_name", out.get("user_nickname"));
        return out;
    }

    /** CommentInfo: the owner's comments with their replies, newest first. */
    private Object getMyComments(Request request) {
        String uid = owner(request).id;
        JsonArray list = new JsonArray();
        for (int i = comments.size() - 1; i >= 0; i--) {
            if (uid.equals(Catalogue.text(comments.get(i), "user_id"))) {
                list.add(commentOut(comments.get(i), request.user(), true));
            }
        }
        return page(list, request, "comment_list");
    }

    /**
     * CommentInfo: the owner's replies, newest comment first; each is its comment (id, game) with
     * the reply's text and time and the one it answered (reply_user_id / reply_nickname).
     */
    private Object getMyReplies(Request request) {
        String uid = owner(request).id;
        JsonArray list = new JsonArray();
        for (int i = comments.size() - 1; i >= 0; i--) {
            JsonObject comment = comments.get(i);
            for (JsonElement element : comment.getAsJsonArray("replies")) {
                JsonObject reply = element.getAsJsonObject();
                if (uid.equals(Catalogue.text(reply, "user_id"))) {
                    JsonObject out = commentOut(comment, request.user(), false);
                    out.add("content", reply.get("content"));
                    out.add("time", reply.get("time"));
                    JsonObject to = new JsonObject();
                    author(to, state.byId(reply.has("reply_user_id") ? Catalogue.text(reply, "reply_user_id") : Catalogue.text(comment, "user_id")), "reply_", "reply_icon");
                    out.add("reply_user_id", to.get("reply_id"));
                    out.add("reply_nickname", to.get("reply_nickname"));
                    list.add(out);
                }
            }
        }
        return page(list, request, "comment_list");
    }

    /**
     * MyQuestionInfo: the owner's questions, or (answers) one row per answer of the owner with the
     * question it answers, newest question first.
     */
    private Object getMyQuestions(Request request, boolean answers) {
        String uid = owner(request).id;
        JsonArray list = new JsonArray();
        for (int i = questions.size() - 1; i >= 0; i--) {
            JsonObject question = questions.get(i);
            JsonObject game = game(Catalogue.text(question, "game_id"));
            JsonObject row = questionOut(question);
            row.add("question_id", question.get("id"));
            row.add("game_name", game.get("game_name"));
            row.add("game_image", game.get("game_image"));
            row.add("game_classify_name", game.get("game_classify_type"));
            if (!answers) {
                if (uid.equals(Catalogue.text(question, "user_id"))) {
                    list.add(row);
                }
                continue;
            }
            for (JsonElement element : question.getAsJsonArray("answers")) {
                JsonObject answer = element.getAsJsonObject();
                if (uid.equals(Catalogue.text(answer, "user_id"))) {
                    JsonObject mine = row.deepCopy();
                    mine.add("content", answer.get("content"));
                    mine.add("time", answer.get("time"));
                    list.add(mine);
                }
            }
        }
        return page(list, request, "list");
    }
}
