/*
 * Adapts a platform LocaleList to the LocaleListView interface, forwarding each query to the
 * wrapped list. The constructor casts its Object argument, so anything other than a LocaleList
 * throws ClassCastException there.
 */
package support.compat;

import app.menu.ApiCompat;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper implements LocaleListView {

    public final LocaleList localeList;

    public LocaleListWrapper(Object list) {
        this.localeList = (LocaleList) list;
    }

    @Override
    public final Object unwrap() {
        return this.localeList;
    }

    @Override
    public final String toLanguageTags() {
        return this.localeList.toLanguageTags();
    }

    /**
     * Casts the argument to LocaleListView and hands its unwrapped list to
     * ApiCompat.localeListEquals, so null gives NullPointerException and other types
     * ClassCastException.
     */
    @Override
    public final boolean equals(Object obj) {
        return ApiCompat.localeListEquals(((LocaleListView) obj).unwrap(), this.localeList);
    }

    @Override
    public final Locale get(int index) {
        return this.localeList.get(index);
    }

    @Override
    public final int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.localeList.isEmpty();
    }

    @Override
    public final int size() {
        return this.localeList.size();
    }

    @Override
    public final String toString() {
        return this.localeList.toString();
    }
}
