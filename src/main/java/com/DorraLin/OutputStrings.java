/*
 * A scene2d actor that draws one string with a font it is handed. getWidth and getHeight return
 * the text bounds measured at construction and on each setSize, not the actor's layout size.
 */
package com.DorraLin;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class OutputStrings extends Actor 
{
	private String string;
	private float width;
	private float height;
	private BitmapFont toWrite;


	public OutputStrings(BitmapFont writer,String start, float x, float y) 
	{
		string=start;
		toWrite=writer;
		// These bounds are measured before any scaling; Strings calls setSize right after, which
		// measures again at the wanted scale.
		width=toWrite.getBounds(start).width;
		height=toWrite.getBounds(start).height;
		
	}
	

	public void setTextColor(Color color)
	{
		toWrite.setColor(color);
	}
	
	public void Write(String string,float x,float y)
	{
		this.string=string;
	}
	
	public void draw(Batch batch,float parentAlpha)		{
	batch.setColor(getColor());	
	// Strings hands every actor the same font, so each draw first applies this actor's scale to
	// it.
	toWrite.setScale(getScaleX());
	toWrite.draw(batch, string, getX(),getY());
	}
	
	public void setSize(float size)
	{
		// draw scales the shared font by the actor's scale, so both take the new size.
		setScale(size);
		toWrite.setScale(size);
		width=toWrite.getBounds(string).width;
		height=toWrite.getBounds(string).height;
	}
	
	public float getWidth()
	{
		return width;
	}
	
	public float getHeight()
	{
		return height;
	}
	
	public void dispose() 
	{
		toWrite=null;
	}

}
