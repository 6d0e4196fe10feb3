/*
 * Shows a loading screen: a label and a spinner from the loading atlas, drawn on the shared
 * Statics.stage. updateLoading builds and adds both actors once, guarded by loaded. renderLoading
 * clears the screen, turns the spinner 15 degrees clockwise whenever more than 0.08 seconds have
 * built up, then acts and draws the stage.
 */
package com.DorraLin;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class LoadingScreen 
{
	public static boolean loaded=false;
	
	public static TextureAtlas LoadingAtlas;
	public static LoadingActor loading;
	public static LoadingActor text;
	
	public static float timer=0;
	public static float time=0.08f;
	
	
	public static void updateLoading(float delta)	{if(!loaded)
	{	
		time=0.08f;
		timer=0;
		createLoadingActors();
		addLoadingActors();
		loaded=true;
	}}
	
	public static void renderLoading(float delta)	{
		
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// The reset drops leftover time, so at 60 frames per second the spinner steps about every
		// fifth frame.
		if (timer>time )
		{
			loading.rotateBy(-15.0f);
			timer=0;
		}
		


		timer+=delta;
	    Statics.stage.act(delta);
	    Statics.stage.draw();
	}
	
	
	
	
	private static void createLoadingActors()
	{
		LoadingAtlas=DorraLin.manager.get(Statics.LoadingAtlasPath);
		text =new LoadingActor(LoadingAtlas.findRegion("loading"), ((Statics.StageWidth/2)-(LoadingAtlas.findRegion("loading").getRegionWidth()/2))-(50/Statics.ResKoef),
				(Statics.StageHeight/2));
		
		loading = new LoadingActor(LoadingAtlas.findRegion("loading2"), text.getX()+(38/Statics.ResKoef),
				text.getY()+(56/Statics.ResKoef));
	}	
	
	private static void addLoadingActors()
	{
		Statics.stage.addActor(text);
		Statics.stage.addActor(loading);
	}

}
