/*
 * A timed enemy that fades in over its first second, fires up to four scheduled shots that cut the
 * player's health, and then fades out, unless gunfire kills it first. update advances the clocks
 * and picks the state; draw paints that state and also ends each shot and the death animation; hit
 * scores a player's shot by where the aim point lands. A shot is gated by shootPlayer, which
 * update sets when firing and a STAND frame in draw clears, and by shootNo, which rises only when
 * a shot ends. remove() turns true once a DISAPEAR fade reaches zero alpha.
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

public class DotKichNewTerrorist3b extends DotKichNewEnemy {
	
	/**
	 * Stats rise with game mode: at mode 0 a shot deals 10 to 15 and health is 140, at mode 1 it
	 * deals 12 to 18 with 150 health. The bar starts full, so a 100-wide sprite at scale 0.5 gets
	 * a 45-pixel bar and 45/140 ≈ 0.32 pixels per health point.
	 */
	public DotKichNewTerrorist3b(DotKichNewPlayer player, float posX, float posY, float scale,
			TextureRegion aimRegion, TextureRegion hitRegion, Animation fireFlame, Animation deadAnimation,
			TextureRegion bloodBarRegion, TextureRegion bloodborderRegion){
		super();
		this.posX = posX;
		this.posY = posY;
		minDamage = DotKichNewPlayerInfo.gameMode * 2 + 10;
		maxDamage = DotKichNewPlayerInfo.gameMode * 3 + 15;
		maxHealth = DotKichNewPlayerInfo.gameMode * 10 + 140;
		shootTime = 4.2f;
		this.scale = scale;
		shootNo = 1;
		maxShoot = 4;
		health = maxHealth;
		this.player = player;
		lifeTime = 0;
		aimSprite = new Sprite(aimRegion);
		hitSprite = new Sprite(hitRegion);
		aimSprite.setPosition(posX, posY);
		hitSprite.setPosition(posX, posY);
		aimSprite.setScale(scale);
		hitSprite.setScale(scale);
		this.fireFlame = fireFlame;
		this.deadAnimation = deadAnimation;
		enemyState = STATE.STAND;
		width = aimSprite.getWidth();
		height = aimSprite.getHeight();
		healthBarWidth = (width - 10)* aimSprite.getScaleX();
		pixelPerHealth = healthBarWidth/maxHealth;
		// A Sprite scales about its centre, so the visible image starts this far in from posX;
		// width 120 at scale 0.5 gives (120-60)/2 = 30, and every draw and hit offset below adds
		// it.
		sailechX = (aimSprite.getWidth()-aimSprite.getWidth() *aimSprite.getScaleX())/2;
		sailechY = (aimSprite.getHeight()-aimSprite.getHeight() *aimSprite.getScaleY())/2;
		this.bloodBarRegion = bloodBarRegion;
		this.bloodborderRegion = bloodborderRegion;
		if(DotKichNewPlayerInfo.hasARMOR)
			hasArmor = true;
		else
			hasArmor = false;
	}
	int avgDamage;
	TextureRegion deadReigon;
	boolean headShoot = false;
	float flameStateTime = 0;
	float deadAnimStateTime = 0;
	float shootDuration = 0.3f;
	float alpha = 0;
	Sprite deadSprite;
	float healthBarAlpha = 0;
	boolean showHealthBar = false;
	boolean remove = false;
	float hitTime = 0;
	/**
	 * Set when update fires and cleared only by a STAND frame, so a due slot cannot fire again
	 * while its flame is still showing.
	 */
	boolean shootPlayer = false;
	DotKichNewPlayer player;
	Sprite aimSprite;
	Sprite hitSprite;
	Animation fireFlame;
	TextureRegion flameRegion;
	Animation deadAnimation;
	float healthBarWidth;
	float sailechX;
	float sailechY;
	boolean hasArmor;
	@Override
	public void draw(SpriteBatch batch, ShapeRenderer renderer) {
		batch.begin();
		if(enemyState.equals(STATE.APEAR))
		{
			aimSprite.draw(batch,alpha);
		}
		else if(enemyState.equals(STATE.STAND))
		{
			aimSprite.draw(batch);
			shootPlayer = false;
		}
		else if(enemyState.equals(STATE.HIT))
		{
			hitSprite.draw(batch);
		}
		else if(enemyState.equals(STATE.SHOOT))
		{
			aimSprite.draw(batch);
			flameRegion = fireFlame.getKeyFrame(flameStateTime, true);
			// The flame frame is centred on a muzzle point 45 across and 120 up from the visible
			// lower-left corner, scaled like the sprite.
			batch.draw(flameRegion, aimSprite.getX() + 45*aimSprite.getScaleX()+sailechX - (flameRegion.getRegionWidth() * aimSprite.getScaleX())/2, aimSprite.getY() +120*aimSprite.getScaleY()+sailechY - (flameRegion.getRegionHeight()*aimSprite.getScaleY())/2, 0,0, flameRegion.getRegionWidth(), flameRegion.getRegionHeight(), aimSprite.getScaleX(), aimSprite.getScaleY(), 0 );
			// The shot ends here in draw, not in update, unless a hit cuts it short in hit().
			if(flameStateTime >= shootDuration)
			{
				enemyState = STATE.STAND;
				flameStateTime = 0;
				shootNo++;
			}
		}
		else if(enemyState.equals(STATE.DIE))
		{
			deadReigon = deadAnimation.getKeyFrame(deadAnimStateTime, false);
			batch.draw(deadReigon, posX + sailechX- 10*aimSprite.getScaleX() ,posY +(aimSprite.getHeight()-aimSprite.getHeight() *aimSprite.getScaleY())/2, deadReigon.getRegionWidth()*aimSprite.getScaleX(), deadReigon.getRegionHeight()*aimSprite.getScaleY());
			// At key frame 3 that frame is frozen into deadSprite, scaled and placed to match, so
			// DISAPEAR can fade it with alpha.
			if(deadAnimation.getKeyFrameIndex(deadAnimStateTime)== 3)
			{
				enemyState = STATE.DISAPEAR;
				deadSprite = new Sprite(deadReigon);
				deadSprite.setScale(aimSprite.getScaleX(), aimSprite.getScaleY());
				deadSprite.setPosition(posX + sailechX- (deadSprite.getWidth()-deadSprite.getWidth() *aimSprite.getScaleX())/2 - 10*aimSprite.getScaleX(), posY);
			}
		}
		else if(enemyState.equals(STATE.DISAPEAR))
		{
			if(alpha <= 0)
				remove = true;
			if(health <= 0)
				deadSprite.draw(batch,alpha);
			else
				aimSprite.draw(batch,alpha);
		}
		if(showHealthBar)
		{
			// The bar sits 5 pixels above the visible top (posY + height - sailechY), centred in a
			// border (width-10)*scale wide; the fill is inset 1 pixel and shrinks as hit lowers
			// healthBarWidth.
			batch.draw(bloodBarRegion, posX+1+(width-(width-10)*aimSprite.getScaleX())/2, posY +1+height-sailechY + 5, healthBarWidth,8);
			batch.draw(bloodborderRegion, posX +(width-(width-10)*aimSprite.getScaleX())/2, posY + height-sailechY + 5, (width-10)*aimSprite.getScaleX() ,10);
		}
		batch.end();
	}

	@Override
	public float removeTime() {
		// One second past the fade deadline in update, about the time a fade from full alpha
		// takes: (4 + 1 + 0.3) * 4.2 + 1 = 23.26.
		return 1f+(maxShoot+1+shootDuration)*shootTime;
	}

	@Override
	public void update(float delta) {
		lifeTime += delta;
		if(health <= 0){
			deadAnimStateTime += delta;
			if(enemyState.equals(STATE.DISAPEAR))
			{
				alpha -= delta;
				if(alpha <=0)
					alpha = 0;
			}
		}
		else{
			if(enemyState.equals(STATE.SHOOT))
			{
				flameStateTime += delta;
			}
			// For the first second every update forces APEAR and raises alpha by delta, so alpha
			// reaches about 1 and a hit pose is overridden on the next update.
			if(lifeTime<=1)
			{
				alpha += delta;
				enemyState = STATE.APEAR;
			}
			if(enemyState.equals(STATE.APEAR) && lifeTime >= 1 )
			{
				enemyState = STATE.STAND;
			}
			// Shot n falls due at lifeTime 1 + n*4.2, so 5.2, 9.4, 13.6 and 17.8 seconds.
			if(lifeTime-1>= shootNo*shootTime && shootNo <=maxShoot && !shootPlayer)
			{
				enemyState = STATE.SHOOT;
				shootPlayer = true;
				DotKichNewGameSound.playSound(DotKichNewGameSound.sound_enemyfire);
				////////// damage in ghe tinh o day
				avgDamage = minDamage + rd.nextInt(maxDamage - minDamage + 1);
				if(hasArmor)
					avgDamage = (avgDamage*80)/100;
				player.setHealth(player.getHealth()-avgDamage);
				DotKichNewGameVibrate.vibrate(100);
			}
			// After 22.26 seconds a living enemy starts fading out whatever its state.
			if(lifeTime >(maxShoot+1+shootDuration)*shootTime)
			{
				enemyState = STATE.DISAPEAR;
			}
			if(enemyState.equals(STATE.HIT))
			{
				hitTime += delta;
				if(health> 0 && hitTime >= 0.5f)
				{
					hitTime = 0;
					enemyState = STATE.STAND;
				}
			}
			if(enemyState.equals(STATE.DISAPEAR))
			{
				alpha -= delta;
				if(alpha <=0)
					alpha = 0;
			}
		}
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
		boolean shooting = enemyState.equals(STATE.SHOOT);
		this.aimX = aimX;
		this.aimY = aimY;
		if(this.aimX >= aimSprite.getX()+aimSprite.getScaleX()*36+sailechX  && this.aimX <= aimSprite.getX()+(aimSprite.getWidth()-48)*aimSprite.getScaleX()+sailechX 
		&& this.aimY >= aimSprite.getY() +aimSprite.getScaleY()*140 + sailechY && this.aimY <= aimSprite.getY()+aimSprite.getHeight()*aimSprite.getScaleY()+sailechY)
		{
			health -= damage*2;
			headShoot = true;
			showHealthBar = true;
			enemyState = STATE.HIT;
			healthBarWidth -= pixelPerHealth*damage*2;
			if(healthBarWidth <= 0)
			{
				healthBarWidth = 0;
			}
		}
		else if(this.aimX <= aimSprite.getX()+aimSprite.getScaleX()*36+sailechX  && this.aimY >= aimSprite.getY() +aimSprite.getScaleY()*140 + sailechY && this.aimY <= aimSprite.getY()+aimSprite.getHeight()*aimSprite.getScaleY()+sailechY
			||this.aimX >= aimSprite.getX()+ (aimSprite.getWidth()-48)*aimSprite.getScaleX()+sailechX  && this.aimY >= aimSprite.getY() +aimSprite.getScaleY()*140 + sailechY && this.aimY <= aimSprite.getY()+aimSprite.getHeight()*aimSprite.getScaleY()+sailechY
			||this.aimX >= aimSprite.getX()+44 *aimSprite.getScaleX() +sailechX && this.aimX <= aimSprite.getX() +(aimSprite.getWidth()-38)*aimSprite.getScaleX() +sailechX  && this.aimY <= aimSprite.getY() +42*aimSprite.getScaleY()+sailechY
			)
		{
			headShoot = false;
			isHit = false;
		}
		else
		{
			health -= damage;
			enemyState = STATE.HIT;
			showHealthBar = true;
			headShoot = false;
			healthBarWidth -= pixelPerHealth*damage;
			if(healthBarWidth <= 0)
			{
				healthBarWidth = 0;
			}
		}
		// A hit cuts a shot's flame short: that shot is over, so the next one is due.
		if(shooting && enemyState.equals(STATE.HIT))
		{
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
