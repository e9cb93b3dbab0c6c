package standin;

/**
 * Stand-in for the app's server: a web page an endpoint answers instead of the JSON envelope (the
 * pages the app's WebViews open on its own server, such as the pay page).
 */
public class Page {

    final String html;

    public Page(String html) {
        this.html = html;
    }
}
