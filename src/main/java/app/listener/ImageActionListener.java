package app.listener;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.entity.IpTv;

/**
 * Hears the play and delete taps on an IPTV row of IpTvListAdapter.
 */
public interface ImageActionListener {
    void onPlayRequested(IpTv ipTv);

    void onDeleteRequested(IpTv ipTv);
}
