// Stand-in for the engine's texture atlas (org.anddev.andengine); no renderer uploads it.
package org.anddev.andengine.f.c.a;

public class a_2 {
	public a_2(int width, int height, org.anddev.andengine.f.c.e options) {
	}
}
