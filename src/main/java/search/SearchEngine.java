/*
 * An immutable holder of three values, set once in the constructor and read directly through
 * public final fields.
 */
package search;

/**
 * One row of the search settings: the engine's icon and name, and the URL a keyword is appended to.
 */
public final class SearchEngine {
    public final int icon;
    public final String title;
    public final String url;

    public SearchEngine(int icon, String title, String url) {
        this.icon = icon;
        this.title = title;
        this.url = url;
    }
}
