// Stand-in for the engine's frame-rate logger (org.anddev.andengine); the stand-in engine runs it not.
package org.anddev.andengine.d.g;

public class c {
}
