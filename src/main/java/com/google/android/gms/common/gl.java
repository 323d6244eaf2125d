/*
 * Hands its byte array to fj and answers b() with whatever i.a returns for an empty string.
 */
package com.google.android.gms.common;

final class gl extends fj {
    gl(byte[] bytes){
        super(bytes);
    }
    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
