package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in for the app's server: the base of one area of endpoints (account, home, game …). An area
 * names its paths in its constructor with {@link #on} and keeps its own per-run data in its fields or
 * in {@link User#set} / {@link User#list}.
 */
public abstract class Area {

    protected final StandInServer server;
    protected final State state;
    protected final Catalogue catalogue;

    protected Area(StandInServer server) {
        this.server = server;
        this.state = server.state;
        this.catalogue = server.catalogue;
    }

    /**
     * Answers the path (as ApiService names it, without a leading "/") with the endpoint.
     */
    protected void on(String path, Endpoint endpoint) {
        server.route(path, endpoint);
    }

    /**
     * The page the request asks for: {key: [...], "paginated": {"count", "more", "total"}};
     * more is 1 when a later page has items.
     */
    protected JsonObject page(JsonArray all, Request request, String key) {
        int from = (request.page() - 1) * request.count();
        JsonArray items = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + request.count()); i++) {
            items.add(all.get(i));
        }
        JsonObject paginated = new JsonObject();
        paginated.addProperty("count", items.size());
        paginated.addProperty("more", from + request.count() < all.size() ? 1 : 0);
        paginated.addProperty("total", String.valueOf(all.size()));
        JsonObject answer = new JsonObject();
        answer.add(key, items);
        answer.add("paginated", paginated);
        return answer;
    }

    /**
     * The game of the catalogue with this maiyou_gameid, as game(game_id) gives it.
     */
    protected JsonObject gameByMaiyouId(String maiyouId) {
        JsonObject game = catalogue.find("games", "maiyou_gameid", maiyouId);
        if (game == null) {
            throw new Refusal("游戏不存在");
        }
        return game(Catalogue.text(game, "game_id"));
    }

    /**
     * The kept record whose field has the given value, or a refusal with the given message.
     */
    protected static JsonObject record(Iterable<JsonObject> list, String field, String value, String missing) {
        JsonObject record = Catalogue.find(list, field, value);
        if (record == null) {
            throw new Refusal(missing);
        }
        return record;
    }

    /**
     * A game of the catalogue as the lists and the detail page read it, or a refusal when there is none.
     */
    protected JsonObject game(String gameId) {
        JsonObject game = catalogue.find("games", "game_id", gameId);
        if (game == null) {
            throw new Refusal("游戏不存在");
        }
        // the detail page reads size, URL and tags under these names
        game.add("game_size", game.get("gama_size"));
        game.add("game_url", game.get("gama_url"));
        JsonArray tags = new JsonArray();
        for (String tag : Catalogue.text(game, "game_classify_type").trim().split(" ")) {
            JsonObject name = new JsonObject();
            name.addProperty("tagname", tag);
            tags.add(name);
        }
        game.add("game_classify_name", tags);
        return game;
    }

    /**
     * The games of a list of ids, in that order, each with its first gift pack of the catalogue
     * (packid, packname, packcontent), received ("isreceived", with its code as "card") when the
     * user claimed it; the user may be null.
     */
    protected JsonArray gamesWithGifts(JsonArray ids, User user) {
        JsonArray games = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject game = game(id.getAsString());
            JsonObject pack = catalogue.find("gifts", "game_id", id.getAsString());
            if (pack != null) {
                game.add("packid", pack.get("packid"));
                game.add("packname", pack.get("packname"));
                game.add("packcontent", pack.get("packcontent"));
            }
            JsonObject claimed = pack == null || user == null ? null : Catalogue.find(user.list("gifts"), "gift_id", Catalogue.text(pack, "packid"));
            game.addProperty("isreceived", claimed != null);
            if (claimed != null) {
                game.add("card", claimed.get("gift_code"));
            }
            games.add(game);
        }
        return games;
    }

    /**
     * The games of a list of ids, in that order.
     */
    protected JsonArray games(JsonArray ids) {
        JsonArray games = new JsonArray();
        for (JsonElement id : ids) {
            games.add(game(id.getAsString()));
        }
        return games;
    }
}
