/*
 * Base fragment of helpers that act on views and state outside itself: the host activity's tab bar
 * and title, and flags and routes held in PageMultiDexApplication. Each of the four select methods
 * looks up the same four tab icons in the activity and gives the active drawable to exactly one of
 * them. The two open methods record a target in splashPage and then start one subscription screen,
 * chosen from a page name and a style name read from the application class. They differ only in
 * whether those names are global or looked up per function name.
 */
package app.belnolor.fragments;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.SubNotificationBuyNow1Activity;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.SubNotificationBuyNow2Activity;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.SubNotificationFreeTrialActivity;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.SubSplashPageActivity;

public class TabBarFragment extends Fragment {

    private ImageView remoteIcon;
    private ImageView channelIcon;
    private ImageView castIcon;
    private ImageView settingIcon;

    /**
     * Always reports false.
     */
    public boolean shouldShowAds() {
        return false;
    }

    /**
     * Only splash cases 3, 4 and 5 count as subscribed; any other value gives false. getSplashCase
     * is called up to three times, once per comparison.
     */
    public boolean isSubscribed() {
        return (PageMultiDexApplication.getSplashCase() == 3
                || PageMultiDexApplication.getSplashCase() == 4
                || PageMultiDexApplication.getSplashCase() == 5);
    }

    /**
     * Looks the title view up in the activity, not in this fragment's own view, so the activity
     * layout must contain tvTabSelected. If the fragment is not attached to an activity,
     * requireActivity throws.
     */
    public void setTabTitle(String title) {
        TextView textView = requireActivity().findViewById(R.id.tvTabSelected);
        textView.setText(title);
    }

    public void selectDefaultTab() {
        // Icons are fetched again on each call rather than cached once, so the fields always point
        // at the current activity's views.
        remoteIcon = requireActivity().findViewById(R.id.ivRemote);
        channelIcon = requireActivity().findViewById(R.id.ivChannel);
        castIcon = requireActivity().findViewById(R.id.ivCast);
        settingIcon = requireActivity().findViewById(R.id.ivSetting);

        remoteIcon.setImageResource(R.drawable.ic_remote);
        channelIcon.setImageResource(R.drawable.ic_channel);
        // The default tab is the cast tab: only its icon gets the active drawable, and the other
        // three are reset.
        castIcon.setImageResource(R.drawable.ic_cast_active);
        settingIcon.setImageResource(R.drawable.ic_setting);
    }

    public void selectChannelTab() {
        remoteIcon = requireActivity().findViewById(R.id.ivRemote);
        channelIcon = requireActivity().findViewById(R.id.ivChannel);
        castIcon = requireActivity().findViewById(R.id.ivCast);
        settingIcon = requireActivity().findViewById(R.id.ivSetting);

        remoteIcon.setImageResource(R.drawable.ic_remote);
        // Every icon is set on each call, so a previously active icon goes back to its normal
        // drawable.
        channelIcon.setImageResource(R.drawable.ic_channel_active);
        castIcon.setImageResource(R.drawable.ic_cast);
        settingIcon.setImageResource(R.drawable.ic_setting);
    }

    public void selectRemoteTab() {
        remoteIcon = requireActivity().findViewById(R.id.ivRemote);
        channelIcon = requireActivity().findViewById(R.id.ivChannel);
        castIcon = requireActivity().findViewById(R.id.ivCast);
        settingIcon = requireActivity().findViewById(R.id.ivSetting);

        remoteIcon.setImageResource(R.drawable.ic_remote_active);
        channelIcon.setImageResource(R.drawable.ic_channel);
        castIcon.setImageResource(R.drawable.ic_cast);
        settingIcon.setImageResource(R.drawable.ic_setting);
    }

    public void selectSettingTab() {
        remoteIcon = requireActivity().findViewById(R.id.ivRemote);
        channelIcon = requireActivity().findViewById(R.id.ivChannel);
        castIcon = requireActivity().findViewById(R.id.ivCast);
        settingIcon = requireActivity().findViewById(R.id.ivSetting);

        remoteIcon.setImageResource(R.drawable.ic_remote);
        channelIcon.setImageResource(R.drawable.ic_channel);
        castIcon.setImageResource(R.drawable.ic_cast);
        settingIcon.setImageResource(R.drawable.ic_setting_active);
    }

    public void openNotificationTarget(String target) {
        // splashPage is set first, on every path, before either screen is started.
        PageMultiDexApplication.splashPage = target;
        // Only the exact page name subscription_notification leads to the notification screens;
        // any other page starts SubSplashPageActivity.
        if (PageMultiDexApplication.getSubscriptionPage().equals("subscription_notification")) {
            String style = PageMultiDexApplication.getSubscriptionStyle();
            switch (style) {
                case "sale_off_buy_now_notification_1": {
                    Intent intent = new Intent(getContext(), SubNotificationBuyNow1Activity.class);
                    startActivity(intent);

                    break;
                }
                case "sale_off_buy_now_notification_2": {
                    Intent intent = new Intent(getContext(), SubNotificationBuyNow2Activity.class);
                    startActivity(intent);

                    break;
                }
                // Any style other than the two buy-now names, including an unknown one, opens the
                // free-trial screen.
                default: {
                    Intent intent = new Intent(getContext(), SubNotificationFreeTrialActivity.class);
                    startActivity(intent);

                    break;
                }
            }
        } else {
            Intent intent = new Intent(getContext(), SubSplashPageActivity.class);
            startActivity(intent);
        }
    }

    public void openNotificationWithType(String target, String functionName) {
        PageMultiDexApplication.splashPage = target;
        // With the constant on the left, a null page for this function does not throw and falls
        // through to the splash screen.
        if ("subscription_notification".equals(PageMultiDexApplication.getFunctionSubscriptionPage(functionName))) {
            String style = PageMultiDexApplication.getFunctionSubscriptionStyle(functionName);
            switch (style) {
                case "sale_off_buy_now_notification_1": {
                    Intent intent = new Intent(getContext(), SubNotificationBuyNow1Activity.class);
                    startActivity(intent);

                    break;
                }
                case "sale_off_buy_now_notification_2": {
                    Intent intent = new Intent(getContext(), SubNotificationBuyNow2Activity.class);
                    startActivity(intent);

                    break;
                }
                default: {
                    Intent intent = new Intent(getContext(), SubNotificationFreeTrialActivity.class);
                    startActivity(intent);

                    break;
                }
            }
        } else {
            Intent intent = new Intent(getContext(), SubSplashPageActivity.class);
            startActivity(intent);
        }


    }

}
