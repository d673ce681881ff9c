/*
 * Groups unrelated helpers on one class that has no fields. A static builder copies fields of an
 * f1_2 request, merges them with the shared config from l1_2.c().g, and passes everything
 * positionally to a c2_2. Acting as a factory, the class creates s0_2 objects reflectively. Method
 * b reports text direction, and updateCardPadding syncs a card drawable with its CardView flags
 * and then sets the delegate's padding.
 */
package app.barcode;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.widget.a0_2;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.s0_2;
import androidx.lifecycle.u0_2;

import ca.o_2;

import com.google.ads.mediation.admob.AdMobAdapter;

import ga.c2_2;
import ga.d2_2;
import ga.f1_2;
import ga.l1_2;
import ga.m_2;

import h0.i_2;
import h0.k_2;
import h0.l_2;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.StringTokenizer;

import xa.m3_2;

public class AdFactory implements u0_2, i_2 {
	
	public static AdFactory instance = null;
	public static AdFactory fallbackInstance = null;

	/**
	 * Each constant is a separate instance of a class with no fields, so b answers identically for
	 * all of them.
	 */
	public static final AdFactory ltr = new AdFactory();

	public static final AdFactory rtl = new AdFactory();

	public static final AdFactory firstStrong = new AdFactory();

	public static final AdFactory firstStrongRtl = new AdFactory();

	public static final AdFactory anyStrong = new AdFactory();

	public static final AdFactory locale = new AdFactory();

	public AdFactory() {}

	public AdFactory(int[] states, ValueAnimator animator) {}

	public static c2_2 buildRequestConfig(final Context context, final f1_2 request) {
		// Calculate RequestConfig Parameter

		final long adMillis = (request.a != null) ? request.a.getTime() : -1L;
		final int adGender = request.c;
		// An empty keyword collection becomes null rather than an empty list; otherwise a
		// read-only copy is passed on.
		final List<String> adKeyword = (!request.d.isEmpty()) ? Collections.unmodifiableList(new ArrayList(request.d)) : null;

		o_2 config = l1_2.c().g;
		boolean testAd = false;
		final m3_2 adUtil = m_2.e.a;
		final String trimTest = m3_2.i(context);

		// The request counts as a test when the string from m3_2.i(context) appears in request.g
		// or in the shared config's d collection.
		if (request.g.contains(trimTest) || new ArrayList<>(config.d).contains(trimTest)) {
			testAd = true;
		}
		
		// Bundle.getBundle yields null when nothing is stored under the AdMobAdapter class name.
		final Bundle adTypes = request.e.getBundle(AdMobAdapter.class.getName());

		// Class that called one of the loadAd methods, unless it belongs to this app
		String adAppId = null;
		Context applicationContext = context.getApplicationContext();
		if (applicationContext != null) {
			String packageName = applicationContext.getPackageName();
			StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
			// The bound i + 1 < length keeps stackTrace[i + 1] valid; the first matching loadAd
			// frame wins, and the frame after it names the calling class.
			for (int i = 0; i + 1 < stackTrace.length; i++) {
				StackTraceElement element = stackTrace[i];
				String className = element.getClassName();
				if ("loadAd".equalsIgnoreCase(element.getMethodName()) && (m3_2.b.equalsIgnoreCase(className)
						|| m3_2.c.equalsIgnoreCase(className) || m3_2.d.equalsIgnoreCase(className)
						|| m3_2.e.equalsIgnoreCase(className) || m3_2.f.equalsIgnoreCase(className)
						|| m3_2.g.equalsIgnoreCase(className))) {
					adAppId = stackTrace[i + 1].getClassName();
					break;
				}
			}
			if (packageName != null) {
				// Keep at most the first three parts of the package name
				StringTokenizer tokenizer = new StringTokenizer(packageName, ".");
				StringBuilder builder = new StringBuilder();
				// For example, a.b.c.d becomes a.b.c, and a single-part name stays unchanged.
				if (tokenizer.hasMoreElements()) {
					builder.append(tokenizer.nextToken());
					for (int parts = 2; parts > 0 && tokenizer.hasMoreElements(); parts--) {
						builder.append(".");
						builder.append(tokenizer.nextToken());
					}
					packageName = builder.toString();
				}
				// The caller is dropped when none was found or its class name contains the trimmed
				// package, e.g. a.b.c.Main for package a.b.c.
				if (adAppId == null || adAppId.contains(packageName)) {
					adAppId = null;
				}
			} else {
				adAppId = null;
			}
		}

		final boolean adExceptionHandler = request.j;
		final o_2 extras = l1_2.c().g;
		// The larger value wins, so request 0 and config 1 give 1.
		final int adConfig = Math.max(request.f, extras.a);
		final String extrasDebug = Collections.max(Arrays.asList(null, extras.c == null ? "" : extras.c), d2_2.c);
		final List adInfo = new ArrayList<>(request.b);

		c2_2 requestConfig = new c2_2(8, adMillis, adTypes, adGender,
		adKeyword, testAd, adConfig, false, null, null, null, null, 
		request.e, request.h, Collections.unmodifiableList(new ArrayList(request.i)),
		null, adAppId, adExceptionHandler, null,
		extras.b, extrasDebug, adInfo, request.k, null, 
		extras.e.c);
		return requestConfig;
	}

