/*
 * Shows a two-page pager with the privacy policy and the terms, and once the user confirms both,
 * it records agreement and opens MainActivity. The continue button first moves from page 0 to page
 * 1. On page 1 it saves the agreement and calls startMainActivity, which checks four permissions.
 * That method either requests them with code 103 or opens MainActivity, behind an interstitial ad
 * when one is allowed and ready. EasyPermissions reruns startMainActivity after a grant, and a
 * denial sends the task to the background.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import app.databinding.ActivityConfirmPolicyBinding;
import app.media.adapter.TabPagerAdapter;
import app.remote.mirror.core.ui.fragment.PrivacyPolicyFragment;
import app.remote.mirror.core.ui.fragment.TermsFragment;
import app.ads.AdManager;
import app.ads.AnalyticsLogger;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class ConfirmPolicyActivity extends AppCompatActivity
    implements EasyPermissions.PermissionCallbacks {

  public ActivityConfirmPolicyBinding binding;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityConfirmPolicyBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    ButterKnife.bind(this);
    // Turns the application's ads flag off as soon as this screen is created.
    PageMultiDexApplication.setAdsEnabled(false);
    AnalyticsLogger.logScreenView("policy_page","screen");
    setupPolicyPager();
  }

  public final void setupPolicyPager() {
    TabPagerAdapter policyPagerAdapter =
        new TabPagerAdapter(getSupportFragmentManager());
    // Page 0 is the privacy policy and page 1 the terms, and btnContinueClicked relies on that
    // order. Both tabs use the app name as their title.
    policyPagerAdapter.addFragment(PrivacyPolicyFragment.newInstance(), getString(R.string.app_name));
    policyPagerAdapter.addFragment(TermsFragment.newInstance(), getString(R.string.app_name));
    binding.viewPager.setAdapter(policyPagerAdapter);
    binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int i, float v, int i1) {
        
      }

      @Override public void onPageSelected(int i) {

      }

      @Override public void onPageScrollStateChanged(int i) {

      }
    });
  }
  
  @OnClick public void btnContinueClicked() {
    binding.btnContinue.setOnRippleCompleteListener(rippleView -> {
      // On page 0 the press only advances. On page 1 the agreement is saved before the permission
      // check, so it stays saved even if permissions are then denied.
      if (binding.viewPager.getCurrentItem() == 0) {
        binding.viewPager.setCurrentItem(1);
      } else {
        PageMultiDexApplication.getPreferences().setPolicyAgreed(true);
        startMainActivity();
      }
    });
  }

  /**
   * Because of this annotation, EasyPermissions calls the method again once every permission of
   * request 103 is granted, so the user goes on without pressing again.
   */
  @AfterPermissionGranted(103)
  private void startMainActivity() {
    String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO};
    if (EasyPermissions.hasPermissions(ConfirmPolicyActivity.this, perms)) {
      // The ad is shown only when the sub-splash flag, the ads flag and a loaded interstitial all
      // allow it. Both listener callbacks open MainActivity, so an unavailable ad does not block
      // the user.
      boolean isFullScreenAdsShowed =
          PageMultiDexApplication.shouldShowSubSplash()
          && PageMultiDexApplication.isAdsAllowed()
          && AdManager.getInstance().isInterstitialReady();
      if (isFullScreenAdsShowed) {
        AdManager.getInstance().showInterstitialAd(new AdManager.InterstitialListener() {
          @Override public void onAdUnavailable() {
            startActivity(new Intent(ConfirmPolicyActivity.this, MainActivity.class));
          }

          @Override public void onAdClosed() {
            startActivity(new Intent(ConfirmPolicyActivity.this, MainActivity.class));
          }
        }, this);
      } else {
        startActivity(new Intent(ConfirmPolicyActivity.this, MainActivity.class));
      }
    } else {
      // Do not have permissions, request them now
      EasyPermissions.requestPermissions(ConfirmPolicyActivity.this,
          getResources().getString(R.string.permission_require), 103, perms);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // Forwarding lets EasyPermissions dispatch the grant or denial callbacks and rerun the
    // annotated method.
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Forward results to EasyPermissions
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }

  /**
   * Nothing is needed here, because the annotated startMainActivity handles the granted case.
   */
  @Override public void onPermissionsGranted(int requestCode, List<String> perms) {
  }

  /**
   * Any denial shows the notice and calls onBackPressed, which here moves the task to the
   * background instead of finishing.
   */
  @Override public void onPermissionsDenied(int requestCode, List<String> perms) {
    // Some permissions have been denied
    Toast.makeText(ConfirmPolicyActivity.this,
        getResources().getString(R.string.permission_require),
        Toast.LENGTH_LONG).show();
    onBackPressed();
  }

  @Override public void onBackPressed() {
    // Send the task to the background instead of closing the policy screen
    moveTaskToBack(true);
  }
  
}
