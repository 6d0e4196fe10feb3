/*
 * Holds the game's shared global state: tuning values, screen and stage sizes, the two scene2d
 * stages, the sprite batch, gesture input, the lists of live actors, and the byte codes for
 * levels, screens and modes. reInitStatics derives the size-dependent values from ResKoef and the
 * screen and stage sizes, so those must be set before it runs. It also replaces the batch, both
 * stages, the gesture detector and the string list.
 */
package com.DorraLin;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

import java.util.ArrayList;
import java.util.List;

public class Statics {
	
	//Special num consts
	public static GestureDetector gestureDetector;
	/**
	 * These are level codes, compared with GameScreen.level; Inversion also makes SwingerActor
	 * swap swing vectors.
	 */
	public final static byte Easy=0;
	public final static byte Normal=1;
	public final static byte Inversion=2;
	public static float indent;
	public static float bubbleWidth=0;
	public static float swingerSpeed=0;
	public static float swingerSpeedEasy;
	public static float swingerSpeedNormal;
	public static float spawnTimeEasy=0.4f;
	public static float spawnTimeHard=0.3f;
	public static byte lives=1;
	
	//Music options
	public static boolean music=true;
	
	//Camera options
	public static float ResKoef=1;
	public static float ScreenHeight;
	public static float ScreenWidth;
	public static float ScreenDeffHeight;
	public static float ScreenDeffWidth;
	
	public static SpriteBatch Batcher;
	public static float StageHeight;
	public static float StageWidth;
	public static  Stage GUI;
	public static Stage stage;
	public static float CameraX;
	public static float CameraY;
	
	public static Strings output;
	
	public static float CutX;
	public static float CutY;
	
	/**
	 * This is computed when the class is first initialized, with ResKoef still 1 unless it was set
	 * earlier; reInitStatics computes it again.
	 */
	public static float GameFontSize=1/Statics.ResKoef;
	 
	
	//Paths
	public static String GameAtlasPath;
	public static String LoadingAtlasPath;
		
	//gamestate vars
	public final static byte StartMenu=0;
	public final static byte GameOverMenu=1;
	public final static byte CreditsMenu=3;
	public final static byte ChoiseScreen=4;
	public final static byte LogoScreen=5;
	public final static byte TutorialScreen=6;
	
	//Gamemodes
	public final static byte ClassicMode=0;
	public final static byte ArcadeMode=1;
	public final static byte ZenMode=2;
	
	//Unlock modes settings
	public final static int UnlockPoints=0;
	
	//PlayingStates
	public final static byte Playing=2;
	public final static byte ClassicPlaying=7;
	public final static int ZenPlaying=8;
	
	//ZenModeSettings
	public final static float ZenShortTimer=30f;
	public final static float ZenLongTimer=60f;
	
	
	//Inst2Dclasses
	
	public static List<SwingerActor> swingersList=new ArrayList<SwingerActor>();  
	
	public static List<TailsActor> tailsList=new ArrayList<TailsActor>();
	
	public static List<Byte> shaperList=new ArrayList<Byte>();
	
	public static Controls controls=new Controls();
	
	//play
	public static float swingerPower=0.25f;
	public static float holderPower=0.15f;
	
	
	
	
	public static void reInitStatics()
	{
		// With ResKoef 2, both speeds become 150, the font scale 0.5 and indent 25.
		swingerSpeedEasy=300/ResKoef;
		swingerSpeedNormal=300/ResKoef;
		
		
		GameFontSize=1/ResKoef;
		
		indent=50/ResKoef;
		
		// The Strings constructor replaces the shared StringsList, dropping references to earlier
		// text actors.
		output=new Strings();
		
		// The arguments are a tap square half-size of 20, a tap interval of 0.5 s, a long press of
		// 2 s and a maximum fling delay of 0.5 s, with all gestures sent to controls.
		gestureDetector=new GestureDetector(20, 0.5f, 2, 0.5f, controls);
		
		 
		
		CutY=ScreenDeffHeight-StageHeight;
		CutX=ScreenDeffWidth-StageWidth;
		
		Batcher=null;
		Batcher=new SpriteBatch();
		
		stage=null;
		stage = new Stage(new ExtendViewport((int)Statics.ScreenDeffWidth, (int)Statics.ScreenDeffHeight));
		
		GUI=null;
		GUI = new Stage( new ExtendViewport((int)Statics.ScreenDeffWidth, (int)Statics.ScreenDeffHeight));
		
		// Records the GUI camera's starting center.
		CameraX=GUI.getCamera().position.x;
		CameraY=GUI.getCamera().position.y;
		
	}
	

	
}
