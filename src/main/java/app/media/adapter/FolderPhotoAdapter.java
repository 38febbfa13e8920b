/*
 * Shows a folder's photos behind a leading camera tile: position 0 is the camera item, and
 * positions 1 to n map to files 0 to n-1. getItemViewType picks the layout, onCreateViewHolder
 * inflates it, and onBindViewHolder shifts the position by one before reading the list. Photo taps
 * report the file and its list index to the PhotoFileListener, and the camera tile reports the
 * folder name given at construction.
 */
package app.media.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import app.databinding.ItemCameraBinding;
import app.databinding.PhotoItemBinding;

import app.util.gallery.model.PhotoFile;
import app.listener.PhotoFileListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class FolderPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public final Context context;
  public final PhotoFileListener listener;
  /**
   * Handed to onCameraRequested each time the camera tile is tapped.
   */
  public final String folderName;
  public List<PhotoFile> files = new ArrayList<>();
  public BitmapDrawable placeholder;

  public FolderPhotoAdapter(Context context, PhotoFileListener listener, String folderName) {
    this.context = context;
    this.listener = listener;
    this.folderName = folderName;
  }

  // One extra slot for the camera item at position 0
  @Override public int getItemCount() {
    // Example: 3 files give 4 rows, the camera tile plus one per file. An empty list still gives 1
    // row, the camera tile alone.
    return files.size() + 1;
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // Photo rows read files at position - 1, so position 2 binds files.get(1). The camera holder
    // needs no binding because its click handler is set once in its constructor.
    if (holder instanceof FolderItemViewHolder) {
      ((FolderItemViewHolder) holder).bind(files.get(position - 1));
    } else {
      FolderFooterViewHolder footerHolder = (FolderFooterViewHolder) holder;
    }
  }

  @NonNull @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    if (viewType == 0) {
      PhotoItemBinding binding =
        PhotoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new FolderItemViewHolder(binding);
    }

    ItemCameraBinding binding =
      ItemCameraBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    return new FolderFooterViewHolder(binding);
  }

  @Override public int getItemViewType(int position) {
    // Type 1 is the camera tile and type 0 a photo. onCreateViewHolder tests only for 0, so any
    // other value inflates the camera layout.
    return position == 0 ? 1 : 0;
  }

  public void setFiles(List<PhotoFile> files) {
    this.files = files;
    notifyDataSetChanged();
  }

  public class FolderItemViewHolder extends RecyclerView.ViewHolder {
    public final PhotoItemBinding binding;

    public FolderItemViewHolder(PhotoItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public void bind(PhotoFile file) {
      try {
        Glide.with(context)
          .load("file://" + file.getPath())
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .priority(Priority.HIGH)
          .centerCrop()
          .error(R.drawable.bg_default)
          .placeholder(placeholder)
          .into(binding.photo);
      } catch (Exception e) {
        e.printStackTrace();
      }
      binding.photoContainer.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // Subtracting one turns the row position into an index into files, matching the shift
          // made in onBindViewHolder.
          listener.onPhotoClick(file, getAdapterPosition() - 1);
        }
      });
    }
  }

  public class FolderFooterViewHolder extends RecyclerView.ViewHolder {
    public FolderFooterViewHolder(ItemCameraBinding binding) {
      super(binding.getRoot());

      // Set once at creation, because the tile's action depends only on the final folderName and
      // not on any bound data.
      binding.itemRoot.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          listener.onCameraRequested(folderName);
        }
      });
    }
  }
}
