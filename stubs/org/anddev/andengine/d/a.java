// Stand-in for the engine's entity (org.anddev.andengine): anything a scene holds.
package org.anddev.andengine.d;

public class a {
}
