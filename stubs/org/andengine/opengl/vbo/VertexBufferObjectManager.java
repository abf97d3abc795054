// Stand-in for AndEngine (not on Maven Central): a handle entities are built with; there are no vertex buffers. See README.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
