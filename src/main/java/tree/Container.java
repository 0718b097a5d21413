/*
 * A component that owns an ordered list of child components. It draws them after itself in list
 * order and leaves layout to subclasses.
 */
package tree;

import java.util.ArrayList;

import android.graphics.Canvas;

public abstract class Container extends Component {
  public ArrayList children = new ArrayList();

  /**
   * The previous parent's removeChild also calls onDetach on the child, so a Container child that
   * is moved loses its own children. That parent must itself be a Container, or the cast throws.
   */
  public void addChild(Component child) {
    children.add(child);
    // A child belongs to one container at a time, so detach it from its previous one.
    if(child.getParent() != null) {
      ((Container) child.getParent()).removeChild(child);
    }
    child.setParent(this);
  }

  public ArrayList getChildren() {
    return children;
  }

  @Override
  public void onDetach() {
    children.clear();
    super.onDetach();
  }

  public void removeChild(Component child) {
    children.remove(child);
    child.onDetach();
  }

  public void clearChildren() {
    children.clear();
  }

  @Override
  public void draw(Canvas canvas) {
    super.draw(canvas);
    int i=0;
    int s=children.size();
    while(i<s) {
      ((Component)children.get(i)).draw(canvas);
      i++;
    }
  }

  public abstract void performLayout();
}
