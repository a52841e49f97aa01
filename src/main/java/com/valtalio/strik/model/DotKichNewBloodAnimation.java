/*
 * Draws a blood frame from the inherited animation, centred on posX, posY and scaled around its
 * own centre, but only after isDraw(true) has turned drawing on.
 */
package com.valtalio.strik.model;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class DotKichNewBloodAnimation extends DotKichNewMyAnimation {
    float posX, posY;
    float scale;
    boolean draw;

    public DotKichNewBloodAnimation(float frameDuration, TextureRegion[] region, float x, float y) {
        super(frameDuration, region);
        this.posX = x;
        this.posY = y;
        draw = false;
    }

    @Override
    public void draw(SpriteBatch spriteBatch, float deltaTime, boolean loop) {
        super.draw(spriteBatch, deltaTime, loop);
        // super.draw is called before drawTexture is read. Region sizes are ints, so halving
        // truncates. scale starts at 0, so the frame has no size until setScale is called.
        if (draw) spriteBatch.draw(drawTexture,
                posX - drawTexture.getRegionWidth() / 2,
                posY - drawTexture.getRegionHeight() / 2,
                drawTexture.getRegionWidth() / 2,
                drawTexture.getRegionHeight() / 2,
                drawTexture.getRegionWidth(),
                drawTexture.getRegionHeight(),
                scale, scale, 0);
    }

    public void isDraw(boolean isdraw) {
        draw = isdraw;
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

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }


}
