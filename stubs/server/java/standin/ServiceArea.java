package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Stand-in for the app's server, service area: customer service, FAQ, feedback and account
 * closing.
 *
 * <p>Requests: base/kefu/index {member_id}; base/customer/getContactInformation (empty body);
 * base/feedback multipart {imgs[] files, selected_type (JSON array text), member_id, game_id,
 * content, type, contact, user_name, user_connect, qq}. Feedback is kept in the caller's
 * list("feedback"), its images as URLs in "imgs".
 */
public class ServiceArea extends Area {

    ServiceArea(StandInServer server) {
        super(server);
        on("base/kefu/index", request -> catalogue.object("kefu"));
        on("base/customer/getContactInformation", request -> catalogue.object("contact"));
        on("base/feedback", this::feedback);
    }

    /**
     * Keeps a problem report or complaint of the caller; its text is required.
     */
    private Object feedback(Request request) {
        User user = request.requireUser();
        if (request.str("content").trim().isEmpty()) {
            throw new Refusal("反馈内容不能为空");
        }
        JsonObject feedback = new JsonObject();
        feedback.addProperty("id", String.valueOf(state.next("feedback")));
        for (String key : new String[]{"game_id", "content", "type", "contact", "user_name", "user_connect", "qq"}) {
            feedback.addProperty(key, request.str(key));
        }
        feedback.add("selected_type", request.has("selected_type") ? JsonParser.parseString(request.str("selected_type")) : new JsonArray());
        JsonArray imgs = new JsonArray();
        request.uploads().forEach(upload -> imgs.add(server.saveUpload(upload)));
        feedback.add("imgs", imgs);
        user.list("feedback").add(feedback);
        return new JsonObject();
    }
}
