package com.DorraLin.desktop;

import com.DorraLin.ActionResolver;
import com.badlogic.gdx.Gdx;

/**
 * Stand-in for Google Play Games services and the ad network, which are not rebuilt here. Every
 * call only logs what it was asked; loginGPGS marks the player signed in.
 */
public class PlayServicesStandIn implements ActionResolver {

	private boolean signedIn = false;
	
	@Override
	public void unlockAchievementGPGS(String achievementId) {
		Gdx.app.log("PlayServices", "unlock achievement " + achievementId);
	}
	
	@Override
	public void submitScoreGPGS(int score, String leaderboardId) {
		Gdx.app.log("PlayServices", "submit score " + score + " to " + leaderboardId);
	}
	
	@Override
	public void getLeaderboardGPGS() {
		Gdx.app.log("PlayServices", "show leaderboards");
	}
	
	@Override
	public void getAchievementsGPGS() {
		Gdx.app.log("PlayServices", "show achievements");
	}
	
	@Override
	public boolean getSignedInGPGS() {
		Gdx.app.log("PlayServices", "signed in: " + signedIn);
		return signedIn;
	}
	
	@Override
	public void loginGPGS() {
		Gdx.app.log("PlayServices", "sign in");
		// Sign-in here succeeds at once, with no account or network, so every later
		// getSignedInGPGS returns true.
		signedIn = true;
	}
	
	@Override
	public void showAdd() {
		Gdx.app.log("Ads", "show ad");
	}
}
