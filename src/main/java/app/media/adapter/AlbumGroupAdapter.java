/*
 * Lists photo folders as rows, each showing the group's name, its item count and a thumbnail taken
 * from its first photo. setGroups replaces the backing list and redraws every row. Each bind
 * attaches a GroupClickListener. Through RippleCompleteListener, that listener passes the group
 * and its row position to the AlbumGroupListener held here once the ripple finishes.
 */
package app.media.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import app.databinding.ItemFolderPhotoBinding;

import app.media.gallery.model.ItemGroup;
import app.util.gallery.model.PhotoFile;
import app.listener.AlbumGroupListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class AlbumGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public final Context context;
  /**
   * Receives group taps. It is read by RippleCompleteListener through this adapter, not by the
   * adapter's own methods.
   */
  public final AlbumGroupListener listener;

  public List<ItemGroup<PhotoFile>> groups = new ArrayList<>();
  public BitmapDrawable placeholder;

  public AlbumGroupAdapter(Context context, AlbumGroupListener listener) {
    this.context = context;
    this.listener = listener;
  }

  @Override public int getItemCount() {
    return groups.size();
  }

  /**
   * The cast holds because onCreateViewHolder only creates GroupViewHolder.
   */
  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    ((GroupViewHolder) holder).bind(groups.get(position));
  }

  @NonNull @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ItemFolderPhotoBinding binding =
      ItemFolderPhotoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    return new GroupViewHolder(binding);
  }

  public void setGroups(List<ItemGroup<PhotoFile>> groups) {
    this.groups = groups;
    notifyDataSetChanged();
  }

  public class GroupViewHolder extends RecyclerView.ViewHolder {
    public final ItemFolderPhotoBinding binding;

    public GroupViewHolder(ItemFolderPhotoBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public void bind(ItemGroup<PhotoFile> group) {
      binding.folderName.setText(group.getName());
      // The size is turned into text by string concatenation, so setText gets a CharSequence and
      // not an int that it would treat as a resource id.
      binding.countItem.setText(group.getItems().size() + "");

      // The first item of the group serves as the folder thumbnail
      try {
        // An empty group makes get(0) throw inside this try, so the exception is printed and no
        // thumbnail is requested.
        Glide.with(context)
          .load("file://" + group.getItems().get(0).getPath())
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .priority(Priority.HIGH)
          .centerCrop()
          .error(R.drawable.bg_default)
          .placeholder(placeholder)
          .into(binding.thumb);
      } catch (Exception e) {
        e.printStackTrace();
      }

      // A new listener is set on every bind and replaces the one from the row's previous group, so
      // a recycled row reports the group it shows now.
      binding.ripple.setOnClickListener(new GroupClickListener(AlbumGroupAdapter.this, this, group));
    }
  }
}
