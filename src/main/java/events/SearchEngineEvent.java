/*
 * An immutable carrier: the base URL is set once in the constructor and read by whichever receiver
 * collects the event.
 */
package events;

/**
 * Sent when the user picks a search engine in the search settings; the browser takes its base URL
 * for the next search.
 */
public final class SearchEngineEvent {
    public final String baseUrl;

    public SearchEngineEvent(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
