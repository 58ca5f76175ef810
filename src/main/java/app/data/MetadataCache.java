package app.data;

/** The in-memory cache of profile metadata that ProfileFetcher is given. */
public final class MetadataCache {
}
