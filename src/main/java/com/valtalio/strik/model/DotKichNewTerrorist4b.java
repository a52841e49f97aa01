/*
 * Drives one scripted shooter enemy through fade-in, standing, timed shots at the player, hit
 * reactions, death and fade-out. The game loop calls update for timing and damage, then draw,
 * which also moves states on: STAND clears the per-shot latch, SHOOT ends after the flame time,
 * and DIE freezes a frame into a sprite. hit sorts a touch point into head, miss or body using
 * offsets scaled from the sprite. All three methods share enemyState, shootNo and flameStateTime.
 * Stats scale with DotKichNewPlayerInfo.gameMode, and the armor flag is read once at construction.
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

public class DotKichNewTerrorist4b extends DotKichNewEnemy {
	TextureRegion deadReigon;
	float deadAnimStateTime;
	Sprite deadSprite;
	boolean headShoot = false;
	TextureRegion flameRegion;	
	float flameStateTime;
	float shootDuration;
	float alpha;
	float healthBarAlpha;
	boolean showHealthBar;
	boolean remove;
	float hitTime;
	/**
	 * Latch set when a shot fires in update and cleared only when draw shows STAND, so each shot
	 * deals its damage once even though the trigger condition stays true for many frames.
	 */
	boolean shootPlayer;
	DotKichNewPlayer player;	
	Sprite aimSprite, hitSprite;
	Animation fireFlame, deadAnimation;
	/**
	 * Current drawn width of the health bar; it starts at the scaled body width less 10 and
	 * shrinks by pixelPerHealth per point of damage, floored at 0.
	 */
	float healthBarWidth;
	/**
	 * Offset from the sprite's position to the visible edge of its scaled image, because a Sprite
	 * scales around its centre origin; e.g. width 100 at scale 0.6 gives (100 - 60) / 2 = 20.
	 */
	float sailechX, sailechY;
	int avgDamage;
	boolean hasArmor;

	public DotKichNewTerrorist4b(DotKichNewPlayer player, float posX, float posY,
			float scale, TextureRegion region, TextureRegion hitRegion, 
			Animation flameAnimation, Animation deadAnimation, TextureRegion healthbar, TextureRegion healthborder) {
		flameStateTime = 0;
		deadAnimStateTime = 0;
		alpha = 0;
		healthBarAlpha = 0;
		showHealthBar = false;
		remove = false;
		hitTime = 0;
		shootPlayer = false;
		this.posX = posX;
		this.posY = posY;
		// With gameMode 0 a shot deals 10 to 15 and the enemy has 160 health; each gameMode step
		// adds 2, 3 and 10 to these.
		minDamage = 10 + DotKichNewPlayerInfo.gameMode * 2;
		maxDamage = 15 + DotKichNewPlayerInfo.gameMode * 3;
		maxHealth = 160 + DotKichNewPlayerInfo.gameMode * 10;
		shootTime = 3.5f;
		this.scale = scale;
		this.shootDuration = 0.3f;
		this.shootNo = 1;
		this.maxShoot = 4;
		health = maxHealth;
		this.player = player;
		lifeTime = 0;
		aimSprite = new Sprite(region);
		hitSprite = new Sprite(hitRegion);
		aimSprite.setPosition(posX, posY);
		hitSprite.setPosition(posX, posY);
		aimSprite.setScale(this.scale);
		hitSprite.setScale(this.scale);
		this.fireFlame = flameAnimation;
		this.deadAnimation = deadAnimation;
		enemyState = STATE.STAND;
		this.width = aimSprite.getWidth();
		this.height = aimSprite.getHeight();
		healthBarWidth = (width - 10) *  aimSprite.getScaleX();
		// E.g. a bar of 90 px over 160 health gives 0.5625 px per point.
		pixelPerHealth = healthBarWidth / maxHealth;
		sailechX = (aimSprite.getWidth() - aimSprite.getWidth() *  aimSprite.getScaleX()) / 2;
		sailechY = (aimSprite.getHeight() - aimSprite.getHeight() *  aimSprite.getScaleY()) / 2;
		this.bloodBarRegion = healthbar;
		this.bloodborderRegion = healthborder;
		// Read once here, so a change to the armor flag later does not affect an enemy already
		// created.
		if (DotKichNewPlayerInfo.hasARMOR) {
			hasArmor = true;
		} else {
			hasArmor = false;
		}
	}
	@Override
	public float removeTime() {
		// This is the lifeTime at which update starts the fade-out, (4 + 1 + 0.3) * 3.5 = 18.55 s
		// with the constructor's values, plus one more second for alpha to fall from about 1 to 0.
		return 1.0f + (maxShoot + 1 + shootDuration) * shootTime;
	}
	@Override
	public void update(float delta) {
		lifeTime += delta;
		// Once dead, no shooting or timing transitions run; only the death animation clock and the
		// DISAPEAR fade advance.
		if (health <= 0) {
			deadAnimStateTime += delta;
			if (enemyState.equals(STATE.DISAPEAR)) {
				alpha -= delta;
				if (alpha <= 0) {
					alpha = 0;
				}
			}
		
		} else 
		{
			if (enemyState.equals(STATE.SHOOT)) {
				flameStateTime += delta;
			}
			
			// During the first second alpha climbs by delta each frame to about 1, which the
			// fade-out later counts back down.
			if (lifeTime <= 1.0f) {
				alpha += delta;
				enemyState = STATE.APEAR;
			}
			
			if (enemyState.equals(STATE.APEAR)) {
				if (lifeTime >= 1.0f) {
					enemyState = STATE.STAND;
				}	
			}
			
			// Shot n fires once lifeTime minus the 1 s fade-in reaches n * shootTime, that is at
			// 4.5, 8, 11.5 and 15 s; shootNo is advanced in draw or hit, and the shootNo <=
			// maxShoot bound allows four shots.
			if (lifeTime -1.0f >= shootNo * shootTime && shootNo <= maxShoot && !shootPlayer) {
				enemyState = STATE.SHOOT;
				shootPlayer = true;
				DotKichNewGameSound.playSound(DotKichNewGameSound.sound_enemyfire);
				// Damage is uniform in minDamage..maxDamage inclusive; armor keeps 80% with
				// integer truncation, so 13 becomes 1040 / 100 = 10.
				avgDamage = minDamage + rd.nextInt(maxDamage - minDamage + 1);
				if (hasArmor) {
					avgDamage = avgDamage * 80 / 100;
				}
				player.setHealth(player.getHealth() - avgDamage);
				DotKichNewGameVibrate.vibrate(100);
			}
			
			if (lifeTime > (maxShoot + 1  + shootDuration) * shootTime) {
				enemyState = STATE.DISAPEAR;
			}
			
			// A hit reaction lasts 0.5 s before the enemy returns to STAND.
			if (enemyState.equals(STATE.HIT)) {
				hitTime += delta;
				if (health > 0) {
					if (hitTime >= 0.5) {
						hitTime = 0;
						enemyState = STATE.STAND;
					}	
				}
			}
			
			if (enemyState.equals(STATE.DISAPEAR)) {
				alpha -= delta;
				if (alpha <= 0) {
					alpha = 0;
				}
			}
		}
	}
	@Override
	public void draw(SpriteBatch batch, ShapeRenderer shaperenderer) {
		batch.begin();
		if (enemyState.equals(STATE.APEAR)) {
			aimSprite.draw(batch, alpha);
		} else
		if (enemyState.equals(STATE.STAND)) {
			aimSprite.draw(batch);
			shootPlayer = false;
		} else 
		if (enemyState.equals(STATE.HIT)) {
			hitSprite.draw(batch);
		} else 
		if (enemyState.equals(STATE.SHOOT)) {
			aimSprite.draw(batch);
			flameRegion = fireFlame.getKeyFrame(flameStateTime, true);	
			// The flame is centred on the point (30, 140) of the unscaled image, scaled and
			// shifted by sailechX/Y, and drawn at the sprite's scale.
			batch.draw(flameRegion, aimSprite.getX() + 30 *  aimSprite.getScaleX() + sailechX -  flameRegion.getRegionWidth() *  aimSprite.getScaleX() / 2,
					aimSprite.getY() + 140 *  aimSprite.getScaleY() + sailechY -  flameRegion.getRegionHeight() *  aimSprite.getScaleY() / 2,  0, 0, flameRegion.getRegionWidth(), flameRegion.getRegionHeight(), aimSprite.getScaleX(), aimSprite.getScaleY(), 0);
			// The shot counter advances here in draw(), not in update(), once the flame has shown
			// for shootDuration, or in hit() when a hit cuts it short.
			if (flameStateTime >= shootDuration) {
				enemyState = STATE.STAND;
				flameStateTime = 0;
				shootNo++;
			}
		} else 
		if (enemyState.equals(STATE.DIE)) {
			deadReigon = deadAnimation.getKeyFrame(deadAnimStateTime, false);
			batch.draw(deadReigon, posX +  sailechX -  20 * aimSprite.getScaleX(), posY + (aimSprite.getHeight() - aimSprite.getHeight() *  aimSprite.getScaleY()) / 2, 
					deadReigon.getRegionWidth() * aimSprite.getScaleX(), deadReigon.getRegionHeight() *  aimSprite.getScaleY());
			// When the death animation reaches key frame 3, that frame is frozen into deadSprite
			// so DISAPEAR can fade it with alpha; its position keeps the same 20 * scale shift as
			// the frames drawn above.
			if (deadAnimation.getKeyFrameIndex(deadAnimStateTime) == 3) {
				enemyState = STATE.DISAPEAR;
				deadSprite = new Sprite(deadReigon);
				deadSprite.setScale(aimSprite.getScaleX(), aimSprite.getScaleY());
				deadSprite.setPosition(posX + sailechX - (deadSprite.getWidth() - deadSprite.getWidth() * aimSprite.getScaleX()) / 2 - 20 * aimSprite.getScaleX(), posY);
			}
		} else
		if (enemyState.equals(STATE.DISAPEAR)) {
			// remove is raised once alpha has reached 0; the enemy is still drawn this frame.
			if (alpha <= 0) {
				remove = true;
			}
			if (health <= 0) {
				deadSprite.draw(batch, alpha);
			} else {
				aimSprite.draw(batch, alpha);
			}
		}
		if (showHealthBar) {
			// height - sailechY is the top of the scaled image, so the bar sits 5 px above the
			// head; the 8 px fill is inset 1 px inside the 10 px border and shrinks toward its
			// left end.
			batch.draw(bloodBarRegion, posX + 1 + (width  - (width - 10) * aimSprite.getScaleX()) / 2, posY + 1 + height - sailechY + 5, healthBarWidth, 8);
			batch.draw(bloodborderRegion, posX + (width - (width - 10)*  aimSprite.getScaleX()) / 2, posY + height - sailechY  + 5, (width - 10) *  aimSprite.getScaleX(), 10);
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
		boolean result = true;
		boolean shooting = enemyState.equals(STATE.SHOOT);
		aimX = x;
		aimY = y;
		// Kiểm tra bắn trúng đầu
		if (aimX >= aimSprite.getX() +  aimSprite.getScaleX() * 20 + sailechX
				&& aimX <= aimSprite.getX() +  (aimSprite.getWidth() - 50) * aimSprite.getScaleX() + sailechX
				&& aimY >= aimSprite.getY() +  aimSprite.getScaleY() * 152 + sailechY
				&& aimY <= aimSprite.getY() +  aimSprite.getHeight() * aimSprite.getScaleY() + sailechY) {
			// A headshot costs twice the damage; e.g. damage 20 takes health from 160 to 120 and,
			// at 0.5625 px per point, trims the bar by 22.5.
			health = health - 2 * damage;
			headShoot = true;
			showHealthBar = true;
			enemyState = STATE.HIT;
			healthBarWidth = healthBarWidth -  pixelPerHealth * 2 * damage;
			if (healthBarWidth <= 0) {
				healthBarWidth = 0;
			}
			// Kiểm tra viên đạn trượt ra ngoài người
		} else if (aimX <= aimSprite.getX() +  aimSprite.getScaleX() * 20 + sailechX
				&& aimY >= aimSprite.getY() +  aimSprite.getScaleY() * 152 + sailechY
				&& aimY <= aimSprite.getY() +  aimSprite.getHeight() * aimSprite.getScaleY() + sailechY
				|| aimX >= aimSprite.getX() +  (aimSprite.getWidth() - 50) * aimSprite.getScaleX() + sailechX
				&& aimY >= aimSprite.getY() +  aimSprite.getScaleY() * 152 + sailechY
				&& aimY <= aimSprite.getY() +  aimSprite.getHeight() * aimSprite.getScaleY() + sailechY
				||
				aimX >= aimSprite.getX() +  44 * aimSprite.getScaleX() + sailechX 
				&& aimX <= aimSprite.getX() +  (aimSprite.getWidth() - 35) * aimSprite.getScaleX() + sailechX
				&& aimY <= aimSprite.getY() + 55 *  aimSprite.getScaleY() + sailechY) {
			headShoot = false;
			result = false;
			// Ngược lại bắn trúng ngực
		} else {
			// Body hit: damage is taken once, and the bar shrinks by the same proportion.
			health = health - damage;
			enemyState = STATE.HIT;
			showHealthBar = true;
			headShoot = false;
			healthBarWidth = healthBarWidth -  pixelPerHealth * damage;
			if (healthBarWidth <= 0) {
				healthBarWidth = 0;
			}
		}
		// A hit cuts a shot's flame short: that shot is over, so the next one is due.
		if (shooting && enemyState.equals(STATE.HIT)) {
			flameStateTime = 0;
			shootNo++;
		}
		return result;
	}
	@Override
	public boolean isHeadShoot() {
		return headShoot;
	}
	
	
}
