/*
 * Passes its byte array unchanged to fj and overrides b to return i.a applied to a fixed string
 * literal.
 */
package com.google.android.gms.common;

final class fb extends fj {
    fb(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
