package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's server, video area: the short-video feed (the catalogue's "videos", each a
 * game's video) and its likes. A video's comments are its game's (comment_topic_id, GameArea).
 *
 * <p>Request keys: {@code /allGameVideoList} {pagination, isTrack}: non-empty isTrack lists only the
 * caller's liked videos (the footprint). {@code /likeVideo} {id: game_id}: likes the video, or takes
 * the like back when the caller liked it already ("likedVideos": game ids).
 */
public class VideoArea extends Area {

    private final Map<String, Integer> likes = new HashMap<>();

    VideoArea(StandInServer server) {
        super(server);
        for (JsonElement element : catalogue.array("videos")) {
            JsonObject video = element.getAsJsonObject();
            likes.put(Catalogue.text(video, "game_id"), video.get("likes").getAsInt());
        }
        on("allGameVideoList", this::getVideoList);
        on("likeVideo", this::likeVideo);
    }

    private Object getVideoList(Request request) {
        User user = request.has("isTrack") ? request.requireUser() : request.user();
        JsonArray videos = new JsonArray();
        for (JsonElement element : catalogue.array("videos")) {
            String gameId = Catalogue.text(element.getAsJsonObject(), "game_id");
            boolean liked = user != null && user.set("likedVideos").contains(gameId);
            if (request.has("isTrack") && !liked) {
                continue;
            }
            JsonObject video = game(gameId);
            video.add("video_url", element.getAsJsonObject().get("video_url"));
            video.add("video_img_url", element.getAsJsonObject().get("video_img_url"));
            video.addProperty("videoLikeNum", likes.get(gameId));
            video.addProperty("videoIsLiked", liked);
            JsonObject topic = new JsonObject();
            topic.add("topic_id", video.get("comment_topic_id"));
            JsonObject comments = (JsonObject) server.ask("base/comment/getNewCommentList", topic, user);
            video.add("game_comment_num", comments.getAsJsonObject("paginated").get("total"));
            videos.add(video);
        }
        return page(videos, request, "game_list");
    }

    private Object likeVideo(Request request) {
        User user = request.requireUser();
        String gameId = request.str("id");
        if (!likes.containsKey(gameId)) {
            throw new Refusal("视频不存在");
        }
        boolean liked = user.set("likedVideos").add(gameId);
        if (!liked) {
            user.set("likedVideos").remove(gameId);
        }
        likes.merge(gameId, liked ? 1 : -1, Integer::sum);
        Map<String, Object> answer = new HashMap<>();
        answer.put("videoIsLiked", liked);
        answer.put("videoLikeNum", likes.get(gameId));
        return answer;
    }
}
