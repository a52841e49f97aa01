/*
 * A hostage target that fades in over its first second, stands until five seconds have passed,
 * then fades out and flags itself for removal. update moves it through the APEAR, STAND and
 * DISAPEAR states and changes alpha. draw renders according to that state and sets the remove flag
 * once alpha reaches zero. hit tests the aim point against zones of the scaled sprite and can
 * start the fade-out early.
 */
package com.valtalio.strik.model;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

//Hostage: con tin
public class DotKichNewHostage extends DotKichNewEnemy{
	//Cờ báo
	float alpha = 0;
	/**
	 * Only draw sets this, and only once a DISAPEAR fade has reached zero; callers poll it through
	 * remove().
	 */
	boolean remove = false;
	//Nhân vật chính
	DotKichNewPlayer player;
	
	Sprite aimSprite;
	/**
	 * Gap between the unscaled and the scaled sprite edge, since the sprite scales about its
	 * centre: width 200 at scale 0.5 gives (200 - 100) / 2 = 50.
	 */
	float sailechX;
	float sailechY;
	
	public DotKichNewHostage(DotKichNewPlayer player, float posX, float posY, float scale, TextureRegion standLeftImage, TextureRegion standRightImage, Animation walkingAnimation, Animation atackingAnimation) {
		//Vị trí và tỉ lệ
		this.posX = posX;
		this.posY = posY;
		this.scale = scale;
		//Máu và nhân vật chính
		maxHealth = 1;
		health = maxHealth;
		this.player = player;
		//Thời gian hình thành
		lifeTime = 0;
		//Hình ảnh
		aimSprite = new Sprite(standLeftImage);
		aimSprite.setPosition(posX, posY);
		aimSprite.setScale(this.scale);
		//State
		enemyState = STATE.STAND;
		//Kích thước
		width = aimSprite.getWidth();
		height = aimSprite.getHeight();
		//offset theo scale
		sailechX = (aimSprite.getWidth() - aimSprite.getWidth()*aimSprite.getScaleX()) / 2;
		sailechY = (aimSprite.getHeight() - aimSprite.getHeight()*aimSprite.getScaleY()) / 2;
	}
	
	//Thời gian cho biến mất
	public float removeTime(){
		return 5;
	}

	public void update(float delta) {
		lifeTime += delta;
		// A hostage with no health only fades, and only after hit has put it into DISAPEAR.
		if (health <= 0){
			//So sánh enum
			if (enemyState.equals(STATE.DISAPEAR)){
				alpha -= delta;
				if (alpha <= 0) alpha = 0;
			}
		}
		else{
			// During the first second alpha climbs by delta and is not capped, so it ends near 1
			// rather than exactly at it.
			if (lifeTime <= 1){
				alpha += delta;
				enemyState = STATE.APEAR;
			}
			if (enemyState.equals(STATE.APEAR) && lifeTime >= 1){
				enemyState = STATE.STAND;
			}
			// Matches removeTime(): after five seconds a hostage that was not shot starts its
			// fade-out.
			if (lifeTime > 5){
				enemyState = STATE.DISAPEAR;
			}
			if (enemyState.equals(STATE.DIE)){
				enemyState = STATE.DISAPEAR;
			}
			if (enemyState.equals(STATE.DISAPEAR)){
				alpha -= delta;
				if (alpha <= 0) alpha = 0;
			}
		}
	}

	public void draw(SpriteBatch spriteBatch, ShapeRenderer shapeRenderer) {
		// Opens and closes its own batch, so it must be called while the SpriteBatch is not
		// already drawing.
		spriteBatch.begin();
		if (enemyState.equals(STATE.APEAR)){
			aimSprite.draw(spriteBatch, alpha);
		}
		else if (enemyState.equals(STATE.STAND)){
			aimSprite.draw(spriteBatch);	
		}
		else if (enemyState.equals(STATE.DISAPEAR)){
			if (alpha <= 0){
				remove = true;
			}
			else{
				aimSprite.draw(spriteBatch, alpha);
			}
		}
		else if (enemyState.equals(STATE.DIE)){
			enemyState = STATE.DISAPEAR;
		}

		spriteBatch.end();
	}

	public Sprite getEnemySprite() {
		return aimSprite;
	}

	public boolean remove() {
		return remove;
	}

	/**
	 * Returns false only for the side and lower zones, where health is kept. The central zone
	 * costs double damage and any other point costs plain damage; both of those start the
	 * fade-out.
	 */
	public boolean hit(int damage, float aimX, float aimY) {
		boolean kill = true;
		this.aimX = aimX;
		this.aimY = aimY;
		//Vùng giữa: trừ gấp đôi máu
		if (this.aimX >= aimSprite.getX() + aimSprite.getScaleX()*53 + sailechX&&
				this.aimX <=  aimSprite.getX() + (aimSprite.getWidth() - 50)*aimSprite.getScaleX() + sailechX &&
				this.aimY >= aimSprite.getY() + aimSprite.getScaleY()*200 + sailechY &&
				this.aimY <= aimSprite.getY() + aimSprite.getHeight()*aimSprite.getScaleY() + sailechY){
			health -= damage*2;
			//Biến mất khi bị bắn trúng
			enemyState = STATE.DISAPEAR;
		}
		else if (this.aimX <= aimSprite.getX() + aimSprite.getScaleX()*53 + sailechX
				&& this.aimY >= aimSprite.getY() + aimSprite.getScaleY()*200 + sailechY && this.aimY <= aimSprite.getY() + aimSprite.getHeight()*aimSprite.getScaleY() + sailechY||
				this.aimX >= aimSprite.getX() + (aimSprite.getWidth() - 50)*aimSprite.getScaleX() + sailechX &&
				this.aimY >= aimSprite.getY() + aimSprite.getScaleY()*200 + sailechY && this.aimY <= aimSprite.getY() + aimSprite.getHeight()*aimSprite.getScaleY() + sailechY||
				this.aimX >= aimSprite.getX() + 25*aimSprite.getScaleX() + sailechX &&
				this.aimX <= (aimSprite.getX() + (aimSprite.getWidth() - 40)*aimSprite.getScaleX())+ sailechX &&
				this.aimY <= (aimSprite.getY() + 60*aimSprite.getScaleY())+ sailechY){
			kill = false;
			//Các vùng này không giảm máu
		}
		else{
			health -= damage;
			//Biến mất khi bị bắn trúng
			enemyState = STATE.DISAPEAR;
		}
		return kill;
	}

	@Override
	public boolean isHeadShoot() {
		return false;
	}

}
