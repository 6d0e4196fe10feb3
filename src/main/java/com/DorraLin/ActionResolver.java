package com.DorraLin;

/**
 * Platform hooks the game calls for sign-in, scores, achievements, leaderboards and ads.
 */
public interface ActionResolver {

	public void unlockAchievementGPGS(String achievementId);
	public void submitScoreGPGS(int score, String leaderboardId);
	public void getLeaderboardGPGS();
	public void getAchievementsGPGS();
	public boolean getSignedInGPGS();
	public void loginGPGS();
	public void showAdd();
}
