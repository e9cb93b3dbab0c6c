package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;
import java.util.function.Predicate;

/**
 * Stand-in for the app's server, home area: config, notice, update check, disclaimer, the featured
 * home page, specials, banners and start-up data; new games, the week's chart, reservations, search,
 * news and articles, the open-server table.
 *
 * Request keys fixed here for the home screens' presenters (all also take member_id):
 * newGames, base/game/oneWeekGameTop {pagination}; reserveGame {id: maiyou_gameid, type};
 * cancelReserveGame {id}; reserveGames (games open for reservation) and reservedGames (the
 * caller's reservations) {type, pagination} (the screens send no game_classify_type or search_info);
 * base/news/getNewsList {type: 1 activity / 2 notice (a news item's "list_type"), pagination};
 * base/news/getNewsDetail {news_id}; articles {game_id, type: "raiders" guides only (a news
 * item's "type" 2, as the article list labels it) / "" all, pagination};
 * base/game/getKaiFuList {type: 10 today / 20 one day from today on / 30 history, game_classify_type,
 * kaifu_date? (yyyy-MM-dd), game_classify_ids? (a category id, "0" for all), pagination}.
 * A reservation is the game's maiyou_gameid in the caller's set "reserved".
 */
public class HomeArea extends Area {

    HomeArea(StandInServer server) {
        super(server);
        on("base/common/getConfig", request -> catalogue.object("config"));
        on("base/common/notice", this::getNotice);
        on("base/common/updateApp", request -> catalogue.object("version"));
        // the disclaimer page (Settings → 免责声明, AdWebViewActivity)
        on("respons", request -> new Page("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>免责声明</title></head><body>"
                + "<h3>免责声明</h3><p>平台上的游戏由其开发者提供，游戏内容与充值服务由开发者负责。</p></body></html>"));
        on("base/common/getSplashAd", request -> catalogue.object("splash_ad"));
        on("base/common/getHomeMaterial", request -> catalogue.object("home_material"));
        on("base/newindex/getHomeGameList", this::getHomeGameList);
        on("base/index/getProjectGames", this::getProjectGames);
        on("base/special/getData", this::getSpecial);
        on("newGames", this::newGames);
        on("base/game/oneWeekGameTop", request -> {
            JsonObject top = new JsonObject();
            top.add("list", page(released(), request, "list").get("list"));
            return top;
        });
        on("reserveGame", request -> reserve(request, true));
        on("cancelReserveGame", request -> reserve(request, false));
        on("reserveGames", request -> page(marked(select(game -> upcoming(game)), request.user()), request, "game_list"));
        on("reservedGames", request -> {
            User user = request.requireUser();
            return page(marked(select(game -> user.set("reserved").contains(Catalogue.text(game, "maiyou_gameid"))), user), request, "game_list");
        });
        on("base/search/index", this::searchIndex);
        on("base/game/getClassifyList", this::getClassifyList);
        on("base/game/getGameList", this::getGameList);
        on("base/news/getNewsList", request -> {
            JsonArray news = news(item -> Catalogue.text(item, "list_type").equals(request.str("type")));
            return page(news, request, "top_news_list");
        });
        on("base/news/getNewsDetail", this::getNewsDetail);
        on("articles", request -> page(news(item -> Catalogue.text(item, "game_id").equals(request.str("game_id"))
                && (!"raiders".equals(request.str("type")) || "2".equals(Catalogue.text(item, "type")))), request, "list"));
        on("base/game/getKaiFuList", this::getKaiFuList);
    }

    /**
     * One special of the catalogue, its "games" (ids) as "&lt;tag&gt;list", each with its gift pack.
     */
    private Object getSpecial(Request request) {
        JsonObject special = catalogue.find("specials", "id", request.str("id"));
        if (special == null) {
            throw new Refusal("专题不存在");
        }
        special.add(Catalogue.text(special, "tag") + "list", gamesWithGifts(special.getAsJsonArray("games"), request.user()));
        special.remove("games");
        return special;
    }

