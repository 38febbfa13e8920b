/*
 * Shows ImageItem entries in a RecyclerView, loading each item's content URL with Glide into a
 * photo layout. setPhotos replaces the list and redraws every row. Each bind sets a click handler
 * that passes the item and the row's current position to the ImageListener.
 */
package app.media.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemPhotoShowBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import app.model.ImageItem;
import app.listener.ImageListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public final Context context;
  public final ImageListener listener;
  /**
   * setPhotos replaces this with the caller's list itself, so later edits to that list appear only
   * after another notify call.
   */
  public List<ImageItem> photos = new ArrayList<>();
  public BitmapDrawable placeholder;

  public PhotoAdapter(Context context, ImageListener listener) {
    this.context = context;
    this.listener = listener;
  }

  @Override public int getItemCount() {
    return photos.size();
  }

  /**
   * onCreateViewHolder only builds PhotoViewHolder, so the cast holds.
   */
  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    ((PhotoViewHolder) holder).bind(photos.get(position));
  }

  @NonNull @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ItemPhotoShowBinding binding =
      ItemPhotoShowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    return new PhotoViewHolder(binding);
  }

  public void setPhotos(List<ImageItem> photos) {
    this.photos = photos;
    notifyDataSetChanged();
  }

  public class PhotoViewHolder extends RecyclerView.ViewHolder {
    public final ItemPhotoShowBinding binding;

    public PhotoViewHolder(ItemPhotoShowBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public void bind(ImageItem item) {
      try {
        Glide.with(context)
          .load(item.getContentUrl())
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .priority(Priority.HIGH)
          .centerCrop()
          .error(R.drawable.bg_default)
          .placeholder(placeholder)
          .into(binding.ivImage);
      } catch (Exception e) {
        e.printStackTrace();
      }
      // A fresh click handler is set on each bind, so a recycled row reports the item it shows now
      // and not an earlier one.
      binding.root.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          listener.onImageClicked(item, getAdapterPosition());
        }
      });
    }
  }
}
