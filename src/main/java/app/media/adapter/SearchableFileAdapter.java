/*
 * Lists a folder's video files behind a leading camera tile and narrows them with a title search.
 * files holds the full list and filteredFiles the rows on screen. The filter from getFilter builds
 * a narrowed list from files, and publishResults swaps it in. Rows 1 to n show filteredFiles 0 to
 * n-1 and report taps and deletes to the VideoFileListener, while row 0 asks for the camera with
 * folderName.
 */
package app.media.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import app.databinding.ItemCameraVideoBinding;
import app.databinding.ItemVideoBinding;

import app.ads.DurationFormatter;
import app.data.media.model.MediaFile;
import app.listener.VideoFileListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class SearchableFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
  implements Filterable {

  public final String folderName;
  public final Context context;
  public final VideoFileListener listener;

  /**
   * The unfiltered source list. Every search starts from it, so clearing the query brings back all
   * files.
   */
  public List<MediaFile> files = new ArrayList<>();
  /**
   * What the rows show. After setFiles it is the same list object as files until a search result
   * replaces it.
   */
  public List<MediaFile> filteredFiles = new ArrayList<>();
  public BitmapDrawable placeholder;

  public SearchableFileAdapter(Context context, VideoFileListener listener, String folderName) {
    this.context = context;
    this.listener = listener;
    this.folderName = folderName;
  }

  public void setFiles(List<MediaFile> files) {
    this.files = files;
    // Any search in effect is dropped, and the new list shows in full until the filter runs again.
    this.filteredFiles = files;
    notifyDataSetChanged();
  }

  // One extra slot for the camera item at position 0
  @Override public int getItemCount() {
    // Counts the filtered list, so 10 files with 2 matches give 3 rows.
    return filteredFiles.size() + 1;
  }

  @Override public Filter getFilter() {
    return new Filter() {
      // Android's Filter runs this off the UI thread and hands the result to publishResults on the
      // UI thread, so this method only builds the result and does not write filteredFiles.
      @Override public FilterResults performFiltering(CharSequence constraint) {
        FilterResults filterResults = new FilterResults();

        // A null or empty query returns the full files list object itself.
        if (constraint == null || constraint.length() == 0) {
          filterResults.count = files.size();
          filterResults.values = files;
        } else {
          List<MediaFile> searchResult = new ArrayList<>();
          // The match is a case-insensitive substring test using the default locale. For example,
          // the query Cat becomes cat and keeps a title such as My CATS.mp4.
          String query = constraint.toString().toLowerCase();

          for (MediaFile file : files) {
            if (file.getTitle().toLowerCase().contains(query)) {
              searchResult.add(file);
            }
          }

          filterResults.count = searchResult.size();
          filterResults.values = searchResult;
        }

        return filterResults;
      }

      @Override public void publishResults(CharSequence constraint, FilterResults results) {
        // Both branches store a List<MediaFile> in values, so this cast matches.
        filteredFiles = (List<MediaFile>) results.values;
        notifyDataSetChanged();
      }
    };
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // Row 1 binds filteredFiles.get(0). The camera holder needs nothing here because its click
    // handler is set in its constructor.
    if (holder instanceof FileItemViewHolder) {
      ((FileItemViewHolder) holder).bind(filteredFiles.get(position - 1));
    } else {
      FileFooterViewHolder footerHolder = (FileFooterViewHolder) holder;
    }
  }

  @NonNull @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    if (viewType == 0) {
      ItemVideoBinding binding =
        ItemVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new FileItemViewHolder(binding);
    }

    ItemCameraVideoBinding binding = ItemCameraVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    return new FileFooterViewHolder(binding);
  }

  @Override public int getItemViewType(int position) {
    // Type 1 is the camera tile and type 0 a video row. onCreateViewHolder inflates the video
    // layout only for 0.
    return position == 0 ? 1 : 0;
  }

  public class FileFooterViewHolder extends RecyclerView.ViewHolder {
    public FileFooterViewHolder(ItemCameraVideoBinding binding) {
      super(binding.getRoot());

      binding.squareLayout.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          listener.onCameraClick(folderName);
        }
      });
    }
  }

  public class FileItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemVideoBinding binding;

    public FileItemViewHolder(ItemVideoBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public void bind(MediaFile file) {
      binding.tvName.setText(file.getTitle());
      binding.tvTimeDuration.setText(DurationFormatter.formatDuration(file.getDuration()));
      try {
        Glide.with(context)
          .load("file://" + file.getPath())
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .priority(Priority.HIGH)
          .centerCrop()
          .error(R.drawable.bg_default)
          .placeholder(placeholder)
          .into(binding.ivThumb);
      } catch (Exception e) {
        e.printStackTrace();
      }
      binding.container.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // The index is into filteredFiles, not files, so during a search it can differ from the
          // file's place in the full list.
          listener.onVideoClick(file, getAdapterPosition() - 1);
        }
      });
      binding.ivDelete.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // Only the file is passed on. This adapter does not remove it from files or
          // filteredFiles itself.
          listener.onDeleteClick(file);
        }
      });
    }
  }
}
