/*
 * Plays the running game through Game's helpers. Each test clicks and swipes its way into a mode,
 * then checks the screen flags, score fields, score files and recorded platform calls. All tests
 * share one game and its score files, and each starts through home() or play(), which first go
 * back to the main menu.
 */
package com.DorraLin;

import static com.DorraLin.Game.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Intersector;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * One test a job, played through the running game.
 */
public class GameTest {

	/** Starts the game before a test reads its buttons. */
	@BeforeClass
	public static void start() {
		// home() forces Game's static block, which launches the game, before any test reads the
		// Assets fields that Assets.load fills.
		home();
	}
	
	static String file(String name) {
		return Gdx.files.local(name).readString();
	}
	
	@Test
	public void startShowsLoadingThenTheLogoThenTheMainMenu() {
		home();
		// Both flags were set by the static block, so they describe the launch that happened
		// before any test ran.
		assertTrue(sawLoading);
		assertTrue(sawLogoFading);
		for (GameActor button : new GameActor[] {Assets.startButton, Assets.tutorialButton, Assets.creditsButton, Assets.muteButton})
			assertSame(Statics.GUI, button.getStage());
	}
	
	@Test
	public void menusOpenAndBackReturns() {
		GameActor[][] routes = {{Assets.startButton, Assets.classicButton}, {Assets.tutorialButton, Assets.tutorial},
				{Assets.creditsButton, Assets.creditsScreen}};
		int[] screens = {Statics.ChoiseScreen, Statics.TutorialScreen, Statics.CreditsMenu};
		for (int i = 0; i < routes.length; i++) {
			home();
			click(routes[i][0]);
			awaitScreen(screens[i]);
			assertSame(Statics.GUI, routes[i][1].getStage());
			click(Assets.backButton);
			awaitScreen(Statics.StartMenu);
		}
	}
	
	@Test
	public void muteTogglesTheMusicAndItsIcon() {
		home();
		click(Assets.muteButton);
		assertFalse(Statics.music);
		// Muting sets the music's volume to 0, not just a flag, and unmuting sets it back to 1.
		assertEquals(0, Assets.gameMusic.getVolume(), 0);
		assertSame(Assets.GameAtlas.findRegion("SoundButton_U"), drawn(Assets.muteButton));
		click(Assets.muteButton);
		assertTrue(Statics.music);
		assertEquals(1, Assets.gameMusic.getVolume(), 0);
		assertSame(Assets.GameAtlas.findRegion("SoundButton_P"), drawn(Assets.muteButton));
	}
	
	@Test
	public void eachModePutsUpItsLevelButtons() {
		Object[][] modes = {{Assets.classicButton, Statics.ClassicMode, Assets.shortButton, Assets.longButton},
				{Assets.arcadeButton, Statics.ArcadeMode, Assets.easy, Assets.normal},
				{Assets.zenButton, Statics.ZenMode, Assets.zenShortButton, Assets.zenLongButton}};
		for (Object[] mode : modes) {
			home();
			click(Assets.startButton);
			awaitScreen(Statics.ChoiseScreen);
			click((GameActor) mode[0]);
			assertEquals(mode[1], GameScreen.mode);
			assertNull(Assets.classicButton.getStage());
			assertNull(Assets.arcadeButton.getStage());
			assertNull(Assets.zenButton.getStage());
			assertSame(Statics.GUI, ((GameActor) mode[2]).getStage());
			assertSame(Statics.GUI, ((GameActor) mode[3]).getStage());
		}
		home();
	}
	
	@Test
	public void classicGameClearedBySwipesEndsWithItsTimeSaved() {
		home();
		// A swipe on a menu is no move in the game that follows.
		swipe(1);
		play(Assets.classicButton, Assets.shortButton, Statics.ClassicPlaying);
		int size = get(() -> Statics.swingersList.size());
		// A classic game opens with as many swingers as shapers, at least two, and the first one
		// centred on the border.
		assertEquals(get(() -> Statics.shaperList.size()).intValue(), size);
		assertTrue(size > 1);
		assertEquals(Assets.border.getY() + Assets.border.getHeight() / 2, Statics.swingersList.get(0).getCenterY(), 0.01);
		float best = ScoreStorage.highScoreShort;
		// Each matching swipe removes the front swinger, so size swipes clear the board.
		for (int i = 0; i < size; i++)
			swipe(front());
		awaitScreen(Statics.GameOverMenu);
		assertFalse(GameScreen.fail);
		float time = GameScreen.finalScoreTime;
		assertTrue(time > 0);
		// Classic keeps the lower time and treats 0 as no record: with best 0 and time 3.2 the new
		// best is 3.2, and with best 2.5 it stays 2.5.
		float expected = best == 0 || time < best ? time : best;
		assertEquals(expected, GameScreen.highScoreShort, 0);
		// The file holds the short and long bests separated by a space, short first.
		assertEquals(expected, Float.parseFloat(file(ScoreStorage.fileClassic).split(" ")[0]), 0);
		click(Assets.shareButton);
		// The time appears as Java prints the float, between the message's spaces.
		assertTrue(URLDecoder.decode(opened.get(opened.size() - 1), StandardCharsets.UTF_8).contains(" " + time + " "));
	}
	
