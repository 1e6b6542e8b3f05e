/*
 * Kotlin Function taking two Object arguments and returning an Object.
 */
package app.func;

import kotlin.Function;

public interface Func2 extends Function<Object> {
    Object call(Object a, Object b);
}
