/*
 * Subclasses fj, passing the constructor's byte array straight up and answering b() with the
 * result of i.a.
 */
package com.google.android.gms.common;

final class es extends fj {
    es(byte[] keys) {
        super(keys);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
