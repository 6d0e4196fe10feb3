/*
 * Launches the real game once, in a static block, with a recording ActionResolver and Gdx.net,
 * then blocks until the main menu is loaded. The helpers post each read or action to the render
 * thread through Gdx.app.postRunnable and wait up to 10 seconds for it, so tests touch game state
 * only on that thread. await and awaitScreen poll such reads, and home and play build menu routes
 * out of clicks.
 */
package com.DorraLin;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.net.ServerSocket;
import com.badlogic.gdx.net.ServerSocketHints;
import com.badlogic.gdx.net.Socket;
import com.badlogic.gdx.net.SocketHints;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * Starts the real game once per test JVM, as the launcher does, and drives it on its own thread:
 * clicks fire touchDown and touchUp at a button, swipes go through Statics.controls.
 */
public class Game {

	/** Every platform hook the game called, in order. */
	static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
	/** Every URI the game opened, in order. */
	static final List<String> opened = Collections.synchronizedList(new ArrayList<String>());
	/**
	 * Set only by the start-up loop, which samples every 5 ms, so a phase shorter than that may go
	 * unseen.
	 */
	static boolean sawLoading, sawLogoFading;

	static {
		LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
		config.width = 540;
		config.height = 960;
		new LwjglApplication(new DorraLin(new RecordingResolver()), config);
		// Assigned after the LwjglApplication constructor, which sets its own Gdx.net, so it is
		// not overwritten; every openURI then lands in opened instead of a browser.
		Gdx.net = new RecordingNet();
		long end = System.currentTimeMillis() + 60000;
		while (!(GameScreen.GameScreen == Statics.StartMenu && GameScreen.loaded)) {
			if (System.currentTimeMillis() > end) fail("the main menu never opened");
			sawLoading |= LoadingScreen.loaded && Assets.logo == null;
			sawLogoFading |= Assets.logo != null && Assets.logo.getAlfa() > 0 && Assets.logo.getAlfa() < 1;
			pause(5);
		}
	}
	
	static <T> T get(Callable<T> task) {
		FutureTask<T> future = new FutureTask<T>(task);
		Gdx.app.postRunnable(future);
		try {
			return future.get(10, TimeUnit.SECONDS);
		} catch (Exception e) {
			// A timeout or a failure in the task becomes an AssertionError, carrying the task's
			// own exception where there is one.
			throw new AssertionError(e.getCause() != null ? e.getCause() : e);
		}
	}
	
	static void run(Runnable task) {
		get(() -> { task.run(); return null; });
	}
	
	static void await(String what, Callable<Boolean> condition, int seconds) {
		long end = System.currentTimeMillis() + seconds * 1000L;
		while (!get(condition)) {
			if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
			pause(10);
		}
	}
	
	static void awaitScreen(int screen) {
		// Needs loaded and no pending change as well as the screen number, because goTo only
		// requests a switch that is carried out later.
		await("screen " + screen, () -> GameScreen.GameScreen == screen && GameScreen.loaded && !GameScreen.change, 10);
	}
	
	static void pause(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}
	
	/** Clicks a button that is shown on the GUI stage. */
	static void click(GameActor button) {
		run(() -> {
			assertSame("the button is shown", Statics.GUI, button.getStage());
			// The touch goes to the button's centre in GUI stage coordinates; a touchDown then a
			// touchUp at the same point is what ClickListener counts as a click.
			Vector2 centre = button.localToStageCoordinates(new Vector2(button.getWidth() / 2, button.getHeight() / 2));
			for (InputEvent.Type type : new InputEvent.Type[] {InputEvent.Type.touchDown, InputEvent.Type.touchUp}) {
				InputEvent event = new InputEvent();
				event.setType(type);
				event.setStage(Statics.GUI);
				event.setStageX(centre.x);
				event.setStageY(centre.y);
				event.setPointer(0);
				event.setButton(0);
				button.fire(event);
			}
		});
	}
	
	/** A swipe the way a player makes it: 1 right, 2 down, 3 left, 4 up, in screen coordinates. */
	static void swipe(int direction) {
		// Rows are indexed by direction - 1, in screen coordinates with y pointing down, so 2
		// (down) is +1000 on y.
		float[][] velocity = {{1000, 0}, {0, 1000}, {-1000, 0}, {0, -1000}};
		run(() -> Statics.controls.fling(velocity[direction - 1][0], velocity[direction - 1][1], 0));
	}
	
	static int front() {
		return get(() -> (int) Statics.swingersList.get(0).getSwingVector());
	}
	
	static int wrong(int direction) {
		// Always a different direction in 1 to 4: 1 gives 2, 2 gives 3, 3 gives 4 and 4 gives 1.
		return direction % 4 + 1;
	}
	
	/** The region an actor draws now. */
	static TextureRegion drawn(GameActor actor) {
		try {
			// Read by reflection so tests can compare the region itself with findRegion results.
			Field field = GameActor.class.getDeclaredField("toDraw");
			field.setAccessible(true);
			return (TextureRegion) field.get(actor);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
	
	/** Back to the main menu from any menu. */
	static void home() {
		// Waits out any pending change first, so the screen read next is the one actually shown.
		await("no pending change", () -> !GameScreen.change, 10);
		if (get(() -> GameScreen.GameScreen) != Statics.StartMenu) {
			click(Assets.backButton);
			awaitScreen(Statics.StartMenu);
		}
	}
	
	/** From the main menu through the mode choice to a level button's game. */
	static void play(GameActor modeButton, GameActor levelButton, int screen) {
		home();
		click(Assets.startButton);
		awaitScreen(Statics.ChoiseScreen);
		click(modeButton);
		click(levelButton);
		awaitScreen(screen);
	}
	
	static void failClassic() {
		play(Assets.classicButton, Assets.shortButton, Statics.ClassicPlaying);
		swipe(wrong(front()));
		awaitScreen(Statics.GameOverMenu);
	}
	
	static class RecordingResolver implements ActionResolver {
		/**
		 * Each hook only appends its name; loginGPGS also marks the player signed in, so the next
		 * records click goes to the leaderboard.
		 */
		boolean signedIn;
		public void unlockAchievementGPGS(String achievementId) { calls.add("unlock"); }
		public void submitScoreGPGS(int score, String leaderboardId) { calls.add("submit"); }
		public void getLeaderboardGPGS() { calls.add("leaderboard"); }
		public void getAchievementsGPGS() { calls.add("achievements"); }
		public boolean getSignedInGPGS() { return signedIn; }
		public void loginGPGS() { calls.add("login"); signedIn = true; }
		public void showAdd() { calls.add("ad"); }
	}
	
	static class RecordingNet implements Net {
		/**
		 * Only openURI records anything; the HTTP calls do nothing and the sockets are null.
		 */
		public void sendHttpRequest(HttpRequest httpRequest, HttpResponseListener httpResponseListener) {}
		public void cancelHttpRequest(HttpRequest httpRequest) {}
		public ServerSocket newServerSocket(Protocol protocol, int port, ServerSocketHints hints) { return null; }
		public Socket newClientSocket(Protocol protocol, String host, int port, SocketHints hints) { return null; }
		public void openURI(String URI) { opened.add(URI); }
	}
}
