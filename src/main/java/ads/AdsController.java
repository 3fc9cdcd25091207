package ads;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import app.ads.AdsConfig;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import logging.Logger;
import logging.LoggerFactory;

/**
 * The AdMob banner at the bottom of the launcher's layout, and a container view kept above it.
 * AdBannerTask adds both and loads the ad; DispatchTask kind 0 removes them.
 */
public class AdsController implements AdsHandle {

  public final Logger logger;

  public final AdView adView;

  public final View adContainer;

  public AdsController(Activity activity, AdsConfig config, LoggerFactory loggerFactory) {
    logger = loggerFactory.create(AdsController.class);
    adView = new AdView(activity);
    adView.setId(View.generateViewId());
    adView.setAdSize(AdSize.BANNER);
    adView.setAdUnitId(config.bannerUnitId);
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    params.addRule(RelativeLayout.CENTER_HORIZONTAL);
    adView.setLayoutParams(params);
    // An empty container over the banner: it takes no room of its own.
    adContainer = new android.widget.FrameLayout(activity);
    adContainer.setId(View.generateViewId());
    adContainer.setLayoutParams(new RelativeLayout.LayoutParams(params));
  }

  public void loadAd() {
    adView.loadAd(new AdRequest.Builder().build());
  }
}
