/*
 * Builds the moving objects of a round from shared state in Statics and Assets. ReadPattern must
 * run first, because it fills Statics.shaperList from a pattern file. addSwinger is then called
 * once per index into that list: each call appends one SwingerActor, and the call for the last
 * index clears GameScreen.swinging. addHolder separately places the single holder from Assets,
 * trails 2 to 5 tails behind it and sets the two effects at the end of the last tail.
 */
package com.DorraLin;

import com.badlogic.gdx.Gdx;

import java.util.Random;

public class AddingObjects {

    private static String[] tokens = new String[15];
    /**
     * Side shared by all swingers of the current pattern: 0 starts them below the stage, 1 above
     * it.
     */
    static byte swingVert = 0;

    public static void ReadPattern(int rand)
    {
        Statics.shaperList.clear();
        swingVert = 0;

        // The file holds numbers separated by single spaces. Two spaces in a row give an empty
        // token, on which parseInt throws NumberFormatException, and each value is cast to byte.
        tokens = Gdx.files.internal("Shapers/Arcade/Shape" + rand).readString().split(" ");


        for (int i = 0; i < tokens.length; i++) {
            Statics.shaperList.add((byte) Integer.parseInt(tokens[i]));
        }
    }

    public static void addSwinger(byte level, int i) {


        Random random = new Random();

        byte swingVector = Statics.shaperList.get(i);
        // Only on the Normal level is the side picked, once per pattern at its first entry; later
        // entries keep it.
        if (level == Statics.Normal && i == 0)
            swingVert = (byte) random.nextInt(2);


        // Each step of the entry value moves x by a quarter of the usable width. With ResKoef 1,
        // StageWidth 600, swingVert 0 and entry 3, x is 20 + 0 + 2 * 400 / 4 = 220.
        float x = 20 / Statics.ResKoef + swingVert * 100 + (swingVector - 1)
                * (Statics.StageWidth - 200 / Statics.ResKoef) / 4;

        // y is one sprite height below the stage when swingVert is 0, and exactly StageHeight when
        // it is 1.
        Statics.swingersList.add(new SwingerActor(Assets.GameAtlas.findRegion("Swinger1-0"),
                x,
                -Assets.GameAtlas.findRegion("Swinger1-0").getRegionHeight() +
                        swingVert * (Statics.StageHeight + Assets.GameAtlas.findRegion("Swinger1-0").getRegionHeight())));

        Statics.swingersList.get(Statics.swingersList.size() - 1).setSwingVector(swingVector);
        Statics.swingersList.get(Statics.swingersList.size() - 1).setSwingVert(swingVert);
        Statics.swingersList.get(Statics.swingersList.size() - 1).setSpeed(Statics.swingerSpeed);

        if (i == Statics.shaperList.size() - 1) {
            GameScreen.swinging = false;
        }
    }

    public static void addHolder(byte level) {
        Random random = new Random();
        float y;
        // This local variable hides the static field, so the holder's side is picked on its own
        // and never changes the side used by swingers.
        byte swingVert = 0;
        byte tails = (byte) (random.nextInt(4) + 2);
        float x = random.nextInt((int) (Statics.StageWidth - Assets.holder.getWidth()));

        if (level == Statics.Normal)
            swingVert = (byte) random.nextInt(2);

        if (swingVert == 0)
            y = -Assets.holder.getHeight();
        else
            y = Statics.StageHeight;

        Assets.holder.setPosition(x, y);
        Assets.holder.setSwingVert(swingVert);
        Assets.holder.setSpeed(Statics.swingerSpeed);
        Assets.holder.setAlive(true);

        for (int i = 0; i < tails; i++) {

            // Tails stack away from the holder, each overlapping the one before by 20 / ResKoef.
            // With ResKoef 1, a tail height of 50 and holder y -100, tail 0 sits at -130 and tail
            // 1 at -160.
            if (swingVert == 0)
                y = Assets.holder.getY() + 20 / Statics.ResKoef
                        - (i + 1) * Assets.GameAtlas.findRegion("Tail0").getRegionHeight() + i * 20 / Statics.ResKoef;
            else
                y = Assets.holder.getY() + Assets.holder.getHeight() - 20 / Statics.ResKoef +
                        Assets.GameAtlas.findRegion("Tail0").getRegionHeight() * i
                        - i * 20 / Statics.ResKoef;

            Statics.tailsList.add(new TailsActor(Assets.GameAtlas.findRegion("Tail0"), Assets.holder.getCenterX(), y));
            Statics.tailsList.get(Statics.tailsList.size() - 1).setAngle(swingVert * 180);
            Statics.tailsList.get(Statics.tailsList.size() - 1).setSwingVert(swingVert);

            if (swingVert == 0) {
                y = Statics.tailsList.get(Statics.tailsList.size() - 1).getY();
                x = Statics.tailsList.get(Statics.tailsList.size() - 1).getX();

                if (i == tails - 1) {
                    Assets.effect1.setCenterPosition((15 / Statics.ResKoef) + x, y);
                    Assets.effect2.setCenterPosition(Statics.tailsList.get(0).getHeight() + x - 21 / Statics.ResKoef, y);
                }
            } else {
                y = Statics.tailsList.get(Statics.tailsList.size() - 1).getY() + Statics.tailsList.get(Statics.tailsList.size() - 1).getHeight();
                x = Statics.tailsList.get(Statics.tailsList.size() - 1).getX();

                if (i == tails - 1) {
                    Assets.effect1.setCenterPosition((18 / Statics.ResKoef) + x, y);
                    Assets.effect2.setCenterPosition(Statics.tailsList.get(0).getHeight() + x - 21 / Statics.ResKoef, y);
                }
            }
        }
        Statics.GUI.addActor(Assets.holder);
    }
}
