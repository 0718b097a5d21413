/*
 * Gives typed access to the icon and title of one help item built from item_help_user, and checks
 * that both exist when it binds.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.dravario.amazingpaperwallpaper.R;

public final class HelpUserItemBinding {
  private final ConstraintLayout rootView;

  public final ImageView icon;

  public final TextView titleText;

  private HelpUserItemBinding(ConstraintLayout rootView, ImageView icon,
      TextView titleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.titleText = titleText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HelpUserItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. The root is added to the parent
    // afterwards, and only on request. This class has no overload without a parent.
    View root = inflater.inflate(R.layout.item_help_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the icon first, then the title. If either is missing, id names it in the
   * NullPointerException. The root must be a ConstraintLayout, or the cast on return throws.
   */
  public static HelpUserItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.help_image;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.help_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new HelpUserItemBinding((ConstraintLayout) rootView, icon, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
