package com.google.android.gms.common;

final class ByteArrayPayloadA extends ByteArrayHolder {
    ByteArrayPayloadA(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] emptyBytes() {
        return ByteBlock.toBytes("");
    }
}
