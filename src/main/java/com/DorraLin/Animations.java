/*
 * Advances the per-frame animations of the swingers, the two effects and the two lights, in that
 * order, and drops swingers whose animation has run to its end. GetFrame always loops the
 * animation.
 */
package com.DorraLin;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Animations {

    public static TextureRegion GetFrame(Animation An, float stateTime)
    {
        return An.getKeyFrame(stateTime, true);
    }

    public static void RenderAnimations(float delta)
    {
        renderSwingers(delta);
        renderEffects(delta);
        renderLights(delta);
    }

    private static void renderSwingers(float delta)
    {
        int i = 0;
        int size = Statics.swingersList.size();
        // size is kept and lowered on each removal, and i is not advanced after one, so the
        // swinger shifted into slot i is still checked.
        while (i < size)
        {
            if (Statics.swingersList.get(i).isRendeble())
            {
                Statics.swingersList.get(i).RendAn(delta);
                // a swinger is dropped once its animation reaches frame 4; the next one takes index i
                if (Statics.swingersList.get(i).getAn().getKeyFrameIndex(Statics.swingersList.get(i).getAnTime()) == 4)
                {
                    // The swinger is taken off its stage and out of the list, so it is neither
                    // drawn nor animated again.
                    Statics.swingersList.get(i).remove();
                    Statics.swingersList.remove(i);
                    size--;
                    continue;
                }
            }
            i++;
        }
    }

    private static void renderEffects(float delta)
    {
        Assets.effect1.RendAn(delta);
        Assets.effect2.RendAn(delta);
    }

    private static void renderLights(float delta)
    {
        Assets.light.RendAn(delta);
        Assets.light2.RendAn(delta);
    }
}
