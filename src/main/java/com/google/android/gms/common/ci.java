package com.google.android.gms.common;

import java.util.Arrays;

final class ci extends i {
    private final byte[] a;

    ci(byte[] bytes) {
        // The superclass only receives the first 25 bytes; the full array is kept here.
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.a = bytes;
    }

    @Override
    final byte[] a() {
        return this.a;
    }
}
