package app.listener;

import app.model.ImageItem;

/**
 * Hears a tap on an image-search result (ImageListAdapter, PhotoAdapter).
 */
public interface ImageListener {
    void onImageClicked(ImageItem item, int position);
}
