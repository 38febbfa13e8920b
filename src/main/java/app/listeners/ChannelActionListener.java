package app.listeners;

import cast.model.ChannelItem;

/**
 * Hears a tap on a channel tile of MixedListAdapter.
 */
public interface ChannelActionListener {
    void onDeviceSelected(ChannelItem channel);
}
