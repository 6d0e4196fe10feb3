/*
 * A swinger is a sprite on the GUI stage that moves vertically at a signed speed, shows an
 * animation frame chosen by its swing vector, and leaves Statics.swingersList once it passes the
 * top or bottom edge. The constructor adds it to the GUI stage with touch disabled. Callers must
 * set swingVert before setSpeed, since the sign is fixed when the speed is set.
 */
package com.DorraLin;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class SwingerActor extends Actor	
{
	private TextureRegion toDraw;	
	private float speed=0;
	private byte swingVector=0;
	private byte swingVert=0;
	private Animation animation=null;
	private boolean Rendeble=false;
	private float AnTime=0;
	private boolean alive=true;
	private boolean entered=false;
	
	public SwingerActor(TextureRegion region, float x, float y)
	{
		toDraw=region;
		setSize(toDraw.getRegionWidth(), toDraw.getRegionHeight());
		setPosition(x, y);
		setTouchable(Touchable.disabled);
		Statics.GUI.addActor(this);
	}
	
	public void draw(Batch batch, float parentAlpha)
	{
		batch.setColor(getColor());
		// It rotates about the center at scale 1, so the actor's own scale is not drawn.
		batch.draw(toDraw, getX(),getY(),getWidth()/2,getHeight()/2,
					getWidth(), getHeight(), 1,1, getRotation());
	}
	
	public void setTexture(TextureRegion toDraw) 
	{
		this.toDraw=toDraw;
	}
	
	public Circle getCircle()	{
		// Each call builds a new circle, centered on the actor, with a radius of half its width.
		return new Circle(getCenterX(),getCenterY(),this.getWidth()/2);}

	
	/**
	 * The texture and animation follow value. On the Inversion level the stored vector is swapped
	 * 1<->3 and 2<->4 while the texture stays that of value. Values outside 1 to 4 keep the previous
	 * animation.
	 */
	public void setSwingVector(byte value)
	{
		swingVector=value;
		toDraw=Assets.GameAtlas.findRegion("Swinger"+value+"-0");
		switch(value)
		{
		case 1 : animation=Assets.Swinger1An; 
				 if (GameScreen.level==Statics.Inversion)
					 swingVector=3;
					break;
		case 2 : animation=Assets.Swinger2An; 
				 if (GameScreen.level==Statics.Inversion)
					 swingVector=4;
			   		break;
		case 3: animation=Assets.Swinger3An; 
				if (GameScreen.level==Statics.Inversion)
					swingVector=1;
				break;
		case 4: animation=Assets.Swinger4An; 
				if (GameScreen.level==Statics.Inversion)
					swingVector=2;
				break;
		}
	}
	
	public byte getSwingVector()			{
		return swingVector;}
	 
	public void move(float delta)
	{
			moveBy(0,speed*delta);
	}
	
	public void setSwingVert(byte value)
	{
		swingVert=value;
	}
	
	public void setSpeed(float value)
	{
		// Direction 0 moves up; any other value reverses the sign, so setSpeed(300) gives -300.
		if (swingVert==0)
			speed=value;
		else
			speed=-value;
	}
	
	public boolean checkExit(int i)
	{
		boolean value=false;
		// Only a non-Rendeble swinger is removed: direction 0 leaves once its bottom reaches the
		// stage top, and any other direction once it is a full height below 0.
		if (!Rendeble )
		if (swingVert==0)
		{
			if (this.getY()>=Statics.StageHeight)
			{
				this.remove();
				// i must be this actor's index in swingersList; after a true result, later entries
				// have shifted down by one.
				Statics.swingersList.get(i).clear();
				Statics.swingersList.remove(i);
				value=true;
			}
		}
		else
		{
			if (this.getY()<=-this.getHeight())
			{
				this.remove();
				Statics.swingersList.get(i).clear();
				Statics.swingersList.remove(i);
				value=true;
			}
		}
		return value;
	}
	
	public void setRendeble(boolean value)	{
		Rendeble=value;}
	
	public boolean isRendeble()				{
		return Rendeble;}
	
	
	public void setAnimation(Animation value)
	{
		animation= value;
	}
	
	public void loopAn(float delta)	{
		AnTime+=delta;		
}
	
	public Animation getAn()				{
		return animation;}
	
	public float getAnTime()				{
		return AnTime;}
	
	public void RendAn(float deltaTime)
	{
		// Time advances only while Rendeble, but the frame is fetched from AnTime on every call,
		// so otherwise the current frame holds.
		if (isRendeble())
			loopAn(deltaTime);
		toDraw=Animations.GetFrame(animation, AnTime);
	}
	
	public void setAlive(boolean value){
		alive=value;}
	public boolean isAlive()		  {
		return alive;}
	
	public byte getSwingVert()		{
		return swingVert;}
	
	public void setEntered(boolean value)	{
		entered=value;}
	
	public boolean getEntered()				{
		return entered;}
	
	}
