/*
 * Holds the RecyclerView of the video list layout, inflated through the data-binding runtime with
 * its default component; VideoAllFragment sets its adapter on rvVideo.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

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

  public static RecyclerLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The concrete subclass comes from the mapper DataBindingUtil loads, which hands on to the
    // app's mapper; with attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<RecyclerLayoutBinding>inflateInternal(inflater,
        R.layout.fragment_video_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
