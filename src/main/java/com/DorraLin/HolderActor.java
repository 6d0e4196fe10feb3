/*
 * A GameActor for the holder that ignores touches, moves only along y at a signed speed, and keeps
 * alive and entered flags for the code that spawns it.
 */
package com.DorraLin;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.scenes.scene2d.Touchable;

/**
 * The holder and its effects. It draws and animates as GameActor does, and moves vertically like
 * SwingerActor. alive stays false until AddingObjects.addHolder spawns it.
 */
public class HolderActor extends GameActor {

	private float speed = 0;
	private byte swingVert = 0;
	private boolean alive = false;
	private boolean entered = false;
	
	public HolderActor(TextureRegion toDraw, float x, float y) {
		super(toDraw, x, y);
		setTouchable(Touchable.disabled);
	}
	
	public Circle getCircle() {
		// The circle is built anew on each call from the current centre, with radius half the
		// width, so a 64-wide holder gets radius 32.
		return new Circle(getCenterX(), getCenterY(), getWidth() / 2);
	}
	
	public void move(float delta) {
		// speed is in units per second: at speed 100 and delta 0.016 the holder moves 1.6 a frame.
		moveBy(0, speed * delta);
	}
	
	public void setSwingVert(byte swingVert) {
		this.swingVert = swingVert;
	}
	
	/**
	 * swingVert 0 moves up and any other value moves down, so call setSwingVert first.
	 */
	public void setSpeed(float speed) {
		if (swingVert == 0)
			this.speed = speed;
		else
			this.speed = -speed;
	}
	
	public void setAlive(boolean alive) {
		this.alive = alive;
	}
	
	public boolean isAlive() {
		return alive;
	}
	
	public void setEntered(boolean entered) {
		this.entered = entered;
	}
	
	public boolean getEntered() {
		return entered;
	}
}
