/*
 * Holds one int constant, which the compiler inlines where it is read.
 */
package resourceid;

public abstract class LayoutIds {
  public static final int itemLayout = 2131558518;
}
