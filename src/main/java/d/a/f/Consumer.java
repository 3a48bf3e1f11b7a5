/*
 * Single-method callback that takes one value and returns nothing.
 */
package d.a.f;

public interface Consumer<T>
{
    /**
     * May throw a checked exception, so callers must handle Exception.
     */
    void accept(T value) throws Exception;
}
