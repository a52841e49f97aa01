/*
 * A smoke puff played at 0.08 seconds a frame, drawn centred horizontally on x and 5 below y.
 */
package com.valtalio.strik.model;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class DotKichNewSmoke {
	TextureRegion[] smokeArray;
	Animation smokeAnimation;
	TextureRegion smokeRegion;
	float smokeStateTime = 0;
	
	float x, y;
	
	public DotKichNewSmoke(float x, float y, TextureRegion[] smokeArray){
		this.x = x;
		this.y = y;
		this.smokeArray = smokeArray;
		smokeAnimation = new Animation(0.08f, smokeArray);
	}
	
	public void draw(SpriteBatch spriteBatch, float deltaTime){
		smokeStateTime += deltaTime;
		// Without a looping flag the animation uses its play mode, which for a new Animation is
		// NORMAL, so once it finishes the last frame stays on screen.
		smokeRegion = smokeAnimation.getKeyFrame(smokeStateTime);
		spriteBatch.draw(smokeRegion, x - smokeRegion.getRegionWidth()/2, y - 5);
	}

	public float getX() {
		return x;
	}

	public void setX(float x) {
		this.x = x;
	}

	public float getY() {
		return y;
	}

	public void setY(float y) {
		this.y = y;
	}

	public float getSmokeStateTime() {
		return smokeStateTime;
	}

	/**
	 * Setting 0 restarts the puff from its first frame.
	 */
	public void setSmokeStateTime(float smokeStateTime) {
		this.smokeStateTime = smokeStateTime;
	}
}
