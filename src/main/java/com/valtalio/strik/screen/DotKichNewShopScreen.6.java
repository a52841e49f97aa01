package com.valtalio.strik.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.valtalio.strik.DotKichNew;
import com.valtalio.strik.Dotkichdata;
import com.valtalio.strik.resources.DotKichNewGameSound;

// Shop screen: holds the shop's texture and font fields, loads its assets, handles key
// input, and runs the reward and currency-exchange panel animations.
public class DotKichNewShopScreen extends DotKichNewAbstractScreen {
	/**
	 * Current panel of the shop. The exchange panel's exit animation sets it back to SHOP.
	 */
	Shop_state Shop_state_2;
	public enum Shop_state{SHOP, INFO, DOITIEN};

	TextureAtlas shop_atlas;
	Skin skin;
	TextureAtlas info_atlas;
	Skin skin2;
	BitmapFont font;
	BitmapFont font_info;
	BitmapFont font_qua;
	BitmapFont rankFont;
	boolean check_write_reward = false;

	public TextureRegion done_giftRegion, lock_giftRegion, icon1TextureRegion, icon2TextureRegion, icon3TextureRegion, icon4TextureRegion, xoay1TextureRegion, xoay2TextureRegion, xoay3TextureRegion, batdauTextureRegion, barTextureRegion, thanhbarTextureRegion, mt1, mt2, mt3, mt4, mt5, mt6, mt7, mtluudan, mtgiap, mtkimtiem, mtgiap2, mtkimtiem2, radar1, radar2, tensung1, tensung2, tensung3, tensung4, tensung5, tensung6, tensung7, tenluudan, tengiap, tenkimtiem ,tengiap2, tenkimtiem2 ,lockRegion, bgRegion1, bgRegion2, bg_cheRegion, cheduoi, chetren, g, s, iconbullet, icontrangbi, hieuung, thanhexp, ten1, ten2, chiso1, chiso2, chiso3;
	TextureRegion bt_xam, test_goldRegion, test_usdRegion, bgmo, khung_qua1, khung_qua2, khung_nhan_thuong;
	// info
	TextureRegion bg_info, khung_info, hieuung_info, nguoi_info;
	// doi tien
	TextureRegion dh1Region, dh2Region, dh3Region, dh4Region, dh5Region, dh6Region, dh7Region, dh8Region, dh9Region, dh10Region, dh11Region, dh12Region, dh13Region, dh14Region, bg_doitienRegion, bg_mo_doitienRegion;
	public enum GUN{M4A1, AK47, AWMP, PISTOL, M4A4, MP5, SHOOTGUN, SSG08};

