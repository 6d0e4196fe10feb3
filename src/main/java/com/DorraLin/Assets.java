/*
 * Builds the game's shared atlas regions, animations, music, font and actors and publishes them as
 * static fields that screens, listeners and Controls read directly. load() runs the steps in a
 * fixed order: frame arrays from the atlas, then music, font, animations from those frames,
 * actors, and finally input listeners on those actors. Actors are placed relative to the stage
 * size and to each other, so later ones read the position of earlier ones. A repeated load()
 * rebuilds almost every actor but keeps holder, effect1 and effect2 when they are already set.
 */
package com.DorraLin;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;

/**
 * Static holder for the game atlas regions, animations, music, font and every menu and game actor.
 * load() must run only after DorraLin.manager has finished loading the game atlas and the
 * music track, because it reads both with get().
 */
public class Assets {
	
	public static TextureAtlas GameAtlas;
	public static TextureAtlas LoadingAtlas;
	public static Music gameMusic;
	public static BitmapFont gameFont;
	
	/**
	 * initActors assigns new instances to all of these on every load(), so an actor reference kept
	 * from an earlier load() no longer matches the field.
	 */
	public static GameActor startButton, creditsButton, backButton, restartButton, pauseButton, 
							muteButton, tutorialButton, shareButton, rateButton, recordsButton,
							score, fail, highScore, light, light2,
							creditsScreen, tutorial, gameStage, menuBorder, menuShape, logo, menuStage,
							classicButton, shortButton, longButton, zenButton, zenShortButton, 
							zenLongButton, arcadeButton, easy, normal;
	public static BorderActor border;
	public static HolderActor holder, effect1, effect2, holderEffect;
	
	public static Animation LightAn;
	public static Animation  Swinger1An, Swinger2An, Swinger3An, Swinger4An, EffectAn, HolderAn, TailAn;
	/**
	 * Array lengths match the frame counts read in loadTextures; initAnimations wraps these
	 * arrays, so the frames must be filled before it runs.
	 */
	public static TextureRegion[] Swinger1Frames = new TextureRegion[5];
	public static TextureRegion[] Swinger2Frames = new TextureRegion[5];
	public static TextureRegion[] Swinger3Frames = new TextureRegion[5];
	public static TextureRegion[] Swinger4Frames = new TextureRegion[5];
	public static TextureRegion[] HolderFrames = new TextureRegion[5];
	public static TextureRegion[] TailFrames = new TextureRegion[5];
	public static TextureRegion[] EffectFrames = new TextureRegion[5];
	public static TextureRegion[] LightFrames = new TextureRegion[2];
	
	/**
	 * Pixel height of the first frame of the first swinger, taken in load() before the frame
	 * arrays are filled.
	 */
	public static float swingerHeight;
	
	/**
	 * Edge margin for backButton and muteButton, 20 divided by Statics.ResKoef; with ResKoef 2 it
	 * is 10.
	 */
	final static float indent = 20f/Statics.ResKoef;
	
	/**
	 * Order matters: initAnimations needs the frame arrays, initActors hands EffectAn and LightAn
	 * to actors, and initListeners dereferences the actors that initActors creates.
	 */
	public static void load() { 
		
		GameAtlas = DorraLin.manager.get(Statics.GameAtlasPath);
		// TextureAtlas.findRegion returns null for an unknown name, so this line throws if the
		// atlas lacks that region.
		swingerHeight = GameAtlas.findRegion("Swinger1-0").getRegionHeight();
		
		loadTextures();
		loadEffects();
		loadSounds();
		loadMusic();
		loadFonts();
		initAnimations();
		initActors();
		initListeners();
	}
	
