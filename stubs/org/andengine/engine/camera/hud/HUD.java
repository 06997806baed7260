// Stand-in for AndEngine (no registry serves it): only what this game calls.
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

/** A scene that the camera draws and updates over the scene on show. */
public class HUD extends Scene {
}
