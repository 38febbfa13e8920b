/*
 * Shows channel icons, inserts a native ad row at adapter position 2 when ads are allowed and at
 * least two channels exist, and reports a tapped channel to a ChannelActionListener after its
 * ripple ends. getItemCount, getItemViewType and onBindViewHolder together map adapter positions
 * onto the channel list, shifting by one past the ad; all three read the same isAdsAllowed flag.
 * AdViewHolder asks AdManager to load its ad when the holder is created, and
 * ChannelViewHolder.bind loads the channel icon with Glide.
 */
package app.media.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import app.ads.AdManager;
import app.ads.UrlHelper;
import app.databinding.ItemChannelBinding;
import app.databinding.NativeAdItemBinding;

import app.listeners.ChannelActionListener;
import cast.model.ChannelItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class MixedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Serves both as Glide's context and as the host passed for native ad loading.
     */
    public final Activity activity;
    public List<ChannelItem> items = new ArrayList();
    public final ChannelActionListener listener;

    public class AdViewHolder extends RecyclerView.ViewHolder {
        public AdViewHolder(NativeAdItemBinding nativeAdItemBinding) {
            super(nativeAdItemBinding.getRoot());
            // The ad is requested once for each created holder, not on each bind, so binding an ad
            // row starts no new request.
            AdManager.getInstance().loadNativeAd(activity, nativeAdItemBinding.adContainer, PageMultiDexApplication.nativeAdsChannelId);
        }

    }

    public class ChannelViewHolder extends RecyclerView.ViewHolder {
        public final ItemChannelBinding binding;

        public ChannelViewHolder(ItemChannelBinding itemChannelBinding) {
            super(itemChannelBinding.getRoot());
            this.binding = itemChannelBinding;
        }

        public void bind(final ChannelItem channelItem) {
            try {
                // The icon URL is built from the channel id; a failed load shows bg_default, and a
                // thrown exception is only printed.
                Glide.with(activity).load(UrlHelper.getIconUrl(activity, channelItem.getId())).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH).centerCrop().error(R.drawable.bg_default).into(this.binding.channelImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                binding.channelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Notify the listener once the ripple animation has finished
                        ChannelViewHolder.this.binding.channelButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                            @Override
                            public void onComplete(RippleView rippleView) {
                                listener.onDeviceSelected(channelItem);
                            }
                        });
                    }
                });
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }

    }

    public MixedListAdapter(Activity activity, ChannelActionListener channelActionListener) {
        this.activity = activity;
        this.listener = channelActionListener;
    }

    @Override
    public int getItemCount() {
        // One extra row is added for the ad, so 5 channels give 6 rows; with fewer than 2 channels
        // no ad row is added.
        if (PageMultiDexApplication.isAdsAllowed() && this.items.size() >= 2) {
            return this.items.size() + 1;
        }
        return this.items.size();
    }

    // Position 2 holds a native ad when ads are allowed
    @Override
    public int getItemViewType(int i) {
        // Type 1 marks the ad row and selects the non-zero branch of onCreateViewHolder.
        return (PageMultiDexApplication.isAdsAllowed() && i == 2) ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ChannelViewHolder) {
            ChannelViewHolder channelViewHolder = (ChannelViewHolder) viewHolder;
            // Positions past the ad shift back by one: with 5 channels, positions 0 and 1 show
            // channels 0 and 1, position 2 is the ad, and positions 3 to 5 show channels 2 to 4.
            if (PageMultiDexApplication.isAdsAllowed() && i > 2) {
                channelViewHolder.bind(items.get(i - 1));
            } else {
                channelViewHolder.bind(items.get(i));
            }
        } else {
            AdViewHolder adViewHolder = (AdViewHolder) viewHolder;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Any type other than 0 produces an ad holder.
        if (i == 0) {
            return new ChannelViewHolder(ItemChannelBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }
        return new AdViewHolder(NativeAdItemBinding.inflateDefault(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    public void setItems(List<ChannelItem> list) {
        this.items = list;
        notifyDataSetChanged();
    }
}
