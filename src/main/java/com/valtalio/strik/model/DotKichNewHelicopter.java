/*
 * Moves an animated sprite right toward x 1920 once the inherited stateTime reaches 5, tilted 10
 * degrees clockwise, with a sound restarted every 15 units of drawTime.
 */
package com.valtalio.strik.model;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.valtalio.strik.resources.DotKichNewGameSound;

public class DotKichNewHelicopter extends DotKichNewMyAnimation {
    float posX, posY, drawTime = 0;
    boolean fly_up = true;


    public DotKichNewHelicopter(float frameDuration, TextureRegion[] region, float x, float y) {
        super(frameDuration, region);
        this.posX = x;
        this.posY = y;
    }

    @Override
    public void draw(SpriteBatch spriteBatch, float deltaTime, boolean loop) {
        super.draw(spriteBatch, deltaTime, loop);
        // posX grows 1 per draw call, so speed follows frame rate; past 1920 nothing is drawn or
        // moved.
        if (stateTime >= 5 && posX <= 1920) {
            posX += 1;
            spriteBatch.draw(drawTexture, posX, posY,
                    drawTexture.getRegionWidth() / 2, drawTexture.getRegionHeight() / 2,
                    drawTexture.getRegionWidth(), drawTexture.getRegionHeight(),
                    1, 1, -10);
            if (drawTime == 0)
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_maybay);
            drawTime += deltaTime;
            if (drawTime >= 15f)
                drawTime = 0;
            // Exact float equality: the sound stops only if posX lands on 1918, which happens when
            // it starts at a whole number no greater than 1917, for example from 0 after 1918
            // calls.
            if (posX == 1918)
            {
                DotKichNewGameSound.sound_maybay.stop();
            }
        }


    }

    public float getPosX() {
        return posX;
    }

    public void setPosX(float posX) {
        this.posX = posX;
    }

    public float getPosY() {
        return posY;
    }

    public void setPosY(float posY) {
        this.posY = posY;
    }

    public float getDrawTime() {
        return drawTime;
    }
}
