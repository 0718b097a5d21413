/*
 * Binds an app bar layout that holds a toolbar, a title, and back, favourite and theme image
 * buttons. The class has no inflate, so it only wraps a tree that is already built, as
 * ActivityHomeBinding does for its toolbar_layout include.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;
import com.dravario.amazingpaperwallpaper.R;

public final class ToolbarBinding {
  /**
   * Holds the same view as appBar, since both come from the argument to bind.
   */
  private final AppBarLayout rootView;

  public final AppBarLayout appBar;

  public final ImageView backButton;

  public final ImageView favouriteButton;

  public final ImageView themeButton;

  public final Toolbar toolbar;

  public final TextView titleText;

  private ToolbarBinding(AppBarLayout rootView, AppBarLayout appBar,
      ImageView backButton, ImageView favouriteButton, ImageView themeButton,
      Toolbar toolbar, TextView titleText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backButton = backButton;
    this.favouriteButton = favouriteButton;
    this.themeButton = themeButton;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  public static ToolbarBinding bind(View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not an AppBarLayout throws
      // ClassCastException rather than the missing-view exception.
      AppBarLayout appBar = (AppBarLayout) rootView;

      id = R.id.ivBack;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ivFavourite;
      ImageView favouriteButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (favouriteButton == null) {
        break missingId;
      }

      id = R.id.theme_toggle;
      ImageView themeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (themeButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvHeaderTilte;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ToolbarBinding((AppBarLayout) rootView, appBar, backButton, favouriteButton, themeButton, toolbar, titleText);
    }
    // Reached only through a break. id then holds the first of the five child ids not found,
    // checked in the order back, favourite, theme, toolbar, title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
