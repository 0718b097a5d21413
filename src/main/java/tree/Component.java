package tree;

import android.graphics.Canvas;

/** A drawable node of a tree; a Container holds others and draws them after itself. */
public abstract class Component {
  private Component parent;

  public Component getParent() {
    return parent;
  }

  public void setParent(Component parent) {
    this.parent = parent;
  }

  /** Called when the component leaves its container. */
  public void onDetach() {
    // An override that skips super leaves the parent link set.
    parent = null;
  }

  /** Draws this component itself; the default draws nothing. */
  public void draw(Canvas canvas) {
  }
}
