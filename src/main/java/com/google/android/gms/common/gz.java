/*
 * Subclass of fj that passes its byte array to fj and overrides b() to return i.a of a fixed
 * string literal.
 */
package com.google.android.gms.common;

final class gz extends fj {
    gz(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
