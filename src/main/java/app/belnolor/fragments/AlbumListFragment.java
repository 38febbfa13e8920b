/*
 * Lists audio groups from MediaLoader and opens AudioAlbumActivity for a tapped group.
 * onCreateView inflates the binding, attaches a GroupListAdapter and starts a load. onResume loads
 * again, so a fresh fragment requests groups twice and each later resume refreshes the list. Each
 * load's callback replaces the adapter's groups.
 */
package app.belnolor.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.AudioAlbumActivity;

import app.media.adapter.GroupListAdapter;
import app.databinding.AlbumBinding;
import app.listener.GroupActionListener;
import app.media.gallery.MediaLoader;
import app.media.gallery.callback.MediaCallback;
import app.media.gallery.model.ItemGroup;
import app.media.loader.model.MediaItem;

import java.util.List;

public class AlbumListFragment extends Fragment implements GroupActionListener {

    private AlbumBinding binding;
    private GroupListAdapter adapter;

    public static AlbumListFragment newInstance() {
        return new AlbumListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AlbumBinding.inflate(inflater, container, false);
        ButterKnife.bind(this, binding.getRoot());

        setupRecycler();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadAlbums();
    }

    @Override
    public void openAlbum(ItemGroup group, int position) {
        Intent intent = new Intent(getContext(), AudioAlbumActivity.class);
        // The extra's key is AudioAlbumActivity's canonical class name and its value is the group
        // path, so the receiving activity has to read it with that same key.
        intent.putExtra(AudioAlbumActivity.class.getCanonicalName(), group.getPath());
        startActivity(intent);
    }

    private void setupRecycler() {
        // The adapter is created before the first load because onLoaded writes into it. onResume
        // runs after onCreateView, so the adapter already exists there too.
        adapter = new GroupListAdapter(getContext(), this);
        binding.folderList.setAdapter(adapter);
        loadAlbums();
    }

    private void loadAlbums() {
        MediaLoader.loadAudioGroups(102, requireActivity(), new MediaCallback<MediaItem>() {

            @Override
            public void onLoaded(List<ItemGroup<MediaItem>> groups) {
                adapter.setGroups(groups);
            }
        });
    }

}
