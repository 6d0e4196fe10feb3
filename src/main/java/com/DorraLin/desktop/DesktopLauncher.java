/*
 * Starts the game in a 540 by 960 desktop window, the same size as the virtual stage that
 * DorraLin.create sets up.
 */
package com.DorraLin.desktop;

import com.DorraLin.DorraLin;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

public class DesktopLauncher {

	public static void main(String[] args) {
		LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
		config.title = "DorraLin";
		config.width = 540;
		config.height = 960;
		new LwjglApplication(new DorraLin(new PlayServicesStandIn()), config);
	}
}
