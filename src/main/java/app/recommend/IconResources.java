/*
 * Holds two mutable static resource identifiers for a primary and a secondary icon.
 */
package app.recommend;

public abstract class IconResources {
   public static int primaryIconRes = 2131165185;
   public static int secondaryIconRes = 2131165186;
}