    /**
     * The catalogue's "projects" of the game_classify_type asked for, their "games" (ids) as "game_list".
     */
    private Object getProjectGames(Request request) {
        JsonArray projects = new JsonArray();
        for (JsonElement element : catalogue.array("projects")) {
            JsonObject project = element.getAsJsonObject();
            if (Catalogue.text(project, "game_classify_type").equals(request.str("game_classify_type"))) {
                project.add("game_list", games((JsonArray) project.remove("games")));
                projects.add(project);
            }
        }
        JsonObject info = new JsonObject();
        info.add("project_list", projects);
        return info;
    }

    /**
     * The catalogue's notice for everyone; "reject" is the newest record of the caller's "rejects"
     * list (a trade or rebate turned down), {} when there is none.
     */
    private Object getNotice(Request request) {
        JsonObject info = new JsonObject();
        info.add("notice", catalogue.object("notice"));
        User user = request.user();
        info.add("reject", user == null || user.list("rejects").isEmpty()
                ? new JsonObject() : user.list("rejects").get(user.list("rejects").size() - 1).deepCopy());
        return info;
    }

    /**
     * The featured page of the catalogue's "home": each section's "games" (ids) becomes its
     * "&lt;tag&gt;list" of games; reservation sections mark the caller's reserved games ("reserved":
     * maiyou_gameid), the recently-played section lists the caller's "played" games.
     */
    private Object getHomeGameList(Request request) {
        User user = request.user();
        JsonObject home = catalogue.object("home");
        JsonObject bannerList = home.getAsJsonObject("banner").getAsJsonObject("banner_list");
        bannerList.add("gameinfo", game(Catalogue.text(bannerList, "game_id")));
        for (JsonElement element : home.getAsJsonArray("swiper")) {
            JsonObject swiper = element.getAsJsonObject();
            if ("game_info".equals(Catalogue.text(swiper, "type"))) {
                swiper.add("gameinfo", game(Catalogue.text(swiper, "id")));
            }
        }
        for (JsonElement element : home.getAsJsonArray("list")) {
            JsonObject section = element.getAsJsonObject();
            String tag = Catalogue.text(section, "tag");
            JsonArray games;
            if ("recentlyPlayGame".equals(tag)) {
                games = new JsonArray();
                if (user != null) {
                    user.set("played").forEach(id -> games.add(game(id)));
                }
            } else if (section.has("games")) {
                games = games(section.getAsJsonArray("games"));
            } else {
                continue;
            }
            for (JsonElement game : games) {
                String maiyouId = Catalogue.text(game.getAsJsonObject(), "maiyou_gameid");
                game.getAsJsonObject().addProperty("is_reserve", user != null && user.set("reserved").contains(maiyouId) ? 1 : 0);
            }
            section.remove("games");
            section.add(tag + "list", games);
        }
        return home;
    }

    /**
     * Games out already, newest first, grouped by their first day ("group", yyyy-MM-dd) with the
     * hour ("start_time", HH:mm); a page holds that many days.
     */
    private Object newGames(Request request) {
        JsonArray days = new JsonArray();
        String day = null;
        for (JsonElement element : released()) {
            JsonObject game = element.getAsJsonObject();
            Date start = new Date(Long.parseLong(Catalogue.text(game, "starting_time")) * 1000);
            game.addProperty("group", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(start));
            game.addProperty("start_time", new SimpleDateFormat("HH:mm", Locale.CHINA).format(start));
            if (!Catalogue.text(game, "group").equals(day)) {
                day = Catalogue.text(game, "group");
                JsonObject group = new JsonObject();
                group.add("list", new JsonArray());
                days.add(group);
            }
            days.get(days.size() - 1).getAsJsonObject().getAsJsonArray("list").add(game);
        }
        return page(days, request, "list");
    }

    /**
     * Reserves ("1" on the caller's list) or cancels a reservation of the game with this maiyou_gameid.
     */
    private Object reserve(Request request, boolean reserve) {
        User user = request.requireUser();
        String id = Catalogue.text(gameByMaiyouId(request.str("id")), "maiyou_gameid");
        if (reserve) {
            user.set("reserved").add(id);
        } else {
            user.set("reserved").remove(id);
        }
        return new JsonObject();
    }

