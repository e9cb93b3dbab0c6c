package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's server, message area: messages and their read and deleted marks.
 *
 * <p>Every user gets the catalogue's "messages" (system messages, message_mixid "system_&lt;n&gt;") and
 * the records of their own list("messages") that other areas add through {@link #send} ("comment",
 * "qa", "topic": a reply to the user's comment, an answer to their question, a comment on their
 * post). Read and deleted marks are the
 * user's set("readMessages") and set("deletedMessages") of mixids. Requests: mess_index_data
 * {member_id, pagination}; mess_list {member_id, type, pagination}; mess_operate {member_id,
 * operate_type "1" read | "2" delete, message_mixid}; mess_operate_all {member_id, type,
 * operate_type}; mess_unread_count {member_id}. The system messages also answer by their
 * message_id: user/message/getMessageList {member_id, type, pagination} and
 * user/message/operateMessage {member_id, message_id, operate_type 1 | 2}.
 */
public class MessageArea extends Area {

    private final long started = System.currentTimeMillis() / 1000;

    MessageArea(StandInServer server) {
        super(server);
        on("mess_index_data", this::index);
        on("mess_list", this::list);
        on("mess_operate", this::operate);
        on("mess_operate_all", this::operateAll);
        on("mess_unread_count", this::unreadCount);
        on("user/message/getMessageList", request -> page(array(messages(request.requireUser(), "system")), request, "message_list"));
        on("user/message/operateMessage", this::operateById);
    }

    /**
     * Puts a message of the type ("comment", "qa", "topic") into the user's list; fields are the
     * ones its list row shows (title, content, link_value, from_nick_name …).
     */
    static void send(State state, User to, String type, JsonObject fields) {
        JsonObject message = fields.deepCopy();
        message.addProperty("type", type);
        message.addProperty("message_mixid", type + "_" + state.next("message"));
        message.addProperty("message_time", System.currentTimeMillis() / 1000);
        to.list("messages").add(message);
    }

    /**
     * The user's messages of a type that are not deleted, newest first, each with its read_tag.
     */
    private List<JsonObject> messages(User user, String type) {
        List<JsonObject> out = new ArrayList<>();
        if ("system".equals(type)) {
            JsonArray system = catalogue.array("messages");
            for (int i = 0; i < system.size(); i++) {
                JsonObject message = system.get(i).getAsJsonObject();
                message.addProperty("message_id", String.valueOf(i + 1));
                message.addProperty("message_mixid", "system_" + (i + 1));
                message.addProperty("message_time", started - i * 3600L);
                out.add(message);
            }
        }
        for (JsonObject message : user.list("messages")) {
            if (type.equals(Catalogue.text(message, "type"))) {
                out.add(0, message.deepCopy());
            }
        }
        out.removeIf(message -> user.set("deletedMessages").contains(Catalogue.text(message, "message_mixid")));
        out.forEach(message -> message.addProperty("read_tag",
                user.set("readMessages").contains(Catalogue.text(message, "message_mixid")) ? "1" : "0"));
        return out;
    }

    private static long unread(List<JsonObject> messages) {
        return messages.stream().filter(message -> "0".equals(Catalogue.text(message, "read_tag"))).count();
    }

    private static JsonArray array(List<JsonObject> messages) {
        JsonArray array = new JsonArray();
        messages.forEach(array::add);
        return array;
    }

    /**
     * The message centre: per category the time of the newest message and the unread count, and
     * the page of system messages.
     */
    private Object index(Request request) {
        User user = request.requireUser();
        JsonObject categories = new JsonObject();
        for (String type : new String[]{"comment", "qa", "topic"}) {
            List<JsonObject> messages = messages(user, type);
            JsonObject category = new JsonObject();
            category.addProperty("message_time", messages.isEmpty() ? "" : Catalogue.text(messages.get(0), "message_time"));
            category.addProperty("message_total", unread(messages));
            categories.add(type, category);
        }
        JsonObject info = new JsonObject();
        info.add("cate_message", categories);
        info.add("system_message", page(array(messages(user, "system")), request, "message_list"));
        return info;
    }

    private Object list(Request request) {
        return page(array(messages(request.requireUser(), request.str("type"))), request, "message_list");
    }

    private Object operate(Request request) {
        String mixid = request.str("message_mixid");
        return operate(request, mixid.contains("_") ? mixid.substring(0, mixid.indexOf('_')) : "", mixid);
    }

    private Object operateById(Request request) {
        return operate(request, "system", "system_" + request.str("message_id"));
    }

    /** Marks the caller's message of the type read or deleted (operate_type). */
    private Object operate(Request request, String type, String mixid) {
        User user = request.requireUser();
        if (messages(user, type).stream().noneMatch(message -> mixid.equals(Catalogue.text(message, "message_mixid")))) {
            throw new Refusal("消息不存在");
        }
        mark(user, request.str("operate_type"), mixid);
        return new JsonObject();
    }

    private Object operateAll(Request request) {
        User user = request.requireUser();
        for (JsonObject message : messages(user, request.str("type"))) {
            mark(user, request.str("operate_type"), Catalogue.text(message, "message_mixid"));
        }
        return new JsonObject();
    }

    private static void mark(User user, String operateType, String mixid) {
        if ("1".equals(operateType)) {
            user.set("readMessages").add(mixid);
        } else if ("2".equals(operateType)) {
            user.set("deletedMessages").add(mixid);
        } else {
            throw new Refusal("操作类型有误");
        }
    }

    private Object unreadCount(Request request) {
        User user = request.requireUser();
        long count = 0;
        for (String type : new String[]{"system", "comment", "qa", "topic"}) {
            count += unread(messages(user, type));
        }
        JsonObject info = new JsonObject();
        info.addProperty("message_unread_num", String.valueOf(count));
        return info;
    }
}
