/*
 * Drives a single gunman through a scripted life: a one-second fade-in, a stand, up to four shots
 * at the player on a five-second clock, then a fade-out, while incoming shots can stun, wound or
 * miss it. update moves the clocks and picks the state. draw renders the state and makes the
 * changes tied to an animation ending: the flash timing out, death frame 3, alpha reaching zero.
 * hit applies a shot by screen position, and the shared fields enemyState, shootNo and shootPlayer
 * keep each enemy shot from being counted twice. draw begins and ends the batch on its own.
 */
package com.valtalio.strik.model;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.valtalio.strik.resources.DotKichNewGameSound;
import com.valtalio.strik.resources.DotKichNewGameVibrate;
import com.valtalio.strik.statusgame.DotKichNewPlayerInfo;

public class DotKichNewTerrorist1b extends DotKichNewEnemy{


    /**
     * Damage of the most recent shot, after armor.
     */
    int avgDamage;
    TextureRegion flameRegion;
    TextureRegion deadReigon;
    Sprite deadSprite;
    boolean headShoot = false;
    /**
     * Flash clock: grows only while in SHOOT, and is reset when the flash ends in draw or is cut
     * short in hit.
     */
    float flameStateTime = 0;
    float deadAnimStateTime = 0;
    float shootDuration = 0.3f;
    /**
     * Opacity for the fade-in and fade-out; floored at 0, with no upper clamp.
     */
    float alpha = 0f;

    float healthBarAlpha = 0;
    /**
     * Set by the first damaging hit and never cleared.
     */
    boolean showHealthBar = false;

    /**
     * Exposed by remove(); becomes true in draw once the fade-out is complete.
     */
    boolean remove = false;
    float hitTime = 0;
    /**
     * Latch that keeps one scheduled shot from firing on several ticks.
     */
    boolean shootPlayer = false;

    DotKichNewPlayer player;


    Sprite aimSprite;
    Sprite hitSprite;
    Animation fireFlame;
    Animation deadAnimation;
    /**
     * Fill width of the health bar in pixels, reduced by hit in proportion to damage.
     */
    float healthBarWidth;
    /**
     * Offsets from posX/posY to the drawn edges, needed because the sprite scales around its
     * centre.
     */
    float sailechX, sailechY ;
    boolean hasArmor;

    /**
     * Stats scale with gameMode: at mode 2 damage rolls 14..21 and health starts at 105.
     */
    public DotKichNewTerrorist1b(DotKichNewPlayer player, float x, float y, float scale, TextureRegion imgAim, TextureRegion imgHit, Animation flameanim, Animation deadanim, TextureRegion bloodBarReiong, TextureRegion borderRegion) {
        this.posX = x;
        this.posY =y;
        this.minDamage = 10  +DotKichNewPlayerInfo.gameMode*2;
        this.maxDamage = 15  +DotKichNewPlayerInfo.gameMode*3;
        this.maxHealth = 85  +DotKichNewPlayerInfo.gameMode*10;
        this.shootTime = 5;
        this.scale = scale;
        shootNo = 1;
        maxShoot = 4;
        health = maxHealth;
        this.player = player;
        lifeTime = 0;

        aimSprite = new Sprite(imgAim);
        hitSprite = new Sprite(imgHit);
        aimSprite.setPosition(x, y);
        hitSprite.setPosition(x , y);
        aimSprite.setScale(scale);
        hitSprite.setScale(scale);
        fireFlame = flameanim;
        deadAnimation = deadanim;
        enemyState = STATE.STAND;
        width = aimSprite.getWidth();
        height = aimSprite.getHeight();
        // The full bar spans the sprite width less 10 unscaled pixels, times scale; dividing by
        // maxHealth gives pixels per health point.
        healthBarWidth = (width - 10) * aimSprite.getScaleX();
        pixelPerHealth = healthBarWidth/ maxHealth;

        sailechX = (aimSprite.getWidth() - aimSprite.getWidth()*aimSprite.getScaleX())/2;// day la khoang cach tu goc toa do cua sprite den vi tri ve cua sprite theo chieu ngang
        sailechY = (aimSprite.getHeight() - aimSprite.getHeight() * aimSprite.getScaleY())/2;// day la khoang cach tu goc toa do cua sprite den vi tri ve cua sprite theo chieu doc
        this.bloodBarRegion = bloodBarReiong;
        this.bloodborderRegion = borderRegion;


        // Armor is sampled at construction only.
        if(DotKichNewPlayerInfo.hasARMOR){
            this.hasArmor = true;
        }else {
            this.hasArmor = false;
        }
    }


    @Override
    public float removeTime() {
        // 1 + (4 + 1 + 0.3) × 5 = 27.5 s: the fade-in second plus the span after which update
        // switches to DISAPEAR at 26.5 s.
        return (1 + (maxShoot + 1+ shootDuration) * shootTime);
    }

