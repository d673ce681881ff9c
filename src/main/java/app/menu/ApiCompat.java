/*
 * Stateless static helpers, each passing its arguments straight to one Android framework call,
 * with a fixed mode or zone name where the framework needs one.
 */
package app.menu;

import android.app.job.JobInfo;
import android.icu.util.TimeZone;
import android.os.LocaleList;
import android.text.Html;
import android.text.Spanned;

public abstract class ApiCompat {
    /**
     * Equality is asked of list, so a null list throws NullPointerException, while a null other
     * gives false under the equals contract.
     */
    public static boolean localeListEquals(Object other, LocaleList list) {
        return list.equals(other);
    }

    public static TimeZone utcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    public static void noOp() {}

    public static void addTriggerUri(JobInfo.Builder builder, JobInfo.TriggerContentUri uri) {
        builder.addTriggerContentUri(uri);
    }
}
