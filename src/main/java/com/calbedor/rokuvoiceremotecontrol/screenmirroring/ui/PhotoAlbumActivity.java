/*
 * Lists the photos of one folder and hands a tapped photo to PhotoShowActivity for casting, or
 * opens the device picker when no cast device is connected. The folder path arrives as an intent
 * extra keyed by this class's canonical name and is kept in deviceId. loadPhotos matches that path
 * against the loaded groups and pushes the matching group's items into the list adapter and into
 * PageMultiDexApplication's shared list, which PhotoShowActivity reads along with adsCounter. A
 * camera request from the adapter inserts a MediaStore row and starts the camera with request code
 * 257; onActivityResult then either scans the new file or deletes that row.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import app.databinding.ActivityPhotoAlbumBinding;
import app.listener.PhotoFileListener;
import app.ads.AnalyticsLogger;
import app.network.device.CastDeviceManager;
import app.media.adapter.FolderPhotoAdapter;
import app.belnolor.fragments.DeviceConnectFragment;
import app.media.TextFormatter;
import app.media.gallery.MediaLoader;
import app.media.gallery.callback.MediaCallback;
import app.media.gallery.model.ItemGroup;
import app.util.gallery.model.PhotoFile;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PhotoAlbumActivity extends androidx.appcompat.app.AppCompatActivity implements PhotoFileListener {

    /**
     * Inflated in onCreate; every view access in this class assumes onCreate has already run.
     */
    public ActivityPhotoAlbumBinding binding;

    /**
     * Created in initAdapter from deviceId, so onCreate must read deviceId before calling
     * initAdapter.
     */
    public FolderPhotoAdapter adapter;
    /**
     * Folder path from the launching intent; loadPhotos calls equals on it for every group, so it
     * has to be set before photos load.
     */
    public String deviceId;
    /**
     * Camera output target, set by launchImageCapture and read back in onActivityResult; both this
     * and photoPath go into the saved state so they survive the activity being recreated while the
     * camera app is in front.
     */
    public Uri photoUri;
    public String photoPath;

    /**
     * Registered in onCreate and unregistered in onDestroy, so the header icon follows connect
     * broadcasts even while this activity is stopped.
     */
    public BroadcastReceiver connectReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ACTION_DEVICE_CONNECTED")) {
                refreshConnectIcon();
            }
        }
    };

    /**
     * The ButterKnife click handlers in this class only install a ripple-complete listener on a
     * ripple view; the action itself runs when that ripple reports its animation finished, and
     * each click replaces the previous listener.
     */
    @OnClick(R.id.btnBack)
    public void btnBackClicked() {
        binding.backButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                onBackPressed();
            }
        });
    }

    @OnClick(R.id.btnCast)
    public void btnCastClicked() {
        binding.castButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Intent intent = new Intent(PhotoAlbumActivity.this, MainActivity.class);
                // The integer extra keyed by MainActivity's canonical name selects what
                // MainActivity opens; the handlers here pass 0 for remote, 1 for channel, 2 for
                // cast and 3 for setting.
                intent.putExtra(MainActivity.class.getCanonicalName(), 2);
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.btnChannel)
    public void btnChannelClicked() {
        binding.channelButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Intent intent = new Intent(PhotoAlbumActivity.this, MainActivity.class);
                intent.putExtra(MainActivity.class.getCanonicalName(), 1);
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.btnHeaderCast)
    public void btnHeaderCastClicked() {
        binding.headerCastButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // A connected device leads to the disconnect confirmation; no device, or a known
                // but unconnected one, leads to the picker.
                if (CastDeviceManager.getInstance(PhotoAlbumActivity.this).getDevice() != null && CastDeviceManager.getInstance(PhotoAlbumActivity.this).getDevice().isConnected()) {
                    openDisconnectDialog();
                } else {
                    openDevicePicker();
                }
            }
        });
    }

    @OnClick(R.id.btnRemote)
    public void btnRemoteClicked() {
        binding.remoteButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Intent intent = new Intent(PhotoAlbumActivity.this, MainActivity.class);
                intent.putExtra(MainActivity.class.getCanonicalName(), 0);
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.btnSetting)
    public void btnSettingClicked() {
        binding.settingButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Intent intent = new Intent(PhotoAlbumActivity.this, MainActivity.class);
                intent.putExtra(MainActivity.class.getCanonicalName(), 3);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onCameraRequested(String cameraFolder) {
        // Ads are switched off before the camera app opens; onResume switches them back on when
        // this activity returns.
        PageMultiDexApplication.setAdsEnabled(false);
        launchImageCapture(cameraFolder);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the pending camera target after a recreation, so onActivityResult can still
        // find the file and the MediaStore row.
        if (savedInstanceState != null) {
            photoPath = savedInstanceState.getString("photoPath");
            photoUri = savedInstanceState.getParcelable("photoUri");
        }
        binding = ActivityPhotoAlbumBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // Runs after setContentView, because ButterKnife looks the click views up in the inflated
        // layout.
        ButterKnife.bind(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_DEVICE_CONNECTED");
        registerReceiver(connectReceiver, filter);
        // Read before initAdapter, which hands it to the adapter and starts the first load.
        deviceId = getIntent().getStringExtra(PhotoAlbumActivity.class.getCanonicalName());
        initAdapter();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photoPath", photoPath);
        outState.putParcelable("photoUri", photoUri);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // An unregister failure is only logged, so teardown continues.
        try {
            unregisterReceiver(connectReceiver);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        PageMultiDexApplication.setAdsEnabled(true);
        refreshConnectIcon();
        // Reloads on every resume, so a photo captured while away shows up; initAdapter also loads
        // once in onCreate, so the first start loads twice.
        loadPhotos();
    }

    @Override
    public void onPhotoClick(PhotoFile item, int position) {
        if (CastDeviceManager.getInstance(PhotoAlbumActivity.this).getDevice() != null && CastDeviceManager.getInstance(PhotoAlbumActivity.this).getDevice().isConnected()) {
            // adsCounter carries the tapped index to PhotoShowActivity, which copies it into
            // currentPosition when its object is built, so it must be set before startActivity.
            PageMultiDexApplication.adsCounter = position;
            startActivity(new Intent(PhotoAlbumActivity.this, PhotoShowActivity.class));
        } else {
            openDevicePicker();
        }
    }

    public final void initAdapter() {
        adapter = new FolderPhotoAdapter(this, this, deviceId);
        binding.photoList.setAdapter(adapter);
        loadPhotos();
    }

    /**
     * Shows ic_connect only when a device exists and reports connected; in every other case,
     * including no device at all, it shows ic_disconnect.
     */
    public final void refreshConnectIcon() {
        if (CastDeviceManager.getInstance(PhotoAlbumActivity.this).getDevice() != null) {
            if (CastDeviceManager.getInstance(PhotoAlbumActivity.this).getDevice().isConnected())
                binding.headerCastIcon.setImageResource(R.drawable.ic_connect);
            else binding.headerCastIcon.setImageResource(R.drawable.ic_disconnect);
        } else binding.headerCastIcon.setImageResource(R.drawable.ic_disconnect);
    }

    public final void loadPhotos() {
        MediaLoader.loadPhotoGroups(103, this, new MediaCallback<PhotoFile>() {
            @Override
            public void onLoaded(List<ItemGroup<PhotoFile>> groups) {
                // Only the first group whose path equals deviceId is used; if none matches, the
                // title, adapter and shared list keep their previous content.
                for (ItemGroup<PhotoFile> group: groups) {
                    if (deviceId.equals(group.getPath())) {
                        binding.headerTitle.setText(group.getName());
                        adapter.setFiles(group.getItems());
                        // Stores the same items in the application-wide list that
                        // PhotoShowActivity indexes by position, so a position in this adapter
                        // names the same photo in the slideshow.
                        PageMultiDexApplication.setSkuDetailsList(group.getItems());
                        break;
                    }
                }
            }
        });
    }

    public final void openDevicePicker() {
        DeviceConnectFragment devicePickerDialog = DeviceConnectFragment.newInstance();
        devicePickerDialog.show(getSupportFragmentManager(), devicePickerDialog.getTag());
    }

    /**
     * Called only when a connected device exists, since the message reads the device's friendly
     * name without a null check.
     */
    public final void openDisconnectDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(new androidx.appcompat.view.ContextThemeWrapper(this, R.style.AlertDialogTheme));
        builder.setTitle(getResources().getString(R.string.disconnect));
        builder.setMessage("Are you sure you want to disconnect from " + CastDeviceManager.getInstance(PhotoAlbumActivity.this).getDevice().getFriendlyName() + "?");
        builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                AnalyticsLogger.logSelectButton("disconnecting_page", "dialog", "btn_disconnect");

                // Yes sets the icon to disconnected, drops the connection and reopens the picker
                // so another device can be chosen; No just closes the dialog.
                binding.headerCastIcon.setImageResource(R.drawable.ic_disconnect);
                CastDeviceManager.getInstance(PhotoAlbumActivity.this).disconnect();
                openDevicePicker();
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.no), null);
        builder.show();
    }

    public final void launchImageCapture(String cameraFolder) {

        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            // Nothing happens when no activity handles ACTION_IMAGE_CAPTURE; a second check
            // through TextFormatter.canResolveIntent chooses between launching the camera and
            // showing the no-photo-app toast.
            if (intent.resolveActivity(getPackageManager()) != null) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH);
                String timeStamp = simpleDateFormat.format(new Date());
                // The name is IMG_ plus a yyyyMMdd_HHmmss stamp, so two captures in the same
                // second would get the same path.
                File albumF = new File(cameraFolder + File.separator + "IMG_" + timeStamp + ".jpg");
                photoPath = albumF.getAbsolutePath();
                ContentValues values = new ContentValues(1);
                values.put(MediaStore.Images.Media.DATA, photoPath);
                // The MediaStore row is created before the camera starts, and its Uri goes in as
                // EXTRA_OUTPUT so the camera writes its image to that entry.
                photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                if (TextFormatter.canResolveIntent(PhotoAlbumActivity.this, intent)) {
                    startActivityForResult(intent, 257);
                } else {
                    Toast.makeText(this, getResources().getString(R.string.no_photo_app), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 257 matches the request code used in launchImageCapture.
            case 257:
                if (resultCode == RESULT_OK) {
                    // On success the file at photoPath is sent to the media scanner and the list
                    // reloads; on cancel or failure the row inserted before launch is deleted so
                    // no empty entry remains.
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri cameraUri = Uri.fromFile(new File(photoPath));
                    mediaScanIntent.setData(cameraUri);
                    this.sendBroadcast(mediaScanIntent);
                    loadPhotos();
                } else {
                    getContentResolver().delete(photoUri, null, null);
                }
                break;
        }
    }
}
