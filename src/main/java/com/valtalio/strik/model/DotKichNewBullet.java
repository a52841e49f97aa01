/*
 * Holds one bullet's state: position, velocity and acceleration vectors, an angle in degrees, a
 * sprite, a wall-clock creation time in milliseconds and time summed by update. Nothing here moves
 * the bullet or applies the angle to the sprite; update only adds to stateTime.
 */
package com.valtalio.strik.model;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;

public class DotKichNewBullet {

    Vector2         position            = new Vector2();
    Vector2         acceleration        = new Vector2();
    Vector2         velocity            = new Vector2();
    float           stateTime           = 0f;
    float           degrees             = 0f;
    long            addedTime           = 0;
    Sprite          bulletSprite;

    public DotKichNewBullet(Vector2 position, Sprite bulletSprite) {
        super();
        // System.currentTimeMillis gives milliseconds, so addedTime compares with other timestamps
        // from that clock, not with stateTime.
        addedTime = System.currentTimeMillis();
        // The caller's vector is kept, not copied, so later changes to it move this bullet too,
        // and the field's initial vector is dropped.
        this.position = position;
        this.bulletSprite = bulletSprite;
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

    public Sprite getBulletSprite() {
        return bulletSprite;
    }

    public void setBulletSprite(Sprite bulletSprite) {
        this.bulletSprite = bulletSprite;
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
    }
}
