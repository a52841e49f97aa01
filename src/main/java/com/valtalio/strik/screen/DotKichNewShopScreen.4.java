package com.valtalio.strik.screen;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.valtalio.strik.DotKichNew;
import com.valtalio.strik.resources.DotKichNewGameSound;
import com.valtalio.strik.statusgame.DotKichNewPlayerInfo;
import com.valtalio.strik.statusgame.DotKichNewStatusGun;

/**
 * Shop screen drawn as stacked layers: a sprite-batch background, the main stage, optional
 * overlays chosen by Shop_state_2 and the static flags, and the reward text on top.
 */
public class DotKichNewShopScreen extends DotKichNewAbstractScreen{
	Stage stage2,stage_present,stage_thongbaothuong,stage_doitien;	
	Button  bt_sung1,bt_sung2, bt_sung3,bt_sung4,bt_sung5,bt_sung6,bt_sung7, bt_luudan,bt_giap,bt_kimtiem,bt_giap2,bt_kimtiem2;
	
	/**
	 * INFO adds stage2 and the info panel; DOITIEN draws a full-screen backdrop and stage_doitien
	 * above everything else.
	 */
	public enum Shop_state{SHOP,INFO,DOITIEN}
	Shop_state Shop_state_2;
	float stateTime;
	
	public TextureRegion cheduoi,chetren,ten1,ten2;
	public TextureRegion bgRegion1,bgRegion2,radar1;
	TextureRegion bgmo,bg_info;
	boolean check_radar1,check_radar2;
	float y_radar1,y_radar2;
	/**
	 * While false, render dims the whole screen with bgmo and draws and acts stage_present over
	 * it.
	 */
	public static boolean check_present;
	float time_writing;
	/**
	 * Boxed Booleans: update compares each with == true, which unboxes, so every flag must be
	 * non-null before the first update or it throws NullPointerException.
	 */
	public Boolean 	check_touch_sung1,check_touch_sung2,check_touch_sung3,
		check_touch_sung4, check_touch_sung5,check_touch_sung6,check_touch_sung7,check_touch_luudan,check_touch_giap,
	check_touch_kimtiem,check_touch_giap2,check_touch_kimtiem2;
	
	float w_chiso1,w_chiso2,w_chiso3,w_chiso4;
	
	public ScrollPane scroller;	
	
	Sprite info;
	TextureRegion khung_info,nguoi_info;
	BitmapFont font_info;
	TextureRegion dh1Region,dh2Region,dh3Region,dh4Region,dh5Region,dh6Region,dh7Region,dh8Region,dh9Region,dh10Region,dh11Region,dh12Region,dh13Region,dh14Region;
	Image bg_moImage;
	int state_reward;
	boolean check_write_reward;
	BitmapFont font_qua,rankFont;
	String[] list_reward;
	float x_scroll;
	
	Sprite hieuungz;
	Sprite hieuungz2;
	TextureRegion bg_mo_doitienRegion;

