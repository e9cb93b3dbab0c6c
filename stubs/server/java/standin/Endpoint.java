package standin;

/**
 * Stand-in for the app's server: one API path. The answer becomes the envelope's "data" (a Gson tree,
 * a String, a Map or a List); throwing a {@link Refusal} answers the failure envelope instead.
 */
public interface Endpoint {

    Object answer(Request request);
}
