/*
 * Subclass of fj that passes its byte array to fj and overrides b() to return i.a of a fixed
 * string literal.
 */
package com.google.android.gms.common;

final class hi extends fj {
    hi(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
