/*
 * Builds the first policy page's view from its data binding; newInstance takes no arguments, so
 * the page keeps no state of its own.
 */
package app.remote.mirror.core.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.databinding.WelcomePageOneBinding;

/**
 * The first page of the policy pager (ConfirmPolicyActivity): layout fragment_welcome_1.
 */
public class PrivacyPolicyFragment extends Fragment {
    public static PrivacyPolicyFragment newInstance() {
        return new PrivacyPolicyFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the inflater is passed, not container; the binding object is dropped once its root
        // view is returned for the fragment to attach.
        return WelcomePageOneBinding.inflateDefault(inflater).getRoot();
    }
}
