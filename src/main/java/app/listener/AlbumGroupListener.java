package app.listener;

import app.media.gallery.model.ItemGroup;
import app.util.gallery.model.PhotoFile;

/**
 * Hears a tap on a photo folder row of AlbumGroupAdapter.
 */
public interface AlbumGroupListener {
    void onItemClick(ItemGroup<PhotoFile> group, int position);
}
