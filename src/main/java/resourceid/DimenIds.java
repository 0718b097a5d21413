/*
 * Holds three int constants, which the compiler inlines where they are read.
 */
package resourceid;

public abstract class DimenIds {
  public static final int smallMargin = 2131230842;

  public static final int mediumMargin = 2131230843;

  public static final int largeMargin = 2131230844;
}
