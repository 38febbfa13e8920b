package app.media.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import app.databinding.SliderPhotoItemBinding;

import app.util.gallery.model.PhotoFile;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class FileListAdapter extends SliderViewAdapter<FileListAdapter.FileListViewHolder> {

  public final Context context;
  /**
   * Starts empty, so the slider shows no slides until setFiles runs.
   */
  public List<PhotoFile> files = new ArrayList<>();
  /**
   * Used as the loading image on each bind. It stays null until a caller assigns it.
   */
  public BitmapDrawable placeholder;

  public FileListAdapter(Context context) {
    this.context = context;
  }

  @Override public FileListViewHolder onCreateViewHolder(ViewGroup parent) {

    SliderPhotoItemBinding binding =
      SliderPhotoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

    return new FileListViewHolder(binding);
  }

  /**
   * Keeps the caller's list, not a copy, and calls notifyDataSetChanged() after replacing it.
   */
  public void setFiles(List<PhotoFile> files) {
    this.files = files;
    notifyDataSetChanged();
  }

  @Override public int getCount() {
    return files.size();
  }

  @Override public void onBindViewHolder(FileListViewHolder holder, int position) {
    holder.bind(files.get(position));
  }

  public class FileListViewHolder extends SliderViewAdapter.ViewHolder {
    public final SliderPhotoItemBinding binding;

    public FileListViewHolder(SliderPhotoItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public void bind(PhotoFile file) {

      // Exceptions raised while building the request are printed and dropped, so one bad path does
      // not abort binding. Files that Glide fails to decode show bg_default.
      try {
        Glide.with(context)
          .load("file://" + file.getPath())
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
