package standin;

/**
 * Stand-in for the app's server, trade area: account trading, sub-account recycling and game
 * transfer.
 */
public class TradeArea extends Area {

    TradeArea(StandInServer server) {
        super(server);
    }
}
