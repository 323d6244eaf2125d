/*
 * Passes its byte array to fj and overrides b() to return the result of i.a.
 */
package com.google.android.gms.common;

final class br extends fj {
    br(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
