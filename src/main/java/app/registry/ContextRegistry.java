/*
 * Groups an Android Context with a MediaItem provider and exposes one raw, untyped HashMap that
 * each instance creates empty.
 */
package app.registry;

import android.content.Context;

import java.util.HashMap;

import app.media.MediaItem;
import app.provider.Provider;

public final class ContextRegistry {

  public final Context context;
  public final Provider<MediaItem> provider;

  public final HashMap cache = new HashMap();

  public ContextRegistry(Context context, Provider<MediaItem> provider) {
    this.context = context;
    this.provider = provider;
  }
}
