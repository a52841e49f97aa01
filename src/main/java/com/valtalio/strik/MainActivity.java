/*
 * Hosts the libGDX game inside an Android activity that stacks a top-left banner ad over the game
 * view, and acts as the game's request handler for persistence, dialogs, toasts and ads. Every
 * stored value goes through one preference manager under fixed string keys; getters fall back to a
 * local default when a read fails its checksum. Some getters and setters also copy the value into
 * static fields of DotKichNewPlayerInfo or DotKichNewShopScreen, so game code can read those
 * fields directly. Game code reaches views and dialogs only by sending message codes to handlers,
 * which run them on the thread that owns the views.
 */
package com.valtalio.strik;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.valtalio.strik.screen.DotKichNewShopScreen;
import com.valtalio.strik.screen.DotKichNewShopScreen.GUN;
import com.valtalio.strik.statusgame.DotKichNewPlayerInfo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import vn.sunnet.util.security.InvalidChecksumException;
import vn.sunnet.util.security.SunnetPreferenceManager;

/**
 * Serves both as the Android entry point and as the implementation of DotKichNewIRequestHandler
 * that the game object receives in its constructor.
 */
public class MainActivity extends AndroidApplication implements DotKichNewIRequestHandler{
	/**
	 * Banner view created in onCreate; the ad handler shows, hides and loads it, and onDestroy
	 * releases it.
	 */
	AdView adView;
	/**
	 * Game instance built in onCreate; the return-to-menu dialog reads it through the static
	 * context to switch screens.
	 */
	DotKichNew game;
	RelativeLayout.LayoutParams adParams;
	/**
	 * Static reference assigned in onCreate and read by the static handlers for dialogs, toasts
	 * and the game. It is null until onCreate has run, so no message should reach those handlers
	 * before then.
	 */
	public static Activity context;
	/**
	 * Message codes for dialogHandler; game code passes them through the dialogHandler(int)
	 * method.
	 */
	public static final int SHOW_EXIT_DIALOG = 0;
	public static final int SHOW_RETURN_MENU_DIALOG = 1;
	/**
	 * Runs on the thread whose looper it was bound to when created, so game code on another thread
	 * can send it a code. The resulting dialog work then happens where Android views may be
	 * touched.
	 */
	public static Handler dialogHandler = new Handler(){
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case SHOW_EXIT_DIALOG:
				// Code 0 exits through libGDX at once; no confirmation dialog is shown for it.
				Gdx.app.exit();
				break;
			case SHOW_RETURN_MENU_DIALOG:
				// Builds the dialog on the static context, so it appears over whichever activity
				// instance last ran onCreate.
				AlertDialog toMenuDialog = new AlertDialog.Builder(context).setTitle("Tho\u00c3\u00a1t game").setMessage(
                "B\u00e1\u00ba\u00a1n c\u00c3\u00b3 th\u00e1\u00bb\u00b1c s\u00e1\u00bb\u00b1 mu\u00e1\u00bb\u2018n tr\u00e1\u00bb\u0178 v\u00e1\u00bb\ufffd Menu ch\u00c3\u00adnh ?")
                .setNegativeButton("Kh\u00c3\u00b4ng", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    	dialog.dismiss();
                    }
                })
                .setPositiveButton("C\u00c3\u00b3", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    	// Reads the game from the activity at click time, not at dialog creation,
                    	// and stores it in a final local so the runnable below can capture it.
                    	final DotKichNew game = ((MainActivity) context).game;
                    	// Screen changes belong on the libGDX render thread, so the switch to the
                    	// menu screen is queued there instead of being run on the UI thread that
                    	// delivers the click.
                    	Gdx.app.postRunnable(new Runnable() {
                    		public void run() {
                    			game.setScreen(game.menuScreen);
                    		}
                    	});
                    }
                }).create();
				// With cancel turned off, back or an outside touch cannot close the dialog; the
				// user must pick one of its two buttons.
				toMenuDialog.setCancelable(false);
				toMenuDialog.show();
				break;
			default:
				break;
			}
		};
	};
	/**
	 * Shares the value 1 with SHOW_RETURN_MENU_DIALOG without conflict, because these codes are
	 * read only by paymentHandler.
	 */
	public static final int NOT_ENOUGH_GOLD = 1;
	public static final int FULL_AMMO = 2;
	/**
	 * Shows long toasts for purchase feedback. Codes other than 1 and 2 are ignored.
	 */
	public static Handler paymentHandler = new Handler(){
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case NOT_ENOUGH_GOLD:
				Toast.makeText(context, "You don't have enough Gold. Purchase in Shop.",Toast.LENGTH_LONG).show();
				break;
			case FULL_AMMO:
				Toast.makeText(context, "Your ammo is full.",Toast.LENGTH_LONG).show();
				break;	
			default:
				break;
			}
		}
	};
	/**
	 * Ad control handler. Codes: 0 shows and loads the banner, 1 hides it, 2 loads the
	 * interstitial, 3 shows the interstitial if one is ready. The request_* and show/hide methods
	 * at the end of the file send these codes.
	 */
	Handler handler = new Handler(){
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 0:
				// The banner is made visible before a load is requested, so it occupies its slot
				// while the ad arrives.
				adView.setVisibility(View.VISIBLE);
				// A fresh request is built on every show, so each call to request_banner also
				// starts a new load. The emulator is registered as a test device for these
				// requests.
				AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
			    adView.loadAd(adRequest);
				break;
			case 1:
				// GONE rather than INVISIBLE, so the hidden banner also gives up its layout space.
				adView.setVisibility(View.GONE);
				break;
			case 2:
				// Only starts loading; showing happens later through code 3 once the load has
				// finished.
				AdRequest adRequestfull = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
				mInterstitialAd.loadAd(adRequestfull);
				break;
			case 3:
				// Loading is asynchronous, so a show request that comes before the load completes
				// does nothing. Code 2 has to be sent first and given time.
				if (mInterstitialAd.isLoaded()) {
					// The flag is set only when an interstitial is actually shown, before show()
					// is called.
					Dotkichdata.check_ads = true;
					mInterstitialAd.show();
				}
				break;

			default:
				break;
			}
		};
	};
	/**
	 * Interstitial ad created in onCreate. It is loaded by handler code 2 and shown by code 3.
	 */
	InterstitialAd mInterstitialAd;
	/**
	 * Single store behind every getter and setter in this class. It is built in onCreate, so none
	 * of them may run before that.
	 */
	SunnetPreferenceManager prefManager;
	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A window feature must be requested before any content is set, which is why this comes
		// first in onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Keeps the display on during play and runs full screen. The next two flags let the window
		// appear over the lock screen and dismiss a non-secure keyguard.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		// Created before the game object, which receives this activity as its request handler and
		// may call the storage methods.
		prefManager = new SunnetPreferenceManager(this, ".xcgrols", "zcrebels", 1);
		// Published before the game and views exist, so the static handlers have an activity to
		// build dialogs and toasts with.
		context = this;
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		// Asks the libGDX Android backend for an OpenGL ES 2.0 context.
		config.useGL20 = true;
		game = new DotKichNew(this);
		// libGDX builds its rendering view for the game here instead of taking over the content
		// view, so the view can be placed in a custom layout.
		View gameView = initializeForView(game, config);
		RelativeLayout layout = new RelativeLayout(this);
		// Added first, so it sits beneath the banner that is added later in the same
		// RelativeLayout.
		layout.addView(gameView);
		
		
		
		// Both ad objects are bound to this activity and given their unit ids before any handler
		// message can load them.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
		adParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Pins the wrap-content banner to the top-left corner over the game view.
		adParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		adParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		layout.addView(adView, adParams);
		// The layout with both children becomes the activity content, and only after this are the
		// ad views attached to the window.
		setContentView(layout);
	}
	
	@Override
	protected void onDestroy() {
		// Releases the banner before the activity itself is torn down.
		adView.destroy();
		super.onDestroy();
	}
	
	/**
	 * Returns the name of the first Google account, or an empty string when there is none.
	 */
	public static String getEmail(Context context) {
	    AccountManager accountManager = AccountManager.get(context);
	    Account account = getAccount(accountManager);

	    if (account == null) {
	      return "";
	    } else {
	      return account.name;
	    }
	  }

	  public static Account getAccount(AccountManager accountManager) {
	    // Accounts are filtered by the "com.google" type. When several exist, the first element of
	    // the returned array is chosen, and an empty array yields null.
	    Account[] accounts = accountManager.getAccountsByType("com.google");
	    Account account;
	    if (accounts.length > 0) {
	      account = accounts[0];
	    } else {
	      account = null;
	    }
	    return account;
	  }

	
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}
	
	
	/**
	 * Each int and boolean getter follows this shape: read the key with a default, and if the
	 * stored value fails its checksum, print the trace and return the local initial value. For the
	 * mission values, a missing key or a failed read both give 1.
	 */
	@Override
	public int getAVMission1() {
		int avMission1=1;
		try {
			avMission1 = prefManager.getIntValue("avMission1", 1);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return avMission1;
	}

	@Override
	public int getAVMission2() {
		int avMission2=1;
		try {
			avMission2 = prefManager.getIntValue("avMission2", 1);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return avMission2;
	}

	@Override
	public int getAVMission3() {
		int avMission3=1;
		try {
			avMission3 = prefManager.getIntValue("avMission3", 1);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return avMission3;
	}

	/**
	 * Refreshes the static usd in DotKichNewPlayerInfo from storage before returning it. A missing
	 * key gives 3000; on a checksum failure the static field keeps its previous value and 3000 is
	 * returned.
	 */
	@Override
	public int getUSD() {
		int usd = 3000;
		try {
			DotKichNewPlayerInfo.usd = prefManager.getIntValue("usd",3000);
			usd = DotKichNewPlayerInfo.usd;
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return usd;	
	}
	
	/**
	 * Updates the static gold field from storage, with 10 as the storage default. On a checksum
	 * failure neither the static field nor the result comes from storage.
	 */
	@Override
	public int getGold() {
		int gold = 1;
		try {
			DotKichNewPlayerInfo.gold = prefManager.getIntValue("gold",10);
			gold = DotKichNewPlayerInfo.gold;
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return gold;
	}

	@Override
	public int getExp() {
		int exp = 0;
		try {
			DotKichNewPlayerInfo.exp = prefManager.getIntValue("exp",0);
			exp = DotKichNewPlayerInfo.exp;
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return exp;
	}
	
	/**
	 * Reads the stored gun index, mirrors it into the player info, and also sets the shop screen's
	 * static gun to match. For example, a stored 3 sets GUN.SHOOTGUN and returns 3.
	 */
	@Override
	public int getEquipedGun() {
		int equipedGun = 0;
		try {
			DotKichNewPlayerInfo.equipedGun = prefManager.getIntValue("equiped",0);
			// The index-to-enum mapping here must match the one in setEquipedGun, because the two
			// methods write the same static field.
			switch (DotKichNewPlayerInfo.equipedGun) {
			case 0:
				DotKichNewShopScreen.gun = GUN.PISTOL;
				break;
			case 1:
				DotKichNewShopScreen.gun = GUN.MP5;
				break;
			case 2:
				DotKichNewShopScreen.gun = GUN.M4A1;
				break;
			case 3:
				DotKichNewShopScreen.gun = GUN.SHOOTGUN;
				break;
			case 4:
				DotKichNewShopScreen.gun = GUN.AK47;
				break;
			case 5:
				DotKichNewShopScreen.gun = GUN.AWMP;
				break;
			case 6:
				DotKichNewShopScreen.gun = GUN.M4A4;
				break;
			case 7:
				DotKichNewShopScreen.gun = GUN.SSG08;
				break;
			// Indexes outside 0–7 leave the shop screen's gun as it was, yet the index is still
			// stored in the player info and returned.
			default:
				break;
			}
			equipedGun = DotKichNewPlayerInfo.equipedGun;
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return equipedGun;
	}

	/**
	 * Kill and headshot counts default to 0 and are plain reads with no static mirror.
	 */
	@Override
	public int getKill() {
		int kill = 0;
		try {
			kill = prefManager.getIntValue("kill",0);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return kill;
	}

	@Override
	public int getHeadShot() {
		int headShot = 0;
		try {
			headShot = prefManager.getIntValue("headshot",0);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return headShot;
	}

	/**
	 * Defaults to 3 and is stored under "grenade", which is a different key from the
	 * "grenadetotal" value handled near the end of the file.
	 */
	@Override
	public int getGrenade() {
		int grenade = 3;
		try {
			grenade = prefManager.getIntValue("grenade",3);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return grenade;
	}
	
	
	
	/**
	 * Boolean settings use the same fallback pattern; control defaults to false, while vibrate,
	 * sound and music default to true.
	 */
	@Override
	public boolean getControlPos() {
		boolean control=false;
		try {
			control = prefManager.getBooleanValue("control", false);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return control;
	}
	
	@Override
	public boolean getVibrate() {
		boolean vibrate=true;
		try {
			vibrate = prefManager.getBooleanValue("vibrate", true);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return vibrate;
	}
	
	@Override
	public boolean soundOn() {
		boolean soundOn = true;
		try {
			soundOn = prefManager.getBooleanValue("sound", true);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return soundOn;
	}
	
	@Override
	public boolean musicOn() {
		boolean musicOn = true;
		try {
			musicOn = prefManager.getBooleanValue("music", true);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return musicOn;
	}
	
	/**
	 * Each mission flag has its own key ("m20" through "m320"). A flag is false until the matching
	 * unlock method stores true, and no method shown here clears it again.
	 */
	@Override
	public boolean isUnlockMission20() {
		boolean isUnlockMission20 = false;
		try {
			isUnlockMission20 = prefManager.getBooleanValue("m20", false);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return isUnlockMission20;
	}

	@Override
	public boolean isUnlockMission160() {
		boolean isUnlockMission160 = false;
		try {
			isUnlockMission160 = prefManager.getBooleanValue("m160", false);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return isUnlockMission160;
	}

	@Override
	public boolean isUnlockMission240() {
		boolean isUnlockMission240 = false;
		try {
			isUnlockMission240 = prefManager.getBooleanValue("m240", false);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return isUnlockMission240;
	}

	@Override
	public boolean isUnlockMission320() {
		boolean isUnlockMission320 = false;
		try {
			isUnlockMission320 = prefManager.getBooleanValue("m320", false);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return isUnlockMission320;
	}

	@Override
	public boolean isUnlockMission40() {
		boolean isUnlockMission40 = false;
		try {
			isUnlockMission40 = prefManager.getBooleanValue("m40", false);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return isUnlockMission40;
	}

	@Override
	public boolean isUnlockMission60() {
		boolean isUnlockMission60 = false;
		try {
			isUnlockMission60 = prefManager.getBooleanValue("m60", false);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return isUnlockMission60;
	}

	@Override
	public boolean isUnlockMission80() {
		boolean isUnlockMission80 = false;
		try {
			isUnlockMission80 = prefManager.getBooleanValue("m80", false);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return isUnlockMission80;
	}
	
	/**
	 * Ownership getters for the MP5 through the M4A4 also refresh the matching static has* field
	 * in DotKichNewPlayerInfo before returning.
	 */
	@Override
	public boolean hasMp5() {
		boolean hasMp5 = false;	
		try {
			DotKichNewPlayerInfo.hasMp5 = prefManager.getBooleanValue("bmp5",false);
			hasMp5 =  DotKichNewPlayerInfo.hasMp5;
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return hasMp5;
	}

	@Override
	public boolean hasM4A1() {
		boolean hasM4A1 = false;
		try {
			DotKichNewPlayerInfo.hasM4A1 = prefManager.getBooleanValue("bm4a1",false);
			hasM4A1 =  DotKichNewPlayerInfo.hasM4A1;		
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return hasM4A1;
	}
	
	@Override
	public boolean hasXM1014() {
		boolean hasXM1014 = false;
		try {
			DotKichNewPlayerInfo.hasXM1014 = prefManager.getBooleanValue("bxm1014",false);
			hasXM1014 =  DotKichNewPlayerInfo.hasXM1014;
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return hasXM1014;
	}

	@Override
	public boolean hasAK47() {
		boolean hasAK47	 = false;
		try {
			DotKichNewPlayerInfo.hasAK47 = prefManager.getBooleanValue("bak47",false);
			hasAK47 =  DotKichNewPlayerInfo.hasAK47;		
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return hasAK47;
	}

	@Override
	public boolean hasAWP() {
		boolean hasAWP = false;
		try {
			DotKichNewPlayerInfo.hasAWP = prefManager.getBooleanValue("bawp",false);
			hasAWP =  DotKichNewPlayerInfo.hasAWP;		
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return hasAWP;
	}

	@Override
	public boolean hasM4A4() {
		boolean hasM4A4 = false;
		try {
			DotKichNewPlayerInfo.hasM4A4 = prefManager.getBooleanValue("bm4a4",false);
			hasM4A4 =  DotKichNewPlayerInfo.hasM4A4;		
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return hasM4A4;
	}

	/**
	 * Reads the "ssg08" key and only returns it; the static hasSSG08 field is set by buySSG08, not
	 * here.
	 */
	@Override
	public boolean hasSSG08() {
		boolean hasSSG08 = false;
		try {
			hasSSG08 = prefManager.getBooleanValue("ssg08",false);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return hasSSG08;
	}

	/**
	 * Defaults to 50 both when the key is missing and when the read fails its checksum.
	 */
	@Override
	public int getSensivity() {
		int sensivity = 50;
		try {
			sensivity = prefManager.getIntValue("sensivity",50);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return sensivity;	
	}

	/**
	 * Setters write straight through to storage under the same key their getter reads. Renaming a
	 * key on only one side would make saved progress unreadable.
	 */
	@Override
	public void setAVMission1(int avMission1) {
		prefManager.saveValue("avMission1", avMission1);
	}
	
	@Override
	public void setAVMission2(int avMission2) {
		prefManager.saveValue("avMission2", avMission2);
	}
	
	@Override
	public void setAVMission3(int avMission3) {
		prefManager.saveValue("avMission3", avMission3);
	}

	/**
	 * Stores the value first, then updates the static copy, so later reads of
	 * DotKichNewPlayerInfo.usd match what getUSD would return.
	 */
	@Override
	public void setUSD(int usd) {
		prefManager.saveValue("usd",usd);
		DotKichNewPlayerInfo.usd = usd;
	}

	@Override
	public void setGold(int gold) {
		prefManager.saveValue("gold",gold);
		DotKichNewPlayerInfo.gold = gold;
	}

	@Override
	public void setExp(int exp) {
		prefManager.saveValue("exp",exp);
		DotKichNewPlayerInfo.exp = exp;
	}
	
	/**
	 * Saves the index and then rebuilds the shop screen's gun from it with the same 0–7 mapping as
	 * getEquipedGun.
	 */
	@Override
	public void setEquipedGun(int gun) {
		prefManager.saveValue("equiped",gun);
		DotKichNewPlayerInfo.equipedGun = gun;
		switch (DotKichNewPlayerInfo.equipedGun) {
		case 0:
			DotKichNewShopScreen.gun = GUN.PISTOL;
			break;
		case 1:
			DotKichNewShopScreen.gun = GUN.MP5;
			break;
		case 2:
			DotKichNewShopScreen.gun = GUN.M4A1;
			break;
		case 3:
			DotKichNewShopScreen.gun = GUN.SHOOTGUN;
			break;
		case 4:
			DotKichNewShopScreen.gun = GUN.AK47;
			break;
		case 5:
			DotKichNewShopScreen.gun = GUN.AWMP;
			break;
		case 6:
			DotKichNewShopScreen.gun = GUN.M4A4;
			break;
		case 7:
			DotKichNewShopScreen.gun = GUN.SSG08;
			break;
		// An index outside 0–7 is still saved and mirrored to the player info, but the shop screen
		// keeps its previous gun.
		default:
			break;
		}
	}

	@Override
	public void setKill(int kill) {
		prefManager.saveValue("kill",kill);
	}

	@Override
	public void setHeadShot(int headShot) {
		prefManager.saveValue("headshot",headShot);
	}

	@Override
	public void setGrenade(int grenade) {
		prefManager.saveValue("grenade",grenade);
	}

	@Override
	public void setControlPos(boolean control) {
		prefManager.saveValue("control",control);
	}

	@Override
	public void setVibrate(boolean vibrate) {
		prefManager.saveValue("vibrate",vibrate);
	}

	@Override
	public void setSoundOn(boolean sound) {
		prefManager.saveValue("sound",sound);
	}
	
	@Override
	public void setMusicOn(boolean music) {
		prefManager.saveValue("music",music);
	}
	
	/**
	 * Unlocks are one-way: each one writes true to its mission key, and nothing here writes false.
	 */
	@Override
	public void unlockMission20() {
		prefManager.saveValue("m20",true);
	}

	@Override
	public void unlockMission40() {
		prefManager.saveValue("m40",true);
	}

	@Override
	public void unlockMission60() {
		prefManager.saveValue("m60",true);
	}

	@Override
	public void unlockMission80() {
		prefManager.saveValue("m80",true);
	}
	
	@Override
	public void unlockMission160() {
		prefManager.saveValue("m160",true);
	}

	@Override
	public void unlockMission240() {
		prefManager.saveValue("m240",true);
	}

	@Override
	public void unlockMission320() {
		prefManager.saveValue("m320",true);
	}
	
	/**
	 * Sets the static ownership flag before persisting it, so the rest of the game sees the
	 * purchase at once. These methods do not check or deduct any currency.
	 */
	@Override
	public void buyMp5() {
		DotKichNewPlayerInfo.hasMp5 = true;
		prefManager.saveValue("bmp5",true);
	}

	@Override
	public void buyM4A1() {
		DotKichNewPlayerInfo.hasM4A1 = true;
		prefManager.saveValue("bm4a1",true);
	}
	
	@Override
	public void buyXM1014() {
		DotKichNewPlayerInfo.hasXM1014 = true;
		prefManager.saveValue("bxm1014",true);
	}

	@Override
	public void buyAK47() {
		DotKichNewPlayerInfo.hasAK47 = true;
		prefManager.saveValue("bak47",true);
	}

	@Override
	public void buyAWP() {
		DotKichNewPlayerInfo.hasAWP = true;
		prefManager.saveValue("bawp",true);
	}

	@Override
	public void buyM4A4() {
		DotKichNewPlayerInfo.hasM4A4 = true;
		prefManager.saveValue("bm4a4",true);
	}

	@Override
	public void buySSG08() {
		DotKichNewPlayerInfo.hasSSG08 = true;
		prefManager.saveValue("ssg08",true);
	}

	@Override
	public void setSensivity(int sensivity) {
		prefManager.saveValue("sensivity",sensivity);
	}

	/**
	 * Ammo defaults per gun: 90 for the MP5, M4A1, AK47 and M4A4.
	 */
	@Override
	public int getMp5Ammo() {
		int mp5Ammo = 90;
		try {
			mp5Ammo = prefManager.getIntValue("ammomp5",90);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return mp5Ammo;
	}

	@Override
	public int getM4A1Ammo() {
		int m4a1Ammo = 90;
		try {
			m4a1Ammo = prefManager.getIntValue("ammom4a1",90);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return m4a1Ammo;
	}
	
	/**
	 * The XM1014 starts at 24 rounds when nothing has been stored yet.
	 */
	@Override
	public int getXM1014Ammo() {
		int xm1014Ammo = 24;
		try {
			xm1014Ammo = prefManager.getIntValue("ammoxm1014",24);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return xm1014Ammo;
	}

	@Override
	public int getAK47Ammo() {
		int ak47Ammo = 90;
		try {
			ak47Ammo = prefManager.getIntValue("ammoak47",90);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return ak47Ammo;
	}

	/**
	 * The AWP starts at 20 rounds when nothing has been stored yet.
	 */
	@Override
	public int getAWPAmmo() {
		int awpAmmo = 20;
		try {
			awpAmmo = prefManager.getIntValue("ammoawp",20);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return awpAmmo;
	}

	@Override
	public int getM4A4Ammo() {
		int m4a4Ammo = 90;
		try {
			m4a4Ammo = prefManager.getIntValue("ammom4a4",90);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return m4a4Ammo;
	}

	/**
	 * The SSG08 ammo key is "ammossg08", which is separate from its ownership key "ssg08"; the
	 * default is 10.
	 */
	@Override
	public int getSSG08Ammo() {
		int ssg08Ammo = 10;
		try {
			ssg08Ammo = prefManager.getIntValue("ammossg08",10);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return ssg08Ammo;
	}

	/**
	 * Ammo setters store the value exactly as given; this class applies no range or capacity
	 * check.
	 */
	@Override
	public void setMp5Ammo(int mp5Ammo) {
		prefManager.saveValue("ammomp5",mp5Ammo);
	}

	@Override
	public void setM4A1Ammo(int m4a1Ammo) {
		prefManager.saveValue("ammom4a1",m4a1Ammo);
	}

	@Override
	public void setXM1014Ammo(int xm1014Ammo) {
		prefManager.saveValue("ammoxm1014",xm1014Ammo);
	}
	
	@Override
	public void setAK47Ammo(int ak47Ammo) {
		prefManager.saveValue("ammoak47",ak47Ammo);
	}

	@Override
	public void setAWPAmmo(int awpAmmo) {
		prefManager.saveValue("ammoawp",awpAmmo);		
	}

	@Override
	public void setM4A4Ammo(int m4a4Ammo) {
		prefManager.saveValue("ammom4a4",m4a4Ammo);
	}

	@Override
	public void setSSG08Ammo(int ssg08Ammo) {
		prefManager.saveValue("ammossg08",ssg08Ammo);		
	}

	/**
	 * Passes the game's request to the static dialogHandler as an empty message with the given
	 * code. Codes other than 0 and 1 are ignored there.
	 */
	@Override
	public void dialogHandler(int what) {
		dialogHandler.sendEmptyMessage(what);
	}

	/**
	 * Reward flags 1–27 are stored under "reward" followed by the number, and each defaults to
	 * false.
	 */
	@Override
	public boolean getReward1() {
		boolean reward = false;
		try {
			reward = prefManager.getBooleanValue("reward1",false);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return reward;
	}
	
	@Override
	public boolean getReward2() {
		boolean reward = false;
		try {
			reward = prefManager.getBooleanValue("reward2",false);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return reward;
	}

	@Override
	public boolean getReward3() {
		boolean reward = false;
		try {
			reward = prefManager.getBooleanValue("reward3",false);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return reward;
	}

	@Override
	public boolean getReward4() {
		boolean reward = false;
		try {
			reward = prefManager.getBooleanValue("reward4",false);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return reward;
	}

	@Override
	public boolean getReward5() {
		boolean reward = false;
		try {
			reward = prefManager.getBooleanValue("reward5",false);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return reward;
	}

	@Override
	public boolean getReward6() {
		boolean reward = false;
		try {
			reward = prefManager.getBooleanValue("reward6",false);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return reward;
	}

	@Override
	public boolean getReward7() {
		boolean reward = false;
		try {
			reward = prefManager.getBooleanValue("reward7",false);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return reward;
	}

	@Override
	public boolean getReward8() {
		boolean reward = false;
		try {
			reward = prefManager.getBooleanValue("reward8",false);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return reward;
	}

	@Override
	public boolean getReward9() {
		boolean reward = false;
		try {
			reward = prefManager.getBooleanValue("reward9",false);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return reward;
	}

	@Override
	public boolean getReward10() {
		boolean reward = false;
		try {
			reward = prefManager.getBooleanValue("reward10",false);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return reward;
	}

	@Override
	public boolean getReward11() {
		boolean reward = false;
		try {
			reward = prefManager.getBooleanValue("reward11",false);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return reward;
	}

	@Override
	public boolean getReward12() {
		boolean reward = false;
		try {
			reward = prefManager.getBooleanValue("reward12",false);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return reward;
	}

	@Override
	public boolean getReward13() {
		boolean reward = false;
		try {
			reward = prefManager.getBooleanValue("reward13",false);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return reward;
	}

	@Override
	public boolean getReward14() {
		boolean reward = false;
		try {
			reward = prefManager.getBooleanValue("reward14",false);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return reward;
	}

	@Override
	public boolean getReward15() {
		boolean reward = false;
		try {
			reward = prefManager.getBooleanValue("reward15",false);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return reward;
	}

	@Override
	public boolean getReward16() {
		boolean reward = false;
		try {
			reward = prefManager.getBooleanValue("reward16",false);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return reward;
	}

	@Override
	public boolean getReward17() {
		boolean reward = false;
		try {
			reward = prefManager.getBooleanValue("reward17",false);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return reward;
	}

	@Override
	public boolean getReward18() {
		boolean reward = false;
		try {
			reward = prefManager.getBooleanValue("reward18",false);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return reward;
	}

	@Override
	public boolean getReward19() {
		boolean reward = false;
		try {
			reward = prefManager.getBooleanValue("reward19",false);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return reward;
	}

	@Override
	public boolean getReward20() {
		boolean reward = false;
		try {
			reward = prefManager.getBooleanValue("reward20",false);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return reward;
	}

	@Override
	public boolean getReward21() {
		boolean reward = false;
		try {
			reward = prefManager.getBooleanValue("reward21",false);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return reward;
	}

	@Override
	public boolean getReward22() {
		boolean reward = false;
		try {
			reward = prefManager.getBooleanValue("reward22", false);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return reward;
	}

	@Override
	public boolean getReward23() {
		boolean reward = false;
		try {
			reward = prefManager.getBooleanValue("reward23",false);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return reward;
	}

	@Override
	public boolean getReward24() {
		boolean reward = false;
		try {
			reward = prefManager.getBooleanValue("reward24",false);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return reward;
	}

	@Override
	public boolean getReward25() {
		boolean reward = false;
		try {
			reward = prefManager.getBooleanValue("reward25",false);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return reward;
	}

	@Override
	public boolean getReward26() {
		boolean reward = false;
		try {
			reward = prefManager.getBooleanValue("reward26",false);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return reward;
	}

	@Override
	public boolean getReward27() {
		boolean reward = false;
		try {
			reward = prefManager.getBooleanValue("reward27",false);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return reward;
	}

	/**
	 * Stores the claim state of reward 1; the other reward setters work the same way for their own
	 * numbered keys.
	 */
	@Override
	public void setReward1(boolean check) {
		prefManager.saveValue("reward1",check);
	}

	@Override
	public void setReward2(boolean check) {
		prefManager.saveValue("reward2",check);
	}

	@Override
	public void setReward3(boolean check) {
		prefManager.saveValue("reward3",check);
	}

	@Override
	public void setReward4(boolean check) {
		prefManager.saveValue("reward4",check);
	}

	@Override
	public void setReward5(boolean check) {
		prefManager.saveValue("reward5",check);
	}

	@Override
	public void setReward6(boolean check) {
		prefManager.saveValue("reward6",check);
	}

	@Override
	public void setReward7(boolean check) {
		prefManager.saveValue("reward7", check);
	}

	@Override
	public void setReward8(boolean check) {
		prefManager.saveValue("reward8",check);
	}

	@Override
	public void setReward9(boolean check) {
		prefManager.saveValue("reward9",check);
	}

	@Override
	public void setReward10(boolean check) {
		prefManager.saveValue("reward10",check);
	}

	@Override
	public void setReward11(boolean check) {
		prefManager.saveValue("reward11",check);
	}

	@Override
	public void setReward12(boolean check) {
		prefManager.saveValue("reward12",check);
	}

	@Override
	public void setReward13(boolean check) {
		prefManager.saveValue("reward13",check);
	}

	@Override
	public void setReward14(boolean check) {
		prefManager.saveValue("reward14",check);
	}

	@Override
	public void setReward15(boolean check) {
		prefManager.saveValue("reward15",check);
	}

	@Override
	public void setReward16(boolean check) {
		prefManager.saveValue("reward16",check);
	}

	@Override
	public void setReward17(boolean check) {
		prefManager.saveValue("reward17", check);
	}

	@Override
	public void setReward18(boolean check) {
		prefManager.saveValue("reward18",check);
	}

	@Override
	public void setReward19(boolean check) {
		prefManager.saveValue("reward19",check);
	}

	@Override
	public void setReward20(boolean check) {
		prefManager.saveValue("reward20",check);
	}

	@Override
	public void setReward21(boolean check) {
		prefManager.saveValue("reward21",check);
	}

	@Override
	public void setReward22(boolean check) {
		prefManager.saveValue("reward22",check);
	}

	@Override
	public void setReward23(boolean check) {
		prefManager.saveValue("reward23",check);
	}

	@Override
	public void setReward24(boolean check) {
		prefManager.saveValue("reward24",check);
	}

	@Override
	public void setReward25(boolean check) {
		prefManager.saveValue("reward25",check);
	}

	@Override
	public void setReward26(boolean check) {
		prefManager.saveValue("reward26",check);
	}

	@Override
	public void setReward27(boolean check) {
		prefManager.saveValue("reward27",check);
	}	
	/******day gift************/
	@Override
	public void setCheckWrite(boolean check) {
		// Stores the flag under "checkwriteday", the same key that getCheckWrite reads.
		prefManager.saveValue("checkwriteday", check);
	}

	@Override
	public boolean getCheckWrite() {
		boolean checkWrite = false;
		try {
			checkWrite = prefManager.getBooleanValue("checkwriteday", false);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return checkWrite;
	}
	
	@Override
	public void setTimeGift(String timegift) {
		prefManager.saveValue("timegift", timegift);
	}

	/**
	 * Returns the stored string unchanged. It returns "0" both when nothing has been saved and
	 * when the checksum fails.
	 */
	@Override
	public String getTimeGift() {
		String time = "0";
		try {
			time = prefManager.getStringValue("timegift", "0");
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return time;
	}
	
	
	/**
	 * The seven daily-gift flags use keys "giftday1" through "giftday7" and are set one by one;
	 * nothing here resets them as a group.
	 */
	@Override
	public void setGiftDay1(boolean check) {
		prefManager.saveValue("giftday1", check);
	}

	@Override
	public void setGiftDay2(boolean check) {
		prefManager.saveValue("giftday2", check);
	}

	@Override
	public void setGiftDay3(boolean check) {
		prefManager.saveValue("giftday3", check);
	}

	@Override
	public void setGiftDay4(boolean check) {
		prefManager.saveValue("giftday4", check);
	}

	@Override
	public void setGiftDay5(boolean check) {
		prefManager.saveValue("giftday5", check);
	}

	@Override
	public void setGiftDay6(boolean check) {
		prefManager.saveValue("giftday6", check);
	}

	@Override
	public void setGiftDay7(boolean check) {
		prefManager.saveValue("giftday7", check);
	}

	/**
	 * Each daily-gift getter defaults to false, so a gift counts as not yet given until its setter
	 * stores true.
	 */
	@Override
	public boolean getGiftDay1() {
		boolean gift = false;
		try {
			gift = prefManager.getBooleanValue("giftday1", false);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return gift;
	}

	@Override
	public boolean getGiftDay2() {
		boolean gift = false;
		try {
			gift = prefManager.getBooleanValue("giftday2", false);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return gift;
	}

	@Override
	public boolean getGiftDay3() {
		boolean gift = false;
		try {
			gift = prefManager.getBooleanValue("giftday3", false);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return gift;
	}

	@Override
	public boolean getGiftDay4() {
		boolean gift = false;
		try {
			gift = prefManager.getBooleanValue("giftday4", false);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return gift;
	}

	@Override
	public boolean getGiftDay5() {
		boolean gift = false;
		try {
			gift = prefManager.getBooleanValue("giftday5", false);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return gift;
	}

	@Override
	public boolean getGiftDay6() {
		boolean gift = false;
		try {
			gift = prefManager.getBooleanValue("giftday6", false);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return gift;
	}

	@Override
	public boolean getGiftDay7() {
		boolean gift = false;
		try {
			gift = prefManager.getBooleanValue("giftday7", false);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return gift;
	}
	/**
	 * A single flag stored under "checkrewardday", separate from the seven per-day flags.
	 */
	@Override
	public void setCheckRewardDay(boolean check) {
		prefManager.saveValue("checkrewardday", check);
	}

	@Override
	public boolean getCheckRewardDay() {
		boolean check = false;
		try {
			check = prefManager.getBooleanValue("checkrewardday", false);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return check;
	}
	
	/**
	 * One-way: writes true under "demo", and hasUseDemoGun reports it. No method here sets it back
	 * to false.
	 */
	@Override
	public void useDemoGun() {
		prefManager.saveValue("demo", true);
	}

	@Override
	public boolean hasUseDemoGun() {
		boolean hasUse = false;
		try {
			hasUse = prefManager.getBooleanValue("demo", false);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return hasUse;
	}

	/**
	 * Armor, super armor and both boosts are int counts that default to 0, each with its own key.
	 */
	@Override
	public int getARMOR() {
		int armor = 0;
		try {
			armor = prefManager.getIntValue("totalarmor", 0);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return armor;
	}

	@Override
	public int getSUPERARMOR() {
		int superarmor = 0;
		try {
			superarmor = prefManager.getIntValue("supertotalarmor", 0);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return superarmor;
	}

	@Override
	public int getDAMAGEBOOST() {
		int damageBoost = 0;
		try {
			damageBoost = prefManager.getIntValue("damageboost",0);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return damageBoost;
	}

	/**
	 * The key is spelled "helthboost", and setHEALTHBOOST uses the same spelling. Both must change
	 * together or stored boosts are lost.
	 */
	@Override
	public int getHEALTHBOOST() {
		int healthBoost = 0;
		try {
			healthBoost = prefManager.getIntValue("helthboost",0);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return healthBoost;
	}

	@Override
	public void setARMOR(int armor) {
		prefManager.saveValue("totalarmor", armor);
	}

	@Override
	public void setSUPERARMOR(int superarmor) {
		prefManager.saveValue("supertotalarmor", superarmor);		
	}

	@Override
	public void setDAMAGEBOOST(int damageboost) {
		prefManager.saveValue("damageboost", damageboost);
	}

	/**
	 * Writes under "helthboost", the key that getHEALTHBOOST reads.
	 */
	@Override
	public void setHEALTHBOOST(int healthboost) {
		prefManager.saveValue("helthboost", healthboost);
	}

	/**
	 * Defaults to 0; any int is stored and returned without validation.
	 */
	@Override
	public int getMode() {
		int mode = 0;
		try {
			mode = prefManager.getIntValue("mode",0);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return mode;
	}
	@Override
	public void setMode(int mode) {
		prefManager.saveValue("mode", mode);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	/**
	 * Kept under "grenadetotal", separate from the "grenade" count used by getGrenade and
	 * setGrenade.
	 */
	@Override
	public void setGrenadeTotal(int grenadeTotal){
		prefManager.saveValue("grenadetotal",grenadeTotal);
	}
	@Override
	public int getGrenadeTotal(){
		int grenadeTotal = 0;
		try {
			grenadeTotal = prefManager.getIntValue("grenadetotal",0);
		} catch (InvalidChecksumException e) {
			e.printStackTrace();
		}
		return grenadeTotal;
	}
	
	/**
	 * Only asks paymentHandler to show the "ammo is full" toast; no ammo or currency value is
	 * changed here.
	 */
	@Override
	public void buyFullBullet(){
		paymentHandler.sendEmptyMessage(FULL_AMMO);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Sends code 0, so the banner becomes visible and a new ad load starts on the handler's
	 * thread.
	 */
	@Override
	public void request_banner() {
		handler.sendEmptyMessage(0);
	}

	/**
	 * Sends code 1, which collapses the banner view without destroying it, so request_banner can
	 * bring it back.
	 */
	@Override
	public void hide_banner() {
		handler.sendEmptyMessage(1);
	}

	/**
	 * Sends code 2 to start loading an interstitial; call it before show_full.
	 */
	@Override
	public void request_full() {
		handler.sendEmptyMessage(2);
	}

	/**
	 * Sends code 3. If no interstitial has finished loading, nothing is shown and the check_ads
	 * flag stays untouched.
	 */
	@Override
	public void show_full() {
		handler.sendEmptyMessage(3);
	}
}
