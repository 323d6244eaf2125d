/*
 * Subclasses fj, passing its byte array to fj and overriding b() with i.a's result.
 */
package com.google.android.gms.common;

final class ii extends fj {
    ii(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