    /**
     * The search page: hot keywords and two lists of games as the page shows them.
     */
    private Object searchIndex(Request request) {
        JsonObject search = catalogue.object("search");
        for (String key : new String[]{"recommend_game_list", "guess_youlike"}) {
            JsonArray list = new JsonArray();
            for (JsonElement element : games(search.getAsJsonArray(key))) {
                JsonObject game = element.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.add("game_id", game.get("game_id"));
                item.add("game_name", game.get("game_name"));
                item.addProperty("game_icon", game.getAsJsonObject("game_image").get("thumb").getAsString());
                item.add("tagsName", game.get("game_classify_type"));
                list.add(item);
            }
            search.add(key, list);
        }
        return search;
    }

    /**
     * The catalogue's categories as one group of one row.
     */
    private Object getClassifyList(Request request) {
        JsonArray rows = new JsonArray();
        rows.add(catalogue.array("categories"));
        JsonObject group = new JsonObject();
        group.add("sub_classify_list", rows);
        JsonArray groups = new JsonArray();
        groups.add(group);
        JsonObject info = new JsonObject();
        info.add("game_classify_list", groups);
        return info;
    }

    /**
     * Games whose name holds search_info, in the category game_classify_type and of the kind
     * game_species_type (each when sent, 0 or "0" meaning any); type 3 lists the newest first, as
     * does tab "new" (the game hall, GameCenterPresenter: its tabs "def" and "hot" keep this order).
     */
    private Object getGameList(Request request) {
        String keyword = request.str("search_info").toLowerCase(Locale.ROOT);
        String category = request.str("game_classify_type");
        int species = request.integer("game_species_type", 0);
        JsonArray games = select(game -> Catalogue.text(game, "game_name").toLowerCase(Locale.ROOT).contains(keyword)
                && (category.isEmpty() || "0".equals(category) || game.getAsJsonArray("game_classify_ids").toString().contains("\"" + category + "\""))
                && (species == 0 || species == game.get("game_species_type").getAsInt()));
        if (request.integer("type", 0) == 3 || "new".equals(request.str("tab"))) {
            games = sorted(games, Comparator.comparing(game -> -Long.parseLong(Catalogue.text(game, "starting_time"))));
        }
        return page(games, request, "game_list");
    }

    private Object getNewsDetail(Request request) {
        JsonObject news = catalogue.find("news", "news_id", request.str("news_id"));
        if (news == null) {
            throw new Refusal("资讯不存在");
        }
        JsonObject detail = new JsonObject();
        JsonObject newsInfo = new JsonObject();
        newsInfo.add("title", news.get("news_title"));
        newsInfo.add("creat_date", news.get("news_date"));
        newsInfo.add("content", news.get("content"));
        detail.add("news_info", newsInfo);
        if (!Catalogue.text(news, "game_id").isEmpty()) {
            JsonObject game = game(Catalogue.text(news, "game_id"));
            JsonObject gameInfo = new JsonObject();
            gameInfo.add("game_id", game.get("game_id"));
            gameInfo.add("name", game.get("game_name"));
            gameInfo.add("image", game.get("game_image"));
            gameInfo.add("download_url", game.get("gama_url"));
            gameInfo.add("downloadcount", game.get("game_download_num"));
            gameInfo.addProperty("size", Catalogue.text(game.getAsJsonObject("gama_size"), "android_size").replace("M", ""));
            detail.add("game_info", gameInfo);
        }
        return detail;
    }

