/*
 * Bottom sheet that lists the app-wide audio list held by PageMultiDexApplication and lets the
 * user play or remove an entry. Both actions reach the player only through broadcasts that carry
 * the entry's position under AUDIO_POSITION_IN_QUEUE. Playing also closes the sheet, while
 * deleting first updates the shared list and redraws the sheet.
 */
package app.belnolor.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.media.adapter.ContentListAdapter;
import app.databinding.FragmentAudioQueueBinding;
import app.listener.ContentActionListener;
import app.media.loader.model.MediaItem;

public class QueueSheetFragment extends BottomSheetDialogFragment implements ContentActionListener {

    private FragmentAudioQueueBinding binding;
    private ContentListAdapter adapter;

    public static QueueSheetFragment newInstance() {
        return new QueueSheetFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style is in place before the dialog is created.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAudioQueueBinding.inflate(inflater, container, false);
        ButterKnife.bind(this, binding.getRoot());

        adapter = new ContentListAdapter(getContext(), this);
        binding.rvQueue.setAdapter(adapter);

        // Fills the adapter and the count label from the shared list. It needs the adapter and
        // binding made just above.
        refreshQueueCount();

        return binding.getRoot();
    }


    @Override
    public void onPlayClick(MediaItem item, int position) {
        Intent intent = new Intent();
        intent.setAction("PLAY_AUDIO_IN_QUEUE");
        intent.putExtra("AUDIO_POSITION_IN_QUEUE", position);
        requireContext().sendBroadcast(intent);

        dismiss();
    }

    @Override
    public void onDeleteClick(MediaItem item, int position) {
        PageMultiDexApplication.removePurchase(item);

        // Runs after removePurchase, so the list and the "Queue N" label show the list as it is
        // after removal. The broadcast below still carries the position the item had when tapped.
        refreshQueueCount();

        Intent intent = new Intent();
        intent.setAction("DELETE_AUDIO_IN_QUEUE");
        intent.putExtra("AUDIO_POSITION_IN_QUEUE", position);
        requireContext().sendBroadcast(intent);
    }

    private void refreshQueueCount() {
        adapter.setItems(PageMultiDexApplication.getActivePurchases());
        binding.tvEmpty.setText("Queue " + PageMultiDexApplication.getActivePurchases().size());
    }


}
