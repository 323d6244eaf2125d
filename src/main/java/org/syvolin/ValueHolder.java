/*
 * Holds one int that package code sets directly and getValue reads.
 */
package org.syvolin;

public final class ValueHolder
{
	int value;

	public final int getValue()
	{
		return value;
	}
}
