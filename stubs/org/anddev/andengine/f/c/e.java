// Stand-in for the engine's texture options (org.anddev.andengine).
package org.anddev.andengine.f.c;

public class e {
	public static final e f = new e();
}
