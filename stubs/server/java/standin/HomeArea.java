package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in for the app's server, home area: config, notice, update check, the featured home page,
 * specials, banners and start-up data.
 */
public class HomeArea extends Area {

    HomeArea(StandInServer server) {
        super(server);
        on("base/common/getConfig", request -> catalogue.object("config"));
        on("base/common/notice", this::getNotice);
        on("base/common/updateApp", request -> catalogue.object("version"));
        on("base/newindex/getHomeGameList", this::getHomeGameList);
        on("base/special/getData", this::getSpecial);
    }

    /**
     * One special of the catalogue, its "games" (ids) as "&lt;tag&gt;list".
     */
    private Object getSpecial(Request request) {
        JsonObject special = catalogue.find("specials", "id", request.str("id"));
        if (special == null) {
            throw new Refusal("专题不存在");
        }
        special.add(Catalogue.text(special, "tag") + "list", games(special.getAsJsonArray("games")));
        special.remove("games");
        return special;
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
}
