/*
 * Shows a two-page introduction in a full-screen window with no title bar, and finishes at once
 * when a saved preference says the intro was already seen. One list of IntroItem pages is built in
 * onCreate and handed to the pager adapter and to the next, skip and tab listeners, so they all
 * work on the same page set. The static hideControls reads the public widget fields to hide the
 * pager controls and reveal the animated get-started button. Because of this, onCreate must assign
 * those fields before any listener can run.
 */
package com.nortalia.android;

import app.menu.IntroFinishListener;
import app.menu.IntroNextListener;
import app.menu.IntroPagerAdapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import compat.ActionClickListener;
import androidx.appcompat.app.AppCompatActivity;

import intro.IntroItem;

import java.util.ArrayList;

public class IntroActivityCustom extends AppCompatActivity {

    public Button get_Start, next;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public int pageIndex = 0;
    public Animation btnAnim;
    public TextView textSkip;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // No title bar, full screen.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);

        SharedPreferences preferences = getApplicationContext().getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
        // A missing key reads as false, so on a first launch the intro is shown.
        boolean isIntroOpned = preferences.getBoolean("isIntroOpnend", false);
        if (Boolean.valueOf(isIntroOpned)) {
            // finish() only marks the activity to close, so onCreate carries on and still builds
            // the layout and listeners below.
            finish();
        }

        setContentView(R.layout.activity_introduction);


        next = findViewById(R.id.btn_next);
        get_Start = findViewById(R.id.btn_get_started);
        tabLayout = findViewById(R.id.tab_indicator);
        btnAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_animation);
        textSkip = findViewById(R.id.tv_skip);


        // Each item pairs a caption with a drawable, and the adapter and all three listeners get
        // this same list, so they agree on the page count.
        final ArrayList<IntroItem> list = new ArrayList<>();
        list.add(new IntroItem("Default sebelum di ubah", R.drawable.sebelum));
        list.add(new IntroItem("Default sesudah di ubah", R.drawable.sesudah));


        viewPager = findViewById(R.id.screen_viewpager);
        IntroPagerAdapter introViewPagerAdapter = new IntroPagerAdapter(this, list,1);
        viewPager.setAdapter(introViewPagerAdapter);


        // Links the tab indicator to the pager, giving one tab per adapter page.
        tabLayout.setupWithViewPager(viewPager);


        // The next and skip buttons share IntroNextListener, and the last argument tells them
        // apart: 0 here and 1 for the skip text.
        next.setOnClickListener(new IntroNextListener(this, list, 0));
        // Registers the tab listener only once.
        TabLayout layout = tabLayout;
        IntroFinishListener finishListener = new IntroFinishListener(this, list, 0);
        layout.addOnTabSelectedListener(finishListener);
        get_Start.setOnClickListener(new ActionClickListener(2,this));

        textSkip.setOnClickListener(new IntroNextListener(this, list, 1));


    }

    // Swaps the pager controls for the get-started button.
    public static void hideControls(IntroActivityCustom mainActivity) {
        mainActivity.next.setVisibility(View.INVISIBLE);
        mainActivity.get_Start.setVisibility(View.VISIBLE);
        mainActivity.textSkip.setVisibility(View.INVISIBLE);
        mainActivity.tabLayout.setVisibility(View.INVISIBLE);
        mainActivity.get_Start.setAnimation(mainActivity.btnAnim);
    }


}
