/*
 * A map-screen marker for one mission: three stacked rings, plus a centre icon for the DEFUSE,
 * HEAD_SHOT and RESCUE types, placed at the map's stored coordinates. The constructor picks the
 * position and images, queues a grow-in animation and endless ring rotation, and attaches a press
 * listener to the icon or, without one, to the third ring. Releasing over the marker writes the
 * mission number into static fields of the map screen and asks it to show details. addToStage puts
 * the actors on a stage unless the mission is 0.
 */
package com.valtalio.strik.model;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.valtalio.strik.data.DotKichNewMap;
import com.valtalio.strik.data.DotKichNewMissionImage;
import com.valtalio.strik.resources.DotKichNewGameSound;
import com.valtalio.strik.screen.DotKichNewMapScreen;

public class DotKichNewMissionIcon extends DotKichNewMissionImage{
	int mission;
	/**
	 * Two entries from the map's row, used as x then y for every actor of the marker.
	 */
	int[] pos;
	//Image
	Image icon; //icon nhiệm vụ
	Image circle1; //vòng 1
	Image circle2; //vòng 2
	Image circle3; //vòng 3
	//Tên bản đồ
	DotKichNewMapScreen.MAP_NAME mapName;
	public DotKichNewMissionIcon(TextureAtlas atlas, DotKichNewMapScreen.MAP_NAME mapName, DotKichNewMapScreen.MISSION_TYPE icon_name, int mission){
		super(atlas);
		this.mission = mission;
		
		// mapName must be one of these eight; any other name leaves pos null and the later
		// setPosition calls fail.
		if (mapName.equals(DotKichNewMapScreen.MAP_NAME.Alexandra1)){
			pos = DotKichNewMap.map_icon[0]; 
		}
		else if (mapName.equals(DotKichNewMapScreen.MAP_NAME.Alexandra2)){
			pos = DotKichNewMap.map_icon[1]; 
		}
		else if (mapName.equals(DotKichNewMapScreen.MAP_NAME.Aztec1)){
			pos = DotKichNewMap.map_icon[2]; 
		}
		else if (mapName.equals(DotKichNewMapScreen.MAP_NAME.Aztec2)){
			pos = DotKichNewMap.map_icon[3]; 
		}
		else if (mapName.equals(DotKichNewMapScreen.MAP_NAME.Compound1)){
			pos = DotKichNewMap.map_icon[4]; 
		}
		else if (mapName.equals(DotKichNewMapScreen.MAP_NAME.Compound2)){
			pos = DotKichNewMap.map_icon[5]; 
		}
		else if (mapName.equals(DotKichNewMapScreen.MAP_NAME.Minaret1)){
			pos = DotKichNewMap.map_icon[6]; 
		}
		else if (mapName.equals(DotKichNewMapScreen.MAP_NAME.Minaret2)){
			pos = DotKichNewMap.map_icon[7]; 
		}
		
		//Set icon mission
		icon = null;
		
		// icon_name must be one of the five types tested here, or circle1 stays null. NORMAL and
		// REQUIRE_WEAPON get rings only.
		if (icon_name.equals(DotKichNewMapScreen.MISSION_TYPE.NORMAL) ){
			circle1 = new Image(x31);
			circle2 = new Image(x32);
			circle3 = new Image(x33);
		}
		else if (icon_name.equals(DotKichNewMapScreen.MISSION_TYPE.DEFUSE)){
			circle1 = new Image(x21);
			circle2 = new Image(x22);
			circle3 = new Image(x23);
			icon = new Image(icon_nv2);
		}
		
		if (icon_name.equals(DotKichNewMapScreen.MISSION_TYPE.HEAD_SHOT) ){
			circle1 = new Image(x21);
			circle2 = new Image(x22);
			circle3 = new Image(x23);
			icon = new Image(icon_nv3);
		}
		
		if (icon_name.equals(DotKichNewMapScreen.MISSION_TYPE.REQUIRE_WEAPON)){
			circle1 = new Image(x11);
			circle2 = new Image(x12);
			circle3 = new Image(x13);
		}
		if (icon_name.equals(DotKichNewMapScreen.MISSION_TYPE.RESCUE)){
			circle1 = new Image(x41);
			circle2 = new Image(x42);
			circle3 = new Image(x43);
			icon = new Image(icon_nv1);
		}
		
		if (icon != null){
			// The instant scaleTo(0, 0) runs first on the next act, so the two-second scaleTo(1,
			// 1, 2) after it starts from zero and grows the actor to full size.
			icon.addAction(Actions.scaleTo(0, 0));
			icon.setPosition(pos[0], pos[1]);
			icon.setOrigin(49.5f, 49.5f);
			icon.addAction(Actions.scaleTo(1, 1, 2));			
		}
		
		this.mapName = mapName;
		circle1.addAction(Actions.scaleTo(0, 0));
		circle2.addAction(Actions.scaleTo(0, 0));
		circle3.addAction(Actions.scaleTo(0, 0));	
		// Scale and rotation pivot at (49.5, 49.5) from each actor's lower-left corner rather than
		// at that corner.
		circle1.setOrigin(49.5f, 49.5f);
		circle2.setOrigin(49.5f, 49.5f);
		circle3.setOrigin(49.5f, 49.5f);
		circle1.setPosition(pos[0], pos[1]);
		circle2.setPosition(pos[0], pos[1]);
		circle3.setPosition(pos[0], pos[1]);
		// The rings grow in with the icon and then spin forever, at 3, 4 and 5 seconds a turn,
		// with the middle one turning the opposite way.
		circle1.addAction(Actions.parallel(Actions.scaleTo(1, 1, 2), Actions.forever(Actions.rotateBy(360, 3))));
		circle2.addAction(Actions.parallel(Actions.scaleTo(1, 1, 2), Actions.forever(Actions.rotateBy(-360, 4))));
		circle3.addAction(Actions.parallel(Actions.scaleTo(1, 1, 2), Actions.forever(Actions.rotateBy(360, 5))));
		//Sự kiện chạm
		if (icon != null){
			icon.addListener(new ClickListener() {
				
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					
					circle1.addAction(Actions.scaleTo(1.1f, 1.1f, 0.1f));
					circle2.addAction(Actions.scaleTo(1.1f, 1.1f, 0.1f));
					circle3.addAction(Actions.scaleTo(1.1f, 1.1f, 0.1f));
					icon.addAction(Actions.scaleTo(1.1f, 1.1f, 0.1f));
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					circle1.addAction(Actions.scaleTo(1, 1, 0.1f));
					circle2.addAction(Actions.scaleTo(1, 1, 0.1f));
					circle3.addAction(Actions.scaleTo(1, 1, 0.1f));
					icon.addAction(Actions.scaleTo(1, 1, 0.1f));
					// Only a release over the marker selects it; one dragged off or cancelled does not.
					if (isOver(event.getListenerActor(), x, y)) {
						//Put information to mission screen
						DotKichNewMapScreen.clickedMission = mission;
						DotKichNewMapScreen.state = 1;
						DotKichNewMapScreen.check_input_chitiet();
						//Sound
						DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clickmap);
					}
					super.touchUp(event, x, y, pointer, button);
				}
			});
		}
		else{
			// Without a centre icon, the third ring takes the touches; it is added last and so
			// sits topmost of the rings.
			circle3.addListener(new ClickListener() {
				
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					circle1.addAction(Actions.scaleTo(1.1f, 1.1f, 0.1f));
					circle2.addAction(Actions.scaleTo(1.1f, 1.1f, 0.1f));
					circle3.addAction(Actions.scaleTo(1.1f, 1.1f, 0.1f));
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					circle1.addAction(Actions.scaleTo(1, 1, 0.1f));
					circle2.addAction(Actions.scaleTo(1, 1, 0.1f));
					circle3.addAction(Actions.scaleTo(1, 1, 0.1f));
					// Only a release over the marker selects it; one dragged off or cancelled does not.
					if (isOver(event.getListenerActor(), x, y)) {
						//Put information to mission screen
						DotKichNewMapScreen.clickedMission = mission;
						DotKichNewMapScreen.state = 1;
						DotKichNewMapScreen.check_input_chitiet();
						//Sound
						DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clickmap);
					}
					super.touchUp(event, x, y, pointer, button);
				}
			});
		}
	}
	
	public void addToStage(Stage stage){
		// Mission 0 puts nothing on the stage. The icon goes on last, so it sits above the rings
		// and is hit first.
		if (mission != 0){
			stage.addActor(circle1);
			stage.addActor(circle2);
			stage.addActor(circle3);
			if (icon != null){
				stage.addActor(icon);
			}
		}
	}

	public int getMission() {
		return mission;
	}

	/**
	 * The click listeners read this field when touched, so a new value changes the mission they
	 * report, but not the marker's position or images.
	 */
	public void setMission(int mission) {
		this.mission = mission;
	}

	public DotKichNewMapScreen.MAP_NAME getMapName() {
		return mapName;
	}

	/**
	 * Only the stored name changes; position and images stay those of the map given to the
	 * constructor.
	 */
	public void setMapName(DotKichNewMapScreen.MAP_NAME mapName) {
		this.mapName = mapName;
	}
}
