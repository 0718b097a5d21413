/*
 * Builds one ViewPager page per wallpaper, showing the full image at its url through Glide with a
 * 300000 ms timeout and a Lottie animation that is hidden once the load ends. setItems swaps the
 * list that getCount and instantiateItem read, and destroyItem detaches pages the pager no longer
 * needs. Taps on any page go to the one preview listener. The constructor also clears Glide's disk
 * cache on a background thread.
 */
package app.wallpaper.adapter;

import com.bumptech.glide.load.engine.GlideException;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.airbnb.lottie.LottieAnimationView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

import data.WallpaperItem;
import com.dravario.amazingpaperwallpaper.R;

/**
 * Adapter for displaying image previews in a ViewPager.
 */
public class PreviewPagerAdapter extends PagerAdapter {

    /**
     * Holds only the views of the most recently instantiated page, since each instantiateItem call
     * overwrites it.
     */
    private ImageView imageView;
    private LottieAnimationView animationView;
    private LayoutInflater inflater;
    private OnPreviewClickListener previewListener;
    private Context context;
    private ArrayList<WallpaperItem> items = new ArrayList<>();

    /**
     * Interface to handle click events on previewed images.
     */
    public interface OnPreviewClickListener {
        void onPreviewClick();
    }

    public PreviewPagerAdapter(Context ctx) {
        context = ctx;

        // Glide requires clearDiskCache to run off the main thread, so it gets its own thread and
        // may still be running when the first pages load.
        new Thread(new Runnable() {
            @Override
            public void run() {
                com.bumptech.glide.Glide.get(context).clearDiskCache();
            }
        }).start();
    }

    /**
     * Removes the view from the ViewPager.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // With a null root, the layout's own root layout attributes are not applied; the view is
        // attached later by addView.
        View view = inflater.inflate(R.layout.item_preview_page, null);
        imageView = view.findViewById(R.id.preview_image);
        animationView = view.findViewById(R.id.animation_view);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The listener is read at tap time, so setPreviewListener works even after pages exist.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (previewListener != null)
                    previewListener.onPreviewClick();
            }
        });

        // position must be below items.size(), which holds while getCount reports that size.
        com.bumptech.glide.Glide.with(context)
                .load(items.get(position).getUrl())
                .apply(RequestOptions.timeoutOf(300000))
                .listener(createGlideListener(animationView))
                .into(imageView);
        // Index 0 puts the page first among the container's children.
        container.addView(view, 0);
        return view;
    }

    /**
     * Returns true if the view is associated with the object.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so identity comparison matches
        // a page to its key.
        return view == object;
    }

    /**
     * Creates a RequestListener to handle animation visibility when image is loaded or failed.
     */
    public RequestListener createGlideListener(LottieAnimationView animationView) {
        // Both callbacks return false so Glide still puts the image, or its failure handling, into
        // the target after the animation is hidden.
        return new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                animationView.cancelAnimation();
                animationView.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                animationView.cancelAnimation();
                animationView.setVisibility(View.GONE);
                return false;
            }
        };
    }

    /**
     * Sets the listener for preview click actions.
     */
    public void setPreviewListener(OnPreviewClickListener listen) {
        previewListener = listen;
    }

    /**
     * Sets the image items and refreshes the ViewPager.
     */
    public void setItems(ArrayList arrayList) {
        // The list is kept by reference, and notifyDataSetChanged makes the pager read getCount
        // again.
        items = arrayList;
        notifyDataSetChanged();
    }
}