	/**
	 * Must run between spriteBatch.begin and end. time_writing grows by 0.1 per call, not by frame
	 * time, so the text appears after about 21 calls and stays until about 85 (2 < t < 8.5).
	 * Nothing here resets time_writing.
	 */
	public void draw_String_reward(){
		if (check_write_reward==true){
			bg_moImage.setVisible(true);
			time_writing +=0.1f;
		}else{
			bg_moImage.setVisible(false);
		}
		if (check_write_reward==true &&  time_writing> 2. &&  time_writing< 8.5f){
			// state_reward 1..7 picks list_reward[0..6]; any other value draws no text, so
			// list_reward needs at least seven entries for state 7.
			switch (state_reward) {
			case 1:
				font_qua.drawMultiLine(spriteBatch, list_reward[0], 355, 465);
				break; 
			case 2:
				font_qua.drawMultiLine(spriteBatch, list_reward[1], 355, 465);
				break;
			case 3:
				font_qua.drawMultiLine(spriteBatch, list_reward[2], 355, 465);
				break;
			case 4:
				font_qua.drawMultiLine(spriteBatch, list_reward[3], 355, 465);
				break;
			case 5:
				font_qua.drawMultiLine(spriteBatch, list_reward[4], 355, 465);
				break;
			case 6:
				font_qua.drawMultiLine(spriteBatch, list_reward[5], 355, 465);
				break;
			case 7:
				font_qua.drawMultiLine(spriteBatch, list_reward[6], 355, 465);
				break;
			}
		}
	}
	/**
	 * Must run between spriteBatch.begin and end. The info sprite rises 1.5 px per call from its
	 * start position and jumps back to (370,196) once its y reaches 430.
	 */
	public void draw_Info(){
		spriteBatch.draw(bg_info, 0, 0,1280,720);
		spriteBatch.draw(nguoi_info, 412, 190);
		info.draw(spriteBatch);
		spriteBatch.draw(khung_info, 374, 144);
		if (info.getY()<430){
			info.translateY(1.5f);
		}else{
			info.setPosition(370, 196);
		}
		font_info.draw(spriteBatch, DotKichNewPlayerInfo.bonusDmg+" Damage", 626, 460);
		font_info.draw(spriteBatch, DotKichNewPlayerInfo.bonusHealth+" Health", 626, 400);
		font_info.draw(spriteBatch, DotKichNewPlayerInfo.bonusMoney+"% Money", 626, 345);
		// exp_table is indexed by level, so level must be a valid index. Values of 9999 and up are
		// split onto two lines so the text fits the frame.
		if (DotKichNew.exp_table[DotKichNewPlayerInfo.level]<9999){
			font_info.draw(spriteBatch, DotKichNewPlayerInfo.exp+" / "+DotKichNew.exp_table[DotKichNewPlayerInfo.level], 595, 264);
		}else{
			font_info.draw(spriteBatch, DotKichNewPlayerInfo.exp+" / ", 595, 294);
			font_info.draw(spriteBatch, ""+DotKichNew.exp_table[DotKichNewPlayerInfo.level], 595, 267);
		}
		rankFont.draw(spriteBatch, ""+DotKichNewPlayerInfo.mRank, 565, 530);
		// Levels 0..13 map to dh1..dh14; any other level draws no badge. Some cases pass explicit
		// width and height to fit the badge in the frame.
		switch (DotKichNewPlayerInfo.level) {
		case 0:
			spriteBatch.draw(dh1Region, 490, 420);
			break;
		case 1:
			spriteBatch.draw(dh2Region, 490, 420);
			break;
		case 2:
			spriteBatch.draw(dh3Region, 490, 420);
			break;
		case 3:
			spriteBatch.draw(dh4Region, 490, 420);
			break;
		case 4:
			spriteBatch.draw(dh5Region, 490, 420,16,40);
			break;
		case 5:
			spriteBatch.draw(dh6Region, 487, 420,43,40);
			break;
		case 6:
			spriteBatch.draw(dh7Region, 490, 420,38,40);
			break;
		case 7:
			spriteBatch.draw(dh8Region, 490, 420,38,40);
			break;
		case 8:
			spriteBatch.draw(dh9Region, 483, 420,55,36);
			break;
		case 9:
			spriteBatch.draw(dh10Region, 490, 420);
			break;
		case 10:
			spriteBatch.draw(dh11Region, 480, 430);
			break;
		case 11:
			spriteBatch.draw(dh12Region, 450, 435);
			break;
		case 12:
			spriteBatch.draw(dh13Region, 440, 435,110,30);
			break;
		case 13:
			spriteBatch.draw(dh14Region, 470, 420,60,50);
			break;
		}
	}
	
