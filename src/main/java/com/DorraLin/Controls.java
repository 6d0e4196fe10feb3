/*
 * Turns swipes and arrow keys into a direction code (1 right, 2 down, 3 left, 4 up) stored in a
 * static field, then applies it to the front swinger of Statics.swingersList by the rule of the
 * current game screen. fling and PcControl both set the code and dispatch on
 * GameScreen.GameScreen. A matching code removes the front swinger and shows the border region for
 * that direction. Arcade also needs the swinger to overlap the border and scores plus or minus
 * one, while classic and zen shift the rest down and call GameScreen.failGame on a mismatch. SPACE
 * drives toggleHold, which pairs the hold flag with three effect actors on Statics.GUI.
 */
package com.DorraLin;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Vector2;

public class Controls implements GestureDetector.GestureListener {
	
	/**
	 * 0 means no pending move; each rule acts only when the code is above 0 and resets it to 0.
	 */
	private static byte swingVector = 0;
	public static boolean hold = false;
	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean tap(float x, float y, int count, int button) {
		return false;
	}

	@Override
	public boolean longPress(float x, float y) {
		
		return false;
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		if (!GameScreen.onPause) {
			
			// Ties go to the vertical branch. velocityY grows downward on screen, so a positive
			// velocityY (a swipe down) gives 2, as Keys.DOWN does, and otherwise 4, as Keys.UP.
			if (Math.abs(velocityX) > Math.abs(velocityY)) {
				if (velocityX > 0) {
					
					swingVector = 1;
				} else {
					
					swingVector = 3;
				}
			} else {
				if (velocityY > 0) {
					
					swingVector = 2;
				} else {
					
					swingVector = 4;
				}
			}

			// The arcade, classic and zen screens each apply their own rule. Other screens drop the
			// code, so a swipe on a menu is not taken as the first move of the next game.
			switch (GameScreen.GameScreen) {
			case Statics.Playing:
				
				arcadeControl();
				break;
			case Statics.ClassicPlaying:
				
				classicControl();
				break;
			case Statics.ZenPlaying:
				
				zenControl();
				break;
			default:
				swingVector = 0;
				break;
				}
			} 
		

		return false;
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		
		return false;
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean zoom(float initialDistance, float distance) {
		return false;
	}

	@Override
	public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
		return false;
	}
	
	public static void arcadeControl() {
		
		if (swingVector > 0) {
			// Size is checked first so get(0) is safe. Example: the front swinger has vector 3 and
			// touches the border; a left swipe (3) removes it and adds 1, and any other move
			// subtracts 1 unless score is 0.
			if (Statics.swingersList.size() != 0 && Intersector.overlaps(Statics.swingersList.get(0).getCircle(), 
					Assets.border.getRectangle()) && Statics.swingersList.get(0).getSwingVector() == swingVector) {
				
				Statics.swingersList.get(0).remove();
				Statics.swingersList.remove(0);
				Assets.border.setTexture(Assets.GameAtlas.findRegion("Border" + swingVector));
				GameScreen.score++;
			} else {
				if (GameScreen.score > 0) {
					
					GameScreen.score--;
				}
			}
			swingVector = 0;
		}
	}
	
	public static void classicControl() {
		
		if (swingVector > 0) {
			if (Statics.swingersList.get(0).getSwingVector() == swingVector) {
				
				Statics.swingersList.get(0).remove();
				Statics.swingersList.remove(0);
				// Each remaining swinger moves down by its own height, so the next one drops into
				// the front slot.
				for (int i = 0; i < Statics.swingersList.size(); i++) {
					
					Statics.swingersList.get(i).moveBy(0.0f, 
							-Statics.swingersList.get(i).getHeight());
				}
				Assets.border.setTexture(Assets.GameAtlas.findRegion("Border" + swingVector));
				GameScreen.timerStarted = true;
			} else {
				GameScreen.failGame();
			}
			swingVector = 0;
			
			// Finishes when the list is empty and GameScreen.fail is false.
			if (Statics.swingersList.size() <= 0 && !GameScreen.fail) {
				GameScreen.finishGame();
			}
			
		}
	} 
	/**
	 * Same removal and shift as classicControl, but each match adds a point and emptying the list
	 * does not finish the game.
	 */
	private static void zenControl() {
		
		if (swingVector > 0) {
			if (Statics.swingersList.get(0).getSwingVector() == swingVector) {
				
				Statics.swingersList.get(0).remove();
				Statics.swingersList.remove(0);
				for (int i = 0; i < Statics.swingersList.size(); i++) {
					
					Statics.swingersList.get(i).moveBy(0.0f, 
							-Statics.swingersList.get(i).getHeight());
				}
				Assets.border.setTexture(Assets.GameAtlas.findRegion("Border" + swingVector));
				GameScreen.timerStarted = true;
				GameScreen.score++;
			} else {
				GameScreen.failGame();
			}
			swingVector = 0;	
		}	
	}
	
	public static void PcControl() {
		
		// isKeyJustPressed is true only in the frame a key goes down, so holding a key yields one
		// move; if several arrow keys go down together, the last one checked wins.
		if (Gdx.input.isKeyJustPressed(Keys.RIGHT)) {
			
			swingVector = 1;
		}
		if (Gdx.input.isKeyJustPressed(Keys.DOWN)) {
			
			swingVector = 2;
		}
		if (Gdx.input.isKeyJustPressed(Keys.LEFT)) {
			
			swingVector = 3;
		}
		if (Gdx.input.isKeyJustPressed(Keys.UP)) {
			
			swingVector = 4;
		}
		if (Gdx.input.isKeyJustPressed(Keys.SPACE)) {
			toggleHold();
		}
		
		if (Gdx.input.isKeyJustPressed(Keys.ESCAPE)) {
			
			ScoreStorage.drop();
		}
		// Unlike fling, other screens leave the code untouched here, so it stays pending until a
		// game rule runs.
		switch (GameScreen.GameScreen) {
		case Statics.Playing: {
			
			arcadeControl();
			} break;
		case Statics.ClassicPlaying: {
			
			classicControl();
			} break;
			
		case Statics.ZenPlaying: {
			
			zenControl();
		} break;	
		default: {
			
			} break;
		}
	}
	
	/**
	 * SPACE, or a tap on the game backdrop, toggles hold only while the holder is alive and
	 * overlaps the border. holderEffect's alive flag decides whether the three effect actors are
	 * added or removed together.
	 */
	public static void toggleHold() {
		if (Assets.holder.isAlive() 
				&& Intersector.overlaps(Assets.holder.getCircle(), Assets.border.getRectangle())) {
			if (hold) {
				hold = false;
			} else {
				hold = true;
			}
			
			if (!Assets.holderEffect.isAlive()) {
				Assets.holderEffect.setAlive(true);
				Assets.holderEffect.setCenterPosition(Assets.holder.getCenterX(), Assets.holder.getCenterY());
				
				Statics.GUI.addActor(Assets.holderEffect);
				Statics.GUI.addActor(Assets.effect1);
				Statics.GUI.addActor(Assets.effect2);
			
			} else {
				// letGo sets hold back to false, so whenever the effects are already shown, the
				// flip above ends as no hold.
				letGo();
			}
			
		}
	}
	
	/**
	 * Hold goes off and the three effect actors leave the stage.
	 */
	public static void letGo() {
		hold = false;
		Assets.holderEffect.setAlive(false);
		Assets.holderEffect.remove();
		Assets.effect1.remove();
		Assets.effect2.remove();
	}
}
