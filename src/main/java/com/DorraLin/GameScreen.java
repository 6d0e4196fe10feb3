/*
 * A static screen state machine driven once per frame by update: GameScreen holds the current
 * screen id, and each case adds its actors once (guarded by loaded), moves the GUI camera, then
 * runs that screen's per-frame work. Switching is deferred: code sets change and newScreen, and
 * the active case ends by calling changeScreen, which clears both stages and resets loaded so the
 * next update builds the new screen. In the arcade loop, timing spawns swingers or a holder, moves
 * them through a border and takes a life whenever one leaves it. The classic and zen loops count
 * time up or down. Lives, scores, pause state and these flags are public statics that other
 * classes read and set.
 */
package com.DorraLin;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Vector3;

import java.util.Random;

public class GameScreen {
	
	/**
	 * False means the current screen's actors are not built yet; changeScreen sets it back to
	 * false so the matching case adds them once on the next update.
	 */
	public  static boolean loaded = false;
	
	//-----------------------------------------
	//0 - mainMenu
	//1 - endGame
	//2 - arcadeGame
	//3 - Credits
	//4 - Choise
	//5 - LogoScreen
	//6 - Tutorial
	//7 - classicGame
	//8 - zenGame
	//-----------------------------------------
	
	public  static int GameScreen = Statics.LogoScreen;
	public  static byte level, mode;
	/**
	 * Set together with newScreen to request a switch; the active case performs it at the end of
	 * its own update, not at once.
	 */
	public  static boolean change = false;
	public  static int score = 0, highScoreEasy = 0, highScoreHard = 0 , highScoreInvers = 0, newScreen;
	/**
	 * dir and dir2 hold the current leg of the two light paths walked by moveLight and moveLight2.
	 */
	public 	static byte lives = Statics.lives, dir = 0, dir2 = 0;
	/**
	 * Index of the next entry of Statics.shaperList for spawnSwingers; it goes back to 0 when a
	 * new pattern is read.
	 */
	public  static int shape = 0;
	/**
	 * swinging is set when spawnSwingers reads a pattern and cleared by dropVars; holding is set
	 * when timing picks a holder and cleared once spawnHolder adds it.
	 */
	public  static boolean swinging, holding, onPause = false;
	/**
	 * Set when a swinger or the holder leaves the border; while true, timing shrinks the border
	 * until a life is taken.
	 */
	private static boolean losing;
	/**
	 * Counts game-over screens shown; at 2 or more, the ad is shown after 2 s on that screen and
	 * the count goes back to 0.
	 */
	public static byte adMob = 0;
	public static boolean huevinaUp = false;
	/**
	 * Counts up only while timerStarted is true and the classic game is not paused.
	 */
	public static float scoreTime = 0;
	public static boolean timerStarted = false, fail = false;
	
	public static float  highScoreShort = 0, highScoreLong = 0, finalScoreTime = 0, zenTime, relayTime;
	public static int highZenScoreShort = 0, highZenScoreLong = 0, highRelayScoreShort = 0, highRelaycoreLong = 0;
	
	/**
	 * Seconds spent on the current game-over screen, reset when that screen loads.
	 */
	private static float adTimer = 0;

