/*
 * Extends fj, passing its input bytes to fj and overriding b() with bytes from i.a.
 */
package com.google.android.gms.common;

final class ar extends fj {
    ar(byte[] input) {
        super(input);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
