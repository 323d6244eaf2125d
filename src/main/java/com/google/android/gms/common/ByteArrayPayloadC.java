package com.google.android.gms.common;

final class ByteArrayPayloadC extends ByteArrayHolder {
    ByteArrayPayloadC(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] emptyBytes() {
        return ByteBlock.toBytes("");
    }
}
