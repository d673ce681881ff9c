/*
 * Receives a LoadResult in one of two ways, chosen by kind: kind 0 hands it to a single receiver
 * object, and any other kind uses its String target as a key into TypefaceLoader.pending and
 * passes the result to every callback waiting on that key.
 */
package app.async;

import androidx.appcompat.widget.a0_2;

import collection.SimpleArrayMap;
import function.ValueCallback;

import java.util.ArrayList;

public final class ResultCallback implements ValueCallback {

    public final int kind;

    public final Object target;

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void deliver(LoadResult loadResult) {
        LoadResult result;
        switch (this.kind) {
            case 0:
                a0_2 receiver = (a0_2) this.target;
                // A null result is replaced by one with code -3, so the receiver never gets null.
                if (loadResult == null) {
                    result = new LoadResult(-3);
                } else {
                    result = loadResult;
                }
                receiver.k(result);
                break;
            default:
                ArrayList arrayList;
                // Because the list is taken and removed under the shared lock, each list is
                // delivered once; a second delivery for the same key finds nothing and returns.
                synchronized (TypefaceLoader.lock) {
                    SimpleArrayMap simpleArrayMap = TypefaceLoader.pending;
                    arrayList = (ArrayList) simpleArrayMap.getOrDefault((String) this.target, null);
                    if (arrayList == null) {
                        return;
                    }
                    simpleArrayMap.remove((String) this.target);
                }
                // Waiting callbacks are notified outside the lock
                for (int i = 0; i < arrayList.size(); i++) {
                    ((ResultCallback) arrayList.get(i)).onResult(loadResult);
                }
                break;
        }
    }

    /**
     * Both kinds cast the incoming object to LoadResult, so any other type fails the cast.
     */
    public final void onResult(Object result) {
        switch (this.kind) {
            case 0:
                deliver((LoadResult) result);
                break;
            default:
                deliver((LoadResult) result);
                break;
        }
    }
}
