/*
 * Passes its byte array to fj and overrides b with i.a's output.
 */
package com.google.android.gms.common;

final class s extends fj
{

	s(byte[] bytes) {
		super(bytes);
	}

	@Override
	protected final byte[] b() {
		return i.a("");
	}
}
