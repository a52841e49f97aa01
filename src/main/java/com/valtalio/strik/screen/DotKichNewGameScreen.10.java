package com.valtalio.strik.screen;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.valtalio.strik.model.DotKichNewAimPoint;
import com.valtalio.strik.model.DotKichNewBloodAnimation;
import com.valtalio.strik.model.DotKichNewBullet;
import com.valtalio.strik.model.DotKichNewEnemy;
import com.valtalio.strik.model.DotKichNewHostage;
import com.valtalio.strik.model.DotKichNewPlayer;
import com.valtalio.strik.model.DotKichNewSmoke;
import com.valtalio.strik.model.DotKichNewTerrorist1;
import com.valtalio.strik.model.DotKichNewTerrorist1b;
import com.valtalio.strik.model.DotKichNewTerrorist2;
import com.valtalio.strik.model.DotKichNewTerrorist3;
import com.valtalio.strik.model.DotKichNewTerrorist3b;
import com.valtalio.strik.model.DotKichNewTerrorist4;
import com.valtalio.strik.model.DotKichNewTerrorist4b;
import com.valtalio.strik.resources.DotKichNewGameSound;
import com.valtalio.strik.statusgame.DotKichNewPlayerInfo;
import com.valtalio.strik.utils.DotKichNewMyLibgdxUtil;

import java.util.ArrayList;
import java.util.Random;

public class DotKichNewGameScreen extends DotKichNewAbstractScreen {
	public enum GameState {
		PAUSE, PLAYING, GAME_OVER, WIN, DEFUSE_BOMB, RESCUE_HOSTAGE, RESPAWN
	}

	int headShot = 0;
	int bodyShot = 0;
	int exp = 0;
	int dollarBonus = 0;

	boolean continousFire = false;
	boolean hit = false;
	boolean chamTrai = false;
	boolean chamPhai = false;
	boolean chamDuoi = false;
	boolean chamTren = false;
	boolean touchDown = false;
	boolean changeGun = false;

	boolean isDrawFlame = false;

	boolean readyToControl = false;
	boolean reloading = false;
	boolean isExplore = false;
	boolean hasOilBarrel = false;
	
	float bloodTime = 0;
	float explore2StateTime = 0;
	float increaseGunRecoil = 0;
	
	boolean demoGun = false;

	TextureAtlas gun;
	DotKichNewPlayer player;

	ArrayList<DotKichNewEnemy> enemy = new ArrayList<DotKichNewEnemy>();
	ArrayList<DotKichNewBullet> bulletArray = new ArrayList<DotKichNewBullet>();
	ArrayList<DotKichNewSmoke> smokeArray = new ArrayList<DotKichNewSmoke>();

	Sprite playerGun;
	Sprite bulletSprite;
	Sprite oilBarrel;

	TextureRegion gunTextureRegion;
	TextureRegion gunShootTextureRegion;
	TextureRegion aimPointTextureRegion;
	TextureRegion smokeRegion[];

	DotKichNewBloodAnimation bloodAnimation;
	Image killMarkImage;

	TextureRegionDrawable headShootKillmarkDrawable;

	GameState gameState = GameState.PLAYING;

	Random rd;
	int lech, add;
	int lastTouchedX, lastTouchedY;
	int bulletInClip, remainBullet;

	float dX, dY;
	float aimX, aimY;
	DotKichNewAimPoint aimPoint;

	float ratioX, ratioY;

	int bulletFired = 0;

