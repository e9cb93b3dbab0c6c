package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the app's server, trade area: account trading, sub-account recycling and game
 * transfer.
 *
 * <p>Trades are kept for the run, seeded from the catalogue's "trades" (on sale); their fields are
 * the request's names, plus trade_id, seller / buyer (user ids), check_status (0 in review, 1 sold,
 * 2 rejected, 3 on sale, -1 taken down), screenshots and sell_time / trade_time (epoch seconds).
 * There is no reviewer here: a submitted trade passes review at once and goes on sale. Buying
 * happens on the pay page (home/trade), whose payment can't be had, so a trade is never sold here.
 *
 * <p>Requests, besides member_id and pagination: user/trade/getTradeList takes game_id,
 * trade_price_range ("low-high"), game_classify_id, member_id (trades that member sells),
 * buyer_id (trades that member bought; with member_id: either), xh_username, trade_type (states,
 * "1" or "0,2,3"; when empty, every state of the member's own trades, else only those on sale),
 * search_content (in the game's name or the title), sort_type (publish: newest, the default;
 * effective: lowest price for what was recharged; asc / desc: by price), game_device_type (a
 * trade for both devices, "0", matches either), game_species_type, featured=1 (adds
 * featured_list); search_type is not read. getTradeDetail, collectTrade and cancelCollectTrade take
 * trade_id.
 *
 * <p>Per user: set("collectedTrades") (trade ids), set("collected") (the game area's collected
 * games, maiyou_gameid), set("played") (game ids, newest last), list("xh_list") (sub-accounts:
 * game_id, xh_username, xh_alias, recharge), list("recharges") (a role's recharge: game_id,
 * server_id, server_name, role_id, role_name, amount, days from today), list("transfers") (transfer
 * applications: check_status 1 in review, 2 passed, 3 rejected, 4 done).
 */
public class TradeArea extends Area {

    private static final DateTimeFormatter MINUTES = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneId.systemDefault());

    private final List<JsonObject> trades = new ArrayList<>();

    TradeArea(StandInServer server) {
        super(server);
        long now = Instant.now().getEpochSecond();
        JsonArray seeds = catalogue.array("trades");
        for (int i = 0; i < seeds.size(); i++) {
            JsonObject trade = seeds.get(i).getAsJsonObject();
            trade.addProperty("seller", state.byName(Catalogue.text(trade, "seller")).id);
            trade.addProperty("check_status", 3);
            // seeds were put on sale an hour apart, the first one longest ago
            trade.addProperty("sell_time", now - 3600L * (seeds.size() - i));
            addTrade(trade);
        }
        on("user/trade/getTradeList", this::getTradeList);
        on("user/trade/getTradeDetail", this::getTradeDetail);
        on("collectTrade", request -> collect(request, true));
        on("cancelCollectTrade", request -> collect(request, false));
        on("collectedTrades", this::collectedTrades);
        on("collectedGames", this::collectedGames);
        on("recentlyPlayGame", request -> page(games(ids(request.requireUser().set("played"))), request, "game_list"));
        on("base/game/getSelfGameList", request -> page(games(ids(request.requireUser().set("played"))), request, "game_list"));
        on("base/tool/checkPhoneCode", this::checkPhoneCode);
        on("user/trade/uploadImagePublicOss", this::uploadImage);
        on("user/trade/submitTradeDetail", this::submitTrade);
        on("user/trade/opetateTrade", this::operateTrade);
        on("home/trade", this::payPage);
        on("transferList", this::transferList);
        on("transferDetail", this::transferDetail);
        on("transferReceive", this::transferApply);
        on("transferReceiveList", this::transferRecords);
        on("transferReceiveDetail", request -> transferOrder(transfer(request)));
        on("transferCancel", this::transferCancel);
        on("pages/transfer_rule", this::transferRulePage);
    }

    private void addTrade(JsonObject trade) {
        trade.addProperty("trade_id", String.valueOf(state.next("trade")));
        trades.add(trade);
    }

    private JsonObject trade(String tradeId) {
        return record(trades, "trade_id", tradeId, "交易不存在");
    }

    /**
     * The seller's sub-account a trade sells, or an empty one.
     */
    private JsonObject subAccount(String userId, String gameId, String xhUsername) {
        for (JsonObject xh : state.byId(userId).list("xh_list")) {
            if (Catalogue.text(xh, "game_id").equals(gameId) && Catalogue.text(xh, "xh_username").equals(xhUsername)) {
                return xh;
            }
        }
        return new JsonObject();
    }

    private static double price(JsonObject trade) {
        return Double.parseDouble(Catalogue.text(trade, "sell_price"));
    }

    private static String recharge(JsonObject xh) {
        return xh.has("recharge") ? Catalogue.text(xh, "recharge") : "0";
    }

    /**
     * A trade as the lists read it (TradeInfo.AccountListBean).
     */
    private JsonObject listItem(JsonObject trade) {
        JsonObject game = game(Catalogue.text(trade, "game_id"));
        JsonObject item = new JsonObject();
        item.addProperty("trade_id", Catalogue.text(trade, "trade_id"));
        item.addProperty("game_name", Catalogue.text(game, "game_name"));
        item.addProperty("game_species_type", Catalogue.text(game, "game_species_type"));
        item.addProperty("game_icon", Catalogue.text(game.getAsJsonObject("game_image"), "thumb"));
        item.addProperty("account_icon", Catalogue.text(game.getAsJsonObject("game_image"), "thumb"));
        item.addProperty("game_device_type", Catalogue.text(trade, "game_device_type"));
        item.addProperty("trade_price", Catalogue.text(trade, "sell_price"));
        item.addProperty("server_name", Catalogue.text(trade, "server_name"));
        item.addProperty("title", Catalogue.text(trade, "title"));
        item.addProperty("total_amount", recharge(subAccount(Catalogue.text(trade, "seller"), Catalogue.text(trade, "game_id"), Catalogue.text(trade, "xh_username"))));
        item.addProperty("trade_type", trade.get("check_status").getAsInt());
        item.addProperty("ab_test_trade_detail_style", "1");
        item.addProperty("sell_time", Catalogue.text(trade, "sell_time"));
        item.addProperty("trade_time", trade.has("trade_time") ? Catalogue.text(trade, "trade_time") : "0");
        return item;
    }

    private Object getTradeList(Request request) {
        String seller = request.str("member_id");
        String buyer = request.str("buyer_id");
        List<String> states = request.has("trade_type") ? Arrays.asList(request.str("trade_type").split(","))
                : seller.isEmpty() && buyer.isEmpty() ? Collections.singletonList("3") : null;
        String[] priceRange = request.str("trade_price_range").split("-");
        String search = request.str("search_content");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject trade : trades) {
            JsonObject game = game(Catalogue.text(trade, "game_id"));
            String device = Catalogue.text(trade, "game_device_type");
            boolean mine = seller.isEmpty() && buyer.isEmpty()
                    || !seller.isEmpty() && seller.equals(Catalogue.text(trade, "seller"))
                    || !buyer.isEmpty() && buyer.equals(Catalogue.text(trade, "buyer"));
            if (mine
                    && (states == null || states.contains(Catalogue.text(trade, "check_status")))
                    && (!request.has("game_id") || request.str("game_id").equals(Catalogue.text(trade, "game_id")))
                    && (!request.has("xh_username") || request.str("xh_username").equals(Catalogue.text(trade, "xh_username")))
                    && (search.isEmpty() || Catalogue.text(game, "game_name").contains(search) || Catalogue.text(trade, "title").contains(search))
                    && (!request.has("game_classify_id") || "0".equals(request.str("game_classify_id"))
                    || game.getAsJsonArray("game_classify_ids").toString().contains("\"" + request.str("game_classify_id") + "\""))
                    && (!request.has("game_species_type") || request.str("game_species_type").equals(Catalogue.text(game, "game_species_type")))
                    && (!request.has("game_device_type") || "0".equals(device) || request.str("game_device_type").equals(device))
                    && (priceRange.length != 2 || price(trade) >= Double.parseDouble(priceRange[0]) && price(trade) <= Double.parseDouble(priceRange[1]))) {
                found.add(trade);
            }
        }
        switch (request.str("sort_type")) {
            case "asc":
                found.sort(Comparator.comparingDouble(TradeArea::price));
                break;
            case "desc":
                found.sort(Comparator.comparingDouble(TradeArea::price).reversed());
                break;
            case "effective":
                found.sort(Comparator.comparingDouble(trade -> price(trade) / Math.max(1, Double.parseDouble(recharge(
                        subAccount(Catalogue.text(trade, "seller"), Catalogue.text(trade, "game_id"), Catalogue.text(trade, "xh_username")))))));
                break;
            default:
                found.sort(Comparator.comparingLong((JsonObject trade) -> trade.get("sell_time").getAsLong()).reversed());
                break;
        }
        JsonArray items = new JsonArray();
        JsonArray featured = new JsonArray();
        for (JsonObject trade : found) {
            items.add(listItem(trade));
            if (trade.has("featured") && trade.get("featured").getAsBoolean()) {
                featured.add(listItem(trade));
            }
        }
        JsonObject answer = page(items, request, "account_list");
        answer.addProperty("ab_test_trade_detail_style", "1");
        if (request.bool("featured")) {
            answer.add("featured_list", featured);
        }
        return answer;
    }

    private Object getTradeDetail(Request request) {
        JsonObject trade = trade(request.str("trade_id"));
        User user = request.user();
        String seller = Catalogue.text(trade, "seller");
        String buyer = Catalogue.text(trade, "buyer");
        JsonObject game = game(Catalogue.text(trade, "game_id"));
        JsonObject xh = subAccount(seller, Catalogue.text(trade, "game_id"), Catalogue.text(trade, "xh_username"));
        JsonObject detail = new JsonObject();
        detail.addProperty("trade_id", Catalogue.text(trade, "trade_id"));
        detail.add("game_info", game);
        detail.addProperty("seller_username", state.byId(seller).name);
        detail.addProperty("buyer_username", buyer.isEmpty() ? "" : state.byId(buyer).name);
        String password = Catalogue.text(trade, "second_level_pwd");
        boolean party = user != null && (user.id.equals(seller) || user.id.equals(buyer));
        // only the seller and the buyer see the second-level password; others learn there is one
        detail.addProperty("second_level_pwd", party || password.isEmpty() ? password : "******");
        for (String key : new String[]{"title", "content", "sell_price", "server_name", "game_device_type", "xh_username", "sell_time"}) {
            detail.addProperty(key, Catalogue.text(trade, key));
        }
        detail.addProperty("reject_content", Catalogue.text(trade, "reject_content"));
        detail.addProperty("check_status", Catalogue.text(trade, "check_status"));
        detail.addProperty("trade_time", trade.has("trade_time") ? Catalogue.text(trade, "trade_time") : "0");
        detail.addProperty("xh_alias", Catalogue.text(xh, "xh_alias"));
        detail.addProperty("xh_recharge_money", recharge(xh));
        detail.addProperty("xh_create_time", xh.has("create_time") ? Catalogue.text(xh, "create_time") : Catalogue.text(trade, "sell_time"));
        JsonArray screenshots = new JsonArray();
        for (JsonElement url : trade.getAsJsonArray("screenshots")) {
            JsonObject shot = new JsonObject();
            shot.add("thumb", url);
            screenshots.add(shot);
        }
        detail.add("game_screenshots", screenshots);
        detail.addProperty("is_collected", user != null && user.set("collectedTrades").contains(Catalogue.text(trade, "trade_id")) ? "1" : "0");
        JsonArray related = new JsonArray();
        for (JsonObject other : trades) {
            if (other != trade && Catalogue.text(other, "game_id").equals(Catalogue.text(trade, "game_id")) && "3".equals(Catalogue.text(other, "check_status"))) {
                related.add(listItem(other));
            }
        }
        detail.add("related_trades", related);
        detail.addProperty("trade_detail_url", server.baseUrl() + "home/trade?id=" + Catalogue.text(trade, "trade_id"));
        return detail;
    }

    private Object collect(Request request, boolean collect) {
        String tradeId = Catalogue.text(trade(request.str("trade_id")), "trade_id");
        User user = request.requireUser();
        if (collect) {
            user.set("collectedTrades").add(tradeId);
        } else {
            user.set("collectedTrades").remove(tradeId);
        }
        return new JsonObject();
    }

    /**
     * The caller's collected trades, the latest collected first.
     */
    private Object collectedTrades(Request request) {
        List<String> ids = new ArrayList<>(request.requireUser().set("collectedTrades"));
        Collections.reverse(ids);
        JsonArray items = new JsonArray();
        for (String id : ids) {
            items.add(listItem(trade(id)));
        }
        return page(items, request, "account_list");
    }

    /**
     * The caller's collected games (the game area keeps their maiyou_gameid), the latest first.
     */
    private Object collectedGames(Request request) {
        JsonArray games = new JsonArray();
        for (JsonElement maiyouId : ids(request.requireUser().set("collected"))) {
            JsonObject game = catalogue.find("games", "maiyou_gameid", maiyouId.getAsString());
            if (game != null) {
                games.add(game(Catalogue.text(game, "game_id")));
            }
        }
        return page(games, request, "game_list");
    }

    /**
     * Ids of a user's set, the latest added first.
     */
    private static JsonArray ids(Iterable<String> set) {
        JsonArray ids = new JsonArray();
        for (String id : set) {
            ids.add(id);
        }
        JsonArray latestFirst = new JsonArray();
        for (int i = ids.size() - 1; i >= 0; i--) {
            latestFirst.add(ids.get(i));
        }
        return latestFirst;
    }

    /**
     * Checks a code sent to the phone ("mobile") and uses it up.
     */
    private Object checkPhoneCode(Request request) {
        if (!state.useCode(request.str("mobile"), request.str("code"))) {
            throw new Refusal("验证码错误");
        }
        return new JsonObject();
    }

    private Object uploadImage(Request request) {
        request.requireUser();
        for (Request.Upload upload : request.uploads()) {
            if (upload.bytes.length > 0) {
                JsonObject info = new JsonObject();
                info.addProperty("imageUrl", server.saveUpload(upload));
                return info;
            }
        }
        throw new Refusal("请选择图片");
    }

    /**
     * A trade of one of the caller's sub-accounts, with the uploaded screenshots
     * (game_uploadedshots, "url1,url2").
     */
    private Object submitTrade(Request request) {
        User user = request.requireUser();
        JsonObject xh = subAccount(user.id, request.str("game_id"), request.str("xh_username"));
        if (xh.size() == 0) {
            throw new Refusal("请选择要出售的小号");
        }
        for (JsonObject trade : trades) {
            if (Catalogue.text(trade, "seller").equals(user.id) && Catalogue.text(trade, "xh_username").equals(request.str("xh_username"))
                    && Arrays.asList("0", "3").contains(Catalogue.text(trade, "check_status"))) {
                throw new Refusal("该小号已在出售中");
            }
        }
        if (request.str("server_name").isEmpty() || request.str("title").isEmpty()) {
            throw new Refusal("请填写区服和标题");
        }
        if (!request.str("sell_price").matches("[0-9]+(\\.[0-9]+)?") || Double.parseDouble(request.str("sell_price")) < 6) {
            throw new Refusal("出售价格不得低于6元");
        }
        JsonArray screenshots = new JsonArray();
        for (String url : request.str("game_uploadedshots").split(",")) {
            if (!url.isEmpty()) {
                screenshots.add(url);
            }
        }
        if (screenshots.size() == 0) {
            throw new Refusal("请上传游戏截图");
        }
        JsonObject trade = new JsonObject();
        for (String key : new String[]{"game_id", "xh_username", "server_name", "sell_price", "title", "content", "second_level_pwd"}) {
            trade.addProperty(key, request.str(key));
        }
        trade.addProperty("seller", user.id);
        trade.add("screenshots", screenshots);
        trade.addProperty("game_device_type", "1");
        trade.addProperty("check_status", 3);
        trade.addProperty("sell_time", Instant.now().getEpochSecond());
        addTrade(trade);
        JsonObject info = new JsonObject();
        info.addProperty("trade_id", Catalogue.text(trade, "trade_id"));
        return info;
    }

    /**
     * The seller takes a trade in review, rejected or on sale down (trade_status -1).
     */
    private Object operateTrade(Request request) {
        JsonObject trade = trade(request.str("trade_id"));
        if (!Catalogue.text(trade, "seller").equals(request.requireUser().id)) {
            throw new Refusal("只能操作自己的交易");
        }
        if (!"-1".equals(request.str("trade_status")) || !Arrays.asList("0", "2", "3").contains(Catalogue.text(trade, "check_status"))) {
            throw new Refusal("该交易不能下架");
        }
        trade.addProperty("check_status", -1);
        return new JsonObject();
    }

    /**
     * The pay page of a trade on sale (PayWebActivity, type 3): its pay button asks the app to pay
     * with Alipay, whose stand-in answers that it was not paid.
     */
    private Object payPage(Request request) {
        JsonObject trade = trade(request.str("id"));
        if (!"3".equals(Catalogue.text(trade, "check_status"))) {
            throw new Refusal("该商品已下架");
        }
        String title = Catalogue.text(trade, "title");
        String price = Catalogue.text(trade, "sell_price");
        String order = "trade_id=" + Catalogue.text(trade, "trade_id") + "&total_amount=" + price;
        return new Page("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>购买商品</title></head><body>"
                + "<h3>" + title + "</h3><p>¥" + price + "</p>"
                + "<button onclick=\"maiyou.alipayapp('" + order + "')\">支付宝支付</button>"
                + "<button onclick=\"maiyou.closeView()\">返回</button></body></html>");
    }

    private Object transferList(Request request) {
        JsonArray list = new JsonArray();
        for (JsonElement element : catalogue.array("transfer_games")) {
            JsonObject item = game(Catalogue.text(element.getAsJsonObject(), "gameid"));
            for (String key : new String[]{"id", "gameid", "appid", "title", "type_id"}) {
                item.add(key, element.getAsJsonObject().get(key));
            }
            if (Catalogue.text(item, "game_name").contains(request.str("kwd")) || Catalogue.text(item, "title").contains(request.str("kwd"))) {
                list.add(item);
            }
        }
        return page(list, request, "list");
    }

    private JsonObject transferGame(String id) {
        JsonObject transfer = catalogue.find("transfer_games", "id", id);
        if (transfer == null) {
            throw new Refusal("转游活动不存在");
        }
        return transfer;
    }

    /**
     * The caller's roles in a game, optionally in one server: role_id, role_name, pay_amount (all
     * its recharges) and pay_list (each recharge's date and amount).
     */
    private static JsonArray roles(User user, String gameId, String serverId) {
        JsonArray roles = new JsonArray();
        for (JsonObject recharge : user.list("recharges")) {
            if (!Catalogue.text(recharge, "game_id").equals(gameId) || serverId != null && !Catalogue.text(recharge, "server_id").equals(serverId)) {
                continue;
            }
            JsonObject role = null;
            for (JsonElement element : roles) {
                if (Catalogue.text(element.getAsJsonObject(), "role_id").equals(Catalogue.text(recharge, "role_id"))) {
                    role = element.getAsJsonObject();
                }
            }
            if (role == null) {
                role = new JsonObject();
                role.addProperty("role_id", Catalogue.text(recharge, "role_id"));
                role.addProperty("role_name", Catalogue.text(recharge, "role_name"));
                role.addProperty("pay_amount", "0");
                role.add("pay_list", new JsonArray());
                roles.add(role);
            }
            double amount = Double.parseDouble(Catalogue.text(recharge, "amount"));
            role.addProperty("pay_amount", amount(Double.parseDouble(Catalogue.text(role, "pay_amount")) + amount));
            JsonObject pay = new JsonObject();
            pay.addProperty("pay_date", LocalDate.now().plusDays(recharge.has("days") ? recharge.get("days").getAsLong() : 0).toString());
            pay.addProperty("pay_amount", amount(amount));
            role.getAsJsonArray("pay_list").add(pay);
        }
        return roles;
    }

    private static String amount(double amount) {
        return amount == Math.rint(amount) ? String.valueOf((long) amount) : String.valueOf(amount);
    }

    /**
     * One transfer's rules, with the caller's roles in the games it takes (played_game_list) and
     * in the zones of the game it goes to (transfer_into).
     */
    private Object transferDetail(Request request) {
        User user = request.requireUser();
        JsonObject transfer = transferGame(request.str("id"));
        JsonObject info = game(Catalogue.text(transfer, "gameid"));
        for (String key : new String[]{"id", "gameid", "appid", "title", "rule", "comment", "transfer_type_id", "transfer_type_name"}) {
            info.add(key, transfer.get(key));
        }
        info.addProperty("username", user.name);
        JsonArray played = new JsonArray();
        for (JsonElement gameId : transfer.getAsJsonArray("from_games")) {
            JsonArray roles = roles(user, gameId.getAsString(), null);
            if (roles.size() > 0) {
                JsonObject game = new JsonObject();
                game.addProperty("gameid", gameId.getAsString());
                game.add("game_name", game(gameId.getAsString()).get("game_name"));
                game.add("role_list", roles);
                played.add(game);
            }
        }
        info.add("played_game_list", played);
        JsonArray zones = new JsonArray();
        for (JsonElement element : transfer.getAsJsonArray("zones")) {
            JsonObject zone = element.getAsJsonObject();
            zone.add("role_list", roles(user, Catalogue.text(transfer, "gameid"), Catalogue.text(zone, "zone_id")));
            zones.add(zone);
        }
        JsonObject into = new JsonObject();
        into.add("zone_list", zones);
        info.add("transfer_into", into);
        return info;
    }

    private static JsonObject role(JsonArray roles, String roleId) {
        for (JsonElement role : roles) {
            if (Catalogue.text(role.getAsJsonObject(), "role_id").equals(roleId)) {
                return role.getAsJsonObject();
            }
        }
        throw new Refusal("角色不存在");
    }

    /**
     * A transfer application of one of the caller's roles in a game the transfer takes to one of
     * their roles in the game it goes to; it waits for review.
     */
    private Object transferApply(Request request) {
        User user = request.requireUser();
        JsonObject transfer = transferGame(request.str("transfer_id"));
        if (!transfer.getAsJsonArray("from_games").toString().contains("\"" + request.str("gameid") + "\"")) {
            throw new Refusal("该游戏不参与此转游");
        }
        JsonObject role = role(roles(user, request.str("gameid"), null), request.str("role_id"));
        JsonObject zone = null;
        for (JsonElement element : transfer.getAsJsonArray("zones")) {
            if (Catalogue.text(element.getAsJsonObject(), "zone_id").equals(request.str("into_zone_id"))) {
                zone = element.getAsJsonObject();
            }
        }
        if (zone == null) {
            throw new Refusal("区服不存在");
        }
        JsonObject intoRole = role(roles(user, Catalogue.text(transfer, "gameid"), Catalogue.text(zone, "zone_id")), request.str("into_role_id"));
        JsonObject application = new JsonObject();
        application.addProperty("id", String.valueOf(state.next("transfer")));
        application.addProperty("transfer_id", Catalogue.text(transfer, "id"));
        application.addProperty("transfer_type_id", Catalogue.text(transfer, "transfer_type_id"));
        application.addProperty("transfer_type_name", Catalogue.text(transfer, "transfer_type_name"));
        application.addProperty("uid", user.id);
        application.addProperty("username", user.name);
        application.addProperty("gameid", request.str("gameid"));
        application.addProperty("role_id", Catalogue.text(role, "role_id"));
        application.addProperty("role_name", Catalogue.text(role, "role_name"));
        application.addProperty("pay_amount", Catalogue.text(role, "pay_amount"));
        application.addProperty("into_uid", user.id);
        application.addProperty("into_username", user.name);
        application.addProperty("into_gameid", Catalogue.text(transfer, "gameid"));
        application.addProperty("into_zone_id", Catalogue.text(zone, "zone_id"));
        application.addProperty("into_zone_name", Catalogue.text(zone, "zone_name"));
        application.addProperty("into_role_id", Catalogue.text(intoRole, "role_id"));
        application.addProperty("into_role_name", Catalogue.text(intoRole, "role_name"));
        application.addProperty("into_pay_date", request.str("into_pay_date"));
        application.addProperty("into_pay_amount", request.str("into_pay_amount"));
        application.addProperty("check_status", "1");
        application.addProperty("check_msg", "");
        application.addProperty("create_time", MINUTES.format(Instant.now()));
        user.list("transfers").add(application);
        JsonObject info = new JsonObject();
        info.addProperty("id", Catalogue.text(application, "id"));
        return info;
    }

    /**
     * The caller's applications in a state ("0": all), the latest first, with both games.
     */
    private Object transferRecords(Request request) {
        List<JsonObject> applications = new ArrayList<>(request.requireUser().list("transfers"));
        Collections.reverse(applications);
        JsonArray list = new JsonArray();
        for (JsonObject application : applications) {
            if ("0".equals(request.str("status")) || request.str("status").equals(Catalogue.text(application, "check_status"))) {
                JsonObject item = application.deepCopy();
                item.add("from_game_info", game(Catalogue.text(application, "gameid")));
                item.add("into_game_info", game(Catalogue.text(application, "into_gameid")));
                list.add(item);
            }
        }
        return page(list, request, "list");
    }

    private JsonObject transfer(Request request) {
        for (JsonObject application : request.requireUser().list("transfers")) {
            if (Catalogue.text(application, "id").equals(request.str("id"))) {
                return application;
            }
        }
        throw new Refusal("申请不存在");
    }

    private JsonObject transferOrder(JsonObject application) {
        JsonObject order = application.deepCopy();
        order.add("game_name", game(Catalogue.text(application, "gameid")).get("game_name"));
        order.add("into_game_name", game(Catalogue.text(application, "into_gameid")).get("game_name"));
        return order;
    }

    /**
     * Withdraws an application still in review.
     */
    private Object transferCancel(Request request) {
        JsonObject application = transfer(request);
        if (!"1".equals(Catalogue.text(application, "check_status"))) {
            throw new Refusal("只能撤销审核中的申请");
        }
        request.requireUser().list("transfers").remove(application);
        return new JsonObject();
    }

    /**
     * The transfer rules page (WebViewActivity, type 11): each transfer's rules and notes.
     */
    private Object transferRulePage(Request request) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>转游说明</title></head><body>");
        for (JsonElement element : catalogue.array("transfer_games")) {
            JsonObject transfer = element.getAsJsonObject();
            html.append("<h3>").append(Catalogue.text(transfer, "title")).append("</h3><p>").append(Catalogue.text(transfer, "rule"))
                    .append("</p><p>").append(Catalogue.text(transfer, "comment")).append("</p>");
        }
        return new Page(html.append("</body></html>").toString());
    }
}
