/*
 * Loads a random Classic pattern of lane numbers into Statics.shaperList, then adds one
 * SwingerActor per entry. Each swinger is stacked above the one before, and its entry sets both
 * its lane and its swing vector.
 */
package com.DorraLin;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.util.Random;

public class Spawn 
{
	private static String[] tokens=new String[80];
	
	public static void classicSpawn()
	{
		readClassicPattern();
		spawnClassic();
	}            
			     
	private static void readClassicPattern()			   
	{
		Statics.shaperList.clear();
		Random random=new Random();
		
		String level;
		if (GameScreen.level==0)
			level="Short";
		else
			level="Long";
		
		
		FileHandle input;
		// Level 0 picks from Short and any other level from Long; nextInt(11) chooses Shape0 to
		// Shape10.
		input=Gdx.files.internal("Shapers/Classic/"+level+"/Shape"+random.nextInt(11));
			tokens=input.readString().split(" ");
			for (int i=0;i<tokens.length;i++)
			{
				Statics.shaperList.add((byte) Integer.parseInt(tokens[i]));
			}
	}
	
	private static void spawnClassic()
	{
		float y;
		if  (Statics.swingersList.size()==0)
			y=Assets.border.getY()+ Assets.border.getHeight()/2-Assets.swingerHeight/2;
		else
			y=Statics.swingersList.get(Statics.swingersList.size()-1).getY()+Statics.swingersList.get(Statics.swingersList.size()-1).getHeight();
			
		for (int i=0;i<Statics.shaperList.size();i++)
		{
			// With StageWidth 720 and ResKoef 1, lane 1 sits at x 20 and lane 3 at 20 + 2*520/4 =
			// 280.
			float x=20/Statics.ResKoef+((Statics.shaperList.get(i)-1)*(Statics.StageWidth-(200/Statics.ResKoef))/4) ;
			Statics.swingersList.add(new SwingerActor(Assets.GameAtlas.findRegion("Swinger1-0"),
			x, y));
			Statics.swingersList.get(Statics.swingersList.size()-1).setSwingVector(Statics.shaperList.get(i));
			y+=Statics.swingersList.get(Statics.swingersList.size()-1).getHeight();
				
		}
	}
	
}
