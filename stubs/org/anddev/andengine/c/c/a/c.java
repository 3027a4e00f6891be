// Stand-in for the engine's ratio resolution policy (org.anddev.andengine): the render view simply
// fills its frame.
package org.anddev.andengine.c.c.a;

public class c {
	public c(float width, float height) {
	}
}
