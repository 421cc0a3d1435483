// Stand-in for the ads SDK's banner view (no registry serves that SDK). No ad ever loads,
// so the banner takes no room on the screen.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest adRequest) {
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Always 0 by 0, unlike the SDK's view sized to its ad.
		setMeasuredDimension(0, 0);
	}
}
