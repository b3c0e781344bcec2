/*
 * Joins the int-to-int resolve of IntResolver with what va.c_2 declares.
 */
package resolver;

public interface CombinedResolver extends IntResolver, va.c_2 {
}