	@Override
	public void render(float delta) {
		super.render(delta);
		// Only stateTime uses delta. The slide and radar motion are per-frame steps, so their
		// speed follows the frame rate.
		if (delta>0.1f) delta=0.1f;
		w_chiso1 +=2;
		w_chiso2+=2;
		w_chiso3+=2;
		w_chiso4+=2;
		stateTime+=delta;
		update();
		spriteBatch.enableBlending();	
		spriteBatch.begin();
		spriteBatch.draw(bgRegion1, 0, 0);
		spriteBatch.draw(bgRegion2, 640, 0);
		
		// Radar and the draw(delta) layer stay hidden for the first 0.6 s after stateTime starts.
		if (stateTime>0.6f){
			spriteBatch.draw(radar1, 40, y_radar1);	
		}
		spriteBatch.draw(chetren, 7, 720-167);
		spriteBatch.draw(cheduoi, 7, 0);
		
		hieuungz.draw(spriteBatch);
		// Each strip moves 5 px per frame and restarts at (0,630) once x passes 800.
		if (hieuungz.getX()<=800){
			hieuungz.translateX(5);
		}else{
			hieuungz.setPosition(0, 630);
		}
		hieuungz2.draw(spriteBatch);
		if (hieuungz2.getX()<=800){
			hieuungz2.translateX(5);
		}else{
			hieuungz2.setPosition(0, 630);
		}
		
		
		spriteBatch.draw(ten1, 0, 720-140);
		spriteBatch.draw(ten2, 640, 720-140);
		// The batch must end before any stage draws, because a Stage renders with its own batch.
		spriteBatch.end();
		// Each stage is drawn before act, so a frame shows the actor state from the previous act.
		stage.draw();
		stage.act();
		if (Shop_state_2==Shop_state.INFO) {
			stage2.draw();
			stage2.act();
		}
		
		spriteBatch.begin();
			if (stateTime>0.6f){
				draw(delta);
			}
			if (Shop_state_2==Shop_state.INFO) {
				draw_Info();
			}
			if (check_present==false){
				spriteBatch.draw(bgmo, 0, 0,1280,720);
			}
		spriteBatch.end();
		
		if (check_present==false){
			stage_present.draw();
			stage_present.act();
		}
		// While a gun's flag stays set, its button is cleared every frame. For a scene2d Button
		// this removes its listeners, actions and children. The check covers guns 1 to 6.
		if (DotKichNewStatusGun.check_gun1==true){
			bt_sung1.clear();
		}
		if (DotKichNewStatusGun.check_gun2 == true) {
			bt_sung2.clear();
			
		}
		if (DotKichNewStatusGun.check_gun3 == true) {
			bt_sung3.clear();
			
		}
		if (DotKichNewStatusGun.check_gun4 == true) {
			bt_sung4.clear();
			
		}
		if (DotKichNewStatusGun.check_gun5 == true) {
			bt_sung5.clear();
			
		}
		if (DotKichNewStatusGun.check_gun6 == true) {
			bt_sung6.clear();
			
		}
		
		// Drawn after the other layers so the reward notice and its text cover them. The DOITIEN
		// layer still goes on top.
		stage_thongbaothuong.draw();
		stage_thongbaothuong.act();
		spriteBatch.begin();
			draw_String_reward();
		spriteBatch.end();

		if (Shop_state_2==Shop_state.DOITIEN) {
			spriteBatch.begin();
				spriteBatch.draw(bg_mo_doitienRegion, 0, 0,1280,720);
			spriteBatch.end();
			
			stage_doitien.draw();
			stage_doitien.act();
		}
		
	}
	
