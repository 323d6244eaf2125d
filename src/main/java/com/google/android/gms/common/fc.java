/*
 * Supplies the bytes for fj's weak cache by converting a string through i.a.
 */
package com.google.android.gms.common;

final class fc extends fj {
    fc(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
