/*
 * Loads a Typeface for a string key, first from a 16-entry LRU cache and otherwise by fetching
 * font files and building a Typeface from them. Each outcome becomes a LoadResult holding either
 * the Typeface or an int code. The static lock and pending map are shared with ResultCallback,
 * which takes a key's waiting callbacks under the lock and notifies them.
 */
package app.async;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.appcompat.widget.s_2;

import collection.LruCache;
import collection.SimpleArrayMap;
import graphics.TypefaceCompat;
import provider.FontProvider;
import support.AlertDialogBuilder;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class TypefaceLoader {
    public static final ThreadPoolExecutor executor;
    /**
     * Stores only successful loads, keyed by the caller's key; failures are never cached.
     */
    public static final LruCache cache = new LruCache(16);
    public static final Object lock = new Object();
    /**
     * Maps a key to the list of ResultCallbacks waiting for it; ResultCallback reads and removes
     * entries while holding lock.
     */
    public static final SimpleArrayMap pending = new SimpleArrayMap();

    static {
        LoaderThreadFactory threadFactory = new LoaderThreadFactory();
        // With zero core threads, at most one thread and an unbounded queue, tasks run one after
        // another, and the idle thread exits after 10000 ms.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        executor = threadPoolExecutor;
    }

    public static LoadResult loadTypeface(String key, Context context, s_2 request, int style) {
        LoadResult loadResult;
        int resultCode;
        LruCache lruCache = cache;
        // A cache hit returns without any fetch.
        Typeface typeface = (Typeface) lruCache.get(key);
        if (typeface != null) {
            return new LoadResult(typeface);
        }
        try {
            AlertDialogBuilder fetchResult = FontProvider.fetchFonts(context, request);
            int status = fetchResult.statusCode;
            // A successful fetch takes its code from the first font with a non-zero result
            if (status != 0) {
                if (status != 1) {
                    resultCode = -3;
                } else {
                    resultCode = -2;
                }
            } else {
                FontFile[] fontFiles = (FontFile[]) fetchResult.fonts;
                if (fontFiles != null && fontFiles.length != 0) {
                    int length = fontFiles.length;
                    // Scanning stops at the first non-zero file code: codes {0, 2, -1} give 2, {0,
                    // -5} give -3, and {0, 0} give 0.
                    int index = 0;
                    while (true) {
                        if (index >= length) {
                            resultCode = 0;
                            break;
                        } else {
                            int fileCode = fontFiles[index].resultCode;
                            if (fileCode == 0) {
                                index++;
                            } else if (fileCode >= 0) {
                                resultCode = fileCode;
                                break;
                            } else {
                                resultCode = -3;
                                break;
                            }
                        }
                    }
                } else {
                    // A successful fetch with no font files gives code 1.
                    resultCode = 1;
                }
            }
            if (resultCode != 0) {
                loadResult = new LoadResult(resultCode);
            } else {
                // Reached only when every file reported 0; a null Typeface from the builder
                // becomes code -3.
                Typeface created = TypefaceCompat.impl.createFromFontFiles(context, (FontFile[]) fetchResult.fonts, style);
                if (created != null) {
                    lruCache.put(key, created);
                    loadResult = new LoadResult(created);
                } else {
                    loadResult = new LoadResult(-3);
                }
            }
            return loadResult;
        } catch (PackageManager.NameNotFoundException ignored) {
            // A NameNotFoundException from the fetch becomes code -1.
            return new LoadResult(-1);
        }
    }
}
