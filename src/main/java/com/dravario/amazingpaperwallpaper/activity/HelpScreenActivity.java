/*
 * Runs a four-slide introduction in a ViewPager2 with a page indicator and a banner ad. The next
 * button and the page callback share currentPosition: the button moves it forward, and
 * onPageSelected overwrites it after any swipe, so the two stay in step. On the last slide the
 * button stores isIntroductionVisible as false in the app's private preferences, opens
 * HomeActivityZip and finishes. onCreate fills slides before the adapter and setupIndicator read
 * them, since the indicator takes its page count from slides.size().
 */
package com.dravario.amazingpaperwallpaper.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.manager.AdManager;
import app.wallpaper.adapter.HelpUserAdapter;

import com.dravario.amazingpaperwallpaper.R;
import com.dravario.amazingpaperwallpaper.model.HelpUserItem;
import com.dravario.amazingpaperwallpaper.utils.CommonUtils;

import binding.IndicatorPagerBinding;
import indicator.IndicatorOptions;

import java.util.ArrayList;

public class HelpScreenActivity extends AppCompatActivity {

    /**
     * Raw list of HelpUserItem slides; the order they are added in is the page order.
     */
    ArrayList slides = new ArrayList<>();
    int currentPosition = 0;
    private IndicatorPagerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = IndicatorPagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        addSlides();
        setupNextButton();

        HelpUserAdapter adapter = new HelpUserAdapter(this);
        adapter.setItems(slides);
        binding.pager.setAdapter(adapter);
        setupIndicator();
        setupPageListener();

        loadAd();
    }

    private void addSlides() {
        // Each slide holds button text, a caption and a drawable; only the last one carries "Get
        // Started".
        slides.add(new HelpUserItem("NEXT", "Amazing Collection of \n4K Wallpaper", ContextCompat.getDrawable(HelpScreenActivity.this, R.drawable.ic_help_screen_wallpaper_1)));
        slides.add(new HelpUserItem("NEXT", "Best High Quality  Wallpaper\nin Your Screen", ContextCompat.getDrawable(HelpScreenActivity.this, R.drawable.ic_help_screen_wallpaper_3)));
        slides.add(new HelpUserItem("NEXT", "Download & Share\nWallpaper", ContextCompat.getDrawable(HelpScreenActivity.this, R.drawable.ic_help_screen_wallpaper_2)));
        slides.add(new HelpUserItem("Get Started", "Set wallpaper Like a Pro in \nJust One Click", ContextCompat.getDrawable(HelpScreenActivity.this, R.drawable.ic_help_screen_wallpaper_4)));
    }

    private void setupNextButton() {
        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With four slides the last index is 3, so positions 0 to 2 move forward and
                // position 3 ends the introduction.
                if (currentPosition < slides.size() - 1) {
                    // Move to the next item if it's not the last item
                    currentPosition++;
                    binding.pager.setCurrentItem(currentPosition);
                } else {
                    // Last item: hide the introduction from now on and open the home screen
                    getSharedPreferences(getResources().getString(R.string.app_pref_file_name), Context.MODE_PRIVATE)
                            .edit()
                            .putBoolean("isIntroductionVisible", false)
                            .apply();

                    startActivity(new Intent(HelpScreenActivity.this, HomeActivityZip.class));
                    finish();
                }
            }
        });
    }

    private void setupPageListener() {
        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                super.onPageScrolled(position, offset, offsetPixels);
                binding.indicator.onPageScrolled(position, offset, offsetPixels);

                // Index 3 is fixed here as the last slide and matches the four added in addSlides,
                // so adding or removing a slide means changing it too. onPageScrolled reports the
                // left-hand page, so the label switches only once page 3 settles in view.
                if (position==3)
                {
                    binding.nextButton.setText("Get Started");
                    binding.nextButton.setBackgroundResource(R.drawable.bg_gradien_2);

                }
                else {
                    binding.nextButton.setText("NEXT");
                    binding.nextButton.setBackgroundResource(R.drawable.bg_gradien_1);
                }



            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Without this sync, a swipe would leave the next button moving forward from an
                // out-of-date index.
                currentPosition = position;
                binding.indicator.onPageSelected(position);
            }
        });
    }

    private void setupIndicator() {
        IndicatorOptions indicatorOptions = new IndicatorOptions();
        indicatorOptions.setSliderColors(ContextCompat.getColor(HelpScreenActivity.this, R.color.indicatorSelectedColor),
                ContextCompat.getColor(HelpScreenActivity.this, R.color.indicatorUnselectedColor));
        indicatorOptions.setSliderHeight(getResources().getDimension(R.dimen.indicator_height));
        // The width is set from the same height dimension, so the indicator dots come out square.
        indicatorOptions.setSliderWidth(getResources().getDimension(R.dimen.indicator_height));
        indicatorOptions.setIndicatorStyle(2);
        indicatorOptions.setSlideMode(0);
        indicatorOptions.setPageCount(slides.size());
        binding.indicator.setIndicatorOptions(indicatorOptions);
        binding.indicator.notifyDataChanged();
    }

    private void loadAd() {
        // The banner is requested only when a network is connected; otherwise adContainer stays
        // empty.
        if (CommonUtils.isAnyNetworkConnected(this)) {
            AdManager.loadBannerAd(this, binding.adContainer, true);
        }
    }
}
