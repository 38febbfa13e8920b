package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.media.model.MediaFile;
import app.listener.ContentActionListener;
import app.listener.ItemActionListener;
import app.listener.VideoFileListener;
import app.media.adapter.ContentListAdapter;
import app.media.adapter.ItemListAdapter;
import app.media.adapter.SearchableFileAdapter;
import app.media.loader.model.MediaItem;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The media rows show an item's title in the name view and its duration in the duration view. */
@RunWith(RobolectricTestRunner.class)
public class MediaAdaptersTest {

    static RecyclerView.ViewHolder bind(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, int position) {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    static String text(RecyclerView.ViewHolder holder, int id) {
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void audioRowShowsTitleAsNameAndDurationAsDuration() {
        ItemListAdapter adapter = new ItemListAdapter(RuntimeEnvironment.getApplication(), new ItemActionListener() {
            @Override
            public void onItemClick(MediaItem item, int position) {
            }
        });
        adapter.setItems(Arrays.asList(new MediaItem("/music/road.mp3", "Road Trip", 61000L)));
        RecyclerView.ViewHolder holder = bind(adapter, 0);
        assertEquals("Road Trip", text(holder, R.id.tvName));
        assertEquals("00:01:01", text(holder, R.id.tvDuration));
    }

    @Test
    public void queueRowShowsTitleAndPlaysOnATapOnTheRow() {
        final List<MediaItem> played = new ArrayList<>();
        ContentListAdapter adapter = new ContentListAdapter(RuntimeEnvironment.getApplication(), new ContentActionListener() {
            @Override
            public void onPlayClick(MediaItem item, int position) {
                played.add(item);
            }

            @Override
            public void onDeleteClick(MediaItem item, int position) {
            }
        });
        MediaItem song = new MediaItem("/music/a.mp3", "Song A", 3723000L);
        adapter.setItems(Arrays.asList(song));
        RecyclerView.ViewHolder holder = bind(adapter, 0);
        assertEquals("Song A", text(holder, R.id.tvName));
        assertEquals("01:02:03", text(holder, R.id.tvDuration));
        // The text column is not clickable itself: a tap on it reaches the row.
        holder.itemView.performClick();
        assertEquals(1, played.size());
        assertSame(song, played.get(0));
    }

    @Test
    public void videoRowShowsTitleAndDuration() {
        SearchableFileAdapter adapter = new SearchableFileAdapter(RuntimeEnvironment.getApplication(), new VideoFileListener() {
            @Override
            public void onVideoClick(MediaFile file, int position) {
            }

            @Override
            public void onDeleteClick(MediaFile file) {
            }

            @Override
            public void onCameraClick(String folder) {
            }
        }, "/movies");
        adapter.setFiles(Arrays.asList(new MediaFile("/movies/clip.mp4", "Clip", 5000L)));
        assertEquals(2, adapter.getItemCount());
        RecyclerView.ViewHolder holder = bind(adapter, 1);
        assertEquals("Clip", text(holder, R.id.tvName));
        assertEquals("00:00:05", text(holder, R.id.tvTimeDuration));
    }
}
