/*
 * Lists IpTv entries by name and IP address, each row with a play button and a delete button.
 * Their actions reach an ImageActionListener only after the pressed button's ripple ends. setItems
 * replaces the list and redraws, and onBindViewHolder passes the item at that position to
 * IpTvViewHolder.bind. The Context argument is not kept, and the callbacks carry only the item,
 * not a position.
 */
package app.media.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.entity.IpTv;

import app.databinding.IptvItemBinding;

import app.listener.ImageActionListener;

import java.util.ArrayList;
import java.util.List;

public class IpTvListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<IpTv> items = new ArrayList();
    /**
     * Set once at construction; every row's play and delete callbacks go to it.
     */
    public final ImageActionListener listener;

    public class IpTvViewHolder extends RecyclerView.ViewHolder {
        public final IptvItemBinding binding;

        public IpTvViewHolder(IptvItemBinding iptvItemBinding) {
            super(iptvItemBinding.getRoot());
            this.binding = iptvItemBinding;
        }

        /**
         * Everything, including wiring both buttons, sits in one try block, so an exception while
         * setting the texts leaves the row without working buttons.
         */
        public void bind(final IpTv ipTv) {
            try {
                binding.nameText.setText(ipTv.getName());
                binding.ipAddressText.setText(ipTv.getIpAddress());
                // The callbacks capture the ipTv from this bind, and each bind sets new handlers,
                // so a recycled holder reports the item from its latest bind.
                this.binding.itemButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Notify the listener once the ripple animation has finished
                        IpTvViewHolder.this.binding.itemButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                            @Override
                            public void onComplete(RippleView rippleView) {
                                listener.onPlayRequested(ipTv);
                            }
                        });
                    }
                });
                // The delete button follows the same pattern as play: a tap only arms a
                // ripple-complete callback, and onDeleteRequested is called when the ripple
                // finishes.
                binding.deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        IpTvViewHolder.this.binding.deleteButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                            @Override
                            public void onComplete(RippleView rippleView) {
                                listener.onDeleteRequested(ipTv);
                            }
                        });
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public IpTvListAdapter(Context context, ImageActionListener imageActionListener) {
        this.listener = imageActionListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        ((IpTvViewHolder) viewHolder).bind(items.get(i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new IpTvViewHolder(IptvItemBinding.inflateDefault(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    /**
     * Takes the caller's list by reference and redraws all rows; an empty list simply shows
     * nothing.
     */
    public void setItems(List<IpTv> list) {
        this.items = list;
        notifyDataSetChanged();
    }
}
