/*
 * Wraps the home screen layout so callers reach its views through typed fields. inflate builds the
 * tree from activity_home and hands the root to bind, and bind can also wrap a tree built
 * elsewhere. bind checks each required child in a fixed order and fails with the resource name of
 * the first one missing. The toolbar and load-more sections are bound by ToolbarBinding and
 * FrameBinding, and their own checks run inside this bind.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.dravario.amazingpaperwallpaper.R;

public final class ActivityHomeBinding {
  /**
   * Holds the same view as content, since both are the root passed to bind.
   */
  private final ConstraintLayout rootView;

  public final ToolbarBinding appBar;

  public final RelativeLayout container;

  public final FrameBinding loadMoreLayout;

  public final ConstraintLayout content;

  public final NestedScrollView scroll;

  public final RecyclerView list;

  private ActivityHomeBinding(ConstraintLayout rootView, ToolbarBinding appBar,
      RelativeLayout container, FrameBinding loadMoreLayout,
      ConstraintLayout content, NestedScrollView scroll,
      RecyclerView list) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.container = container;
    this.loadMoreLayout = loadMoreLayout;
    this.content = content;
    this.scroll = scroll;
    this.list = list;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, but the parent is still used to build the
    // root's layout params. Attaching happens on the next lines, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before its lookup, so a break out of the labelled block leaves id on the
   * first view not found. The code after the block turns that id into the exception message. The
   * casts assume the layout's views have the declared types.
   */
  public static ActivityHomeBinding bind(View rootView) {
    int id;
    missingId: {
      // appBar and loadMoreLayout are included layouts; their own bindings may throw for their missing
      // views before the lookups here finish.
      id = R.id.toolbar_layout;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      id = R.id.bannerContainer;
      RelativeLayout container = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.load_more_layout;
      View loadMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLayout == null) {
        break missingId;
      }
      // FrameBinding.bind requires loadMoreLayout itself to be a RelativeLayout.
      FrameBinding binding_loadMoreLayout = FrameBinding.bind(loadMoreLayout);

      // The root serves as content, so it must be a ConstraintLayout.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.nested_scroll;
      NestedScrollView scroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new ActivityHomeBinding((ConstraintLayout) rootView, binding_appBar, container, binding_loadMoreLayout, content, scroll, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
