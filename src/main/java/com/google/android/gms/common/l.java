/*
 * Subclass of fj that passes its byte array to the superclass constructor.
 */
package com.google.android.gms.common;

final class l extends fj {
    l(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        // The result ignores this instance's bytes, since the argument is a constant.
        return i.a("");
    }
}
