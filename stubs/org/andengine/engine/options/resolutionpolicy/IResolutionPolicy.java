// Stand-in for AndEngine (no registry serves it): only what this game calls.
package org.andengine.engine.options.resolutionpolicy;

/** How the game's view fills the screen. */
public interface IResolutionPolicy {
}
