package com.google.android.gms.common;

final class BytePayloadX extends ByteArrayHolder {
    BytePayloadX(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] getBytes() {
        return ByteBlock.toBytes("");
    }
}
