package app.media.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import app.databinding.SliderPhotoItemBinding;

import app.util.gallery.model.PhotoFile;

import java.util.ArrayList;
import java.util.List;

/**
 * Slider view of PhotoFile items, using the same load chain as the file list into sliderImage,
 * with no click handling.
 */
public class FileListAdapter extends f.n.a.f_2<FileListAdapter.FileListViewHolder> {

  public final Context context;
  public List<PhotoFile> files = new ArrayList<>();
  public BitmapDrawable placeholder;

  public FileListAdapter(Context context) {
    this.context = context;
  }

  @Override public FileListViewHolder w(ViewGroup parent) {

    SliderPhotoItemBinding binding =
      SliderPhotoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

    return new FileListViewHolder(binding);
  }

  /**
   * Keeps the caller's list, not a copy, and calls k() after replacing it.
   */
  public void setFiles(List<PhotoFile> files) {
    this.files = files;
    k();
  }

  @Override public int e() {
    return files.size();
  }

  @Override public void v(FileListViewHolder holder, int position) {
    holder.bind(files.get(position));
  }

  public class FileListViewHolder extends f.n.a.f_2.b {
    public final SliderPhotoItemBinding binding;

    public FileListViewHolder(SliderPhotoItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public void bind(PhotoFile file) {

      try {
        f.f.a.b.u(context)
          .p("file://" + file.getPath())
          .f(f.f.a.o.o.j_2.a_4)
          .V(f.f.a.g_2.HIGH)
          .c()
          .h(R.drawable.bg_default)
          .U(placeholder)
          .x0(binding.sliderImage);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