	public static void update(float delta){
		
		
		switch (GameScreen){
		case Statics.StartMenu:{
			if (!loaded){
				AddingActors.addStartMenuActors();
				ScoreStorage.loadArcadeScore();
				ScoreStorage.loadClassicScore();
				ScoreStorage.loadZenScore();
				// The shift puts the camera 2000 / ResKoef below CameraY, whatever its y was; for
				// example y = 500, CameraY = 400, ResKoef = 2 gives a shift of -100 - 1000, ending
				// at CameraY - 1000, and lerpCamera then glides it back up.
				Statics.GUI.getCamera().translate(0, -(Statics.GUI.getCamera().position.y - Statics.CameraY) - 2000 / Statics.ResKoef , 0);
				loaded = true;
			}
			if (Statics.music){
				playMusic();
			}
			lerpCamera();
			Animations.RenderAnimations(delta);
			if (change){
				changeScreen(newScreen);
			}			
			break;			
		}
		case Statics.GameOverMenu:{
			if (!loaded){
				AddingActors.addGameOverMenuActors();
				Statics.GUI.getCamera().translate(0, -(Statics.GUI.getCamera().position.y - Statics.CameraY) - 2000 / Statics.ResKoef , 0);
				adMob++;
				adTimer = 0;
				loaded = true;		
			}
			// The timer stops growing once past 2; if adMob is still below 2 nothing is shown, and
			// after a showing adMob is 0, so the ad plays at most once per screen.
			if (adTimer < 2){
				adTimer += delta;
			} else {
				if (adMob >= 2){
					DorraLin.App.showAdd();
					adMob = 0;
				}
			}
			if (Statics.music){
				playMusic();
			}
			lerpCamera();		
			OutputVoids.GameOverOutput();			
			Animations.RenderAnimations(delta);
			if (change){				
				changeScreen(newScreen);
			}			
			break;			
		}
		case Statics.Playing:{
			if (!loaded){
				AddingActors.addGameScreenActors();
				// Play screens set the camera straight to CameraY with no offset and never call
				// lerpCamera.
				Statics.GUI.getCamera().translate(0, -(Statics.GUI.getCamera().position.y - Statics.CameraY) , 0);
				dropVars();					
				loaded = true;
			};
			if (Statics.music){
				playMusic();
			}
			OutputVoids.PlaingOutput();
			// Pausing skips only timing, so movement, spawning and speed growth stop, while the
			// lights and animations keep running.
			if (!onPause){
				timing(delta);
			} 
			moveLight(delta);
			moveLight2(delta);	
			Animations.RenderAnimations(delta);
			if (change){				
				changeScreen(newScreen);
			}		
			break;				
		}
		case Statics.CreditsMenu:{
			if (!loaded){
				AddingActors.addCreditsMenuActors();
				Statics.GUI.getCamera().translate(0, -(Statics.GUI.getCamera().position.y - Statics.CameraY) - 2000 / Statics.ResKoef , 0);
				loaded = true;
			}
			if (Statics.music){
				playMusic();
			}
			lerpCamera();
			Animations.RenderAnimations(delta);
			moveLight(delta);
			moveLight2(delta);
			if (change){				
				changeScreen(newScreen);
			}	
			break;			
		}
		case Statics.ChoiseScreen:{
			if (!loaded){
				AddingActors.addChoiseScreenActors();
				Statics.GUI.getCamera().translate(0, -(Statics.GUI.getCamera().position.y - Statics.CameraY) - 2000 / Statics.ResKoef , 0);
				loaded = true;	
			}			
			if (Statics.music){
				playMusic();
			}
			lerpCamera();
			Animations.RenderAnimations(delta);
			if (change){				
				changeScreen(newScreen);
			}	
			break;		
		}
		case Statics.LogoScreen: {
			if (!loaded){
				AddingActors.addLogoScreenActors();	
				Statics.GUI.getCamera().translate(0, -(Statics.GUI.getCamera().position.y - Statics.CameraY) - 2000 / Statics.ResKoef , 0);
				Assets.logo.setAlfa(0);
				loaded = true;			
			}
			// The logo fades in at a third of delta per second, so from 0 it reaches 1 after 3 s
			// and the start menu is requested.
			Assets.logo.changeAlfa(delta/3);
			if (Assets.logo.getAlfa() >= 1){
				change = true;
				newScreen = Statics.StartMenu;
			}
			if (change){
				changeScreen(newScreen);
			}
			break;			
		}
		case Statics.TutorialScreen: {
			if (!loaded){
				AddingActors.addTutorialScreenActors();	
				Statics.GUI.getCamera().translate(0, -(Statics.GUI.getCamera().position.y - Statics.CameraY) - 2000 / Statics.ResKoef , 0);	
				loaded = true;			
			}
			if (Statics.music){
				playMusic();
			}
			lerpCamera();
			Animations.RenderAnimations(delta);
			moveLight(delta);
			moveLight2(delta);	
			if (change){				
				changeScreen(newScreen);
			}
			break;			
		}
		case Statics.ClassicPlaying: {
			if (!loaded){
				// Classic resets its state and spawns its swingers before adding actors; zen below
				// spawns nothing here and leaves that to zenTiming.
				dropVars();	
				Spawn.classicSpawn();
				AddingActors.addClassicGameScreenActors();
				Statics.GUI.getCamera().translate(0, -(Statics.GUI.getCamera().position.y - Statics.CameraY) , 0);
				loaded = true;			
			}
			if (Statics.music){
				playMusic();
			}
			OutputVoids.classicPlaingOutput();
			if (!onPause){
				classicTiming(delta);
			}
			moveLight(delta);
			moveLight2(delta);
			Animations.RenderAnimations(delta);
			if (change){				
				changeScreen(newScreen);
			}
			break;			
		}
		case Statics.ZenPlaying: {
			if (!loaded){
				AddingActors.addClassicGameScreenActors();
				Statics.GUI.getCamera().translate(0, -(Statics.GUI.getCamera().position.y - Statics.CameraY) , 0);
				dropVars();	
				loaded = true;			
			}
			if (Statics.music){
				playMusic();
			}
			OutputVoids.ZenPlaingOutput();
			if (!onPause){
				zenTiming(delta);
			}
			moveLight(delta);
			moveLight2(delta);
			Animations.RenderAnimations(delta);
			if (change){				
				changeScreen(newScreen);
			}
		}
		}
	}
	

