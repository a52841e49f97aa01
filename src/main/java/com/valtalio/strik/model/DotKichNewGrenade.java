/*
 * Holds one grenade's position, velocity and acceleration vectors, angle, sprite, creation time
 * and elapsed time, and shrinks its sprite as time passes. update alone lowers scale and pushes it
 * to the sprite, so a value from setScale is reduced and applied at the next update.
 */
package com.valtalio.strik.model;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;

public class DotKichNewGrenade {
    Vector2         position            = new Vector2();
    Vector2         acceleration        = new Vector2();
    Vector2         velocity            = new Vector2();
    float           stateTime           = 0f;
    float           degrees             = 0f;
    /**
     * The constructor leaves addedTime at 0; setAddedTime must be called to record a time.
     */
    long            addedTime           = 0;
    Sprite          grenadeSprite;
    float           scale               = 1f;

    public DotKichNewGrenade(Vector2 position, Sprite grenadeSprite) {
        super();
        // The given vector is stored by reference, so the caller and this grenade share it.
        this.position = position;
        this.grenadeSprite = grenadeSprite;
    }

    public float getDegrees() {
        return degrees;
    }

    public void setDegrees(float degrees) {
        this.degrees = degrees;
    }

    public Vector2 getPosition() {
        return position;
    }

    public Vector2 getAcceleration() {
        return acceleration;
    }

    public Sprite getGrenadeSprite() {
        return grenadeSprite;
    }

    public void setGrenadeSprite(Sprite grenadeSprite) {
        this.grenadeSprite = grenadeSprite;
    }

    public Vector2 getVelocity() {
        return velocity;
    }

    public float getStateTime() {
        return stateTime;
    }

    public void setPosition(Vector2 position) {
        this.position = position;
    }

    public void setAcceleration(Vector2 acceleration) {
        this.acceleration = acceleration;
    }

    public void setVelocity(Vector2 velocity) {
        this.velocity = velocity;
    }

    public void setStateTime(float stateTime) {
        this.stateTime = stateTime;
    }

    public long getAddedTime() {
        return addedTime;
    }

    public void setAddedTime(long addedTime) {
        this.addedTime = addedTime;
    }
    public void update(float deltaTime) {
        stateTime += deltaTime;
        // Scale drops by deltaTime / 1.7 per call, so from 1 it reaches 0 after 1.7 of summed
        // deltaTime; a delta of 0.017 removes 0.01.
        this.scale = (float) (this.scale - deltaTime /1.7);
        grenadeSprite.setScale(this.scale);
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }
}
