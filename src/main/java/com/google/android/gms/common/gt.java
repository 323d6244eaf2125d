/*
 * Forwards its bytes to fj; b() returns the array produced by i.a for an empty string.
 */
package com.google.android.gms.common;

final class gt extends fj {
    gt(byte[] bytes){
        super(bytes);
    }
    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
