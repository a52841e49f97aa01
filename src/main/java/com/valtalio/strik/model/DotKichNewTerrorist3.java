/*
 * Runs one on-screen gunman with the same life cycle as DotKichNewTerrorist2, but with more
 * health, a shorter shot interval and its own flame, death-frame and hit-zone geometry. update
 * owns the timers, the shot start and the damage to the player, and draw owns the flame end, the
 * re-arming of the latch and the death-to-fade handover. hit converts a screen point into head,
 * empty or body damage and narrows the health bar in step. Shots depend on draw being called
 * between updates, because only draw's STAND branch clears shootPlayer.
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

public class DotKichNewTerrorist3 extends DotKichNewEnemy {
	boolean headShoot = false;
	float flameStateTime = 0;
	TextureRegion flameRegion;

	int avgDamage;

	float deadAnimStateTime = 0;
	/**
	 * Seconds the flame shows per shot; this also counts toward the disappear time and removeTime.
	 */
	float shootDuration = 0.3f;
	/**
	 * Fade level: it climbs toward 1 during the first second, and DISAPEAR drains it to 0.
	 */
	float alpha = 0;
	float healthBarAlpha = 0;
	boolean showHealthBar = false;
	boolean remove = false;
	float hitTime = 0f;
	boolean shootPlayer = false;
	TextureRegion deadReigon;
	Sprite deadSprite;

	DotKichNewPlayer player;
	Sprite aimSprite;
	Sprite hitSprite;
	Animation fireFlame;
	Animation deadAnimation;
	float healthBarWidth;
	/**
	 * Margin between the unscaled sprite box and its centre-scaled image, per side; a height of
	 * 300 at scale 0.5 gives a sailechY of 75.
	 */
	float sailechX;
	float sailechY;
	boolean hasArmor;

	public DotKichNewTerrorist3(DotKichNewPlayer player, float posX, float posY,
			float scale, TextureRegion enemyTexture,
			TextureRegion enemyHitTexture, Animation fileFlame,
			Animation deadAnimation, TextureRegion bloodBarRegionR,
			TextureRegion bloodborderRegionR) {
		this.posX = posX;
		this.posY = posY;

		minDamage = DotKichNewPlayerInfo.gameMode * 2 + 10;
		maxDamage = DotKichNewPlayerInfo.gameMode * 3 + 15;
		// With gameMode 1 this gives 12 to 18 damage per shot and 140 health, 10 more than
		// DotKichNewTerrorist2.
		maxHealth = DotKichNewPlayerInfo.gameMode * 10 + 130;

		shootTime = 4.2f;
		this.scale = scale;
		shootNo = 1;
		maxShoot = 4;
		health = maxHealth;
		this.player = player;

		lifeTime = 0;

		aimSprite = new Sprite(enemyTexture);
		hitSprite = new Sprite(enemyHitTexture);
		aimSprite.setPosition(posX, posY);
		hitSprite.setPosition(posX, posY);
		aimSprite.setScale(this.scale);
		hitSprite.setScale(this.scale);

		this.fireFlame = fileFlame;
		this.deadAnimation = deadAnimation;

		enemyState = STATE.STAND;

		this.width = aimSprite.getWidth();
		this.height = aimSprite.getHeight();

		// Bar width and health both start full, so pixelPerHealth times damage is the bar shrink
		// for that damage; 50 px over 140 health is about 0.36 px per point.
		healthBarWidth = (width - 10) * aimSprite.getScaleX();
		pixelPerHealth = healthBarWidth / maxHealth;
		this.sailechX = (aimSprite.getWidth() - aimSprite.getWidth()
				* aimSprite.getScaleX()) / 2;
		this.sailechY = (aimSprite.getHeight() - aimSprite.getHeight()
				* aimSprite.getScaleY()) / 2;
		bloodBarRegion = bloodBarRegionR;
		bloodborderRegion = bloodborderRegionR;

		if (DotKichNewPlayerInfo.hasARMOR)
			hasArmor = true;
		else
			hasArmor = false;
	}

	@Override
	public float removeTime() {
		// 1 + (4 + 1 + 0.3) * 4.2 = 23.26 s, which is one second after update starts DISAPEAR.
		return 1f + (maxShoot + 1 + shootDuration) * shootTime;
	}

	@Override
	public void update(float deltaTime) {
		lifeTime += deltaTime;

		// Once dead, only deadAnimStateTime and the fade move; the early return skips shooting and
		// every state change below.
		if (health <= 0) {
			deadAnimStateTime += deltaTime;
			if (enemyState.equals(STATE.DISAPEAR)) {
				alpha = alpha - deltaTime;
				if (alpha <= 0)
					alpha = 0;
			}
			return;
		}

		if (enemyState.equals(STATE.SHOOT))
			flameStateTime += deltaTime;

		// During the first second APEAR is reapplied every frame, which cancels a HIT that hit()
		// set.
		if (lifeTime <= 1) {
			alpha += deltaTime;

			enemyState = STATE.APEAR;
		}

		if (enemyState.equals(STATE.APEAR) && lifeTime >= 1) {
			enemyState = STATE.STAND;
		}
		// start shoot
		if ((lifeTime - 1 >= shootNo * shootTime) && shootNo <= maxShoot
				&& !shootPlayer)
		{
			// Shots fall due at 5.2, 9.4, 13.6 and 17.8 s; after the fourth, shootNo is 5 and the
			// maxShoot test blocks further shots.
			enemyState = STATE.SHOOT;
			// This blocks repeat shots until draw() shows STAND. shootNo advances in draw() after
			// the flame, or in hit() when a hit cuts it short, so the first shot fires at 1 + 4.2
			// = 5.2 s.
			shootPlayer = true;
			// play sound
			DotKichNewGameSound.playSound(DotKichNewGameSound.sound_enemyfire);

			avgDamage = minDamage + rd.nextInt(maxDamage - minDamage + 1);

			// Integer arithmetic drops the fraction: 15 becomes 1200 / 100 = 12.
			if (hasArmor)
				avgDamage = 80 * avgDamage / 100;

			player.setHealth(player.getHealth() - avgDamage);

			DotKichNewGameVibrate.vibrate(100);
		}
		// time to dissapear
		if (lifeTime > (maxShoot + 1 + shootDuration) * shootTime) {
			// Once lifeTime passes 5.3 * 4.2 = 22.26 s, this replaces the live state on every
			// frame.
			enemyState = STATE.DISAPEAR;
		}

		if (enemyState.equals(STATE.HIT)) {
			// After 0.5 s in HIT the enemy returns to STAND, which later lets draw re-arm the shot
			// latch.
			hitTime += deltaTime;
			if (health > 0 && hitTime >= 0.5f) {
				hitTime = 0;
				enemyState = STATE.STAND;
			}
		}

		if (enemyState.equals(STATE.DISAPEAR)) {
			alpha = alpha - deltaTime;
			if (alpha <= 0)
				alpha = 0;
		}
	}

	@Override
	public void draw(SpriteBatch spriteBatch, ShapeRenderer shapeRenderer) {
		// Each call begins and ends the batch itself, so it must not be called while spriteBatch
		// is already drawing.
		spriteBatch.begin();
		if (enemyState.equals(STATE.APEAR)) {

			aimSprite.draw(spriteBatch, alpha);
		} else if (enemyState.equals(STATE.STAND)) {
			aimSprite.draw(spriteBatch);
			// This is the only place the shot latch opens again.
			shootPlayer = false;
		} else if (enemyState.equals(STATE.HIT)) {
			hitSprite.draw(spriteBatch);
		} else if (enemyState.equals(STATE.SHOOT)) {
			aimSprite.draw(spriteBatch);
			flameRegion = fireFlame.getKeyFrame(flameStateTime, true);
			// Centred on the point (41, 200) of the unscaled image; the flame's scaled half-size
			// is subtracted because it is drawn from origin 0,0.
			spriteBatch
					.draw(flameRegion,
							aimSprite.getX() + 41 * aimSprite.getScaleX()
									+ sailechX
									- flameRegion.getRegionWidth()
									* aimSprite.getScaleX() / 2,
							aimSprite.getY() + 200 * aimSprite.getScaleY()
									+ sailechY
									- flameRegion.getRegionHeight()
									* aimSprite.getScaleY() / 2, 0, 0,
							flameRegion.getRegionWidth(),
							flameRegion.getRegionHeight(),
							aimSprite.getScaleX(), aimSprite.getScaleY(), 0);
			// The flame clock advances only in update, so the shot ends on the first draw after
			// 0.3 s of SHOOT, and shootNo then points at the next slot.
			if (flameStateTime >= shootDuration) {
				enemyState = STATE.STAND;
				flameStateTime = 0;
				shootNo++;
			}
		} else if (enemyState.equals(STATE.DIE)) {

			// Non-looping, so once the last frame is reached the key frame stays on it.
			deadReigon = deadAnimation.getKeyFrame(deadAnimStateTime, false);
			spriteBatch.draw(deadReigon,
					posX + sailechX - 100 * aimSprite.getScaleX(), posY
							+ (aimSprite.getHeight() - aimSprite.getHeight()
									* aimSprite.getScaleY())
							/ 2, deadReigon.getRegionWidth()
							* aimSprite.getScaleX(), deadReigon.getRegionHeight()
							* aimSprite.getScaleY());
			// The frame showing at index 3 becomes deadSprite, shifted 100 scaled pixels left like
			// the drawn frame, with its own centre-scale inset removed.
			if (deadAnimation.getKeyFrameIndex(deadAnimStateTime) == 3) {
				enemyState = STATE.DISAPEAR;
				deadSprite = new Sprite(deadReigon);
				deadSprite.setScale(aimSprite.getScaleX(),
						aimSprite.getScaleY());
				deadSprite.setPosition(posX + sailechX
						- (deadSprite.getWidth() - deadSprite.getWidth()
								* aimSprite.getScaleX()) / 2
						- 100 * aimSprite.getScaleX(), posY);
			}
		} else if (enemyState.equals(STATE.DISAPEAR)) {
			// The removal flag is raised only after alpha has faded to 0; the last draw happens at
			// alpha 0.
			if (alpha <= 0)
				remove = true;
			if (health <= 0) {
				deadSprite.draw(spriteBatch, alpha);
			} else
				aimSprite.draw(spriteBatch, alpha);
		}

		if (showHealthBar) {
			// The fill starts 1 px inside the border and is 8 px high, 2 less than the border. The
			// border's bottom sits 5 px above the drawn top of the sprite.
			spriteBatch.draw(bloodBarRegion, posX + 1 + (width - (width - 10)
					* aimSprite.getScaleX())
					/ 2, posY + 1 + height + 5 - sailechY, healthBarWidth, 8);

			spriteBatch.draw(bloodborderRegion,
					posX + (width - (width - 10) * aimSprite.getScaleX()) / 2,
					posY + height + 5 - sailechY, (width - 10)
							* aimSprite.getScaleX(), 10);
		}

		spriteBatch.end();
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
	public boolean hit(int damage, float aimX, float aimY) {
		boolean isHit = true;
		// Saved before any branch changes enemyState, for the shot-interrupt check at the end.
		boolean shooting = enemyState.equals(STATE.SHOOT);
		this.aimX = aimX;
		this.aimY = aimY;
		// head shot
		if (this.aimX >= aimSprite.getX() + aimSprite.getScaleX() * 32
				+ sailechX
				&& this.aimX <= aimSprite.getX() + (aimSprite.getWidth() - 39)
				* aimSprite.getScaleX() + sailechX
				&& this.aimY >= aimSprite.getY() + aimSprite.getScaleY() * 205
				+ sailechY
				&& this.aimY <= aimSprite.getY() + aimSprite.getHeight()
				* aimSprite.getScaleY() + sailechY) {
			// Head zone: from 32 scaled pixels in on the left to 39 in on the right, and from 205
			// up. A head hit costs double, so 25 damage removes 50 health.
			health -= damage * 2;
			headShoot = true;
			showHealthBar = true;
			enemyState = STATE.HIT;
			healthBarWidth -= pixelPerHealth * damage * 2;
			if (healthBarWidth <= 0)
				healthBarWidth = 0;
		} else if (this.aimX <= aimSprite.getX() + aimSprite.getScaleX() * 32
				+ sailechX
				&& this.aimY >= aimSprite.getY() + aimSprite.getScaleY() * 205
				+ sailechY
				&& this.aimY <= aimSprite.getY() + aimSprite.getHeight()
				* aimSprite.getScaleY() + sailechY
				||
				this.aimX >= aimSprite.getX() + (aimSprite.getWidth() - 39)
				* aimSprite.getScaleX() + sailechX
				&& this.aimY >= aimSprite.getY() + aimSprite.getScaleY() * 205
				+ sailechY
				&& this.aimY <= aimSprite.getY() + aimSprite.getHeight()
				* aimSprite.getScaleY() + sailechY
				||
				this.aimX >= aimSprite.getX() + 46 * aimSprite.getScaleX()
				+ sailechX
				&& this.aimX <= aimSprite.getX() + (aimSprite.getWidth() - 33)
				* aimSprite.getScaleX() + sailechX
				&& this.aimY <= aimSprite.getY() + 70 * aimSprite.getScaleY()
				+ sailechY) { // empty areas of the sprite count as a miss
			// Empty space: the sides of the head band, and the area below 70 that spans from 46 in
			// on the left to 33 in on the right. Nothing changes except headShoot.
			isHit = false;
			headShoot = false;
		} else { // hit body
			// Any point not caught above counts as a body hit, even one outside the sprite.
			health -= damage;
			enemyState = STATE.HIT;
			showHealthBar = true;
			headShoot = false;
			healthBarWidth -= pixelPerHealth * damage;
			if (healthBarWidth <= 0)
				healthBarWidth = 0;
		}

		// A hit cuts a shot's flame short: that shot is over, so the next one is due.
		if (shooting && enemyState.equals(STATE.HIT)) {
			// Because the state is no longer SHOOT, draw will not close this shot, so it is closed
			// here.
			flameStateTime = 0;
			shootNo++;
		}
		return isHit;
	}

	@Override
	public boolean isHeadShoot() {
		return headShoot;
	}

}
