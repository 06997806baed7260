// Stand-in for AndEngine (no registry serves it): only what this game calls.
package org.andengine.engine.options.resolutionpolicy;

/** The game's view fills the whole screen, and the camera is stretched over it. */
public class FillResolutionPolicy implements IResolutionPolicy {
}
