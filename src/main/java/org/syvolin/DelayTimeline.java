package org.syvolin;

import java.util.ArrayList;
import java.util.List;

/**
 * The events that end a round, run one after the other by GameScreen4.present().
 */
final class DelayTimeline {
	final List<TimelineEvent> events = new ArrayList<TimelineEvent>();
	/**
	 * Wall-clock ms when the first queued event was added; it has no meaning while events is
	 * empty.
	 */
	long startTime;
	final SpriteManager spriteManager;
	final GameScreen4 owner;

	DelayTimeline(SpriteManager spriteManager, GameScreen4 owner) {
		this.spriteManager = spriteManager;
		this.owner = owner;
	}

	/**
	 * Opens the result screen ms after the event before it, or after now when none is waiting.
	 */
	void addDelay(long ms) {
		// The clock starts only with the first event, so delays added later count on from it.
		if (events.isEmpty())
			startTime = System.currentTimeMillis();
		events.add(new TimelineEvent(2, null, ms));
	}
}
