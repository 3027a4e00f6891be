// Stand-in for the engine's texture manager (org.anddev.andengine): with no renderer nothing is
// loaded.
package org.anddev.andengine.f.c;

public class d {
	public void a(org.anddev.andengine.f.c.a.a_2 atlas) {
	}
}
