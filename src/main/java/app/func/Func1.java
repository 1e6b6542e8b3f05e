/*
 * Kotlin Function taking one Object argument and returning an Object.
 */
package app.func;

import kotlin.Function;

public interface Func1 extends Function<Object> {
    Object call(Object a);
}
