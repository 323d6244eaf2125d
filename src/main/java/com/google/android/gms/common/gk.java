/*
 * Passes the constructor bytes up to fj and overrides b() to return i.a's result for an empty
 * string.
 */
package com.google.android.gms.common;

final class gk extends fj {
    gk(byte[] bytes){
        super(bytes);
    }
    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