	/**
	 * Keyboard control is polled only on desktop; the clock advances only once timerStarted has
	 * been set.
	 */
	private static void classicTiming(float delta) {
		if (Gdx.app.getType() == Application.ApplicationType.Desktop){
			Controls.PcControl();
		} 
		if (timerStarted){
			scoreTime += delta;
		}
	}
	
	/**
	 * While no switch is pending, spawns another batch whenever the swingers' total height is
	 * under half the stage; with StageHeight 1280 and swingerHeight 100, 6 swingers (600 < 640)
	 * trigger a spawn and 7 (700) do not.
	 */
	private static void zenTiming(float delta) {
		if (!change){
			if (Statics.swingersList.size() * Assets.swingerHeight < Statics.StageHeight / 2){
				Spawn.classicSpawn();
			}
		}
		
		if (Gdx.app.getType() == Application.ApplicationType.Desktop){
			Controls.PcControl();
		} 
		if (timerStarted){
			zenTime -= delta;
		}
		// finishZen only requests the game-over screen; this update still runs the rest of the zen
		// case before the switch.
		if (zenTime <= 0){
			finishZen();
		}
	}
	
	private static void finishZen(){
		ScoreStorage.saveZen(score);
		fail = false;
		endGame();
	}
		
	/**
	 * The game stage is acted and drawn before the GUI, so the GUI lies on top of it.
	 */
	public static void renderScreen(float delta){
		Statics.stage.act(delta);
		Statics.stage.draw();
		Statics.GUI.act(delta);
		Statics.GUI.draw();
	}
	
