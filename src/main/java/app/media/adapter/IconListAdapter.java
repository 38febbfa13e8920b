/*
 * Displays a fixed list of rows, each with a description and an icon, with no click handling.
 * setItems stores the list and redraws, and each row's IconViewHolder.bind copies the item's text
 * and drawable resource into the row.
 */
package app.media.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemBillingDescBinding;

import app.model.IconItem;

import java.util.ArrayList;
import java.util.List;

public class IconListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<IconItem> items = new ArrayList();

    /**
     * A static nested class, so holders keep no reference to the adapter; none is needed because
     * rows have no listener.
     */
    public static class IconViewHolder extends RecyclerView.ViewHolder {
        public final ItemBillingDescBinding binding;

        public IconViewHolder(ItemBillingDescBinding itemBillingDescBinding) {
            super(itemBillingDescBinding.getRoot());
            this.binding = itemBillingDescBinding;
        }

        public void bind(IconItem iconItem) {
            // Any exception while filling the row is printed and swallowed, which leaves the row
            // partly filled but keeps the rest of the list drawing.
            try {
                binding.tvDescription.setText(iconItem.getDescription());
                this.binding.ivIcon.setImageResource(iconItem.getIconResId());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public IconListAdapter(Context context) {
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        ((IconViewHolder) viewHolder).bind(items.get(i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new IconViewHolder(ItemBillingDescBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    public void setItems(List<IconItem> list) {
        this.items = list;
        notifyDataSetChanged();
    }
}
