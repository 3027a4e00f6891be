// Stand-in for the engine's font manager (org.anddev.andengine): with no renderer nothing is loaded.
package org.anddev.andengine.f.b;

public class b {
	public void a(a font) {
	}
}
