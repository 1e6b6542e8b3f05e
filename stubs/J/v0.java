// Stand-in for Compose's CompositionLocalMap (name used by the app's code: J.v0): locals provided at a place in the composition.
package J;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.PersistentCompositionLocalMapKt;

import java.util.HashMap;

public final class v0 implements runtime.CompositionContext, app.compose.CompositionContext {
    public static final v0 EMPTY = new v0(new HashMap<>());

    private final HashMap<Object, Object> values;

    private v0(HashMap<Object, Object> values) {
        this.values = values;
    }

    /** A map with the given local set to value on top of this one. */
    public v0 with(Object local, Object value) {
        HashMap<Object, Object> m = new HashMap<>(values);
        m.put(local, value);
        return new v0(m);
    }

    /** This map plus provided values (ProvidedValue of the Compose runtime). */
    public v0 plus(Object[] provided, compose.ComposerBase composer) {
        HashMap<Object, Object> m = new HashMap<>(values);
        for (Object o : provided) {
            if (o instanceof ProvidedValue) {
                ProvidedValue<?> p = (ProvidedValue<?>) o;
                if (!p.getCanOverride() && m.containsKey(p.getCompositionLocal())) {
                    continue;
                }
                m.put(p.getCompositionLocal(), p.getValue());
            }
        }
        return new v0(m);
    }

    /** The value of local here, or its default. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object read(Object local, compose.ComposerBase composer) {
        if (values.containsKey(local)) {
            return values.get(local);
        }
        if (local instanceof CompositionLocal) {
            return ((CompositionLocal) local).getDefaultValueHolder$runtime()
                    .readValue(PersistentCompositionLocalMapKt.persistentCompositionLocalHashMapOf());
        }
        throw new IllegalStateException("No value for " + local);
    }
}
