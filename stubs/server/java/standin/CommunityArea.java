package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the app's server, community area: topics, posts, post comments, likes and uploads.
 *
 * <p>Themes are the catalogue's "forum_themes"; posts start from its "posts" and are kept for the
 * run with their comments; likes and dislikes are sets of user ids per post or comment. Requests:
 * forum_get_theme {}; forum_article_list {themeid ("" all), pagination}; forum_article_detail
 * {id}; forum_article_add {themeid, content, imgs "url1,url2,", video}; forum_comment_list {id,
 * sort "asc"|"desc"}; forum_article_appraisal {id, content, replyid (comment replied to, or "")};
 * forum_click_agree, forum_cancel_click_agree, forum_dis_agree, forum_cancel_dis_agree {id};
 * forum_appraisal_click_agree, forum_appraisal_cancel_click_agree {replyid}; upload_image {img
 * file, type} and upload_video {video file, type} answer {path}. The caller comes from the token.
 */
public class CommunityArea extends Area {

    private final List<JsonObject> posts = new ArrayList<>();
    private final List<JsonObject> comments = new ArrayList<>();
    /** "agree:&lt;post&gt;", "disagree:&lt;post&gt;", "comment:&lt;comment&gt;" → ids of the users who marked it */
    private final Map<String, Set<String>> marks = new HashMap<>();

    CommunityArea(StandInServer server) {
        super(server);
        long now = System.currentTimeMillis() / 1000;
        JsonArray seeds = catalogue.array("posts");
        for (JsonElement element : seeds) {
            JsonObject seed = element.getAsJsonObject();
            // an hour apart, the last one newest
            addPost(state.byName(Catalogue.text(seed, "author")), Catalogue.text(seed, "themeid"),
                    Catalogue.text(seed, "content"), seed.getAsJsonArray("imgs"), "", now - 3600L * (seeds.size() - posts.size()));
        }
        on("forum_get_theme", request -> {
            JsonObject info = new JsonObject();
            info.add("list", catalogue.array("forum_themes"));
            return info;
        });
        on("forum_article_list", this::list);
        on("forum_article_detail", this::detail);
        on("forum_article_add", this::add);
        on("forum_comment_list", this::commentList);
        on("forum_article_appraisal", this::comment);
        on("forum_click_agree", request -> mark(request, "agree:" + post(request.str("id")).get("id"), true));
        on("forum_cancel_click_agree", request -> mark(request, "agree:" + post(request.str("id")).get("id"), false));
        on("forum_dis_agree", request -> mark(request, "disagree:" + post(request.str("id")).get("id"), true));
        on("forum_cancel_dis_agree", request -> mark(request, "disagree:" + post(request.str("id")).get("id"), false));
        on("forum_appraisal_click_agree", request -> mark(request, "comment:" + comment(request.str("replyid")).get("id"), true));
        on("forum_appraisal_cancel_click_agree", request -> mark(request, "comment:" + comment(request.str("replyid")).get("id"), false));
        on("upload_image", request -> upload(request, "img"));
        on("upload_video", request -> upload(request, "video"));
    }

    private JsonObject addPost(User author, String themeid, String content, JsonArray imgs, String video, long time) {
        JsonObject post = new JsonObject();
        post.addProperty("id", state.next("post"));
        post.addProperty("author", author.id);
        post.addProperty("themeid", themeid);
        post.addProperty("content", content);
        post.add("imgs", imgs);
        post.addProperty("video", video);
        post.addProperty("time", time);
        posts.add(0, post);
        return post;
    }

    private JsonObject post(String id) {
        return record(posts, "id", id, "帖子不存在");
    }

    private JsonObject comment(String id) {
        return record(comments, "id", id, "评论不存在");
    }

    private Set<String> marks(String key) {
        return marks.computeIfAbsent(key, k -> new HashSet<>());
    }

    private static JsonObject user(User user) {
        JsonObject info = new JsonObject();
        info.addProperty("id", user.id);
        info.addProperty("nickname", user.nickName.isEmpty() ? user.name : user.nickName);
        info.addProperty("avatar", user.avatar);
        info.addProperty("user_level", user.vipLevel);
        return info;
    }

