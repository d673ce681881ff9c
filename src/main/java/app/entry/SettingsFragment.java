package app.entry;

import android.os.Bundle;
import android.preference.PreferenceFragment;

import com.nortalia.android.R;

public final class SettingsFragment extends PreferenceFragment {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the preference screen from res/xml/preferences; the platform PreferenceFragment
        // saves changes to the default shared preferences.
        addPreferencesFromResource(R.xml.preferences);

    }
}
