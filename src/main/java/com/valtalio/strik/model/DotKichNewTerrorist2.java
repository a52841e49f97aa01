/*
 * Drives one on-screen gunman through a fade-in, timed shots at the player, hit reactions and a
 * fade-out, keeping its state in enemyState and in fields inherited from DotKichNewEnemy. update
 * advances the clocks, starts each shot, deals its damage to the player and changes state by
 * elapsed time. draw renders the sprite for the current state and also makes transitions of its
 * own: it ends a shot's flame, re-arms the shot latch on STAND and turns a finished death
 * animation into a fading sprite. hit sorts a screen point into head, empty space or body and
 * lowers health and the health bar to match. Both update and draw must run every frame, because
 * shots re-arm only when draw sees STAND.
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

public class DotKichNewTerrorist2 extends DotKichNewEnemy {

	boolean headShoot = false;
	float flameStateTime = 0;
	TextureRegion flameRegion;
	// set damage
	int avgDamage;

	float deadAnimStateTime = 0;
	/**
	 * Length of each flame in seconds; it also counts toward the disappear time in update and
	 * toward removeTime.
	 */
	float shootDuration = 0.3f;
	/**
	 * Fade level: it rises by deltaTime while lifeTime is at most 1, so it ends near 1, and falls
	 * back to 0 during DISAPEAR.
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
	 * Inset, on each side, of the scaled image inside the unscaled sprite box, because a Sprite
	 * scales about its centre; a width of 100 at scale 0.6 gives (100 - 60) / 2 = 20.
	 */
	float sailechX;
	float sailechY;
	boolean hasArmor;

	public DotKichNewTerrorist2(DotKichNewPlayer player, float posX, float posY,
			float scale, TextureRegion enemyTexture,
			TextureRegion enemyHitTexture, Animation fileFlame,
			Animation deadAnimation, TextureRegion bloodBarRegionR,
			TextureRegion bloodborderRegionR) {
		this.posX = posX;
		this.posY = posY;

		// With gameMode 1 a shot deals 12 to 18 and the enemy has 130 health; each step of
		// gameMode adds 2, 3 and 10 to these.
		minDamage = DotKichNewPlayerInfo.gameMode * 2 + 10;
		maxDamage = DotKichNewPlayerInfo.gameMode * 3 + 15;
		maxHealth = DotKichNewPlayerInfo.gameMode * 10 + 120;

		shootTime = 4.5f;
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

		// The bar is 10 unscaled pixels narrower than the sprite, then scaled. pixelPerHealth
		// converts health into bar pixels for hit(): 45 px over 130 health is about 0.35 px per
		// point.
		healthBarWidth = (width - 10) * aimSprite.getScaleX();
		pixelPerHealth = healthBarWidth / maxHealth;
		sailechX = (aimSprite.getWidth() - aimSprite.getWidth()
				* aimSprite.getScaleX()) / 2;
		sailechY = (aimSprite.getHeight() - aimSprite.getHeight()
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
		// One second past the DISAPEAR threshold in update: 1 + (4 + 1 + 0.3) * 4.5 = 24.85 s.
		return 1f + (maxShoot + 1 + shootDuration) * shootTime;
	}

	@Override
	public void update(float deltaTime) {
		lifeTime += deltaTime;

		// Once health is gone, only the death-animation clock and the fade advance; returning here
		// stops shots, the hit timer and the appear logic.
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

		// For the first second the state is forced to APEAR on every frame, which overrides a HIT
		// set by hit().
		if (lifeTime <= 1) {
			alpha += deltaTime;

			enemyState = STATE.APEAR;
		}

		if (enemyState.equals(STATE.APEAR) && lifeTime >= 1) {
			enemyState = STATE.STAND;
		}
		// start shoot
		if ((lifeTime - 1 >= shootNo * shootTime) && shootNo <= maxShoot
				&& !shootPlayer) {
			// Shots 1 to 4 fall due at 5.5, 10, 14.5 and 19 s; once shootNo passes maxShoot, no
			// further shot starts.
			enemyState = STATE.SHOOT;
			// This latch blocks repeat shots until draw() sees STAND again. shootNo advances in
			// draw() when the flame ends, or in hit() when a hit cuts it short. The first
			// shot fires at lifeTime 1 + 4.5 = 5.5 s.
			shootPlayer = true;
			// play sound
			DotKichNewGameSound.playSound(DotKichNewGameSound.sound_enemyfire);
			avgDamage = minDamage + rd.nextInt(maxDamage - minDamage + 1);

			// Armor keeps 80% using integer division, so 17 becomes 1360 / 100 = 13.
			if (hasArmor)
				avgDamage = 80 * avgDamage / 100;

			player.setHealth(player.getHealth() - avgDamage);

			DotKichNewGameVibrate.vibrate(100);
		}
		// time to dissapear
		if (lifeTime > (maxShoot + 1 + shootDuration) * shootTime) {
			// From (4 + 1 + 0.3) * 4.5 = 23.85 s on, this overrides SHOOT or STAND, and on the
			// next frame any HIT that hit() sets.
			enemyState = STATE.DISAPEAR;
		}

		if (enemyState.equals(STATE.HIT)) {
			// hitTime resets only when the 0.5 s hit pose ends here.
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
		// The batch is begun and ended inside this method, so the caller must not have spriteBatch
		// already begun.
		spriteBatch.begin();
		if (enemyState.equals(STATE.APEAR)) {

			aimSprite.draw(spriteBatch, alpha);
		} else if (enemyState.equals(STATE.STAND)) {
			aimSprite.draw(spriteBatch);
			// Clearing the latch here is the only way update can start the next shot.
			shootPlayer = false;
		} else if (enemyState.equals(STATE.HIT)) {
			hitSprite.draw(spriteBatch);
		} else if (enemyState.equals(STATE.SHOOT)) {
			aimSprite.draw(spriteBatch);
			flameRegion = fireFlame.getKeyFrame(flameStateTime, true);
			// The flame is drawn with origin 0,0 at the sprite's scale and centred on the point
			// (25, 220) of the unscaled image; half its scaled size is subtracted for that.
			spriteBatch.draw(
					flameRegion,
					aimSprite.getX() + 25 * aimSprite.getScaleX() + sailechX
							- flameRegion.getRegionWidth()
							* aimSprite.getScaleX() / 2,
					aimSprite.getY() + 220 * aimSprite.getScaleY() + sailechY
							- flameRegion.getRegionHeight()
							* aimSprite.getScaleY() / 2, 0, 0,
					flameRegion.getRegionWidth(),
					flameRegion.getRegionHeight(), aimSprite.getScaleX(),
					aimSprite.getScaleY(), 0);
			// flameStateTime advances only in update, so the shot ends on the first draw after 0.3
			// s of SHOOT.
			if (flameStateTime >= shootDuration) {
				enemyState = STATE.STAND;
				flameStateTime = 0;
				shootNo++;
			}
		} else if (enemyState.equals(STATE.DIE)) {

			deadReigon = deadAnimation.getKeyFrame(deadAnimStateTime, false);
			spriteBatch.draw(deadReigon,
					posX + sailechX - 20 * aimSprite.getScaleX(), posY
							+ (aimSprite.getHeight() - aimSprite.getHeight()
									* aimSprite.getScaleY())
							/ 2, deadReigon.getRegionWidth()
							* aimSprite.getScaleX(), deadReigon.getRegionHeight()
							* aimSprite.getScaleY());
			// When the fourth frame shows, it is frozen into deadSprite. That sprite also scales
			// about its own centre, so its own inset is subtracted to keep its left edge where the
			// frame was drawn.
			if (deadAnimation.getKeyFrameIndex(deadAnimStateTime) == 3) {
				enemyState = STATE.DISAPEAR;
				deadSprite = new Sprite(deadReigon);
				deadSprite.setScale(aimSprite.getScaleX(),
						aimSprite.getScaleY());
				deadSprite.setPosition(posX + sailechX
						- (deadSprite.getWidth() - deadSprite.getWidth()
								* aimSprite.getScaleX()) / 2
						- 20 * aimSprite.getScaleX(), posY);
			}
		} else if (enemyState.equals(STATE.DISAPEAR)) {
			// remove turns true only after the fade in update has brought alpha to 0; the sprite
			// is still drawn once more, at alpha 0.
			if (alpha <= 0)
				remove = true;
			if (health <= 0) {
				deadSprite.draw(spriteBatch, alpha);
			} else
				aimSprite.draw(spriteBatch, alpha);
		}

		if (showHealthBar) {
			// The border is (width - 10) * scale wide, centred in the unscaled width, with its
			// bottom 5 px above the drawn top, posY + height - sailechY. The 8 px fill sits 1 px
			// inside the border and shrinks from the right as healthBarWidth falls.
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
		// Read before the branches below overwrite enemyState, so a hit during a shot can be
		// detected at the end.
		boolean shooting = enemyState.equals(STATE.SHOOT);
		this.aimX = aimX;
		this.aimY = aimY;
		// head shot
		if (this.aimX >= aimSprite.getX() + aimSprite.getScaleX() * 9
				+ sailechX
				&& this.aimX <= aimSprite.getX() + (aimSprite.getWidth() - 35)
				* aimSprite.getScaleX() + sailechX
				&& this.aimY >= aimSprite.getY() + aimSprite.getScaleY() * 227
				+ sailechY
				&& this.aimY <= aimSprite.getY() + aimSprite.getHeight()
				* aimSprite.getScaleY() + sailechY) {
			// Head zone: from 9 scaled pixels in from the left to 35 from the right, and from 227
			// up to the drawn top. It is tested first, so a point on its edge counts as the head.
			// Damage is doubled: 20 removes 40 health and 40 * pixelPerHealth of bar.
			health -= damage * 2;
			headShoot = true;
			showHealthBar = true;
			enemyState = STATE.HIT;
			healthBarWidth -= pixelPerHealth * damage * 2;
			if (healthBarWidth <= 0)
				healthBarWidth = 0;
		} else if (this.aimX <= aimSprite.getX() + aimSprite.getScaleX() * 9
				+ sailechX
				&& this.aimY >= aimSprite.getY() + aimSprite.getScaleY() * 227
				+ sailechY
				&& this.aimY <= aimSprite.getY() + aimSprite.getHeight()
				* aimSprite.getScaleY() + sailechY
				||
				this.aimX >= aimSprite.getX() + (aimSprite.getWidth() - 35)
				* aimSprite.getScaleX() + sailechX
				&& this.aimY >= aimSprite.getY() + aimSprite.getScaleY() * 227
				+ sailechY
				&& this.aimY <= aimSprite.getY() + aimSprite.getHeight()
				* aimSprite.getScaleY() + sailechY
				||
				this.aimX >= aimSprite.getX() + 29 * aimSprite.getScaleX()
				+ sailechX
				&& this.aimX <= aimSprite.getX() + (aimSprite.getWidth() - 21)
				* aimSprite.getScaleX() + sailechX
				&& this.aimY <= aimSprite.getY() + 107 * aimSprite.getScaleY()
				+ sailechY) { // empty areas of the sprite count as a miss
			// Misses are the strips beside the head at head height, and the band below 107 that
			// runs from 29 in on the left to 21 in on the right. Health, state and bar stay
			// unchanged.
			isHit = false;
			headShoot = false;
		} else { // hit body
			// Any other point, even one outside the sprite, counts as a body hit at normal damage.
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
			// The state is no longer SHOOT, so the flame-end step in draw will not run for this
			// shot; it is finished here instead.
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
