/*
 * A falling figure that each draw call moves 1 down and 0.5 right and grows by 0.05 from 0.1
 * toward full size, per call rather than per second, fading once it is at or below disapearPos.
 */
package com.valtalio.strik.model;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class DotKichNewParatrooper {
	float posX, posY;
	float scale;
	float alpha;
	Sprite drawSprite;
	//Biến vẽ
	float disapearPos;
	
	public DotKichNewParatrooper(float x, float y, TextureRegion texture){
		drawSprite = new Sprite(texture);
		posX = x;
		posY = y;
		alpha = 1;
		scale = 0.1f;
	}
	
	public void draw(SpriteBatch spriteBatch, float deltaTime){
		if (alpha <= 0)
			return;
		// disapearPos is 0 until set. At 0.01 alpha per call the fade takes about 100 calls, after
		// which drawing stops.
		if (posY <= disapearPos){
			alpha -= 0.01;
			if (alpha < 0)
				alpha = 0;
		}
		
		if (scale < 1)
			scale += 0.05f;
		
		drawSprite.setScale(scale);
		drawSprite.setPosition(posX, posY);
		drawSprite.draw(spriteBatch, alpha);
		
		posY -= 1;
		posX += 0.5;
	}

	public void setDisapearPos(float disapearPos) {
		this.disapearPos = disapearPos;
	}
}
