/*
 * Sets the virtual screen size and asset paths in Statics, sends input to gestures first and then
 * the GUI, and queues the assets. Each frame, render feeds the AssetManager and shows the loading
 * screen until every asset is in. After that it runs Assets.load once, then clears the screen and
 * drives GameScreen.
 */
package com.DorraLin;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * The application: loads the assets behind the loading screen, then runs GameScreen every frame.
 */
public class DorraLin extends ApplicationAdapter {

	public static AssetManager manager;
	public static ActionResolver App;
	
	private boolean assetsLoaded = false;
	
	public DorraLin(ActionResolver actionResolver) {
		App = actionResolver;
	}
	
	@Override
	public void create() {
		// With ResKoef 2 the virtual stage is 1080 / 2 = 540 by 1920 / 2 = 960, the same size as
		// the desktop window.
		Statics.ResKoef = 2;
		Statics.ScreenDeffWidth = 1080 / Statics.ResKoef;
		Statics.ScreenDeffHeight = 1920 / Statics.ResKoef;
		Statics.StageWidth = Statics.ScreenDeffWidth;
		Statics.StageHeight = Statics.ScreenDeffHeight;
		Statics.GameAtlasPath = "atlas/game.atlas";
		Statics.LoadingAtlasPath = "atlas/loading.atlas";
		Statics.reInitStatics();
		
		// Gestures go first; Controls.fling returns false, so the stage still sees the touch.
		Gdx.input.setInputProcessor(new InputMultiplexer(Statics.gestureDetector, Statics.GUI));
		
		manager = new AssetManager();
		manager.load(Statics.LoadingAtlasPath, TextureAtlas.class);
		// Blocks until the loading atlas is in, so the loading screen can draw on the first frame;
		// the game atlas and music queued below load a step at a time in render.
		manager.finishLoading();
		manager.load(Statics.GameAtlasPath, TextureAtlas.class);
		manager.load("Music/GameMusic2.ogg", Music.class);
	}
	
	@Override
	public void render() {
		float delta = Gdx.graphics.getDeltaTime();
		if (!manager.update()) {
			LoadingScreen.updateLoading(delta);
			LoadingScreen.renderLoading(delta);
			return;
		}
		if (!assetsLoaded) {
			Assets.load();
			// Clears the loading actors off the stage.
			GameScreen.changeScreen(Statics.LogoScreen);
			assetsLoaded = true;
		}
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		GameScreen.update(delta);
		GameScreen.renderScreen(delta);
	}
	
	@Override
	public void resize(int width, int height) {
		Statics.stage.getViewport().update(width, height);
		Statics.GUI.getViewport().update(width, height);
	}
}
