/*
 * Extends fj, handing its constructor bytes to fj and overriding b to return i.a's result.
 */
package com.google.android.gms.common;

final class hp extends fj {

    hp(byte[] emptyByteArray) {
        super(emptyByteArray);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }

}