	// check chạm địch và sinh hiệu ứng trúng bắn , update lượng đạn hiện tại
	public void checkHit(DotKichNewAimPoint aim) {
		// checkAmmo is true only when the clip is non-empty. With an empty clip no shot is fired,
		// and the call only starts a reload or the switch to the pistol.
		if (bulletInClip != 0 || checkAmmo()) {
			bulletInClip--;
			playerGun.setRegion(gunShootTextureRegion);

			// The spread is an offset lech in [0, saiLech), applied with the same sign to both
			// axes, so the shot lands on a diagonal through the aim centre. With saiLech 10, the
			// shot is off by up to ±9 on x and y. A saiLech below 1 truncates to 0 and gives no
			// spread.
			if ((int) aim.getSaiLech() > 0) {
				add = (int) rd.nextInt(2);
				lech = (int) rd.nextInt((int) aim.getSaiLech());
				if (add == 0) {
					aimX = aim.getX() + aim.getWidth() / 2 + lech;
					aimY = aim.getY() + aim.getHeight() / 2 + lech;
				} else {
					aimX = aim.getX() + aim.getWidth() / 2 - lech;
					aimY = aim.getY() + aim.getHeight() / 2 - lech;
				}
			} else {
				aimX = aim.getX() + aim.getWidth() / 2;
				aimY = aim.getY() + aim.getHeight() / 2;
			}
			bulletFired++;
			
			if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.AK47)) {
				DotKichNewPlayerInfo.AK47_AMMO--;
			}else if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.M4A1)) {
				// In demo mode the M4A1 stock is not reduced. PISTOL has no branch, so its shots
				// never reduce stock.
				if(!demoGun)
				DotKichNewPlayerInfo.M4A1_AMMO--;
			}else if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.M4A4)) {
				DotKichNewPlayerInfo.M4A4_AMMO--;
			}else if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.MP5)) {
				DotKichNewPlayerInfo.MP5_AMMO--;
			}else if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.SHOOTGUN)) {
				DotKichNewPlayerInfo.SHOOTGUN_AMMO--;
			}else if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.AWMP)) {
				DotKichNewPlayerInfo.AWMP_AMMO--;
			}else if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.SSG08)) {
				DotKichNewPlayerInfo.SSG08_AMMO--;
			}

			isDrawFlame = true;

			if (bulletFired <= 4) {
				bulletArray.add(
						new DotKichNewBullet(new Vector2(playerGun.getX() + 200, playerGun.getY() + 100), bulletSprite));
			} else {
				// The first four shots add bullets, then the pool of four is reused at index
				// bulletFired % 4. Shot 5 reuses index 1, shot 8 reuses index 0. Each reused
				// bullet is reset to the gun muzzle with zero motion.
				bulletArray.get(bulletFired % 4).setPosition(new Vector2(playerGun.getX() + 200, playerGun.getY() + 100));
				bulletArray.get(bulletFired % 4).setAcceleration(new Vector2(0, 0)); // set lai vi tri dan
				bulletArray.get(bulletFired % 4).setVelocity(new Vector2(0, 0));
				bulletArray.get(bulletFired % 4).setAddedTime(System.currentTimeMillis());
				bulletArray.get(bulletFired % 4).setDegrees(0);
				
			}

			if(hasOilBarrel) {
				if (DotKichNewMyLibgdxUtil.isInside(oilBarrel,aimX, aimY)) {
					// A barrel already exploding is not restarted by another hit.
					if(!isExplore) {
						explore2StateTime = 0;
						isExplore = true;	
					}
				}
			}

			// kiểm tra chạm địch
			// nếu id [i] đang ở state disapear thì không tính toán
			for (int i = 0; i < enemy.size(); i++) {

				if (DotKichNewMyLibgdxUtil.isTouched(enemy.get(i).getEnemySprite(), aimX, aimY)
						&& !(enemy.get(i).getTerroristState().equals(DotKichNewEnemy.STATE.DISAPEAR))) {
					if (!(enemy.get(i).getTerroristState().equals(DotKichNewEnemy.STATE.DIE))) {
						if(enemy.get(i).hit(player.getMaxDamage(), aimX, aimY)) {
							hit = true;
							// render animation từ vết bắn
							bloodTime = 0;
							bloodAnimation.setPosX(aimX);
							bloodAnimation.setPosY(aimY);
							bloodAnimation.isDraw(true);
							bloodAnimation.setScale(enemy.get(i).getEnemySprite().getScaleX());
							if(enemy.get(i) instanceof DotKichNewTerrorist2) {
								DotKichNewGameSound.playSound(DotKichNewGameSound.hitFemale);
							}else {
								DotKichNewGameSound.playSound(DotKichNewGameSound.hitEnemy);
							}
						};
						if (enemy.get(i).getHealth() <= 0) {
							enemy.get(i).setTerroristState(DotKichNewEnemy.STATE.DIE);
							if(enemy.get(i) instanceof DotKichNewHostage) {
								gameOver();
							}
							// Runs after hit(), so isHeadShoot reflects this shot.
							calculateReward(i);
							if (enemy.get(i).isHeadShoot()) {
								headShot++;
								killMarkImage.setVisible(true);
								// Clearing the actions and resetting alpha and scale restarts the
								// mark cleanly when a headshot lands while an earlier fade is
								// still running. The final action hides the image and returns true
								// so the sequence ends.
								killMarkImage.clearActions();
								killMarkImage.setDrawable(headShootKillmarkDrawable);
								killMarkImage.addAction(Actions.alpha(1));
								killMarkImage.addAction(Actions.scaleTo(1, 1));
								killMarkImage.addAction(Actions.sequence(
										Actions.scaleTo(1.1f, 1.1f, 0.1f),
										Actions.scaleTo(1, 1, 0.1f),
										Actions.delay(1),
										Actions.alpha(0, 0.5f),
										new Action() {
											
											@Override
											public boolean act(float delta) {
												killMarkImage.setVisible(false);
												return true;
											}
										}));
								DotKichNewGameSound.playSound(DotKichNewGameSound.sound_headshot);
							} else {
								bodyShot++;
							}
							
							if(enemy.get(i) instanceof DotKichNewTerrorist2) {
								DotKichNewGameSound.playSound(DotKichNewGameSound.sound_die_female);
							}else {
								DotKichNewGameSound.playSound(DotKichNewGameSound.sound_diemale2);
							}
						}

					} else {
						// An enemy already in DIE under the aim ends the shot here. The bullet is
						// already spent, but the remaining enemies, the smoke and the final ammo
						// check are not reached.
						return;
					}

				}
			}
			
			// Smoke appears only when no enemy was hit and the aim is at or below y 540.
			if (!hit && aimY <= 540) {
				// The list grows to five smokes, but reuse cycles only indices 0 to 3. A reused
				// smoke gets a new x and restarted time and keeps its old y.
				if (smokeArray.size() <= 4) {
					DotKichNewGameSound.playSound(DotKichNewGameSound.sound_banxuongdat2);
					smokeArray.add(new DotKichNewSmoke(aimX, aimY, smokeRegion));
				} else {
					smokeArray.get(bulletFired % 4).setSmokeStateTime(0);
					smokeArray.get(bulletFired % 4).setX(aimX);
				}
			}
			// Checked after firing so the last bullet in the clip starts the reload or pistol
			// switch at once.
			checkAmmo();
		} else {
			return;
		}
	}

	public boolean checkAmmo() {
		
		if (bulletInClip == 0) {
			if (remainBullet == 0) {
				// changeGun is set only when leaving a non-pistol gun, and drags are swallowed
				// while it is set.
				if(!DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.PISTOL)) {
					changeGun = true;
				}
				
				continousFire = false;
				increaseGunRecoil = 0;
				DotKichNewShopScreen.gun = DotKichNewShopScreen.GUN.PISTOL;
				aimPoint = new DotKichNewAimPoint(aimPointTextureRegion);
				shootTouchUp();
			}else {
				reloading = true;
				playerGun.setRegion(gunTextureRegion);
				continousFire = false;
				increaseGunRecoil = 0;
			}
			return false;
		} else {
			return true;
		}
	}
	
	/**
	 * Body or head rewards are 1/2 exp and 100/150 dollars for types 1, 1b and 2, 2/3 and 200/300
	 * for types 3 and 3b, and 3/4 and 300/450 for types 4 and 4b. Any other type earns nothing.
	 */
	private void calculateReward(int i) {
		if (enemy.get(i) instanceof DotKichNewTerrorist1 || enemy.get(i) instanceof DotKichNewTerrorist1b || enemy.get(i) instanceof DotKichNewTerrorist2) {
			if(!enemy.get(i).isHeadShoot()) {
				exp += 1;
				dollarBonus += 100;
			} else {
				exp += 2;
				dollarBonus +=  150;
			}
		} else if (enemy.get(i) instanceof DotKichNewTerrorist3 || enemy.get(i) instanceof DotKichNewTerrorist3b) {
			if(!enemy.get(i).isHeadShoot()) {
				exp += 2;
				dollarBonus += 200;
			} else {
				exp += 3;
				dollarBonus +=  300;
			}
		} else if (enemy.get(i) instanceof DotKichNewTerrorist4 || enemy.get(i) instanceof DotKichNewTerrorist4b){
			if(!enemy.get(i).isHeadShoot()) {
				exp += 3;
				dollarBonus += 300;
			} else {
				exp += 4;
				dollarBonus +=  450;
			}
		}
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {

		// Only the first touch position is kept until touchUp, so extra pointers do not move the
		// drag origin.
		if (!touchDown) {
			lastTouchedX = screenX;
			lastTouchedY = screenY;
			touchDown = true;
		}
		return true;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		touchDown = false;
		return true;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {

		if (changeGun)
			return true;
		if (!readyToControl)
			return false;
		if (!gameState.equals(GameState.PLAYING)) {
			return false;
		}
		// Dragging the finger left by 10 px with ratioX 1.5 gives dX 15 and moves the camera 15
		// left.
		dX = (lastTouchedX - screenX) * ratioX;
		dY = (lastTouchedY - screenY) * ratioY;
		
		
		if(!chamTrai && !chamPhai) {
			cam.position.x -= dX;
		}
		if(!chamDuoi && !chamTren)
			cam.position.y += dY;
		lastTouchedX = screenX;
		lastTouchedY = screenY;

		// The camera stays within x 640..1280 and y 360..720. Hitting an edge freezes that axis
		// until the gun-position test clears the flag.
		if (cam.position.x <= 640) {
			cam.position.x = 640;
			chamTrai = true;
		}
		if ((playerGun.getX() > 1280 - playerGun.getWidth()) && chamTrai) {
			chamTrai = false;
		}
		if (cam.position.x >= 1280) {
			cam.position.x = 1280;
			chamPhai = true;
		}
		if ((playerGun.getX() < 1920 - playerGun.getWidth()) && chamPhai) {
			chamPhai = false;
		}
		if(cam.position.y <= 360) {
			cam.position.y = 360;
			chamDuoi = true;
		}
		if (cam.position.y >= 720) {
			cam.position.y = 720;
			chamTren = true;
		}
		if ((playerGun.getY() >= 1) && chamDuoi)
			chamDuoi = false;
		if (cam.position.y >= 720) {
			cam.position.y = 720;
		}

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

}
