package app.support2;

import func.Func0;

import kotlin.jvm.internal.Lambda;

import java.util.UUID;

public final class UuidProvider extends Lambda<Object> implements Func0 {
    public static final UuidProvider RANDOM_UUID = new UuidProvider(0, 0);
    public static final UuidProvider EMPTY = new UuidProvider(0, 1);
    // Selects which of the shared lambda bodies this instance runs
    public final int kind;

    public UuidProvider(int params, int kind) {
        super(params);
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        // kind 0 yields a fresh random UUID string on each call. Any other value, as in EMPTY,
        // yields null.
        switch (kind) {
            case 0:
                return UUID.randomUUID().toString();
            default:
                return null;
        }
    }
}
