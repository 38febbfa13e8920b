package app.media.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import app.databinding.ItemPhotoShowBinding;

import app.util.gallery.model.PhotoFile;
import app.listener.PhotoFileListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class FileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public final PhotoFileListener listener;
  public List<PhotoFile> files = new ArrayList<>();
  public BitmapDrawable placeholder;
  public final Context context;

  public FileAdapter(Context context, PhotoFileListener listener) {
    this.context = context;
    this.listener = listener;
  }

  @Override public int getItemCount() {
    return files.size();
  }

  /**
   * Only FileViewHolder is created, so this cast always holds.
   */
  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    ((FileViewHolder) holder).bind(files.get(position));
  }

  @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ItemPhotoShowBinding binding =
      ItemPhotoShowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    return new FileViewHolder(binding);
  }

  public void setFiles(List<PhotoFile> files) {
    this.files = files;
    notifyDataSetChanged();
  }

  public class FileViewHolder extends RecyclerView.ViewHolder {
    public final ItemPhotoShowBinding binding;

    public FileViewHolder(ItemPhotoShowBinding binding) {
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
          .into(binding.ivImage);
      } catch (Exception e) {
        e.printStackTrace();
      }
      binding.root.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // getAdapterPosition is read at click time, not captured at bind, so the reported index
          // matches the row's position after later inserts or removals.
          listener.onPhotoClick(file, getAdapterPosition());
        }
      });
    }
  }
}