	public void update(){
		// Maps scroll percent 0..1 to 500..200. For example 0.5 gives 500 - 150 = 350.
		x_scroll = 500 - 300*scroller.getScrollPercentY();
		
		// radar1 bounces at 2 px per frame. It turns down once y passes 720 and up once it drops
		// below -100.
		if (check_radar1==true){
			y_radar1-=2;
		}else{
			y_radar1+=2;
		}
		if (y_radar1>720){
			check_radar1=true;
		}
		if (y_radar1<-100){
			check_radar1=false;
		}
		if (check_radar2==true){
			y_radar2-=2;
		}else{
			y_radar2+=2;
		}
		// radar2 bounces between 435 (-285+720) and 1350 (720+630).
		if (y_radar2>720+630){
			check_radar2=true;
		}
		if (y_radar2<-285+720){
			check_radar2=false;
		}
		// Keeps one selected button. Every branch sets all twelve buttons, so when several flags
		// are true the last one checked wins. The order runs sung1..7, luudan, giap, kimtiem,
		// kimtiem2, then giap2.
		if (check_touch_sung1==true) {
			bt_sung1.setChecked(true);
			bt_sung2.setChecked(false);
			bt_sung3.setChecked(false);
			bt_sung4.setChecked(false);
			bt_sung5.setChecked(false);
			bt_sung6.setChecked(false);
			bt_sung7.setChecked(false);
			bt_giap.setChecked(false);
			bt_luudan.setChecked(false);
			bt_kimtiem.setChecked(false);
			bt_giap2.setChecked(false);
			bt_kimtiem2.setChecked(false);
		}
		if (check_touch_sung2 == true) {
			bt_sung2.setChecked(true);
			bt_sung1.setChecked(false);
			bt_sung3.setChecked(false);
			bt_sung4.setChecked(false);
			bt_sung5.setChecked(false);
			bt_sung6.setChecked(false);
			bt_sung7.setChecked(false);
			bt_giap.setChecked(false);
			bt_luudan.setChecked(false);
			bt_kimtiem.setChecked(false);
			bt_giap2.setChecked(false);
			bt_kimtiem2.setChecked(false);
		}
		if (check_touch_sung3 == true) {
			bt_sung3.setChecked(true);
			bt_sung2.setChecked(false);
			bt_sung1.setChecked(false);
			bt_sung4.setChecked(false);
			bt_sung5.setChecked(false);
			bt_sung6.setChecked(false);
			bt_sung7.setChecked(false);
			bt_giap.setChecked(false);
			bt_luudan.setChecked(false);
			bt_kimtiem.setChecked(false);
			bt_giap2.setChecked(false);
			bt_kimtiem2.setChecked(false);
		}
		if (check_touch_sung4 == true) {
			bt_sung4.setChecked(true);
			bt_sung2.setChecked(false);
			bt_sung3.setChecked(false);
			bt_sung1.setChecked(false);
			bt_sung5.setChecked(false);
			bt_sung6.setChecked(false);
			bt_sung7.setChecked(false);
			bt_giap.setChecked(false);
			bt_luudan.setChecked(false);
			bt_kimtiem.setChecked(false);
			bt_giap2.setChecked(false);
			bt_kimtiem2.setChecked(false);
		}
		if (check_touch_sung5 == true) {
			bt_sung5.setChecked(true);
			bt_sung2.setChecked(false);
			bt_sung3.setChecked(false);
			bt_sung4.setChecked(false);
			bt_sung1.setChecked(false);
			bt_sung6.setChecked(false);
			bt_sung7.setChecked(false);
			bt_giap.setChecked(false);
			bt_luudan.setChecked(false);
			bt_kimtiem.setChecked(false);
			bt_giap2.setChecked(false);
			bt_kimtiem2.setChecked(false);
		}
		if (check_touch_sung6 == true) {
			bt_sung6.setChecked(true);
			bt_sung2.setChecked(false);
			bt_sung3.setChecked(false);
			bt_sung4.setChecked(false);
			bt_sung1.setChecked(false);
			bt_sung5.setChecked(false);
			bt_sung7.setChecked(false);
			bt_giap.setChecked(false);
			bt_luudan.setChecked(false);
			bt_kimtiem.setChecked(false);
			bt_giap2.setChecked(false);
			bt_kimtiem2.setChecked(false);
		}
		if (check_touch_sung7 == true) {
			bt_sung6.setChecked(false);
			bt_sung2.setChecked(false);
			bt_sung3.setChecked(false);
			bt_sung4.setChecked(false);
			bt_sung1.setChecked(false);
			bt_sung5.setChecked(false);
			bt_sung7.setChecked(true);
			bt_giap.setChecked(false);
			bt_luudan.setChecked(false);
			bt_kimtiem.setChecked(false);
			bt_giap2.setChecked(false);
			bt_kimtiem2.setChecked(false);
		}
		if (check_touch_luudan == true) {
			bt_sung6.setChecked(false);
			bt_sung2.setChecked(false);
			bt_sung3.setChecked(false);
			bt_sung4.setChecked(false);
			bt_sung1.setChecked(false);
			bt_sung5.setChecked(false);
			bt_sung7.setChecked(false);
			bt_giap.setChecked(false);
			bt_luudan.setChecked(true);
			bt_kimtiem.setChecked(false);
			bt_giap2.setChecked(false);
			bt_kimtiem2.setChecked(false);
		}
		if (check_touch_giap == true) {
			bt_sung6.setChecked(false);
			bt_sung2.setChecked(false);
			bt_sung3.setChecked(false);
			bt_sung4.setChecked(false);
			bt_sung1.setChecked(false);
			bt_sung5.setChecked(false);
			bt_sung7.setChecked(false);
			bt_luudan.setChecked(false);
			bt_kimtiem.setChecked(false);
			bt_giap.setChecked(true);
			bt_giap2.setChecked(false);
			bt_kimtiem2.setChecked(false);
		}
		if (check_touch_kimtiem == true) {
			bt_sung6.setChecked(false);
			bt_sung2.setChecked(false);
			bt_sung3.setChecked(false);
			bt_sung4.setChecked(false);
			bt_sung1.setChecked(false);
			bt_sung5.setChecked(false);
			bt_sung7.setChecked(false);
			bt_giap.setChecked(false);
			bt_luudan.setChecked(false);
			bt_kimtiem.setChecked(true);
			bt_giap2.setChecked(false);
			bt_kimtiem2.setChecked(false);
		}
		if (check_touch_kimtiem2 == true) {
			bt_sung6.setChecked(false);
			bt_sung2.setChecked(false);
			bt_sung3.setChecked(false);
			bt_sung4.setChecked(false);
			bt_sung1.setChecked(false);
			bt_sung5.setChecked(false);
			bt_sung7.setChecked(false);
			bt_giap.setChecked(false);
			bt_luudan.setChecked(false);
			bt_kimtiem.setChecked(false);
			bt_giap2.setChecked(false);
			bt_kimtiem2.setChecked(true);
		}
		if (check_touch_giap2 == true) {
			bt_sung6.setChecked(false);
			bt_sung2.setChecked(false);
			bt_sung3.setChecked(false);
			bt_sung4.setChecked(false);
			bt_sung1.setChecked(false);
			bt_sung5.setChecked(false);
			bt_giap.setChecked(false);
			bt_sung7.setChecked(false);
			bt_luudan.setChecked(false);
			bt_kimtiem.setChecked(false);
			bt_giap2.setChecked(true);
			bt_kimtiem2.setChecked(false);
		}
	}
	
