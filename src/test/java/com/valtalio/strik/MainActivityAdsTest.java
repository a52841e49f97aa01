package com.valtalio.strik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * What MainActivity does for the game through DotKichNewIRequestHandler: the ads and the return-to-menu dialog. (The
 * exit through dialogHandler is shown by BACK on the menu, in DotKichNewMenuScreenTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityAdsTest {

	/**
	 * The start shows the interstitial the loading screen requested; the banner follows hide and request, and an
	 * interstitial shows only once requested.
	 */
	@Test
	public void bannerAndInterstitialFollowTheGamesCalls() {
		DotKichNewPlay play = DotKichNewPlay.toMenu();
		MainActivity activity = play.activity;
		play.gl.frame();
		assertTrue(Dotkichdata.check_ads);

		activity.hide_banner();
		play.gl.frame();
		assertEquals(View.GONE, activity.adView.getVisibility());
		activity.request_banner();
		play.gl.frame();
		assertEquals(View.VISIBLE, activity.adView.getVisibility());

		Dotkichdata.check_ads = false;
		activity.show_full();
		play.gl.frame();
		assertFalse(Dotkichdata.check_ads);
		activity.request_full();
		play.gl.frame();
		activity.show_full();
		play.gl.frame();
		assertTrue(Dotkichdata.check_ads);
		assertFalse(activity.mInterstitialAd.isLoaded());
	}

	/** From the map, the dialog's "No" leaves the map showing; its "Yes" shows the menu. */
	@Test
	public void returnToMenuDialog() {
		DotKichNewPlay play = DotKichNewPlay.toMenu();
		play.game.setScreen(play.game.mapScreen);
		play.gl.frame();

		AlertDialog no = dialog(play);
		no.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		play.seconds(0.1f);
		assertFalse(no.isShowing());
		assertTrue(play.showing(play.game.mapScreen));

		AlertDialog yes = dialog(play);
		yes.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		play.seconds(0.1f);
		assertFalse(yes.isShowing());
		assertTrue(play.showing(play.game.menuScreen));
	}

	/** Asks for the return-to-menu dialog as the game would, and returns it showing. */
	private static AlertDialog dialog(DotKichNewPlay play) {
		play.activity.dialogHandler(MainActivity.SHOW_RETURN_MENU_DIALOG);
		play.gl.frame();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}
}
