// Stand-in for AndEngine (no registry serves it): only what this game calls.
package org.andengine.engine.handler;

/** Something that runs once a frame, given the seconds since the last one. */
public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);
}
