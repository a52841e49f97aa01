/*
 * Base for animations that keep their own clock: draw advances it and picks the current frame into
 * drawTexture without rendering it, leaving that to subclasses.
 */
package com.valtalio.strik.model;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public abstract class DotKichNewMyAnimation extends Animation{
	float frameDuration;
	TextureRegion[] drawTextureArray;
	TextureRegion drawTexture;
	float stateTime;
		
	public DotKichNewMyAnimation(float frameDuration, TextureRegion[] keyFrames) {
		super(frameDuration, keyFrames);
		this.frameDuration = frameDuration;
		// Holds the caller's array, so changes to these regions reach the frames the animation
		// returns.
		drawTextureArray = keyFrames;
		stateTime = 0;
	}
	
	//Hàm vẽ
	public void draw(SpriteBatch spriteBatch,float deltaTime, boolean isLoop){
		stateTime += deltaTime;
		drawTexture = getKeyFrame(stateTime, isLoop);
	}

	
}
