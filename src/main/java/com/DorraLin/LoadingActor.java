/*
 * Adds no fields or behaviour to GameActor, only passing its region and position through.
 */
package com.DorraLin;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * The loading screen's text and spinner; the spinner turns with rotateBy.
 */
public class LoadingActor extends GameActor {

	public LoadingActor(TextureRegion toDraw, float x, float y) {
		super(toDraw, x, y);
	}
}
