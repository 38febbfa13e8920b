package app.media.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import app.databinding.SliderPhotoItemBinding;

import app.model.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Slider version of the photo list: it uses the same load chain into sliderImage but has no click
 * handling and no listener.
 */
public class AlbumAdapter extends f.n.a.f_2<AlbumAdapter.AlbumViewHolder> {

  public final Context context;
  public List<ImageItem> photos = new ArrayList<>();
  public BitmapDrawable placeholder;

  public AlbumAdapter(Context context) {
    this.context = context;
  }

  /**
   * Inflates a fresh SliderPhotoItemBinding for each holder, not attached to the parent.
   */
  @Override public AlbumViewHolder w(ViewGroup parent) {

    SliderPhotoItemBinding binding =
      SliderPhotoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

    return new AlbumViewHolder(binding);
  }

  /**
   * Keeps the given list itself, not a copy, and calls k() after replacing it.
   */
  public void setItems(List<ImageItem> photos) {
    this.photos = photos;
    k();
  }

  @Override public int e() {
    return photos.size();
  }

  @Override public void v(AlbumViewHolder holder, int position) {
    holder.bind(photos.get(position));
  }

  public class AlbumViewHolder extends f.n.a.f_2.b {
    public final SliderPhotoItemBinding binding;

    public AlbumViewHolder(SliderPhotoItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public void bind(ImageItem item) {

      // Load failures are printed and swallowed, so binding never throws.
      try {
        f.f.a.b.u(context)
          .p(item.getPath())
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