	/**
	 * Shop music is started again on every resize, not only on first show.
	 */
	@Override
	public void resize(int width, int height) {
		super.resize(width, height);
		DotKichNewGameSound.playMusic(DotKichNewGameSound.music_shop);
	}
	
	/**
	 * Each asset is unloaded only if the AssetManager lists its name. Unloading a name that is not
	 * loaded makes libGDX throw. The name match is by equals (identity false). Assets this screen
	 * still draws must not be in this list.
	 */
	public void unloadGameScreenData() {

		if (game.asset.getAssetNames().contains("img/misc.atlas", false)) {
			game.asset.unload("img/misc.atlas");
		}
		if (game.asset.getAssetNames().contains("img/gun.atlas", false)) {
			game.asset.unload("img/gun.atlas");
		}
		if (game.asset.getAssetNames().contains("img/explore/explore.atlas",
				false)) {
			game.asset.unload("img/explore/explore.atlas");
		}
		if (game.asset.getAssetNames().contains("img/explore/explore2.atlas",
				false)) {
			game.asset.unload("img/explore/explore2.atlas");
		}
		if (game.asset.getAssetNames().contains("fonts/bom.fnt", false)) {
			game.asset.unload("fonts/bom.fnt");
		}
		if (game.asset.getAssetNames().contains("img/tr1.atlas", false)) {
			game.asset.unload("img/tr1.atlas");
		}
		if (game.asset.getAssetNames().contains("img/tr1b.atlas", false)) {
			game.asset.unload("img/tr1b.atlas");
		}
		if (game.asset.getAssetNames().contains("img/tr2.atlas", false)) {
			game.asset.unload("img/tr2.atlas");
		}
		if (game.asset.getAssetNames().contains("img/tr3.atlas", false)) {
			game.asset.unload("img/tr3.atlas");
		}
		if (game.asset.getAssetNames().contains("img/tr3b.atlas", false)) {
			game.asset.unload("img/tr3b.atlas");
		}
		if (game.asset.getAssetNames().contains("img/tr4.atlas", false)) {
			game.asset.unload("img/tr4.atlas");
		}
		if (game.asset.getAssetNames().contains("img/tr4b.atlas", false)) {
			game.asset.unload("img/tr4b.atlas");
		}
		if (game.asset.getAssetNames().contains("img/alexandra1/map_alexandra1.atlas",
				false)) {
			game.asset.unload("img/alexandra1/map_alexandra1.atlas");
		}
		if (game.asset.getAssetNames().contains("img/alexandra2/map_alexandra2.atlas",
				false)) {
			game.asset.unload("img/alexandra2/map_alexandra2.atlas");
		}
		if (game.asset.getAssetNames().contains("img/aztec1/map_aztec1.atlas",
				false)) {
			game.asset.unload("img/aztec1/map_aztec1.atlas");
		}
		if (game.asset.getAssetNames().contains("img/aztec2/map_aztec2.atlas",
				false)) {
			game.asset.unload("img/aztec2/map_aztec2.atlas");
		}
		if (game.asset.getAssetNames().contains("img/compound1/map_compound1.atlas",
				false)) {
			game.asset.unload("img/compound1/map_compound1.atlas");
		}
		if (game.asset.getAssetNames().contains("img/compound2/map_compound2.atlas",
				false)) {
			game.asset.unload("img/compound2/map_compound2.atlas");
		}
		if (game.asset.getAssetNames().contains("img/minaret1/map_minaret1.atlas",
				false)) {
			game.asset.unload("img/minaret1/map_minaret1.atlas");
		}
		if (game.asset.getAssetNames().contains("img/minaret2/map_minaret2.atlas",
				false)) {
			game.asset.unload("img/minaret2/map_minaret2.atlas");
		}
		if (game.asset.getAssetNames().contains("img/blood/blood.atlas",
				false)) {
			game.asset.unload("img/blood/blood.atlas");
		}
		if (game.asset.getAssetNames().contains("img/bom/bom.atlas",
				false)) {
			game.asset.unload("img/bom/bom.atlas");
		}
		if (game.asset.getAssetNames().contains("img/bom/bom.json",
				false)) {
			game.asset.unload("img/bom/bom.json");
		}
		if (game.asset.getAssetNames().contains("img/hostage/hostage.atlas",
				false)) {
			game.asset.unload("img/hostage/hostage.atlas");
		}
		if (game.asset.getAssetNames().contains("img/aim46/aim46.atlas",
				false)) {
			game.asset.unload("img/aim46/aim46.atlas");
		}
		if (game.asset.getAssetNames().contains("img/helicopter/hl.atlas",
				false)) {
			game.asset.unload("img/helicopter/hl.atlas");
		}
		if (game.asset.getAssetNames().contains("img/runman/runman.atlas",
				false)) {
			game.asset.unload("img/runman/runman.atlas");
		}
		
		if (game.asset.getAssetNames().contains("img/enemy/tr1c.atlas",
				false)) {
			game.asset.unload("img/enemy/tr1c.atlas");
		}
		if (game.asset.getAssetNames().contains("img/enemy/tr1d.atlas",
				false)) {
			game.asset.unload("img/enemy/tr1d.atlas");
		}
		if (game.asset.getAssetNames().contains("img/enemy/tr4c.atlas",
				false)) {
			game.asset.unload("img/enemy/tr4c.atlas");
		}
		if (game.asset.getAssetNames().contains("img/enemy/tr4d.atlas",
				false)) {
			game.asset.unload("img/enemy/tr4d.atlas");
		}
	}
}
