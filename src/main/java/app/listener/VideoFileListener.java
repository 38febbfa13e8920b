package app.listener;

import app.data.media.model.MediaFile;

/**
 * Hears the taps on a video row of SearchableFileAdapter (open, delete) and on its camera tile,
 * which names the folder a new recording goes to.
 */
public interface VideoFileListener {
    void onVideoClick(MediaFile file, int position);

    void onDeleteClick(MediaFile file);

    void onCameraClick(String folder);
}
