/*
 * Builds each screen's scene by adding shared actors from Assets and the lists in Statics to two
 * stages, Statics.stage and Statics.GUI. Each method covers one screen and only adds actors; none
 * of them clears a stage first. A libGDX Stage draws actors in the order they were added, so the
 * order of calls inside a method decides which actor is drawn on top.
 */
package com.DorraLin;

public class AddingActors {


    public static void addGameScreenActors()     {
        // Added first, so the background sits beneath every actor added after it.
        Statics.GUI.addActor(Assets.gameStage);

        Statics.GUI.addActor(Assets.border);
        Statics.GUI.addActor(Assets.muteButton);
        Statics.GUI.addActor(Assets.pauseButton);

        Statics.GUI.addActor(Assets.light);
        Statics.GUI.addActor(Assets.light2);

        for (int i = 0; i < Statics.swingersList.size(); i++)
            Statics.GUI.addActor(Statics.swingersList.get(i));

        // Tails are added after the swingers, so they are drawn over them.
        for (int i = 0; i < Statics.tailsList.size(); i++)
            Statics.GUI.addActor(Statics.tailsList.get(i));

        // A dead holder is left off here; addHolder adds the holder to GUI itself when it spawns
        // one.
        if (Assets.holder.isAlive())
            Statics.GUI.addActor(Assets.holder);
    }

    public static void addClassicGameScreenActors() {
        Statics.GUI.addActor(Assets.gameStage);

        Statics.GUI.addActor(Assets.muteButton);
        Statics.GUI.addActor(Assets.pauseButton);

        Statics.GUI.addActor(Assets.light);
        Statics.GUI.addActor(Assets.light2);

        // Here the border is added after the lights, so it covers them, and no tails or holder are
        // added.
        Statics.GUI.addActor(Assets.border);

        for (int i = 0; i < Statics.swingersList.size(); i++)
            Statics.GUI.addActor(Statics.swingersList.get(i));
    }

    public static void addStartMenuActors()       {
        // The background goes to Statics.stage, while the buttons and overlays go to Statics.GUI.
        Statics.stage.addActor(Assets.menuStage);

        Statics.GUI.addActor(Assets.menuBorder);
        Statics.GUI.addActor(Assets.startButton);
        Statics.GUI.addActor(Assets.tutorialButton);
        Statics.GUI.addActor(Assets.creditsButton);
        Statics.GUI.addActor(Assets.muteButton);
    }

    public static void addGameOverMenuActors()     {
        Statics.stage.addActor(Assets.menuStage);

        Statics.GUI.addActor(Assets.menuShape);

        Statics.GUI.addActor(Assets.restartButton);
        Statics.GUI.addActor(Assets.score);
        Statics.GUI.addActor(Assets.highScore);
        Statics.GUI.addActor(Assets.rateButton);
        Statics.GUI.addActor(Assets.shareButton);
        Statics.GUI.addActor(Assets.recordsButton);
        Statics.GUI.addActor(Assets.muteButton);
        Statics.GUI.addActor(Assets.backButton);
    }

    public static void addCreditsMenuActors()      {
        Statics.stage.addActor(Assets.gameStage);

        Statics.GUI.addActor(Assets.muteButton);
        Statics.GUI.addActor(Assets.creditsScreen);
        Statics.GUI.addActor(Assets.backButton);

        // Unlike on the game screens, the lights here go to Statics.stage, not to GUI.
        Statics.stage.addActor(Assets.light);
        Statics.stage.addActor(Assets.light2);}

    public static void addChoiseScreenActors() {

        Statics.stage.addActor(Assets.menuStage);

        Statics.GUI.addActor(Assets.menuBorder);

        Statics.GUI.addActor(Assets.muteButton);

        Statics.GUI.addActor(Assets.classicButton);
        Statics.GUI.addActor(Assets.arcadeButton);
        Statics.GUI.addActor(Assets.backButton);
        Statics.GUI.addActor(Assets.zenButton);

    }

    public static void addLogoScreenActors()      {
        Statics.stage.addActor(Assets.logo);
    }

    public static void addTutorialScreenActors()  {
        Statics.stage.addActor(Assets.gameStage);
        Statics.stage.addActor(Assets.light);
        Statics.stage.addActor(Assets.light2);

        Statics.GUI.addActor(Assets.backButton);
        Statics.GUI.addActor(Assets.tutorial);
    }
}
