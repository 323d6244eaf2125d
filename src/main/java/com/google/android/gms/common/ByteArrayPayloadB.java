package com.google.android.gms.common;

final class ByteArrayPayloadB extends ByteArrayHolder {
    ByteArrayPayloadB(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] emptyBytes() {
        return ByteBlock.toBytes("");
    }
}
