/*
 * Draws one atlas region across the full stage width at a settable alpha and rotation, and exposes
 * its bounds as a rectangle or a width-wide circle for Intersector overlap tests in Controls.
 */
package com.DorraLin;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class BorderActor extends Actor {
	
	private TextureRegion toDraw;
	private float speed = 0.0f;
	private byte swingVector = 0;
	private float alpha = 1.0f;
	
	public BorderActor(TextureRegion toDraw, float x, float y) {
		
		this.toDraw = toDraw;
		setSize(Statics.StageWidth, this.toDraw.getRegionHeight());
		setPosition(x, y);
		setTouchable(Touchable.disabled);
	}
	
	@Override
    public void draw(Batch batch, float parentAlpha) {
		
		batch.setColor(1, 1, 1, alpha);
		// The origin is the center, so rotation turns about the middle; the batch colour set just
		// above stays on the batch for later draws.
		batch.draw(toDraw, getX(), getY(), getWidth() / 2, getHeight() / 2, getWidth(), getHeight(), 1, 1, getRotation());
    }
	public void RendAn() {
		
	}
	public void setTexture(TextureRegion toDraw) {
		
		this.toDraw = toDraw;
	}
	public Circle getCircle() {
		
		// The radius is half the width, so the circle spans the full width around the center.
		return (new Circle(getCenterX(), getCenterY(), getWidth() / 2));
	}
	public void setSwingVector(byte swingVector) {
		
		this.swingVector = swingVector;
	}
	public byte getSwingVector() {
		
		return swingVector;
	}
	public void move(float delta) {
		
		moveBy(0.0f, (speed * delta));
	}
	public Rectangle getRectangle() {
		
		return (new Rectangle(getX(), getY(), getWidth(), getHeight()));
	}
	public float getAlpha() {
		
		return alpha;
	}
	public void setAlpha(float alpha) {
		
		this.alpha = alpha;
	}
}
