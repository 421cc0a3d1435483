/*
 * Builds, in code, a ten-row grid of picture buttons inside the row containers of activity_main,
 * and turns each tap into a launch of Mostrarimg carrying a drawable id and a raw sound id.
 * onCreate sets the content view, then setupLayout measures the display and calls the ten buildRow
 * methods in order. Each row method creates five buttons sized from buttonUnit, gives them fixed
 * numeric ids, adds them to its container and registers this activity as their click listener.
 * onClick switches on that numeric id, fills the shared detailIntent with the matching "idImage"
 * and "idSound" extras and starts it. A PrincipalActivity instance handles ad setup at creation
 * and an interstitial on back press.
 */
package com.elratec.babyclick;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Sound board that lays out a grid of ten rows of five picture buttons in code. Tapping a button
 * opens Mostrarimg with the image and sound for that button. Each button's numeric view id is the
 * key that onClick switches on.
 */
public class MainActivity extends Activity implements View.OnClickListener{
	
	/**
	 * Ten horizontal containers looked up from the inflated layout by R.id.l01 through R.id.l10.
	 * Each one receives exactly five buttons and is resized to the full screen width and one
	 * buttonUnit of height.
	 */
	private LinearLayout row1Layout,row2Layout,row3Layout,row4Layout,row5Layout,row6Layout,row7Layout,row8Layout,row9Layout,row10Layout;

	/**
	 * Display size in pixels, read once in setupLayout; only the width feeds the sizing of rows
	 * and buttons.
	 */
	private int screenHeight,screenWidth;
	/**
	 * Half of screenWidth, rounded down by integer division: 1080 gives 540, and 1081 also gives
	 * 540.
	 */
	private int halfScreenWidth;
	/**
	 * Width of one grid column, which is screenWidth divided by five with integer division. On a
	 * 1080 px wide screen it is 216, so each button is 206 px square, and its 5 px margins on both
	 * sides bring each slot back to 216; five slots then fill the 1080 px row exactly. On a 1083
	 * px screen the unit is still 216, and 3 px are left over at the row's end.
	 */
	private int buttonUnit;
	
	/**
	 * Single intent aimed at Mostrarimg, created in onCreate after the grid is built and reused
	 * for every tap. Because putExtra with an existing key replaces the old value, each onClick
	 * case rewrites both extras before starting the activity, so nothing from a previous tap
	 * carries over.
	 */
	Intent detailIntent;
	
	/**
	 * One field per button, grouped five to a row in the order the buttons are added. The groups
	 * map to ids 1-5, 6-10 and so on up to 46-50, and onClick reads those ids, not the fields.
	 */
	private Button ambulanceButton;
	private Button boatButton;
	private Button cowButton;
	private Button sealButton;
	private Button sleepingBabyButton;
	
	private Button cryingBabyButton;
	private Button laughingBabyButton;
	private Button whistleButton;
	private Button sheepButton;
	private Button catButton;
	
	private Button pigButton;
	private Button elephantButton;
	private Button roosterButton;
	private Button lionButton;
	private Button tigerButton;
	
	private Button chickenButton;
	private Button telephoneButton;
	private Button violinButton;
	private Button monkeyButton;
	private Button dolphinButton;
	
	private Button duckButton;
	private Button dogButton;
	private Button frogButton;
	private Button cricketButton;
	private Button guitarButton;
	
	private Button owlButton;
	private Button drumButton;
	private Button donkeyButton;
	private Button pianoButton;
	private Button trainButton;
	
	private Button trumpetButton;
	private Button wolfButton;
	private Button xylophoneButton;
	private Button crocodileButton;
	private Button turkeyButton;
	
	private Button snakeButton;
	private Button squirrelButton;
	private Button horseButton;
	private Button bellButton;
	private Button beeButton;
	
	private Button toucanButton;
	private Button alarmClockButton;
	private Button henButton;
	private Button eagleButton;
	private Button mooseButton;
	
	private Button rhinoButton;
	private Button pandaButton;
	/**
	 * The last three buttons of row ten get ids 48, 49 and 50, but they are set to INVISIBLE and
	 * given no click listener, so they only hold space in the row.
	 */
	private Button hiddenToucanButton;
	private Button hiddenPandaButton;
	private Button hiddenToucanButtonTwo;
	
	
	/**
	 * Requests the interstitial through the PrincipalActivity helper first, before this activity
	 * is finished and the back event is passed on to the superclass.
	 */
	@Override
	public void onBackPressed() {
		
		principalActivity.showInterstitial();
		finish();
		super.onBackPressed();
	}
	
	/**
	 * These lifecycle overrides only forward to the superclass. No listener, intent or button is
	 * released or rebuilt in them, so the grid built in onCreate stays as it is across pause, stop
	 * and restart.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	/**
	 * Must run after setContentView, because every buildRow looks up its container with
	 * findViewById and would get null before the layout is inflated.
	 */
	private void setupLayout() {
		
		// getMetrics fills the passed DisplayMetrics object in place, which is why an empty one is
		// created first; the sizes it reports are in pixels, not density-independent units.
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		
		screenHeight = displayMetrics.heightPixels;
		screenWidth = displayMetrics.widthPixels;

		halfScreenWidth = screenWidth/2;
		// buttonUnit must be set before the rows are built, since every button size and every row
		// height reads it.
		buttonUnit = screenWidth/5;
		
		// Rows are built top to bottom. The order decides the numeric ids, which run from 1-5 in
		// row one through 46-50 in row ten and must match the cases in onClick.
		buildRow1();
		buildRow2();
		buildRow3();
		buildRow4();
		buildRow5();
		buildRow6();
		buildRow7();
		buildRow8();
		buildRow9();
		buildRow10();
		
	}

