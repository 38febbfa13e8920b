/*
 * Shows the audio items of one album, given as a path in the launching intent, in a recycler list
 * with the same header cast icon and bottom buttons as the main audio screen. MediaLoader delivers
 * all audio groups, and the first group whose path equals albumName fills the adapter and the
 * title. A tap on an item with a connected device stores the tapped position and the group's items
 * on PageMultiDexApplication and starts AudioShowActivity; without a connection it opens the
 * device picker. The album is loaded from onCreate and again on every resume.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import app.databinding.AudioAlbumBinding;
import app.listener.ItemActionListener;
import app.media.gallery.MediaLoader;
import app.media.gallery.callback.MediaCallback;
import app.media.gallery.model.ItemGroup;
import app.media.loader.model.MediaItem;
import app.media.adapter.ItemListAdapter;
import app.belnolor.fragments.DeviceConnectFragment;
import app.ads.AnalyticsLogger;
import app.network.device.CastDeviceManager;

import java.util.List;

public class AudioAlbumActivity extends AppCompatActivity implements ItemActionListener{

    /**
     * Views of the album screen, inflated in onCreate; the media callback and every handler use
     * it.
     */
    private AudioAlbumBinding binding;
    /**
     * Album path read from the intent in onCreate before initAdapter runs; loadAlbumItems calls
     * equals on it for each group, so the extra must be present. It is also the folder handed to
     * the recorder.
     */
    private String albumName;
    /**
     * Built once in initAdapter; each load replaces its items with those of the matching group.
     */
    private ItemListAdapter adapter;
    /**
     * Active from onCreate to onDestroy; each matching broadcast re-reads the device state to
     * redraw the icon.
     */
    public BroadcastReceiver deviceConnectedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals("ACTION_DEVICE_CONNECTED")){
                updateConnectionIcon();
            }
        }
    };

    @OnClick
    public void btnRecorderClicked() {

        binding.recorderButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Intent intent = new Intent(AudioAlbumActivity.this, AudioRecorderActivity.class);
                // The recorder gets the album path under its canonical class name key, where the
                // main audio screen passes the public Music directory.
                intent.putExtra(AudioRecorderActivity.class.getCanonicalName(), albumName);
                startActivity(intent);
            }
        });
    }



    @OnClick
    public void btnHeaderCastClicked() {

        binding.headerCastButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // Only a device that exists and reports isConnected leads to the disconnect
                // dialog; otherwise the picker opens.
                if (CastDeviceManager.getInstance(AudioAlbumActivity.this).getDevice() != null &&
                        CastDeviceManager.getInstance(AudioAlbumActivity.this).getDevice().isConnected()) {
                    showDisconnectDialog();
                } else {
                    showDeviceConnect();
                }
            }
        });
    }

    @OnClick
    public void btnBackClicked() {

        binding.backButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // This class has no onBackPressed override, so the header back button gives the
                // standard back behaviour with no confirmation or home redirect.
                onBackPressed();
            }
        });
    }
    @OnClick
    public void btnRemoteClicked() {

        binding.remoteButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // Bottom navigation sends remote 0, channel 1, cast 2 and setting 3 to
                // MainActivity, keyed by its canonical name.
                Intent intent = new Intent(AudioAlbumActivity.this, MainActivity.class);
                intent.putExtra(MainActivity.class.getCanonicalName(), 0);
                startActivity(intent);
            }
        });

    }
    @OnClick
    public void btnChannelClicked() {

        binding.channelButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Intent intent = new Intent(AudioAlbumActivity.this, MainActivity.class);
                intent.putExtra(MainActivity.class.getCanonicalName(), 1);
                startActivity(intent);
            }
        });

    }
    @OnClick
    public void btnCastClicked() {

        binding.castButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Intent intent = new Intent(AudioAlbumActivity.this, MainActivity.class);
                intent.putExtra(MainActivity.class.getCanonicalName(), 2);
                startActivity(intent);
            }
        });

    }
    @OnClick
    public void btnSettingClicked() {

        binding.settingButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Intent intent = new Intent(AudioAlbumActivity.this, MainActivity.class);
                intent.putExtra(MainActivity.class.getCanonicalName(), 3);
                startActivity(intent);
            }
        });
    }

    /**
     * Reached only after the connected check in btnHeaderCastClicked, so getDevice() is non-null
     * when the message is built.
     */
    private void showDisconnectDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogTheme));
        builder.setTitle(""+getResources().getString(R.string.disconnect));
        builder.setMessage("Are you sure you want to disconnect from " + CastDeviceManager.getInstance(this).getDevice().getFriendlyName() + "?");
        builder.setPositiveButton(getResources().getString(R.string.yes),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AnalyticsLogger.logSelectButton("disconnecting_page", "dialog", "btn_disconnect");
                        // Shows the disconnected icon first, then disconnects and immediately
                        // offers the device picker again.
                        binding.headerCastIcon.setImageResource(R.drawable.ic_disconnect);
                        CastDeviceManager.getInstance(AudioAlbumActivity.this).disconnect();
                        showDeviceConnect();
                    }
                });
        builder.setNegativeButton(getResources().getString(R.string.no), null);
        builder.show();

    }

    /**
     * The adapter must exist before the first load because the callback writes into it; this
     * activity serves as both the context and the item listener whose onItemClick handles taps.
     */
    private void initAdapter(){
        adapter = new ItemListAdapter(this,this);
        binding.recyclerView.setAdapter(adapter);
        loadAlbumItems();
    }

    //Update connection icon image view by device connection status
    private void updateConnectionIcon(){
        // The connected image appears only for a device that exists and reports isConnected; no
        // device and a disconnected one both show the disconnected image.
        if(CastDeviceManager.getInstance(AudioAlbumActivity.this).getDevice() != null){
            if(CastDeviceManager.getInstance(AudioAlbumActivity.this).getDevice().isConnected()){
                binding.headerCastIcon.setImageResource(R.drawable.ic_connect);
            } else {
                binding.headerCastIcon.setImageResource(R.drawable.ic_disconnect);
            }
        }else {
            binding.headerCastIcon.setImageResource(R.drawable.ic_disconnect);
        }
    }

    // Show the items of the group whose path matches this album
    private void loadAlbumItems(){
        // Keeps only the first group whose path equals albumName and sets the title to its name;
        // if none matches, the title and list stay as they were. Runs from onCreate through
        // initAdapter and again on every onResume.
        MediaLoader.loadAudioGroups(103, this, new MediaCallback<MediaItem>() {
            @Override
            public void onLoaded(List<ItemGroup<MediaItem>> groupItems) {
                for(ItemGroup<MediaItem> item : groupItems) {
                    if (albumName.equals(item.getPath())) {
                        binding.titleText.setText(item.getName());
                        adapter.setItems(item.getItems());
                        // The intent to AudioShowActivity carries no extras; the group's items are
                        // stored here on PageMultiDexApplication, and the tapped position is
                        // stored in onItemClick.
                        PageMultiDexApplication.setActivePurchases(item.getItems());
                        break;
                    }
                }
            }
        });
    }

    /**
     * With a connected device, the adapter's position is stored in
     * PageMultiDexApplication.adsCounter before AudioShowActivity starts; without one, nothing is
     * stored and the picker opens.
     */
    @Override
    public void onItemClick(MediaItem item, int position) {
        if (CastDeviceManager.getInstance(AudioAlbumActivity.this).getDevice() != null &&
                CastDeviceManager.getInstance(AudioAlbumActivity.this).getDevice().isConnected()) {
            PageMultiDexApplication.adsCounter = position;
            startActivity(new Intent(this, AudioShowActivity.class));

        } else {
            showDeviceConnect();
        }
    }

    /**
     * Picker dialog fragment, shown from the header button, an item tap without a connection, or
     * the disconnect confirmation.
     */
    private void showDeviceConnect(){
        DeviceConnectFragment fragment = DeviceConnectFragment.newInstance();
        fragment.show(getSupportFragmentManager(), fragment.getTag());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AudioAlbumBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must follow setContentView, since the generated binding finds each button by id in the
        // activity's view tree and throws if one is absent.
        ButterKnife.bind(this);
        // Register broadcast receiver
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_DEVICE_CONNECTED");
        registerReceiver(deviceConnectedReceiver, intentFilter);
        // Get intent
        albumName = getIntent().getStringExtra(AudioAlbumActivity.class.getCanonicalName());
        // Init adapter
        initAdapter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException if the receiver is not registered;
        // the catch logs that or any other exception.
        try{
            unregisterReceiver(deviceConnectedReceiver);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the icon and reloads the album, so changes made while another screen was in
        // front show on return.
        updateConnectionIcon();
        loadAlbumItems();
    }


}
