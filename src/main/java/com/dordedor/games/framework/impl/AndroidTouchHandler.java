/*
 * Turns a view's touch stream into pooled TouchEvent objects whose coordinates are scaled into
 * game space. onTouch appends to touchEventsBuffer and updates the per-pointer position and
 * pressed arrays under this object's lock. getTouchEvents takes the same lock, returns the
 * previous batch to the pool and hands the buffered events to the caller.
 */
package com.dordedor.games.framework.impl;

import android.view.MotionEvent;
import android.view.View;

import com.dordedor.games.framework.Pool;
import com.dordedor.games.framework.TouchEvent;

import java.util.ArrayList;
import java.util.List;

public final class AndroidTouchHandler implements TouchInput {
	boolean[]		 isTouched;

	int[]			 touchX;

	int[]			 touchY;

	Pool<TouchEvent> touchEventPool;

	List<TouchEvent> touchEvents;

	List<TouchEvent> touchEventsBuffer;

	float			 scaleX;

	float			 scaleY;

	public AndroidTouchHandler(View view, float scaleX, float scaleY) {
		// Per-pointer state is indexed directly by pointer id, with 20 slots.
		this.isTouched = new boolean[20];
		this.touchX = new int[20];
		this.touchY = new int[20];
		this.touchEvents = new ArrayList<TouchEvent>();
		this.touchEventsBuffer = new ArrayList<TouchEvent>();

		TouchEventFactory factory = new TouchEventFactory(this);
		touchEventPool = new Pool<TouchEvent>(factory);
		view.setOnTouchListener(this);
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	@Override
	public final List<TouchEvent> getTouchEvents() {
		synchronized (this) {
			// Events from the last call go back to the pool here, so a returned list and its
			// events are valid only until the next call.
			int len = this.touchEvents.size();
			for (int i = 0; i < len; i++) {
				this.touchEventPool.free(this.touchEvents.get(i));
			}
			this.touchEvents.clear();
			this.touchEvents.addAll(this.touchEventsBuffer);
			this.touchEventsBuffer.clear();
			return this.touchEvents;
		}
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		synchronized (this) {
			int action = event.getAction() & MotionEvent.ACTION_MASK;
			// The pointer index sits in the action's upper bits: a getAction() of 0x0105 gives
			// action 5 (ACTION_POINTER_DOWN) and index 1.
			int index = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
			int pointerId = event.getPointerId(index);
			switch (action) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
				TouchEvent touchEvent = this.touchEventPool.newObject();
				touchEvent.type = 0;
				touchEvent.pointer = pointerId;
				// The cast truncates: a raw x of 301.7 with scaleX 0.5 stores 150.
				touchEvent.x = this.touchX[pointerId] = (int) (event.getX(index) * this.scaleX);
				touchEvent.y = this.touchY[pointerId] = (int) (event.getY(index) * this.scaleY);
				this.isTouched[pointerId] = true;
				this.touchEventsBuffer.add(touchEvent);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
			// Cancel is reported like a release, with type 1, so the pointer ends up not touched.
			case MotionEvent.ACTION_CANCEL:
				touchEvent = this.touchEventPool.newObject();
				touchEvent.type = 1;
				touchEvent.pointer = pointerId;
				touchEvent.x = this.touchX[pointerId] = (int) (event.getX(index) * this.scaleX);
				touchEvent.y = this.touchY[pointerId] = (int) (event.getY(index) * this.scaleY);
				this.isTouched[pointerId] = false;
				this.touchEventsBuffer.add(touchEvent);
				break;
			case MotionEvent.ACTION_MOVE:
				// A move event carries every active pointer, so one type 2 event is added per
				// pointer, and isTouched is left unchanged.
				int pointerCount = event.getPointerCount();
				for (int i = 0; i < pointerCount; i++) {
					index = i;
					pointerId = event.getPointerId(index);

					touchEvent = this.touchEventPool.newObject();
					touchEvent.type = 2;
					touchEvent.pointer = pointerId;
					touchEvent.x = this.touchX[pointerId] = (int) (event.getX(index) * this.scaleX);
					touchEvent.y = this.touchY[pointerId] = (int) (event.getY(index) * this.scaleY);
					this.touchEventsBuffer.add(touchEvent);
				}
				break;
			}
			// Returning true consumes the event, so the view keeps delivering the rest of the
			// gesture.
			return true;
		}
	}
}