	/**
	 * Creates the first five buttons, with ids 1 to 5, attaches them to R.id.l01 and registers
	 * their click listener. Rows two to ten repeat the same steps with the next five ids and their
	 * own container and drawables.
	 */
	private void buildRow1() {

		row1Layout = (LinearLayout) findViewById(R.id.l01);
		
		// Each button is buttonUnit minus 10 in both directions, so that with the 5 px margin on
		// every side, one button plus its margins fills one buttonUnit. One params object is
		// shared by all five buttons of the row because they are all the same size.
		LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
				buttonUnit-10, buttonUnit-10);
		// Adjacent margins add up, leaving 10 px between neighbouring buttons and 5 px at each
		// edge of the row.
		buttonParams.setMargins(5, 5, 5, 5);
		
		ambulanceButton = new Button(this);
		// setHeight and setWidth pin the button to the same pixel value as its layout params, so
		// the background drawable is shown square.
		ambulanceButton.setHeight(buttonUnit-10);
		ambulanceButton.setWidth(buttonUnit-10);
		ambulanceButton.setLayoutParams(buttonParams);
		// The numeric id is the only link to onClick: ids 1 to 5 here select cases 1 to 5 there.
		// Changing an id here without changing its case changes what that button opens.
		ambulanceButton.setId(1);
		// The background drawable is the small picture shown in the grid. The image and sound sent
		// to Mostrarimg are chosen separately in onClick by id.
		ambulanceButton.setBackgroundResource(R.drawable.ambu);
		
		boatButton = new Button(this);
		boatButton.setHeight(buttonUnit-10);
		boatButton.setWidth(buttonUnit-10);
		boatButton.setLayoutParams(buttonParams);
		boatButton.setId(2);
		boatButton.setBackgroundResource(R.drawable.barc);
		
		cowButton = new Button(this);
		cowButton.setHeight(buttonUnit-10);
		cowButton.setWidth(buttonUnit-10);
		cowButton.setLayoutParams(buttonParams);
		cowButton.setId(3);
		cowButton.setBackgroundResource(R.drawable.vacap);
		
		sealButton = new Button(this);
		sealButton.setHeight(buttonUnit-10);
		sealButton.setWidth(buttonUnit-10);
		sealButton.setLayoutParams(buttonParams);
		sealButton.setId(4);
		sealButton.setBackgroundResource(R.drawable.focap);
		
		sleepingBabyButton = new Button(this);
		sleepingBabyButton.setHeight(buttonUnit-10);
		sleepingBabyButton.setWidth(buttonUnit-10);
		sleepingBabyButton.setLayoutParams(buttonParams);
		sleepingBabyButton.setId(5);
		sleepingBabyButton.setBackgroundResource(R.drawable.bebed);
		