	/**
	 * Region names are a prefix plus the index, so the second loop reads "Swinger1-0" to
	 * "Swinger1-4" and "Effekt_Tail00" to "Effekt_Tail04".
	 */
	public static void loadTextures() {
		for (int i = 0; i < 4; i++) {
			EffectFrames[i] = GameAtlas.findRegion("Effekt_Tail0" + i);
		}
		for (int i = 0; i < 5; i++) {
			Swinger1Frames[i] = GameAtlas.findRegion("Swinger1-" + i);
			Swinger2Frames[i] = GameAtlas.findRegion("Swinger2-" + i);
			Swinger3Frames[i] = GameAtlas.findRegion("Swinger3-" + i);
			Swinger4Frames[i] = GameAtlas.findRegion("Swinger4-" + i);
			EffectFrames[i] = GameAtlas.findRegion("Effekt_Tail0" + i);
		}
		for (int i = 0; i < 2; i++) {
			LightFrames[i] = GameAtlas.findRegion("Light" + i);
		}
	}
	public static void loadEffects() {}
	public static void loadSounds() {}
	public static void loadMusic() {
		
		// The path must match what was queued on DorraLin.manager; looping makes the track restart
		// at full volume when it ends.
		gameMusic = DorraLin.manager.get("Music/GameMusic2.ogg");
		gameMusic.setVolume(1.0f);
		gameMusic.setLooping(true);
	}
	public static void loadFonts() {
		
		// Frees the previous font's texture before a new font replaces it, so a repeated load()
		// does not keep the old one.
		if (gameFont != null) {
			gameFont.dispose();
		}
		gameFont = null;
		// The last argument false means the glyphs are not flipped vertically.
		gameFont = new BitmapFont(Gdx.files.internal("fonts/gameFont.fnt"), Gdx.files.internal("fonts/gameFont.png"), false);
	}
	