    private List<JsonObject> commentsOf(String postId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject comment : comments) {
            if (Catalogue.text(comment, "post").equals(postId)) {
                out.add(comment);
            }
        }
        return out;
    }

    /**
     * A post as the list (PostListBean) and the detail page (foruminvit) read it, for the viewer.
     */
    private JsonObject view(JsonObject post, User viewer) {
        String id = Catalogue.text(post, "id");
        JsonObject item = new JsonObject();
        item.add("id", post.get("id"));
        item.addProperty("themeid", Catalogue.text(post, "themeid"));
        JsonObject theme = catalogue.find("forum_themes", "id", Catalogue.text(post, "themeid"));
        item.addProperty("themename", theme == null ? "" : Catalogue.text(theme, "themename"));
        item.addProperty("content", Catalogue.text(post, "content"));
        item.add("publishTime", post.get("time"));
        item.add("createtime", post.get("time"));
        item.addProperty("status", 1);
        JsonArray imgs = new JsonArray();
        for (JsonElement url : post.getAsJsonArray("imgs")) {
            JsonObject img = new JsonObject();
            for (String size : new String[]{"big", "icon", "medium", "original", "small", "thumb"}) {
                img.add(size, url);
            }
            imgs.add(img);
        }
        item.add("imgs", imgs);
        if (Catalogue.text(post, "video").isEmpty()) {
            item.add("video", JsonNull.INSTANCE);
        } else {
            JsonObject video = new JsonObject();
            video.addProperty("video", Catalogue.text(post, "video"));
            video.addProperty("videoImg", "");
            video.addProperty("width", 16);
            video.addProperty("height", 9);
            item.add("video", video);
        }
        item.addProperty("agreeCount", marks("agree:" + id).size());
        item.addProperty("disagreeCount", marks("disagree:" + id).size());
        item.addProperty("isAgreed", viewer != null && marks("agree:" + id).contains(viewer.id));
        item.addProperty("isDisagreed", viewer != null && marks("disagree:" + id).contains(viewer.id));
        List<JsonObject> postComments = commentsOf(id);
        // a String: the detail page reads it as an Object and shows it as it comes
        item.addProperty("commentCount", String.valueOf(postComments.size()));
        JsonArray first = new JsonArray();
        if (!postComments.isEmpty()) {
            JsonObject comment = postComments.get(0);
            JsonObject shown = new JsonObject();
            shown.add("id", comment.get("id"));
            shown.addProperty("content", Catalogue.text(comment, "content"));
            shown.addProperty("agreeCount", String.valueOf(marks("comment:" + Catalogue.text(comment, "id")).size()));
            shown.addProperty("isAgreed", viewer != null && marks("comment:" + Catalogue.text(comment, "id")).contains(viewer.id));
            shown.addProperty("isGodCom", false);
            shown.addProperty("status", "1");
            shown.addProperty("userid", Catalogue.text(comment, "author"));
            shown.add("user", user(state.byId(Catalogue.text(comment, "author"))));
            first.add(shown);
        }
        item.add("comments", first);
        item.add("user", user(state.byId(Catalogue.text(post, "author"))));
        return item;
    }

    private Object list(Request request) {
        JsonArray all = new JsonArray();
        for (JsonObject post : posts) {
            if (!request.has("themeid") || request.str("themeid").equals(Catalogue.text(post, "themeid"))) {
                all.add(view(post, request.user()));
            }
        }
        return page(all, request, "list");
    }

    private Object detail(Request request) {
        JsonObject info = new JsonObject();
        info.add("foruminvit", view(post(request.str("id")), request.user()));
        return info;
    }

    /**
     * A new post of the caller; a theme of the catalogue and some text are required.
     */
    private Object add(Request request) {
        User user = request.requireUser();
        if (catalogue.find("forum_themes", "id", request.str("themeid")) == null) {
            throw new Refusal("请选择话题");
        }
        if (request.str("content").trim().isEmpty()) {
            throw new Refusal("请输入内容");
        }
        JsonArray imgs = new JsonArray();
        for (String url : request.str("imgs").split(",")) {
            if (!url.trim().isEmpty()) {
                imgs.add(url.trim());
            }
        }
        addPost(user, request.str("themeid"), request.str("content").trim(), imgs, request.str("video"), System.currentTimeMillis() / 1000);
        // posting is today's "publishArticle" task (WelfareArea reads the task log)
        user.set("taskLog").add(LocalDate.now() + ":publishArticle");
        return new JsonObject();
    }

    private Object commentList(Request request) {
        User viewer = request.user();
        List<JsonObject> postComments = commentsOf(Catalogue.text(post(request.str("id")), "id"));
        postComments.sort(Comparator.comparingInt(comment -> comment.get("id").getAsInt()));
        if ("desc".equals(request.str("sort"))) {
            Collections.reverse(postComments);
        }
        JsonArray list = new JsonArray();
        for (JsonObject comment : postComments) {
            Set<String> agreed = marks("comment:" + Catalogue.text(comment, "id"));
            JsonObject item = new JsonObject();
            item.add("id", comment.get("id"));
            item.addProperty("content", Catalogue.text(comment, "content"));
            item.add("createtime", comment.get("time"));
            item.addProperty("agree_count", agreed.size());
            item.addProperty("isAgreed", viewer != null && agreed.contains(viewer.id));
            item.addProperty("isGodCom", false);
            item.add("user", user(state.byId(Catalogue.text(comment, "author"))));
            if (!Catalogue.text(comment, "replyTo").isEmpty()) {
                item.add("replyUser", user(state.byId(Catalogue.text(comment, "replyTo"))));
            }
            list.add(item);
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("count", list.size());
        pagination.addProperty("more", 0);
        pagination.addProperty("total", list.size());
        JsonObject info = new JsonObject();
        info.add("list", list);
        info.add("pagination", pagination);
        return info;
    }

    /**
     * A comment of the caller on a post, or a reply to one of its comments; the post's author (or
     * the replied one) gets a "topic" message.
     */
    private Object comment(Request request) {
        User user = request.requireUser();
        JsonObject post = post(request.str("id"));
        String content = request.str("content").trim();
        if (content.isEmpty()) {
            throw new Refusal("请输入评论");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("id", state.next("postComment"));
        comment.addProperty("post", Catalogue.text(post, "id"));
        comment.addProperty("author", user.id);
        comment.addProperty("content", content);
        comment.addProperty("time", System.currentTimeMillis() / 1000);
        String to = Catalogue.text(post, "author");
        if (request.has("replyid")) {
            to = Catalogue.text(comment(request.str("replyid")), "author");
            comment.addProperty("replyTo", to);
        }
        comments.add(comment);
        if (!to.equals(user.id)) {
            JsonObject message = new JsonObject();
            message.addProperty("title", Catalogue.text(post, "content"));
            message.addProperty("content", content);
            message.addProperty("link_value", Catalogue.text(post, "id"));
            message.addProperty("from_nick_name", user(user).get("nickname").getAsString());
            message.addProperty("from_avatar", user.avatar);
            MessageArea.send(state, state.byId(to), "topic", message);
        }
        return new JsonObject();
    }

    /**
     * Adds (on) or removes the caller's like, dislike or comment like.
     */
    private Object mark(Request request, String key, boolean on) {
        User user = request.requireUser();
        if (on ? !marks(key).add(user.id) : !marks(key).remove(user.id)) {
            throw new Refusal(on ? "已经操作过了" : "还没有操作过");
        }
        return new JsonObject();
    }

    /**
     * Keeps the uploaded file of the part and answers where it is served.
     */
    private Object upload(Request request, String part) {
        request.requireUser();
        for (Request.Upload upload : request.uploads()) {
            if (part.equals(upload.field)) {
                JsonObject info = new JsonObject();
                info.addProperty("path", server.saveUpload(upload));
                return info;
            }
        }
        throw new Refusal("请选择文件");
    }
}
