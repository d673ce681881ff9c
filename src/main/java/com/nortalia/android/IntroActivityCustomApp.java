/*
 * Shows a first-run introduction for the CSV screen in a full-screen window with no title bar,
 * built from two pages that each hold a title and a description. When its own preference flag is
 * already set, it starts MainActivityApp and finishes, so returning users go straight to that
 * screen. One page list is shared by the pager adapter, the next and skip listeners and the tab
 * listener. The static hideControls swaps the pager controls for the animated get-started button
 * using the public fields set in onCreate. Its preference file and key differ from those of
 * IntroActivityCustom, so each intro records on its own whether it has been seen.
 */
package com.nortalia.android;

import app.menu.IntroAppNextListener;
import app.menu.IntroFinishListener;
import app.menu.IntroPagerAdapter;
import intro.IntroItem;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.nortalia.android.a0backup.MainActivityApp;
import com.google.android.material.tabs.TabLayout;

import compat.ActionClickListener;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class IntroActivityCustomApp extends AppCompatActivity {

    /**
     * Constant 0, assigned in the static initializer below rather than where it is declared.
     */
    public static final int DEFAULT_PAGE;
    public Button get_Start, next;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public int pageIndex = 0;
    public Animation btnAnim;
    public TextView textSkip;

    static {
        DEFAULT_PAGE = 0;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // No title bar, full screen.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);

        SharedPreferences preferences = getApplicationContext().getSharedPreferences("myPrefsCustomApp", Context.MODE_PRIVATE);
        // A missing key reads as false, so on a first launch the intro is shown.
        boolean isIntroOpned = preferences.getBoolean("isIntroOpnendCustomApp", false);
        if (Boolean.valueOf(isIntroOpned)) {
            startActivity(new Intent(getApplicationContext(),MainActivityApp.class));
            // finish() does not end onCreate, so the layout and listeners below are still set up
            // after MainActivityApp has been started.
            finish();
        }

        setContentView(R.layout.activity_intro_csv);


        next = findViewById(R.id.btn_next);
        get_Start = findViewById(R.id.btn_get_started);
        tabLayout = findViewById(R.id.tab_indicator);
        btnAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_animation);
        textSkip = findViewById(R.id.tv_skip);


        final ArrayList<IntroItem> list = new ArrayList<>();
        // Unlike in IntroActivityCustom, each page here has a title and a description text instead
        // of an image.
        list.add(new IntroItem("Selamat datang di CSV Opener", "Halaman ini berfungsi untuk membuat,mengedit file CSV anda"));
        list.add(new IntroItem("Di halaman berikutnya mungkin data tidak tersedia", "Klik lanjut,kemudian klik ikon pensil  untuk menambahkan data atau impor file csv anda (maksimal 3-4 kolom)"));


        viewPager = findViewById(R.id.screen_viewpager);
        // The third argument is 0 here, while IntroActivityCustom passes 1 with its image pages.
        IntroPagerAdapter introViewPagerAdapter = new IntroPagerAdapter(this, list,0);
        viewPager.setAdapter(introViewPagerAdapter);


        tabLayout.setupWithViewPager(viewPager);


        // Next and skip use IntroAppNextListener, with a last argument of 0 for the next button
        // and 1 for the skip text.
        next.setOnClickListener(new IntroAppNextListener(this, list, 0));
        // Registers the tab listener only once.
        TabLayout layout = tabLayout;
        // The tab listener gets 1 here, where IntroActivityCustom passes 0.
        IntroFinishListener finishListener = new IntroFinishListener(this, list, 1);
        layout.addOnTabSelectedListener(finishListener);
        // The get-started button uses action code 3, where IntroActivityCustom uses 2.
        get_Start.setOnClickListener(new ActionClickListener(3,this));

        textSkip.setOnClickListener(new IntroAppNextListener(this, list, 1));


    }

    // Swaps the pager controls for the get-started button.
    public static void hideControls(IntroActivityCustomApp mainActivity) {
        mainActivity.next.setVisibility(View.INVISIBLE);
        mainActivity.get_Start.setVisibility(View.VISIBLE);
        mainActivity.textSkip.setVisibility(View.INVISIBLE);
        mainActivity.tabLayout.setVisibility(View.INVISIBLE);
        mainActivity.get_Start.setAnimation(mainActivity.btnAnim);
    }


}
