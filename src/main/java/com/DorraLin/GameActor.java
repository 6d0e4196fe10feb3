/*
 * A scene2d actor that draws one texture region at its position and size, turned about its centre
 * by the actor's rotation and faded by its own alpha. An animation can be attached: RendAn adds
 * the frame time to an accumulated clock and swaps in the frame Animations.GetFrame gives for it,
 * so RendAn must run before draw for the picture to change.
 */
package com.DorraLin;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class GameActor extends Actor {

	private TextureRegion toDraw;
	private Animation animation;
	
	private boolean Rendeble;
	private float AnTime, alfa, rotationAngle;
		
	public  GameActor (TextureRegion toDraw, float x, float y) {
			
            this.toDraw = toDraw;	
            animation = null;
            // The size is fixed from the first region; setTexture and RendAn replace the region
            // without resizing, so later frames are stretched to this size.
            setSize(toDraw.getRegionWidth(), toDraw.getRegionHeight());
            setPosition(x, y);
            
            // Alpha starts opaque; changeAlfa adds to it with no clamping, so it can pass 1 or
            // drop below 0.
            this.alfa = 1;
    }
    
	public  void draw(Batch batch, float parentAlpha) {
		// A white tint leaves the region's colours as they are and only applies alfa; the colour
		// stays set on the batch for whatever is drawn after.
		batch.setColor(1, 1, 1, alfa);
        // The origin is half the width and height, so the rotation turns the region about its
        // centre at scale 1.
        batch.draw(toDraw, getX(), getY(), getWidth()/2, getHeight()/2, getWidth(), getHeight(), 1, 1, getRotation());
    }
	public void RendAn(float delta){		
		loopAn(delta);
		toDraw = Animations.GetFrame(animation, AnTime);
	}
	public void setTexture(TextureRegion toDraw){
		this.toDraw = toDraw;
	}
	public void setRendeble(boolean Rendeble){
		this.Rendeble = Rendeble;
	}
	public boolean isRendeble(){
		return Rendeble;
	}
	public void setAnimation(Animation animation){
		this.animation = animation;
	}
	public void loopAn(float delta){
		AnTime += delta;
	}
	public Animation getAn(){
		return animation;
	}
	public float getAnTime(){
		return AnTime;
	}
	public void setRotationAngle(float rotationAngle){
		this.rotationAngle = rotationAngle;
	}
	public float getRotationAnle(){
		return rotationAngle;
	}
	public void changeAlfa(float delta){
		alfa += delta;
	}
	public void setAlfa(float alfa){
		this.alfa = alfa;
	}
	public float getAlfa(){
		return alfa;
	}
}
