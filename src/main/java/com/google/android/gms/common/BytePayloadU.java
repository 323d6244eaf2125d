package com.google.android.gms.common;

final class BytePayloadU extends ByteArrayHolder {
    BytePayloadU(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] getBytes() {
        return ByteBlock.toBytes("");
    }
}
