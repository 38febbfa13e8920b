package app.media.gallery.callback;

import java.util.List;

import app.media.gallery.model.ItemGroup;

/**
 * Receives the folders a MediaLoader found, on the main thread.
 */
public interface MediaCallback<T> {
    void onLoaded(List<ItemGroup<T>> groups);
}
