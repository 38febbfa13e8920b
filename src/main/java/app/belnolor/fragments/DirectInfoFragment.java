/*
 * Shows the shared screen-mirroring layout with the two direct-mode description strings in its two
 * text views. It keeps no state and reads no arguments.
 */
package app.belnolor.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import app.databinding.FragmentScreenMirroringBinding;

public class DirectInfoFragment extends Fragment {

    /**
     * Creates the fragment without an arguments bundle, so there is nothing to restore after
     * recreation.
     */
    public static DirectInfoFragment newInstance() {
        final DirectInfoFragment fragment = new DirectInfoFragment();
        return fragment;
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState
    ) {
        final FragmentScreenMirroringBinding binding = FragmentScreenMirroringBinding.inflate(inflater, container, false);
        ButterKnife.bind(this, binding.getRoot());

        // Both texts come from string resources, so wording changes belong in the resource files,
        // not in this class.
        binding.textOne.setText(getResources().getString(R.string.direct_desc_01));
        binding.textTwo.setText(getResources().getString(R.string.direct_desc_02));

        return binding.getRoot();
    }
}