	/**
	 * Removes every actor from both stages; the new screen's case rebuilds them on the next update
	 * because loaded is false.
	 */
	public static void changeScreen(int newScreen){
		GameScreen = newScreen;	
		loaded = false;
		Statics.stage.clear();
		Statics.GUI.clear();
		change = false;		
		try {
			// Blocks the calling thread for 100 ms; an interrupt only has its stack trace printed.
			Thread.sleep(100);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Each unpaused arcade frame: move everything and check the border, spawn, speed up, then
	 * handle a pending loss.
	 */
	private static void timing(float delta){
		if (Gdx.app.getType() == Application.ApplicationType.Desktop){
			Controls.PcControl();
		}
		moveSwingers(delta);
		if (Assets.holder.isAlive()){
			moveHolder(delta);
		}
		// With no live holder and no pattern in progress, a coin flip starts either a swinger
		// pattern or a holder; otherwise the flags keep the current choice going.
		if (!Assets.holder.isAlive() && !swinging){
			Random random = new Random();
			if (random.nextInt(2) == 0){
				spawnSwingers();
			} else {
				holding = true;
				spawnHolder();
			}		
		} else {
			if (!holding){
				spawnSwingers();
			} else {
				spawnHolder();
			}			
		}	
		// Speed grows by 3 per second of play, for example base + 30 after 10 s, and is pushed to
		// every swinger, tail and the holder each frame.
		Statics.swingerSpeed += 3 * delta;	
		
		for (int i = 0; i < Statics.swingersList.size(); i++){
			Statics.swingersList.get(i).setSpeed(Statics.swingerSpeed);
		}
		for (int i = 0; i < Statics.tailsList.size(); i++){
			Statics.tailsList.get(i).setSpeed(Statics.swingerSpeed);
		}
		
		Assets.holder.setSpeed(Statics.swingerSpeed);
		
		// A swinger or the holder has left the border: shrink it, then take a life
		if (losing){						
			// Height falls by 600 / ResKoef per second while y rises by half that, so the border
			// shrinks toward its centre; at ResKoef 1 a 300-high border is gone in 0.5 s.
			Assets.border.setHeight(Assets.border.getHeight() - 600 * delta / Statics.ResKoef);
			Assets.border.setY(Assets.border.getY() + 300 * delta / Statics.ResKoef);
			if (Assets.border.getHeight() <= 0){				
				lives--;
				// The result is not used here; when lives reach 0, checkDeath itself requests the
				// game-over screen.
				checkDeath(lives);					
				losing = false;
				// y drops back by half the height lost, so the border stands where it stood.
				Assets.border.setY(Assets.border.getY() - (Assets.GameAtlas.findRegion("Border4").getRegionHeight() - Assets.border.getHeight()) / 2);
				Assets.border.setHeight(Assets.GameAtlas.findRegion("Border4").getRegionHeight());
			}
		}	
	}
	
	
	/**
	 * Sets the easy starting speed and places the border by mode.
	 */
	private static void easyGame(){			
				
		Statics.swingerSpeed = Statics.swingerSpeedEasy;
		if (mode == Statics.ArcadeMode){
			// In arcade mode the easy border sits near the top; otherwise it is centred.
			Assets.border.setPosition(0, Statics.StageHeight - Assets.GameAtlas.findRegion("Border1").getRegionHeight() - 250 / Statics.ResKoef);	
		} else {
			// Centred: y = (StageHeight - region height) / 2.
			Assets.border.setPosition(0, Statics.StageHeight / 2 - Assets.GameAtlas.findRegion("Border1").getRegionHeight() / 2);
		}
	}
	
	/**
	 * The normal border is always centred, whatever the mode.
	 */
	private static void normalGame(){
		Statics.swingerSpeed = Statics.swingerSpeedNormal;	
		Assets.border.setPosition(0, Statics.StageHeight / 2 - Assets.GameAtlas.findRegion("Border1").getRegionHeight() / 2);
		
	}
	
	private static void lerpCamera(){
		Vector3 vector = new Vector3();
		vector.set(Statics.CameraX, Statics.CameraY, 0);
		// Moves 5% of the remaining distance each call, so a 1000 gap becomes 950, then 902.5,
		// easing in without exactly arriving.
		Statics.GUI.getCamera().position.lerp(vector, 0.05f);
	}
	
	private static void moveSwingers(float delta){
		// The count is read once; every swinger moves before entry is checked, so one that
		// overlaps the border this frame is marked entered and not counted as leaving.
		int size = Statics.swingersList.size();
		for (int i = 0; i < size ; i++){
			Statics.swingersList.get(i).move(delta);		
		}
		checkEnterBorder();
		for (int i = 0; i < size; i++){
			checkExitBorder(i);
		}
	}
		
	/**
	 * A held holder stands still while its tails run into it; when the last one has gone, the
	 * holder is let go and leaves the stage.
	 */
	private static void moveHolder(float delta){
		// The holder moves only while Controls.hold is false; its tails move either way.
		if (!Controls.hold){
			Assets.holder.move(delta);
		}
		// Counts down so that, if checkExit removes tail i, the indices still to visit are not
		// shifted.
		for (int i = Statics.tailsList.size() - 1; i >= 0; i--){
			Statics.tailsList.get(i).move(delta);
			Statics.tailsList.get(i).checkExit(i);
		}
		if (Statics.tailsList.isEmpty()){
			Controls.letGo();
			Assets.holder.remove();
			Assets.holder.setAlive(false);
			Assets.holder.setEntered(false);
		}
		// Both checks require the holder to be alive, so they do nothing in the frame it was let
		// go.
		checkHolderEnterBorder();
		checkHolderExitBorder();
	}
	
		
	/**
	 * Resets lives, swinging and the holder's entered flag, then sets speed and border for the
	 * level; score, shape, holding and losing are left as they are.
	 */
	private static void dropVars(){
		lives = Statics.lives;
		swinging = false;
		Assets.holder.setEntered(false);		
		switch (level){
		case Statics.Easy:
			easyGame();
			break;
			
		case Statics.Normal:
			normalGame();
			break;
		}	
	}
	
	/**
	 * When lives are 0 or fewer: saves the arcade score, clears tails, swingers and shapes, kills
	 * the holder, unpauses, requests the game-over screen and returns true; otherwise returns
	 * false with no other effect.
	 */
	public static boolean checkDeath(byte lives){
		boolean dead = true;
		if (lives <= 0){
					ScoreStorage.saveArcade(score);
					Statics.tailsList.clear();
					Statics.swingersList.clear();
					Statics.shaperList.clear();
					Assets.holder.setAlive(false);
					onPause = false;
					change = true;
					newScreen = Statics.GameOverMenu;
				} else {
					dead = false;
				}					
		return dead;
		
	}
	
	private static void spawnSwingers(){
		// While the holder is alive, tailsList must not be empty, since its last tail is read;
		// spawning then waits until that tail is at least indent inside both edges.
		boolean canSpawn = true;
		if (Assets.holder.isAlive()){
			if (Statics.tailsList.get(Statics.tailsList.size() - 1).getY() > Statics.indent && Statics.tailsList.get(Statics.tailsList.size() - 1).getY() < Statics.StageHeight - Statics.tailsList.get(Statics.tailsList.size() - 1).getHeight() - Statics.indent){
				canSpawn = true;			
			} else {
				canSpawn = false;
			}
		}		
		
		// A swinger is added when none exists or the last one lies strictly between indent and
		// StageHeight - height - indent; with indent 50, StageHeight 1280 and height 100, that is
		// y between 50 and 1130.
		if (shape < Statics.shaperList.size()){			
			if (canSpawn && Statics.swingersList.size() == 0){
				AddingObjects.addSwinger(level, shape);
				shape++;	
			} else if (canSpawn && Statics.swingersList.get(Statics.swingersList.size() - 1).getY() > Statics.indent && Statics.swingersList.get(Statics.swingersList.size() - 1).getY() < Statics.StageHeight - Statics.swingersList.get(Statics.swingersList.size() - 1).getHeight() - Statics.indent){
				AddingObjects.addSwinger(level, shape);
				shape++;	
			}
		} else {
			// Once the pattern is used up, or none is loaded, reads one of 11 patterns (0 to 10),
			// restarts shape at 0 and adds no swinger this call.
			Random random = new Random();
			shape = 0;
			AddingObjects.ReadPattern(random.nextInt(11));
			swinging = true;
		}
		
	}
	
	/**
	 * Waits until the last swinger is inside the same margin as in spawnSwingers, or adds at once
	 * if there are none; holding stays true until the holder is added.
	 */
	private static void spawnHolder(){
		if (Statics.swingersList.size() > 0){
			if (Statics.swingersList.get(Statics.swingersList.size() - 1).getY() > Statics.indent && Statics.swingersList.get(Statics.swingersList.size() - 1).getY() < Statics.StageHeight - Statics.swingersList.get(Statics.swingersList.size() - 1).getHeight() - Statics.indent){
				AddingObjects.addHolder(level);
				holding = false;
			}
			
		} else {
			AddingObjects.addHolder(level);
			holding = false;		
		}
	
	}
	
	/**
	 * Restarts the track only when it is not playing; stopMusic and startMusic change just the
	 * volume, so a muted track keeps playing and is not restarted here.
	 */
	public static void playMusic(){
		if (!Assets.gameMusic.isPlaying()){
			Assets.gameMusic.play();
		}
	}
	
	public static void stopMusic(){
		Assets.gameMusic.setVolume(0);
	}
	
	public static void startMusic(){
		Assets.gameMusic.setVolume(1);
	}

	/**
	 * Five legs, each sliding the light sideways at 100 units per second until it passes an x
	 * threshold, then jumping it to a new centre and going to the next leg; leg 4 wraps to 0 and
	 * any other value resets to 0. Points are offsets from gameStage divided by ResKoef.
	 */
	public static void moveLight(float delta){
		switch (dir){
		case 0: {
			Assets.light.moveBy(100 * delta, 0);
			if (Assets.light.getCenterX() >= Assets.gameStage.getX() + 855 / Statics.ResKoef){
				Assets.light.setCenterPosition(Assets.gameStage.getX() + 790 / Statics.ResKoef, Assets.gameStage.getY() + 660 / Statics.ResKoef);
				dir++;
			}
			break;
			}
		case 1: {
			Assets.light.moveBy(-100 * delta, 0);
			if (Assets.light.getCenterX() <= Assets.gameStage.getX() + 456 / Statics.ResKoef){
				Assets.light.setCenterPosition(Assets.gameStage.getX() + 640 / Statics.ResKoef, Assets.gameStage.getY() + 835 / Statics.ResKoef);
				dir++;
			}
			break;
			}
		case 2: {
			Assets.light.moveBy(100 * delta, 0);
			if (Assets.light.getCenterX() >= Assets.gameStage.getX() + 837 / Statics.ResKoef){				
				Assets.light.setCenterPosition(Assets.gameStage.getX() + 837 / Statics.ResKoef, Assets.gameStage.getY() + 892 / Statics.ResKoef);
				dir++;
			}
			break;
			}
		case 3: {
			Assets.light.moveBy(-100 * delta, 0);
			if (Assets.light.getCenterX() <= Assets.gameStage.getX() + 640 / Statics.ResKoef){				
				Assets.light.setCenterPosition(Assets.gameStage.getX() + 640 / Statics.ResKoef, Assets.gameStage.getY() + 950 / Statics.ResKoef);
				dir++;
			}
			break;
			}
		case 4: {
			Assets.light.moveBy(100 * delta, 0);
			if (Assets.light.getCenterX() >= Assets.gameStage.getX() + 837 / Statics.ResKoef){				
				Assets.light.setCenterPosition(Assets.gameStage.getX() + 516 / Statics.ResKoef, Assets.gameStage.getY() + 1433 / Statics.ResKoef);
				dir = 0;
			}
			break;
			}
		default: {
			dir = 0;
			break;
			}
		}			
	}
	
	/**
	 * Six legs with speeds from 100 to 200 units per second; leg 1 has no jump, so leg 2 starts
	 * where leg 1 stopped, leg 5 wraps to 0 and any other value resets to 0.
	 */
	public static void moveLight2(float delta){
		switch (dir2){
		case 0: {
			Assets.light2.moveBy(0, -200 * delta);
			if (Assets.light2.getCenterY() <= Assets.gameStage.getY() + 388 / Statics.ResKoef){				
				Assets.light2.setCenterPosition(Assets.gameStage.getX() + 790 / Statics.ResKoef, Assets.gameStage.getY() + 430 / Statics.ResKoef);
				dir2++;
			}
			break;
			}
		case 1: {
			Assets.light2.moveBy(0, -100 * delta);
			if (Assets.light2.getCenterY() <= Assets.gameStage.getY() + 313 / Statics.ResKoef){				
				dir2++;
			}
			break;
			}
		case 2: {
			Assets.light2.moveBy(100 * delta, 0);
			if (Assets.light2.getCenterX() >= Assets.gameStage.getX() + 880 / Statics.ResKoef){				
				Assets.light2.setCenterPosition(Assets.gameStage.getX() + 1150 / Statics.ResKoef, Assets.gameStage.getY() + 350 / Statics.ResKoef);
				dir2++;
			}
			break;
			}
		case 3: {
			Assets.light2.moveBy(-150 * delta, 0);
			if (Assets.light2.getCenterX() <= Assets.gameStage.getX() + 730 / Statics.ResKoef){				
				Assets.light2.setCenterPosition(Assets.gameStage.getX() + 730 / Statics.ResKoef, Assets.gameStage.getY() + 118 / Statics.ResKoef);
				dir2++;
			}
			break;
			}
		case 4: {
			Assets.light2.moveBy(200 * delta, 0);
			if (Assets.light2.getCenterX() >= Assets.gameStage.getX() + 1150 / Statics.ResKoef){				
				Assets.light2.setCenterPosition(Assets.gameStage.getX() + 1182 / Statics.ResKoef, Assets.gameStage.getY() + 154 / Statics.ResKoef);
				dir2++;
			}
			break;
			}
		case 5: {
			Assets.light2.moveBy(0, 150 * delta);
			if (Assets.light2.getCenterY() >= Assets.gameStage.getY() + 350 / Statics.ResKoef){				
				Assets.light2.setCenterPosition(Assets.gameStage.getX() + 1182 / Statics.ResKoef, Assets.gameStage.getY() + 855 / Statics.ResKoef);
				dir2 = 0;
			}
			break;
			}
		default: {
			dir2 = 0;
			break;
			}
		}			
	}

	
	/**
	 * Marks each swinger whose circle overlaps the border rectangle; the flag is never cleared
	 * here.
	 */
	public static void checkEnterBorder(){
		for (int i = 0; i < Statics.swingersList.size(); i++){
			if (Intersector.overlaps(Statics.swingersList.get(i).getCircle(), Assets.border.getRectangle())){
				Statics.swingersList.get(i).setEntered(true);
			}			
		}
	}
	
	/**
	 * Reports a leaving only for a swinger that had entered, no longer overlaps and is alive;
	 * clearing entered makes each pass through the border count once.
	 */
	public static boolean checkExitBorder(int i){
		boolean exiting;
		if (Statics.swingersList.get(i).getEntered()){
			if (!Intersector.overlaps(Statics.swingersList.get(i).getCircle(), Assets.border.getRectangle()) && Statics.swingersList.get(i).isAlive()){
				losing = true;
				Statics.swingersList.get(i).setEntered(false);				
				exiting = true;
			} else {
				exiting = false;
			}
		} else {
			exiting = false;
		}
		return exiting;
	}
	
	public static void checkHolderEnterBorder(){
		if (Intersector.overlaps(Assets.holder.getCircle(), Assets.border.getRectangle()) && Assets.holder.isAlive()){
			Assets.holder.setEntered(true);
		}
	}
	
	/**
	 * Same rule for the holder: it must have entered, be alive and no longer overlap, and entered
	 * is cleared so one leaving sets losing once.
	 */
	public static boolean checkHolderExitBorder(){
		boolean exiting = true;
		if (!Intersector.overlaps(Assets.holder.getCircle(), Assets.border.getRectangle()) && Assets.holder.getEntered() && Assets.holder.isAlive()){
			Assets.holder.setEntered(false);
			losing = true;
		} else {
			exiting = false;
		}
		
		return exiting;
	}
	
	/**
	 * Marks the run as failed and ends it without saving a score.
	 */
	public static void failGame(){
		fail = true;
		endGame();
	}
	
	public static void finishGame(){
		fail = false;
		// Cuts the time to three decimals: 12.34567 becomes 12345, then 12.345.
		finalScoreTime = (int) (scoreTime * 1000);
		finalScoreTime /= 1000;
		ScoreStorage.saveClassic(finalScoreTime);
		endGame();
	}
	
	/**
	 * Shared end of the zen, classic and failed runs: clears swingers and shapes, unpauses and
	 * requests the game-over screen.
	 */
	private static void endGame(){
		Statics.swingersList.clear();
		Statics.shaperList.clear();
		onPause = false;
		change = true;
		newScreen = Statics.GameOverMenu;
	}
	
	
	
}
