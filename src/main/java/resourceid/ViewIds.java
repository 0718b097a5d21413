/*
 * Holds two int constants, which the compiler inlines where they are read.
 */
package resourceid;

public abstract class ViewIds {
  public static final int headerView = 2131362184;

  public static final int footerView = 2131362185;
}