	@Override
	public s0_2 create(Class modelClass) {
		try {
			Constructor ctor = modelClass.getDeclaredConstructor();
			return (s0_2) ctor.newInstance();
		} catch (NoSuchMethodException e) {
			throw new RuntimeException("Cannot create an instance of " + modelClass, e);
		} catch (InstantiationException e) {
			throw new RuntimeException("Cannot create an instance of " + modelClass, e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException("Cannot create an instance of " + modelClass, e);
		} catch (InvocationTargetException e) {
			// Passed on unchanged, without wrapping
			throw rethrow(e);
		}
	}

	@Override
	public int b(CharSequence text, int count) {
		// Only the first count characters are read, from index 0; a count beyond text.length()
		// makes charAt throw.
		int length = 0 + count;

		int result = 2; // DIR_UNKNOWN
		// Scanning stops at the first deciding character: 0, 14 and 15 are Java's left-to-right
		// directionality constants, and 1, 2, 16 and 17 are the right-to-left ones. For 12ab the
		// digits keep 2 and a gives 1; a count of 0 returns 2.
		for (int i = 0; i < length && result == 2; ++i) {
			byte directionality = Character.getDirectionality(text.charAt(i));
			k_2 state = l_2.a;
			if (directionality == 0) {
				result = 1; // DIR_LTR
			} else if (directionality == 1 || directionality == 2) {
				result = 0; // DIR_RTL
			} else {
				switch (directionality) {
					case 14:
					case 15:
						result = 1; // DIR_LTR
						break;
					case 16:
					case 17:
						result = 0; // DIR_RTL
						break;
					default:
						result = 2; // DIR_UNKNOWN
						break;
				}
			}
		}

		return result;
	}

	@Override
	public s0_2 create(Class modelClass, v0.d_2 extras) {
		return create(modelClass);
	}

	public void updateCardPadding(float padding, a0_2 cardDelegate) {
		m.a_2 adView = (m.a_2) cardDelegate.d_3;
		boolean adMediation = ((CardView) cardDelegate.e).getUseCompatPadding();
		boolean adView1 = ((CardView) cardDelegate.e).getPreventCornerOverlap();
		// The drawable is updated and redrawn only when the padding or either CardView flag
		// changed since the last call.
		if (padding != adView.e || adView.f != adMediation || adView.g != adView1) {
			adView.e = padding;
			adView.f = adMediation;
			adView.g = adView1;
			adView.c(null);
			adView.invalidateSelf();
		}
		if (!((CardView) cardDelegate.e).getUseCompatPadding()) {
			cardDelegate.l(0, 0, 0, 0);
		} else {
			m.a_2 drawable = (m.a_2) cardDelegate.d_3;
			float currentPadding = drawable.e;
			float radius = drawable.a;
			float horizontal;
			// A radius-based share is added only when corner overlap is prevented; otherwise the
			// padding is used alone, so 2.3 rounds up to 3.
			if (((CardView) cardDelegate.e).getPreventCornerOverlap()) {
				horizontal = (float)((1.0 - m.b_2.a) * (double)radius + (double)currentPadding);
			} else {
				int shadowConstant = m.b_2.b;
				horizontal = currentPadding;
			}

			int horizontalPadding = (int)Math.ceil((double)horizontal);

			float vertical = m.b_2.a(currentPadding, radius, ((CardView) cardDelegate.e).getPreventCornerOverlap());
			int verticalPadding = (int)Math.ceil((double)vertical);
			// The horizontal value goes to the first and third arguments, the vertical value to
			// the second and fourth.
			cardDelegate.l(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
		}

	}

	/**
	 * The unchecked cast lets a checked exception escape undeclared; it never returns, and the
	 * return type only lets callers write throw rethrow(e).
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
