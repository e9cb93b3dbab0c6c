package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

/**
 * Stand-in for the app's server: the static data (games, categories, home layout, news, gift packs,
 * vouchers, mall items, FAQ, config …) read from catalogue.json in the data folder. Every string there
 * that starts with "files/" names a file of the data folder and is handed out as a full URL of this
 * server. Answers are built from copies, so an area may change what it got.
 */
public class Catalogue {

    private final JsonObject root;

    Catalogue(Path file, String baseUrl) throws IOException {
        root = (JsonObject) resolve(JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)), baseUrl);
    }

    private static JsonElement resolve(JsonElement element, String baseUrl) {
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                copy.add(entry.getKey(), resolve(entry.getValue(), baseUrl));
            }
            return copy;
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) {
                copy.add(resolve(item, baseUrl));
            }
            return copy;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString() && element.getAsString().startsWith("files/")) {
            return new JsonPrimitive(baseUrl + element.getAsString());
        }
        return element;
    }

    public JsonObject object(String key) {
        return root.getAsJsonObject(key).deepCopy();
    }

    public JsonArray array(String key) {
        return root.getAsJsonArray(key).deepCopy();
    }

    /**
     * The record of a list whose field has the given value, or null.
     */
    public JsonObject find(String key, String field, String value) {
        for (JsonElement element : root.getAsJsonArray(key)) {
            if (value.equals(text(element.getAsJsonObject(), field))) {
                return element.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }

    /**
     * The record of a kept list whose field has the given value (itself, not a copy), or null.
     */
    public static JsonObject find(Iterable<JsonObject> list, String field, String value) {
        for (JsonObject record : list) {
            if (value.equals(text(record, field))) {
                return record;
            }
        }
        return null;
    }

    /**
     * A field as text, "" when missing.
     */
    public static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
