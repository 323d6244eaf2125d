/*
 * Wraps a byte array in fj and overrides b to return i.a's result.
 */
package com.google.android.gms.common;

final class lv extends fj
{

	lv(byte[] bytes) {
		super(bytes);
	}

	@Override
	protected final byte[] b() {
		return i.a("");
	}
}
