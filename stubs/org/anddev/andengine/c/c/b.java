// Stand-in for the engine's screen orientation (org.anddev.andengine).
package org.anddev.andengine.c.c;

public enum b {
	PORTRAIT
}
