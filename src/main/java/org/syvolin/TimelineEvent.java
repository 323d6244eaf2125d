package org.syvolin;

/**
 * kind 0 shows sprite, kind 2 opens the result screen; time is the wait in ms after the event
 * before it.
 */
final class TimelineEvent {
	final int kind;
	final Sprite sprite;
	final long time;

	/**
	 * Times are relative: waits of 200 and then 300 put the second event 300 ms after the first.
	 */
	TimelineEvent(int kind, Sprite sprite, long time) {
		this.kind = kind;
		this.sprite = sprite;
		this.time = time;
	}
}
