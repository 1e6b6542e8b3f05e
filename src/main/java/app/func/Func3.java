/*
 * Kotlin Function taking three Object arguments and returning an Object.
 */
package app.func;

import kotlin.Function;

public interface Func3 extends Function<Object> {
    Object call(Object a, Object b, Object c);
}