	@Test
	public void classicRestartReplaysTheSameModeAndLevelAfterAWrongSwipe() {
		play(Assets.classicButton, Assets.longButton, Statics.ClassicPlaying);
		swipe(wrong(front()));
		awaitScreen(Statics.GameOverMenu);
		assertTrue(GameScreen.fail);
		assertSame(Statics.GUI, Assets.fail.getStage());
		click(Assets.restartButton);
		awaitScreen(Statics.ClassicPlaying);
		assertEquals(1, GameScreen.level);
		assertFalse(GameScreen.fail);
		assertFalse(GameScreen.timerStarted);
		assertEquals(0, GameScreen.scoreTime, 0);
		assertEquals(get(() -> Statics.shaperList.size()), get(() -> Statics.swingersList.size()));
		swipe(wrong(front()));
		awaitScreen(Statics.GameOverMenu);
	}
	
	/**
	 * True when the front swinger's circle overlaps the border rectangle, and false when no
	 * swinger is left.
	 */
	static boolean frontInBorder() {
		return !Statics.swingersList.isEmpty()
				&& Intersector.overlaps(Statics.swingersList.get(0).getCircle(), Assets.border.getRectangle());
	}
	
	@Test
	public void arcadeScoresHitsChargesWrongSwipesAndEndsOnAMiss() {
		// Half the games open with the holder, which no swipe clears: those are played out unheld.
		for (int tries = 0; tries < 10; tries++) {
			play(Assets.arcadeButton, Assets.easy, Statics.Playing);
			// Waits for whichever spawns first, the holder or a swinger, before deciding how to
			// play this game.
			await("the first spawn", () -> Assets.holder.isAlive() || !Statics.swingersList.isEmpty(), 10);
			if (Assets.holder.isAlive()) {
				await("the holder's miss", () -> GameScreen.GameScreen == Statics.GameOverMenu, 20);
				continue;
			}
			int best = ScoreStorage.highScoreEasy;
			await("a swinger in the border", GameTest::frontInBorder, 20);
			// A wrong swipe at 0 stays 0, a right one adds 1, a second right one makes 2, and a
			// wrong one then takes 1, leaving 1.
			swipe(wrong(front()));
			assertEquals("never below 0", 0, GameScreen.score);
			swipe(front());
			assertEquals(1, GameScreen.score);
			await("the next swinger in the border", GameTest::frontInBorder, 10);
			swipe(front());
			assertEquals(2, GameScreen.score);
			swipe(wrong(front()));
			assertEquals(1, GameScreen.score);
			// No more swipes are made, so a later swinger is missed and the game ends.
			await("the miss", () -> GameScreen.GameScreen == Statics.GameOverMenu, 20);
			awaitScreen(Statics.GameOverMenu);
			// Arcade keeps the higher score, so the best is max(best, 1) in memory and in the
			// file's first field, the easy level.
			assertEquals(Math.max(best, 1), GameScreen.highScoreEasy);
			assertEquals(Math.max(best, 1), Integer.parseInt(file(ScoreStorage.fileArcade).split(" ")[0]));
			return;
		}
		fail("every game opened with the holder");
	}
	
	@Test
	public void aTapOnTheBackdropHoldsTheHolderInTheBorderUntilItsTailsRunIntoIt() {
		for (int tries = 0; tries < 10; tries++) {
			play(Assets.arcadeButton, Assets.easy, Statics.Playing);
			await("the holder in the border or a miss", () -> GameScreen.GameScreen == Statics.GameOverMenu
					|| Assets.holder.isAlive() && Math.abs(Assets.holder.getCenterY() - Assets.border.getCenterY()) < 20, 30);
			if (GameScreen.GameScreen == Statics.GameOverMenu)
				continue;
			// The states before the clicks are read so each click can be checked as a toggle,
			// whatever they were.
			boolean hold = Controls.hold, effects = Assets.holderEffect.isAlive();
			// Each click flips the hold and the holder's effects, so three clicks leave both
			// flipped once in all.
			click(Assets.gameStage);
			assertEquals(!hold, Controls.hold);
			assertEquals(!effects, Assets.holderEffect.isAlive());
			assertEquals(!effects, Assets.effect1.getStage() != null);
			click(Assets.gameStage);
			assertEquals(hold, Controls.hold);
			assertEquals(effects, Assets.holderEffect.isAlive());
			click(Assets.gameStage);
			// y is read once the holder is held; while any recorded tail is still around, the
			// holder must stay at exactly y.
			float y = get(() -> Assets.holder.getY());
			List<TailsActor> tails = get(() -> new ArrayList<TailsActor>(Statics.tailsList));
			await("the tails run into the held holder", () -> {
				// A tail counts as gone when it is off every stage and out of tailsList.
				boolean gone = tails.stream().noneMatch(tail -> tail.getStage() != null || Statics.tailsList.contains(tail));
				if (!gone)
					assertEquals("held in the border", y, Assets.holder.getY(), 0);
				return gone;
			}, 10);
			run(() -> {
				// The spawn roll of that same frame may already have brought a new holder.
				assertTrue(Assets.holder.getY() != y || !Assets.holder.isAlive() && Assets.holder.getStage() == null);
				// Once the tails have reached it the hold is released and the effect removed, yet
				// the game stays on Playing.
				assertFalse(Controls.hold);
				assertNull(Assets.effect1.getStage());
				assertEquals(Statics.Playing, GameScreen.GameScreen);
			});
			await("the next spawn", () -> Assets.holder.isAlive() || !Statics.swingersList.isEmpty(), 10);
			await("the game over", () -> GameScreen.GameScreen == Statics.GameOverMenu, 30);
			return;
		}
		fail("the holder never reached the border");
	}
	
