/*
 * Binds a load-more section whose root holds a load-more image button, and exposes both the button
 * and the root as typed fields.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import com.dravario.amazingpaperwallpaper.R;

/**
 * Binds an existing view only; there is no inflate, so the layout comes from elsewhere, as with
 * ActivityHomeBinding's loadMoreLayout.
 */
public final class FrameBinding {
  private final RelativeLayout rootView;

  public final ImageView loadMoreButton;

  public final RelativeLayout container;

  private FrameBinding(RelativeLayout rootView, ImageView loadMoreButton,
      RelativeLayout container) {
    this.rootView = rootView;
    this.loadMoreButton = loadMoreButton;
    this.container = container;
  }

  /**
   * Only the button is looked up. If it is absent, the method throws a NullPointerException naming
   * its resource. The root also serves as container.
   */
  public static FrameBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.load_more_button;
      ImageView loadMoreButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loadMoreButton == null) {
        break missingId;
      }

      RelativeLayout container = (RelativeLayout) rootView;

      return new FrameBinding((RelativeLayout) rootView, loadMoreButton, container);
    }
    // Reached only through the break, with id still holding the button's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
