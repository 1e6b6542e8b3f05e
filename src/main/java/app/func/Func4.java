/*
 * Kotlin Function taking four Object arguments and returning an Object.
 */
package app.func;

import kotlin.Function;

public interface Func4 extends Function<Object> {
    Object call(Object a, Object b, Object c, Object d);
}
