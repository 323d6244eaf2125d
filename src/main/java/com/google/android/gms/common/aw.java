/*
 * Extends fj, forwarding input bytes to fj; b() returns the bytes i.a yields for a constant
 * string.
 */
package com.google.android.gms.common;

final class aw extends fj {
    aw(byte[] input) {
        super(input);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
