/*
 * Base for enemies: it keeps shared fields (position, size, health, damage range, shot count and
 * timing, alpha, scale, blood-bar regions, state) and leaves drawing, updating, hit tests,
 * removal, head-shot checks, removal time and the sprite to subclasses. The constructor sets
 * nothing, so numbers start at 0 and enemyState and the regions at null until assigned. Fields are
 * package-private, so subclasses in this package can use them directly as well as through the
 * accessors.
 */
package com.valtalio.strik.model;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import java.util.Random;

public abstract class DotKichNewEnemy {
    public enum STATE {
        STAND, SHOOT, DIE, HIT, APEAR, DISAPEAR
    }

    float posX;
    float posY;
    float height;
    float width;
    float aimX;
    float aimY;
    int health;
    float pixelPerHealth;
    int maxHealth;
    float alpha;
    TextureRegion bloodborderRegion;
    TextureRegion bloodBarRegion;
    int maxDamage, minDamage;
    int shootNo;
    float shootTime;
    float lifeTime;
    int maxShoot;
    float scale;
    /**
     * Each enemy has its own generator, seeded by the default Random constructor.
     */
    Random rd = new Random();


    /**
     * Read and written through getTerroristState and setTerroristState; it is null until first
     * set.
     */
    STATE enemyState;


    public DotKichNewEnemy() {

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

    public int getHealth() {
        return health;
    }

    public void setHealth(int health) {
        this.health = health;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    public void setMaxDamage(int maxDamage) {
        this.maxDamage = maxDamage;
    }

    public int getMinDamage() {
        return minDamage;
    }

    public void setMinDamage(int minDamage) {
        this.minDamage = minDamage;
    }

    public abstract void draw(SpriteBatch spriteBatch, ShapeRenderer shapeRenderer);

    /**
     * Advance the enemy by the elapsed time
     *
     * @param deltaTime
     */
    public abstract void update(float deltaTime);

    /**
     * Check if bullet hit the enemy or not
     *
     * @param damage
     * @param x         : bulletX
     * @param y         : bulletY
     * @return true if the bullet hit
     */
    public abstract boolean hit(int damage, float x, float y);

    /**
     * After each frame, check if enemy need to be removed
     *
     * @return
     */
    public abstract boolean remove();

    /**
     * Check if enemy is head shoot or not
     *
     * @return
     */
    public abstract boolean isHeadShoot();

    public abstract float removeTime();


    public float getShootTime() {
        return shootTime;
    }

    public void setShootTime(float shootTime) {
        this.shootTime = shootTime;
    }

    public abstract Sprite getEnemySprite();

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public float getLifeTime() {
        return lifeTime;
    }

    public void setLifeTime(float lifeTime) {
        this.lifeTime = lifeTime;
    }

    public STATE getTerroristState() {
        return enemyState;
    }

    public void setTerroristState(STATE terroristState) {
        this.enemyState = terroristState;
    }

    /**
     * The shot count is stored in shootNo; getNumberOfShoot and setNumberOfShoot are its public
     * accessors.
     */
    public int getNumberOfShoot() {
        return shootNo;
    }

    public void setNumberOfShoot(int numberOfShoot) {
        this.shootNo = numberOfShoot;
    }


}
