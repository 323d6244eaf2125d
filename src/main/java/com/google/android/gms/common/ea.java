/*
 * Passes a byte array to fj and overrides b() using i.a.
 */
package com.google.android.gms.common;

final class ea extends fj {
    ea(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
