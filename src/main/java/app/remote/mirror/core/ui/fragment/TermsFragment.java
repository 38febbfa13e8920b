/*
 * Builds the second policy page's view from its data binding; newInstance takes no arguments, so
 * the page keeps no state.
 */
package app.remote.mirror.core.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.databinding.WelcomePageTwoBinding;

/**
 * The second page of the policy pager (ConfirmPolicyActivity): layout fragment_welcome_2.
 */
public class TermsFragment extends Fragment {
    public static TermsFragment newInstance() {
        return new TermsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the inflater is passed, not container; the binding object is dropped once its root
        // view is returned.
        return WelcomePageTwoBinding.inflateDefault(inflater).getRoot();
    }
}
