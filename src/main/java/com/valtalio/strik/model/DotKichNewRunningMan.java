/*
 * A running figure on the map screen that waits until its animation clock reaches four seconds,
 * then moves and draws on each call along a path set by the map. Only Alexandra1, Alexandra2 and
 * Compound1 have a path; for any other map nothing is drawn.
 */
package com.valtalio.strik.model;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.valtalio.strik.screen.DotKichNewMapScreen;

public class DotKichNewRunningMan extends DotKichNewMyAnimation{
	//Biến nội tại
	float drawTime = 0;
	//Bản đồ
	DotKichNewMapScreen.MAP_NAME map;
	
	float posX, posY;

	public DotKichNewRunningMan(float frameDuration, TextureRegion[] keyFrames, float x, float y, DotKichNewMapScreen.MAP_NAME mapName) {
		super(frameDuration, keyFrames);
		map = mapName;
		//set tọa độ
		posX = x;
		posY = y;
		
		// Mirrors every frame for Alexandra2 and Compound1 and unmirrors it for all other maps.
		// The regions are the caller's, so this changes them for anything else that draws them.
		if (map.equals(DotKichNewMapScreen.MAP_NAME.Alexandra2) || map.equals(DotKichNewMapScreen.MAP_NAME.Compound1)){
			for (int i = 0; i < drawTextureArray.length; i++){
				if (drawTextureArray[i].isFlipX() == false)
					drawTextureArray[i].flip(true, false);
			}
		}
		else{
			for (int i = 0; i < drawTextureArray.length; i++){
				if (drawTextureArray[i].isFlipX() == true)
					drawTextureArray[i].flip(true, false);
			}
		}
	}
	
	@Override
	public void draw(SpriteBatch spriteBatch, float deltaTime, boolean isLoop) {
		super.draw(spriteBatch, deltaTime, isLoop);
		// The frame clock advanced in super.draw also counts the four-second wait, so frames are
		// chosen from time 0, not from when running starts.
		if (stateTime >= 4){
			if (map.equals(DotKichNewMapScreen.MAP_NAME.Alexandra1)){
				// Runs right 6 per call until past x 1920, climbing 2 per call once x reaches 1590
				// while y is at most 330. Starting from x 1000, that is 154 drawn calls.
				if (posX <= 1920){
					if (posX >= 1590 && posY <= 330)
						posY += 2;
					// Drawn 20 below posY and scaled 0.8 about the region's centre.
					spriteBatch.draw(drawTexture, posX, posY - 20, drawTexture.getRegionWidth()/2, drawTexture.getRegionHeight()/2, drawTexture.getRegionWidth(), drawTexture.getRegionHeight(), 0.8f, 0.8f, 0);
					posX += 6;
				}
			}
			if (map.equals(DotKichNewMapScreen.MAP_NAME.Alexandra2)){
				if (posX >= 512){
					spriteBatch.draw(drawTexture, posX, posY - 20, drawTexture.getRegionWidth()/2, drawTexture.getRegionHeight()/2, drawTexture.getRegionWidth(), drawTexture.getRegionHeight(), 0.65f, 0.65f, 0);
					posX -= 4;
					posY += 0.2f;
				}
			}
			if (map.equals(DotKichNewMapScreen.MAP_NAME.Compound1)){
				if (posX >= 803){
					spriteBatch.draw(drawTexture, posX, posY - 20, drawTexture.getRegionWidth()/2, drawTexture.getRegionHeight()/2, drawTexture.getRegionWidth(), drawTexture.getRegionHeight(), 1f, 1f, 0);
					posX -= 6;
					posY -= 0.5f;
				}
			}
			
			drawTime += deltaTime;
		}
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

	public DotKichNewMapScreen.MAP_NAME getMap() {
		return map;
	}

	public void setMap(DotKichNewMapScreen.MAP_NAME map) {
		this.map = map;
	}

}
