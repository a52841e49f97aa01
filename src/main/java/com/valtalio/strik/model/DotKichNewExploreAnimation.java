/*
 * Plays an explosion animation drawn at twice its frame size with its lower-left corner at posX,
 * posY, firing a sound and a vibration while drawTime is still 0.
 */
package com.valtalio.strik.model;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.valtalio.strik.resources.DotKichNewGameSound;
import com.valtalio.strik.resources.DotKichNewGameVibrate;

public class DotKichNewExploreAnimation extends DotKichNewMyAnimation {
    float posX, posY;
    float drawTime = 0;

    public DotKichNewExploreAnimation(float frameDuration, TextureRegion[] region) {
        super(frameDuration, region);
    }

    @Override
    public void draw(SpriteBatch spriteBatch, float deltaTime, boolean loop) {
        super.draw(spriteBatch, deltaTime, loop);
        // drawTime is 0 before the first delta is added or after setDrawTime(0), so the effects
        // fire once per start.
        if (drawTime == 0) {
            DotKichNewGameSound.playSound(DotKichNewGameSound.sound_bomexplore);
            DotKichNewGameVibrate.vibrate(300);
        }

        spriteBatch.draw(drawTexture, posX, posY, drawTexture.getRegionWidth()*2, drawTexture.getRegionHeight()*2);
        drawTime += deltaTime;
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

    public float getWidth() {
        // Frame 0 at its unscaled size, half the size draw uses.
        return drawTextureArray[0].getRegionWidth();
    }

    public float getHeight() {
        return drawTextureArray[0].getRegionHeight();
    }

    public void setDrawTime(float time) {
        // Resets both the inherited stateTime and drawTime; passing 0 re-arms the sound and
        // vibration.
        this.stateTime = time;
        this.drawTime = time;
    }

    public float getStateTime() {
        return stateTime;
    }
}