	@Test
	public void zenGameThatTimesOutSavesItsBest() {
		play(Assets.zenButton, Assets.zenShortButton, Statics.ZenPlaying);
		// The short zen level gets ZenShortTimer, and the timer starts with the first swipe rather
		// than with the screen.
		assertEquals(Statics.ZenShortTimer, GameScreen.zenTime, 0);
		int best = GameScreen.highZenScoreShort;
		swipe(front());
		swipe(front());
		assertEquals(2, GameScreen.score);
		assertTrue(GameScreen.timerStarted);
		await("the time out", () -> GameScreen.GameScreen == Statics.GameOverMenu, 35);
		awaitScreen(Statics.GameOverMenu);
		assertFalse(GameScreen.fail);
		assertEquals(Math.max(best, 2), GameScreen.highZenScoreShort);
		assertEquals(Math.max(best, 2), Integer.parseInt(file(ScoreStorage.fileZen).split(" ")[0]));
	}
	
	@Test
	public void pauseStopsSwipesUntilResumed() {
		play(Assets.classicButton, Assets.shortButton, Statics.ClassicPlaying);
		int size = get(() -> Statics.swingersList.size());
		click(Assets.pauseButton);
		assertTrue(GameScreen.onPause);
		assertSame(Assets.GameAtlas.findRegion("Pause_P"), drawn(Assets.pauseButton));
		// While paused a matching swipe removes nothing; after resuming, the same swipe removes
		// exactly one swinger.
		swipe(front());
		assertEquals(size, get(() -> Statics.swingersList.size()).intValue());
		click(Assets.pauseButton);
		assertFalse(GameScreen.onPause);
		assertSame(Assets.GameAtlas.findRegion("Pause_U"), drawn(Assets.pauseButton));
		swipe(front());
		assertEquals(size - 1, get(() -> Statics.swingersList.size()).intValue());
		swipe(wrong(front()));
		awaitScreen(Statics.GameOverMenu);
	}
	
	@Test
	public void everySecondGameOverShowsAnAdAfterTwoSeconds() {
		for (int visit = 0; visit < 2; visit++) {
			failClassic();
			int ads = count("ad");
			// adMob is read before waiting; the ad must come between 1 and 2.5 seconds after the
			// game over screen opens, and only if adMob had reached 2.
			boolean due = GameScreen.adMob >= 2;
			pause(1000);
			assertEquals(ads, count("ad"));
			pause(1500);
			assertEquals(due ? ads + 1 : ads, count("ad"));
			if (due)
				return;
		}
		fail("no ad in two game overs");
	}
	
	static int count(String call) {
		// Iterating a synchronized list needs the list's own lock, since the game thread may add
		// to it at the same time.
		synchronized (calls) {
			return (int) calls.stream().filter(call::equals).count();
		}
	}
	
	@Test
	public void recordsSignsInThenShowsTheLeaderboards() {
		failClassic();
		int logins = count("login"), boards = count("leaderboard");
		click(Assets.recordsButton);
		// Signed out, the first click only logs in; the second, now signed in, opens the
		// leaderboard with no further login.
		assertEquals(logins + 1, count("login"));
		assertEquals(boards, count("leaderboard"));
		click(Assets.recordsButton);
		assertEquals(logins + 1, count("login"));
		assertEquals(boards + 1, count("leaderboard"));
	}
	
	@Test
	public void rateAndShareOpenTheirLinks() {
		failClassic();
		click(Assets.rateButton);
		assertEquals("https://play.google.com/store/apps/details?id=com.DorraLin.android", opened.get(opened.size() - 1));
		click(Assets.shareButton);
		String share = opened.get(opened.size() - 1);
		assertTrue(share.startsWith("https://twitter.com/intent/tweet?text="));
		// The text after the first = is decoded; a failed game shares the word fail between
		// spaces, followed by the store link.
		String text = URLDecoder.decode(share.substring(share.indexOf('=') + 1), StandardCharsets.UTF_8);
		assertTrue(text.contains(" fail "));
		assertTrue(text.contains("https://play.google.com/store/apps/details?id=com.DorraLin.android"));
	}
}