    @Override
    public void update(float dt) {

        lifeTime += dt;

        // After death only the death clock and the fade advance; nothing here changes the state.
        if(health <=0){
            deadAnimStateTime += dt;
            if(enemyState.equals(STATE.DISAPEAR)){
                alpha -= dt;
                if(alpha <= 0){
                    alpha = 0;
                }
            }
        }else {
            if (enemyState.equals(STATE.SHOOT)) {
                flameStateTime += dt;
            }

            // For the first second APEAR is reapplied on every tick, even over a HIT.
            if (lifeTime <= 1) {
                alpha += dt;
                enemyState = STATE.APEAR;
            }

            if (enemyState.equals(STATE.APEAR) && lifeTime >= 1) {
                enemyState = STATE.STAND;
            }


            // Shots fall at lifeTime 6, 11, 16 and 21. shootNo advances in draw after the flame
            // ends, or in hit when a hit cuts it short, so shootPlayer blocks repeat shots
            // meanwhile. Only draw's STAND branch clears it.
            if ((lifeTime - 1) >= (shootNo * shootTime) && shootNo <= maxShoot && shootPlayer == false) {
                enemyState = STATE.SHOOT;
                shootPlayer = true;
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_enemyfire);
                // Inclusive roll from minDamage to maxDamage. Armor takes 20% off with integer
                // truncation: 14 becomes 11.
                avgDamage = minDamage + rd.nextInt(maxDamage - minDamage + 1);
                if (hasArmor) {
                    avgDamage = avgDamage * 80 / 100;
                }
                // Health is reduced when the shot starts, not when its flash ends.
                player.setHealth(player.getHealth() - avgDamage);
                DotKichNewGameVibrate.vibrate(100);
            }


            // Beyond 26.5 s the state is forced to DISAPEAR on every tick, ending any stun.
            if (lifeTime > (maxShoot + 1 + shootDuration) * shootTime) {
                enemyState = STATE.DISAPEAR;
            }

            // The stun lasts 0.5 s before STAND, and STAND is what lets the next shot fire.
            if (enemyState.equals(STATE.HIT)) {
                hitTime += dt;
                if (health > 0 && hitTime>=0.5){
                    hitTime = 0;
                    enemyState = STATE.STAND;
                }
            }

            if (enemyState.equals(STATE.DISAPEAR)) {
                alpha -= dt;
                if (alpha <= 0) {
                    alpha = 0;
                }
            }
        }
    }

    @Override
    public void draw(SpriteBatch batch, ShapeRenderer shapeRenderer) {
        // Begin and end are paired inside this call, so a caller must not wrap it in its own
        // begin.
        batch.begin();
        if (enemyState.equals(STATE.APEAR)) {
            aimSprite.draw(batch, alpha);
        } else if (enemyState.equals(STATE.STAND)) {
            aimSprite.draw(batch);

            // Reopens the shot latch; update cannot fire again until a frame has been drawn here.
            shootPlayer = false;

        } else if (enemyState.equals(STATE.HIT)) {
            hitSprite.draw(batch);


        } else if (enemyState.equals(STATE.SHOOT)) {
            aimSprite.draw(batch);
            flameRegion = fireFlame.getKeyFrame(flameStateTime, true);
            // The flash is centred on a muzzle point 20 by 120 unscaled pixels from the sprite's
            // drawn bottom-left. Scaling runs from the region's corner, so half the scaled size is
            // subtracted.
            batch.draw(flameRegion,
                    aimSprite.getX() + 20 * aimSprite.getScaleX() +sailechX - flameRegion.getRegionWidth()*aimSprite.getScaleX() / 2,
                    aimSprite.getY() + 120 * aimSprite.getScaleY() +sailechY - flameRegion.getRegionHeight()*aimSprite.getScaleY() /2,
                    0,
                    0,
                    flameRegion.getRegionWidth(),
                    flameRegion.getRegionHeight(),
                    aimSprite.getScaleX(),
                    aimSprite.getScaleY(),
                    0);

            // Once the flash has run 0.3 s, the shot is counted and the next one is scheduled.
            if (flameStateTime >= shootDuration) {
                enemyState = STATE.STAND;
                flameStateTime = 0;
                shootNo++;
            }

        } else if (enemyState.equals(STATE.DIE)) {
            // Played once without looping; the final frame is held.
            deadReigon = deadAnimation.getKeyFrame(deadAnimStateTime, false);
            batch.draw(deadReigon, posX + sailechX - 70 *aimSprite.getScaleX() , posY  + (aimSprite.getHeight() - aimSprite.getHeight()*aimSprite.getScaleY())/2,deadReigon.getRegionWidth()* aimSprite.getScaleX(), deadReigon.getRegionHeight()*aimSprite.getScaleY());
            // At frame index 3 the corpse frame becomes deadSprite, which DISAPEAR fades out. Its
            // x undoes deadSprite's own centre-scaling gap so it lands where the animated frame
            // was, 70 scaled pixels left of the drawn edge.
            if (deadAnimation.getKeyFrameIndex(deadAnimStateTime) == 3) {
                enemyState = STATE.DISAPEAR;
                deadSprite = new Sprite(deadReigon);
                deadSprite.setScale(aimSprite.getScaleX(),aimSprite.getScaleY());
                deadSprite.setPosition(posX + sailechX -(deadSprite.getWidth() - deadSprite.getWidth()*aimSprite.getScaleX())/2 -70*aimSprite.getScaleX(), posY);

            }
        }
        else if (enemyState.equals(STATE.DISAPEAR)) {
            // remove flips on the first DISAPEAR draw with alpha at 0, and that frame still draws
            // at alpha 0.
            if(alpha <= 0){
                remove = true;
            }

            if (health <= 0) {
                deadSprite.draw(batch, alpha);

            }else {
                aimSprite.draw(batch, alpha);
            }
        }
        // posY + height - sailechY is the drawn top edge, so the bar sits 5 px above the figure.
        // The x offset centres it on posX + width/2, with the fill inset 1 px in its border.
        if (showHealthBar) {
            batch.draw(bloodBarRegion, posX + 1 + (width - (width- 10)*aimSprite.getScaleX())/2, posY + 1 + height - sailechY +5 , healthBarWidth , 8);
            batch.draw(bloodborderRegion, posX + (width - (width- 10)*aimSprite.getScaleX())/2, posY + height -sailechY +5
                    , (width - 10)*aimSprite.getScaleX(), 10);
        }
        batch.end();
    }

    @Override
    public Sprite getEnemySprite() {
        return aimSprite;
    }

    @Override
    public boolean remove() {
        return remove;
    }

    @Override
    public boolean hit(int damage, float x, float y) {

        boolean ishit = true;
        // Taken before the branches change the state, so an interrupted flash can be detected at
        // the end.
        boolean shooting = enemyState.equals(STATE.SHOOT);
        aimX = x;
        aimY = y;
        // Head box: x from 18 to width-53 and y from 138 to the top, in unscaled pixels times
        // scale from the drawn edges. Double damage: with maxHealth 85, a 17-damage head shot
        // removes 34 health, 40% of the bar.
        if(aimX >= (aimSprite.getX() + 18* aimSprite.getScaleX() +sailechX) && aimX <= (aimSprite.getX() + (aimSprite.getWidth() - 53)* aimSprite.getScaleX()+ sailechX ) && aimY >= aimSprite.getY()+ 138*aimSprite.getScaleY()+sailechY && aimY <= (aimSprite.getY() + aimSprite.getHeight()*aimSprite.getScaleY() +sailechY)){
            health -= damage*2;
            headShoot = true;
            showHealthBar = true;
            enemyState = STATE.HIT;
            // The bar stops at 0, but health is allowed to go negative.
            healthBarWidth -= pixelPerHealth*damage*2;
            if(healthBarWidth <=0){
                healthBarWidth = 0;
            }

        }else if((aimX <= (aimSprite.getX() + 18* aimSprite.getScaleX() +sailechX) && aimY >= aimSprite.getY()+ 138*aimSprite.getScaleY()+sailechY && aimY <= (aimSprite.getY() + aimSprite.getHeight()*aimSprite.getScaleY() +sailechY))
                || (aimX >= (aimSprite.getX() + (aimSprite.getWidth() - 53)* aimSprite.getScaleX()+ sailechX ) && aimY >= aimSprite.getY()+ 138*aimSprite.getScaleY()+sailechY && aimY <= (aimSprite.getY() + aimSprite.getHeight()*aimSprite.getScaleY() +sailechY))
                || (aimX >= (aimSprite.getX() + 28* aimSprite.getScaleX() +sailechX) && aimX <= aimSprite.getX()+ (aimSprite.getWidth()- 53)* aimSprite.getScaleX() +sailechX&& aimY <= aimSprite.getY() + 30*aimSprite.getScaleY()+sailechY)){
            // Misses are the strips on either side of the head box at head height, and the band
            // from x 28 to width-53 below y 30. A miss leaves health and state untouched, so a
            // flash keeps running.
            ishit = false;
            headShoot = false;
        }else { // body hit
            // Everything outside the head box and the miss zones, including columns 18 to 28 below
            // y 30, is a body hit at single damage.
            health -= damage;
            enemyState = STATE.HIT;
            showHealthBar = true;
            headShoot = false;
            healthBarWidth -= pixelPerHealth*damage;
            if(healthBarWidth <=0){
                healthBarWidth = 0;
            }
        }
        // A hit cuts a shot's flame short: that shot is over, so the next one is due.
        if (shooting && enemyState.equals(STATE.HIT)) {
            flameStateTime = 0;
            shootNo++;
        }
        return ishit;
    }

    @Override
    public boolean isHeadShoot() {
        return headShoot;
    }
}
