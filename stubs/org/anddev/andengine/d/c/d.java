// Stand-in for the engine's scene touch listener (org.anddev.andengine).
package org.anddev.andengine.d.c;

public interface d {
	boolean a(b scene, org.anddev.andengine.e.a.a_2 event);
}
