/*
 * Passes its byte array to the superclass and overrides b with a fixed i.a call.
 */
package com.google.android.gms.common;

final class k extends fj {
    k(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
