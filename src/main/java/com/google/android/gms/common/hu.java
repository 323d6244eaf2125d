/*
 * Subclasses fj, handing the constructor's bytes to fj and answering b() through i.a.
 */
package com.google.android.gms.common;

final class hu extends fj {
    hu(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
