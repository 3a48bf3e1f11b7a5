/*
 * Two-argument predicate type with no method; ObjectHelper.DefaultEquals implements it.
 */
package d.a.f;

public interface BiPredicate<T1, T2>
{
}
