package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * Stand-in for the app's server: one API call as the app sends it. The body is JSON, empty (read as {})
 * or multipart/form-data (text parts become parameters, file parts {@link #uploads()}). Values are read
 * loosely: the app sends numbers, booleans and strings for the same kind of field. The caller is the
 * user of the "token" header, else the user named by "member_id"; none when logged out.
 */
public class Request {

    /**
     * A file part of a multipart body.
     */
    public static class Upload {
        public final String field;
        public final String filename;
        public final byte[] bytes;

        Upload(String field, String filename, byte[] bytes) {
            this.field = field;
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    /**
     * Length of the random prefix the app puts before base64 text (DisplayUtil.getRandomString()).
     */
    static final int RAND_LENGTH = 5;

    private final String path;
    private final JsonObject params;
    private final List<Upload> uploads;
    private final User user;

    Request(String path, JsonObject params, List<Upload> uploads, User user) {
        this.path = path;
        this.params = params;
        this.uploads = uploads;
        this.user = user;
    }

    /**
     * Reads a body by its content type.
     */
    static JsonObject parseJson(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        try {
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            throw new Refusal("请求格式有误");
        }
    }

    /**
     * Splits a multipart/form-data body: text parts into params, file parts into uploads.
     */
    static void parseMultipart(byte[] body, String boundary, JsonObject params, List<Upload> uploads) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int contentStart = headerEnd + 4;
            int contentEnd = next - 2; // CRLF before the next delimiter
            byte[] content = new byte[Math.max(0, contentEnd - contentStart)];
            System.arraycopy(body, contentStart, content, 0, content.length);
            String name = headerValue(headers, "name");
            String filename = headerValue(headers, "filename");
            if (filename != null) {
                uploads.add(new Upload(name, filename, content));
            } else if (name != null) {
                params.addProperty(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerValue(String headers, String key) {
        String marker = " " + key + "=\"";
        int i = headers.indexOf(marker);
        if (i < 0) {
            marker = ";" + key + "=\"";
            i = headers.indexOf(marker);
        }
        if (i < 0) {
            return null;
        }
        int start = i + marker.length();
        return headers.substring(start, headers.indexOf('"', start));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    public String path() {
        return path;
    }

    public JsonObject params() {
        return params;
    }

    public List<Upload> uploads() {
        return new ArrayList<>(uploads);
    }

    public boolean has(String key) {
        JsonElement value = params.get(key);
        return value != null && !value.isJsonNull() && !(value.isJsonPrimitive() && value.getAsString().isEmpty());
    }

    /**
     * A value as text ("" when missing): strings, numbers and booleans alike.
     */
    public String str(String key) {
        JsonElement value = params.get(key);
        if (value == null || value.isJsonNull()) {
            return "";
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    public int integer(String key, int missing) {
        String value = str(key);
        try {
            return value.isEmpty() ? missing : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new Refusal("参数 " + key + " 有误");
        }
    }

    public boolean bool(String key) {
        String value = str(key);
        return "true".equals(value) || "1".equals(value);
    }

    /**
     * The page asked for by "pagination":{"page":1,"count":10}; page 1 of 10 when not sent.
     */
    public int page() {
        JsonObject pagination = pagination();
        return pagination != null && pagination.has("page") ? Math.max(1, pagination.get("page").getAsInt()) : 1;
    }

    public int count() {
        JsonObject pagination = pagination();
        return pagination != null && pagination.has("count") ? Math.max(1, pagination.get("count").getAsInt()) : 10;
    }

    private JsonObject pagination() {
        JsonElement value = params.get("pagination");
        if (value != null && value.isJsonPrimitive()) {
            value = JsonParser.parseString(value.getAsString());
        }
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : null;
    }

    /**
     * A value the app sends as RAND + base64(text) (register, one-click login, the phone of a
     * verification code): the text. A plain phone number ("13800000000", "86-13800000000") comes as it is.
     */
    public String unmasked(String key) {
        String value = str(key);
        if (value.matches("[0-9]+(-[0-9]+)?")) {
            return value;
        }
        if (value.length() < RAND_LENGTH) {
            throw new Refusal("参数 " + key + " 有误");
        }
        try {
            return new String(Base64.getDecoder().decode(value.substring(RAND_LENGTH)), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new Refusal("参数 " + key + " 有误");
        }
    }

    /**
     * The calling user, or null when logged out.
     */
    public User user() {
        return user;
    }

    /**
     * The calling user; a logged-out call is refused.
     */
    public User requireUser() {
        if (user == null) {
            throw new Refusal("请先登录");
        }
        return user;
    }
}
