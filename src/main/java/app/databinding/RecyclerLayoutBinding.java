package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_video_item: the list of a video folder.
 */
public abstract class RecyclerLayoutBinding extends PlainBinding {
  public final RecyclerView rvVideo;

  public RecyclerLayoutBinding(Object bindingComponent, View root, int localFieldCount,
      RecyclerView rvVideo) {
    super(bindingComponent, root, localFieldCount);
    this.rvVideo = rvVideo;
  }
}
