/*
 * Each button click lands in one nested ClickListener. Navigation only records a request through
 * goTo, setting GameScreen.change and newScreen, and nothing switches inside the click. startGame
 * clears the per-game fields and picks the playing screen from GameScreen.mode and level. Mode
 * buttons swap actors on the GUI stage, mute and pause flip a flag and their icon, and rate, share
 * and records reach the platform through Gdx.net or DorraLin.App.
 */
package com.DorraLin;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The click listeners that Assets.initListeners registers, one for each button.
 */
public class Listeners {

	/**
	 * The game's store page; the app id is the package of android/BuildConfig.
	 */
	public final static String storePage = "https://play.google.com/store/apps/details?id=com.DorraLin.android";
	/**
	 * Only the prefix of a tweet link; the share listener appends its URL-encoded message.
	 */
	public final static String shareLink = "https://twitter.com/intent/tweet?text=";
	
	private static void goTo(int screen) {
		GameScreen.change = true;
		GameScreen.newScreen = screen;
	}
	
	/**
	 * Resets what a game reads and nothing else resets, then opens the game screen of the current
	 * mode; zen gets the timer of its level.
	 */
	private static void startGame() {
		GameScreen.score = 0;
		GameScreen.scoreTime = 0;
		GameScreen.timerStarted = false;
		GameScreen.fail = false;
		Controls.letGo();
		switch (GameScreen.mode) {
		case Statics.ClassicMode: goTo(Statics.ClassicPlaying); break;
		case Statics.ArcadeMode: goTo(Statics.Playing); break;
		default:
			// Level 0, from a Short button, gets ZenShortTimer and any other level gets
			// ZenLongTimer.
			GameScreen.zenTime = GameScreen.level == 0 ? Statics.ZenShortTimer : Statics.ZenLongTimer;
			goTo(Statics.ZenPlaying);
		}
	}
	
	private static void startGame(byte level) {
		GameScreen.level = level;
		startGame();
	}
	
	/**
	 * Puts the chosen mode's two level buttons in the place of the three mode buttons.
	 */
	private static void chooseMode(byte mode, GameActor first, GameActor second) {
		// The mode is stored before a level is picked, so the level listeners' startGame reads it.
		GameScreen.mode = mode;
		Assets.classicButton.remove();
		Assets.arcadeButton.remove();
		Assets.zenButton.remove();
		Statics.GUI.addActor(first);
		Statics.GUI.addActor(second);
	}
	
	public static class GoToStartListener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			goTo(Statics.ChoiseScreen);
		}
	}
	
	public static class GoToTutorialListener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			goTo(Statics.TutorialScreen);
		}
	}
	
	public static class GoToCreditsListener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			goTo(Statics.CreditsMenu);
		}
	}
	
	public static class GoToBackListener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			goTo(Statics.StartMenu);
		}
	}
	
	public static class GoToMuteListener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			// The flag flips before the branch, so the icon shows the new state: SoundButton_P
			// with music on, SoundButton_U with it off.
			Statics.music = !Statics.music;
			if (Statics.music) {
				GameScreen.startMusic();
				Assets.muteButton.setTexture(Assets.GameAtlas.findRegion("SoundButton_P"));
			} else {
				GameScreen.stopMusic();
				Assets.muteButton.setTexture(Assets.GameAtlas.findRegion("SoundButton_U"));
			}
		}
	}
	
	public static class GoToClassicListener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			chooseMode(Statics.ClassicMode, Assets.shortButton, Assets.longButton);
		}
	}
	
	public static class GoToArcadeListener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			chooseMode(Statics.ArcadeMode, Assets.easy, Assets.normal);
		}
	}
	
	public static class GoToZenListener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			chooseMode(Statics.ZenMode, Assets.zenShortButton, Assets.zenLongButton);
		}
	}
	
	public static class GoToShortListener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			// Short and Long only set level 0 or 1; the mode chosen earlier decides between
			// classic and zen.
			startGame((byte) 0);
		}
	}
	
	public static class GoToLongListener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			startGame((byte) 1);
		}
	}
	
	public static class GoToEasyListener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			startGame(Statics.Easy);
		}
	}
	
	public static class GoToNormalListener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			startGame(Statics.Normal);
		}
	}
	
	/** Zen's Short and Long start their level as classic's do. */
	public static class GoToZenShortListener extends GoToShortListener {
	}
	
	public static class GoToZenLongListener extends GoToLongListener {
	}
	
	public static class GoToRestartListener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			// Restart leaves GameScreen.mode and level as they were, so the same game starts again
			// with its per-game fields reset.
			startGame();
		}
	}
	
	public static class GoToPauseListener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			// Only the flag and the icon change here: Pause_P while paused, Pause_U while running.
			GameScreen.onPause = !GameScreen.onPause;
			if (GameScreen.onPause) {
				Assets.pauseButton.setTexture(Assets.GameAtlas.findRegion("Pause_P"));
			} else {
				Assets.pauseButton.setTexture(Assets.GameAtlas.findRegion("Pause_U"));
			}
		}
	}
	
	public static class GoToStageListener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			Controls.toggleHold();
		}
	}
	
	public static class GoToRateListener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			Gdx.net.openURI(storePage);
		}
	}
	
	/**
	 * Shares the result that the game over screen shows: a fail, the time in classic, the score
	 * otherwise.
	 */
	public static class GoToShareListener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			String result;
			// fail is checked before the mode, so a failed classic run shares the word fail rather
			// than a time.
			if (GameScreen.fail)
				result = "fail";
			else if (GameScreen.mode == Statics.ClassicMode)
				result = "" + GameScreen.finalScoreTime;
			else
				result = "" + GameScreen.score;
			// The whole message, link included, is URL-encoded as UTF-8 so its spaces and the
			// link's own characters stay inside the text parameter; a score of 12 gives
			// text=My+DorraLin+result%3A+12+ followed by the encoded link.
			Gdx.net.openURI(shareLink + URLEncoder.encode("My DorraLin result: " + result + " " + storePage,
					StandardCharsets.UTF_8));
		}
	}
	
	public static class GoToRecordsListener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			// A click while signed out only starts sign-in; the leaderboard opens on a later
			// click, once getSignedInGPGS reports true.
			if (DorraLin.App.getSignedInGPGS()) {
				DorraLin.App.getLeaderboardGPGS();
			} else {
				DorraLin.App.loginGPGS();
			}
		}
	}
}
