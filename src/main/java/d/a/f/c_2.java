/*
 * Declares an empty generic interface with no members.
 */
package d.a.f;

public interface c_2<T>
{
}
