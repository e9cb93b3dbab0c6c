package standin;

/**
 * Stand-in for the app's server, game area: game lists, categories, search, news, videos, game
 * detail, collecting, reserving, sub-accounts, gift packs, comments and Q&A.
 */
public class GameArea extends Area {

    GameArea(StandInServer server) {
        super(server);
    }
}