    /**
     * The servers of the catalogue's games ("kaifu": days from today, time of day) in the category
     * asked for: today's (10); one day of today's and later ones (20: kaifu_date, else the first such
     * day, by time); those opened before today (30, latest first). kaifu_date_list holds every day
     * of that kind.
     */
    private Object getKaiFuList(Request request) {
        int type = request.integer("type", 10);
        String category = request.str("game_classify_ids");
        JsonArray servers = new JsonArray();
        TreeSet<String> dates = new TreeSet<>();
        for (JsonElement element : select(game -> category.isEmpty() || "0".equals(category)
                || game.getAsJsonArray("game_classify_ids").toString().contains("\"" + category + "\""))) {
            JsonObject game = element.getAsJsonObject();
            for (JsonElement kaifu : game.getAsJsonArray("kaifu")) {
                int days = kaifu.getAsJsonObject().get("days").getAsInt();
                if (type == 10 ? days != 0 : type == 20 ? days < 0 : days >= 0) {
                    continue;
                }
                String[] time = Catalogue.text(kaifu.getAsJsonObject(), "time").split(":");
                Calendar start = Calendar.getInstance();
                start.add(Calendar.DATE, days);
                start.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time[0]));
                start.set(Calendar.MINUTE, Integer.parseInt(time[1]));
                start.set(Calendar.SECOND, 0);
                String date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(start.getTime());
                dates.add(date);
                JsonObject server = new JsonObject();
                for (String key : new String[]{"game_id", "game_name", "discount", "game_classify_type", "game_species_type",
                        "gama_size", "game_image", "introduction"}) {
                    server.add(key, game.get(key));
                }
                server.add("kaifu_name", kaifu.getAsJsonObject().get("kaifuname"));
                server.addProperty("kaifu_start_date", String.valueOf(start.getTimeInMillis() / 1000));
                server.addProperty("date", date);
                servers.add(server);
            }
        }
        String day = request.has("kaifu_date") ? request.str("kaifu_date") : type == 20 && !dates.isEmpty() ? dates.first() : "";
        JsonArray shown = new JsonArray();
        for (JsonElement server : servers) {
            String date = server.getAsJsonObject().remove("date").getAsString();
            if (day.isEmpty() || day.equals(date)) {
                shown.add(server);
            }
        }
        shown = sorted(shown, Comparator.comparing(server -> (type == 30 ? -1 : 1) * Long.parseLong(Catalogue.text(server, "kaifu_start_date"))));
        JsonObject answer = page(shown, request, "kaifu_list");
        JsonArray dateList = new JsonArray();
        dates.forEach(dateList::add);
        answer.add("kaifu_date_list", dateList);
        return answer;
    }

    /**
     * The catalogue's news that match, as the lists show them.
     */
    private JsonArray news(Predicate<JsonObject> filter) {
        JsonArray news = new JsonArray();
        for (JsonElement element : catalogue.array("news")) {
            if (filter.test(element.getAsJsonObject())) {
                element.getAsJsonObject().remove("content");
                news.add(element);
            }
        }
        return news;
    }

    /**
     * The catalogue's games (as {@link #game} gives them) that match, in catalogue order.
     */
    private JsonArray select(Predicate<JsonObject> filter) {
        JsonArray games = new JsonArray();
        for (JsonElement element : catalogue.array("games")) {
            JsonObject game = game(Catalogue.text(element.getAsJsonObject(), "game_id"));
            if (filter.test(game)) {
                games.add(game);
            }
        }
        return games;
    }

    private static boolean upcoming(JsonObject game) {
        return Long.parseLong(Catalogue.text(game, "starting_time")) * 1000 > System.currentTimeMillis();
    }

    /**
     * Games out already, newest first.
     */
    private JsonArray released() {
        return sorted(select(game -> !upcoming(game)), Comparator.comparing(game -> -Long.parseLong(Catalogue.text(game, "starting_time"))));
    }

    /**
     * The games with "is_reserved" "1" where the caller has reserved them, else "0".
     */
    private static JsonArray marked(JsonArray games, User user) {
        for (JsonElement game : games) {
            String maiyouId = Catalogue.text(game.getAsJsonObject(), "maiyou_gameid");
            game.getAsJsonObject().addProperty("is_reserved", user != null && user.set("reserved").contains(maiyouId) ? "1" : "0");
        }
        return games;
    }

    private static JsonArray sorted(JsonArray items, Comparator<JsonObject> order) {
        List<JsonObject> list = new ArrayList<>();
        items.forEach(item -> list.add(item.getAsJsonObject()));
        list.sort(order);
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }
}
