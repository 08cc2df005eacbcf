package events;

/**
 * A source of ad events that an ad callback or task step is handed.
 */
public interface AdEventSource {
}
