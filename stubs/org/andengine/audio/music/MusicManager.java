// Stand-in for AndEngine (no registry serves it): only what this game calls.
package org.andengine.audio.music;

/** Where the engine keeps its music; nothing here needs it to hold any. */
public class MusicManager {
}
