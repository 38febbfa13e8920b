package app.listener;

import app.model.TextItem;

/**
 * Hears a tap on a device row of TextListAdapter.
 */
public interface TextActionListener {
    void onDeviceClicked(TextItem item);
}
