/*
 * Checks ScoreStorage's load and save rules directly against its files, each test running on the
 * game thread through Game.run. Each file holds two space-separated values, level 0 first, and
 * GameScreen.level picks the one a save may replace.
 */
package com.DorraLin;

import static com.DorraLin.Game.run;
import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.Gdx;

import org.junit.After;
import org.junit.Test;

/**
 * The rules of the best scores, on the game's own thread and score files.
 */
public class ScoreStorageTest {

	static void write(String name, String text) {
		Gdx.files.local(name).writeString(text, false);
	}
	
	static String read(String name) {
		return Gdx.files.local(name).readString();
	}
	
	/** The game's memory follows the files again, as the main menu leaves it. */
	@After
	public void reload() {
		// Reloads all three files after each test so the values set here don't linger in
		// GameScreen's bests.
		run(() -> {
			GameScreen.level = 0;
			ScoreStorage.loadArcadeScore();
			ScoreStorage.loadClassicScore();
			ScoreStorage.loadZenScore();
		});
	}
	
	@Test
	public void classicLowerTimeWinsAndZeroMeansNoRecord() {
		run(() -> {
			// A stored 0 counts as no record, so a short time of 4.25 replaces it and a later 5
			// does not.
			write(ScoreStorage.fileClassic, "0 7.5");
			ScoreStorage.loadClassicScore();
			GameScreen.level = 0;
			ScoreStorage.saveClassic(4.25f);
			assertEquals("4.25 7.5", read(ScoreStorage.fileClassic));
			ScoreStorage.saveClassic(5f);
			assertEquals("4.25 7.5", read(ScoreStorage.fileClassic));
			GameScreen.level = 1;
			// For the long level 9 is slower than 7.5 and is dropped, while 6.5 replaces it; the
			// short 4.25 is untouched.
			ScoreStorage.saveClassic(9f);
			assertEquals("4.25 7.5", read(ScoreStorage.fileClassic));
			ScoreStorage.saveClassic(6.5f);
			assertEquals("4.25 6.5", read(ScoreStorage.fileClassic));
			assertEquals(6.5f, GameScreen.highScoreLong, 0);
		});
	}
	
	@Test
	public void arcadeAndZenHigherScoreWinsAndTheOtherLevelIsKept() {
		run(() -> {
			write(ScoreStorage.fileArcade, "3 8");
			ScoreStorage.loadArcadeScore();
			GameScreen.level = 0;
			// Arcade and zen keep the higher score: 2 loses to 3, 5 beats it, and the level 1
			// value 8 stays.
			ScoreStorage.saveArcade(2);
			assertEquals("3 8", read(ScoreStorage.fileArcade));
			ScoreStorage.saveArcade(5);
			assertEquals("5 8", read(ScoreStorage.fileArcade));
			write(ScoreStorage.fileZen, "4 6");
			ScoreStorage.loadZenScore();
			GameScreen.level = 1;
			ScoreStorage.saveZen(6);
			assertEquals("4 6", read(ScoreStorage.fileZen));
			ScoreStorage.saveZen(7);
			assertEquals("4 7", read(ScoreStorage.fileZen));
			assertEquals(7, GameScreen.highZenScoreLong);
		});
	}
	
	@Test
	public void aMissingOrShortFileKeepsWhatMemoryHolds() {
		run(() -> {
			write(ScoreStorage.fileArcade, "6 9");
			ScoreStorage.loadArcadeScore();
			// With the file deleted, loading leaves 6 and 9 as they were; a file with one value
			// updates only the first.
			Gdx.files.local(ScoreStorage.fileArcade).delete();
			ScoreStorage.loadArcadeScore();
			assertEquals(6, GameScreen.highScoreEasy);
			assertEquals(9, GameScreen.highScoreHard);
			write(ScoreStorage.fileArcade, "2");
			ScoreStorage.loadArcadeScore();
			assertEquals(2, GameScreen.highScoreEasy);
			assertEquals(9, GameScreen.highScoreHard);
		});
	}
	
	@Test
	public void dropResetsTheArcadeAndClassicBestsOnly() {
		run(() -> {
			write(ScoreStorage.fileArcade, "3 8");
			write(ScoreStorage.fileClassic, "4.25 7.5");
			write(ScoreStorage.fileZen, "4 7");
			// drop rewrites arcade and classic as 0 0 and leaves the zen file alone.
			ScoreStorage.drop();
			assertEquals("0 0", read(ScoreStorage.fileArcade));
			assertEquals("0 0", read(ScoreStorage.fileClassic));
			assertEquals("4 7", read(ScoreStorage.fileZen));
		});
	}
}
