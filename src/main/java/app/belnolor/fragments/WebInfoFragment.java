/*
 * Shows the shared screen-mirroring layout with the two web-mode descriptions. The second
 * description is filled in with the device's local IP address.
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

import app.ads.NetUtils;
import app.databinding.FragmentScreenMirroringBinding;

public class WebInfoFragment extends Fragment {

    /**
     * Creates the fragment without an arguments bundle, so there is nothing to restore after
     * recreation.
     */
    public static WebInfoFragment newInstance() {
        final WebInfoFragment fragment = new WebInfoFragment();
        return fragment;
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState
    ) {
        final FragmentScreenMirroringBinding binding = FragmentScreenMirroringBinding.inflate(inflater, container, false);
        ButterKnife.bind(this, binding.getRoot());

        binding.textOne.setText(getResources().getString(R.string.web_desc_01));
        // The address is read once, each time the view is created, so a changed address appears
        // only after the view is rebuilt. web_desc_02 has to contain a format specifier for the
        // address.
        binding.textTwo.setText(String.format(getResources().getString(R.string.web_desc_02), NetUtils.getLocalIpAddress(true)));

        return binding.getRoot();
    }
}
