package standin;

/**
 * Stand-in for the app's server: a request the server turns down. Its message goes to the app in the
 * failure envelope ({"status":{"succeed":0,"error_description":message}}), shown to the user as it is.
 */
public class Refusal extends RuntimeException {

    public Refusal(String message) {
        super(message);
    }
}
