package standin;

/**
 * Stand-in for the app's server, community area: topics, posts, post comments, likes and uploads.
 */
public class CommunityArea extends Area {

    CommunityArea(StandInServer server) {
        super(server);
    }
}
