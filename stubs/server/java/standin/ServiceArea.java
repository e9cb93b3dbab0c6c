package standin;

/**
 * Stand-in for the app's server, service area: customer service, FAQ, feedback and account
 * closing.
 */
public class ServiceArea extends Area {

    ServiceArea(StandInServer server) {
        super(server);
    }
}
