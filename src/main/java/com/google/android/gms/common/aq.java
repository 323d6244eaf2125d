/*
 * Extends fj, handing its constructor bytes to fj and overriding b() with bytes from i.a.
 */
package com.google.android.gms.common;

final class aq extends fj {
    aq(byte[] input) {
        super(input);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