	@Override
	public void hide() {
		// Leaving the screen pauses the shop music rather than stopping it.
		DotKichNewGameSound.music_shop.pause();
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void dispose() {
		
	}


	public void loadData() {
		// SHOP
		shop_atlas = (TextureAtlas) game.asset.get("img/shop/shop.atlas");
		skin = (Skin) game.asset.get("img/shop/shop.json");
		// findRegion returns null for a name missing from the atlas. Such a field then stays null
		// until it is drawn.
		bgRegion1 = shop_atlas.findRegion("bgshop1");
		bgRegion2 = shop_atlas.findRegion("bgshop2");
		icon1TextureRegion = shop_atlas.findRegion("icon1");
		icon2TextureRegion = shop_atlas.findRegion("icon2");
		icon3TextureRegion = shop_atlas.findRegion("icon3");
		icon4TextureRegion = shop_atlas.findRegion("icon4");
		xoay1TextureRegion = shop_atlas.findRegion("xoay1");
		xoay2TextureRegion = shop_atlas.findRegion("xoay2");
		xoay3TextureRegion = shop_atlas.findRegion("xoay3");
		batdauTextureRegion = shop_atlas.findRegion("btbatdau");
		thanhbarTextureRegion = shop_atlas.findRegion("thanhbar");
		barTextureRegion = shop_atlas.findRegion("bar");
		mt1 = shop_atlas.findRegion("mt1");
		mt2 = shop_atlas.findRegion("mt2");
		mt3 = shop_atlas.findRegion("mt3");
		mt4 = shop_atlas.findRegion("mt4");
		mt5 = shop_atlas.findRegion("mt5");
		mt6 = shop_atlas.findRegion("mt6");
		mt7 = shop_atlas.findRegion("mt7");
		mtluudan = shop_atlas.findRegion("mtluudan");
		mtgiap = shop_atlas.findRegion("mtgiap1");
		mtkimtiem = shop_atlas.findRegion("mtkimtiem1");
		mtgiap2 = shop_atlas.findRegion("mtgiap2");
		mtkimtiem2 = shop_atlas.findRegion("mtkimtiem2");
		radar1 = shop_atlas.findRegion("radar1");
		radar2 = shop_atlas.findRegion("radar2");
		tensung1 = shop_atlas.findRegion("tensung1");
		tensung2 = shop_atlas.findRegion("tensung2");
		tensung3 = shop_atlas.findRegion("tensung3");
		tensung4 = shop_atlas.findRegion("tensung4");
		tensung5 = shop_atlas.findRegion("tensung5");
		tensung6 = shop_atlas.findRegion("tensung6");
		tensung7 = shop_atlas.findRegion("tensung7");
		tenluudan = shop_atlas.findRegion("tenluudan");
		tengiap = shop_atlas.findRegion("tengiap1");
		tengiap2 = shop_atlas.findRegion("tengiap2");
		tenkimtiem = shop_atlas.findRegion("tenkimtiem1");
		tenkimtiem2 = shop_atlas.findRegion("tenkimtiem2");
		bg_cheRegion = shop_atlas.findRegion("che");
		bt_xam = shop_atlas.findRegion("btxam");
		chiso1 = shop_atlas.findRegion("chiso1");
		chiso2 = shop_atlas.findRegion("chiso2");
		chiso3 = shop_atlas.findRegion("chiso3");
		cheduoi = shop_atlas.findRegion("cheduoi");
		chetren = shop_atlas.findRegion("chetren");
		lockRegion = shop_atlas.findRegion("khoa");
		g = shop_atlas.findRegion("g");
		s = shop_atlas.findRegion("s");
		iconbullet = shop_atlas.findRegion("iconbullet");		
		icontrangbi = shop_atlas.findRegion("icontrangbi");
		hieuung = shop_atlas.findRegion("hieuung2");
		ten1 = shop_atlas.findRegion("iconten1");
		ten2 = shop_atlas.findRegion("iconten2");
		thanhexp = shop_atlas.findRegion("thanhexp");
		test_goldRegion = shop_atlas.findRegion("testgold");
		test_usdRegion = shop_atlas.findRegion("testusd");
		// INFO
		info_atlas = (TextureAtlas) game.asset.get("img/shop/info.atlas");
		skin2 = (Skin) game.asset.get("img/shop/info.json");
		bg_info = info_atlas.findRegion("bg");
		khung_info = info_atlas.findRegion("khung");
		hieuung_info = info_atlas.findRegion("hieuung");
		nguoi_info = info_atlas.findRegion("nguoi");
		// thuong
		bgmo = shop_atlas.findRegion("bgmo");
		khung_qua1 = shop_atlas.findRegion("khungqua1");
		khung_qua2 = shop_atlas.findRegion("khungqua2");
		lock_giftRegion = shop_atlas.findRegion("lockday");
		done_giftRegion = shop_atlas.findRegion("done");
		khung_nhan_thuong = shop_atlas.findRegion("bgthanhcong");
		// doi tien
		dh1Region = shop_atlas.findRegion("dh1");
		dh2Region = shop_atlas.findRegion("dh2");
		dh3Region = shop_atlas.findRegion("dh3");
		dh4Region = shop_atlas.findRegion("dh4");
		dh5Region = shop_atlas.findRegion("dh5");
		dh6Region = shop_atlas.findRegion("dh6");
		dh7Region = shop_atlas.findRegion("dh7");
		dh8Region = shop_atlas.findRegion("dh8");
		dh9Region = shop_atlas.findRegion("dh9");
		dh10Region = shop_atlas.findRegion("dh10");
		dh11Region = shop_atlas.findRegion("dh11");
		dh12Region = shop_atlas.findRegion("dh12");
		dh13Region = shop_atlas.findRegion("dh13");
		dh14Region = shop_atlas.findRegion("dh14");
		bg_doitienRegion = shop_atlas.findRegion("bgdoitien");
		bg_mo_doitienRegion = shop_atlas.findRegion("bg_mo_doitien");
		// font
		TextureRegion tfont = new TextureRegion (new Texture(Gdx.files.internal("fonts/font.png")));
		font = new BitmapFont(Gdx.files.internal("fonts/font.fnt"), tfont, false);
		TextureRegion tfont2 = new TextureRegion (new Texture(Gdx.files.internal("fonts/font_info.png")));
		font_info = new BitmapFont(Gdx.files.internal("fonts/font_info.fnt"), tfont2, false);
		// rfont is paired with fontprofile.fnt for rankFont below. Each .fnt must match its own
		// .png.
		TextureRegion rfont = new TextureRegion (new Texture(Gdx.files.internal("fonts/fontprofile.png")));
		TextureRegion tfontx = new TextureRegion (new Texture(Gdx.files.internal("fonts/fontreward.png")));
		font_qua = new BitmapFont(Gdx.files.internal("fonts/fontreward.fnt"), tfontx, false);
		rankFont = new BitmapFont(Gdx.files.internal("fonts/fontprofile.fnt"), rfont, false);
	}

	@Override
	public boolean keyDown(int keycode) {
		if(keycode == Keys.BACK) {
			game.setScreen(game.menuScreen);
			// check_ads is cleared whenever BACK leads to the menu, whether or not the full-screen
			// request follows.
			Dotkichdata.check_ads = false;
			if(DotKichNew.myHandler.getAVMission1() > 3){
				Dotkichdata.check_ads = false;
				DotKichNew.myHandler.request_full(); 
			}
		}
		// Returns true for every key, so this screen consumes all key-down events, not just BACK.
		return true;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}

	@Override
	public void loadTextures() {
		
	}
	Image image_reward;
	public void hieuung_reward(){
		// Grows to full size in 0.6 s, holds for 1 s, then shrinks away in 0.5 s.
		// check_write_reward is cleared 2.1 s after the call. image_reward must already be set, or
		// this throws a NullPointerException.
		image_reward.addAction(Actions.sequence(Actions.scaleTo(1, 1, 0.6f),Actions.delay(1),Actions.scaleTo(0, 0, 0.5f), 
				new Action() {
					@Override
					public boolean act(float delta) {
						check_write_reward = false;
						// Returning true finishes this action after a single act, so the flag is
						// cleared once.
						return true;
					}
				})
				);
	}
	Table tb_doitien;
	public void hieuung_doitien_in(){
		// Both actions start on the next act and run in the order they were added. The instant
		// move runs first, so the 0.2 s bounce tween begins at x = -1000 and the panel bounces in
		// from the left. Swapping the two lines would start the tween from wherever the table was.
		tb_doitien.addAction(Actions.moveTo(-1000, 0));
		tb_doitien.addAction( Actions.moveTo(0 ,0, 0.2f, Interpolation.bounce));
	}
	public void hieuung_doitien_out(){
		// The table slides off to x = 1300 over 0.2 s. Only once the slide has ended does the
		// state return to SHOP, so the panel stays visible while it leaves.
		tb_doitien.addAction( Actions.sequence(Actions.moveTo(1300 ,0, 0.2f),
				new Action() {
					
					@Override
					public boolean act(float delta) {
						Shop_state_2 = Shop_state.SHOP;
						return true;
					}
				}));
	}
}
