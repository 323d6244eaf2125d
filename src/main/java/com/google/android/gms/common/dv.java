/*
 * Passes a byte array to fj and overrides b() using i.a.
 */
package com.google.android.gms.common;

final class dv extends fj {
    dv(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
