package standin;

/**
 * Stand-in for the app's server, message area: messages and their read and deleted marks.
 */
public class MessageArea extends Area {

    MessageArea(StandInServer server) {
        super(server);
    }
}
