package app.wallpaper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravario.amazingpaperwallpaper.model.HelpUserItem;

import java.util.ArrayList;

import binding.HelpUserItemBinding;

public class HelpUserAdapter extends RecyclerView.Adapter {
    private ArrayList<HelpUserItem> items = new ArrayList<>();
    private Context context;

    public HelpUserAdapter(Context context) {
        this.context = context;
    }

    /**
     * Sets the list of help user items and updates the RecyclerView.
     */
    public void setItems(ArrayList items) {
        // The given list is stored as is. Nothing else in this adapter changes its contents, so
        // the count always follows the caller's list.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // There is no empty placeholder here. An empty list shows no rows.
        return items.size();
    }

    /**
     * Binds the data from the list to the views in the ViewHolder.
     * Sets the title and loads the image using Glide.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHelpUserViewHolder((HelpUserViewHolder) holder, position);
    }

    public void bindHelpUserViewHolder(HelpUserViewHolder holder, final int position) {
        // Position comes straight from RecyclerView and is always below getItemCount, so the get
        // call stays in bounds.
        holder.binding.titleText.setText(items.get(position).getTitle());
        com.bumptech.glide.Glide.with(context)
                .load(items.get(position).getImage())
                .into(holder.binding.icon);
    }

    /**
     * Inflates the layout using ViewBinding.
     */
    @Override
    public HelpUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is ignored: every row uses the same binding layout.
        HelpUserItemBinding binding = HelpUserItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HelpUserViewHolder(binding);
    }

    /**
     * ViewHolder for Help User Item using ViewBinding.
     */
    public class HelpUserViewHolder extends RecyclerView.ViewHolder {
        HelpUserItemBinding binding;

        public HelpUserViewHolder(HelpUserItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
