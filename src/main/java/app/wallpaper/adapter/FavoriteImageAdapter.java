package app.wallpaper.adapter;

import com.bumptech.glide.load.engine.GlideException;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dravario.amazingpaperwallpaper.utils.AppConstants;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

import data.WallpaperItem;
import com.dravario.amazingpaperwallpaper.R;

public class FavoriteImageAdapter extends RecyclerView.Adapter {

    private OnFavoriteActionListener listener;
    private Context context;
    private ArrayList<WallpaperItem> items = new ArrayList<>();

    public FavoriteImageAdapter(Context context) {
        this.context = context;
    }

    /**
     * Sets the listener for item interactions such as click and delete.
     *
     * @param listen the callback interface to handle item events
     */
    public void setListener(OnFavoriteActionListener listen) {
        listener = listen;
    }

    public void bindFavoriteViewHolder(FavoriteViewHolder holder, final int position) {
        // View type 0 means the list is empty. Then position 0 is the placeholder row from
        // getItemCount, so items must not be indexed here.
        if (holder.getItemViewType() == 0) {
            holder.emptyText.setTextColor(Color.parseColor(AppConstants.emptyTextColor));
            holder.emptyText.setText("No favorite images");
            if (AppConstants.theme.equals("dark")) {
                holder.favoriteIcon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_favorite_empty_dark));
            } else
                holder.favoriteIcon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_favorite_empty_light));
        } else {
            // Reached only when the list is non-empty, so position is a real index into items.
            WallpaperItem item = items.get(position);
            com.bumptech.glide.Glide.with(context)
                    .load(item.getThumbUrl())
                    .apply(RequestOptions.timeoutOf(300000))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(holder.thumbnail);
            holder.overlayButton.setVisibility(View.VISIBLE);
            // The clicked position is captured when the row is bound. After a removal that does
            // not rebind the row, the listener receives the old index.
            holder.card.setOnClickListener(view -> {
                if (listener != null) listener.onItemClick(position);
            });
            holder.overlayButton.setOnClickListener(view -> notifyDeleteClicked(position, view));
        }
    }

    @Override
    public FavoriteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == 0)
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite_empty, parent, false);
        else
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite, parent, false);
        return new FavoriteViewHolder(view);
    }

    /**
     * Removes an image item from the list and notifies the adapter.
     *
     * @param image    the WallpaperItem to remove
     * @param position the index of the item to remove
     */
    public void removeItem(WallpaperItem image, int position) {
        // The item is removed by equality, not by index, so position is only used for the change
        // notifications below.
        items.remove(image);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, items.size());
        // This full refresh follows the ranged notifications. It also rebinds every row, so
        // positions captured by click lambdas match the shrunk list again.
        notifyDataSetChanged();
    }

    /**
     * Returns the total number of items in the adapter.
     * If the list is empty, returns 1 to allow rendering of the empty view.
     *
     * @return the total number of items or 1 if list is empty
     */
    @Override
    public int getItemCount() {
        // An empty list still reports one row, so the empty-state layout has a slot to bind into.
        return items.size() == 0 ? 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the empty placeholder and type 1 is a real favorite. The type depends on the
        // list size, not on the position.
        return items.size() == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindFavoriteViewHolder((FavoriteViewHolder) holder, position);
    }

    /**
     * Notifies the listener that a delete action was requested for a specific item.
     *
     * @param position the index of the item to delete
     * @param base     the view from which the action was triggered
     */
    private void notifyDeleteClicked(int position, View base) {
        if (listener != null)
            listener.onItemDelete(position);
    }

    /**
     * Sets the data for this adapter.
     *
     * @param imageItems new list of images to display
     */
    public void setItems(ArrayList imageItems) {
        // The caller's list is kept by reference, not copied. Later outside edits show up only
        // after another notify call.
        items = imageItems;
        notifyDataSetChanged();
    }

    public interface OnFavoriteActionListener {
        void onItemClick(int pos);
        void onItemDelete(int pos);
    }

    /**
     * ViewHolder class for favorite items in RecyclerView.
     */
    public class FavoriteViewHolder extends RecyclerView.ViewHolder {

        private ImageView thumbnail, favoriteIcon, overlayButton;
        private TextView emptyText;
        private CardView card;

        public FavoriteViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            favoriteIcon = itemView.findViewById(R.id.favorite_icon);
            overlayButton = itemView.findViewById(R.id.action_button);
            emptyText = itemView.findViewById(R.id.empty_text);
            card = itemView.findViewById(R.id.card);
        }
    }

}