		// The row gets the full screen width and one buttonUnit of height, for example 1080 by 216
		// px, which fits five 206 px buttons with their 5 px margins.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				screenWidth, buttonUnit);
		row1Layout.setLayoutParams(params);
		// Buttons appear left to right in the order of these addView calls, not in the order of
		// their ids.
		row1Layout.addView(ambulanceButton);
		row1Layout.addView(boatButton);
		row1Layout.addView(cowButton);
		row1Layout.addView(sealButton);
		row1Layout.addView(sleepingBabyButton);
		// findViewById finds the new buttons by these ids only because they were added to a
		// container that is already part of the content view, so these lookups must come after the
		// addView calls.
		findViewById(1).setOnClickListener(this);
		findViewById(2).setOnClickListener(this);
		findViewById(3).setOnClickListener(this);
		findViewById(4).setOnClickListener(this);
		findViewById(5).setOnClickListener(this);
	}
	
	/**
	 * Row two uses ids 6 to 10 in container R.id.l02, with the same sizing and listener wiring as
	 * row one.
	 */
	private void buildRow2() {

		row2Layout = (LinearLayout) findViewById(R.id.l02);
		
		LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
				buttonUnit - 10, buttonUnit - 10);
		buttonParams.setMargins(5, 5, 5, 5);
		
		cryingBabyButton = new Button(this);
		cryingBabyButton.setHeight(buttonUnit-10);
		cryingBabyButton.setWidth(buttonUnit-10);
		cryingBabyButton.setLayoutParams(buttonParams);
		cryingBabyButton.setId(6);
		cryingBabyButton.setBackgroundResource(R.drawable.bebel);
		
		laughingBabyButton = new Button(this);
		laughingBabyButton.setHeight(buttonUnit-10);
		laughingBabyButton.setWidth(buttonUnit-10);
		laughingBabyButton.setLayoutParams(buttonParams);
		laughingBabyButton.setId(7);
		laughingBabyButton.setBackgroundResource(R.drawable.beber);
		
		whistleButton = new Button(this);
		whistleButton.setHeight(buttonUnit-10);
		whistleButton.setWidth(buttonUnit-10);
		whistleButton.setLayoutParams(buttonParams);
		whistleButton.setId(8);
		whistleButton.setBackgroundResource(R.drawable.silbatop);
		
		
		sheepButton = new Button(this);
		sheepButton.setHeight(buttonUnit-10);
		sheepButton.setWidth(buttonUnit-10);
		sheepButton.setLayoutParams(buttonParams);
		sheepButton.setId(9);
		sheepButton.setBackgroundResource(R.drawable.ovejap);
		
		
		catButton = new Button(this);
		catButton.setHeight(buttonUnit-10);
		catButton.setWidth(buttonUnit-10);
		catButton.setLayoutParams(buttonParams);
		catButton.setId(10);
		catButton.setBackgroundResource(R.drawable.gatop);
		
		
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				screenWidth, buttonUnit);
		row2Layout.setLayoutParams(params);
		row2Layout.addView(cryingBabyButton);
		row2Layout.addView(laughingBabyButton);
		row2Layout.addView(whistleButton);
		row2Layout.addView(sheepButton);
		row2Layout.addView(catButton);
		findViewById(6).setOnClickListener(this);
		findViewById(7).setOnClickListener(this);
		findViewById(8).setOnClickListener(this);
		findViewById(9).setOnClickListener(this);
		findViewById(10).setOnClickListener(this);
	}
	
	/**
	 * Row three uses ids 11 to 15 in container R.id.l03; each id here must keep its matching case
	 * in onClick.
	 */
	private void buildRow3() {

		row3Layout = (LinearLayout) findViewById(R.id.l03);
		
		LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
				buttonUnit - 10, buttonUnit - 10);
		buttonParams.setMargins(5, 5, 5, 5);
		
		pigButton = new Button(this);
		pigButton.setHeight(buttonUnit-10);
		pigButton.setWidth(buttonUnit-10);
		pigButton.setLayoutParams(buttonParams);
		pigButton.setId(11);
		pigButton.setBackgroundResource(R.drawable.cerd);
		
		elephantButton = new Button(this);
		elephantButton.setHeight(buttonUnit-10);
		elephantButton.setWidth(buttonUnit-10);
		elephantButton.setLayoutParams(buttonParams);
		elephantButton.setId(12);
		elephantButton.setBackgroundResource(R.drawable.elef);
		
		roosterButton = new Button(this);
		roosterButton.setHeight(buttonUnit-10);
		roosterButton.setWidth(buttonUnit-10);
		roosterButton.setLayoutParams(buttonParams);
		roosterButton.setId(13);
		roosterButton.setBackgroundResource(R.drawable.gall);
		
		lionButton = new Button(this);
		lionButton.setHeight(buttonUnit-10);
		lionButton.setWidth(buttonUnit-10);
		lionButton.setLayoutParams(buttonParams);
		lionButton.setId(14);
		lionButton.setBackgroundResource(R.drawable.leonp);
		
		tigerButton = new Button(this);
		tigerButton.setHeight(buttonUnit-10);
		tigerButton.setWidth(buttonUnit-10);
		tigerButton.setLayoutParams(buttonParams);
		tigerButton.setId(15);
		tigerButton.setBackgroundResource(R.drawable.tigrep);
		
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				screenWidth, buttonUnit);
		row3Layout.setLayoutParams(params);
		row3Layout.addView(pigButton);
		row3Layout.addView(elephantButton);
		row3Layout.addView(roosterButton);
		row3Layout.addView(lionButton);
		row3Layout.addView(tigerButton);
		findViewById(11).setOnClickListener(this);
		findViewById(12).setOnClickListener(this);
		findViewById(13).setOnClickListener(this);
		findViewById(14).setOnClickListener(this);
		findViewById(15).setOnClickListener(this);
	}
	
	/**
	 * Row four uses ids 16 to 20 in container R.id.l04, built the same way as the rows above.
	 */
	private void buildRow4() {

		row4Layout = (LinearLayout) findViewById(R.id.l04);
		
		LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
				buttonUnit - 10, buttonUnit - 10);
		buttonParams.setMargins(5, 5, 5, 5);
		
		chickenButton = new Button(this);
		chickenButton.setHeight(buttonUnit-10);
		chickenButton.setWidth(buttonUnit-10);
		chickenButton.setLayoutParams(buttonParams);
		chickenButton.setId(16);
		chickenButton.setBackgroundResource(R.drawable.pollop);
		
		telephoneButton = new Button(this);
		telephoneButton.setHeight(buttonUnit-10);
		telephoneButton.setWidth(buttonUnit-10);
		telephoneButton.setLayoutParams(buttonParams);
		telephoneButton.setId(17);
		telephoneButton.setBackgroundResource(R.drawable.telefonop);
		
		violinButton = new Button(this);
		violinButton.setHeight(buttonUnit-10);
		violinButton.setWidth(buttonUnit-10);
		violinButton.setLayoutParams(buttonParams);
		violinButton.setId(18);
		violinButton.setBackgroundResource(R.drawable.violinp);
		
		monkeyButton = new Button(this);
		monkeyButton.setHeight(buttonUnit-10);
		monkeyButton.setWidth(buttonUnit-10);
		monkeyButton.setLayoutParams(buttonParams);
		monkeyButton.setId(19);
		monkeyButton.setBackgroundResource(R.drawable.monop);
		
		dolphinButton = new Button(this);
		dolphinButton.setHeight(buttonUnit-10);
		dolphinButton.setWidth(buttonUnit-10);
		dolphinButton.setLayoutParams(buttonParams);
		dolphinButton.setId(20);
		dolphinButton.setBackgroundResource(R.drawable.delfinp);
		
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				screenWidth, buttonUnit);
		row4Layout.setLayoutParams(params);
		row4Layout.addView(chickenButton);
		row4Layout.addView(telephoneButton);
		row4Layout.addView(violinButton);
		row4Layout.addView(monkeyButton);
		row4Layout.addView(dolphinButton);
		findViewById(16).setOnClickListener(this);
		findViewById(17).setOnClickListener(this);
		findViewById(18).setOnClickListener(this);
		findViewById(19).setOnClickListener(this);
		findViewById(20).setOnClickListener(this);
	}
	
	/**
	 * Row five uses ids 21 to 25 in container R.id.l05.
	 */
	private void buildRow5() {

		row5Layout = (LinearLayout) findViewById(R.id.l05);
		
		LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
				buttonUnit - 10, buttonUnit - 10);
		buttonParams.setMargins(5, 5, 5, 5);
		
		duckButton = new Button(this);
		duckButton.setHeight(buttonUnit-10);
		duckButton.setWidth(buttonUnit-10);
		duckButton.setLayoutParams(buttonParams);
		duckButton.setId(21);
		duckButton.setBackgroundResource(R.drawable.patop);
		
		dogButton = new Button(this);
		dogButton.setHeight(buttonUnit-10);
		dogButton.setWidth(buttonUnit-10);
		dogButton.setLayoutParams(buttonParams);
		dogButton.setId(22);
		dogButton.setBackgroundResource(R.drawable.perrop);
		
		frogButton = new Button(this);
		frogButton.setHeight(buttonUnit-10);
		frogButton.setWidth(buttonUnit-10);
		frogButton.setLayoutParams(buttonParams);
		frogButton.setId(23);
		frogButton.setBackgroundResource(R.drawable.ranap);
		
		cricketButton = new Button(this);
		cricketButton.setHeight(buttonUnit-10);
		cricketButton.setWidth(buttonUnit-10);
		cricketButton.setLayoutParams(buttonParams);
		cricketButton.setId(24);
		cricketButton.setBackgroundResource(R.drawable.grillop);
		
		guitarButton = new Button(this);
		guitarButton.setHeight(buttonUnit-10);
		guitarButton.setWidth(buttonUnit-10);
		guitarButton.setLayoutParams(buttonParams);
		guitarButton.setId(25);
		guitarButton.setBackgroundResource(R.drawable.guitarrap);
		
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				screenWidth, buttonUnit);
		row5Layout.setLayoutParams(params);
		row5Layout.addView(duckButton);
		row5Layout.addView(dogButton);
		row5Layout.addView(frogButton);
		row5Layout.addView(cricketButton);
		row5Layout.addView(guitarButton);
		findViewById(21).setOnClickListener(this);
		findViewById(22).setOnClickListener(this);
		findViewById(23).setOnClickListener(this);
		findViewById(24).setOnClickListener(this);
		findViewById(25).setOnClickListener(this);
	}
	
	/**
	 * Row six uses ids 26 to 30 in container R.id.l06.
	 */
	private void buildRow6() {

		row6Layout = (LinearLayout) findViewById(R.id.l06);
		
		LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
				buttonUnit - 10, buttonUnit - 10);
		buttonParams.setMargins(5, 5, 5, 5);
		
		owlButton = new Button(this);
		owlButton.setHeight(buttonUnit-10);
		owlButton.setWidth(buttonUnit-10);
		owlButton.setLayoutParams(buttonParams);
		owlButton.setId(26);
		owlButton.setBackgroundResource(R.drawable.buhop);
		
		drumButton = new Button(this);
		drumButton.setHeight(buttonUnit-10);
		drumButton.setWidth(buttonUnit-10);
		drumButton.setLayoutParams(buttonParams);
		drumButton.setId(27);
		drumButton.setBackgroundResource(R.drawable.tamborp);
		
		donkeyButton = new Button(this);
		donkeyButton.setHeight(buttonUnit-10);
		donkeyButton.setWidth(buttonUnit-10);
		donkeyButton.setLayoutParams(buttonParams);
		donkeyButton.setId(28);
		donkeyButton.setBackgroundResource(R.drawable.burr);
		
		pianoButton = new Button(this);
		pianoButton.setHeight(buttonUnit-10);
		pianoButton.setWidth(buttonUnit-10);
		pianoButton.setLayoutParams(buttonParams);
		pianoButton.setId(29);
		pianoButton.setBackgroundResource(R.drawable.pianop);
		
		trainButton = new Button(this);
		trainButton.setHeight(buttonUnit-10);
		trainButton.setWidth(buttonUnit-10);
		trainButton.setLayoutParams(buttonParams);
		trainButton.setId(30);
		trainButton.setBackgroundResource(R.drawable.trenp);
		
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				screenWidth, buttonUnit);
		row6Layout.setLayoutParams(params);
		row6Layout.addView(owlButton);
		row6Layout.addView(drumButton);
		row6Layout.addView(donkeyButton);
		row6Layout.addView(pianoButton);
		row6Layout.addView(trainButton);
		findViewById(26).setOnClickListener(this);
		findViewById(27).setOnClickListener(this);
		findViewById(28).setOnClickListener(this);
		findViewById(29).setOnClickListener(this);
		findViewById(30).setOnClickListener(this);
	}
	
	/**
	 * Row seven uses ids 31 to 35 in container R.id.l07.
	 */
	private void buildRow7() {

		row7Layout = (LinearLayout) findViewById(R.id.l07);
		
		LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
				buttonUnit - 10, buttonUnit - 10);
		buttonParams.setMargins(5, 5, 5, 5);
		
		trumpetButton = new Button(this);
		trumpetButton.setHeight(buttonUnit-10);
		trumpetButton.setWidth(buttonUnit-10);
		trumpetButton.setLayoutParams(buttonParams);
		trumpetButton.setId(31);
		trumpetButton.setBackgroundResource(R.drawable.trompetap);
		
		wolfButton = new Button(this);
		wolfButton.setHeight(buttonUnit-10);
		wolfButton.setWidth(buttonUnit-10);
		wolfButton.setLayoutParams(buttonParams);
		wolfButton.setId(32);
		wolfButton.setBackgroundResource(R.drawable.lobop);
		
		xylophoneButton = new Button(this);
		xylophoneButton.setHeight(buttonUnit-10);
		xylophoneButton.setWidth(buttonUnit-10);
		xylophoneButton.setLayoutParams(buttonParams);
		xylophoneButton.setId(33);
		xylophoneButton.setBackgroundResource(R.drawable.xilofonop);
		
		crocodileButton = new Button(this);
		crocodileButton.setHeight(buttonUnit-10);
		crocodileButton.setWidth(buttonUnit-10);
		crocodileButton.setLayoutParams(buttonParams);
		crocodileButton.setId(34);
		crocodileButton.setBackgroundResource(R.drawable.cocodrilop);
		
		turkeyButton = new Button(this);
		turkeyButton.setHeight(buttonUnit-10);
		turkeyButton.setWidth(buttonUnit-10);
		turkeyButton.setLayoutParams(buttonParams);
		turkeyButton.setId(35);
		turkeyButton.setBackgroundResource(R.drawable.pavop);
		
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				screenWidth, buttonUnit);
		row7Layout.setLayoutParams(params);
		row7Layout.addView(trumpetButton);
		row7Layout.addView(wolfButton);
		row7Layout.addView(xylophoneButton);
		row7Layout.addView(crocodileButton);
		row7Layout.addView(turkeyButton);
		findViewById(31).setOnClickListener(this);
		findViewById(32).setOnClickListener(this);
		findViewById(33).setOnClickListener(this);
		findViewById(34).setOnClickListener(this);
		findViewById(35).setOnClickListener(this);
	}
	
	/**
	 * Row eight uses ids 36 to 40 in container R.id.l08.
	 */
	private void buildRow8() {

		row8Layout = (LinearLayout) findViewById(R.id.l08);
		
		LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
				buttonUnit - 10, buttonUnit - 10);
		buttonParams.setMargins(5, 5, 5, 5);
		
		snakeButton = new Button(this);
		snakeButton.setHeight(buttonUnit-10);
		snakeButton.setWidth(buttonUnit-10);
		snakeButton.setLayoutParams(buttonParams);
		snakeButton.setId(36);
		snakeButton.setBackgroundResource(R.drawable.serpientep);
		
		squirrelButton = new Button(this);
		squirrelButton.setHeight(buttonUnit-10);
		squirrelButton.setWidth(buttonUnit-10);
		squirrelButton.setLayoutParams(buttonParams);
		squirrelButton.setId(37);
		squirrelButton.setBackgroundResource(R.drawable.ardillap);
		
		horseButton = new Button(this);
		horseButton.setHeight(buttonUnit-10);
		horseButton.setWidth(buttonUnit-10);
		horseButton.setLayoutParams(buttonParams);
		horseButton.setId(38);
		horseButton.setBackgroundResource(R.drawable.caballop);
		
		bellButton = new Button(this);
		bellButton.setHeight(buttonUnit-10);
		bellButton.setWidth(buttonUnit-10);
		bellButton.setLayoutParams(buttonParams);
		bellButton.setId(39);
		bellButton.setBackgroundResource(R.drawable.campanap);
		
		beeButton = new Button(this);
		beeButton.setHeight(buttonUnit-10);
		beeButton.setWidth(buttonUnit-10);
		beeButton.setLayoutParams(buttonParams);
		beeButton.setId(40);
		beeButton.setBackgroundResource(R.drawable.abejap);
		
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				screenWidth, buttonUnit);
		row8Layout.setLayoutParams(params);
		row8Layout.addView(snakeButton);
		row8Layout.addView(squirrelButton);
		row8Layout.addView(horseButton);
		row8Layout.addView(bellButton);
		row8Layout.addView(beeButton);
		findViewById(36).setOnClickListener(this);
		findViewById(37).setOnClickListener(this);
		findViewById(38).setOnClickListener(this);
		findViewById(39).setOnClickListener(this);
		findViewById(40).setOnClickListener(this);
	}
	
	/**
	 * Row nine uses ids 41 to 45 in container R.id.l09; the first button here shares its drawable
	 * with the hidden buttons of row ten.
	 */
	private void buildRow9() {

		row9Layout = (LinearLayout) findViewById(R.id.l09);
		
		LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
				buttonUnit - 10, buttonUnit - 10);
		buttonParams.setMargins(5, 5, 5, 5);
		
		toucanButton = new Button(this);
		toucanButton.setHeight(buttonUnit-10);
		toucanButton.setWidth(buttonUnit-10);
		toucanButton.setLayoutParams(buttonParams);
		toucanButton.setId(41);
		toucanButton.setBackgroundResource(R.drawable.tucanp);
		
		alarmClockButton = new Button(this);
		alarmClockButton.setHeight(buttonUnit-10);
		alarmClockButton.setWidth(buttonUnit-10);
		alarmClockButton.setLayoutParams(buttonParams);
		alarmClockButton.setId(42);
		alarmClockButton.setBackgroundResource(R.drawable.despertadorp);
		
		henButton = new Button(this);
		henButton.setHeight(buttonUnit-10);
		henButton.setWidth(buttonUnit-10);
		henButton.setLayoutParams(buttonParams);
		henButton.setId(43);
		henButton.setBackgroundResource(R.drawable.gallinap);
		
		eagleButton = new Button(this);
		eagleButton.setHeight(buttonUnit-10);
		eagleButton.setWidth(buttonUnit-10);
		eagleButton.setLayoutParams(buttonParams);
		eagleButton.setId(44);
		eagleButton.setBackgroundResource(R.drawable.aguilap);
		
		mooseButton = new Button(this);
		mooseButton.setHeight(buttonUnit-10);
		mooseButton.setWidth(buttonUnit-10);
		mooseButton.setLayoutParams(buttonParams);
		mooseButton.setId(45);
		mooseButton.setBackgroundResource(R.drawable.alcep);
		
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				screenWidth, buttonUnit);
		row9Layout.setLayoutParams(params);
		row9Layout.addView(toucanButton);
		row9Layout.addView(alarmClockButton);
		row9Layout.addView(henButton);
		row9Layout.addView(eagleButton);
		row9Layout.addView(mooseButton);
		findViewById(41).setOnClickListener(this);
		findViewById(42).setOnClickListener(this);
		findViewById(43).setOnClickListener(this);
		findViewById(44).setOnClickListener(this);
		findViewById(45).setOnClickListener(this);
	}
	
	
	/**
	 * Row ten holds two tappable buttons, ids 46 and 47, followed by three invisible ones, so the
	 * row keeps five equal slots.
	 */
	private void buildRow10() {

		row10Layout = (LinearLayout) findViewById(R.id.l10);
		
		LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
				buttonUnit - 10, buttonUnit - 10);
		buttonParams.setMargins(5, 5, 5, 5);
		
		rhinoButton = new Button(this);
		rhinoButton.setHeight(buttonUnit-10);
		rhinoButton.setWidth(buttonUnit-10);
		rhinoButton.setLayoutParams(buttonParams);
		rhinoButton.setId(46);
		rhinoButton.setBackgroundResource(R.drawable.rinop);
		
		pandaButton = new Button(this);
		pandaButton.setHeight(buttonUnit-10);
		pandaButton.setWidth(buttonUnit-10);
		pandaButton.setLayoutParams(buttonParams);
		pandaButton.setId(47);
		pandaButton.setBackgroundResource(R.drawable.pandap);
		
		hiddenToucanButton = new Button(this);
		hiddenToucanButton.setHeight(buttonUnit-10);
		hiddenToucanButton.setWidth(buttonUnit-10);
		hiddenToucanButton.setLayoutParams(buttonParams);
		hiddenToucanButton.setId(48);
		// Unlike View.GONE, an invisible view still takes its 216 px slot, so the
		// rhino and panda buttons line up with the first two columns of the other rows.
		hiddenToucanButton.setVisibility(View.INVISIBLE);
		hiddenToucanButton.setBackgroundResource(R.drawable.tucanp);
		
		hiddenPandaButton = new Button(this);
		hiddenPandaButton.setHeight(buttonUnit-10);
		hiddenPandaButton.setWidth(buttonUnit-10);
		hiddenPandaButton.setLayoutParams(buttonParams);
		hiddenPandaButton.setId(49);
		hiddenPandaButton.setVisibility(View.INVISIBLE);
		hiddenPandaButton.setBackgroundResource(R.drawable.pandap);
		
		hiddenToucanButtonTwo = new Button(this);
		hiddenToucanButtonTwo.setHeight(buttonUnit-10);
		hiddenToucanButtonTwo.setWidth(buttonUnit-10);
		hiddenToucanButtonTwo.setLayoutParams(buttonParams);
		hiddenToucanButtonTwo.setId(50);
		hiddenToucanButtonTwo.setVisibility(View.INVISIBLE);
		hiddenToucanButtonTwo.setBackgroundResource(R.drawable.tucanp);
		
		
		// The row has the same full-width params as the others. Its two visible buttons cover the
		// left two fifths, for example 432 of 1080 px.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				screenWidth, buttonUnit);
		row10Layout.setLayoutParams(params);
		row10Layout.addView(rhinoButton);
		row10Layout.addView(pandaButton);
		row10Layout.addView(hiddenToucanButton);
		row10Layout.addView(hiddenPandaButton);
		row10Layout.addView(hiddenToucanButtonTwo);
		// Listeners are set only for ids 46 and 47. Ids 48 to 50 receive none, so tapping those
		// slots does not reach onClick.
		findViewById(46).setOnClickListener(this);
		findViewById(47).setOnClickListener(this);
	}
		
	
	/**
	 * Helper created with new as a plain object when this activity instance is constructed, before
	 * onCreate. It is used only through initAds in onCreate and showInterstitial in onBackPressed.
	 */
	PrincipalActivity principalActivity = new PrincipalActivity();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		// Ads are initialised with this activity as the argument, before super.onCreate runs and
		// before the content view exists.
		principalActivity.initAds(this);		
		super.onCreate(savedInstanceState);
		
		// Inflates activity_main, which must contain the ten containers R.id.l01 to R.id.l10 that
		// setupLayout looks up.
		setContentView(R.layout.activity_main);
		
		// Creates and wires all fifty buttons. It runs once for each creation of the activity, so
		// every new instance builds a fresh grid from the current display width.
		setupLayout();
		// Created after setupLayout. Taps can only be delivered once onCreate has returned, so
		// detailIntent is already set whenever onClick runs.
		detailIntent = new Intent(this, Mostrarimg.class);
		
	}

	/**
	 * Returns true so the options menu is shown; no menu resource is inflated in this method.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
	
	/**
	 * Finishes the activity when the selected item's id is R.id.exit. Any other item goes to the
	 * superclass, whose result is returned unchanged.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
			
	    switch (item.getItemId()) {
	        case R.id.exit:
	            finish();
	            return true;
	        default:
	            return super.onOptionsItemSelected(item);
	    }

	}
	
	/**
	 * Every handled case follows one pattern: it stores a drawable id under "idImage" and a raw
	 * sound id under "idSound" on the shared detailIntent, then starts it. The extras travel by
	 * these exact key strings, so the keys must match the names Mostrarimg reads.
	 */
	@Override
	public void onClick(View v) {
				
		// The view id is the number set with setId in the buildRow methods. For example, tapping
		// the third button of row two, id 8, lands in case 8.
		switch (v.getId()) {
			case 1:
				detailIntent.putExtra("idImage", R.drawable.ambulancia);
				detailIntent.putExtra("idSound", R.raw.ambulancia);
				startActivity(detailIntent);
				break;
				
			case 2:
				detailIntent.putExtra("idImage", R.drawable.barco);
				detailIntent.putExtra("idSound", R.raw.barco);
				startActivity(detailIntent);
				break;
				
			case 3:
				detailIntent.putExtra("idImage", R.drawable.vaca);
				detailIntent.putExtra("idSound", R.raw.vaca);
				startActivity(detailIntent);
				break;
				
			case 4:
				detailIntent.putExtra("idImage", R.drawable.foca);
				detailIntent.putExtra("idSound", R.raw.foca);
				startActivity(detailIntent);
				break;
				
			case 5:
				detailIntent.putExtra("idImage", R.drawable.bebe_durmiendo);
				detailIntent.putExtra("idSound", R.raw.bebe_durmiendo);
				startActivity(detailIntent);
				break;
				
			case 6:
				detailIntent.putExtra("idImage", R.drawable.bebe_llorando);
				detailIntent.putExtra("idSound", R.raw.bebe_llorando);
				startActivity(detailIntent);
				break;
				
			// The image and sound resources are chosen independently, so their names need not
			// match; this case pairs bebe_riendo2 with bebe_riendo.
			case 7:
				detailIntent.putExtra("idImage", R.drawable.bebe_riendo2);
				detailIntent.putExtra("idSound", R.raw.bebe_riendo);
				startActivity(detailIntent);
				break;
				
			case 8:
				detailIntent.putExtra("idImage", R.drawable.silbato);
				detailIntent.putExtra("idSound", R.raw.silbato);
				startActivity(detailIntent);
				break;
				
			case 9:
				detailIntent.putExtra("idImage", R.drawable.oveja);
				detailIntent.putExtra("idSound", R.raw.oveja);
				startActivity(detailIntent);
				break;
				
			case 10:
				detailIntent.putExtra("idImage", R.drawable.gato);
				detailIntent.putExtra("idSound", R.raw.gato);
				startActivity(detailIntent);
				break;
				
			case 11:
				detailIntent.putExtra("idImage", R.drawable.cerdo);
				detailIntent.putExtra("idSound", R.raw.cerdo);
				startActivity(detailIntent);
				break;
				
			case 12:
				detailIntent.putExtra("idImage", R.drawable.elefante);
				detailIntent.putExtra("idSound", R.raw.elefante);
				startActivity(detailIntent);
				break;
				
			case 13:
				detailIntent.putExtra("idImage", R.drawable.gallo);
				detailIntent.putExtra("idSound", R.raw.gallo);
				startActivity(detailIntent);
				break;
				
			case 14:
				detailIntent.putExtra("idImage", R.drawable.leon);
				detailIntent.putExtra("idSound", R.raw.leon);
				startActivity(detailIntent);
				break;
				
			case 15:
				detailIntent.putExtra("idImage", R.drawable.tigre);
				detailIntent.putExtra("idSound", R.raw.tigre);
				startActivity(detailIntent);
				break;
				
			case 16:
				detailIntent.putExtra("idImage", R.drawable.pollo);
				detailIntent.putExtra("idSound", R.raw.pollo);
				startActivity(detailIntent);
				break;
				
			case 17:
				detailIntent.putExtra("idImage", R.drawable.telefono);
				detailIntent.putExtra("idSound", R.raw.telefono);
				startActivity(detailIntent);
				break;
			
			case 18:
				detailIntent.putExtra("idImage", R.drawable.violin);
				detailIntent.putExtra("idSound", R.raw.violin);
				startActivity(detailIntent);
				break;
				
			case 19:
				detailIntent.putExtra("idImage", R.drawable.mono);
				detailIntent.putExtra("idSound", R.raw.mono);
				startActivity(detailIntent);
				break;
				
			case 20:
				detailIntent.putExtra("idImage", R.drawable.delfin);
				detailIntent.putExtra("idSound", R.raw.delfin);
				startActivity(detailIntent);
				break;
			
			case 21:
				detailIntent.putExtra("idImage", R.drawable.pato);
				detailIntent.putExtra("idSound", R.raw.pato);
				startActivity(detailIntent);
				break;
				
			case 22:
				detailIntent.putExtra("idImage", R.drawable.perro);
				detailIntent.putExtra("idSound", R.raw.perro);
				startActivity(detailIntent);
				break;
				
			case 23:
				detailIntent.putExtra("idImage", R.drawable.rana);
				detailIntent.putExtra("idSound", R.raw.rana);
				startActivity(detailIntent);
				break;
				
			case 24:
				detailIntent.putExtra("idImage", R.drawable.grillo);
				detailIntent.putExtra("idSound", R.raw.grillo);
				startActivity(detailIntent);
				break;
				
			case 25:
				detailIntent.putExtra("idImage", R.drawable.guitarra);
				detailIntent.putExtra("idSound", R.raw.guitarra);
				startActivity(detailIntent);
				break;
				
			case 26:
				detailIntent.putExtra("idImage", R.drawable.buho);
				detailIntent.putExtra("idSound", R.raw.buho);
				startActivity(detailIntent);
				break;
				
			case 27:
				detailIntent.putExtra("idImage", R.drawable.tambor);
				detailIntent.putExtra("idSound", R.raw.tambor);
				startActivity(detailIntent);
				break;
				
			case 28:
				detailIntent.putExtra("idImage", R.drawable.burro);
				detailIntent.putExtra("idSound", R.raw.burro);
				startActivity(detailIntent);
				break;
				
			case 29:
				detailIntent.putExtra("idImage", R.drawable.piano);
				detailIntent.putExtra("idSound", R.raw.piano);
				startActivity(detailIntent);
				break;
			
			case 30:
				detailIntent.putExtra("idImage", R.drawable.tren);
				detailIntent.putExtra("idSound", R.raw.tren);
				startActivity(detailIntent);
				break;
			
			case 31:
				detailIntent.putExtra("idImage", R.drawable.trompeta);
				detailIntent.putExtra("idSound", R.raw.trompeta);
				startActivity(detailIntent);
				break;
			
			case 32:
				detailIntent.putExtra("idImage", R.drawable.lobo);
				detailIntent.putExtra("idSound", R.raw.lobo);
				startActivity(detailIntent);
				break;
			
			case 33:
				detailIntent.putExtra("idImage", R.drawable.xilofono);
				detailIntent.putExtra("idSound", R.raw.xilofono);
				startActivity(detailIntent);
				break;
			
			case 34:
				detailIntent.putExtra("idImage", R.drawable.cocodrilo);
				detailIntent.putExtra("idSound", R.raw.cocodrilo);
				startActivity(detailIntent);
				break;
			
			case 35:
				detailIntent.putExtra("idImage", R.drawable.pavo);
				detailIntent.putExtra("idSound", R.raw.pavo);
				startActivity(detailIntent);
				break;
			
			case 36:
				detailIntent.putExtra("idImage", R.drawable.serpiente);
				detailIntent.putExtra("idSound", R.raw.serpiente);
				startActivity(detailIntent);
				break;
			
			case 37:
				detailIntent.putExtra("idImage", R.drawable.ardilla);
				detailIntent.putExtra("idSound", R.raw.ardilla);
				startActivity(detailIntent);
				break;
			
			case 38:
				detailIntent.putExtra("idImage", R.drawable.caballo);
				detailIntent.putExtra("idSound", R.raw.caballo);
				startActivity(detailIntent);
				break;
			
			case 39:
				detailIntent.putExtra("idImage", R.drawable.campana);
				detailIntent.putExtra("idSound", R.raw.campana);
				startActivity(detailIntent);
				break;
			
			case 40:
				detailIntent.putExtra("idImage", R.drawable.abeja);
				detailIntent.putExtra("idSound", R.raw.abeja);
				startActivity(detailIntent);
				break;
			
			case 41:
				detailIntent.putExtra("idImage", R.drawable.tucan);
				detailIntent.putExtra("idSound", R.raw.tucan);
				startActivity(detailIntent);
				break;
			
			case 42:
				detailIntent.putExtra("idImage", R.drawable.despertador);
				detailIntent.putExtra("idSound", R.raw.despertador);
				startActivity(detailIntent);
				break;
			
			case 43:
				detailIntent.putExtra("idImage", R.drawable.gallina);
				detailIntent.putExtra("idSound", R.raw.gallina);
				startActivity(detailIntent);
				break;
			
			case 44:
				detailIntent.putExtra("idImage", R.drawable.aguila);
				detailIntent.putExtra("idSound", R.raw.aguila);
				startActivity(detailIntent);
				break;
			
			case 45:
				detailIntent.putExtra("idImage", R.drawable.alce);
				detailIntent.putExtra("idSound", R.raw.alce);
				startActivity(detailIntent);
				break;
			
			// Cases 46 and 47 serve the two visible buttons of row ten.
			case 46:
				detailIntent.putExtra("idImage", R.drawable.rino);
				detailIntent.putExtra("idSound", R.raw.rino);
				startActivity(detailIntent);
				break;
			
			case 47:
				detailIntent.putExtra("idImage", R.drawable.panda);
				detailIntent.putExtra("idSound", R.raw.panda);
				startActivity(detailIntent);
				break;
			
			// Case 48 sends the same drawable and sound as case 41.
			case 48:
				detailIntent.putExtra("idImage", R.drawable.tucan);
				detailIntent.putExtra("idSound", R.raw.tucan);
				startActivity(detailIntent);
				break;
				
			// Ids with no case, such as 49 and 50, fall through to here and start nothing.
			default:
				break;
			}
		}

}
