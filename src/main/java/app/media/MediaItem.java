package app.media;

/**
 * The item type a ContextRegistry's provider hands out. It carries nothing of its own.
 */
public final class MediaItem {
}