	public static void initAnimations() {
		
		Swinger1An = null;
		Swinger2An = null;
		Swinger3An = null;
		Swinger4An = null;
		EffectAn = null;
		HolderAn = null;
		TailAn = null;
		
		// Frame duration is in seconds per frame: a five-frame swinger cycle takes 0.5 s, while
		// HolderAn and TailAn show each frame for 0.5 s.
		Swinger1An = new Animation(0.1f, Swinger1Frames);
		Swinger2An = new Animation(0.1f, Swinger2Frames);
		Swinger3An = new Animation(0.1f, Swinger3Frames);
		Swinger4An = new Animation(0.1f, Swinger4Frames);
		EffectAn = new Animation(0.1f, EffectFrames);
		HolderAn = new Animation(0.5f, HolderFrames);
		TailAn = new Animation(0.5f, TailFrames);
		LightAn = new Animation(0.1f, LightFrames);
	}
	public static void initActors() {    
		
		// Buttons are centered with StageWidth / 2 minus half the region width; here the top edge
		// sits 600 / ResKoef below the stage top, because y is the bottom edge.
		startButton = new GameActor(GameAtlas.findRegion("PlayButton"), Statics.StageWidth / 2 - GameAtlas.findRegion("PlayButton").getRegionWidth() / 2, 
				Statics.StageHeight - 600 / Statics.ResKoef - GameAtlas.findRegion("PlayButton").getRegionHeight());
		// tutorialButton hangs below startButton and creditsButton below tutorialButton, so moving
		// startButton moves both.
		tutorialButton = new GameActor(GameAtlas.findRegion("TutorialButton"), Statics.StageWidth / 2 - 
				GameAtlas.findRegion("TutorialButton").getRegionWidth() / 2, startButton.getY() - 
				190 / Statics.ResKoef - GameAtlas.findRegion("TutorialButton").getRegionHeight() / 2);
		creditsButton = new GameActor(GameAtlas.findRegion("CreditsButton"), Statics.StageWidth / 2 - GameAtlas.findRegion("CreditsButton").getRegionWidth() / 2, 
				tutorialButton.getY() - GameAtlas.findRegion("CreditsButton").getRegionHeight() - 110 / Statics.ResKoef);
		restartButton = new GameActor(GameAtlas.findRegion("ReplayButton"), Statics.StageWidth / 2 - GameAtlas.findRegion("ReplayButton").getRegionWidth() / 2, 
				Statics.StageHeight - GameAtlas.findRegion("ReplayButton").getRegionHeight() - 500 / Statics.ResKoef);
		creditsScreen = new GameActor(GameAtlas.findRegion("Credits"), Statics.StageWidth / 2 - GameAtlas.findRegion("Credits").getRegionWidth() / 2, 
				Statics.StageHeight / 2 - GameAtlas.findRegion("Credits").getRegionHeight() / 2);
		backButton = new GameActor(GameAtlas.findRegion("BackButton"), Statics.StageWidth - GameAtlas.findRegion("BackButton").getRegionWidth() - 
				indent, Statics.StageHeight - GameAtlas.findRegion("BackButton").getRegionHeight() - indent);
		// score is centered on the first quarter of the width and highScore on the third quarter
		// at the same y; rateButton, shareButton and recordsButton take their y from highScore.
		score = new GameActor(GameAtlas.findRegion("Score"), Statics.StageWidth / 4 - GameAtlas.findRegion("Score").getRegionWidth() / 2,
				restartButton.getY() - GameAtlas.findRegion("Score").getRegionHeight() - 90 / Statics.ResKoef);
		tutorial = new GameActor(GameAtlas.findRegion("Tutorial"), Statics.StageWidth / 2 - GameAtlas.findRegion("Tutorial").getRegionWidth() / 2,
				Statics.StageHeight / 2 - GameAtlas.findRegion("Tutorial").getRegionHeight() / 2);
		highScore = new GameActor(GameAtlas.findRegion("HighScore"), Statics.StageWidth / 4 * 3 - 
				GameAtlas.findRegion("HighScore").getRegionWidth() / 2, score.getY());
		rateButton = new GameActor(GameAtlas.findRegion("Pub"), Statics.StageWidth / 4 - GameAtlas.findRegion("Pub").getRegionWidth() / 2, highScore.getY() - 400 / Statics.ResKoef);
		shareButton = new GameActor(GameAtlas.findRegion("Pubik"), Statics.StageWidth / 4 * 3 - 
				GameAtlas.findRegion("Pubik").getRegionWidth() / 2, highScore.getY() - 400 / Statics.ResKoef);
		recordsButton = new GameActor(GameAtlas.findRegion("TopIcon"), Statics.StageWidth / 2 - GameAtlas.findRegion("TopIcon").getRegionWidth() / 2, 
				highScore.getY() - 275 / Statics.ResKoef);
		// Mode buttons stack downward from classicButton, with shortButton and then longButton;
		// zenButton uses the same 125 / ResKoef gap below classicButton as shortButton, and
		// arcadeButton goes below zenButton.
		classicButton = new GameActor(GameAtlas.findRegion("ClassicButton"), Statics.StageWidth / 2 - 
				GameAtlas.findRegion("ClassicButton").getRegionWidth() / 2, Statics.StageHeight - 
				GameAtlas.findRegion("ClassicButton").getRegionHeight() - 580 / Statics.ResKoef);
		shortButton = new GameActor(GameAtlas.findRegion("ShortButton"), Statics.StageWidth / 2 - 
				GameAtlas.findRegion("ShortButton").getRegionWidth() / 2, classicButton.getY() - 
				GameAtlas.findRegion("ShortButton").getRegionHeight() - 125 / Statics.ResKoef);
		longButton = new GameActor(GameAtlas.findRegion("LongButton"), Statics.StageWidth / 2 - 
				GameAtlas.findRegion("LongButton").getRegionWidth() / 2, shortButton.getY() - 
				GameAtlas.findRegion("LongButton").getRegionHeight() - 100 / Statics.ResKoef);
		zenButton = new GameActor(GameAtlas.findRegion("ZedButton"), Statics.StageWidth / 2 - 
				GameAtlas.findRegion("ZedButton").getRegionWidth() / 2, classicButton.getY() - GameAtlas.findRegion("ZedButton").getRegionHeight() - 125 / Statics.ResKoef);
		// zenShortButton, zenLongButton, easy and normal reuse the rows of shortButton and
		// longButton.
		zenShortButton = new GameActor(GameAtlas.findRegion("ShortButton"), Statics.StageWidth / 2 - 
				GameAtlas.findRegion("ShortButton").getRegionWidth() / 2, shortButton.getY());
		zenLongButton = new GameActor(GameAtlas.findRegion("LongButton"), Statics.StageWidth / 2 - 
				GameAtlas.findRegion("LongButton").getRegionWidth() / 2, longButton.getY());
		arcadeButton = new GameActor(GameAtlas.findRegion("ArcadeButton"), Statics.StageWidth / 2 - 
				GameAtlas.findRegion("ArcadeButton").getRegionWidth() / 2, zenButton.getY() - 
				GameAtlas.findRegion("ArcadeButton").getRegionHeight() - 125 / Statics.ResKoef);
		easy = new GameActor(GameAtlas.findRegion("EasyButton"), Statics.StageWidth / 2 - 
				GameAtlas.findRegion("EasyButton").getRegionWidth() / 2, shortButton.getY());
		normal = new GameActor(GameAtlas.findRegion("HardButton"), Statics.StageWidth / 2 - 
				GameAtlas.findRegion("HardButton").getRegionWidth() / 2, longButton.getY());
		
		// Created at x 0 and centered afterwards, because the centering uses the actor's own
		// width, which is known only once the actor exists; menuBorder gets the same x.
		menuShape = new GameActor(GameAtlas.findRegion("ReplayFont"), 0.0f, creditsButton.getY() - 150 / Statics.ResKoef);
		menuShape.setX((Statics.StageWidth - menuShape.getWidth()) / 2);
		menuBorder = new GameActor(GameAtlas.findRegion("BorderMenu"), 0.0f, creditsButton.getY() - 50 / Statics.ResKoef);
		menuBorder.setX((Statics.StageWidth - menuShape.getWidth()) / 2);
		
		// setCenterPosition aligns fail's horizontal center with score's but is given 0 for y, so
		// setY then restores the y passed to the constructor.
		fail = new GameActor(GameAtlas.findRegion("Fail"), score.getX(), score.getY() - score.getHeight() - 25 / Statics.ResKoef);
		fail.setCenterPosition(score.getCenterX(), 0);
		fail.setY(score.getY() - score.getHeight() - 25 / Statics.ResKoef);
		
		// The icon follows the pause state at load time, and the button takes backButton's
		// position.
		if (!GameScreen.onPause) {
			pauseButton = new GameActor(GameAtlas.findRegion("Pause_U"), backButton.getX(), backButton.getY());
		} else {
			pauseButton = new GameActor(GameAtlas.findRegion("Pause_P"), backButton.getX(), backButton.getY());
		}
		
		logo = new GameActor(GameAtlas.findRegion("Logo"), Statics.StageWidth / 2 - GameAtlas.findRegion("Logo").getRegionWidth() / 2, 
				Statics.StageHeight * 3 / 4 - GameAtlas.findRegion("Logo").getRegionHeight());
		// BorderActor stretches it to the full stage width; its y is derived from the height of
		// the Border1 region.
		border = new BorderActor(GameAtlas.findRegion("Border4"), 0, Statics.StageHeight - GameAtlas.findRegion("Border1").getRegionHeight() - 250 / Statics.ResKoef);
		// Built only on the first load(), so a later load() keeps the current holder and whatever
		// state it holds.
		if (holder == null) {
			holder = new HolderActor(GameAtlas.findRegion("Holder0"), 0, 0);
		}
		holderEffect = new HolderActor(GameAtlas.findRegion("Effekt_holder"), 0, 0);
		if (effect1 == null) {
			effect1 = new HolderActor(GameAtlas.findRegion("Effekt_Tail00"), 0, 0);
			effect1.setAnimation(EffectAn);
		}
		if (effect2 == null) {
			effect2 = new HolderActor(GameAtlas.findRegion("Effekt_Tail00"), 0, 0);
			effect2.setAnimation(EffectAn);
		}
		
		// The icon follows Statics.music; x is indent from the left, and the top edge sits indent
		// below StageHeight / 2 + ScreenDeffHeight / 2.
		if (Statics.music) {
			muteButton = new GameActor(GameAtlas.findRegion("SoundButton_P"), indent, Statics.StageHeight / 2 - 
					GameAtlas.findRegion("SoundButton_P").getRegionHeight() + Statics.ScreenDeffHeight / 2 - indent);
		} else {
			muteButton = new GameActor(GameAtlas.findRegion("SoundButton_U"), indent, Statics.StageHeight / 2 - 
					GameAtlas.findRegion("SoundButton_U").getRegionHeight() + Statics.ScreenDeffHeight / 2 - indent);
		}
		
		// Right-aligned, so x is StageWidth minus its width; menuStage below is given the same x.
		gameStage = new GameActor(GameAtlas.findRegion("Stage"), 0.0f, 0.0f);
		gameStage.setX(Statics.StageWidth - gameStage.getWidth());
		
		menuStage = new GameActor(GameAtlas.findRegion("Stage2"), 0.0f, 0.0f);
		menuStage.setX(Statics.StageWidth - gameStage.getWidth());
		
		// light and light2 sit at fixed points measured from gameStage's origin and scaled by
		// ResKoef; setCenterPosition centers them on those points, and they receive no touch
		// events.
		light = new GameActor(GameAtlas.findRegion("Light0"), 
				gameStage.getX() + (516 / Statics.ResKoef), gameStage.getY() + (1433 / Statics.ResKoef));
		light.setCenterPosition(gameStage.getX() + (516 / Statics.ResKoef), gameStage.getY() + (1433 / Statics.ResKoef));
		light.setAnimation(LightAn);
		light.setTouchable(Touchable.disabled);
		
		light2 = new GameActor(GameAtlas.findRegion("Light0"), 
				gameStage.getX() + (1180 / Statics.ResKoef), gameStage.getY() + (855 / Statics.ResKoef));
		light2.setCenterPosition(gameStage.getX() + (1180 / Statics.ResKoef), gameStage.getY() + (855 / Statics.ResKoef));
		light2.setAnimation(LightAn);
		light2.setTouchable(Touchable.disabled);
		
	}  
	/**
	 * Must follow initActors; because each load() creates fresh actors, listeners land on the new
	 * instances rather than piling up on old ones.
	 */
	public static void initListeners() {
		
		startButton.addListener(new Listeners.GoToStartListener());
		
		restartButton.addListener(new Listeners.GoToRestartListener());
		muteButton.addListener(new Listeners.GoToMuteListener());
		creditsButton.addListener(new Listeners.GoToCreditsListener());
		backButton.addListener(new Listeners.GoToBackListener());
		gameStage.addListener(new Listeners.GoToStageListener());
		classicButton.addListener(new Listeners.GoToClassicListener());
		shortButton.addListener(new Listeners.GoToShortListener());
		longButton.addListener(new Listeners.GoToLongListener());
		zenButton.addListener(new Listeners.GoToZenListener());
		zenShortButton.addListener(new Listeners.GoToZenShortListener());
		zenLongButton.addListener(new Listeners.GoToZenLongListener());
		arcadeButton.addListener(new Listeners.GoToArcadeListener());
		easy.addListener(new Listeners.GoToEasyListener());
		normal.addListener(new Listeners.GoToNormalListener());
		
		pauseButton.addListener(new Listeners.GoToPauseListener());
		rateButton.addListener(new Listeners.GoToRateListener());
		shareButton.addListener(new Listeners.GoToShareListener());
		recordsButton.addListener(new Listeners.GoToRecordsListener());
		tutorialButton.addListener(new Listeners.GoToTutorialListener());
	}
}
