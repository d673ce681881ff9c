// Stand-in for Google Mobile Ads' internal ad request data (obfuscated zzdx), the parameter of the
// never-called app.barcode.AdFactory.buildRequestConfig. Field names as R8 left them.
package ga;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

public final class f1_2 {
    /** birthday */
    public Date a;
    /** neighboring content urls */
    public Collection<String> b = new ArrayList<>();
    /** gender */
    public int c;
    /** keywords */
    public Collection<String> d = new ArrayList<>();
    /** network extras by adapter class name */
    public Bundle e = new Bundle();
    /** tagForChildDirectedTreatment */
    public int f = -1;
    /** test devices */
    public Collection<String> g = new ArrayList<>();
    /** custom targeting */
    public Bundle h = new Bundle();
    /** categories to exclude */
    public Collection<String> i = new ArrayList<>();
    /** is designed for families */
    public boolean j;
    /** ad string */
    public String k;
}
