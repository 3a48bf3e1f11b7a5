/*
 * Type that is both an Observable and an Observer; BehaviorSubject extends it.
 */
package d.a.i;

import d.a.Observer;

public abstract class Subject<T> extends d.a.Observable<T> implements Observer<T>
{
}
