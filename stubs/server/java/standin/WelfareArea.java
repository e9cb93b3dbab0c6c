package standin;

/**
 * Stand-in for the app's server, welfare area: sign-in, tasks, try-play, redeem codes, the
 * gold-coin mall, the welfare centre, flash sales, vouchers, rebates, invitations, bills and the
 * money-saving card.
 */
public class WelfareArea extends Area {

    WelfareArea(StandInServer server) {
        super(server);
    }
}
