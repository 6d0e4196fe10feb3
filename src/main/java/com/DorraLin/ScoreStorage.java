/*
 * Keeps the best scores for the three modes in local files. Each file holds two space-separated
 * numbers, one per level: Classic short and long best times, Arcade easy and hard scores, and Zen
 * short and long scores. Each load method parses its file into the static fields and copies them
 * into GameScreen. Each save method rewrites the file only when the score beats the current
 * level's record, then calls the load method so memory and GameScreen match the file. Every file
 * error is swallowed.
 */
package com.DorraLin;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

public class ScoreStorage
{
	public final static String fileClassic=".DorraLinClassic";
	public final static String fileArcade=".DorraLinArcade";
	public final static String fileZen=".DorraLinZen";
	public static float highScoreShort=0;
	public static float highScoreLong=0;
	public static int highScoreEasy=0;
	public static int highScoreHard=0;
	private static int highZenScoreLong=0;
	private static int highZenScoreShort=0;
	
	public static void loadArcadeScore()
	{
		try
		{
		FileHandle input=Gdx.files.local(fileArcade);
		// On a missing file or a bad token, the catch keeps the previous in-memory values; if only
		// the second token fails, the first has already been updated.
		String[] tokens=input.readString().split(" ");
		highScoreEasy=Integer.parseInt(tokens[0]);
		highScoreHard=Integer.parseInt(tokens[1]);
		}
		catch(Throwable t){}
		
		GameScreen.highScoreEasy=highScoreEasy;
		GameScreen.highScoreHard=highScoreHard;
	}
	
	
	public static void saveArcade(int score)
	{
		try				{
			FileHandle output=Gdx.files.local(fileArcade);
			switch(GameScreen.level)	{  //Easy mode
			// The file is overwritten with the first number and the second is appended, so the
			// other level's record is written as it stands in memory.
			case Statics.Easy: if (score>highScoreEasy) 
					{output.writeString(Long.toString(score)+" ", false);
					 output.writeString(Long.toString(highScoreHard), true); break;} break;
			case Statics.Normal: if (score>highScoreHard)
					{output.writeString(Long.toString(highScoreEasy)+" ", false);//first argument is Easy
					 output.writeString(Long.toString(score), true); break;} 	break;     
				//second argument is Hard                                              
            default: break;}}
		catch(Throwable t){}
		loadArcadeScore();
	}  
	
	
	
	public static void loadClassicScore()
	{
		FileHandle input;
		
		try			   {    
		input=Gdx.files.local(fileClassic);
		
		String[] tokens=input.readString().split(" ");
		
		highScoreShort=Float.parseFloat(tokens[0]);
		highScoreLong=Float.parseFloat(tokens[1]);}
		
		catch(Throwable t){}
		
		GameScreen.highScoreShort=highScoreShort;   		
		GameScreen.highScoreLong=highScoreLong;
	}
	
	
	public static void saveClassic(float score)
	{
		try				{
			FileHandle output=Gdx.files.local(fileClassic);
			switch(GameScreen.level)	{
			// Classic is timed, so a lower value wins, and 0 means no record yet: with
			// highScoreShort at 0, a time of 12.5 is written.
			case 0: if ((score<highScoreShort)||(highScoreShort==0)) 						   
					{output.writeString(Float.toString(score)+" ", false);//first argument is Short
					 output.writeString(Float.toString(highScoreLong), true); break;} break;//second argument is Long
			                                                   
			case 1: if ((score<highScoreLong)||(highScoreLong==0)) 							   
					{output.writeString(Float.toString(highScoreShort)+" ", false); 
					 output.writeString(Float.toString(score), true); break;} 	break;
			                                  
            default: break;}}
		catch(Throwable t){} 				           
		loadClassicScore();
	}
	
	public static void drop()
	{
		FileHandle output;
		try			   {
		output=Gdx.files.local(fileArcade);		
		// This writes 0 0 to the Arcade and Classic files only; the Zen file and the in-memory
		// values stay as they are until the next load reads the zeros.
		output.writeString(Long.toString(0)+" ", false); 
		output.writeString(Long.toString(0), true) ;}  
		catch(Throwable t){}
		
		try				{
		output=Gdx.files.local(fileClassic);			
		output.writeString(Long.toString(0)+" ", false); 
		output.writeString(Long.toString(0), true);}
		catch(Throwable t){}
	
	}
	
	public static void saveZen(int score)
	{
	try				{
		FileHandle output=Gdx.files.local(fileZen);
		switch(GameScreen.level)
		{
		// Zen scores count up, so a higher score wins.
		case 0: if (score>highZenScoreShort) 
				{output.writeString(Integer.toString(score)+" ", false);//first argument is Short
				 output.writeString(Integer.toString(highZenScoreLong), true); break;} break;//second argument is Long
		                                                                    
		case 1: if (score>highZenScoreLong) 							    
				{output.writeString(Integer.toString(highZenScoreShort)+" ", false); 
				 output.writeString(Integer.toString(score), true); break;} 	break;
		                                  
        default: break;}}
	catch(Throwable t){
	} 				           
loadZenScore();
		
	}
	
	public static void loadZenScore()
	{
		FileHandle input;
		try			   {
		input=Gdx.files.local(fileZen);
 		String[] tokens=input.readString().split(" ");
		highZenScoreShort=Integer.parseInt(tokens[0]);
		highZenScoreLong=Integer.parseInt(tokens[1]);}
		catch(Throwable t){
		}
		
		GameScreen.highZenScoreShort=highZenScoreShort;
		GameScreen.highZenScoreLong=highZenScoreLong;
	}
	

}
