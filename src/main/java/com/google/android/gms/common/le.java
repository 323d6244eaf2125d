/*
 * Subclass of fj whose constructor only passes its byte array to the superclass.
 */
package com.google.android.gms.common;

final class le extends fj {
    le(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        // The argument is constant, so the result never depends on instance state.
        return i.a("");
    }
}
