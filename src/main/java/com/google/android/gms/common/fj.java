/*
 * Builds the subclass bytes lazily through b() and keeps them behind a weak reference, rebuilding
 * them under the instance lock once the reference is collected.
 */
package com.google.android.gms.common;

import java.lang.ref.WeakReference;

abstract class fj
extends i {
    private WeakReference<byte[]> a = b;
    /**
     * Holds null, so each instance's first a() call builds its bytes through b().
     */
    private static final WeakReference<byte[]> b = new WeakReference<byte[]>(null);

    fj(byte[] bytes) {
        super(bytes);
    }

    protected abstract byte[] b();

    // Returns the cached bytes, recreating them if the weak reference was cleared.
    @Override
    final byte[] a() {
        synchronized (this) {
            byte[] result = this.a.get();
            if (result == null) {
                result = this.b();
                this.a = new WeakReference<byte[]>(result);
            }
            return result;
        }
    }
}
