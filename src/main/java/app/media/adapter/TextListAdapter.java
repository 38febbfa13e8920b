/*
 * Lists devices by friendly name and model name, and reports a tapped device to a
 * TextActionListener once the top layout's ripple ends. setItems replaces the list and redraws,
 * and onBindViewHolder hands the item at that position to TextViewHolder.bind. The Context
 * argument is not kept.
 */
package app.media.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;

import app.databinding.ItemDeviceBinding;

import app.model.TextItem;
import app.listener.TextActionListener;

import java.util.ArrayList;
import java.util.List;

public class TextListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<TextItem> items = new ArrayList();
    /**
     * Fixed at construction; it receives every device tap from all rows.
     */
    public final TextActionListener listener;

    public class TextViewHolder extends RecyclerView.ViewHolder {
        public final ItemDeviceBinding binding;

        public TextViewHolder(ItemDeviceBinding itemDeviceBinding) {
            super(itemDeviceBinding.getRoot());
            this.binding = itemDeviceBinding;
        }

        public void bind(final TextItem textItem) {
            // The texts and the click handler share one try block, so an exception while setting
            // either name leaves the row without a click handler.
            try {
                binding.tvName.setText(textItem.getFriendlyName());
                binding.tvModel.setText(textItem.getModelName());
                this.binding.topLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Notify the listener once the ripple animation has finished
                        TextViewHolder.this.binding.topLayout.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                            @Override
                            public void onComplete(RippleView rippleView) {
                                // Only the item is passed, with no position, so the listener does
                                // not depend on where the row sits when the ripple ends.
                                listener.onDeviceClicked(textItem);
                            }
                        });
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public TextListAdapter(Context context, TextActionListener textActionListener) {
        this.listener = textActionListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        ((TextViewHolder) viewHolder).bind(items.get(i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TextViewHolder(ItemDeviceBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    /**
     * The list is stored by reference and all rows are redrawn; an empty list shows no rows.
     */
    public void setItems(List<TextItem> list) {
        this.items = list;
        notifyDataSetChanged();
    }
}
