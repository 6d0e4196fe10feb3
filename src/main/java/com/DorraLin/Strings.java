/*
 * Creates centered text actors and tracks them in the static StringsList, which a Strings instance
 * must create first, as reInitStatics does. addStageString also puts the actor on the GUI stage,
 * while addString only lists it.
 */
package com.DorraLin;

import java.util.ArrayList;
import java.util.List;

public class Strings
{
	public static List<OutputStrings> StringsList;
	
	public Strings()
	{
		StringsList=new ArrayList<OutputStrings>();
	}
	
	public static void addString(String string, float x, float y, float width, float height, float size)
	{
		StringsList.add(new OutputStrings(Assets.gameFont, string, x, y));
		// setSize measures the text again at the new scale before centering.
		StringsList.get(StringsList.size()-1).setScale(size);
		StringsList.get(StringsList.size()-1).setSize(size);
		StringsList.get(StringsList.size()-1).setPosition(getTextX(x,  width, StringsList.get(StringsList.size()-1)),
				getTextY(y, height, StringsList.get(StringsList.size()-1)));
	}
	
	public static void addStageString(String string, float x, float y, float width, float height, float size)
	{
		StringsList.add(new OutputStrings(Assets.gameFont, string, x, y));
		StringsList.get(StringsList.size()-1).setScale(size);
		StringsList.get(StringsList.size()-1).setSize(size);
		StringsList.get(StringsList.size()-1).setPosition(getTextX(x,  width, StringsList.get(StringsList.size()-1)),
				getTextY(y, height, StringsList.get(StringsList.size()-1)));
		
		Statics.GUI.addActor(StringsList.get(StringsList.size()-1));
	}
	
	private static float getTextX(float x, float width, OutputStrings text)
	{
		return (width-text.getWidth())/2+x;
	}
	
	private static float getTextY(float y, float height, OutputStrings text)
	{
		// BitmapFont draws from the top of the text, so the text's height is added: band y 100,
		// height 50 and text height 20 give 135.
		return (height-text.getHeight())/2+y+text.getHeight();
	}
}
