/*
 * Builds the intro pages for a ViewPager from a list of IntroItem entries. Each page view is
 * inflated, filled, added to the container and then returned as its own key. That is why
 * isViewFromObject compares by identity and destroyItem removes the key object as a view. The page
 * count is simply the list size in both modes.
 */
package app.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortalia.android.R;

import intro.IntroItem;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter for both intros. actionType 0 builds CSV screens (title and description), other
 * values image screens (title and image).
 */
public final class IntroPagerAdapter extends PagerAdapter {
    public final int actionType;
    public final Context context;
    public final List items;

    public IntroPagerAdapter(Context context, ArrayList items, int actionType) {
        this.actionType = actionType;
        this.context = context;
        this.items = items;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        int id = this.actionType;
        switch (id){
            case 0:{
                // The key from instantiateItem is the page view itself, so it can be removed
                // directly.
                viewGroup.removeView((View) obj);
                return;
            }
            default:{
                viewGroup.removeView((View) obj);
                return;
            }
        }
    }

    @Override
    public final int getCount() {
        int id = this.actionType;
        List items = this.items;
        switch (id){
            case 0:{
                return items.size();
            }
            default:{
                return items.size();
            }
        }
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        int id = this.actionType;
        Context context = this.context;
        List items = this.items;
        switch (id){
            case 0:{
                // Inflated with no parent and attached by hand with addView, as PagerAdapter
                // expects the adapter to add its pages.
                View viewCsv = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_screen_csv, null);
                ImageView imageView2 = viewCsv.findViewById(R.id.intro_img);
                TextView title = viewCsv.findViewById(R.id.intro_title);
                TextView description = viewCsv.findViewById(R.id.intro_description);
                title.setText(((IntroItem) items.get(i)).title);
                description.setText(((IntroItem) items.get(i)).description);
                // Every CSV page shows the same fixed drawable, and only the title and description
                // come from the item.
                imageView2.setImageResource(R.drawable.sebelum);
                viewGroup.addView(viewCsv);
                return viewCsv;
            }
            default:{
                // The intro layout also has a description view, but this branch fills only the
                // title and the image from imageRes.
                View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_screen_intro, null);
                ImageView imageView = view.findViewById(R.id.intro_img);
                TextView title = view.findViewById(R.id.intro_title);
                TextView description = view.findViewById(R.id.intro_description);
                title.setText(((IntroItem) items.get(i)).title);
                imageView.setImageResource(((IntroItem) items.get(i)).imageRes);
                viewGroup.addView(view);
                return view;
            }
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        int id = this.actionType;
        switch (id){
            case 0:{
                // An identity check works because the view is returned as the page key.
                return view ==  obj;
            }
            default:{
                return view == obj;
            }
        }
    }
}
