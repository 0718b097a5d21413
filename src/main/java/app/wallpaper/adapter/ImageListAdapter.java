package app.wallpaper.adapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

import data.WallpaperItem;
import com.dravario.amazingpaperwallpaper.R;

/**
 * Adapter for displaying a list of wallpaper images in a RecyclerView.
 * Supports different view types, user actions, and image loading via Glide.
 */
public class ImageListAdapter extends RecyclerView.Adapter {

    private ArrayList<WallpaperItem> items = new ArrayList<>();
    private OnImageActionListener listener;
    private final Context context;
    private Animation enterAnimation, exitAnimation;
    /**
     * This is shared by every thumbnail load: a 300000 ms timeout and a decode size of 100×130 px,
     * so cached and decoded bitmaps stay small.
     */
    RequestOptions requestOptions;

    public ImageListAdapter(Context context) {
        this.context = context;
        requestOptions = RequestOptions
                .timeoutOf(300000)
                .override(100, 130);
    }

    /**
     * Sets the listener for item actions.
     *
     * @param actionListener Listener for click, save, and remove actions.
     */
    public void setListener(OnImageActionListener actionListener) {
        listener = actionListener;
    }

    /**
     * Binds data to the ViewHolder.
     * Handles different view types, sets up actions and loads animations.
     */
    public void bindImageViewHolder(final ImageViewHolder holder, final int position) {
        final WallpaperItem item = items.get(position);
        // View type 0 comes from an item with type -1. Such a row only wires the save button and
        // does not load a thumbnail.
        if (holder.getItemViewType() == 0) {
            holder.saveButton.setOnClickListener(view -> dispatchSave(position, view));
            // The animations are reloaded whenever a type-0 row binds, and each load replaces the
            // shared fields. They are not used elsewhere in this class.
            enterAnimation = AnimationUtils.loadAnimation(context, 2130772012);
            exitAnimation = AnimationUtils.loadAnimation(context, 2130772013);
        } else if (holder.getItemViewType() != 2) {
            if (item.isFavourite())
                holder.actionButton.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_favorite_selected));
            else
                holder.actionButton.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_favorite_border_selected));

            // This check is false here in practice: type -1 items already map to view type 0 and
            // are handled above. It only matters if the view type mapping changes.
            if (item.getType() == -1) {
                holder.cardView.setVisibility(View.GONE);
            } else {
                holder.cardView.setVisibility(View.VISIBLE);
                Log.w("msg", "onBindViewHolder: " + item.getThumbUrl());
                com.bumptech.glide.Glide.with(context)
                        .load(item.getThumbUrl())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .apply(requestOptions)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                Log.w("Glide", "onLoadFailed: " + e.getMessage());
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                Log.w("Glide", "onResourceReady: " + dataSource.toString());
                                return false;
                            }
                        })
                        .into(holder.thumbnail);
            }
            // Handlers capture the bind-time position. After addItem or replaceItem, other rows
            // keep their earlier indices until they are rebound.
            holder.cardView.setOnClickListener(view -> dispatchClick(position, view));
            holder.actionButton.setOnClickListener(view -> dispatchRemove(position, view));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the view type for the item at a given position.
     */
    @Override
    public int getItemViewType(int position) {
        // Item type maps to view type as follows: -1 to 0, -2 to 2, anything else to 1.
        // onCreateViewHolder and bindImageViewHolder depend on this same mapping.
        if (items.get(position).getType() == -1)
            return 0;
        else if (items.get(position).getType() == -2)
            return 2;
        else
            return 1;
    }

    /**
     * Inflates the appropriate view layout based on view type.
     */
    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == 0)
            view = LayoutInflater.from(parent.getContext()).inflate(2131558525, parent, false);
        else if (viewType == 2)
            view = LayoutInflater.from(parent.getContext()).inflate(2131558521, parent, false);
        else
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false);
        return new ImageViewHolder(view);
    }

    /**
     * Notifies listener when an image is clicked.
     */
    private void dispatchClick(int position, View view) {
        if (listener != null)
            listener.onItemClick(position);
    }

    /**
     * Notifies listener when an image is saved.
     */
    private void dispatchSave(int position, View view) {
        if (listener != null)
            listener.onItemSave(position);
    }

    /**
     * Notifies listener when an image is removed/deleted.
     */
    private void dispatchRemove(int position, View view) {
        if (listener != null)
            listener.onItemRemove(position);
    }

    /**
     * Adds a single wallpaper item to the list and notifies the adapter.
     */
    public void addItem(WallpaperItem wallpaperItem) {
        items.add(wallpaperItem);
        // This notifies a single insertion at the new last index rather than doing a full refresh,
        // so only the appended row binds.
        notifyItemInserted(items.size() - 1);
    }

    /**
     * Clears all items from the adapter.
     */
    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Marks items as selected based on the given selection list.
     */
    public void markSelected(ArrayList<WallpaperItem> selectionList) {
        // Selection is matched by URL, not by object identity. Every item is first cleared, so
        // items missing from selectionList end up unselected. The cost is items × selection, for
        // example 50 × 20 = 1000 comparisons at most.
        if (!items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setFavourite(false);
                if (!selectionList.isEmpty()) {
                    for (int j = 0; j < selectionList.size(); j++) {
                        // The URL of each selection entry is dereferenced. A null URL in
                        // selectionList throws here.
                        if (selectionList.get(j).getUrl()
                                .equals(items.get(i).getUrl())) {
                            items.get(i).setFavourite(true);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the item at the specified position.
     */
    public WallpaperItem getItem(int position) {
        // This returns null for an empty list. An out-of-range index on a non-empty list still
        // throws.
        if (items == null || items.isEmpty())
            return null;
        else
            return items.get(position);
    }

    /**
     * Returns the full list of items.
     */
    public ArrayList getItems() {
        // The live backing list is returned, so changes by the caller bypass adapter
        // notifications.
        return items;
    }

    /**
     * Sets the item list and refreshes the adapter.
     */
    public void setItems(ArrayList wallpaperItems) {
        items = wallpaperItems;
        notifyDataSetChanged();
    }

    /**
     * Replaces the item at a specific position with a new one.
     */
    public void replaceItem(int position, WallpaperItem item) {
        // The item's type must keep the same view type mapping, or the notified row rebinds
        // against a holder of the wrong layout.
        items.set(position, item);
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindImageViewHolder((ImageViewHolder) holder, position);
    }

    /**
     * Listener interface to handle actions like click, save, and remove.
     */
    public interface OnImageActionListener {
        void onItemClick(int pos);

        void onItemSave(int pos);

        void onItemRemove(int pos);
    }

    /**
     * ViewHolder class that holds references to item UI components.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        private final ImageView actionButton;
        private final ImageView thumbnail;
        private final CardView cardView;
        private final ImageView saveButton;

        public ImageViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            cardView = itemView.findViewById(R.id.card);
            actionButton = itemView.findViewById(R.id.action_button);
            // Each layout has only some of these ids. Views that are absent stay null, and binding
            // reads only those that exist for its view type.
            saveButton = itemView.findViewById(R.id.load_more_button);
        }
    }
}
