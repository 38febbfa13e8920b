/*
 * Feeds an image slider from a list of ImageItem, loading each item's content URL into one
 * inflated slide view with Glide. setItems swaps the list and refreshes the slider, and getCount
 * and onBindViewHolder read whichever list is current, so the slide count and positions follow the
 * last list given. The shared placeholder drawable is read at bind time.
 */
package app.media.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import app.databinding.SliderPhotoItemBinding;

import app.model.ImageItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class AlbumAdapter extends SliderViewAdapter<AlbumAdapter.AlbumViewHolder> {

  public final Context context;
  /**
   * Starts empty, so getCount returns 0 until setItems is called.
   */
  public List<ImageItem> photos = new ArrayList<>();
  /**
   * Shown while a slide loads. It is read on every bind, so a value set later only affects slides
   * bound after that.
   */
  public BitmapDrawable placeholder;

  public AlbumAdapter(Context context) {
    this.context = context;
  }

  @Override public AlbumViewHolder onCreateViewHolder(ViewGroup parent) {

    SliderPhotoItemBinding binding =
      SliderPhotoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

    return new AlbumViewHolder(binding);
  }

  /**
   * Keeps the given list itself, not a copy, and calls notifyDataSetChanged() after replacing it.
   */
  public void setItems(List<ImageItem> photos) {
    this.photos = photos;
    notifyDataSetChanged();
  }

  @Override public int getCount() {
    return photos.size();
  }

  @Override public void onBindViewHolder(AlbumViewHolder holder, int position) {
    holder.bind(photos.get(position));
  }

  public class AlbumViewHolder extends SliderViewAdapter.ViewHolder {
    public final SliderPhotoItemBinding binding;

    public AlbumViewHolder(SliderPhotoItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public void bind(ImageItem item) {

      // Any exception thrown while building the request is printed and swallowed, so the slide
      // gets no new image. Loads that Glide reports as failed show bg_default instead.
      try {
        Glide.with(context)
          .load(item.getContentUrl())
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .priority(Priority.HIGH)
          .centerCrop()
          .error(R.drawable.bg_default)
          .placeholder(placeholder)
          .into(binding.sliderImage);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
