/*
 * Binds the help screen layout and exposes as typed fields a pager with its page indicator, a next
 * button, an empty-state layout, a banner container and two guidelines. inflate builds the tree
 * from activity_help_screen and passes the root to bind, and bind can also wrap a tree made
 * elsewhere. Every child is required, and bind reports the first missing one by its resource name.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import androidx.viewbinding.ViewBindings;
import com.dravario.amazingpaperwallpaper.R;

public final class IndicatorPagerBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view that bind received.
   */
  private final ConstraintLayout rootView;

  public final RelativeLayout adContainer;

  public final Guideline guidelineStart;

  public final Guideline guidelineEnd;

  public final IndicatorView indicator;

  public final RelativeLayout emptyLayout;

  public final TextView nextButton;

  public final ViewPager2 pager;

  private IndicatorPagerBinding(ConstraintLayout rootView, RelativeLayout adContainer,
      Guideline guidelineStart, Guideline guidelineEnd,
      IndicatorView indicator, RelativeLayout emptyLayout,
      TextView nextButton, ViewPager2 pager) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.indicator = indicator;
    this.emptyLayout = emptyLayout;
    this.nextButton = nextButton;
    this.pager = pager;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IndicatorPagerBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  public static IndicatorPagerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_help_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order: bannerContainer, the two guidelines, indicator, empty_layout,
   * next_button, then pager. id is set before each lookup, so a break leaves it on the first view
   * not found. For example, a layout lacking only the pager reaches the throw with id equal to
   * R.id.pager.
   */
  public static IndicatorPagerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bannerContainer;
      RelativeLayout adContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.indicator;
      IndicatorView indicator = (IndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      RelativeLayout emptyLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.next_button;
      TextView nextButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a missing child is reported
      // before a root of the wrong type.
      return new IndicatorPagerBinding((ConstraintLayout) rootView, adContainer, guidelineStart, guidelineEnd, indicator, emptyLayout, nextButton, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
