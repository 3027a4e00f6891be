// Stand-in for the engine's texture region (org.anddev.andengine): its size.
package org.anddev.andengine.f.c.c;

public class b_2 {
	public final int width;
	public final int height;

	public b_2(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
