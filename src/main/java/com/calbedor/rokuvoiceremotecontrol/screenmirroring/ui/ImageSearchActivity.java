/*
 * Searches images over HTTP and shows the results in a three-column grid; a tapped image opens
 * ImageSearchShowActivity when a device is connected. btnSearchClicked starts searchImages, which
 * shows the progress bar, disables the button and sends the query on OkHttp's worker thread. The
 * response is parsed there and handed to showResults, which refills imageQueue on the UI thread.
 * imageQueue is the list given to both the adapter and the intent for a tapped image. The header
 * cast icon follows CastDeviceManager's device and is redrawn on resume and on each
 * ACTION_DEVICE_CONNECTED broadcast.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.dialog.ConfirmExitDialog;

import app.databinding.ActivityImageSearchBinding;
import app.listener.ImageListener;
import app.model.ImageItem;
import app.remote.control.core.ui.BaseActivity;
import app.media.adapter.ImageListAdapter;
import app.belnolor.fragments.DeviceConnectFragment;
import app.ads.AnalyticsLogger;
import app.network.device.CastDeviceManager;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImageSearchActivity extends BaseActivity implements ImageListener {
    public ActivityImageSearchBinding binding;
    public ImageListAdapter adapter;
    /**
     * Refilled only in showResults on the UI thread and cleared on an empty search; passed to the
     * adapter on each update and sent whole with a tapped image.
     */
    public final ArrayList<ImageItem> imageQueue = new ArrayList<>();

    @OnClick
    public void btnBackClicked() {
        binding.btnBack.setOnRippleCompleteListener(rippleView -> {
            AnalyticsLogger.logSelectButton("image_search_page", "screen", "btn_back");
            // When ads are allowed and the flag is "yes", this button goes home directly.
            // Otherwise super.onBackPressed skips this class's override, so unlike system back
            // this button never shows ConfirmExitDialog.
            if (PageMultiDexApplication.isAdsAllowed() && PageMultiDexApplication.getInternCase("image_search_page_home_page").equals("yes")) {
                goToHomePage();
            } else {
                super.onBackPressed();
            }
        });
    }

    @OnClick
    public void btnCastClicked() {
        binding.btnCast.setOnRippleCompleteListener(rippleView -> {
            // The bottom-bar buttons open MainActivity with an int under its canonical name:
            // remote 0, channel 1, cast 2, setting 3.
            Intent intent = new Intent(ImageSearchActivity.this, MainActivity.class);
            intent.putExtra(MainActivity.class.getCanonicalName(), 2);
            startActivity(intent);
        });
    }

    @OnClick
    public void btnChannelClicked() {
        binding.btnChannel.setOnRippleCompleteListener(rippleView -> {
            Intent intent = new Intent(ImageSearchActivity.this, MainActivity.class);
            intent.putExtra(MainActivity.class.getCanonicalName(), 1);
            startActivity(intent);
        });
    }

    @OnClick
    public void btnHeaderCastClicked() {
        binding.btnHeaderCast.setOnRippleCompleteListener(rippleView -> {
            // Only a connected device leads to confirmDisconnect, which reads the device's name
            // and so needs it non-null; otherwise the picker opens.
            if (CastDeviceManager.getInstance(ImageSearchActivity.this).getDevice() != null && CastDeviceManager.getInstance(ImageSearchActivity.this).getDevice().isConnected()) {
                confirmDisconnect();
            } else {
                showDeviceDialog();
            }
        });
    }

    @OnClick
    public void btnRemoteClicked() {
        binding.btnRemote.setOnRippleCompleteListener(v -> {
            Intent intent = new Intent(ImageSearchActivity.this, MainActivity.class);
            intent.putExtra(MainActivity.class.getCanonicalName(), 0);
            startActivity(intent);
        });
    }

    @OnClick
    public void btnSearchClicked() {
        binding.btnSearch.setOnRippleCompleteListener(rippleView -> {
            hideKeyboard(this);
            // Only exactly empty text clears the grid without a request; text made only of spaces
            // is still searched.
            if (binding.edSearch.getText().toString().equals("")) {
                imageQueue.clear();
                adapter.setItems(imageQueue);
            } else {
                // ignore taps while a search is still running
                if (binding.progressBar.getVisibility() != View.VISIBLE) {
                    searchImages(binding.edSearch.getText().toString());
                }
            }
        });
    }

    @OnClick
    public void btnSettingClicked() {
        binding.btnSetting.setOnRippleCompleteListener(v -> {
            Intent intent = new Intent(ImageSearchActivity.this, MainActivity.class);
            intent.putExtra(MainActivity.class.getCanonicalName(), 3);
            startActivity(intent);
        });
    }

    /**
     * Registered in onCreate and unregistered in onDestroy; refreshHeader redraws the title and
     * icon when a device connects.
     */
    public BroadcastReceiver deviceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ACTION_DEVICE_CONNECTED")) {
                refreshHeader();
            }
        }
    };

    @Override
    public void onImageClicked(ImageItem imageItem, int position) {
        // Without a connected device the picker opens instead. The queue travels as a Serializable
        // extra, so each ImageItem must be serializable too, and the position is keyed by
        // ImageSearchShowActivity's canonical name.
        if (CastDeviceManager.getInstance(this).getDevice() != null && CastDeviceManager.getInstance(this).getDevice().isConnected()) {
            Intent intent = new Intent(this, ImageSearchShowActivity.class);
            intent.putExtra(ImageSearchShowActivity.class.getCanonicalName(), position);
            intent.putExtra("IMAGE_QUEUE", imageQueue);
            startActivity(intent);
        } else {
            showDeviceDialog();
        }
    }

    @Override
    public void onBackPressed() {
        // System back shows ConfirmExitDialog under the same two flags; yes goes home and no keeps
        // the screen.
        if (PageMultiDexApplication.isAdsAllowed() && PageMultiDexApplication.getInternCase("image_search_page_home_page").equals("yes")) {
            new ConfirmExitDialog(this, new ConfirmExitDialog.ExitListener() {
                @Override
                public void onYes() {
                    goToHomePage();
                }

                @Override
                public void onNo() {

                }
            }).show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set first, then ButterKnife.bind, so the click wiring can find the
        // views.
        binding = ActivityImageSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        AnalyticsLogger.logScreenView("image_search_page", "screen");
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_DEVICE_CONNECTED");
        registerReceiver(deviceReceiver, filter);
        setupRecycler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Wrapped so a receiver that is not registered does not crash teardown.
            unregisterReceiver(deviceReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the header in case the device connected or dropped while another screen was in
        // front.
        refreshHeader();
    }

    /**
     * Needs a non-null device, as the message uses its friendly name; btnHeaderCastClicked checks
     * that. Yes sets the disconnect icon before disconnecting and reopening the picker, and no
     * only closes the dialog.
     */
    public final void confirmDisconnect() {
        // title, message, positive and negative buttons, then show
        androidx.appcompat.app.AlertDialog.Builder d = new androidx.appcompat.app.AlertDialog.Builder(new androidx.appcompat.view.ContextThemeWrapper(this, R.style.AlertDialogTheme));
        d.setTitle(getResources().getString(R.string.disconnect));
        d.setMessage("Are you sure you want to disconnect from " + CastDeviceManager.getInstance(this).getDevice().getFriendlyName() + "?");
        d.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                AnalyticsLogger.logSelectButton("disconnecting_page", "dialog", "btn_disconnect");
                binding.ivHeaderCast.setImageResource(R.drawable.ic_disconnect);
                CastDeviceManager.getInstance(ImageSearchActivity.this).disconnect();
                showDeviceDialog();
            }
        });
        d.setNegativeButton(getResources().getString(R.string.no), null);
        d.show();
    }

    /**
     * With no focused view, a new unattached view stands in so the hide call still has a view to
     * take a window token from.
     */
    public final void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View focusedView = activity.getCurrentFocus();
        if (focusedView == null) {
            focusedView = new View(activity);
        }
        inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
    }

    public final void refreshHeader(){
        // The title is reset each time; the icon shows connected only for a non-null, connected
        // device.
        binding.tvHeaderTitle.setText(R.string.image_search);
        if (CastDeviceManager.getInstance(this).getDevice() != null) {
            if (CastDeviceManager.getInstance(this).getDevice().isConnected()) {
                binding.ivHeaderCast.setImageResource(R.drawable.ic_connect);
            } else {
                binding.ivHeaderCast.setImageResource(R.drawable.ic_disconnect);
            }
        } else {
            binding.ivHeaderCast.setImageResource(R.drawable.ic_disconnect);
        }
    }

    /**
     * A visible progress bar and a disabled button mark a running search, and btnSearchClicked
     * checks the bar. The callbacks below restore both on failure and at the end of a response.
     */
    public final void searchImages(String query) {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.btnSearch.setEnabled(false);
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .addHeader("Ocp-Apim-Subscription-Key", "YOUR_SUBSCRIPTION_KEY")
                .url(System.getProperty("image.search.url", "https://api.cognitive.microsoft.com") + "/bing/v7.0/images/search?q=" + Uri.encode(query) + "&count=60")
                .build();
        okhttp3.Call call = client.newCall(request);
        // enqueue runs these callbacks on OkHttp's worker thread, so every view change is posted
        // with runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.progressBar.setVisibility(View.GONE);
                        binding.btnSearch.setEnabled(true);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody responseBody = response.body();
                // A non-success status skips parsing and leaves the previous results on screen.
                if (response.isSuccessful()) {
                    JSONObject jsonObject;
                    try {
                        // Parsed into a new list. Each item needs name, contentUrl and
                        // thumbnailUrl; a missing one makes getString throw, which ends the loop
                        // and skips showResults.
                        ArrayList<ImageItem> results = new ArrayList<>();
                        // Expects a top-level value array: for
                        // {"value":[{"name":"a","contentUrl":"u","thumbnailUrl":"t"}]}, one
                        // ImageItem is shown.
                        jsonObject = new JSONObject(responseBody.string());
                        JSONArray jsonArray = jsonObject.getJSONArray("value");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            jsonObject = jsonArray.getJSONObject(i);
                            ImageItem imageItem = new ImageItem();
                            imageItem.setName(jsonObject.getString("name"));
                            imageItem.setContentUrl(jsonObject.getString("contentUrl"));
                            imageItem.setThumbnailUrl(jsonObject.getString("thumbnailUrl"));
                            results.add(imageItem);
                        }
                        showResults(results);
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                }
                // Closed after the body has been read, whatever the status.
                response.close();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.progressBar.setVisibility(View.GONE);
                        binding.btnSearch.setEnabled(true);
                    }
                });
            }
        });
    }

    public final void setupRecycler() {
        adapter = new ImageListAdapter(this, this);
        // Three columns per row, so a full 60-result page fills 20 rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.rvImage.setLayoutManager(layoutManager);
        binding.rvImage.setAdapter(adapter);
    }

    public final void showDeviceDialog() {
        // shows the device picker under the fragment's own tag
        DeviceConnectFragment f = DeviceConnectFragment.newInstance();
        f.show(getSupportFragmentManager(), f.getTag());
    }

    /**
     * Called from the HTTP callback thread, so the list and view updates are posted to the UI
     * thread.
     */
    public final void showResults(final ArrayList<ImageItem> results) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The parsed list is handed over here, on the UI thread, so the adapter's list
                // never changes under it.
                imageQueue.clear();
                imageQueue.addAll(results);
                adapter.setItems(imageQueue);
                binding.progressBar.setVisibility(View.GONE);
                binding.btnSearch.setEnabled(true);
            }
        });
    }
}
