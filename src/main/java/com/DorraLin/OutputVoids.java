/*
 * Rebuilds the text actors on the GUI stage for the playing and game-over screens. Each method
 * first removes every actor in Strings.StringsList from its stage and empties the list. It then
 * adds fresh strings through Strings.addStageString, reading the score, timers, level, mode and
 * high scores from GameScreen. Playing strings are centered across the stage width in the pause
 * button's vertical band. Game-over strings are centered in a band under the Assets.score or
 * Assets.highScore label.
 */
package com.DorraLin;

public class OutputVoids {

	/**
	 * This value is copied once, when the class is first used, so a later change to
	 * Statics.GameFontSize by reInitStatics does not reach it.
	 */
	private  static float GameFontSize=Statics.GameFontSize;
	
	public static void PlaingOutput()
	{
		for (int i=0;i<Strings.StringsList.size();i++)
		{
			Strings.StringsList.get(i).remove();
			Strings.StringsList.set(i, null);
		}
		
		Strings.StringsList.clear();
		
		Strings.addStageString(""+GameScreen.score, 0,
				Assets.pauseButton.getY(), Statics.StageWidth,
				Assets.pauseButton.getHeight(), GameFontSize);

		
			
		
		
	}
	
	public static void ZenPlaingOutput()
	{
		for (int i=0;i<Strings.StringsList.size();i++)
		{
			Strings.StringsList.get(i).remove();
			Strings.StringsList.set(i, null);
		}
		
		Strings.StringsList.clear();
		
		Strings.addStageString(""+GameScreen.score, 0,
				Assets.pauseButton.getY(), Statics.StageWidth,
				Assets.pauseButton.getHeight(), GameFontSize);
		
		// This truncates to three decimals, then the int cast below drops the fraction, so 12.3456
		// seconds shows as 12.
		float scoreTime=(int) (GameScreen.zenTime*1000);
		scoreTime/=1000;
		
		Strings.addStageString(""+(int)scoreTime, 0,
				Assets.pauseButton.getY()-100/Statics.ResKoef, Statics.StageWidth,
				Assets.pauseButton.getHeight(), GameFontSize);
	}
	
	public static void GameOverOutput()
	{
		// Any other mode adds nothing.
		switch(GameScreen.mode)	{
		case Statics.ClassicMode: classicOutput(); break;
		case Statics.ArcadeMode: arcadeOutput(); break;
		case Statics.ZenMode: zenOutput(); break;}
	}
	
	public static void classicPlaingOutput()
	{
		for (int i=0;i<Strings.StringsList.size();i++)
		{
			Strings.StringsList.get(i).remove();
			Strings.StringsList.set(i, null);
		}
		
		Strings.StringsList.clear();
		// This truncates rather than rounds to three decimals: 12.34567 becomes 12345, then
		// 12.345.
		float scoreTime=(int) (GameScreen.scoreTime*1000);
		scoreTime/=1000;
		
		
		Strings.addStageString(""+scoreTime, 0,
				Assets.pauseButton.getY(), Statics.StageWidth,
				Assets.pauseButton.getHeight(), GameFontSize);
	}
	
	private static void classicOutput()
	{
		for (int i=0;i<Strings.StringsList.size();i++)
		{
			Strings.StringsList.get(i).remove();
			Strings.StringsList.set(i, null);
		}
		
		Strings.StringsList.clear();
		
		if (!GameScreen.fail)	{
		// The 50-unit band (divided by ResKoef) is centered one label height below the label's y,
		// so the value sits under the label.
		Strings.addStageString(""+GameScreen.finalScoreTime,Assets.score.getX(),
				(Assets.score.getY()-Assets.score.getHeight())-25/Statics.ResKoef, Assets.score.getWidth(), 50/Statics.ResKoef,GameFontSize);}
		
		else
		{
			// On a failed run the fail image replaces the time, and the high score line below is
			// still shown.
			Statics.GUI.addActor(Assets.fail);
		}
		
		float highScore=0;
		// Level 0 reads the short record and level 1 the long one; any other level shows 0.
		switch(GameScreen.level)
		{
		case 0: highScore=GameScreen.highScoreShort; break;
		case 1: highScore=GameScreen.highScoreLong; break;
		default: break;
		}
		
		Strings.addStageString(""+highScore,Assets.highScore.getX(),
				(Assets.highScore.getY()-Assets.highScore.getHeight())-25/Statics.ResKoef, Assets.highScore.getWidth(), 50/Statics.ResKoef,GameFontSize);
		 
		
		
			
	}
	
	private static void arcadeOutput()
	{
		int highScore=0;
		for (int i=0;i<Strings.StringsList.size();i++)
		{
			Strings.StringsList.get(i).remove();
		}
		Strings.StringsList.clear();
		
		Strings.addStageString(""+GameScreen.score,Assets.score.getX(),
				(Assets.score.getY()-Assets.score.getHeight())-25/Statics.ResKoef, Assets.score.getWidth(), 50/Statics.ResKoef,GameFontSize);
		
		// Normal reads highScoreHard; Inversion or any other level shows 0.
		switch(GameScreen.level)
		{
		case Statics.Easy: highScore=GameScreen.highScoreEasy; break;
		case Statics.Normal: highScore=GameScreen.highScoreHard; break;
		default: break;
		}
		
		Strings.addStageString(""+highScore,Assets.highScore.getX(),
				(Assets.highScore.getY()-Assets.highScore.getHeight())-25/Statics.ResKoef, Assets.highScore.getWidth(), 50/Statics.ResKoef,GameFontSize);
		
	}
	
	private static void zenOutput()
	{
		int highScore=0;
		for (int i=0;i<Strings.StringsList.size();i++)
		{
			Strings.StringsList.get(i).remove();
		}
		Strings.StringsList.clear();
		
		if (!GameScreen.fail)	{
		Strings.addStageString(""+GameScreen.score,Assets.score.getX(),
				(Assets.score.getY()-Assets.score.getHeight())-25/Statics.ResKoef, Assets.score.getWidth(), 50/Statics.ResKoef,GameFontSize);}
		
		else
		{
			Statics.GUI.addActor(Assets.fail);
		}
		
		switch(GameScreen.level)
		{
		case 0: highScore=GameScreen.highZenScoreShort; break;
		case 1: highScore=GameScreen.highZenScoreLong; break;
		default: break;
		}
		
		Strings.addStageString(""+highScore,Assets.highScore.getX(),
				(Assets.highScore.getY()-Assets.highScore.getHeight())-25/Statics.ResKoef, Assets.highScore.getWidth(), 50/Statics.ResKoef,GameFontSize);
		
		
	}
	
}
