/*
 * Draws an aim marker in one of two modes, chosen on each call by the static gun value in
 * DotKichNewShopScreen: a scope view with black borders for AWMP or SSG08, otherwise a four-arm
 * crosshair. The crosshair's spread lives in distance, which increaseDistance raises and each
 * crosshair draw lowers back toward MIN_DISTANCE. setPosition, setX and setY store the aim point
 * and derive the draw origin from the current spread. Each constructor fills only one mode's
 * fields, so the crosshair path needs the one-region constructor and the scope path the
 * three-region one.
 */
package com.valtalio.strik.model;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.valtalio.strik.screen.DotKichNewShopScreen;

public class DotKichNewAimPoint {
    /**
     * Bounds for distance, the gap between opposite arms.
     */
    static final float MIN_DISTANCE = 20f, MAX_DISTANCE = 300f;

    Sprite left;    // Left side
    Sprite up;      // Up side
    Sprite down;    // Down side
    Sprite right;   // Right side
    TextureRegion aimL, aimR; // Scope left, right halves
    TextureRegion blackBg;
    float distance = MIN_DISTANCE;
    float drawX, drawY;
    float aimX, aimY;

    public DotKichNewAimPoint(TextureRegion region) {
        left = new Sprite(region);
        up = new Sprite(region);
        up.rotate(90f);
        down = new Sprite(region);
        down.rotate(90f);
        right = new Sprite(region);
        // Set position for 4 side
        this.left.setPosition(drawX,
                drawY + left.getWidth() + distance / 2f - (left.getHeight() / 2f));
        this.right.setPosition(drawX + left.getWidth() + distance,
                drawY + left.getWidth() + distance / 2f - (left.getHeight() / 2f));
        this.down.setPosition(drawX + left.getWidth() + distance / 2f + left.getHeight() / 2f,
                drawY);
        this.up.setPosition(drawX + left.getWidth() + distance / 2f + left.getHeight() / 2f,
                drawY + distance);
        // Moving the origin to the corner makes the quarter turn pivot on the bottom-left corner,
        // so the vertical arms extend left by their height and their x adds getHeight()/2 to
        // centre them.
        this.down.setOrigin(0, 0);
        this.up.setOrigin(0, 0);
    }

    public DotKichNewAimPoint(TextureRegion left, TextureRegion right, TextureRegion blackBg) {
        this.aimL = left;
        this.aimR = right;
        this.blackBg = blackBg;
    }

    public void setPosition(float x, float y) {
        this.aimX = x;
        this.aimY = y;
        // The origin moves back by half the extra spread so the centre, drawX + w + distance/2
        // with w the arm width, stays at x + w + 10: with x 100 and distance 60, drawX is 80 and
        // the centre is 110 + w.
        this.drawY = y - (distance - MIN_DISTANCE) / 2f;
        this.drawX = x - (distance - MIN_DISTANCE) / 2f;
    }

    public float getX() {
        return aimX;
    }

    public float getY() {
        return aimY;
    }

    public void setX(float x) {
        this.aimX = x;
        this.drawX = x - (distance - MIN_DISTANCE) / 2f;
    }

    public void setY(float y) {
        this.aimY = y;
        this.drawY = y - (distance - MIN_DISTANCE) / 2f;
    }


    public float getHeight() {
        if (DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.AWMP)
                || DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.SSG08))
            return 0;
        return left.getWidth() * 2 + MIN_DISTANCE;
    }

    public float getWidth() {
        if (DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.AWMP)
                || DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.SSG08))
            return 0;
        return left.getWidth() * 2 + MIN_DISTANCE;
    }

    public float getSaiLech() {
        if (DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.AWMP)
                || DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.SSG08))
            return 0;
        // Returns 0 at rest and 140 at the 300 cap, and always 0 in scope mode.
        return (distance - MIN_DISTANCE) / 2f;
    }

    public void draw(SpriteBatch spriteBatch) {
        if (DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.AWMP)
                || DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.SSG08)) {
            // Black borders around the scope view
            spriteBatch.draw(blackBg, aimX - 640f - 700f, aimY - 360f - 700f, 700f, 1800f);
            spriteBatch.draw(blackBg, aimX + 640f, aimY - 360f - 700f, 700f, 1800f);
            spriteBatch.draw(blackBg, aimX - 640f, aimY + 360f, 1280f, 300f);
            spriteBatch.draw(blackBg, aimX - 640f, aimY - 360f - 400f, 1280f, 400f);

            spriteBatch.draw(aimL, aimX - 640f, aimY - 360f);
            spriteBatch.draw(aimR, aimX, aimY - 360f);
            return;
        }
        // The left arm ends and the right arm starts distance/2 from the centre drawX + w +
        // distance/2; down and up do the same around drawY + w + distance/2.
        this.left.setPosition(drawX,
                drawY + left.getWidth() + distance / 2f - (left.getHeight() / 2f));
        this.right.setPosition(drawX + left.getWidth() + distance,
                drawY + left.getWidth() + distance / 2f - (left.getHeight() / 2f));
        this.down.setPosition(drawX + left.getWidth() + distance / 2f + left.getHeight() / 2f,
                drawY);
        this.up.setPosition(drawX + left.getWidth() + distance / 2f + left.getHeight() / 2f,
                drawY + distance + left.getWidth());
        up.draw(spriteBatch);
        down.draw(spriteBatch);
        left.draw(spriteBatch);
        right.draw(spriteBatch);
        // Steps are per frame, not per second, so recovery speed follows the frame rate. Below 100
        // (MAX_DISTANCE / 3) it shrinks by 2, above by 4, and never below MIN_DISTANCE.
        if (distance >= MIN_DISTANCE) {
            if (distance <= MAX_DISTANCE / 3) distance -= 2;
            else distance -= 4;
            if (distance < MIN_DISTANCE) distance = MIN_DISTANCE;
        }

    }

    public void increaseDistance(float distance) {
        if (DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.AWMP)
                || DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.SSG08))
            return;
        // Negative input also widens the spread: 50 or -50 raises 20 to 120.
        this.distance += Math.abs(distance) * 2;
        if (this.distance >= MAX_DISTANCE) this.distance = MAX_DISTANCE;
    }
}
