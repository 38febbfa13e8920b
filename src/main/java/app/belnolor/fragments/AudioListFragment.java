/*
 * Shows every audio item from MediaLoader as one flat list and starts AudioShowActivity when an
 * item is tapped while a cast device is connected. Loading runs from onCreateView and again on
 * each onResume. Every result merges all groups, passes the merged list to app-wide state in
 * PageMultiDexApplication, and then fills the adapter. A tap with no connected device opens
 * DeviceConnectFragment instead.
 */
package app.belnolor.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.AudioShowActivity;

import app.media.adapter.ItemListAdapter;
import app.databinding.FragmentAudioItemBinding;
import app.listener.ItemActionListener;
import app.media.gallery.MediaLoader;
import app.media.gallery.callback.MediaCallback;
import app.media.gallery.model.ItemGroup;
import app.media.loader.model.MediaItem;
import app.network.device.CastDeviceManager;

import java.util.ArrayList;
import java.util.List;

public class AudioListFragment extends Fragment implements ItemActionListener {

    private FragmentAudioItemBinding binding;
    private ItemListAdapter adapter;

    public static AudioListFragment newInstance() {
        return new AudioListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAudioItemBinding.inflate(inflater, container, false);
        ButterKnife.bind(this, binding.getRoot());

        setupRecycler();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadAudioList();
    }

    private void setupRecycler() {
        adapter = new ItemListAdapter(getContext(), this);
        binding.rvAudio.setAdapter(adapter);

        loadAudioList();
    }

    private void loadAudioList() {
        MediaLoader.loadAudioGroups(101, requireActivity(), new MediaCallback<MediaItem>() {

            @Override
            public void onLoaded(List<ItemGroup<MediaItem>> groups) {
                // flatten all groups into a single list
                List<MediaItem> list = new ArrayList<MediaItem>();
                // Groups are appended in the order the loader returns them, so an item's adapter
                // position equals its index in the list handed on below. An empty groups list
                // gives an empty list.
                for (ItemGroup<MediaItem> group : groups) {
                    list.addAll(group.getItems());
                }

                // Hands the merged list to the app-wide store that QueueSheetFragment reads back
                // through getActivePurchases.
                PageMultiDexApplication.setActivePurchases(list);

                adapter.setItems(list);
            }
        });
    }


    private void showPurchase() {
        DeviceConnectFragment electric = DeviceConnectFragment.newInstance();
        electric.show(requireActivity().getSupportFragmentManager(), electric.getTag());
    }

    @Override
    public void onItemClick(MediaItem item, int position) {
        // A null device and a device that is not connected are both treated as not ready: the
        // connect dialog is shown and nothing is started.
        if ( CastDeviceManager.getInstance(getContext()).getDevice() == null
                || !CastDeviceManager.getInstance(getContext()).getDevice().isConnected() ) {
            showPurchase();
            return;
        }

        // The tapped position reaches AudioShowActivity through this static field, not as an
        // intent extra. It lines up with an index in the shared list set during loading.
        PageMultiDexApplication.adsCounter = position;

        Intent intent = new Intent(getContext(), AudioShowActivity.class);
        startActivity(intent);

    }

}
