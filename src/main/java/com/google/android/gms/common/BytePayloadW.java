package com.google.android.gms.common;

final class BytePayloadW extends ByteArrayHolder {
    BytePayloadW(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] getBytes() {
        return ByteBlock.toBytes("");
    }
}
