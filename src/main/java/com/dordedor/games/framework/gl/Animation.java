package com.dordedor.games.framework.gl;

/**
 * Plays its frames once, frameDuration seconds each, holds the last frame for pause seconds, then
 * starts over. The cycle starts at the first getKeyFrame() call after construction or reset().
 */
public class Animation {
	final TextureRegion[] keyFrames;
	final float frameDuration;
	final float pause;
	float cycleStart;
	boolean restart = true;

	public Animation(float frameDuration, float pause, TextureRegion... keyFrames) {
		this.frameDuration = frameDuration;
		this.pause = pause;
		this.keyFrames = keyFrames;
	}

	/**
	 * stateTime must come from the same clock, in seconds, on every call.
	 */
	public TextureRegion getKeyFrame(float stateTime) {
		if (restart) {
			cycleStart = stateTime;
			restart = false;
		}
		// One cycle in seconds. Example: 4 frames of 0.25 s plus a 1 s pause gives 2 s.
		float cycle = keyFrames.length * frameDuration + pause;
		float time = (stateTime - cycleStart) % cycle;
		// A clock that started after cycleStart (another screen's) gives a negative remainder.
		if (time < 0)
			time += cycle;
		// During the pause, time / frameDuration runs past the last index, so it is clamped to
		// that frame.
		return keyFrames[Math.min((int) (time / frameDuration), keyFrames.length - 1)];
	}

	public void reset() {
		restart = true;
	}
}
