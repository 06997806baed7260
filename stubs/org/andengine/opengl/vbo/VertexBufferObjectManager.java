// Stand-in for AndEngine (no registry serves it): only what this game calls. There is no GL, so
// it holds no buffers.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
